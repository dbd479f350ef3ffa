/*
 * Binds the profile setup layout to typed fields for its name and email rows, contact image,
 * continue control, progress bar and ad container. inflate builds the tree and delegates to bind,
 * which finds each child by id beneath the root in order. The includeShimmer child is wrapped in
 * its own nested binding instead of being stored as a plain view. If all lookups succeed, the
 * private constructor stores them. Otherwise the first missing id ends binding with a
 * NullPointerException naming it. rootLayout and getRoot both return the root ConstraintLayout.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivitySetUpProfileBinding implements ViewBinding {
  /**
   * The root ConstraintLayout; rootLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final TextView continueBtn;

  /**
   * Declared and looked up as a TextView, so only TextView members are reachable through this
   * field without a cast.
   */
  @NonNull
  public final TextView edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final CardView imvAddProfile;

  /**
   * Holds a nested binding for the included layout rather than the included view, so its own child
   * fields are reached through this object.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final ProgressBar progressBarContinue;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * Private, so instances come only from bind, after every lookup, including the nested
   * includeShimmer binding, has succeeded.
   */
  private ActivitySetUpProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clFirstName,
      @NonNull ConstraintLayout clLastName, @NonNull ImageView contactImage,
      @NonNull CardView contactImageHolder, @NonNull TextView continueBtn,
      @NonNull TextView edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull FrameLayout flAdNative, @NonNull CardView imvAddProfile,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer,
      @NonNull ProgressBar progressBarContinue, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvFullName, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.continueBtn = continueBtn;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.flAdNative = flAdNative;
    this.imvAddProfile = imvAddProfile;
    this.includeShimmer = includeShimmer;
    this.progressBarContinue = progressBarContinue;
    this.rootLayout = rootLayout;
    this.tvFullName = tvFullName;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the returned root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is handled by hand below so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_set_up_profile, parent, false);
    if (attachToParent) {
      // parent has to be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpProfileBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the exception after the block names the view that
    // was not found.
    int id;
    // Any null lookup breaks to the failure path after this block; the return at its end is
    // reached only when every required view was found.
    missingId: {
      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_first_name;
      ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
      if (clFirstName == null) {
        break missingId;
      }

      id = R.id.cl_last_name;
      ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
      if (clLastName == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.imv_add_profile;
      CardView imvAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvAddProfile == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because the included layout is handled by its own binding class,
      // not by a single widget type.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and the constructor receives that
      // binding object, not the raw view.
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.progressBarContinue;
      ProgressBar progressBarContinue = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContinue == null) {
        break missingId;
      }

      // Not searched by id: this is the root itself cast to ConstraintLayout, so a root of any
      // other type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ActivitySetUpProfileBinding((ConstraintLayout) rootView, clEmail, clFirstName,
          clLastName, contactImage, contactImageHolder, continueBtn, edtEmail, edtFirstName,
          edtLastName, flAdNative, imvAddProfile, binding_includeShimmer, progressBarContinue,
          rootLayout, tvFullName, usernameLetterTv);
    }
    // getResourceName renders the saved id as package:type/entry; if edt_last_name were absent,
    // the message would end in com.prisazo.spamcallblocker.callprotect:id/edt_last_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
