package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedNumberSeriesModel

/**
 * Stores the entry, then runs the callback on the caller's thread.
 */
internal fun addToDoNotDisturbedNumberSeriesImpl(context: Context, series: DoNotDisturbedNumberSeriesModel, callback: () -> Unit) {
    context.doNotDisturbedNumberSeriesDB.insertOrUpdate(series)

    callback.invoke()
}
