package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedSenderNameModel

/**
 * Stores the entry, then runs the callback on the caller's thread.
 */
internal fun addToDoNotDisturbedMessageSenderNameImpl(context: Context, senderName: String, callback: () -> Unit) {
    context.doNotDisturbedSenderNamesDB.insertOrUpdate(DoNotDisturbedSenderNameModel(senderName))
    callback.invoke()
}
