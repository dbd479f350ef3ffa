/*
 * Gives typed access to the select_date_dialog layout, whose ConstraintLayout root holds a
 * btnContinue text view, a DatePicker and a LinearLayout. Both inflate overloads route through
 * bind, which can also wrap an already inflated root. bind either returns a complete binding or
 * throws.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class SelectDateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout linearLayout;

  private SelectDateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull DatePicker datePicker, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.datePicker = datePicker;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does so only on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.select_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // The found view is cast to TextView at this assignment, so a view of another type with this
      // ID fails with ClassCastException rather than returning null.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.date_Picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new SelectDateDialogBinding((ConstraintLayout) rootView, btnContinue, datePicker,
          linearLayout);
    }
    // id names whichever of btnContinue, date_Picker or linear_layout was tried last. With a
    // missing DatePicker, the message ends in date_Picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
