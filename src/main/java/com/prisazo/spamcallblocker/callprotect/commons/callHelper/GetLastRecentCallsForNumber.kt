/*
 * Finds the first entry, in the list's order, whose phone number exactly equals the filter and
 * passes it to the callback, or null when nothing matches or the list is empty.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel

fun getLastRecentCallsForNumber(
    recentsList: java.util.ArrayList<RecentModel>,
    callback: (RecentModel?) -> Unit,
    phoneNumberToFilter: String
) {
    Log.d("getRecentCallOrMsgData","recentsList..."+recentsList.size)

    if (recentsList.isNotEmpty()) {
        val filteredList = recentsList.filter { it.phoneNumber == phoneNumberToFilter }
        Log.d("getRecentCallOrMsgData","filteredList..."+filteredList)
        // firstOrNull rather than first, so a missing match yields null instead of throwing.
        val firstItem = filteredList.firstOrNull()
        Log.d("getRecentCallOrMsgData","firstItem..."+firstItem)
        callback(firstItem)
    } else {
        callback(null)
    }
}
