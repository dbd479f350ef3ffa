/*
 * Wraps one theme-choice item, exposing three ImageViews and a MaterialCardView found by id.
 * inflate loads itemview_button_theme and forwards to bind. bind resolves the four children in
 * order and builds the instance through the private constructor. getRoot returns the root
 * ConstraintLayout, which is a different view from rootTheme.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemviewButtonThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final ImageView imvTheme;

  /**
   * Unlike the root, this card is found among the root's descendants by root_theme, so it must be
   * a MaterialCardView nested inside the layout.
   */
  @NonNull
  public final MaterialCardView rootTheme;

  private ItemviewButtonThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPremium, @NonNull ImageView imvSelected, @NonNull ImageView imvTheme,
      @NonNull MaterialCardView rootTheme) {
    this.rootView = rootView;
    this.imvPremium = imvPremium;
    this.imvSelected = imvSelected;
    this.imvTheme = imvTheme;
    this.rootTheme = rootTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewButtonThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false attach, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewButtonThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_button_theme, parent, false);
    // When attachToParent is true, the parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewButtonThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imv_premium;
      ImageView imvPremium = ViewBindings.findChildViewById(rootView, id);
      if (imvPremium == null) {
        break missingId;
      }

      id = R.id.imv_selected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = R.id.imv_theme;
      ImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      // Checked last, so if root_theme and any image id are both absent, the image id is the one
      // reported.
      id = R.id.root_theme;
      MaterialCardView rootTheme = ViewBindings.findChildViewById(rootView, id);
      if (rootTheme == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed.
      return new ItemviewButtonThemeBinding((ConstraintLayout) rootView, imvPremium, imvSelected,
          imvTheme, rootTheme);
    }
    // If imv_selected is the first one absent, the message ends with package:id/imv_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
