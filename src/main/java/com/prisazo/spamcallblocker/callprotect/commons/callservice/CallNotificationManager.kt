/*
 * Builds, posts and cancels the app's call notifications: one for a ringing call with accept,
 * decline and decline-with-message buttons, one for a dialing or ongoing call with a duration
 * timer and speaker and microphone buttons, and missed-call notifications with call-back and
 * reminder buttons. The in-call path reads the primary call, its state, the audio route and the
 * mic state from CallManager, resolves the contact through getCallContact, and rebuilds the whole
 * notification under one fixed id on every setupCallNotification call, so each post replaces the
 * last. The timer start time lives in a companion field, which continueTimer reuses and
 * cancelNotification clears. The missed-call path first looks the number up among contacts on a
 * background coroutine, then builds the notification on the main thread.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telecom.Call
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.CallContactAvatarHelper
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.CallManager
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsProvider
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.getCallContact
import com.prisazo.spamcallblocker.callprotect.commons.extensions.applyColorFilter
import com.prisazo.spamcallblocker.callprotect.commons.extensions.isUsingSystemDarkTheme
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.setBackgroundResource
import com.prisazo.spamcallblocker.callprotect.commons.extensions.setText
import com.prisazo.spamcallblocker.callprotect.commons.extensions.setVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.formatNumber
import com.prisazo.spamcallblocker.callprotect.commons.generateRandomId
import com.prisazo.spamcallblocker.callprotect.commons.getMyContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.getNotificationManager
import com.prisazo.spamcallblocker.callprotect.commons.getPowerManager
import com.prisazo.spamcallblocker.callprotect.commons.isOreoPlus
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Apart from the notification manager and avatar helper taken from the context, its only shared
 * state sits in the companion, so separate instances see the same timer base and Do Not Disturb
 * flag.
 */
class CallNotificationManager(private val context: Context) {

    /**
     * Ringing, dialing and active builds all post under this one id, so each build replaces the
     * previous notification and cancelNotification removes whichever one is showing.
     */
    private val CALL_NOTIFICATION_ID = 365
    /**
     * This is the id that cancelMiscallNotification cancels.
     */
    private val MISCALL_NOTIFICATION_ID = 366
    val GROUP_KEY_MISS_CALL = "callapp.callerid.spamcallblocker.MISS_CALL"
    var SUMMARY_ID = 0
        private set


    private val notificationManager = context.getNotificationManager()
    private val callContactAvatarHelper = CallContactAvatarHelper(context)

    companion object {
        // One-shot flag: when true at the next setupCallNotification it forces that build to low
        // priority, and the build resets it to false straight away.
        var isDoNotDisturbEnAble = false
        // Elapsed-realtime value at which the active call's timer started. An ACTIVE build without
        // continueTimer writes it, builds with continueTimer read it, and cancelNotification
        // resets it to 0.
        var chronometerBaseTime: Long = 0L
    }

    /**
     * forceLowPriority keeps even a ringing call on the default channel with no full-screen
     * intent. continueTimer makes the duration resume from chronometerBaseTime instead of
     * restarting at zero. Call this again after each state or audio change, because nothing here
     * updates the notification on its own.
     */
    fun setupCallNotification(
        forceLowPriority: Boolean = false,
        continueTimer: Boolean = false
    ) {
        // All building happens inside the getCallContact callback, so CallManager state and screen
        // state are read when the contact arrives, not when this method is called.
        getCallContact(context.applicationContext, CallManager.primaryCall) { callContact ->
            val callContactAvatar = callContactAvatarHelper.getCallContactAvatar(callContact)
            val callState = CallManager.state

            // High priority needs all four conditions. For example, a ringing call while the
            // screen is off gives false, so the default channel is used and no full-screen intent
            // is attached.
            val isHighPriority = context.getPowerManager().isInteractive
                    && callState == Call.STATE_RINGING
                    && !forceLowPriority
                    && !isDoNotDisturbEnAble


            // The flag is cleared even when the call isn't ringing and the flag changed nothing,
            // so a value set for one build never carries into a later one.
            isDoNotDisturbEnAble = false

            // Separate channel ids let both importance levels exist side by side, because on Oreo
            // and later a notification's importance comes from its channel.
            val channelId = if (isHighPriority) {
                "caller_id_call_high_priority"
            } else {
                "caller_id_call"
            }

            // Creating a channel whose id already exists just registers it again, so this is safe
            // to repeat on every rebuild.
            if (isOreoPlus()) {
                val importance = if (isHighPriority) {
                    NotificationManager.IMPORTANCE_HIGH
                } else {
                    NotificationManager.IMPORTANCE_DEFAULT
                }

                val channelTitle = if (isHighPriority) {
                    "caller_id_notification_channel_high_priority"
                } else {
                    "caller_id_notification_channel"
                }

                NotificationChannel(
                    channelId,
                    channelTitle,
                    importance
                ).apply {
                    // The channel has no sound and the builders below also set none, so these
                    // notifications make no sound of their own.
                    setSound(null, null)
                    notificationManager.createNotificationChannel(this)
                }
            }

            // Tapping the notification body, or the full-screen intent when one is set, starts
            // CallActivity.
            val contentIntent = CallActivity.getStartIntent(context)
            val pendingContentIntent = PendingIntent.getActivity(
                context,
                0,
                contentIntent,
                PendingIntent.FLAG_MUTABLE
            )

            // The button intents are built once per rebuild and shared by the collapsed and
            // expanded views that need them.
            val acceptCallPendingIntent = getAcceptCallPendingIntent(context)
            val declineCallPendingIntent = getDeclineCallPendingIntent(context)
            val declineMsgPendingIntent = getDeclineMsgPendingIntent(context)
            val toggleSpeakerPendingIntent = getToggleSpeakerPendingIntent(context)
            val toggleMicrophonePendingIntent = getToggleMicrophonePendingIntent(context)

            // An empty contact name becomes the localized "unknown" string. For example, name ""
            // with number "555" gives that string, and the number row below then shows "555".
            var callerName = if (callContact.name.isNotEmpty()) {
                callContact.name
            } else {
                context.getString(R.string.unknown)
            }

            // A name that equals the number ignoring case is replaced by the number itself, so the
            // text matches the number's own spelling.
            if (callerName.equals(callContact.number, true)) {
                callerName = callContact.number
            }

            // A label is appended after the comparison above. For example, number "555" with label
            // "Work" gives "555 - Work", so the checks further down no longer treat the name as a
            // bare number.
            if (callContact.numberLabel.isNotEmpty()) {
                callerName += " - ${callContact.numberLabel}"
            }

            // Only RINGING, DIALING, DISCONNECTED and DISCONNECTING get their own strings. Every
            // other state, including ACTIVE and holding, shows the ongoing-call text.
            val callStatusTextId = when (callState) {
                Call.STATE_RINGING -> R.string.incoming_call
                Call.STATE_DIALING -> R.string.dialing
                Call.STATE_DISCONNECTED -> R.string.call_ended
                Call.STATE_DISCONNECTING -> R.string.call_ending
                else -> R.string.ongoing_call
            }

            Log.d("CallNotiManager", "setupCallNotification: $callContact")
            Log.d("CallNotiManager", "setupCallNotification: callerName=$callerName")

            // Only RINGING uses the incoming layouts. Every other state, ended ones included, goes
            // to the ongoing layouts in the else branch.
            if (callState == Call.STATE_RINGING) {
                val callDeclineCollapseView = RemoteViews(
                    context.packageName, R.layout.incoming_call_notification_collapsed
                ).apply {
                    setText(R.id.notification_caller_name, callerName)
                    setText(R.id.notification_call_status, context.getString(callStatusTextId))
                    // Theme colors are applied inside a try. If anything throws, the layout's own
                    // colors stay and the notification is still posted.
                    try {
                        if (context.isUsingSystemDarkTheme()) {
                            setTextColor(R.id.notification_caller_name, context.getColor(R.color.white))
                            setTextColor(R.id.notification_call_status, context.getColor(R.color.white))
                        } else {
                            setTextColor(R.id.notification_caller_name, Color.parseColor("#222222")) //FF222222
                            setTextColor(R.id.notification_call_status, Color.parseColor("#CB222222")) //CB222222
                        }

                    } catch (e: Exception) {

                    }

                    // The collapsed ringing view offers only decline and accept.
                    // Decline-with-message exists only in the expanded view.
                    setOnClickPendingIntent(R.id.notification_decline_call, declineCallPendingIntent)
                    setOnClickPendingIntent(R.id.notification_accept_call, acceptCallPendingIntent)
                }
                val callDeclineExpandView = RemoteViews(
                    context.packageName, R.layout.incoming_call_notification_expanded
                ).apply {
                    // The avatar is optional. If there is none, or the circular crop throws, the
                    // layout's default thumbnail stays.
                    if (callContactAvatar != null) {
                        try {
                            setImageViewBitmap(
                                R.id.notification_thumbnail,
                                callContactAvatarHelper.getCircularBitmap(callContactAvatar)
                            )
                        } catch (exception: Exception) {
                        }
                    }

                    setText(R.id.notification_caller_name, callerName)

                    // When the name row already shows the number, the number row shows the
                    // "unknown call" text so the number doesn't appear twice. With name "555",
                    // number "555" and no label, the rows read "555" and that text.
                    val callerNumber = if (callerName.equals(callContact.number, true)) {
                        context.getString(R.string.unknown_call)
                    } else {
                        callContact.number
                    }
                    setText(R.id.notification_caller_number, callerNumber)

                    try {
                        if (context.isUsingSystemDarkTheme()) {
                            setTextColor(R.id.notification_caller_name, Color.parseColor("#CDFFFFFF"))
                            setTextColor(R.id.notification_caller_number, Color.parseColor("#CDFFFFFF"))
                            setImageViewResource(R.id.tv_dot, R.drawable.ic_noti_text_dot_white)
                            setImageViewResource(R.id.notification_message, R.drawable.ic_message_notification_dark)
                            setBackgroundResource(R.id.notification_message, R.drawable.noti_reject_msg_bg_dark)
                        }
                        else {
                            setTextColor(R.id.notification_caller_name, Color.parseColor("#222222")) //FF222222
                            setTextColor(R.id.notification_caller_number, Color.parseColor("#CB222222")) //CB222222
                            setImageViewResource(R.id.tv_dot, R.drawable.ic_noti_text_dot)
                            setImageViewResource(R.id.notification_message, R.drawable.ic_message_notification)
                            setBackgroundResource(R.id.notification_message, R.drawable.noti_reject_msg_bg)
                        }
                    } catch (e: Exception) {
                    }

                    setOnClickPendingIntent(R.id.notification_message, declineMsgPendingIntent)
                    setOnClickPendingIntent(R.id.notification_decline_call, declineCallPendingIntent)
                    setOnClickPendingIntent(R.id.notification_accept_call, acceptCallPendingIntent)
                }
                // Ongoing keeps the ringing notification from being swiped away. The priority
                // mirrors the channel importance for devices older than Oreo, where priority comes
                // from the notification itself.
                val callDeclineNotification = NotificationCompat.Builder(context, channelId).apply {
                    setSmallIcon(R.drawable.ic_call_logo)
                    setContentIntent(pendingContentIntent)
                    priority = if (isHighPriority) {
                        NotificationCompat.PRIORITY_MAX
                    } else {
                        NotificationCompat.PRIORITY_DEFAULT
                    }
                    setCategory(NotificationCompat.CATEGORY_CALL)
                    setCustomContentView(callDeclineCollapseView)
                    setCustomBigContentView(callDeclineExpandView)
                    setOngoing(true)
                    setSound(null)
                    setChannelId(channelId)

                    // DecoratedCustomViewStyle places the custom views inside the system's
                    // standard notification frame and header.
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())

                    // The full-screen intent is attached only for high priority, so a forced-low
                    // or screen-off ringing call stays a normal notification.
                    if (isHighPriority) {
                        setFullScreenIntent(pendingContentIntent, true)
                    }
                }.build()

                // State is read again at post time. If the call has left RINGING since callState
                // was captured, this build is discarded and nothing is posted.
                if (CallManager.state == Call.STATE_RINGING) {
                    notificationManager.notify(CALL_NOTIFICATION_ID, callDeclineNotification)
                }
            } else {
                val ongoingCallCollapseView = RemoteViews(
                    context.packageName, R.layout.ongoing_call_notification_collapsed
                ).apply {
                    setText(R.id.notification_caller_name, callerName)

                    // A dialing call has no duration yet, so the status text takes the timer's
                    // place.
                    if (callState == Call.STATE_DIALING) {
                        setText(
                            R.id.notification_call_duration, context.getString(callStatusTextId)
                        )
                    } else {
                        // This collapsed chronometer shares the expanded view's base when
                        // continueTimer is set, and otherwise starts from the current time. It runs
                        // only when the call is ACTIVE. In other states, such as holding, it shows
                        // a stopped timer.
                        setChronometer(
                            R.id.notification_call_duration,
                            if (continueTimer) chronometerBaseTime else SystemClock.elapsedRealtime(),
                            null,
                            callState == Call.STATE_ACTIVE
                        )
                    }

                    try {
                        if (context.isUsingSystemDarkTheme()) {
                            setTextColor(R.id.notification_caller_name, context.getColor(R.color.white))
                            setTextColor(R.id.notification_call_duration, context.getColor(R.color.white))
                        }
                        else {
                            setTextColor(R.id.notification_caller_name, Color.parseColor("#222222")) //222222
                            setTextColor(R.id.notification_call_duration, Color.parseColor("#CB222222")) //CB222222
                        }

                    } catch (e: Exception) {

                    }

                    setOnClickPendingIntent(R.id.notification_accept_call, declineCallPendingIntent)
                }
                // The expanded view reuses the caller name and number logic of the ringing branch
                // and adds the timer, speaker and microphone controls.
                val ongoingCallExpandView = RemoteViews(
                    context.packageName, R.layout.ongoing_call_notification_expanded
                ).apply {
                    if (callContactAvatar != null) {
                        try {
                            setImageViewBitmap(
                                R.id.notification_thumbnail,
                                callContactAvatarHelper.getCircularBitmap(callContactAvatar)
                            )
                        } catch (e: Exception) {
                        }
                    }

                    setText(R.id.notification_caller_name, callerName)

                    val callerNumber = if (callerName.equals(callContact.number, true)) {
                        context.getString(R.string.unknown_call)
                    } else {
                        callContact.number
                    }
                    setText(R.id.notification_caller_number, callerNumber)

                    // The expanded timer is set only for ACTIVE. In dialing, holding or ended
                    // states the layout's default content stays.
                    if (callState == Call.STATE_ACTIVE) {
                        if (continueTimer) {
                            // These two lines give back roughly the stored base. For example, base
                            // 10000 and now 70000 give elapsed 60000 and a base of 70000 - 60000 =
                            // 10000, so the timer shows one minute.
                            val elapsedMillis = SystemClock.elapsedRealtime() - chronometerBaseTime
                            val chronometerBase = SystemClock.elapsedRealtime() - elapsedMillis
                            setChronometer(
                                R.id.notification_call_duration, chronometerBase, null, true
                            )
                        } else {
                            // Stores the new start so later continueTimer builds, and the
                            // collapsed view's continueTimer branch, count from the same moment.
                            chronometerBaseTime = SystemClock.elapsedRealtime()
                            setChronometer(
                                R.id.notification_call_duration, chronometerBaseTime, null, true
                            )
                        }
                    }

                    // When audio is routed to the speaker the speaker_off drawable is shown, and
                    // the speaker_on drawable for any other route.
                    val speakerButton = if (CallManager.callAudioRoute == AudioRoute.SPEAKER) {
                        R.drawable.ic_noti_speaker_off
                    } else {
                        R.drawable.ic_noti_speaker_on
                    }

                    setImageViewResource(R.id.notification_speaker_button, speakerButton)

                    // A null mic state leaves the layout's default mic icon. true selects the
                    // microphone_off drawable and false the microphone_on one.
                    CallManager.callMicroPhoneState?.let {
                        val microphoneButton = if (it) {
                            R.drawable.ic_noti_microphone_off
                        } else {
                            R.drawable.ic_noti_microphone_on
                        }
                        setImageViewResource(R.id.notification_mic_button, microphoneButton)
                    }

                    // As above, theme colors and button backgrounds are best-effort. A failure
                    // keeps the layout defaults without stopping the post.
                    try {
                        if (context.isUsingSystemDarkTheme()) {
                            setTextColor(R.id.notification_caller_name, context.getColor(R.color.white))
                            setTextColor(R.id.notification_caller_number, Color.parseColor("#CDFFFFFF"))
                            setTextColor(R.id.notification_call_duration, Color.parseColor("#CDFFFFFF"))
                            setImageViewResource(R.id.tv_dot, R.drawable.ic_noti_text_dot_white)
                            applyColorFilter(R.id.notification_mic_button, Color.parseColor("#FFFFFF"))
                            setBackgroundResource(R.id.notification_mic_button, R.drawable.noti_reject_msg_bg_dark)
                            applyColorFilter(R.id.notification_speaker_button, Color.parseColor("#FFFFFF"))
                            setBackgroundResource(R.id.notification_speaker_button, R.drawable.noti_reject_msg_bg_dark)
                        }
                        else {
                            setTextColor(R.id.notification_caller_name, Color.parseColor("#222222")) //222222
                            setTextColor(R.id.notification_caller_number, Color.parseColor("#CB222222")) //CB222222
                            setTextColor(R.id.notification_call_duration, Color.parseColor("#CB222222")) //CB222222
                            setImageViewResource(R.id.tv_dot, R.drawable.ic_noti_text_dot)
                            applyColorFilter(R.id.notification_mic_button, Color.parseColor("#222222"))
                            setBackgroundResource(R.id.notification_mic_button, R.drawable.noti_reject_msg_bg)
                            applyColorFilter(R.id.notification_speaker_button, Color.parseColor("#222222"))
                            setBackgroundResource(R.id.notification_speaker_button, R.drawable.noti_reject_msg_bg)
                        }
                    } catch (e: Exception) {

                    }

                    setOnClickPendingIntent(
                        R.id.notification_decline_call, declineCallPendingIntent
                    )

                    // Speaker and mic taps go to the toggle intents. The result shows only once
                    // this method runs again with the new CallManager values.
                    setOnClickPendingIntent(
                        R.id.notification_speaker_button, toggleSpeakerPendingIntent
                    )

                    setOnClickPendingIntent(
                        R.id.notification_mic_button, toggleMicrophonePendingIntent
                    )
                }
                // Same builder settings as the ringing notification, but with the ongoing views,
                // so both share the fixed id and channel choice.
                val ongoingCallNotification =
                    NotificationCompat.Builder(context, channelId).apply {
                        setSmallIcon(R.drawable.ic_call_logo)
                        setContentIntent(pendingContentIntent)
                        priority = if (isHighPriority) {
                            NotificationCompat.PRIORITY_MAX
                        } else {
                            NotificationCompat.PRIORITY_DEFAULT
                        }
                        setCategory(NotificationCompat.CATEGORY_CALL)
                        setCustomContentView(ongoingCallCollapseView)
                        setCustomBigContentView(ongoingCallExpandView)
                        setOngoing(true)
                        setSound(null)
                        setChannelId(channelId)

                        setStyle(NotificationCompat.DecoratedCustomViewStyle())

                        if (isHighPriority) {
                            setFullScreenIntent(pendingContentIntent, true)
                        }
                    }.build()

                // Posts only if the state still equals the one this build used, so a build made
                // for an old state is dropped.
                if (CallManager.state == callState) {
                    notificationManager.notify(CALL_NOTIFICATION_ID, ongoingCallNotification)
                }
            }
        }
    }


    /**
     * Clearing the base here means no timer value carries over from a finished call.
     */
    fun cancelNotification() {
        chronometerBaseTime = 0L
        notificationManager.cancel(CALL_NOTIFICATION_ID)
    }


    /**
     * Each call posts a new missed-call notification. isHighPriority picks the channel, priority
     * and full-screen intent the same way the in-call path does, but it comes from the caller
     * rather than from screen or call state.
     */
    fun sendMiscallNotification(phoneNumber: String, isHighPriority: Boolean = false) {
        // The lookup runs off the main thread, and everything below runs in its callback on the
        // main thread. A null contact means the number matched no contact.
        isNumberInContacts(phoneNumber ){ callContact ->
            Log.d("jdhjdsssss","callContact :$callContact ")
            var SMALL_GROUP_ICON = R.drawable.ic_call_logo
            // The id comes from generateRandomId instead of MISCALL_NOTIFICATION_ID.
            var NOTIFY_ID = generateRandomId(5).toInt()

            // Missed calls use their own channel ids, so their importance is set apart from the
            // in-call channels.
            val channelId = if (isHighPriority == true) {
                    "caller_id_miscall_high_priority"
                } else {
                    "caller_id_miscall"
                }

                if (isOreoPlus()) {
                    val importance = if (isHighPriority == true) {
                        NotificationManager.IMPORTANCE_HIGH
                    } else {
                        NotificationManager.IMPORTANCE_DEFAULT
                    }
                    val channelTitle = if (isHighPriority == true) {
                        "caller_id_miscall_notification_channel_high_priority"
                    } else {
                        "caller_id_miscall_notification_channel"
                    }

                    NotificationChannel(
                        channelId,
                        channelTitle,
                        importance
                    ).apply {
                        setSound(null, null)
                        notificationManager.createNotificationChannel(this)
                    }
                }

                // Tapping the body uses getContentPendingIntent. Call-back and reminder get
                // intents carrying the phone number, so the handler knows which number to act on.
                val contentIntent = getContentPendingIntent(context)
                val callBackPendingIntent = getCallBackPendingIntent(
                    context,
                    phoneNumber
                )
                val setReminderPendingIntent = getSetReminderPendingIntent(
                    context,
                    phoneNumber
                )

                // With a matched contact, the name row shows the contact name and the number row
                // plus dot are shown. With no match, the number goes into the name row and the
                // number row and dot are hidden.
                val missedCallDismissView = RemoteViews(
                    context.packageName,
                    R.layout.miss_call_notification_collapsed
                ).apply {
                    if (callContact != null) {
                        // A contact whose name is null leaves the name row with its layout text
                        // while the number row is still shown.
                        callContact?.let {
                            it.name?.let { name -> setText(R.id.miss_call_caller_name, name) }
                        }
                        setText(R.id.miss_call_caller_number, phoneNumber)
                        setVisibleIf(R.id.tv_dot, true)
                        setVisibleIf(R.id.miss_call_caller_number, true)
                    }
                    else {
                        setText(R.id.miss_call_caller_name, phoneNumber)
                        setVisibleIf(R.id.tv_dot, false)
                        setVisibleIf(R.id.miss_call_caller_number, false)
                     }

                    try {
                        if (context.isUsingSystemDarkTheme()) {
                            setTextColor(R.id.miss_call_caller_name, context.getColor(R.color.white))
                            setTextColor(R.id.miss_call_caller_number, context.getColor(R.color.white))
                            setImageViewResource(R.id.tv_dot, R.drawable.ic_noti_text_dot_white)
                        }
                        else {
                            setTextColor(R.id.miss_call_caller_name, Color.parseColor("#222222")) //222222
                            setTextColor(R.id.miss_call_caller_number, Color.parseColor("#CB222222")) //CB222222
                            setImageViewResource(R.id.tv_dot, R.drawable.ic_noti_text_dot)
                        }
                    } catch (e: Exception) {

                    }
                }

                // The expanded view repeats the collapsed name and number logic and adds the
                // call-back and reminder buttons.
                val missedCallExpandView = RemoteViews(
                    context.packageName,
                    R.layout.miss_call_notification_expanded
                ).apply {
                    if (callContact != null) {
                        callContact?.let {
                            it.name?.let { name -> setText(R.id.miss_call_caller_name, name) }
                        }
                        setText(R.id.miss_call_caller_number, phoneNumber)
                        setVisibleIf(R.id.tv_dot, true)
                        setVisibleIf(R.id.miss_call_caller_number, true)
                    }
                    else {
                        setText(R.id.miss_call_caller_name, phoneNumber)
                        setVisibleIf(R.id.tv_dot, false)
                        setVisibleIf(R.id.miss_call_caller_number, false)
                     }

                    try {
                        if (context.isUsingSystemDarkTheme()) {
                            setTextColor(R.id.miss_call_caller_name, context.getColor(R.color.white))
                            setTextColor(R.id.miss_call_caller_number, context.getColor(R.color.white))
                            setTextColor(R.id.tv_call_back, context.getColor(R.color.white))
                            setTextColor(R.id.tv_set_reminder, context.getColor(R.color.white))
                            setImageViewResource(R.id.tv_dot, R.drawable.ic_noti_text_dot_white)
                        }
                        else {
                            setTextColor(R.id.miss_call_caller_name, Color.parseColor("#222222")) //222222
                            setTextColor(R.id.miss_call_caller_number, Color.parseColor("#CB222222")) //CB222222
                            setTextColor(R.id.tv_call_back, Color.parseColor("#333333"))
                            setTextColor(R.id.tv_set_reminder, Color.parseColor("#333333"))
                            setImageViewResource(R.id.tv_dot, R.drawable.ic_noti_text_dot)
                        }

                    } catch (e: Exception) {

                    }

                    // The button intents are wired only in the expanded view, so they work only
                    // when the notification is expanded.
                    setOnClickPendingIntent(R.id.tv_call_back, callBackPendingIntent)
                    setOnClickPendingIntent(R.id.tv_set_reminder, setReminderPendingIntent)
                }

                val internalNotification =
                    NotificationCompat.Builder(context, channelId).apply {
                        setSmallIcon(SMALL_GROUP_ICON)
                        setContentIntent(contentIntent)
                        priority = if (isHighPriority == true) {
                            NotificationCompat.PRIORITY_MAX
                        } else {
                            NotificationCompat.PRIORITY_DEFAULT
                        }
                        setCategory(NotificationCompat.CATEGORY_CALL)
                        setCustomContentView(missedCallDismissView)
                        setCustomBigContentView(missedCallExpandView)
                        // Unlike the in-call notification this one can be swiped away, and
                        // auto-cancel removes it once its body is tapped.
                        setOngoing(false)
                        setSound(null)
                        setAutoCancel(true)
                        setChannelId(channelId)

                        setStyle(NotificationCompat.DecoratedCustomViewStyle())

                        if (isHighPriority == true) {
                            setFullScreenIntent(contentIntent, true)
                        }
                    }.build()

                // Each missed call is posted under its own generated id.
                notificationManager.notify(NOTIFY_ID, internalNotification)


        }
    }

    fun cancelMiscallNotification() {
        notificationManager.cancel(MISCALL_NOTIFICATION_ID)
    }


    /**
     * Collects contacts from two sources and passes the first one with a matching number to the
     * callback on the main thread, or null if none matched.
     */
    private fun isNumberInContacts(
        phoneNumber: String,
        callback: (MyContact?) -> Unit
    ) {
        // Written inside the coroutine and read in the completion handler, so the callback gets
        // whatever value it holds when the job ends.
        var callContact: MyContact? = null
        // Contact queries run on the IO dispatcher to keep the cursor reads off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // These local contacts come from the cursor, limited to entries that have phone
            // numbers.
            val localContacts = MyContactsProvider.getSimpleContacts(
                context.getMyContactsCursor(
                    favoritesOnly = false,
                    withPhoneNumbersOnly = true
                )
            )
            // If formatNumber returns null, the plain normalized number is used, so
            // formattedNumber is never null.
            val formattedNumber = formatNumber(
                context,
                phoneNumber.normalizePhoneNumber()
            ) ?: phoneNumber.normalizePhoneNumber()

            // The contacts from getAvailableContacts are merged with the local ones, and the
            // search below runs over both lists, contacts from getAvailableContacts first.
            MyContactsHelper(context).getAvailableContacts(false) { myContacts ->
                myContacts.addAll(localContacts)

                // First contact having a number that matches the given one
                callContact = myContacts.firstOrNull {
                    // A contact matches if any of its numbers satisfies any of three checks: its
                    // normalized number equals the normalized input, it equals the formatted
                    // input, or its formatted form equals the formatted input. This catches the
                    // same number written with and without formatting.
                    it.phoneNumbers.any { contactNumber ->
                        val formatContactNumber = formatNumber(context, contactNumber.normalizedNumber)
                        contactNumber.normalizedNumber == phoneNumber.normalizePhoneNumber()
                                || contactNumber.normalizedNumber == formattedNumber
                                || formatContactNumber == formattedNumber
                    }
                }
            }
        }.invokeOnCompletion {
            // The completion handler runs on the IO side, so the callback is moved to Main, where
            // the caller builds views and posts.
            CoroutineScope(Dispatchers.Main).launch {
                callback.invoke( callContact)
            }
        }

    }

}
