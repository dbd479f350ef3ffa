/*
 * Binds the views of the expanded spam-app notification layout to typed fields. inflate creates
 * the layout and hands its root to bind. bind then looks up four required children in turn and
 * returns a binding only if all of them are found; otherwise it throws with the resource name of
 * the first one missing. The root is not found by id: it is cast to RelativeLayout when the
 * binding is built.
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

public final class SetSpamAppNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgBody;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   */
  private SetSpamAppNotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull ImageView notificationThumbnail,
      @NonNull TextView tvMessage, @NonNull TextView tvMsgBody) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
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
  public static SetSpamAppNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params from the XML are not applied
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSpamAppNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; attaching is
    // done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.set_spam_app_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSpamAppNotificationExpandedBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, only the earliest one in this
      // sequence is reported.
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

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

      // The root is cast only after every child is found, so a root of the wrong type fails with
      // ClassCastException only when all four lookups have succeeded.
      return new SetSpamAppNotificationExpandedBinding((RelativeLayout) rootView, detailsLyt,
          notificationThumbnail, tvMessage, tvMsgBody);
    }
    // For example, with the first three views present and tv_msg_body absent, id is
    // R.id.tv_msg_body and the message names it as package:id/tv_msg_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
