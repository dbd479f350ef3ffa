/*
 * Holds typed references to one theme tile from itemview_themes. The tile has three ImageViews and
 * a MaterialCardView under a ConstraintLayout root. inflate always creates the view unattached,
 * optionally adds it to the parent, and then hands it to bind. bind resolves the four children in
 * declaration order and builds the instance only when all are present; otherwise it throws, naming
 * the first absent ID.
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

public final class ItemviewThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final ImageView imvTheme;

  @NonNull
  public final MaterialCardView rootTheme;

  private ItemviewThemesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvPremium,
      @NonNull ImageView imvSelected, @NonNull ImageView imvTheme,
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
  public static ItemviewThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the tile's own root. The
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.itemview_themes, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewThemesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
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

      // root_theme is an ordinary required child here. getRoot returns the outer ConstraintLayout,
      // not this card.
      id = R.id.root_theme;
      MaterialCardView rootTheme = ViewBindings.findChildViewById(rootView, id);
      if (rootTheme == null) {
        break missingId;
      }

      return new ItemviewThemesBinding((ConstraintLayout) rootView, imvPremium, imvSelected,
          imvTheme, rootTheme);
    }
    // Example: if imv_selected is missing, imv_premium has already been found and id is
    // R.id.imv_selected. The message names imv_selected, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
