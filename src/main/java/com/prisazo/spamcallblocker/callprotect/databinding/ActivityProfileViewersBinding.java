/*
 * Binds the profile-viewers layout (R.layout.activity_profile_viewers) to typed fields for its
 * views. The inflate overloads inflate that layout and hand the root to bind. bind finds eleven
 * child views by ID in a fixed order and reports the first missing one by resource name. Unlike
 * the other fields, main is not looked up: it is the root itself, cast to ConstraintLayout. main
 * and getRoot() therefore return the same object.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivityProfileViewersBinding implements ViewBinding {
  /**
   * Same object as main; getRoot exposes it through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final View bannerShimmer;

  @NonNull
  public final ConstraintLayout clEmptyRecord;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvEmpty;

  /**
   * Never searched for: bind sets it to the root view, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvProfileViewers;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvViewsProfile;

  /**
   * Private, so each instance comes from bind after all eleven lookups succeed.
   */
  private ActivityProfileViewersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull View bannerLine, @NonNull View bannerShimmer,
      @NonNull ConstraintLayout clEmptyRecord, @NonNull FrameLayout frAds,
      @NonNull ImageView imvEmpty, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvProfileViewers,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvAttention,
      @NonNull TextView tvViewsProfile) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerLine = bannerLine;
    this.bannerShimmer = bannerShimmer;
    this.clEmptyRecord = clEmptyRecord;
    this.frAds = frAds;
    this.imvEmpty = imvEmpty;
    this.main = main;
    this.progressBar = progressBar;
    this.rcvProfileViewers = rcvProfileViewers;
    this.topLayout = topLayout;
    this.tvAttention = tvAttention;
    this.tvViewsProfile = tvViewsProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // lends layout params and addView below attaches; that path calls addView on parent, so parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.activity_profile_viewers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id on the missing
    // view's ID for the error message.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      View bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.cl_empty_record;
      ConstraintLayout clEmptyRecord = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyRecord == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so no missing-ID check applies here; a root
      // that is not a ConstraintLayout fails with ClassCastException at this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_profile_viewers;
      RecyclerView rcvProfileViewers = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfileViewers == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_views_profile;
      TextView tvViewsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsProfile == null) {
        break missingId;
      }

      return new ActivityProfileViewersBinding((ConstraintLayout) rootView, backBtn, bannerLine,
          bannerShimmer, clEmptyRecord, frAds, imvEmpty, main, progressBar, rcvProfileViewers,
          topLayout, tvAttention, tvViewsProfile);
    }
    // Example: if rcv_profile_viewers is absent, every lookup before it succeeds, id still holds
    // R.id.rcv_profile_viewers at the break, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
