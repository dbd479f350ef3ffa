/*
 * Binds the children of the activity_miscall_dialog layout to typed public fields so callers reach
 * each view without their own lookups. Both inflate overloads end in bind, which walks the tree,
 * checks every required child and only then calls the private constructor, so a returned binding
 * never holds a null view. The root ConstraintLayout is kept in rootView for getRoot and is also
 * exposed as main. A layout that lacks any required child makes bind throw with that child's
 * resource name instead of returning a partial binding.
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

public final class ActivityMiscallDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same object here and in main, so the two fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a view bind has already found, so
   * none is null on a binding that bind returns.
   */
  @NonNull
  public final CardView backArrow;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final TextView blockContainer;

  @NonNull
  public final CardView btnCallBack;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final CardView btnViewMore;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CardView cvDrag;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final FrameLayout flShimmerLargeTop;

  @NonNull
  public final RelativeLayout frAdsTop;

  @NonNull
  public final CardView identifiedLyt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final LinearLayout llFinished;

  /**
   * Not found by id: bind fills it by casting the root itself, because the child lookup only
   * searches below rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView overlayRecyclerview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageLyt;

  @NonNull
  public final TextView spamContainer;

  @NonNull
  public final ImageView spamedImage;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallMissed;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final CardView tvDot;

  @NonNull
  public final TextView tvRingDuration;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView usernameLetterTv;

  @NonNull
  public final TextView viewProfileContainer;

  /**
   * Private, so inside this class bind is the only way to build a binding, and the constructor
   * does no checks of its own. The parameter order must match the call in bind exactly, because
   * many arguments share a type and a swapped pair would compile without error.
   */
  private ActivityMiscallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backArrow, @NonNull FrameLayout bannerContainerTop,
      @NonNull TextView blockContainer, @NonNull CardView btnCallBack,
      @NonNull TextView btnMessage, @NonNull CardView btnViewMore,
      @NonNull ConstraintLayout constraintLayout8, @NonNull CardView cvDrag,
      @NonNull LinearLayout dialogView, @NonNull FrameLayout flShimmerLargeTop,
      @NonNull RelativeLayout frAdsTop, @NonNull CardView identifiedLyt, @NonNull ImageView ivBack,
      @NonNull ImageView ivCall, @NonNull ImageView ivClose, @NonNull ImageView ivVerified,
      @NonNull LinearLayout llAppIcon, @NonNull LinearLayout llFinished,
      @NonNull ConstraintLayout main, @NonNull RecyclerView overlayRecyclerview,
      @NonNull ImageView profileImage, @NonNull CardView profileImageLyt,
      @NonNull TextView spamContainer, @NonNull ImageView spamedImage,
      @NonNull ConstraintLayout topLytBg, @NonNull TextView tvCall, @NonNull TextView tvCallMissed,
      @NonNull TextView tvCountryName, @NonNull CardView tvDot, @NonNull TextView tvRingDuration,
      @NonNull TextView tvSim, @NonNull TextView tvname, @NonNull TextView tvphone,
      @NonNull TextView usernameLetterTv, @NonNull TextView viewProfileContainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerContainerTop = bannerContainerTop;
    this.blockContainer = blockContainer;
    this.btnCallBack = btnCallBack;
    this.btnMessage = btnMessage;
    this.btnViewMore = btnViewMore;
    this.constraintLayout8 = constraintLayout8;
    this.cvDrag = cvDrag;
    this.dialogView = dialogView;
    this.flShimmerLargeTop = flShimmerLargeTop;
    this.frAdsTop = frAdsTop;
    this.identifiedLyt = identifiedLyt;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivVerified = ivVerified;
    this.llAppIcon = llAppIcon;
    this.llFinished = llFinished;
    this.main = main;
    this.overlayRecyclerview = overlayRecyclerview;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.spamContainer = spamContainer;
    this.spamedImage = spamedImage;
    this.topLytBg = topLytBg;
    this.tvCall = tvCall;
    this.tvCallMissed = tvCallMissed;
    this.tvCountryName = tvCountryName;
    this.tvDot = tvDot;
    this.tvRingDuration = tvRingDuration;
    this.tvSim = tvSim;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
    this.viewProfileContainer = viewProfileContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same object held in main.
    return rootView;
  }

  @NonNull
  public static ActivityMiscallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiscallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater uses parent only to
    // build layout params and returns the root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_miscall_dialog, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, after the root was already added to parent, if the layout lacks a
    // required child.
    return bind(root);
  }

  @NonNull
  public static ActivityMiscallDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends normally only through the return at its end; any break jumps to the
    // error path below with id still holding the lookup that failed.
    missingId: {
      // id is set before each lookup so that a break reports exactly the view that was not found.
      // When several views are missing, only the first one in this sequence is reported, so
      // reordering these pairs changes the message. A view that exists under the id but has
      // another class fails with ClassCastException at the assignment instead of reaching the null
      // check.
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
      TextView blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.btnCallBack;
      CardView btnCallBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCallBack == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      CardView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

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

      id = R.id.identifiedLyt;
      CardView identifiedLyt = ViewBindings.findChildViewById(rootView, id);
      if (identifiedLyt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.ll_app_icon;
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_finished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      // The root is used for main instead of a lookup, since findChildViewById searches only
      // rootView's descendants and could not return the root itself. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The root cast between lookups leaves id unchanged, so a failure from here on still names
      // the child that was being searched for.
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

      id = R.id.spamContainer;
      TextView spamContainer = ViewBindings.findChildViewById(rootView, id);
      if (spamContainer == null) {
        break missingId;
      }

      id = R.id.spamed_image;
      ImageView spamedImage = ViewBindings.findChildViewById(rootView, id);
      if (spamedImage == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_missed;
      TextView tvCallMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMissed == null) {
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

      id = R.id.tvRingDuration;
      TextView tvRingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRingDuration == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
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
      TextView viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; each argument lines up one to one with a
      // constructor parameter.
      return new ActivityMiscallDialogBinding((ConstraintLayout) rootView, backArrow,
          bannerContainerTop, blockContainer, btnCallBack, btnMessage, btnViewMore,
          constraintLayout8, cvDrag, dialogView, flShimmerLargeTop, frAdsTop, identifiedLyt,
          ivBack, ivCall, ivClose, ivVerified, llAppIcon, llFinished, main, overlayRecyclerview,
          profileImage, profileImageLyt, spamContainer, spamedImage, topLytBg, tvCall, tvCallMissed,
          tvCountryName, tvDot, tvRingDuration, tvSim, tvname, tvphone, usernameLetterTv,
          viewProfileContainer);
    }
    // Example: if every lookup through tv_dot succeeds and tvRingDuration is absent, id holds
    // R.id.tvRingDuration here and the message ends with a name of the form
    // package:id/tvRingDuration.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it propagates out of both inflate overloads
    // as well as bind without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
