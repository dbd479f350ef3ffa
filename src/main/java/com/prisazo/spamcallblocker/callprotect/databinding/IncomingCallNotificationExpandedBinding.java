/*
 * Binds the incoming_call_notification_expanded layout. Unlike the collapsed binding, it has
 * caller number, thumbnail, message and view_line views but no call-status text. bind resolves
 * nine children in order and stops at the first absent id with a NullPointerException naming it.
 * The root RelativeLayout is cast directly and stored twice, as rootView and as
 * notificationHolder.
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

public final class IncomingCallNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout here, whereas the collapsed binding's detailsLyt is a RelativeLayout; code
   * shared between the two bindings cannot assume one type for this field.
   */
  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final TextView notificationCallerNumber;

  @NonNull
  public final ImageView notificationDeclineCall;

  /**
   * The same object as rootView, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationMessage;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final LinearLayout viewLine;

  /**
   * Private; only bind calls it, after all nine lookups and the root cast have succeeded.
   */
  private IncomingCallNotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull ImageView notificationAcceptCall,
      @NonNull LinearLayout notificationActionsHolder, @NonNull TextView notificationCallerName,
      @NonNull TextView notificationCallerNumber, @NonNull ImageView notificationDeclineCall,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationMessage,
      @NonNull ImageView notificationThumbnail, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallerName = notificationCallerName;
    this.notificationCallerNumber = notificationCallerNumber;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
    this.notificationMessage = notificationMessage;
    this.notificationThumbnail = notificationThumbnail;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent to resolve its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; inflating with true
    // would return parent instead.
    View root = inflater.inflate(R.layout.incoming_call_notification_expanded, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallNotificationExpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.notification_accept_call;
      ImageView notificationAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationAcceptCall == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_caller_number;
      TextView notificationCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerNumber == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      ImageView notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // The cast sits between lookups but changes no id; if it throws ClassCastException, the
      // lookups after it never run.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_message;
      ImageView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every reference passed here is non-null, because each lookup above exits the block on
      // null.
      return new IncomingCallNotificationExpandedBinding((RelativeLayout) rootView, detailsLyt,
          notificationAcceptCall, notificationActionsHolder, notificationCallerName,
          notificationCallerNumber, notificationDeclineCall, notificationHolder,
          notificationMessage, notificationThumbnail, viewLine);
    }
    // Names only the first absent view in lookup order, for example
    // "com.prisazo.spamcallblocker.callprotect:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from the id of the failing lookup. With notification_caller_number absent,
    // four lookups pass before it, and the message ends in ":id/notification_caller_number".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
