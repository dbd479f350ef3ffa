/*
 * Loads call log entries through RecentsHelper and wraps each one as an ItemClass row for callers,
 * always through callbacks. getRecentCalls chains two helper loads. First it loads the full
 * ungrouped list, then the list grouped as requested. For each grouped entry it totals the counts
 * and durations of all ungrouped calls with the same number, then posts the result to the main
 * thread. The other three methods launch on an IO scope and invoke their callback from inside the
 * helper's callback, with no switch to the main thread.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import android.content.Context
import android.provider.CallLog
import android.util.Log

import com.prisazo.spamcallblocker.callprotect.commons.callHelper.RecentsHelper
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentRepo @Inject constructor(val context: Context, private val recentHelper : RecentsHelper) {

    private val TAG = "recentRepo"

    /**
     * The second load starts only inside the first load's callback, so recentList is complete when
     * each grouped entry is scanned. Example: number A has ungrouped calls incoming 30s, outgoing
     * 20s and missed 0s. The result is incomingCount 1, outgoingCount 1, missedCount 1 and
     * totalTimeCount 50.
     */
    fun getRecentCalls(groupSubsequentCalls:Boolean,recentCallsCallBack: (ArrayList<ItemClass>) -> Unit) {
        // The full ungrouped list is loaded first so details can be computed for each grouped entry
        recentHelper.getRecentCallsNew (false)
        { recentList :List<RecentModel> ->
            recentHelper.getRecentCallsNew (groupSubsequentCalls)
                { groupRecentList: List<RecentModel> ->
                    Log.w(TAG, "groupRecentList: " + groupRecentList.size)
                    Log.w(TAG, "newDataList model: " + groupRecentList)
                    val itemClasses: ArrayList<ItemClass> = ArrayList()
                    for(model in groupRecentList){
                        val recentDetailModel = calculateRecentDetailModel(model, recentList)
                        Log.w(TAG, "recentModel: " + model.name)
                        Log.w(TAG, "calculated recentDetailModel: " + recentDetailModel)
                        // The detail is stored on the model object the helper returned, so the row
                        // carries its own totals.
                        model.recentDetailModel = recentDetailModel
                        itemClasses.add(ItemClass(0, model, null))
                    }
                    Log.w(TAG, "itemClasseslist: " + itemClasses.size)
                    Log.w(TAG, "itemClasses: " + itemClasses)
                    // Each call builds a new scope that nothing keeps or cancels.
                    CoroutineScope(Dispatchers.Main).launch {
                        recentCallsCallBack.invoke(itemClasses)
                    }
                }
        }
    }

    /**
     * Grouping is always requested as true here, whatever the caller wants.
     */
    fun getSimpleRecentCalls(callback: (ArrayList<RecentModel>) -> Unit) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            recentHelper.getRecentCalls (true,  callback = {
                callback.invoke(it)
            })
        }
    }

    /**
     * Each record becomes an ItemClass with 0 and null, keeping the helper's order; map is used
     * only to run the add.
     */
    fun getOnlyRecentCalls(groupSubsequentCalls:Boolean,recentCallsCallBack: (ArrayList<ItemClass>) -> Unit) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            recentHelper.getRecentCalls (groupSubsequentCalls, callback =
            { defaultRecentCalls: ArrayList<RecentModel> ->
                val newList = ArrayList<ItemClass>()
                defaultRecentCalls.map { defaultRecord ->
                    newList.add(ItemClass(0, defaultRecord, null))
                }
                recentCallsCallBack.invoke(newList)
            })
        }
    }

    /**
     * Works like getOnlyRecentCalls, but the source is the helper's blocked-call query.
     */
    fun getBlockedCalls(groupSubsequentCalls:Boolean,recentCallsCallBack: (ArrayList<ItemClass>) -> Unit) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            recentHelper.getBlockedCalls (groupSubsequentCalls, callback =
            { defaultRecentCalls: ArrayList<RecentModel> ->
                val newList = ArrayList<ItemClass>()
                defaultRecentCalls.map { defaultRecord ->
                    newList.add(ItemClass(0, defaultRecord, null))
                }
                recentCallsCallBack.invoke(newList)
            })
        }
    }

    /**
     * This is a linear scan of the whole list for one entry, so getRecentCalls costs grouped size
     * times full size. Numbers must be exactly equal strings to match. An empty list gives all
     * zero totals and an empty detail list.
     */
    private fun calculateRecentDetailModel(
        recentModel: RecentModel,
        recentModels: List<RecentModel>
    ): RecentDetailModel {
        val recentEntityList: ArrayList<RecentModel> = ArrayList()
        // Number of rejected calls
        var count = 0
        var incomingCount = 0
        var missedCount = 0
        var outgoingCount = 0
        var incomingTimeCount = 0
        var outgoingTimeCount = 0
        var totalTimeCount = 0

        for (model: RecentModel in recentModels) {
            if (model.phoneNumber == recentModel.phoneNumber) {
                // Every matching call adds to the total duration, including types that have no
                // counter below.
                totalTimeCount += model.duration
                when (model.type) {
                    CallLog.Calls.INCOMING_TYPE -> {
                        incomingCount++
                        incomingTimeCount += model.duration
                    }
                    CallLog.Calls.MISSED_TYPE -> missedCount++
                    CallLog.Calls.OUTGOING_TYPE -> {
                        outgoingCount++
                        outgoingTimeCount += model.duration
                    }
                    // Other call types fall through without a counter but are still added to
                    // recentEntityList.
                    CallLog.Calls.REJECTED_TYPE -> {
                        count++
                    }
                }
                recentEntityList.add(model)
            }
        }

        // Identity fields come from the grouped entry; the totals come from all matching ungrouped
        // entries.
        return RecentDetailModel(
            recentModel.id,
            recentModel.phoneNumber,
            recentModel.name,
            recentModel.photoUri,
            totalTimeCount,
            incomingTimeCount,
            outgoingTimeCount,
            incomingCount,
            outgoingCount,
            missedCount,
            count,
            recentEntityList
        )
    }
}
