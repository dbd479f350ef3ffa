/*
 * Holds typed references to the views of the R.layout.activity_thankyou layout. The inflate
 * overloads build the tree and pass it to bind, which finds 17 descendant views by id, reuses the
 * root itself as the main field, and hands them all to the private constructor. Lookup stops at
 * the first absent id and throws; otherwise every field is final and non-null.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisazo.spamcallblocker.callprotect.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityThankyouBinding implements ViewBinding {
  /**
   * Same object as the main field; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button button2;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout header;

  /**
   * imageView2 is typed only as View, so callers get just the View API from it.
   */
  @NonNull
  public final View imageView2;

  @NonNull
  public final ConstraintLayout imgLayout;

  /**
   * lottie and shimmerContainerNative are library view types; bind returns them as found and calls
   * nothing on them, so starting or stopping any animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * main refers to the root itself, not a descendant, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  /**
   * Called only from bind after all lookups succeed; rootView and main receive the same object.
   */
  private ActivityThankyouBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull ImageView backArrow,
      @NonNull Button button2, @NonNull FrameLayout flNative, @NonNull ConstraintLayout header,
      @NonNull View imageView2, @NonNull ConstraintLayout imgLayout,
      @NonNull LottieAnimationView lottie, @NonNull ConstraintLayout main,
      @NonNull ImageView nativeAdIconLoad, @NonNull TextView nativeAdSponsoredLabelLoad,
      @NonNull TextView nativeAdTitle, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.backArrow = backArrow;
    this.button2 = button2;
    this.flNative = flNative;
    this.header = header;
    this.imageView2 = imageView2;
    this.imgLayout = imgLayout;
    this.lottie = lottie;
    this.main = main;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated layout, not parent, is returned; a non-null parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_thankyou, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in a fixed order and throws on the first
   * one absent.
   */
  @NonNull
  public static ActivityThankyouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the labeled block leaves id holding the lookup that failed; the block is
    // left normally only through the return.
    missingId: {
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, rather than found by id; a root that
      // is not a ConstraintLayout throws ClassCastException before native_ad_icon_load and the
      // later ids are checked, even if one of those is missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded when
      // main was set.
      return new ActivityThankyouBinding((ConstraintLayout) rootView, adChoicesContainerLoad,
          backArrow, button2, flNative, header, imageView2, imgLayout, lottie, main,
          nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle, relativeLayout,
          relativeLayout2, shimmerContainerNative, textView, textView10, textView8);
    }
    // id still holds the last id tried, so its resource name, in package:type/entry form, names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
