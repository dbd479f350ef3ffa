/*
 * Gives typed access to the four child views of the profile_statusbar_notification_expanded
 * layout: a details container, a thumbnail image and two text views. Both inflate overloads end in
 * bind, which looks up each child by ID and stops at the first one absent. bind can also wrap an
 * existing tree.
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

public final class ProfileStatusbarNotificationExpandedBinding implements ViewBinding {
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

  private ProfileStatusbarNotificationExpandedBinding(@NonNull RelativeLayout rootView,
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
  public static ProfileStatusbarNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileStatusbarNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params at inflation, and the addView below does the
    // attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_statusbar_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStatusbarNotificationExpandedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.details_lyt;
      // Lookups run in a fixed order (details_lyt, notification_thumbnail, tv_message,
      // tv_msg_body) and stop at the first null, so only one missing ID is ever reported.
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

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ProfileStatusbarNotificationExpandedBinding((RelativeLayout) rootView, detailsLyt,
          notificationThumbnail, tvMessage, tvMsgBody);
    }
    // Because id is reassigned before every lookup, it names the view that broke out. For example,
    // a missing thumbnail yields the full resource name of notification_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
