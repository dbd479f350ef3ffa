/*
 * Holds typed references to the views of the activity_after_call_detail_dialog layout, so callers
 * can reach them without repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required descendant by id and stops at the
 * first one that is absent. Otherwise it passes every view to the private constructor. Because the
 * constructor is private and bind calls it only after every lookup succeeds, each public field of
 * a returned instance refers to a view that was present. The root is kept twice: as rootView
 * behind getRoot, and as the public main field.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

/**
 * Every field is final and set once, so an instance stays tied to the tree it was built from.
 * Binding a different tree needs a new instance from bind or inflate.
 */
public final class ActivityAfterCallDetailDialogBinding implements ViewBinding {
  /**
   * The same object is also exposed as main, so both names refer to one ConstraintLayout, and
   * changes made through either affect the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addContactContainer;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final ConstraintLayout blockContainer;

  @NonNull
  public final ConstraintLayout buttonsHolder;

  @NonNull
  public final ConstraintLayout callContainer;

  @NonNull
  public final CardView clSpam;

  @NonNull
  public final CardView cvDrag;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final FrameLayout flShimmerLargeTop;

  @NonNull
  public final RelativeLayout frAdsTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final CardView llBlock;

  @NonNull
  public final CardView llCall;

  @NonNull
  public final CardView llEdit;

  @NonNull
  public final CardView llFav;

  @NonNull
  public final LinearLayout llFinished;

  @NonNull
  public final CardView llMsg;

  /**
   * Not found by id: bind casts rootView itself into this field, so main and getRoot() return the
   * same object for every instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final RecyclerView overlayRecyclerview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageLyt;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final CardView tvDot;

  @NonNull
  public final TextView tvNoOfSpams;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvViewProfile;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView usernameLetterTv;

  @NonNull
  public final CardView viewProfileContainer;

  /**
   * Called only from bind, after each lookup has returned non-null. Arguments map one-to-one onto
   * fields, so adding a view needs a field, a parameter, an assignment, a lookup in bind and an
   * argument in the matching position of the call.
   */
  private ActivityAfterCallDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addContactContainer, @NonNull CardView backArrow,
      @NonNull FrameLayout bannerContainerTop, @NonNull ConstraintLayout blockContainer,
      @NonNull ConstraintLayout buttonsHolder, @NonNull ConstraintLayout callContainer,
      @NonNull CardView clSpam, @NonNull CardView cvDrag, @NonNull LinearLayout dialogView,
      @NonNull ConstraintLayout editContainer, @NonNull FrameLayout flShimmerLargeTop,
      @NonNull RelativeLayout frAdsTop, @NonNull ImageView ivBack, @NonNull ImageView ivBlock,
      @NonNull ImageView ivCall, @NonNull ImageView ivClose, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFav, @NonNull ImageView ivMsg, @NonNull ImageView ivProfile,
      @NonNull ImageView ivVerified, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout llAppIcon, @NonNull CardView llBlock, @NonNull CardView llCall,
      @NonNull CardView llEdit, @NonNull CardView llFav, @NonNull LinearLayout llFinished,
      @NonNull CardView llMsg, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout msgContainer, @NonNull RecyclerView overlayRecyclerview,
      @NonNull ImageView profileImage, @NonNull CardView profileImageLyt,
      @NonNull TextView textView9, @NonNull ConstraintLayout topLytBg,
      @NonNull TextView tvCallDuration, @NonNull TextView tvCountryName, @NonNull CardView tvDot,
      @NonNull TextView tvNoOfSpams, @NonNull TextView tvSim, @NonNull TextView tvViewProfile,
      @NonNull TextView tvname, @NonNull TextView tvphone, @NonNull TextView usernameLetterTv,
      @NonNull CardView viewProfileContainer) {
    this.rootView = rootView;
    this.addContactContainer = addContactContainer;
    this.backArrow = backArrow;
    this.bannerContainerTop = bannerContainerTop;
    this.blockContainer = blockContainer;
    this.buttonsHolder = buttonsHolder;
    this.callContainer = callContainer;
    this.clSpam = clSpam;
    this.cvDrag = cvDrag;
    this.dialogView = dialogView;
    this.editContainer = editContainer;
    this.flShimmerLargeTop = flShimmerLargeTop;
    this.frAdsTop = frAdsTop;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivFav = ivFav;
    this.ivMsg = ivMsg;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.linearLayout9 = linearLayout9;
    this.llAppIcon = llAppIcon;
    this.llBlock = llBlock;
    this.llCall = llCall;
    this.llEdit = llEdit;
    this.llFav = llFav;
    this.llFinished = llFinished;
    this.llMsg = llMsg;
    this.main = main;
    this.msgContainer = msgContainer;
    this.overlayRecyclerview = overlayRecyclerview;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.textView9 = textView9;
    this.topLytBg = topLytBg;
    this.tvCallDuration = tvCallDuration;
    this.tvCountryName = tvCountryName;
    this.tvDot = tvDot;
    this.tvNoOfSpams = tvNoOfSpams;
    this.tvSim = tvSim;
    this.tvViewProfile = tvViewProfile;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
    this.viewProfileContainer = viewProfileContainer;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, which Java allows as a covariant override,
   * so callers get a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from. The root element's
   * layout_ attributes are therefore not applied until the view is added to a container.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns parent
    // rather than the inflated root, and bind needs the root. Passing parent still lets the
    // inflater create LayoutParams that suit that parent's type.
    View root = inflater.inflate(R.layout.activity_after_call_detail_dialog, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing view, root remains a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one from inflate. rootView must itself be a
   * ConstraintLayout, or the casts for main and the root field throw ClassCastException.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; 'id' then holds the id that is reported.
    int id;
    // Each break leaves this block with id still holding the view just looked up, skips the return
    // and falls through to the throw below. The return is the only exit when every lookup
    // succeeds.
    missingId: {
      id = R.id.addContactContainer;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is assigned through a generic method, so a view that has this id but
      // another class throws ClassCastException here instead of being reported as missing.
      ConstraintLayout addContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContactContainer == null) {
        break missingId;
      }

      id = R.id.backArrow;
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.banner_container_top;
      FrameLayout bannerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerTop == null) {
        break missingId;
      }

      id = R.id.blockContainer;
      ConstraintLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.buttons_holder;
      ConstraintLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      id = R.id.callContainer;
      ConstraintLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.cl_spam;
      CardView clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      // The order of checks decides which id is reported. If cv_drag and iv_back are both absent,
      // this check fails first and the message names cv_drag, because iv_back is looked up later.
      id = R.id.cv_drag;
      CardView cvDrag = ViewBindings.findChildViewById(rootView, id);
      if (cvDrag == null) {
        break missingId;
      }

      id = R.id.dialogView;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.editContainer;
      ConstraintLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.flShimmerLargeTop;
      FrameLayout flShimmerLargeTop = ViewBindings.findChildViewById(rootView, id);
      if (flShimmerLargeTop == null) {
        break missingId;
      }

      id = R.id.fr_ads_top;
      RelativeLayout frAdsTop = ViewBindings.findChildViewById(rootView, id);
      if (frAdsTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ll_app_icon;
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_block;
      CardView llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_call;
      CardView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      CardView llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      CardView llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_finished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      CardView llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      // The root is cast here with no lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, but only if every view checked
      // above was found; otherwise the earlier missing view is reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.msgContainer;
      ConstraintLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.overlay_recyclerview;
      RecyclerView overlayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecyclerview == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_lyt;
      CardView profileImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLyt == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      CardView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_no_of_spams;
      TextView tvNoOfSpams = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfSpams == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tvViewProfile;
      TextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = ViewBindings.findChildViewById(rootView, id);
      if (tvphone == null) {
        break missingId;
      }

      id = R.id.usernameLetterTv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      id = R.id.viewProfileContainer;
      // This is the last check, so reaching the return below means every lookup in this block
      // found a view.
      CardView viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so the root field and main hold the same
      // object.
      return new ActivityAfterCallDetailDialogBinding((ConstraintLayout) rootView,
          addContactContainer, backArrow, bannerContainerTop, blockContainer, buttonsHolder,
          callContainer, clSpam, cvDrag, dialogView, editContainer, flShimmerLargeTop, frAdsTop,
          ivBack, ivBlock, ivCall, ivClose, ivEdit, ivFav, ivMsg, ivProfile, ivVerified,
          linearLayout9, llAppIcon, llBlock, llCall, llEdit, llFav, llFinished, llMsg, main,
          msgContainer, overlayRecyclerview, profileImage, profileImageLyt, textView9, topLytBg,
          tvCallDuration, tvCountryName, tvDot, tvNoOfSpams, tvSim, tvViewProfile, tvname, tvphone,
          usernameLetterTv, viewProfileContainer);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.prisazo.spamcallblocker.callprotect:id/cv_drag". That lets the message point straight
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in check order is named, even when several are absent. The local
    // missingId reuses the label's name, which Java allows because labels live in a separate
    // namespace from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
