/*
 * Holds typed references to one tile from the itemview_xmas_themes layout. The tile has three
 * ImageViews and a MaterialCardView under a ConstraintLayout root, with the same field names and
 * lookup order as the plain theme tile. A caller inflates the layout, which calls bind on the new
 * root, or calls bind on an existing view. bind either returns an instance with all four children
 * set or throws for the first one it cannot find.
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

public final class ItemviewXmasThemesBinding implements ViewBinding {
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

  private ItemviewXmasThemesBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemviewXmasThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewXmasThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the tile root, not the parent, reaches bind. Attachment,
    // if requested, happens on the next line.
    View root = inflater.inflate(R.layout.itemview_xmas_themes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewXmasThemesBinding bind(@NonNull View rootView) {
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

      id = R.id.root_theme;
      MaterialCardView rootTheme = ViewBindings.findChildViewById(rootView, id);
      if (rootTheme == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups succeed, and the cast needs a
      // ConstraintLayout root.
      return new ItemviewXmasThemesBinding((ConstraintLayout) rootView, imvPremium, imvSelected,
          imvTheme, rootTheme);
    }
    // Example: with root_theme absent, the three ImageViews are found first and id ends as
    // R.id.root_theme. The exception therefore names root_theme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
