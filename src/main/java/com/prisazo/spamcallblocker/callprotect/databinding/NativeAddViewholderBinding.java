/*
 * Binds the native_add_viewholder layout's views to typed final fields. inflate builds the tree
 * and bind looks up the adFrame and addIsLoading children by id. bind then casts the root to
 * ConstraintLayout, which getRoot returns. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class NativeAddViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout addIsLoading;

  private NativeAddViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull RelativeLayout addIsLoading) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.addIsLoading = addIsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAddViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAddViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The attach is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_add_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAddViewholderBinding bind(@NonNull View rootView) {
    int id;
    // id names the current lookup, so a break reports exactly the missing view.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.addIsLoading;
      RelativeLayout addIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (addIsLoading == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; any other root throws ClassCastException
      // here.
      return new NativeAddViewholderBinding((ConstraintLayout) rootView, adFrame, addIsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
