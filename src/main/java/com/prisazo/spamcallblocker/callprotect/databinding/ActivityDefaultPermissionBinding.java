/*
 * Binds the views of the activity_default_permission layout to typed final fields, so callers
 * reach each child without repeated lookups. A caller either calls inflate, which builds the view
 * tree and hands its root to bind, or calls bind on a root it already has. bind finds each
 * required child by ID in a fixed order and wraps the included shimmer layout in its own binding.
 * Only when every lookup succeeds does it build the object through the private constructor, so
 * every field of a returned instance is non-null; an absent child makes bind throw instead of
 * returning a partial binding.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDefaultPermissionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it receives to ConstraintLayout after all
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final MaterialCardView cvPermission;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView headtxt;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by ID and passes it
   * to that class's bind.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView txtpermission;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * non-null view.
   */
  private ActivityDefaultPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull MaterialCardView cvPermission,
      @NonNull FrameLayout flAdNative, @NonNull ImageView headtxt,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer, @NonNull TextView textView5,
      @NonNull TextView textView8, @NonNull TextView tvTutorial, @NonNull TextView txtpermission) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvPermission = cvPermission;
    this.flAdNative = flAdNative;
    this.headtxt = headtxt;
    this.includeShimmer = includeShimmer;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.tvTutorial = tvTutorial;
    this.txtpermission = txtpermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets the inflater build matching layout
    // params, and attaching is done by hand below, so bind always gets the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_default_permission, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first view
    // not found. For example, if btn_next is found but cv_permission is not, the block exits with
    // id set to cv_permission's ID and the seven later lookups never run.
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_permission;
      MaterialCardView cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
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
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // its bind runs even when a later view turns out to be missing.
      LoadingCustomNativeAdmobMediaBinding bindingIncludeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.txtpermission;
      TextView txtpermission = ViewBindings.findChildViewById(rootView, id);
      if (txtpermission == null) {
        break missingId;
      }

      return new ActivityDefaultPermissionBinding((ConstraintLayout) rootView, btnNext, cvPermission,
          flAdNative, headtxt, bindingIncludeShimmer, textView5, textView8, tvTutorial,
          txtpermission);
    }
    // Reached only through a break. getResourceName gives "package:type/entry", e.g.
    // "com.prisazo.spamcallblocker.callprotect:id/btn_next", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
