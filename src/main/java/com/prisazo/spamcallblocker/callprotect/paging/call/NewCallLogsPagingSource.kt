/*
 * Reads the device call log through the ContentResolver and turns it into one flat list of section
 * headers and call rows for a paging adapter. It also counts calls per number and overall. load
 * hands off to fetchAllPages, which queries the whole log newest-first on every pass and reads one
 * window of loadSize rows until a window comes back empty. A single load therefore returns the
 * entire log as one page with no keys. Each row goes through aggregateContactDetails, which
 * updates the map and stats fields that load then gives to onDataLoaded; these fields and the
 * header flags live on the instance and are never reset.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call

import android.app.Application
import android.content.ContentResolver
import android.provider.CallLog
import android.text.format.DateUtils
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getAvailableSIMCardLabels
import com.prisazo.spamcallblocker.callprotect.paging.call.model.CallLogEntry
import com.prisazo.spamcallblocker.callprotect.paging.call.model.CallLogsItemClass
import com.prisazo.spamcallblocker.callprotect.paging.call.model.ContactCallsDetails
import com.prisazo.spamcallblocker.callprotect.paging.call.model.OverallCallsStats
import java.time.LocalDate
import java.time.ZoneId

/**
 * onDataLoaded receives the same map and stats objects this instance keeps filling, not snapshots.
 */
class NewCallLogsPagingSource(
    private val application: Application,
    private val contentResolver: ContentResolver,
    private val onDataLoaded: (
        MutableMap<String, ContactCallsDetails>,
        OverallCallsStats
    ) -> Unit
) :
    PagingSource<Int, CallLogsItemClass>() {

    private val TAG = "CallLogPagingSource1"
    /**
     * Keyed by the raw NUMBER string, so the same phone written in two formats gets two separate
     * entries.
     */
    private val contactCallsDetailsMap = mutableMapOf<String, ContactCallsDetails>()
    private val overallCallsStats = OverallCallsStats()

    /**
     * These flags make each section header appear only once per instance; a second load on the
     * same instance emits call rows with no headers.
     */
    var isAlreadyAddedToday = false
    var isAlreadyAddedYesterday = false
    var isAlreadyAddedOlder = false


    /**
     * The callback runs after fetchAllPages whether it returned a Page or an Error, so after a
     * failure it receives whatever totals were counted before the exception.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CallLogsItemClass> {
        return fetchAllPages(params.loadSize).also {
            // Report the aggregated details after all pages are loaded
            onDataLoaded(contactCallsDetailsMap, overallCallsStats)
        }
    }

    /**
     * Worked example with pageSize 20 and 45 rows: pass 0 reads rows 0–19, pass 1 reads 20–39,
     * pass 2 reads 40–44, and pass 3 starts at 60, which is at or past the row count, finds
     * nothing and ends the loop after four queries.
     */
    private suspend fun fetchAllPages(pageSize: Int): LoadResult<Int, CallLogsItemClass> {
        try {
            val allData = mutableListOf<CallLogEntry>()
            val allCountData = mutableListOf<CallLogsItemClass>()
            var currentPage = 0


            while (true) {
                Log.d(TAG, "fetchAllPages: Page $currentPage")
                val projection =
                    arrayOf(
                        CallLog.Calls.NUMBER,
                        CallLog.Calls.DURATION,
                        CallLog.Calls.TYPE,
                        CallLog.Calls._ID,
                        CallLog.Calls.CACHED_NAME,
                        CallLog.Calls.CACHED_PHOTO_URI,
                        CallLog.Calls.PHONE_ACCOUNT_ID,
                        CallLog.Calls.DATE,
                    )
                // SIM labels are fetched again on every pass; the map links each label's handle id
                // to its id, for looking up PHONE_ACCOUNT_ID below.
                val phoneAccounts = application.getAvailableSIMCardLabels()
                val phoneAccountMap = HashMap<String, Int>()

                phoneAccounts.forEach { sim -> phoneAccountMap[sim.handle.id] = sim.id }


                Log.d(TAG, "fetchAllPages: $phoneAccountMap")
                val cursor = contentResolver.query(
                    CallLog.Calls.CONTENT_URI,
                    projection,
                    null,
                    null,
                    "${CallLog.Calls.DATE} DESC",
                )
                Log.d(TAG, "fetchAllPages: Cursor loaded")
                // Midnight at the start of yesterday in the device time zone, in epoch millis; a
                // call that is not today but at or after this instant is filed under Yesterday.
                val yesterdayStart = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                val data = mutableListOf<CallLogEntry>()
                val newCountryData = mutableListOf<CallLogsItemClass>()

                // A null cursor leaves data empty, which ends the loop below just as running past
                // the last row does.
                cursor?.use {
                    val startIndex = currentPage * pageSize
                    if (startIndex < it.count) {
                        // Position just before the first row of the page so moveToNext lands on it
                        it.moveToPosition(startIndex - 1)

                        var nextIndex = 0

                        // moveToNext is checked before the size limit, so on the stop iteration
                        // the cursor moves one row without reading it; the cursor is closed right
                        // after, so this has no effect.
                        while (it.moveToNext() && nextIndex < pageSize) {
                            val number =
                                it.getString(it.getColumnIndexOrThrow(CallLog.Calls.NUMBER))
                            Log.d(TAG, "fetchAllPages: $number")
                            val duration =
                                it.getLong(it.getColumnIndexOrThrow(CallLog.Calls.DURATION))
                            val type = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.TYPE))
                            val id = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls._ID))

                            val dateInMillis =
                                it.getLong(it.getColumnIndexOrThrow(CallLog.Calls.DATE))
                            val simNumber =
                                it.getString(it.getColumnIndexOrThrow(CallLog.Calls.PHONE_ACCOUNT_ID));
                            val photoUri =
                                it.getString(it.getColumnIndexOrThrow(CallLog.Calls.CACHED_PHOTO_URI))
                                    ?: ""
                            // If there is no cached contact name, the number is shown as the name.
                            val name = it.getString(
                                it.getColumnIndexOrThrow(
                                    CallLog.Calls.CACHED_NAME
                                )
                            ) ?: number
                            val entry =
                                CallLogEntry(
                                    id = id,
                                    name = name,
                                    number = number,
                                    duration = duration,
                                    type = type,
                                    date = dateInMillis,
                                    simID = phoneAccountMap[simNumber] ?: -1,
                                    photoUri = photoUri,
                                )
                            data.add(entry)

                            nextIndex++

                            if (DateUtils.isToday(dateInMillis)) {
                                if (!isAlreadyAddedToday) {
                                    isAlreadyAddedToday = true
                                    val dateHeader = application.getString(R.string.str_today)
                                    newCountryData.add(CallLogsItemClass(1, dateHeader))
                                }
                                newCountryData.add(CallLogsItemClass(0, entry))
                            } else if (dateInMillis >= yesterdayStart) {
                                if (!isAlreadyAddedYesterday) {
                                    isAlreadyAddedYesterday = true
                                    val dateHeader = application.getString(R.string.str_yesterday)
                                    newCountryData.add(CallLogsItemClass(1, dateHeader))
                                }
                                newCountryData.add(CallLogsItemClass(0, entry))
                            } else {
                                if (!isAlreadyAddedOlder) {
                                    isAlreadyAddedOlder = true
                                    val dateHeader = application.getString(R.string.str_older)
                                    newCountryData.add(
                                        CallLogsItemClass(
                                            1,
                                            dateHeader,
                                        )
                                    )
                                }

                                newCountryData.add(
                                    CallLogsItemClass(
                                        0,
                                        entry,
                                    )
                                )
                            }

                            aggregateContactDetails(entry)

                            // Caps one pass at 251 rows even when pageSize is larger; the next
                            // pass still starts at currentPage * pageSize.
                            if (data.size > 250) {
                                break
                            }
                        }
                    }
                }

                allData.addAll(data)
                allCountData.addAll(newCountryData)
                // An empty pass is the only normal way out of the loop, so the loop always ends
                // with one extra query past the last row.
                if (data.isEmpty()) {
                    // No more data to fetch, break the loop
                    break
                }

                currentPage++
            }
            // All pages are loaded, return the combined result
            Log.d(TAG, "fetchAllPages: Finished loading all pages, total: ${allCountData.size}")

            // Both keys are null, so Paging never asks for another page; everything is delivered
            // at once.
            return LoadResult.Page(allCountData, null, null)

        } catch (e: Exception) {
            Log.e(TAG, "Error while loading data - $e")
            return LoadResult.Error(e)
        }
    }

    /**
     * Every page this source returns has null prevKey and nextKey, so this always yields null and
     * a refresh loads from the initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, CallLogsItemClass>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }


    /**
     * Every call adds to totalCalls and totalCallDuration. Only incoming and outgoing calls also
     * add to a per-type duration. Missed, rejected and blocked calls are counted and listed but
     * add no per-type duration. Any other type, such as voicemail, is counted only in the totals.
     */
    private fun aggregateContactDetails(entry: CallLogEntry) {

        val phoneNumber = entry.number
        // The first call seen for a number creates its ContactCallsDetails; later calls from that
        // number update the same object.
        val contactDetails =
            contactCallsDetailsMap.getOrPut(phoneNumber) { ContactCallsDetails() }

        // Update general call details
        contactDetails.totalCalls += 1
        contactDetails.totalCallDuration += entry.duration

        // Categorize calls based on type
        when (entry.type) {
            CallLog.Calls.INCOMING_TYPE -> {
                contactDetails.totalIncomingCalls += 1
                contactDetails.totalIncomingCallDuration += entry.duration
                contactDetails.incomingCalls.add(entry)
                overallCallsStats.totalIncomingCalls += 1
                overallCallsStats.totalIncomingCallDuration += entry.duration
            }

            CallLog.Calls.OUTGOING_TYPE -> {
                contactDetails.totalOutgoingCalls += 1
                contactDetails.totalOutgoingCallDuration += entry.duration
                contactDetails.outgoingCalls.add(entry)
                overallCallsStats.totalOutgoingCalls += 1
                overallCallsStats.totalOutgoingCallDuration += entry.duration
            }

            CallLog.Calls.MISSED_TYPE -> {
                contactDetails.missedCalls.add(entry)
                contactDetails.totalMissedCalls += 1
                overallCallsStats.totalMissedCalls += 1
            }

            CallLog.Calls.REJECTED_TYPE -> {
                contactDetails.rejectedCalls.add(entry)
                contactDetails.totalRejectedCalls += 1
                overallCallsStats.totalRejectedCalls += 1
            }

            CallLog.Calls.BLOCKED_TYPE -> {
                contactDetails.blockedCalls.add(entry)
                contactDetails.totalBlockedCalls += 1
                overallCallsStats.totalBlockedCalls += 1
            }
        }


        // Update overall stats
        overallCallsStats.totalCalls += 1
        overallCallsStats.totalCallDuration += entry.duration
    }

    /**
     * Returns the same map that load fills, typed as read-only, so it shows any later load on this
     * instance.
     */
    fun getContactDetails(): Map<String, ContactCallsDetails> = contactCallsDetailsMap

    fun getOverallStats(): OverallCallsStats = overallCallsStats

    private fun refreshCallLogs() {
    }
}
