/*
 * Binds the incoming_call_notification_collapsed layout, whose root RelativeLayout is exposed both
 * through getRoot and as notificationHolder. bind looks up six children by id and stops at the
 * first missing one; the root itself needs no lookup because it is the view passed in. Both
 * inflate overloads end in bind, so every successful path yields a binding with all fields set.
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

public final class IncomingCallNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailsLyt;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final ImageView notificationDeclineCall;

  /**
   * Refers to the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  /**
   * Private; bind supplies rootView twice, once as the root and once as notificationHolder.
   */
  private IncomingCallNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailsLyt, @NonNull ImageView notificationAcceptCall,
      @NonNull LinearLayout notificationActionsHolder, @NonNull TextView notificationCallStatus,
      @NonNull TextView notificationCallerName, @NonNull ImageView notificationDeclineCall,
      @NonNull RelativeLayout notificationHolder) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallStatus = notificationCallStatus;
    this.notificationCallerName = notificationCallerName;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is the view
    // bind must receive; attachment, if requested, follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.incoming_call_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallNotificationCollapsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.details_lyt;
      RelativeLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.notification_call_status;
      TextView notificationCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallStatus == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      ImageView notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root has to be taken
      // directly; this cast is where a root of another class throws ClassCastException.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      // The second cast of the same object cannot fail once the one above has succeeded.
      return new IncomingCallNotificationCollapsedBinding((RelativeLayout) rootView, detailsLyt,
          notificationAcceptCall, notificationActionsHolder, notificationCallStatus,
          notificationCallerName, notificationDeclineCall, notificationHolder);
    }
    // For example, "com.prisazo.spamcallblocker.callprotect:id/notification_accept_call" when the
    // accept button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If notification_call_status alone were absent, the first three lookups would succeed and the
    // message would name ":id/notification_call_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
