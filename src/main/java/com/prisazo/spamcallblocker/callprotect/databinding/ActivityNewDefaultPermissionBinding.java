/*
 * Binds the permission screen layout: inflate produces a detached view from
 * activity_new_default_permission, optionally adds it to a parent, and passes it to bind. bind
 * resolves fifteen ids beneath the root: fourteen become plain view fields, and one included
 * layout is wrapped in its own nested binding. The results go to a private constructor along with
 * the root, cast to ConstraintLayout. A missing id stops the lookups and turns into a
 * NullPointerException naming that id, so a binding object exists only when every listed view was
 * present.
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
 * The constructor is private, so instances come only from bind, and every field is filled in
 * before the object is visible.
 */
public final class ActivityNewDefaultPermissionBinding implements ViewBinding {
  /**
   * getRoot returns this same reference, whichever inflate overload or bind call produced it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final MaterialCardView cvDefaultPermission;

  @NonNull
  public final MaterialCardView cvSmsPermission;

  @NonNull
  public final MaterialCardView cvSpamPermission;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView headtxt;

  /**
   * This holds a binding object rather than a view. bind builds it by calling
   * LoadingCustomNativeAdmobMediaBinding.bind on the view found under includeShimmer.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final SwitchCompat swDefaultPermission;

  @NonNull
  public final SwitchCompat swSmsPermission;

  @NonNull
  public final SwitchCompat swSpamPermission;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtpermission;

  @NonNull
  public final TextView txtsmspermission;

  @NonNull
  public final TextView txtspampermission;

  /**
   * The argument order must match the call at the end of bind, where fifteen children and the root
   * are passed positionally.
   */
  private ActivityNewDefaultPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull MaterialCardView cvDefaultPermission,
      @NonNull MaterialCardView cvSmsPermission, @NonNull MaterialCardView cvSpamPermission,
      @NonNull FrameLayout flAdNative, @NonNull ImageView headtxt,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer,
      @NonNull ScrollView scrollView2, @NonNull SwitchCompat swDefaultPermission,
      @NonNull SwitchCompat swSmsPermission, @NonNull SwitchCompat swSpamPermission,
      @NonNull TextView textView5, @NonNull TextView txtpermission,
      @NonNull TextView txtsmspermission, @NonNull TextView txtspampermission) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvDefaultPermission = cvDefaultPermission;
    this.cvSmsPermission = cvSmsPermission;
    this.cvSpamPermission = cvSpamPermission;
    this.flAdNative = flAdNative;
    this.headtxt = headtxt;
    this.includeShimmer = includeShimmer;
    this.scrollView2 = scrollView2;
    this.swDefaultPermission = swDefaultPermission;
    this.swSmsPermission = swSmsPermission;
    this.swSpamPermission = swSpamPermission;
    this.textView5 = textView5;
    this.txtpermission = txtpermission;
    this.txtsmspermission = txtsmspermission;
    this.txtspampermission = txtspampermission;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers can use constraint-specific API without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root is inflated without parent layout params and is never
   * attached.
   */
  @NonNull
  public static ActivityNewDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params; attaching,
    // if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_new_default_permission, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first one that comes back null ends the search, so the
   * reported id is the earliest missing one in that order.
   */
  @NonNull
  public static ActivityNewDefaultPermissionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break jumps out of this labeled block straight to the throw below, skipping the return,
    // while id keeps the id that failed.
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_default_permission;
      MaterialCardView cvDefaultPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvDefaultPermission == null) {
        break missingId;
      }

      id = R.id.cv_sms_permission;
      MaterialCardView cvSmsPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvSmsPermission == null) {
        break missingId;
      }

      id = R.id.cv_spam_permission;
      MaterialCardView cvSpamPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvSpamPermission == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.headtxt;
      ImageView headtxt = ViewBindings.findChildViewById(rootView, id);
      if (headtxt == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // The included layout is looked up as a plain View, because only its nested binding is
      // stored, not the view itself.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind runs before scrollView2 and the later ids are checked. Any exception it
      // raises leaves this method directly, so this method's missing-id message is not produced in
      // that case.
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sw_default_permission;
      SwitchCompat swDefaultPermission = ViewBindings.findChildViewById(rootView, id);
      if (swDefaultPermission == null) {
        break missingId;
      }

      id = R.id.sw_sms_permission;
      SwitchCompat swSmsPermission = ViewBindings.findChildViewById(rootView, id);
      if (swSmsPermission == null) {
        break missingId;
      }

      id = R.id.sw_spam_permission;
      SwitchCompat swSpamPermission = ViewBindings.findChildViewById(rootView, id);
      if (swSpamPermission == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtpermission;
      TextView txtpermission = ViewBindings.findChildViewById(rootView, id);
      if (txtpermission == null) {
        break missingId;
      }

      id = R.id.txtsmspermission;
      TextView txtsmspermission = ViewBindings.findChildViewById(rootView, id);
      if (txtsmspermission == null) {
        break missingId;
      }

      id = R.id.txtspampermission;
      TextView txtspampermission = ViewBindings.findChildViewById(rootView, id);
      if (txtspampermission == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; a different root type
      // fails here with ClassCastException.
      return new ActivityNewDefaultPermissionBinding((ConstraintLayout) rootView, btnNext,
          cvDefaultPermission, cvSmsPermission, cvSpamPermission, flAdNative, headtxt,
          binding_includeShimmer, scrollView2, swDefaultPermission, swSmsPermission,
          swSpamPermission, textView5, txtpermission, txtsmspermission, txtspampermission);
    }
    // getResourceName turns the numeric id into its resource name, giving a readable message. It
    // runs only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
