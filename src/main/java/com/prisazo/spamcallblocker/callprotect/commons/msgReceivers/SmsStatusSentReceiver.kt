package com.prisazo.spamcallblocker.callprotect.commons.msgReceivers

import android.content.Context
import android.content.Intent
import com.klinker.android.send_message.SentReceiver
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages

/**
 * Told by the SMS library when a text has gone out (or failed); the library has already written the
 * new state into the provider, so the screens reload.
 */
class SmsStatusSentReceiver : SentReceiver() {
    override fun onMessageStatusUpdated(context: Context, intent: Intent, receiverResultCode: Int) {
        refreshMessages()
    }
}
