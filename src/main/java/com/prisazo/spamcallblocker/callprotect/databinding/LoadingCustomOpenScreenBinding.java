/*
 * Holds the loading_custom_open_screen view tree, where the ShimmerFrameLayout root also serves as
 * shimmerContainerNative. Construction goes from inflate to bind to the private constructor. bind
 * does no child lookups, so it cannot fail on missing ids, only on a null or wrongly typed root.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prisazo.spamcallblocker.callprotect.R;

/** Binding for loading_custom_open_screen. */
public final class LoadingCustomOpenScreenBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Private; both arguments come from bind and are the same instance.
   */
  private LoadingCustomOpenScreenBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCustomOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever attachToParent says, using parent only for LayoutParams;
    // attaching follows in the if block.
    View root = inflater.inflate(R.layout.loading_custom_open_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomOpenScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingCustomOpenScreenBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView);
  }
}
