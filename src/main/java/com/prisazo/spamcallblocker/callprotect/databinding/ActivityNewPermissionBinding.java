/*
 * Gives typed references to the views of the activity_new_permission layout. Both inflate
 * overloads end in bind, which runs one findChildViewById call per id for fifteen ids beneath the
 * root. If all are found, they go with the root, cast to ConstraintLayout, into a private
 * constructor. If one is missing, the labeled block exits early and a NullPointerException names
 * that id. The binding keeps no state beyond these final references, and getRoot returns the
 * stored root.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Each public field is final and set once by the private constructor, which only bind calls after
 * every lookup has succeeded.
 */
public final class ActivityNewPermissionBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which always returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and no nested
   * binding is built for it.
   */
  @NonNull
  public final View bannerShimmer;

  /**
   * The three permission toggles are SwitchCompat instances; btnNext, despite the same prefix, is
   * a MaterialCardView.
   */
  @NonNull
  public final SwitchCompat btnCallLogsPermissions;

  @NonNull
  public final SwitchCompat btnContactsPermissions;

  @NonNull
  public final SwitchCompat btnDrawApps;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final MaterialCardView cvCallsPermission;

  @NonNull
  public final MaterialCardView cvContactsPermission;

  @NonNull
  public final MaterialCardView cvDrawOverlayPermission;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView headtxt;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCalls;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtDrawApps;

  /**
   * Parameters are positional and must stay in the same order as the constructor call in bind,
   * since several share a type and a swap would still compile.
   */
  private ActivityNewPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerShimmer, @NonNull SwitchCompat btnCallLogsPermissions,
      @NonNull SwitchCompat btnContactsPermissions, @NonNull SwitchCompat btnDrawApps,
      @NonNull MaterialCardView btnNext, @NonNull MaterialCardView cvCallsPermission,
      @NonNull MaterialCardView cvContactsPermission,
      @NonNull MaterialCardView cvDrawOverlayPermission, @NonNull FrameLayout frAds,
      @NonNull ImageView headtxt, @NonNull ScrollView scrollView2, @NonNull TextView textView5,
      @NonNull TextView tvCalls, @NonNull TextView txtContacts, @NonNull TextView txtDrawApps) {
    this.rootView = rootView;
    this.bannerShimmer = bannerShimmer;
    this.btnCallLogsPermissions = btnCallLogsPermissions;
    this.btnContactsPermissions = btnContactsPermissions;
    this.btnDrawApps = btnDrawApps;
    this.btnNext = btnNext;
    this.cvCallsPermission = cvCallsPermission;
    this.cvContactsPermission = cvContactsPermission;
    this.cvDrawOverlayPermission = cvDrawOverlayPermission;
    this.frAds = frAds;
    this.headtxt = headtxt;
    this.scrollView2 = scrollView2;
    this.textView5 = textView5;
    this.tvCalls = tvCalls;
    this.txtContacts = txtContacts;
    this.txtDrawApps = txtDrawApps;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and false, so the result is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityNewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, when given, only supplies layout params, and
    // attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_new_permission, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so that flag needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All fifteen ids are required. The checks run in declaration order, so when several are absent,
   * only the first one, banner_shimmer at the earliest, appears in the message.
   */
  @NonNull
  public static ActivityNewPermissionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The only exits are the return at the end of the block or a break that falls through to the
    // throw. For example, a missing fr_ads leaves id equal to R.id.fr_ads when control reaches the
    // throw.
    missingId: {
      id = R.id.banner_shimmer;
      View bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.btn_call_logs_permissions;
      SwitchCompat btnCallLogsPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnCallLogsPermissions == null) {
        break missingId;
      }

      id = R.id.btn_contacts_permissions;
      SwitchCompat btnContactsPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnContactsPermissions == null) {
        break missingId;
      }

      id = R.id.btn_draw_apps;
      SwitchCompat btnDrawApps = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawApps == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_calls_permission;
      MaterialCardView cvCallsPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvCallsPermission == null) {
        break missingId;
      }

      id = R.id.cv_contacts_permission;
      MaterialCardView cvContactsPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvContactsPermission == null) {
        break missingId;
      }

      id = R.id.cv_draw_overlay_permission;
      MaterialCardView cvDrawOverlayPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvDrawOverlayPermission == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.headtxt;
      ImageView headtxt = ViewBindings.findChildViewById(rootView, id);
      if (headtxt == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvCalls;
      TextView tvCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvCalls == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      TextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      id = R.id.txtDrawApps;
      TextView txtDrawApps = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawApps == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all child lookups succeeded.
      return new ActivityNewPermissionBinding((ConstraintLayout) rootView, bannerShimmer,
          btnCallLogsPermissions, btnContactsPermissions, btnDrawApps, btnNext, cvCallsPermission,
          cvContactsPermission, cvDrawOverlayPermission, frAds, headtxt, scrollView2, textView5,
          tvCalls, txtContacts, txtDrawApps);
    }
    // The failing id is converted to its resource name only here, on the error path, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
