/*
 * Gives typed access to the child views of the overlay_after_call_fullscreen layout, so callers do
 * not have to look each view up by id. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order. If every lookup succeeds, it
 * builds an instance holding the root and all the children; otherwise it throws, naming the first
 * id it could not find. All fields are set once in the private constructor and never change
 * afterwards.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class OverlayAfterCallFullscreenBinding implements ViewBinding {
  /**
   * The exact view that bind received, kept typed as ConstraintLayout and returned by getRoot.
   * Unlike the child fields, it is private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are public and final, so callers read them directly. Each one is non-null
   * whenever an instance exists, because bind null-checks every lookup before calling the
   * constructor.
   */
  @NonNull
  public final LinearLayout addContactContainer;

  @NonNull
  public final LinearLayout blockContainer;

  @NonNull
  public final ConstraintLayout buttonsHolder;

  @NonNull
  public final LinearLayout callContainer;

  @NonNull
  public final ConstraintLayout clSpam;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final ImageView ivAddContactContainer;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNumberStatus;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout msgContainer;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout profileImageLyt;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAddContactContainer;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMsg;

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
  public final ConstraintLayout viewProfileContainer;

  /**
   * Only stores references and does no lookup or checking of its own. It relies on bind having
   * already verified that every argument is non-null and of the right class.
   */
  private OverlayAfterCallFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContactContainer, @NonNull LinearLayout blockContainer,
      @NonNull ConstraintLayout buttonsHolder, @NonNull LinearLayout callContainer,
      @NonNull ConstraintLayout clSpam, @NonNull CardView contactImageHolder,
      @NonNull LinearLayout editContainer, @NonNull ImageView ivAddContactContainer,
      @NonNull ImageView ivBlock, @NonNull ImageView ivCall, @NonNull ImageView ivClose,
      @NonNull ImageView ivEdit, @NonNull ImageView ivMsg, @NonNull ImageView ivNumberStatus,
      @NonNull ImageView ivProfile, @NonNull ImageView ivVerified, @NonNull LinearLayout msgContainer,
      @NonNull FrameLayout nativeContainer, @NonNull ImageView profileImage,
      @NonNull ConstraintLayout profileImageLyt, @NonNull TextView textView9,
      @NonNull TextView tvAddContactContainer, @NonNull TextView tvAppName,
      @NonNull TextView tvBlock, @NonNull TextView tvCall, @NonNull TextView tvCallDuration,
      @NonNull TextView tvCountryName, @NonNull TextView tvEdit, @NonNull TextView tvMsg,
      @NonNull TextView tvNoOfSpams, @NonNull TextView tvSim, @NonNull TextView tvViewProfile,
      @NonNull TextView tvname, @NonNull TextView tvphone, @NonNull TextView usernameLetterTv,
      @NonNull ConstraintLayout viewProfileContainer) {
    this.rootView = rootView;
    this.addContactContainer = addContactContainer;
    this.blockContainer = blockContainer;
    this.buttonsHolder = buttonsHolder;
    this.callContainer = callContainer;
    this.clSpam = clSpam;
    this.contactImageHolder = contactImageHolder;
    this.editContainer = editContainer;
    this.ivAddContactContainer = ivAddContactContainer;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivMsg = ivMsg;
    this.ivNumberStatus = ivNumberStatus;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.msgContainer = msgContainer;
    this.nativeContainer = nativeContainer;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.textView9 = textView9;
    this.tvAddContactContainer = tvAddContactContainer;
    this.tvAppName = tvAppName;
    this.tvBlock = tvBlock;
    this.tvCall = tvCall;
    this.tvCallDuration = tvCallDuration;
    this.tvCountryName = tvCountryName;
    this.tvEdit = tvEdit;
    this.tvMsg = tvMsg;
    this.tvNoOfSpams = tvNoOfSpams;
    this.tvSim = tvSim;
    this.tvViewProfile = tvViewProfile;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
    this.viewProfileContainer = viewProfileContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, with no new lookup, so repeated calls yield the
    // identical view.
    return rootView;
  }

  @NonNull
  public static OverlayAfterCallFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not turned into layout
    // params and the view is not attached anywhere. The caller must add it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit that parent, even when
   * attachToParent is false.
   */
  @NonNull
  public static OverlayAfterCallFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. That way the returned
    // View is the layout's own root rather than parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.overlay_after_call_fullscreen, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup in bind throws, the inflated view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, for example one from an included layout. The view must be a
   * ConstraintLayout and must contain every required id as a descendant.
   */
  @NonNull
  public static OverlayAfterCallFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below. At that point id still holds the id that failed.
    missingId: {
      id = R.id.addContactContainer;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      LinearLayout addContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContactContainer == null) {
        break missingId;
      }

      // Lookups stop at the first null, so later ids are never searched. For example, if
      // addContactContainer is found but blockContainer is not, id is R.id.blockContainer when the
      // break happens, and the message names only that view, even if further ids are also absent.
      id = R.id.blockContainer;
      LinearLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.buttons_holder;
      ConstraintLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      id = R.id.callContainer;
      LinearLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.cl_spam;
      ConstraintLayout clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.editContainer;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.iv_addContactContainer;
      ImageView ivAddContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddContactContainer == null) {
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

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivNumberStatus;
      ImageView ivNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberStatus == null) {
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

      id = R.id.msgContainer;
      LinearLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

      // The only FrameLayout among the children. It must be declared as a FrameLayout or a
      // subclass for the assignment to succeed.
      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_lyt;
      ConstraintLayout profileImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLyt == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_addContactContainer;
      TextView tvAddContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContactContainer == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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
      ConstraintLayout viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView is checked last, so a root
      // that is not a ConstraintLayout throws ClassCastException only after every child has been
      // found.
      return new OverlayAfterCallFullscreenBinding((ConstraintLayout) rootView, addContactContainer,
          blockContainer, buttonsHolder, callContainer, clSpam, contactImageHolder, editContainer,
          ivAddContactContainer, ivBlock, ivCall, ivClose, ivEdit, ivMsg, ivNumberStatus,
          ivProfile, ivVerified, msgContainer, nativeContainer, profileImage, profileImageLyt,
          textView9, tvAddContactContainer, tvAppName, tvBlock, tvCall, tvCallDuration,
          tvCountryName, tvEdit, tvMsg, tvNoOfSpams, tvSim, tvViewProfile, tvname, tvphone,
          usernameLetterTv, viewProfileContainer);
    }
    // getResourceName returns the failing id in package:type/entry form; in the earlier example it
    // ends in id/blockContainer. It therefore names the exact entry that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException that neither inflate overload catches, so it
    // reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
