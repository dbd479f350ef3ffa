package com.prisazo.spamcallblocker.callprotect.commons.msgReceivers

import android.content.Context
import android.content.Intent
import com.klinker.android.send_message.DeliveredReceiver
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages

/**
 * Told by the SMS library when a text was delivered; the library has already written the delivery
 * state into the provider, so the screens reload.
 */
class SmsStatusDeliveredReceiver : DeliveredReceiver() {
    override fun onMessageStatusUpdated(context: Context, intent: Intent, receiverResultCode: Int) {
        refreshMessages()
    }
}
