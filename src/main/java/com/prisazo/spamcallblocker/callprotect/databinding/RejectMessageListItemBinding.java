/*
 * Holds typed references to the reject_message_list_item layout: its ConstraintLayout root, the
 * rejectMessage text view and a plain View named view7. Callers get an instance from inflate,
 * which inflates and then calls bind, or from bind directly on a view they already have.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class RejectMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rejectMessage;

  @NonNull
  public final View view7;

  private RejectMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rejectMessage, @NonNull View view7) {
    this.rootView = rootView;
    this.rejectMessage = rejectMessage;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the item root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so it follows attachToParent. Parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.reject_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectMessageListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.reject_message;
      TextView rejectMessage = ViewBindings.findChildViewById(rootView, id);
      if (rejectMessage == null) {
        break missingId;
      }

      id = R.id.view7;
      // view7 is looked up as a bare View, so any view type with that ID passes the check.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new RejectMessageListItemBinding((ConstraintLayout) rootView, rejectMessage, view7);
    }
    // Reached only by a break. id holds reject_message or view7, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
