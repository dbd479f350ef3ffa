/*
 * Binds the itemview_spinner_item layout, whose root is itself the title TextView, so there are no
 * children to look up. tvTitle and getRoot therefore return the same object.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ItemviewSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemviewSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here, with the parameter name as the message, before either cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be a TextView; any other type throws ClassCastException on this cast.
    TextView tvTitle = (TextView) rootView;

    return new ItemviewSpinnerItemBinding((TextView) rootView, tvTitle);
  }
}
