/*
 * Gives all do-not-disturb number series from doNotDisturbedNumberSeriesDB as an ArrayList.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedNumberSeriesModel

internal fun getAllDoNotDisturbedNumberSeriesImpl(context: Context): ArrayList<DoNotDisturbedNumberSeriesModel> {
    // The cast needs getAll to return an ArrayList at runtime, or a ClassCastException is thrown.
    return context.doNotDisturbedNumberSeriesDB.getAll() as ArrayList<DoNotDisturbedNumberSeriesModel>
}
