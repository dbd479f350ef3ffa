/*
 * Binds the expanded unknown-message notification layout: ten typed fields, nine found by id and
 * one taken from the root itself. Callers get a binding from inflate, which builds the layout and
 * passes the root to bind, or they call bind directly on an existing view. bind walks the ids in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that
 * id's resource. A binding is returned only when every lookup succeeds, so no field is ever null.
 * The root must be a RelativeLayout; it is cast twice, once for notificationHolder and once for
 * rootView.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class UnknownMsgNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final TextView missCallCallerName;

  @NonNull
  public final TextView missCallCallerNumber;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  /**
   * Same object as the root view; bind assigns it by cast, not through an id lookup.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final TextView tvCallBack;

  /**
   * Declared as an ImageView despite its tv prefix; the layout must declare tv_dot as an image
   * view for the typed lookup to match.
   */
  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final LinearLayout viewLine;

  /**
   * Private, so bind is the only place a binding is built, and only once all nine lookups have
   * returned non-null.
   */
  private UnknownMsgNotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull TextView missCallCallerName,
      @NonNull TextView missCallCallerNumber, @NonNull LinearLayout notificationActionsHolder,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationThumbnail,
      @NonNull TextView tvCallBack, @NonNull ImageView tvDot, @NonNull TextView tvSetReminder,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.missCallCallerName = missCallCallerName;
    this.missCallCallerNumber = missCallCallerNumber;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationHolder = notificationHolder;
    this.notificationThumbnail = notificationThumbnail;
    this.tvCallBack = tvCallBack;
    this.tvDot = tvDot;
    this.tvSetReminder = tvSetReminder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownMsgNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to size its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownMsgNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the return value is the layout root;
    // attachToParent true then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.unknown_msg_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownMsgNotificationExpandedBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Order of checks: details_lyt, miss_call_caller_name, miss_call_caller_number,
    // notification_actions_holder, notification_thumbnail, tv_call_back, tv_dot, tv_set_reminder,
    // view_line; the first absent one is the one reported.
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.miss_call_caller_name;
      TextView missCallCallerName = ViewBindings.findChildViewById(rootView, id);
      if (missCallCallerName == null) {
        break missingId;
      }

      id = R.id.miss_call_caller_number;
      TextView missCallCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (missCallCallerNumber == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
        break missingId;
      }

      // The root is cast here, between the fourth and fifth lookups, and id is left as
      // R.id.notification_actions_holder; a root of the wrong type throws ClassCastException at
      // this point.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_call_back;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_set_reminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      // view_line is bound as a LinearLayout, so the layout element with this id must be a
      // LinearLayout or a subclass.
      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new UnknownMsgNotificationExpandedBinding((RelativeLayout) rootView, detailsLyt,
          missCallCallerName, missCallCallerNumber, notificationActionsHolder, notificationHolder,
          notificationThumbnail, tvCallBack, tvDot, tvSetReminder, viewLine);
    }
    // For example, if tv_call_back and view_line are both absent, the walk stops at tv_call_back,
    // so id is R.id.tv_call_back and the message ends with package:id/tv_call_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
