package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.prisazo.spamcallblocker.callprotect.commons.callReceivers.CallActionReceiver
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallIntentReceiveActivity

/**
 * Extra keys read back by the activities these intents open; renaming one breaks the receiving
 * side.
 */
const val SET_REMINDER_EXTRA = "miss_call_set_reminder"

const val MISS_CALL_NUMBER_EXTRA = "miss_call_phone_number"

/**
 * The full action strings are what CallActionReceiver is sent, so changing the prefix changes
 * every action at once.
 */
private const val ACTION_PATH = "com.prisazo.spamcallblocker.callprotect.dialer.action."
const val ACCEPT_CALL = "${ACTION_PATH}accept_call"
const val DECLINE_CALL = "${ACTION_PATH}decline_call"
const val DECLINE_MESSAGE_CALL = "${ACTION_PATH}decline_message_call"
const val TOGGLE_SPEAKER = "${ACTION_PATH}toggle_speaker_call"
const val TOGGLE_MICROPHONE = "${ACTION_PATH}toggle_microphone_call"

/**
 * Each broadcast action gets its own request code, so cancelling or replacing one never touches
 * another.
 */
private val ACCEPT_CALL_CODE = 0
private val DECLINE_CALL_CODE = 1
private val DECLINE_CALL_MSG_CODE = 2
private val TOGGLE_SPEAKER_CODE = 3
private val TOGGLE_MICROPHONE_CODE = 4


/**
 * Android 12 and later require an explicit mutability flag on every PendingIntent, which is why
 * FLAG_MUTABLE appears throughout.
 */
fun getContentPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

    return PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_MUTABLE
    )!!
}

fun getAcceptCallPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionReceiver::class.java).apply {
        action = ACCEPT_CALL
    }
    // FLAG_CANCEL_CURRENT voids any earlier copy, so a notification still holding the old intent
    // can no longer fire it.
    return PendingIntent.getBroadcast(context, ACCEPT_CALL_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)!!
}


fun getDeclineCallPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionReceiver::class.java).apply {
        action = DECLINE_CALL
    }
    return PendingIntent.getBroadcast(context, DECLINE_CALL_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)!!
}

fun getDeclineMsgPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionReceiver::class.java).apply {
        action = DECLINE_MESSAGE_CALL
    }
    return PendingIntent.getBroadcast(context, DECLINE_CALL_MSG_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)!!
}

fun getToggleSpeakerPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionReceiver::class.java).apply {
        action = TOGGLE_SPEAKER
    }
    return PendingIntent.getBroadcast(context, TOGGLE_SPEAKER_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)!!
}


fun getToggleMicrophonePendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionReceiver::class.java).apply {
        action = TOGGLE_MICROPHONE
    }
    return PendingIntent.getBroadcast(context, TOGGLE_MICROPHONE_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)!!
}


fun getCallBackPendingIntent(context: Context, phoneNumber: String): PendingIntent {
    val intent = Intent(context, CallIntentReceiveActivity::class.java).apply {
        putExtra(MISS_CALL_NUMBER_EXTRA, phoneNumber)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }

    // A request code per number, so each missed-call notification keeps its own number.
    return PendingIntent.getActivity(
        context,
        phoneNumber.hashCode(),
        intent,
        PendingIntent.FLAG_MUTABLE
    )

}


/**
 * The number's own request code keeps this separate from the content intent, which also opens
 * MainActivity, and from the reminders of other numbers.
 */
fun getSetReminderPendingIntent(context: Context, phoneNumber: String): PendingIntent {
    val intent = Intent(context, MainActivity::class.java).apply {
        putExtra(MISS_CALL_NUMBER_EXTRA, phoneNumber)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }

    return PendingIntent.getActivity(
        context,
        phoneNumber.hashCode(),
        intent,
        PendingIntent.FLAG_MUTABLE
    )!!
}
