package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedSenderNameModel

/**
 * Stores the entry, then runs the callback on the caller's thread.
 */
internal fun addToBlockMessageSenderNameImpl(context: Context, senderName: String, callback: () -> Unit) {
    context.blockedSenderNamesDB.insertOrUpdate(BlockedSenderNameModel(senderName))

    callback.invoke()
}
