/*
 * Passes the callback at most the first four entries, in input order, whose phone number exactly
 * equals the filter; an empty input is passed back as the same list instance.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel

fun get4RecentCallsForNumber(
    recentsList: java.util.ArrayList<RecentModel>,
    callback: (java.util.ArrayList<RecentModel>) -> Unit,
    phoneNumberToFilter: String
) {
    Log.d("ghjelw","recentsList..."+recentsList.size)
    val itemList = ArrayList<RecentModel>()
    if (recentsList.isNotEmpty()) {
        val filteredList = recentsList.filter { it.phoneNumber == phoneNumberToFilter }
        Log.d("ghjelw","filteredList..."+filteredList)
        // minOf keeps the cut inside bounds: three matches give all three, six give the first
        // four.
        val f4RecentFilteredList = filteredList.subList(0, minOf(4, filteredList.size))
        itemList.addAll(f4RecentFilteredList)
        Log.d("ghjelw","itemList..."+itemList)
        callback(itemList)
    } else {
        callback(recentsList)
    }
}
