/*
 * Holds typed references to the select_reminder_time_dialog layout under a ConstraintLayout root:
 * two MaterialCardView fields (cancelBtn and submitBtn), a RecyclerView named rcvTime and a
 * tvMessage1 text view. Instances come only from bind, called directly or through inflate, and
 * bind throws unless all four children are present.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class SelectReminderTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cancelBtn;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final TextView tvMessage1;

  private SelectReminderTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cancelBtn, @NonNull RecyclerView rcvTime,
      @NonNull MaterialCardView submitBtn, @NonNull TextView tvMessage1) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.rcvTime = rcvTime;
    this.submitBtn = submitBtn;
    this.tvMessage1 = tvMessage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectReminderTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectReminderTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves attachment to the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.select_reminder_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectReminderTimeDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // Children are resolved in the order cancelBtn, rcv_time, submitBtn, tv_message1, and the
      // first null ends the block.
      MaterialCardView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.rcv_time;
      RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialCardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      // Every lookup passed. The cast needs a ConstraintLayout root and throws ClassCastException
      // otherwise.
      return new SelectReminderTimeDialogBinding((ConstraintLayout) rootView, cancelBtn, rcvTime,
          submitBtn, tvMessage1);
    }
    // The failing ID is turned into its full resource name, so a missing rcv_time gives a message
    // ending in rcv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
