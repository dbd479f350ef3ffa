/*
 * Passes the callback a new list of every entry whose phone number exactly equals the filter,
 * keeping input order; unlike the four-entry variant there is no cap, and an empty input is
 * returned as the same list instance.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel

fun getRecentCallsForNumber(
    recentsList: java.util.ArrayList<RecentModel>,
    callback: (java.util.ArrayList<RecentModel>) -> Unit,
    phoneNumberToFilter: String
) {
    Log.d("ghjelw","recentsList..."+recentsList.size)
    val itemList = ArrayList<RecentModel>()
    if (recentsList.isNotEmpty()) {
        val filteredList = recentsList.filter { it.phoneNumber == phoneNumberToFilter }
        itemList.addAll(filteredList)
        Log.d("ghjelw","itemList..."+itemList)
        callback(itemList)
    } else {
        callback(recentsList)
    }
}
