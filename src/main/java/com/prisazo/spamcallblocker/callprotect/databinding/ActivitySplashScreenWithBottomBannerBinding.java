/*
 * Wraps the splash layout with the banner container at the bottom, finding its views once and
 * holding them in final fields so callers need no further id lookups. Both inflate overloads lead
 * to bind, which checks each required view in a fixed order and either builds the instance through
 * the private constructor or throws naming the first absent id. The root ConstraintLayout is held
 * twice, as rootView behind getRoot and as the public imvSplashIcon.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivitySplashScreenWithBottomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdView;

  /**
   * Not a child view: bind assigns the layout root itself here, so changes made through this field
   * affect the whole screen.
   */
  @NonNull
  public final ConstraintLayout imvSplashIcon;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView splashDialer;

  @NonNull
  public final ImageView splashDialing;

  @NonNull
  public final TextView textView11;

  private ActivitySplashScreenWithBottomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdView, @NonNull ConstraintLayout imvSplashIcon,
      @NonNull LinearLayout linearLayout6, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView splashDialer, @NonNull ImageView splashDialing,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.imvSplashIcon = imvSplashIcon;
    this.linearLayout6 = linearLayout6;
    this.progressBar = progressBar;
    this.splashDialer = splashDialer;
    this.splashDialing = splashDialing;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as imvSplashIcon, the view an activity passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenWithBottomBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenWithBottomBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind always
    // gets the root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_splash_screen_with_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenWithBottomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // A cast, not a lookup: if the layout root is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout imvSplashIcon = (ConstraintLayout) rootView;

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_dialer;
      LottieAnimationView splashDialer = ViewBindings.findChildViewById(rootView, id);
      if (splashDialer == null) {
        break missingId;
      }

      id = R.id.splash_dialing;
      ImageView splashDialing = ViewBindings.findChildViewById(rootView, id);
      if (splashDialing == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every @NonNull field is set.
      return new ActivitySplashScreenWithBottomBannerBinding((ConstraintLayout) rootView,
          bannerAdView, imvSplashIcon, linearLayout6, progressBar, splashDialer, splashDialing,
          textView11);
    }
    // For example, if only splash_dialing is absent, id still holds R.id.splash_dialing and
    // getResourceName turns it into a package:id/splash_dialing string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
