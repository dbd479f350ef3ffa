/*
 * Binds the permission-screen layout (R.layout.activity_permission) to typed fields, so callers
 * reach its views without repeated lookups. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind resolves each listed ID once and
 * builds a holder whose fields are all final, so the views stay fixed for the holder's lifetime.
 * If a view is absent, bind fails at once and names the first missing ID. getRoot returns the same
 * ConstraintLayout that bind received.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Layout root kept apart from the child views; bind casts the passed view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so code needing a concrete subtype must cast it itself.
   */
  @NonNull
  public final View bannerShimmer;

  @NonNull
  public final SwitchCompat btnCallLogsPermissions;

  @NonNull
  public final SwitchCompat btnContactsPermissions;

  @NonNull
  public final SwitchCompat btnDefaultDialer;

  @NonNull
  public final SwitchCompat btnDrawApps;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final ConstraintLayout clSpamApp;

  /**
   * Container held as a FrameLayout, so callers can add child views to it at run time.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView headtxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCalls;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtDrawApps;

  @NonNull
  public final TextView txtpermission;

  @NonNull
  public final View view6;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerShimmer, @NonNull SwitchCompat btnCallLogsPermissions,
      @NonNull SwitchCompat btnContactsPermissions, @NonNull SwitchCompat btnDefaultDialer,
      @NonNull SwitchCompat btnDrawApps, @NonNull MaterialCardView btnNext,
      @NonNull ConstraintLayout clSpamApp, @NonNull FrameLayout frAds, @NonNull ImageView headtxt,
      @NonNull LinearLayout linearLayout, @NonNull ScrollView scrollView2,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextView tvCalls,
      @NonNull TextView txtContacts, @NonNull TextView txtDrawApps, @NonNull TextView txtpermission,
      @NonNull View view6) {
    this.rootView = rootView;
    this.bannerShimmer = bannerShimmer;
    this.btnCallLogsPermissions = btnCallLogsPermissions;
    this.btnContactsPermissions = btnContactsPermissions;
    this.btnDefaultDialer = btnDefaultDialer;
    this.btnDrawApps = btnDrawApps;
    this.btnNext = btnNext;
    this.clSpamApp = clSpamApp;
    this.frAds = frAds;
    this.headtxt = headtxt;
    this.linearLayout = linearLayout;
    this.scrollView2 = scrollView2;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.tvCalls = tvCalls;
    this.txtContacts = txtContacts;
    this.txtDrawApps = txtDrawApps;
    this.txtpermission = txtpermission;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the addView below does the attaching; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the missing view; lookups run in a fixed order, and only the first absent one is
    // reported.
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

      id = R.id.btn_default_dialer;
      SwitchCompat btnDefaultDialer = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultDialer == null) {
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

      id = R.id.cl_spam_app;
      ConstraintLayout clSpamApp = ViewBindings.findChildViewById(rootView, id);
      if (clSpamApp == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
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

      id = R.id.txtpermission;
      TextView txtpermission = ViewBindings.findChildViewById(rootView, id);
      if (txtpermission == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, bannerShimmer,
          btnCallLogsPermissions, btnContactsPermissions, btnDefaultDialer, btnDrawApps, btnNext,
          clSpamApp, frAds, headtxt, linearLayout, scrollView2, textView5, textView8, tvCalls,
          txtContacts, txtDrawApps, txtpermission, view6);
    }
    // Example: if btn_contacts_permissions is absent, the first two lookups succeed and the third
    // breaks out with id still set to R.id.btn_contacts_permissions, so the message ends with a
    // full name in the package:id/btn_contacts_permissions form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
