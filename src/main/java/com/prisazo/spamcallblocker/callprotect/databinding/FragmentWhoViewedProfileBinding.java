/*
 * Gives typed, non-null references to twelve child views of the fragment_who_viewed_profile
 * layout. The inflate overloads create the tree and delegate to bind, which resolves each id in
 * turn and throws on the first one it cannot find. Only a complete set reaches the private
 * constructor. All fields are final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentWhoViewedProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnCheckNow;

  @NonNull
  public final MaterialCardView btnTurnOnNotifications;

  @NonNull
  public final CardView cvProfileViewStatus;

  @NonNull
  public final ImageView imvProfileViewers;

  @NonNull
  public final ConstraintLayout llCheckNow;

  @NonNull
  public final LinearLayout llNoProfileViews;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final ConstraintLayout llTurnOnNotifications;

  /**
   * No listener is set here; callers attach one to react to checked changes.
   */
  @NonNull
  public final SwitchCompat switchWhoViewedProfile;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvViewsProfile;

  /**
   * Private, so the only way to obtain a binding is through bind, after all twelve lookups have
   * passed.
   */
  private FragmentWhoViewedProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCheckNow, @NonNull MaterialCardView btnTurnOnNotifications,
      @NonNull CardView cvProfileViewStatus, @NonNull ImageView imvProfileViewers,
      @NonNull ConstraintLayout llCheckNow, @NonNull LinearLayout llNoProfileViews,
      @NonNull LinearLayout llTexts, @NonNull ConstraintLayout llTurnOnNotifications,
      @NonNull SwitchCompat switchWhoViewedProfile, @NonNull TextView tvAttention,
      @NonNull TextView tvHead1, @NonNull TextView tvViewsProfile) {
    this.rootView = rootView;
    this.btnCheckNow = btnCheckNow;
    this.btnTurnOnNotifications = btnTurnOnNotifications;
    this.cvProfileViewStatus = cvProfileViewStatus;
    this.imvProfileViewers = imvProfileViewers;
    this.llCheckNow = llCheckNow;
    this.llNoProfileViews = llNoProfileViews;
    this.llTexts = llTexts;
    this.llTurnOnNotifications = llTurnOnNotifications;
    this.switchWhoViewedProfile = switchWhoViewedProfile;
    this.tvAttention = tvAttention;
    this.tvHead1 = tvHead1;
    this.tvViewsProfile = tvViewsProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoViewedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, the form to use when no container is at
    // hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoViewedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the layout's own root,
    // which bind needs in order to search its children and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_who_viewed_profile, parent, false);
    // Attaching after inflation requires a non-null parent; passing true with a null parent fails
    // at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, so when several views are missing, only the earliest in this
   * order is named; btn_check_now is checked first.
   */
  @NonNull
  public static FragmentWhoViewedProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early, so the constructor below never sees a null
    // argument.
    missingId: {
      id = R.id.btn_check_now;
      MaterialCardView btnCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckNow == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_notifications;
      MaterialCardView btnTurnOnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNotifications == null) {
        break missingId;
      }

      id = R.id.cv_profile_view_status;
      CardView cvProfileViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileViewStatus == null) {
        break missingId;
      }

      id = R.id.imv_profile_viewers;
      ImageView imvProfileViewers = ViewBindings.findChildViewById(rootView, id);
      if (imvProfileViewers == null) {
        break missingId;
      }

      id = R.id.ll_check_now;
      ConstraintLayout llCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (llCheckNow == null) {
        break missingId;
      }

      id = R.id.ll_no_profile_views;
      LinearLayout llNoProfileViews = ViewBindings.findChildViewById(rootView, id);
      if (llNoProfileViews == null) {
        break missingId;
      }

      id = R.id.ll_texts;
      LinearLayout llTexts = ViewBindings.findChildViewById(rootView, id);
      if (llTexts == null) {
        break missingId;
      }

      id = R.id.ll_turn_on_notifications;
      ConstraintLayout llTurnOnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOnNotifications == null) {
        break missingId;
      }

      // The found view must be a SwitchCompat or a subclass; another class under this id throws
      // ClassCastException at this assignment.
      id = R.id.switch_who_viewed_profile;
      SwitchCompat switchWhoViewedProfile = ViewBindings.findChildViewById(rootView, id);
      if (switchWhoViewedProfile == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_head1;
      TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tv_views_profile;
      TextView tvViewsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsProfile == null) {
        break missingId;
      }

      // The root is cast here, so a fragment_who_viewed_profile variant with a different root
      // class fails only after all lookups have passed.
      return new FragmentWhoViewedProfileBinding((ConstraintLayout) rootView, btnCheckNow,
          btnTurnOnNotifications, cvProfileViewStatus, imvProfileViewers, llCheckNow,
          llNoProfileViews, llTexts, llTurnOnNotifications, switchWhoViewedProfile, tvAttention,
          tvHead1, tvViewsProfile);
    }
    // The message carries the full resource name, such as
    // "com.prisazo.spamcallblocker.callprotect:id/tv_head1".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that dropped only tv_views_profile would pass eleven lookups and end with id equal
    // to R.id.tv_views_profile, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
