/*
 * Gives the sounds-and-notifications screen, whose root is a ScrollView, one object holding direct
 * references to thirty of its child views. inflate loads
 * R.layout.activity_sounds_and_notifications, optionally adds it to a parent, and hands the root
 * to bind; bind can also be called on its own for a tree that is already inflated. bind looks up
 * each child by ID in a fixed sequence. It calls the private constructor only when every lookup
 * succeeds, and otherwise throws naming the first ID not found. Every field is final and set once,
 * so a binding never changes after it is built.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivitySoundsAndNotificationsBinding implements ViewBinding {
  /**
   * This is private and exposed through getRoot; its ScrollView type matches the cast bind
   * performs on the root.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The container ConstraintLayouts, SwitchCompats and TextViews are all found by separate IDs.
   * Nothing in this class links a container to its switch or label, apart from the names used.
   */
  @NonNull
  public final ConstraintLayout callAlertNotificationSetting;

  @NonNull
  public final ConstraintLayout chatMessageHolder;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout messageAlertNotificationSetting;

  @NonNull
  public final ConstraintLayout missedCallNotificationSetting;

  @NonNull
  public final ConstraintLayout notiHolder;

  @NonNull
  public final ConstraintLayout remindMeMiscallSetting;

  @NonNull
  public final ConstraintLayout ringtoneHolder;

  @NonNull
  public final ImageView soundsNotificationBackBtn;

  /**
   * The binding only holds these switches. Their checked state, listeners and any saving of the
   * setting belong to the code that uses the binding.
   */
  @NonNull
  public final SwitchCompat switchCallAlertNotificationSetting;

  @NonNull
  public final SwitchCompat switchMessageAlertNotificationSetting;

  @NonNull
  public final SwitchCompat switchMissedCallNotificationSetting;

  @NonNull
  public final SwitchCompat switchRemindMeMiscallSetting;

  @NonNull
  public final SwitchCompat switchVibrateHolder;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCallAlertNotificationSetting;

  @NonNull
  public final TextView tvChatMessageHolder;

  @NonNull
  public final TextView tvMessageAlertNotificationSetting;

  @NonNull
  public final TextView tvMessageSoundHeading;

  @NonNull
  public final TextView tvMissedCallNotificationSetting;

  /**
   * Both ringtone-name labels are plain TextViews. They show whatever text the layout gives them
   * until a caller sets new text.
   */
  @NonNull
  public final TextView tvMsgRingtoneName;

  @NonNull
  public final TextView tvNotHeading;

  @NonNull
  public final TextView tvRemindMeMiscallSetting;

  @NonNull
  public final TextView tvRingtoneHolder;

  @NonNull
  public final TextView tvRingtoneName;

  @NonNull
  public final TextView tvSoundHeading;

  @NonNull
  public final TextView tvVibrateHolder;

  @NonNull
  public final ConstraintLayout vibrateHolder;

  /**
   * view1 and view2 are typed as plain View, so any view class carrying these IDs passes bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The parameters follow the field order, which is alphabetical by field name. Many parameters
   * share a type, such as twelve TextViews, so swapping two arguments at the call in bind would
   * still compile but would put views in the wrong fields.
   */
  private ActivitySoundsAndNotificationsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout callAlertNotificationSetting,
      @NonNull ConstraintLayout chatMessageHolder, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout messageAlertNotificationSetting,
      @NonNull ConstraintLayout missedCallNotificationSetting, @NonNull ConstraintLayout notiHolder,
      @NonNull ConstraintLayout remindMeMiscallSetting, @NonNull ConstraintLayout ringtoneHolder,
      @NonNull ImageView soundsNotificationBackBtn,
      @NonNull SwitchCompat switchCallAlertNotificationSetting,
      @NonNull SwitchCompat switchMessageAlertNotificationSetting,
      @NonNull SwitchCompat switchMissedCallNotificationSetting,
      @NonNull SwitchCompat switchRemindMeMiscallSetting,
      @NonNull SwitchCompat switchVibrateHolder, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvCallAlertNotificationSetting, @NonNull TextView tvChatMessageHolder,
      @NonNull TextView tvMessageAlertNotificationSetting,
      @NonNull TextView tvMessageSoundHeading, @NonNull TextView tvMissedCallNotificationSetting,
      @NonNull TextView tvMsgRingtoneName, @NonNull TextView tvNotHeading,
      @NonNull TextView tvRemindMeMiscallSetting, @NonNull TextView tvRingtoneHolder,
      @NonNull TextView tvRingtoneName, @NonNull TextView tvSoundHeading,
      @NonNull TextView tvVibrateHolder, @NonNull ConstraintLayout vibrateHolder,
      @NonNull View view1, @NonNull View view2) {
    // This only assigns values. The null checks already happened in bind, which is the only caller
    // that can reach this private constructor.
    this.rootView = rootView;
    this.callAlertNotificationSetting = callAlertNotificationSetting;
    this.chatMessageHolder = chatMessageHolder;
    this.constraintLayout4 = constraintLayout4;
    this.messageAlertNotificationSetting = messageAlertNotificationSetting;
    this.missedCallNotificationSetting = missedCallNotificationSetting;
    this.notiHolder = notiHolder;
    this.remindMeMiscallSetting = remindMeMiscallSetting;
    this.ringtoneHolder = ringtoneHolder;
    this.soundsNotificationBackBtn = soundsNotificationBackBtn;
    this.switchCallAlertNotificationSetting = switchCallAlertNotificationSetting;
    this.switchMessageAlertNotificationSetting = switchMessageAlertNotificationSetting;
    this.switchMissedCallNotificationSetting = switchMissedCallNotificationSetting;
    this.switchRemindMeMiscallSetting = switchRemindMeMiscallSetting;
    this.switchVibrateHolder = switchVibrateHolder;
    this.topLayout = topLayout;
    this.tvCallAlertNotificationSetting = tvCallAlertNotificationSetting;
    this.tvChatMessageHolder = tvChatMessageHolder;
    this.tvMessageAlertNotificationSetting = tvMessageAlertNotificationSetting;
    this.tvMessageSoundHeading = tvMessageSoundHeading;
    this.tvMissedCallNotificationSetting = tvMissedCallNotificationSetting;
    this.tvMsgRingtoneName = tvMsgRingtoneName;
    this.tvNotHeading = tvNotHeading;
    this.tvRemindMeMiscallSetting = tvRemindMeMiscallSetting;
    this.tvRingtoneHolder = tvRingtoneHolder;
    this.tvRingtoneName = tvRingtoneName;
    this.tvSoundHeading = tvSoundHeading;
    this.tvVibrateHolder = tvVibrateHolder;
    this.vibrateHolder = vibrateHolder;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // This returns the same ScrollView passed to bind, with no copying or re-lookup.
    return rootView;
  }

  @NonNull
  public static ActivitySoundsAndNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for the three-argument overload with no parent, so the result is detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundsAndNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params that fit the
    // parent and returns the root itself. Attaching it here instead would make inflate return the
    // parent.
    View root = inflater.inflate(R.layout.activity_sounds_and_notifications, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so the missing-view check applies the same
    // way to both entry points.
    return bind(root);
  }

  @NonNull
  public static ActivitySoundsAndNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break anywhere inside this label skips the return and falls through to the exception code.
    // The variable id is left holding the last ID tried.
    missingId: {
      // For example, if only missed_call_notification_setting is absent, the first four lookups
      // succeed and the fifth breaks out, so the message names that ID. Views later in the
      // sequence, such as view2, are never checked in that case.
      id = R.id.call_alert_notification_setting;
      ConstraintLayout callAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (callAlertNotificationSetting == null) {
        break missingId;
      }

      id = R.id.chat_message_holder;
      ConstraintLayout chatMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageHolder == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.message_alert_notification_setting;
      ConstraintLayout messageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (messageAlertNotificationSetting == null) {
        break missingId;
      }

      id = R.id.missed_call_notification_setting;
      ConstraintLayout missedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (missedCallNotificationSetting == null) {
        break missingId;
      }

      id = R.id.noti_holder;
      ConstraintLayout notiHolder = ViewBindings.findChildViewById(rootView, id);
      if (notiHolder == null) {
        break missingId;
      }

      id = R.id.remind_me_miscall_setting;
      ConstraintLayout remindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
      if (remindMeMiscallSetting == null) {
        break missingId;
      }

      id = R.id.ringtone_holder;
      ConstraintLayout ringtoneHolder = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneHolder == null) {
        break missingId;
      }

      id = R.id.sounds_notification_backBtn;
      ImageView soundsNotificationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundsNotificationBackBtn == null) {
        break missingId;
      }

      // Each switch is found by its own ID rather than through its container row. A layout whose
      // switch lacks the expected ID fails here even though the surrounding row was already found.
      id = R.id.switch_call_alert_notification_setting;
      SwitchCompat switchCallAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchCallAlertNotificationSetting == null) {
        break missingId;
      }

      id = R.id.switch_message_alert_notification_setting;
      SwitchCompat switchMessageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchMessageAlertNotificationSetting == null) {
        break missingId;
      }

      id = R.id.switch_missed_call_notification_setting;
      SwitchCompat switchMissedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchMissedCallNotificationSetting == null) {
        break missingId;
      }

      id = R.id.switch_remind_me_miscall_setting;
      SwitchCompat switchRemindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchRemindMeMiscallSetting == null) {
        break missingId;
      }

      id = R.id.switch_vibrate_holder;
      SwitchCompat switchVibrateHolder = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrateHolder == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The twelve TextView lookups run in alphabetical order of their field names. If two of them
      // are missing, the one whose field name sorts first is reported.
      id = R.id.tv_call_alert_notification_setting;
      TextView tvCallAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCallAlertNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tv_chat_message_holder;
      TextView tvChatMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageHolder == null) {
        break missingId;
      }

      id = R.id.tv_message_alert_notification_setting;
      TextView tvMessageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlertNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tv_message_sound_heading;
      TextView tvMessageSoundHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSoundHeading == null) {
        break missingId;
      }

      id = R.id.tv_missed_call_notification_setting;
      TextView tvMissedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedCallNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tv_msg_ringtone_name;
      TextView tvMsgRingtoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRingtoneName == null) {
        break missingId;
      }

      id = R.id.tv_not_heading;
      TextView tvNotHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHeading == null) {
        break missingId;
      }

      id = R.id.tv_remind_me_miscall_setting;
      TextView tvRemindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMeMiscallSetting == null) {
        break missingId;
      }

      id = R.id.tv_ringtone_holder;
      TextView tvRingtoneHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneHolder == null) {
        break missingId;
      }

      id = R.id.tv_ringtone_name;
      TextView tvRingtoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneName == null) {
        break missingId;
      }

      id = R.id.tv_sound_heading;
      TextView tvSoundHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundHeading == null) {
        break missingId;
      }

      id = R.id.tv_vibrate_holder;
      TextView tvVibrateHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateHolder == null) {
        break missingId;
      }

      id = R.id.vibrate_holder;
      ConstraintLayout vibrateHolder = ViewBindings.findChildViewById(rootView, id);
      if (vibrateHolder == null) {
        break missingId;
      }

      // These are requested as plain View, so absence of the ID is the only way these two lookups
      // can fail.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException. The arguments must
      // stay in the constructor's declared order.
      return new ActivitySoundsAndNotificationsBinding((ScrollView) rootView,
          callAlertNotificationSetting, chatMessageHolder, constraintLayout4,
          messageAlertNotificationSetting, missedCallNotificationSetting, notiHolder,
          remindMeMiscallSetting, ringtoneHolder, soundsNotificationBackBtn,
          switchCallAlertNotificationSetting, switchMessageAlertNotificationSetting,
          switchMissedCallNotificationSetting, switchRemindMeMiscallSetting, switchVibrateHolder,
          topLayout, tvCallAlertNotificationSetting, tvChatMessageHolder,
          tvMessageAlertNotificationSetting, tvMessageSoundHeading,
          tvMissedCallNotificationSetting, tvMsgRingtoneName, tvNotHeading,
          tvRemindMeMiscallSetting, tvRingtoneHolder, tvRingtoneName, tvSoundHeading,
          tvVibrateHolder, vibrateHolder, view1, view2);
    }
    // getResourceName turns the stored integer into a readable name, giving a message such as
    // "Missing required view with ID: com.prisazo.spamcallblocker.callprotect:id/view2". A
    // NullPointerException is thrown deliberately, so a caller cannot tell it apart by type from
    // an ordinary null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
