/*
 * Binds the ongoing_call_notification_expanded layout, a RelativeLayout root holding caller
 * details, a Chronometer for duration, decline, mic and speaker image controls, a thumbnail and
 * several containers, into typed fields. inflate inflates the layout and passes the root to bind.
 * bind finds eleven children by id, takes the root itself as the holder, and passes all twelve
 * views plus the root to the private constructor. The first child not found ends binding with a
 * NullPointerException naming its id, so every field of an instance refers to a real view.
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

public final class OngoingCallNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  @NonNull
  public final Chronometer notificationCallDuration;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final TextView notificationCallerNumber;

  /**
   * An ImageView here, while the collapsed binding types its decline control as RelativeLayout.
   * Each binding must match its own layout's element type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView notificationDeclineCall;

  /**
   * The root view itself, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationMicButton;

  @NonNull
  public final ImageView notificationSpeakerButton;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final LinearLayout viewLine;

  /**
   * Private, so instances come only from bind. The argument order in bind's return must match this
   * parameter list, because several parameters share a type and would swap silently if reordered.
   */
  private OngoingCallNotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull LinearLayout notificationActionsHolder,
      @NonNull Chronometer notificationCallDuration, @NonNull TextView notificationCallerName,
      @NonNull TextView notificationCallerNumber, @NonNull ImageView notificationDeclineCall,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationMicButton,
      @NonNull ImageView notificationSpeakerButton, @NonNull ImageView notificationThumbnail,
      @NonNull ImageView tvDot, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallDuration = notificationCallDuration;
    this.notificationCallerName = notificationCallerName;
    this.notificationCallerNumber = notificationCallerNumber;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
    this.notificationMicButton = notificationMicButton;
    this.notificationSpeakerButton = notificationSpeakerButton;
    this.notificationThumbnail = notificationThumbnail;
    this.tvDot = tvDot;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root. Attaching is manual below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ongoing_call_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingCallNotificationExpandedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break keeps the missing one. For example, if
    // tv_dot is absent, the nine lookups before it succeed, the tenth breaks, view_line is never
    // searched, and the message names tv_dot.
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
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

      // Placed among the lookups but needs no null check. It is the root cast to RelativeLayout,
      // and that cast throws ClassCastException for any other root type.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_mic_button;
      ImageView notificationMicButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationMicButton == null) {
        break missingId;
      }

      id = R.id.notification_speaker_button;
      ImageView notificationSpeakerButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSpeakerButton == null) {
        break missingId;
      }

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Returned only after all eleven lookups succeed. The root is passed both as rootView and,
      // through notificationHolder, as a field.
      return new OngoingCallNotificationExpandedBinding((RelativeLayout) rootView, detailsLyt,
          notificationActionsHolder, notificationCallDuration, notificationCallerName,
          notificationCallerNumber, notificationDeclineCall, notificationHolder,
          notificationMicButton, notificationSpeakerButton, notificationThumbnail, tvDot, viewLine);
    }
    // Converts the id that ended the block into its "package:id/name" resource string, giving a
    // message such as "Missing required view with ID: <package>:id/tv_dot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
