/*
 * Binds the dialog_select_text layout, whose root is a single TextView, so the bound field and
 * getRoot both return that same view. bind performs no child lookups; it only null-checks and
 * casts the root.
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

public final class DialogSelectTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind passes the one cast view for both constructor
   * arguments.
   */
  @NonNull
  public final TextView dialogSelectTextValue;

  private DialogSelectTextBinding(@NonNull TextView rootView,
      @NonNull TextView dialogSelectTextValue) {
    this.rootView = rootView;
    this.dialogSelectTextValue = dialogSelectTextValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching supplies layout params and returns the TextView itself.
    View root = inflater.inflate(R.layout.dialog_select_text, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTextBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only missing-view case, reported as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView dialogSelectTextValue = (TextView) rootView;

    return new DialogSelectTextBinding((TextView) rootView, dialogSelectTextValue);
  }
}
