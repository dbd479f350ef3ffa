/*
 * Sends a text message without any UI when the service is started with an intent. The recipient
 * comes from the intent's data URI and the body from EXTRA_TEXT. The message goes out through a
 * send_message Transaction built from the app's send settings. Sent and delivered results arrive
 * at two explicit receivers, and binding is refused.
 */
package com.prisazo.spamcallblocker.callprotect.commons.services

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.prisazo.spamcallblocker.callprotect.commons.getSendMessageSettings
import com.prisazo.spamcallblocker.callprotect.commons.msgReceivers.SmsStatusDeliveredReceiver
import com.prisazo.spamcallblocker.callprotect.commons.msgReceivers.SmsStatusSentReceiver
import com.klinker.android.send_message.Message
import com.klinker.android.send_message.Transaction

class HeadlessSmsSendService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int):Int {
        if (intent == null) {
            return Service.START_NOT_STICKY
        }
        try {
            // Strips whichever sms:, smsto:, mms: or mmsto: prefix leads, then URL-decodes, so
            // "smsto:%2B15551234" yields "+15551234".
            val number: String = Uri.decode(
                intent.dataString!!.removePrefix("sms:")
                    .removePrefix("smsto:")
                    .removePrefix("mms:")
                    .removePrefix("mmsto:")
                    .trim()
            )
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)

            val settings = getSendMessageSettings(this)
            val transaction = Transaction(this, settings)
            val message = Message(text, number)

            // Explicit intents aim the sent and delivered status broadcasts at these two receiver
            // classes.
            val sentBroadCastIntent= Intent(this, SmsStatusSentReceiver::class.java)
            val deliverBroadCastIntent= Intent(this, SmsStatusDeliveredReceiver::class.java)
            transaction.setExplicitBroadcastForSentSms(sentBroadCastIntent)
            transaction.setExplicitBroadcastForDeliveredSms(deliverBroadCastIntent)
            // No existing conversation thread id is given for the message.
            transaction.sendNewMessage(message, Transaction.NO_THREAD_ID)
        } catch (e: Exception) {
        }
        // Returns the start mode of the base Service implementation.
        return super.onStartCommand(intent, flags, startId)
    }
}
