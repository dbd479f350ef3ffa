/*
 * Returns every stored blocked number series from blockedNumberSeriesDB as an ArrayList.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel

internal fun getAllBlockedNumberSeriesImpl(context: Context): ArrayList<BlockedNumberSeriesModel> {

    // The cast works only if getAll returns an ArrayList at runtime, and any other List type
    // throws ClassCastException.
    return context.blockedNumberSeriesDB.getAll() as ArrayList<BlockedNumberSeriesModel>
}
