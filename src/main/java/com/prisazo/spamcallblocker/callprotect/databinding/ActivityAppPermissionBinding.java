/*
 * Gives typed access to the views of the activity_app_permission layout, which holds two grant
 * cards, a skip button, status icons and a native ad area with an included shimmer layout. inflate
 * builds the view tree and passes its root to bind; bind can also be called directly on an
 * existing tree. bind looks up fourteen child ids in a fixed order, and the first one that is
 * absent ends the lookup with a NullPointerException naming it. Only when all are found is the
 * instance built, with the ConstraintLayout root returned by getRoot. All fields are final and
 * assigned once by the private constructor.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAppPermissionBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to ConstraintLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsLyt;

  @NonNull
  public final MaterialCardView btnGrantPhoneApp;

  @NonNull
  public final MaterialCardView btnGrantSpamApp;

  @NonNull
  public final CardView btnSkip;

  @NonNull
  public final MaterialCardView cvPhoneApp;

  @NonNull
  public final MaterialCardView cvSpamApp;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imvPhonePermissionGranted;

  @NonNull
  public final ImageView imvSpamPermissionGranted;

  /**
   * Binding object for the include under includeShimmer; its inner views are reached through it
   * rather than as fields of this class.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Typed as ScrollView, so the view with id permissionLyt must be a ScrollView or a subclass of
   * it, or the assignment from the lookup fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView permissionLyt;

  @NonNull
  public final TextView tvHead;

  private ActivityAppPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsLyt, @NonNull MaterialCardView btnGrantPhoneApp,
      @NonNull MaterialCardView btnGrantSpamApp, @NonNull CardView btnSkip,
      @NonNull MaterialCardView cvPhoneApp, @NonNull MaterialCardView cvSpamApp,
      @NonNull FrameLayout flAdNative, @NonNull ImageView imvPhonePermissionGranted,
      @NonNull ImageView imvSpamPermissionGranted,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull ScrollView permissionLyt, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.adsLyt = adsLyt;
    this.btnGrantPhoneApp = btnGrantPhoneApp;
    this.btnGrantSpamApp = btnGrantSpamApp;
    this.btnSkip = btnSkip;
    this.cvPhoneApp = cvPhoneApp;
    this.cvSpamApp = cvSpamApp;
    this.flAdNative = flAdNative;
    this.imvPhonePermissionGranted = imvPhonePermissionGranted;
    this.imvSpamPermissionGranted = imvSpamPermissionGranted;
    this.includeShimmer = includeShimmer;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.permissionLyt = permissionLyt;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root; with true it would
    // return parent and bind would search the wrong tree. When parent is given, it still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_app_permission, parent, false);
    if (attachToParent) {
      // Added manually only after inflation, so root still names the layout root that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.ads_lyt;
      // findChildViewById searches the descendants of rootView, never rootView itself.
      ConstraintLayout adsLyt = ViewBindings.findChildViewById(rootView, id);
      if (adsLyt == null) {
        break missingId;
      }

      id = R.id.btn_grant_phone_app;
      // Each typed lookup casts on assignment, so an id present on a view of the wrong class fails
      // with a ClassCastException instead of being reported as missing.
      MaterialCardView btnGrantPhoneApp = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPhoneApp == null) {
        break missingId;
      }

      id = R.id.btn_grant_spam_app;
      MaterialCardView btnGrantSpamApp = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantSpamApp == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      CardView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cv_phone_app;
      MaterialCardView cvPhoneApp = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneApp == null) {
        break missingId;
      }

      id = R.id.cv_spam_app;
      MaterialCardView cvSpamApp = ViewBindings.findChildViewById(rootView, id);
      if (cvSpamApp == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.imvPhonePermissionGranted;
      ImageView imvPhonePermissionGranted = ViewBindings.findChildViewById(rootView, id);
      if (imvPhonePermissionGranted == null) {
        break missingId;
      }

      id = R.id.imvSpamPermissionGranted;
      ImageView imvSpamPermissionGranted = ViewBindings.findChildViewById(rootView, id);
      if (imvSpamPermissionGranted == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View and wrapped by LoadingCustomNativeAdmobMediaBinding.bind only after
      // the null check passes.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.permissionLyt;
      ScrollView permissionLyt = ViewBindings.findChildViewById(rootView, id);
      if (permissionLyt == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; three adjacent MaterialCardView
      // parameters and two ImageView parameters mean a swap would still compile but assign the
      // wrong views.
      return new ActivityAppPermissionBinding((ConstraintLayout) rootView, adsLyt,
          btnGrantPhoneApp, btnGrantSpamApp, btnSkip, cvPhoneApp, cvSpamApp, flAdNative,
          imvPhonePermissionGranted, imvSpamPermissionGranted, binding_includeShimmer, linearLayout7,
          linearLayout8, permissionLyt, tvHead);
    }
    // id still holds the first id that failed; for example, when both cv_phone_app and tv_head are
    // absent, only cv_phone_app is named, because the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
