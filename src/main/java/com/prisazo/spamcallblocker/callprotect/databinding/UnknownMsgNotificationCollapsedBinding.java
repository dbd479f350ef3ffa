/*
 * Binds the collapsed unknown-message notification layout to typed fields: a details LinearLayout,
 * a thumbnail, a dot image and two text views, under a RelativeLayout root. inflate creates the
 * layout and delegates to bind. bind resolves the children one by one and throws, naming the first
 * id not found, if any is absent. notificationHolder is not a child but the root itself.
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

public final class UnknownMsgNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  /**
   * Refers to the same RelativeLayout as rootView; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  /**
   * Typed as ImageView even though its name starts with tv, so it must be declared as an image
   * view in the layout for the lookup to match the field.
   */
  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgBody;

  /**
   * Private; the only caller is bind, after every lookup has returned non-null.
   */
  private UnknownMsgNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull RelativeLayout notificationHolder,
      @NonNull ImageView notificationThumbnail, @NonNull ImageView tvDot,
      @NonNull TextView tvMessage, @NonNull TextView tvMsgBody) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationHolder = notificationHolder;
    this.notificationThumbnail = notificationThumbnail;
    this.tvDot = tvDot;
    this.tvMessage = tvMessage;
    this.tvMsgBody = tvMsgBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownMsgNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownMsgNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; attaching is done by hand,
    // and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unknown_msg_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownMsgNotificationCollapsedBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      // The cast does not change id, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view message.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      // tv_dot is checked after notification_thumbnail and before tv_message, and that order
      // decides which id is reported when several are absent.
      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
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

      return new UnknownMsgNotificationCollapsedBinding((RelativeLayout) rootView, detailsLyt,
          notificationHolder, notificationThumbnail, tvDot, tvMessage, tvMsgBody);
    }
    // For example, if only tv_dot is absent, id is R.id.tv_dot when the break happens, so the
    // message ends with package:id/tv_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
