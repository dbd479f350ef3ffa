/*
 * Binds the children of the activity_miss_call_reminder layout to typed public fields. inflate
 * creates the tree and passes its root to bind, which looks up each required child in a fixed
 * order and constructs the binding only when all are present. The root ConstraintLayout is
 * returned by getRoot and also exposed as main, and a missing child makes bind throw with that
 * child's resource name.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMissCallReminderBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final MaterialCardView cvSnoozeTime;

  @NonNull
  public final MaterialCardView detailsBtn;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCallFrom;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerNumber;

  @NonNull
  public final TextView tvSnoozeTime;

  /**
   * Typed only as View, so any widget class under this id passes the lookup, unlike the other
   * fields, whose declared types must match.
   */
  @NonNull
  public final View view10;

  /**
   * Private, so inside this class bind is the only way to build a binding. The argument order must
   * match bind's call, because several parameters share a type and a swap would compile silently.
   */
  private ActivityMissCallReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnMinus, @NonNull ImageView btnOk,
      @NonNull ImageView btnPlus, @NonNull MaterialCardView cvSnoozeTime,
      @NonNull MaterialCardView detailsBtn, @NonNull LinearLayout llNumber,
      @NonNull ConstraintLayout main, @NonNull TextView tvCallFrom, @NonNull TextView tvCallerName,
      @NonNull TextView tvCallerNumber, @NonNull TextView tvSnoozeTime, @NonNull View view10) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnOk = btnOk;
    this.btnPlus = btnPlus;
    this.cvSnoozeTime = cvSnoozeTime;
    this.detailsBtn = detailsBtn;
    this.llNumber = llNumber;
    this.main = main;
    this.tvCallFrom = tvCallFrom;
    this.tvCallerName = tvCallerName;
    this.tvCallerNumber = tvCallerNumber;
    this.tvSnoozeTime = tvSnoozeTime;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissCallReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissCallReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself; parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_miss_call_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissCallReminderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks to the throw below with id naming that child; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cvSnoozeTime;
      MaterialCardView cvSnoozeTime = ViewBindings.findChildViewById(rootView, id);
      if (cvSnoozeTime == null) {
        break missingId;
      }

      id = R.id.detailsBtn;
      MaterialCardView detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search covers only descendants.
      // This throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_call_from;
      TextView tvCallFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFrom == null) {
        break missingId;
      }

      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tv_caller_number;
      TextView tvCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNumber == null) {
        break missingId;
      }

      id = R.id.tvSnoozeTime;
      TextView tvSnoozeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeTime == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means every required child was found.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new ActivityMissCallReminderBinding((ConstraintLayout) rootView, btnClose, btnMinus,
          btnOk, btnPlus, cvSnoozeTime, detailsBtn, llNumber, main, tvCallFrom, tvCallerName,
          tvCallerNumber, tvSnoozeTime, view10);
    }
    // Example: if btnOk is absent, the break happens with id set to R.id.btnOk, and the message
    // ends with a name of the form package:id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
