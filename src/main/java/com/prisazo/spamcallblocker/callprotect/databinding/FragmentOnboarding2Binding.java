/*
 * Gives typed access to the widgets of the fragment_onboarding_2 layout through one final field
 * per view. Callers get an instance from either inflate overload, which inflates the layout and
 * delegates to bind, or by calling bind on a view that is already inflated. bind resolves twenty
 * child views in a fixed order and constructs the binding only when all of them are present. On
 * the first miss it throws a NullPointerException that carries that view's resource name. Only
 * these view references are kept, and getRoot exposes the root view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisazo.spamcallblocker.callprotect.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnboarding2Binding implements ViewBinding {
  /**
   * The layout's root view. It is cast to ConstraintLayout when the binding is built and is
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button btnNextOnboarding;

  @NonNull
  public final Button button2;

  /**
   * A ConstraintLayout nested under the root, looked up by id like every other child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Declared as View, so any view class with this id binds. Image methods need a cast.
   */
  @NonNull
  public final View imageView2;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final LottieAnimationView swipeAnimation;

  /**
   * A ConstraintLayout Group, which is itself a View, so it is found by id like the widgets.
   * Changing its visibility applies to the views it references.
   */
  @NonNull
  public final Group swipeLyt;

  @NonNull
  public final TabLayout tabLayoutOnboarding;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingDescription1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final AppCompatTextView tvSwipe;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is null.
   */
  private FragmentOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull LottieAnimationView animation,
      @NonNull Button btnNextOnboarding, @NonNull Button button2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull View imageView2,
      @NonNull ImageView nativeAdIconLoad, @NonNull TextView nativeAdSponsoredLabelLoad,
      @NonNull TextView nativeAdTitle, @NonNull FrameLayout nativeAdView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull LottieAnimationView swipeAnimation, @NonNull Group swipeLyt,
      @NonNull TabLayout tabLayoutOnboarding, @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingDescription1, @NonNull TextView textView10,
      @NonNull AppCompatTextView tvSwipe) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.animation = animation;
    this.btnNextOnboarding = btnNextOnboarding;
    this.button2 = button2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView2 = imageView2;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shimmerContainerNative = shimmerContainerNative;
    this.swipeAnimation = swipeAnimation;
    this.swipeLyt = swipeLyt;
    this.tabLayoutOnboarding = tabLayoutOnboarding;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingDescription1 = textOnboardingDescription1;
    this.textView10 = textView10;
    this.tvSwipe = tvSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root element's layout_* attributes without a
    // parent to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing the parent with false still lets
    // it derive layout params while keeping root as the inflated view.
    View root = inflater.inflate(R.layout.fragment_onboarding_2, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view as the layout root, since inflating with
      // attachment would return the parent instead. This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets one throw below serve all twenty checks: a break skips the
    // constructor call and keeps the id of the view that failed.
    missingId: {
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnNextOnboarding;
      Button btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // The type comes from the local variable. A view with this id of the wrong class throws
      // ClassCastException rather than reaching the missing-id path.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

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

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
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

      id = R.id.swipe_animation;
      LottieAnimationView swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.swipe_lyt;
      // If the layout lacks swipe_lyt but has every earlier view, id still holds R.id.swipe_lyt
      // when the block exits, and the message names swipe_lyt.
      Group swipeLyt = ViewBindings.findChildViewById(rootView, id);
      if (swipeLyt == null) {
        break missingId;
      }

      id = R.id.tabLayoutOnboarding;
      TabLayout tabLayoutOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnboarding == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description1;
      AppCompatTextView textOnboardingDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // This is the last check, so passing it means all twenty views exist.
      id = R.id.tv_swipe;
      AppCompatTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root of another class throws
      // ClassCastException here.
      return new FragmentOnboarding2Binding((ConstraintLayout) rootView, adChoicesContainerLoad,
          animation, btnNextOnboarding, button2, constraintLayout3, imageView2, nativeAdIconLoad,
          nativeAdSponsoredLabelLoad, nativeAdTitle, nativeAdView, relativeLayout, relativeLayout2,
          shimmerContainerNative, swipeAnimation, swipeLyt, tabLayoutOnboarding,
          textOnboardingDescription, textOnboardingDescription1, textView10, tvSwipe);
    }
    // Turns the numeric id into its package:type/entry name so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so it reaches callers of both inflate overloads and of bind
    // without any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
