/*
 * Gives typed access to the views of the activity_themes layout, so callers do not repeat ID
 * lookups. The inflate overloads inflate that layout, optionally attach it to a parent, and then
 * hand the root to bind. bind looks up each required child by ID and, only if every lookup
 * succeeds, passes them to the private constructor. Because bind is the only path to an instance,
 * every field of a returned binding is non-null. main and the private root refer to the same view
 * object.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one final reference per required view, assigned once in the constructor, so a binding
 * always reflects the view tree it was bound to.
 */
public final class ActivityThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final View bannerShimmer;

  @NonNull
  public final LinearLayout btnApplyTheme;

  @NonNull
  public final LinearLayout btnApplyThemeButton;

  @NonNull
  public final MaterialCardView btnDismissButtonTheme;

  @NonNull
  public final MaterialCardView btnDismissTheme;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clThemePreview;

  @NonNull
  public final ConstraintLayout clThemePreviewButtons;

  @NonNull
  public final CardView cvApplySuccess;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvClosePreview;

  @NonNull
  public final ImageView imvClosePreviewButton;

  @NonNull
  public final ImageView imvTheme;

  @NonNull
  public final ImageView imvThemeButton;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvCallButtons;

  @NonNull
  public final RecyclerView rcvCallScreens;

  @NonNull
  public final RecyclerView rcvXmasScreens;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCallButton;

  @NonNull
  public final TextView tvCallScreen;

  @NonNull
  public final TextView tvXmasThemes;

  /**
   * Private, so instances come only from bind, which calls it after every child lookup has
   * succeeded; arguments are stored unchanged.
   */
  private ActivityThemesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull View bannerLine, @NonNull View bannerShimmer, @NonNull LinearLayout btnApplyTheme,
      @NonNull LinearLayout btnApplyThemeButton, @NonNull MaterialCardView btnDismissButtonTheme,
      @NonNull MaterialCardView btnDismissTheme, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clThemePreview, @NonNull ConstraintLayout clThemePreviewButtons,
      @NonNull CardView cvApplySuccess, @NonNull FrameLayout frAds,
      @NonNull ImageView imvClosePreview, @NonNull ImageView imvClosePreviewButton,
      @NonNull ImageView imvTheme, @NonNull ImageView imvThemeButton,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rcvCallButtons,
      @NonNull RecyclerView rcvCallScreens, @NonNull RecyclerView rcvXmasScreens,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvCallButton,
      @NonNull TextView tvCallScreen, @NonNull TextView tvXmasThemes) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerLine = bannerLine;
    this.bannerShimmer = bannerShimmer;
    this.btnApplyTheme = btnApplyTheme;
    this.btnApplyThemeButton = btnApplyThemeButton;
    this.btnDismissButtonTheme = btnDismissButtonTheme;
    this.btnDismissTheme = btnDismissTheme;
    this.clMain = clMain;
    this.clThemePreview = clThemePreview;
    this.clThemePreviewButtons = clThemePreviewButtons;
    this.cvApplySuccess = cvApplySuccess;
    this.frAds = frAds;
    this.imvClosePreview = imvClosePreview;
    this.imvClosePreviewButton = imvClosePreviewButton;
    this.imvTheme = imvTheme;
    this.imvThemeButton = imvThemeButton;
    this.main = main;
    this.rcvCallButtons = rcvCallButtons;
    this.rcvCallScreens = rcvCallScreens;
    this.rcvXmasScreens = rcvXmasScreens;
    this.topLayout = topLayout;
    this.tvCallButton = tvCallButton;
    this.tvCallScreen = tvCallScreen;
    this.tvXmasThemes = tvXmasThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public main field, since bind passes the root cast to
    // ConstraintLayout for both.
    return rootView;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere; the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater makes it return the inflated root rather than the parent, so
    // bind always receives this layout's root; the parent is still used for layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so the binding's root is the layout's own root
      // even when it has been attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.backBtn;
      // ViewBindings.findChildViewById searches the root's descendants by ID. The lookups follow
      // field order, so when several views are missing, the one reported is the first in this
      // sequence; reordering the lookups changes which ID appears in the error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      View bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.btnApplyTheme;
      LinearLayout btnApplyTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTheme == null) {
        break missingId;
      }

      id = R.id.btnApplyThemeButton;
      LinearLayout btnApplyThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyThemeButton == null) {
        break missingId;
      }

      id = R.id.btnDismissButtonTheme;
      MaterialCardView btnDismissButtonTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissButtonTheme == null) {
        break missingId;
      }

      id = R.id.btnDismissTheme;
      MaterialCardView btnDismissTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissTheme == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_theme_preview;
      ConstraintLayout clThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (clThemePreview == null) {
        break missingId;
      }

      id = R.id.cl_theme_preview_buttons;
      ConstraintLayout clThemePreviewButtons = ViewBindings.findChildViewById(rootView, id);
      if (clThemePreviewButtons == null) {
        break missingId;
      }

      id = R.id.cvApplySuccess;
      CardView cvApplySuccess = ViewBindings.findChildViewById(rootView, id);
      if (cvApplySuccess == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imv_close_preview;
      ImageView imvClosePreview = ViewBindings.findChildViewById(rootView, id);
      if (imvClosePreview == null) {
        break missingId;
      }

      id = R.id.imv_close_preview_button;
      ImageView imvClosePreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (imvClosePreviewButton == null) {
        break missingId;
      }

      id = R.id.imv_theme;
      ImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.imv_theme_button;
      ImageView imvThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (imvThemeButton == null) {
        break missingId;
      }

      // main is not looked up but taken from the root itself, so it cannot be missing. If the
      // inflated root is not a ConstraintLayout, this cast throws ClassCastException before any
      // later lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcv_call_buttons;
      RecyclerView rcvCallButtons = ViewBindings.findChildViewById(rootView, id);
      if (rcvCallButtons == null) {
        break missingId;
      }

      id = R.id.rcv_call_screens;
      RecyclerView rcvCallScreens = ViewBindings.findChildViewById(rootView, id);
      if (rcvCallScreens == null) {
        break missingId;
      }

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

      id = R.id.tv_call_button;
      TextView tvCallButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCallButton == null) {
        break missingId;
      }

      id = R.id.tv_call_screen;
      TextView tvCallScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvCallScreen == null) {
        break missingId;
      }

      id = R.id.tv_xmas_themes;
      TextView tvXmasThemes = ViewBindings.findChildViewById(rootView, id);
      if (tvXmasThemes == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // root field, so getRoot() and main return the same object.
      return new ActivityThemesBinding((ConstraintLayout) rootView, backBtn, bannerLine,
          bannerShimmer, btnApplyTheme, btnApplyThemeButton, btnDismissButtonTheme,
          btnDismissTheme, clMain, clThemePreview, clThemePreviewButtons, cvApplySuccess, frAds,
          imvClosePreview, imvClosePreviewButton, imvTheme, imvThemeButton, main, rcvCallButtons,
          rcvCallScreens, rcvXmasScreens, topLayout, tvCallButton, tvCallScreen, tvXmasThemes);
    }
    // Converts the numeric ID left over from the failed lookup into its resource name. For
    // example, if every view up to tv_call_screen is found but that one is absent, id holds
    // R.id.tv_call_screen when the block is left, and that entry's name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a partly filled binding, so no field of a returned
    // binding needs a null check; the message is the fixed prefix followed by the resource name
    // from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
