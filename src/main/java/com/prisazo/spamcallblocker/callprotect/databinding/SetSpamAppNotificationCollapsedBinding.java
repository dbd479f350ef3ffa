/*
 * Binds the views of the collapsed spam-app notification layout to typed fields, so callers can
 * use them without repeated id lookups. A caller either inflates the layout through inflate, which
 * passes the new root to bind, or calls bind on a view it already has. bind looks up each required
 * child in a fixed order. It returns a binding only when every child was found; otherwise it
 * throws an exception naming the first one that was not. The root must be a RelativeLayout, and it
 * also serves as notificationHolder.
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

public final class SetSpamAppNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgBody;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once a
   * binding exists.
   */
  private SetSpamAppNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull RelativeLayout notificationHolder,
      @NonNull ImageView notificationThumbnail, @NonNull TextView tvMessage,
      @NonNull TextView tvMsgBody) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationHolder = notificationHolder;
    this.notificationThumbnail = notificationThumbnail;
    this.tvMessage = tvMessage;
    this.tvMsgBody = tvMsgBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSpamAppNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSpamAppNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent only supplies layout params, and attaching happens by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_spam_app_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSpamAppNotificationCollapsedBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.details_lyt; a root that is not a RelativeLayout
      // fails at this cast with ClassCastException rather than with the missing-view message.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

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

      return new SetSpamAppNotificationCollapsedBinding((RelativeLayout) rootView, detailsLyt,
          notificationHolder, notificationThumbnail, tvMessage, tvMsgBody);
    }
    // Reached only through a break. For example, if details_lyt is found but
    // notification_thumbnail is not, id is R.id.notification_thumbnail and the message ends with
    // its resource name, in the form package:id/notification_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
