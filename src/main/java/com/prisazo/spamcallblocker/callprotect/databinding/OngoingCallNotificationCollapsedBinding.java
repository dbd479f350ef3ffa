/*
 * Binds the ongoing_call_notification_collapsed layout, a RelativeLayout root with a details
 * container, caller name, a Chronometer for call duration, and accept and decline controls. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds five children by id
 * and uses the root itself as the holder. The private constructor receives these only when all
 * five were found; otherwise a NullPointerException names the first missing id.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class OngoingCallNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final Chronometer notificationCallDuration;

  @NonNull
  public final TextView notificationCallerName;

  /**
   * Typed RelativeLayout, not ImageView like the accept control. Changing the layout element's
   * type requires changing this field and the matching local in bind, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout notificationDeclineCall;

  /**
   * Same object as rootView. bind fills it by casting, not by a lookup.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  private OngoingCallNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull ImageView notificationAcceptCall,
      @NonNull Chronometer notificationCallDuration, @NonNull TextView notificationCallerName,
      @NonNull RelativeLayout notificationDeclineCall,
      @NonNull RelativeLayout notificationHolder) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationCallDuration = notificationCallDuration;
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
  public static OngoingCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's LayoutParams and is still returned
    // as the root. When attachToParent is true, the view is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ongoing_call_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingCallNotificationCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. For example,
    // a layout missing notification_call_duration reports that id, and notification_caller_name
    // and notification_decline_call are not searched.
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

      id = R.id.notification_call_duration;
      Chronometer notificationCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallDuration == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      RelativeLayout notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      return new OngoingCallNotificationCollapsedBinding((RelativeLayout) rootView, detailsLyt,
          notificationAcceptCall, notificationCallDuration, notificationCallerName,
          notificationDeclineCall, notificationHolder);
    }
    // Converts the id that caused the break into its "package:id/name" form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
