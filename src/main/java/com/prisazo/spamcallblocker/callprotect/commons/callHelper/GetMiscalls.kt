/*
 * Reads up to 100 missed calls from the last 24 hours out of the system call log, newest ID first,
 * and turns each into a RecentModel for the callback. Calls without a cached name are matched
 * against the given contacts by trailing digits, and a missing photo comes from the first contact
 * containing the number; hits are cached per raw number. Rows repeating the previous timestamp are
 * dropped, and with grouping on, consecutive calls from one number and name collapse into a single
 * entry.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.content.ContentResolver
import android.os.Bundle
import android.provider.CallLog
import android.provider.CallLog.Calls
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getAvailableSIMCardLabels
import com.prisazo.spamcallblocker.callprotect.commons.isRPlus
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getIntValue
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getLongValue
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getStringValue
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import java.util.concurrent.TimeUnit

fun getMiscalls(
    recentsHelper: RecentsHelper,
    contacts: java.util.ArrayList<MyContact>,
    groupSubsequentCalls: Boolean,
    callback: (java.util.ArrayList<RecentModel>) -> Unit
) {
    val allRecentCalls = ArrayList<RecentModel>()

    // Only contact hits are cached per raw number; a number with no matching contact is scanned
    // against every contact again each time it appears.
    val existingPhoneNumbers = HashMap<String, String>()
    val photoUris = HashMap<String, String>()
    val uri = CallLog.Calls.CONTENT_URI
    val projection = arrayOf(
        Calls._ID,
        Calls.NUMBER,
        Calls.CACHED_NAME,
        Calls.CACHED_PHOTO_URI,
        Calls.DATE,
        Calls.DURATION,
        Calls.TYPE,
        Calls.PHONE_ACCOUNT_ID,
        Calls.PHONE_ACCOUNT_ADDRESS
    )
    // Maps a phone account handle ID to the SIM label ID, so each call's PHONE_ACCOUNT_ID can
    // become a slot number.
    val simIdToSlotId = HashMap<String, Int>().apply {
        for (account in recentsHelper.context.getAvailableSIMCardLabels()) {
            put(account.handle.id, account.id)
        }
    }

    val simNumberToSlotId = HashMap<String, Int>().apply {
        for (account in recentsHelper.context.getAvailableSIMCardLabels()) {
            put(account.phoneNumber, account.id)
        }
    }

    // Missed calls of the last 24 hours
    val previousDate = (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)).toString()
    val selection =
        "${Calls.DATE} >= ? AND ${Calls.TYPE} = ?"
    val selectionArgs = arrayOf(previousDate, Calls.MISSED_TYPE.toString())

    // Both branches ask for at most 100 matching rows sorted by _ID descending; Android R and
    // later take sort, limit and selection as query-argument Bundle entries, older versions get
    // the limit appended to the sort order.
    val cursor = if (isRPlus()) {
        val bundle = Bundle().apply {
            putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(Calls._ID))
            putInt(
                ContentResolver.QUERY_ARG_SORT_DIRECTION,
                ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            )
            putInt(ContentResolver.QUERY_ARG_LIMIT, 100)
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
        }
        recentsHelper.context.contentResolver.query(uri, projection, bundle, null)
    } else {
        val sortOrder = "${Calls._ID} DESC LIMIT 100"
        recentsHelper.context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
    }

    if (cursor != null && cursor.moveToFirst()) {
        var prevNumber = ""
        var prevTS = 0
        do {
            Log.d("Huhahuhahuah","checking...")
            val id = cursor.getIntValue(Calls._ID)
            val number = cursor.getStringValue(Calls.NUMBER)
            var name = cursor.getStringValue(Calls.CACHED_NAME)
            if (name.isNullOrEmpty()) {
                name = number
            }

            // In a do-while loop continue still evaluates moveToNext, so skipped rows advance the
            // cursor instead of looping forever.
            if (number.isNullOrEmpty()) {
                Log.d("Huhahuhahuah","khali waa...")
                continue
            }

            // No cached name: look it up among the contacts by the trailing digits of the number
            if (name == number) {
                if (existingPhoneNumbers.containsKey(number)) {
                    name = existingPhoneNumbers[number]!!
                } else {
                    val normalizedNumber = number.normalizePhoneNumber()
                    // Numbers shorter than COMPARABLE_PHONE_NUMBER_LENGTH after normalizing are
                    // never matched and keep the number as their name. Only each contact's first
                    // phone number is compared.
                    if (normalizedNumber.length >= recentsHelper.COMPARABLE_PHONE_NUMBER_LENGTH) {
                        for (contact in contacts) {
                            val curNumber =
                                contact.phoneNumbers.first().normalizedNumber

                            if (curNumber.length < recentsHelper.COMPARABLE_PHONE_NUMBER_LENGTH)
                                continue

                            val startIndex = curNumber.length - recentsHelper.COMPARABLE_PHONE_NUMBER_LENGTH
                            val curNumberMerged = curNumber.substring(startIndex)

                            // For a comparable length of 9, normalized 441234567890 and
                            // 01234567890 both reduce to 234567890 and count as the same number.
                            val normalizedStartIndex = normalizedNumber.length - recentsHelper.COMPARABLE_PHONE_NUMBER_LENGTH
                            val normalizedNumberMerged =
                                normalizedNumber.substring(normalizedStartIndex)

                            if (curNumberMerged == normalizedNumberMerged) {
                                name = contact.name
                                existingPhoneNumbers[number] = contact.name
                                break
                            }
                        }
                    }
                }
            }

            // name is non-null here because an empty number was skipped above; it can only be
            // empty when a matched contact has an empty name.
            if (name!!.isEmpty()) {
                name = recentsHelper.context.getString(R.string.unknown)
            }

            var photoUri = cursor.getStringValue(Calls.CACHED_PHOTO_URI).orEmpty()
            if (photoUri.isEmpty()) {
                if (!photoUris.containsKey(number)) {
                    val contact = contacts.firstOrNull { it.doesContainPhoneNumber(number) }
                    if (contact != null) {
                        photoUri = contact.photoUri
                        photoUris[number] = contact.photoUri
                    }
                } else {
                    photoUri = photoUris[number]!!
                }
            }

            // DATE is in milliseconds; dividing by 1000 gives seconds as an Int.
            val startTS = (cursor.getLongValue(Calls.DATE) / 1000).toInt()
            val duration = cursor.getIntValue(Calls.DURATION)
            val type = cursor.getIntValue(Calls.TYPE)
            val specificNumber =
                cursor.getStringValue(Calls.PHONE_ACCOUNT_ID)
            val accountName =
                cursor.getStringValue(Calls.PHONE_ACCOUNT_ADDRESS)
            // A missing or unknown phone account ID gives a SIM slot of -1.
            val simID = simIdToSlotId[specificNumber] ?: -1
            // Skip entries with the same timestamp as the previous one
            if (startTS == prevTS) {
                continue
            }
            prevTS = startTS

            val neighbourIDs = ArrayList<Int>()

            val recentCall =
                RecentModel(
                    id,
                    number,
                    name!!,
                    photoUri,
                    startTS,
                    duration,
                    type,
                    neighbourIDs,
                    simID
                )

            val groupCall = allRecentCalls.lastOrNull()

            // prevNumber is set for grouped rows too, so a run from one number and name stays on
            // its first entry: IDs 50, 49 and 48 give entry 50 with neighbourIDs 49 and 48.
            if (groupSubsequentCalls && "$number$name" == prevNumber) {
                groupCall?.neighbourIDs?.add(id)
            } else {
                allRecentCalls.add(recentCall)
            }

            // Stops once more than 100 entries are collected, though the query already limits rows
            // to 100.
            if (allRecentCalls.size > 100) {
                break
            }
            prevNumber = "$number$name"
        } while (cursor.moveToNext())
    }
    // Closed after the loop, including the break path, before results are delivered.
    cursor?.close()

    callback(allRecentCalls)
}
