/*
 * Binds the rate-and-feedback layout to typed fields for its toolbar, category cards, feedback
 * text field, attachment list and submit control. inflate builds the view tree and always
 * delegates to bind. bind finds each child by id under the root in a fixed order and only calls
 * the private constructor once all of them exist. The main field and getRoot both return the root
 * ConstraintLayout, while every other field is a descendant found by id. A missing id stops
 * binding with a NullPointerException carrying that id's resource name, and no partly filled
 * instance is ever produced.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityRateFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final MaterialCardView btnBugsCrash;

  @NonNull
  public final MaterialCardView btnOthers;

  @NonNull
  public final MaterialCardView btnSuggestions;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ImageView imvSendMsg;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final HorizontalScrollView linearLayout11;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvAttachments;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBugsCrash;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvSuggestions;

  @NonNull
  public final TextView tvUploadImages;

  /**
   * Reached only from bind, which has already null-checked every argument, so the NonNull markers
   * on the fields hold for every instance.
   */
  private ActivityRateFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView btnAddImage,
      @NonNull MaterialCardView btnBugsCrash, @NonNull MaterialCardView btnOthers,
      @NonNull MaterialCardView btnSuggestions, @NonNull ConstraintLayout constraintLayout17,
      @NonNull EditText edtFeedback, @NonNull ImageView imvSendMsg,
      @NonNull LinearLayout linearLayout10, @NonNull HorizontalScrollView linearLayout11,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rcvAttachments,
      @NonNull MaterialCardView submitBtn, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvBugsCrash, @NonNull TextView tvFeedback, @NonNull TextView tvHeading,
      @NonNull TextView tvOthers, @NonNull TextView tvSuggestions,
      @NonNull TextView tvUploadImages) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnAddImage = btnAddImage;
    this.btnBugsCrash = btnBugsCrash;
    this.btnOthers = btnOthers;
    this.btnSuggestions = btnSuggestions;
    this.constraintLayout17 = constraintLayout17;
    this.edtFeedback = edtFeedback;
    this.imvSendMsg = imvSendMsg;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.main = main;
    this.rcvAttachments = rcvAttachments;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.tvBugsCrash = tvBugsCrash;
    this.tvFeedback = tvFeedback;
    this.tvHeading = tvHeading;
    this.tvOthers = tvOthers;
    this.tvSuggestions = tvSuggestions;
    this.tvUploadImages = tvUploadImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view, which is what a caller attaches or shows; the child fields all sit
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityRateFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the inflater still uses parent to create matching layout
    // params but returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_rate_feed_back, parent, false);
    if (attachToParent) {
      // Adds the root by hand when asked, which needs a non-null parent; with a null parent and
      // true this call fails.
      parent.addView(root);
    }
    // bind runs after any attaching, so the whole tree exists before the child lookups start.
    return bind(root);
  }

  @NonNull
  public static ActivityRateFeedBackBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report exactly which id came back
    // null.
    int id;
    // A break from any check below jumps past the return to the exception, so the method either
    // returns a complete binding or throws.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches beneath rootView and is assigned straight to the typed local; a
      // view with this id of an incompatible type would fail with ClassCastException here, not
      // with the missing-id error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      ImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnBugsCrash;
      MaterialCardView btnBugsCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnBugsCrash == null) {
        break missingId;
      }

      id = R.id.btnOthers;
      MaterialCardView btnOthers = ViewBindings.findChildViewById(rootView, id);
      if (btnOthers == null) {
        break missingId;
      }

      id = R.id.btnSuggestions;
      MaterialCardView btnSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestions == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.imvSendMsg;
      ImageView imvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (imvSendMsg == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      HorizontalScrollView linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      // Not searched by id: this is the root cast to ConstraintLayout, placed here so the
      // constructor arguments stay in field order.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcv_attachments;
      RecyclerView rcvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rcvAttachments == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialCardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBugsCrash;
      TextView tvBugsCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvBugsCrash == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvSuggestions;
      TextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = R.id.tvUploadImages;
      TextView tvUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImages == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so main and getRoot return the same
      // object.
      return new ActivityRateFeedBackBinding((ConstraintLayout) rootView, backBtn, btnAddImage,
          btnBugsCrash, btnOthers, btnSuggestions, constraintLayout17, edtFeedback, imvSendMsg,
          linearLayout10, linearLayout11, main, rcvAttachments, submitBtn, toolbar, tvBugsCrash,
          tvFeedback, tvHeading, tvOthers, tvSuggestions, tvUploadImages);
    }
    // getResourceName expands the id to package:type/entry form; if tvOthers were absent, the
    // message would read Missing required view with ID:
    // com.prisazo.spamcallblocker.callprotect:id/tvOthers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
