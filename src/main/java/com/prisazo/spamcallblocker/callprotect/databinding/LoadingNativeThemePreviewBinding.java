/*
 * Binds the loading_native_theme_preview layout's views to typed final fields. Either inflate
 * method builds the tree and passes it to bind. bind looks up seven children in a fixed order and
 * uses the root as the shimmer container, which getRoot also returns. The first child that is
 * absent stops the lookups and produces a NullPointerException carrying that view's resource name.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingNativeThemePreviewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  /**
   * Typed only as View, so callers must cast it before using any narrower API.
   */
  @NonNull
  public final View adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Like adCallToAction, this holds whatever view type the layout uses under ad_media.
   */
  @NonNull
  public final View adMedia;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView textView15;

  private LoadingNativeThemePreviewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull View adCallToAction, @NonNull TextView adHeadline,
      @NonNull View adMedia, @NonNull CardView cvMedia, @NonNull LinearLayout linearLayout3,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.cvMedia = cvMedia;
    this.linearLayout3 = linearLayout3;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNativeThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the attach flag stays false. addView does the
    // attaching instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_native_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeThemePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      View adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.cv_media;
      // findChildViewById returns the matching view already typed as CardView. A view of another
      // type under cv_media would fail when this assignment is made.
      CardView cvMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvMedia == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast comes before the textView15 lookup. A root that is not a ShimmerFrameLayout
      // therefore throws ClassCastException even when textView15 is also absent.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new LoadingNativeThemePreviewBinding((ShimmerFrameLayout) rootView, adAdvertiser,
          adCallToAction, adHeadline, adMedia, cvMedia, linearLayout3, shimmerContainerNative,
          textView15);
    }
    // Builds the error from the resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
