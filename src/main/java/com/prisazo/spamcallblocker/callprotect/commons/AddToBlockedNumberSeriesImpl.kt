package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel

/**
 * Stores the entry, then runs the callback on the caller's thread.
 */
internal fun addToBlockedNumberSeriesImpl(context: Context, series: BlockedNumberSeriesModel, callback: () -> Unit) {
    context.blockedNumberSeriesDB.insertOrUpdate(series)
    callback.invoke()
}
