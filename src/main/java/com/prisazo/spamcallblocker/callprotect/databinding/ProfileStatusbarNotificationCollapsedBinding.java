/*
 * Wraps the views of the profile_statusbar_notification_collapsed layout in an object with typed
 * fields, so callers reach the details container and the two text views without their own lookups.
 * Both inflate overloads end in bind, which resolves the children and builds the object, and bind
 * alone can wrap a view tree that was already inflated. The root also serves as
 * notificationHolder, so that field and getRoot return the same RelativeLayout.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ProfileStatusbarNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgBody;

  private ProfileStatusbarNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull RelativeLayout notificationHolder,
      @NonNull TextView tvMessage, @NonNull TextView tvMsgBody) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationHolder = notificationHolder;
    this.tvMessage = tvMessage;
    this.tvMsgBody = tvMsgBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStatusbarNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileStatusbarNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand lets a given parent shape the layout params
    // while attachment follows attachToParent. Parent must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.profile_statusbar_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStatusbarNotificationCollapsedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is cast. A root that is not a
      // RelativeLayout throws ClassCastException here, after details_lyt was already found.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_body;
      TextView tvMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBody == null) {
        break missingId;
      }

      return new ProfileStatusbarNotificationCollapsedBinding((RelativeLayout) rootView,
          detailsLyt, notificationHolder, tvMessage, tvMsgBody);
    }
    // id still holds the last ID tried. If details_lyt and tv_message are found but tv_msg_body is
    // not, the message names tv_msg_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
