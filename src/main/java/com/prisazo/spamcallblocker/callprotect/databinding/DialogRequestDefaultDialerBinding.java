/*
 * Binds dialog_request_default_dialer, whose one required child is the btn_next card inside a
 * ConstraintLayout root. The inflate overloads hand the inflated view to bind. bind throws with
 * btn_next's resource name if the card is missing, and otherwise builds the binding.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisazo.spamcallblocker.callprotect.R;

/** Binding for dialog_request_default_dialer. */
public final class DialogRequestDefaultDialerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  private DialogRequestDefaultDialerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestDefaultDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestDefaultDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a parent passed only for LayoutParams stays
    // unchanged when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_request_default_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestDefaultDialerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogRequestDefaultDialerBinding((ConstraintLayout) rootView, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
