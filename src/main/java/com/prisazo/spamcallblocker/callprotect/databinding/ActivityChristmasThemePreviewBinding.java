/*
 * Binds the activity_christmas_theme_preview layout, giving typed access to its children in the
 * same way as the other bindings: inflate builds the tree, bind looks up each required child by id
 * and throws on the first one missing. Unlike a flat binding, one child is an included layout.
 * That child is wrapped in its own LoadingNativeThemePreviewBinding, so its inner views are
 * reached through includeShimmer. The root is exposed twice, as the private root and as the public
 * main field.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityChristmasThemePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView btnApplyTheme;

  @NonNull
  public final MaterialCardView btnDismissTheme;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imvIsUnlocked;

  /**
   * Holds a nested binding rather than a view. Its views come from the included layout and are
   * reached through this object, not directly as fields here.
   */
  @NonNull
  public final LoadingNativeThemePreviewBinding includeShimmer;

  /**
   * The same object as the root: bind assigns the cast root to both this field and rootView. It
   * needs no lookup and so can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvXmasScreens;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityChristmasThemePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull CardView btnApplyTheme,
      @NonNull MaterialCardView btnDismissTheme, @NonNull FrameLayout flAdNative,
      @NonNull ImageView imvIsUnlocked, @NonNull LoadingNativeThemePreviewBinding includeShimmer,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rcvXmasScreens,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnApplyTheme = btnApplyTheme;
    this.btnDismissTheme = btnDismissTheme;
    this.flAdNative = flAdNative;
    this.imvIsUnlocked = imvIsUnlocked;
    this.includeShimmer = includeShimmer;
    this.main = main;
    this.rcvXmasScreens = rcvXmasScreens;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChristmasThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChristmasThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_christmas_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChristmasThemePreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnApplyTheme;
      CardView btnApplyTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTheme == null) {
        break missingId;
      }

      id = R.id.btnDismissTheme;
      MaterialCardView btnDismissTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissTheme == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.imv_is_unlocked;
      ImageView imvIsUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (imvIsUnlocked == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      // Only the included container's presence is checked here. Its children are handled by the
      // nested bind call on the next line.
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. Its work is wasted if
      // rcv_xmas_screens or topLayout then turn out to be missing.
      LoadingNativeThemePreviewBinding binding_includeShimmer = LoadingNativeThemePreviewBinding.bind(includeShimmer);

      // This cast runs in the middle of the lookups. A root of the wrong type throws
      // ClassCastException here before rcv_xmas_screens and topLayout are even checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcv_xmas_screens;
      RecyclerView rcvXmasScreens = ViewBindings.findChildViewById(rootView, id);
      if (rcvXmasScreens == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityChristmasThemePreviewBinding((ConstraintLayout) rootView, backBtn,
          btnApplyTheme, btnDismissTheme, flAdNative, imvIsUnlocked, binding_includeShimmer, main,
          rcvXmasScreens, topLayout);
    }
    // At this point id still holds the first id whose lookup returned null. Its resource name is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
