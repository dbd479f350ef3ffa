/*
 * Wraps the caller-ID-disabled notice, exposing a TextView under the enable-dialer name, a
 * Guideline, an icon ImageView, a MaterialCardView and two message TextViews. inflate loads
 * itemview_caller_id_disabled and then calls bind. bind resolves all six children below the root
 * in a fixed order and constructs the instance only when every one is present. No field aliases
 * the root, which is cast to ConstraintLayout only when the instance is built.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemviewCallerIdDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout view at enable_dialer_button must be a TextView or subclass
   * for the lookup result to be assigned without a ClassCastException.
   */
  @NonNull
  public final TextView enableDialerButton;

  /**
   * Required like the visible views, so a layout without guideline5 makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imvIcon;

  /**
   * Looked up by not_dialer_layout below the root, so it is a descendant and never the root
   * itself.
   */
  @NonNull
  public final MaterialCardView notDialerLayout;

  @NonNull
  public final TextView tvCallerDisabled;

  @NonNull
  public final TextView tvCallerDisabledInfo;

  private ItemviewCallerIdDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableDialerButton, @NonNull Guideline guideline5,
      @NonNull ImageView imvIcon, @NonNull MaterialCardView notDialerLayout,
      @NonNull TextView tvCallerDisabled, @NonNull TextView tvCallerDisabledInfo) {
    this.rootView = rootView;
    this.enableDialerButton = enableDialerButton;
    this.guideline5 = guideline5;
    this.imvIcon = imvIcon;
    this.notDialerLayout = notDialerLayout;
    this.tvCallerDisabled = tvCallerDisabled;
    this.tvCallerDisabledInfo = tvCallerDisabledInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCallerIdDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the returned root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCallerIdDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the branch below does it, so attachToParent true needs
    // a real parent.
    View root = inflater.inflate(R.layout.itemview_caller_id_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCallerIdDisabledBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run from enable_dialer_button to tv_caller_disabled_info, and the first absent id
      // in that order is the one reported.
      id = R.id.enable_dialer_button;
      TextView enableDialerButton = ViewBindings.findChildViewById(rootView, id);
      if (enableDialerButton == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.not_dialer_layout;
      MaterialCardView notDialerLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDialerLayout == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled;
      TextView tvCallerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabled == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled_info;
      TextView tvCallerDisabledInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabledInfo == null) {
        break missingId;
      }

      // The root is cast only after all six children are found.
      return new ItemviewCallerIdDisabledBinding((ConstraintLayout) rootView, enableDialerButton,
          guideline5, imvIcon, notDialerLayout, tvCallerDisabled, tvCallerDisabledInfo);
    }
    // If not_dialer_layout is absent but the three ids before it are found, id still holds
    // not_dialer_layout, and the message ends with package:id/not_dialer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
