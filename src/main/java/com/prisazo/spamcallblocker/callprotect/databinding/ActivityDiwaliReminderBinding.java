/*
 * Binds the activity_diwali_reminder layout's views to typed final fields. inflate builds the view
 * tree, and bind finds each child by ID before constructing the object. The root is exposed twice,
 * through getRoot() and as the public main field. Any missing child makes bind throw with that
 * view's resource name.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivityDiwaliReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, while laterBtn is a MaterialCardView, so the two are different view types despite
   * their parallel names.
   */
  @NonNull
  public final TextView claimBtn;

  @NonNull
  public final MaterialCardView laterBtn;

  /**
   * Set by bind to the root view itself, so main and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCallFrom;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvLater;

  /**
   * Private, so instances come only from bind once all five looked-up children are found.
   */
  private ActivityDiwaliReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView claimBtn, @NonNull MaterialCardView laterBtn,
      @NonNull ConstraintLayout main, @NonNull TextView tvCallFrom, @NonNull TextView tvCallerName,
      @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.claimBtn = claimBtn;
    this.laterBtn = laterBtn;
    this.main = main;
    this.tvCallFrom = tvCallFrom;
    this.tvCallerName = tvCallerName;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiwaliReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiwaliReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root. A non-null parent is
    // required when attachToParent is true, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_diwali_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiwaliReminderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first absent view. For example, if
    // claimBtn and laterBtn exist but tv_call_from does not, the message names tv_call_from.
    missingId: {
      id = R.id.claimBtn;
      TextView claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.laterBtn;
      MaterialCardView laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      // A cast rather than a lookup, with id unchanged; a root of another type throws
      // ClassCastException here, before tv_call_from is looked up.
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

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      return new ActivityDiwaliReminderBinding((ConstraintLayout) rootView, claimBtn, laterBtn,
          main, tvCallFrom, tvCallerName, tvLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
