/*
 * Reads the device call log through the content resolver and turns its rows into RecentModel
 * entries. When the log has no cached name or photo, it fills them in from MyContactsHelper's
 * contact list. The listing methods check the call-log permission, load contacts, then run the
 * private cursor walk on a background coroutine and pass filtered results to a callback, some
 * switching back to the main thread first. The main walk drops blocked numbers, while
 * fetchBlockedCalls keeps only them. The deletion methods remove rows by id or all rows, and
 * report completion on the main thread.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.provider.CallLog.Calls
import android.provider.ContactsContract
import android.util.Log

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_WRITE_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getAvailableSIMCardLabels
import com.prisazo.spamcallblocker.callprotect.commons.getBlockedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.getPhoneNumberTypeText
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.isNougatPlus
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.isRPlus
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getIntValue
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getLongValue
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getStringValue
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getStringValueOrNull
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentsHelper(val context: Context) {
    /**
     * Number of trailing digits compared when matching a log number to a contact number; numbers
     * shorter than this after normalizing are never matched by suffix.
     */
    val COMPARABLE_PHONE_NUMBER_LENGTH = 9
    /**
     * Caps the rows requested from the call log in getRecents and is the default maxSize, so one
     * result covers at most 200 log rows.
     */
    private val QUERY_LIMIT = 200
    private val contentUri = Calls.CONTENT_URI

    /**
     * Without READ_CALL_LOG the callback gets an empty list at once; otherwise the result arrives
     * from the IO coroutine started in getRecents, not on the main thread.
     */
    fun getRecentCalls(groupSubsequentCalls: Boolean, callback: (ArrayList<RecentModel>) -> Unit) {
        if (!context.hasPermission(PERMISSION_READ_CALL_LOG)) {
            callback(ArrayList())
            return
        }
        getRecents(
            groupSubsequentCalls, callback = { callback(it) })
    }

    /**
     * Returns the newest call whose stored number equals the filter exactly, or null. The list is
     * ordered by date descending and ungrouped, so firstOrNull picks the latest row. This is plain
     * string equality, so "+15551234567" and "5551234567" do not match.
     */
    fun getLastRecentCallsForNumber(
        phoneNumberToFilter: String,
        callback: (RecentModel?) -> Unit
    ) {
        if (!context.hasPermission(PERMISSION_READ_CALL_LOG)) {
            callback(null)
            return
        }

        getRecents(false) { calls ->
            CoroutineScope(Dispatchers.Main).launch {
                // Switches to the main thread because getRecents delivers its list from an IO
                // coroutine.
                callback(calls.firstOrNull { it.phoneNumber == phoneNumberToFilter })
            }
        }
    }

    /**
     * Up to four calls with exactly this number, newest first, delivered on the main thread; with
     * grouping on, a run of merged repeats counts as one.
     */
    fun get4RecentCallsForNumber(
        phoneNumberToFilter: String,
        groupSubsequentCalls: Boolean,
        callback: (ArrayList<RecentModel>) -> Unit
    ) {
        if (!context.hasPermission(PERMISSION_READ_CALL_LOG)) {
            callback(ArrayList())
            return
        }

        getRecents(groupSubsequentCalls) { calls ->
            CoroutineScope(Dispatchers.Main).launch {
                callback(ArrayList(calls.filter { it.phoneNumber == phoneNumberToFilter }.take(4)))
            }
        }
    }

    /**
     * Same exact-number filter as above without the cap of four; the result is still bounded by
     * the 200-row query.
     */
    fun getRecentCallsForNumber(
        phoneNumberToFilter: String,
        groupSubsequentCalls: Boolean,
        callback: (ArrayList<RecentModel>) -> Unit
    ) {
        if (!context.hasPermission(PERMISSION_READ_CALL_LOG)) {
            callback(ArrayList())
            return
        }

        getRecents(groupSubsequentCalls) { calls ->
            CoroutineScope(Dispatchers.Main).launch {
                callback(ArrayList(calls.filter { it.phoneNumber == phoneNumberToFilter }))
            }
        }
    }

    /**
     * Loads contacts, then hands them to fetchBlockedCalls, whose callback runs on its own IO
     * coroutine.
     */
    fun getBlockedCalls(
        groupSubsequentCalls: Boolean,
        callback: (ArrayList<RecentModel>) -> Unit
    ) {
        if (!context.hasPermission(PERMISSION_READ_CALL_LOG)) {
            callback(ArrayList())
            return
        }
        MyContactsHelper.getInstance(context).getAvailableContacts(false) { contacts ->
            fetchBlockedCalls(contacts, groupSubsequentCalls, callback = { blockedCallsList ->
                callback(blockedCallsList)
            })
        }
    }

    /**
     * Unlike getRecents(Boolean, ...), this lets the caller set maxSize, and the contact load is
     * started inside ensureBackgroundThread; the callback is invoked from whatever thread the
     * contacts callback runs on.
     */
    fun getRecentCallsNew(
        groupSubsequentCalls: Boolean,
        maxSize: Int = QUERY_LIMIT,
        callback: (List<RecentModel>) -> Unit
    ) {
        // check read call log permission
        if (!context.hasPermission(PERMISSION_READ_CALL_LOG)) {
            callback(ArrayList())
            return
        }
        ensureBackgroundThread {
            MyContactsHelper.getInstance(context).getAvailableContacts(false) { contacts ->
                getRecents(contacts, groupSubsequentCalls, maxSize, callback)
            }
        }
    }

    /**
     * Core walk over the call log. Each row becomes a RecentModel with a resolved name, photo and
     * SIM id, unless its number is hidden or empty, or it has the same start second as the
     * previously kept row. When grouping, consecutive rows with the same number, name and SIM are
     * folded together. Blocked numbers are removed before the callback.
     */
    private fun getRecents(
        contacts: List<MyContact>,
        groupSubsequentCalls: Boolean,
        maxSize: Int,
        callback: (List<RecentModel>) -> Unit
    ) {
        val calls = ArrayList<RecentModel>()
        // The first map stores a resolved contact name per raw number and the second a photo URI
        // per number, so repeated numbers skip the contact scan.
        val numbersToContactIDMap = HashMap<String, String>()
        val URIToContactIDMap = HashMap<String, String>()

        val projection = arrayOf(
            Calls._ID,
            Calls.NUMBER,
            Calls.CACHED_NAME,
            Calls.CACHED_PHOTO_URI,
            Calls.DATE,
            Calls.DURATION,
            Calls.TYPE,
            Calls.PHONE_ACCOUNT_ID,
        )

        // State of the last row turned into a model, used for same-second skipping and grouping;
        // with these start values the first row's key is compared with "-1".
        var prevNumber = ""
        var prevName = ""
        var prevStartTS = 0
        var prevPhoneAccountID = -1

        val availableSIMCardLabels = getAvailableSIMCardLabels(context)
        val accountIdToSIMIdMap = HashMap<String?, Int>()
        // Maps a phone account handle id to the SIM label id; rows whose account is missing from
        // this map get simID -1.
        availableSIMCardLabels.forEach { accountIdToSIMIdMap[it.handle.id] = it.id }

        // fetches at most QUERY_LIMIT records
        val cursor = if (isNougatPlus()) {
            // On Nougat and later the row cap goes in as a URI limit parameter; earlier versions
            // append LIMIT to the sort order string instead. Both sort newest date first.
            val uri = contentUri.buildUpon().appendQueryParameter(
                ContactsContract.LIMIT_PARAM_KEY, QUERY_LIMIT.toString()
            ).build()
            context.contentResolver.query(uri, projection, null, null, "${Calls.DATE} DESC")
        } else {
            val sortOrder = "${Calls.DATE} DESC LIMIT $QUERY_LIMIT"
            context.contentResolver.query(
                contentUri,
                projection,
                null, null, sortOrder
            )
        }

        // use closes the cursor when the block exits; with a null cursor or no rows no model is
        // built and the callback gets an empty list.
        cursor.use {
            if (cursor?.moveToFirst() == true) {
                while (true) {
                    val id = cursor.getIntValue(Calls._ID)
                    val number = cursor.getStringValueOrNull(Calls.NUMBER)
                    // A null number or the value "-1" marks a hidden caller; such rows are skipped
                    // below.
                    val isNumberHidden = number == null || number == "-1"
                    var name = cursor.getStringValueOrNull(Calls.CACHED_NAME)
                    // Without a usable cached name the number stands in as the name, and the name
                    // == number check below relies on this to start the contact lookup.
                    if (name.isNullOrEmpty() || name == "-1") {
                        name = number ?: ""
                    }

                    // The cursor must advance before continue, otherwise the loop would reread the
                    // same row forever.
                    if (number.isNullOrEmpty() || isNumberHidden) {
                        Log.d("Huhahuhahuah", "khali waa...")
                        // Skip empty and hidden numbers
                        if (cursor.moveToNext()) {
                            continue
                        } else {
                            break
                        }
                    }

                    // A 'name' equal to 'number' means it did not get a cached name, so try fetching it by different methods
                    if (name == number) {
                        // A cache hit reuses the name resolved for this number earlier, without
                        // scanning contacts.
                        if (numbersToContactIDMap.containsKey(number)) {
                            name = numbersToContactIDMap[number]!!
                        } else {
                            val normalizedNumber = number.normalizePhoneNumber()
                            // Suffix match on the last 9 digits of the normalized forms, tried
                            // only against each contact's first number. If the normalized forms
                            // are "15551234567" and "5551234567", both end in "551234567" and
                            // match. Short numbers skip the scan and keep the number as their
                            // name.
                            if (normalizedNumber.length >= COMPARABLE_PHONE_NUMBER_LENGTH) {
                                val contact = contacts.filter {
                                    it.phoneNumbers.isNotEmpty()
                                }.firstOrNull {
                                    val contactNumber =
                                        it.phoneNumbers.first().normalizedNumber
                                    contactNumber != "" && contactNumber.length >= COMPARABLE_PHONE_NUMBER_LENGTH
                                            && contactNumber.substring(contactNumber.length - COMPARABLE_PHONE_NUMBER_LENGTH) == normalizedNumber.substring(
                                        normalizedNumber.length - COMPARABLE_PHONE_NUMBER_LENGTH
                                    )
                                }

                                name = contact?.name ?: number
                                if (contact != null) {
                                    // Only successful matches are cached, so a number with no
                                    // matching contact is scanned again on each of its rows.
                                    numbersToContactIDMap[number] = contact.name
                                }
                            }
                        }
                    }
                    // Second lookup with doesContainPhoneNumber: first on the number as stored,
                    // then without "+", then with "+7" turned into "8", e.g. "+79161234567"
                    // becomes "89161234567". This contact supplies the name if the suffix match
                    // failed, and supplies the photo below.
                    val contact1 =
                        contacts.firstOrNull { it.doesContainPhoneNumber(number) }

                    val contact: MyContact? = contact1 ?: contacts.firstOrNull {
                        it.doesContainPhoneNumber(number.replace("+", "")) || it.doesContainPhoneNumber(
                            number.replace("+7", "8")
                        )
                    }

                    if (name == number && contact != null) {
                        name = contact.name
                    }

                    // Last fallback is the localized unknown label.
                    if (name.isNullOrEmpty() || name == "-1") {
                        name = context.getString(R.string.unknown)
                    }
                    var photoUri = cursor.getStringValue(Calls.CACHED_PHOTO_URI) ?: ""

                    // Photo order: cached log photo, then a photo remembered for this number, then
                    // the matched contact's photo; otherwise it stays empty.
                    if (photoUri.isNullOrEmpty() && !number.isNullOrEmpty()) {
                        if (URIToContactIDMap.containsKey(number)) {
                            photoUri = URIToContactIDMap[number]!!
                        } else if (contact != null) {
                            photoUri = contact.photoUri
                            URIToContactIDMap[number] = contact.photoUri
                        }
                    }

                    // DATE is in milliseconds and integer division gives seconds, e.g. 5000999
                    // becomes 5000. A row whose second equals the last kept row's is dropped
                    // entirely.
                    val startTS = (cursor.getLongValue(Calls.DATE) / 1000L).toInt()
                    if (prevStartTS != startTS) {
                        val duration = cursor.getIntValue(Calls.DURATION)
                        val type = cursor.getIntValue(Calls.TYPE)

                        val phoneAccountID =
                            accountIdToSIMIdMap[cursor.getStringValue(Calls.PHONE_ACCOUNT_ID)] ?: -1

                        // Ids of later rows folded into this entry when grouping.
                        val neighbourIDs = ArrayList<Int>()

                        if (contact != null) {
                            contact.phoneNumbers.firstOrNull { it.normalizedNumber == number }
                                ?.let { contact.phoneNumbers.first { it.normalizedNumber == number }.value
                                    getPhoneNumberTypeText(context, it.type, it.label)
                                }
                        }

                        val recentCall = RecentModel(
                            id = id,
                            phoneNumber = number ?: "",
                            name = name,
                            photoUri = photoUri,
                            startTS = startTS,
                            duration = duration,
                            type = type,
                            neighbourIDs = neighbourIDs,
                            simID = phoneAccountID

                        )

                        // check if we should group the current call with the last one
                        if (groupSubsequentCalls && number + name + phoneAccountID == prevNumber + prevName + prevPhoneAccountID) {
                            // Grouping compares the concatenated number, name and SIM id with
                            // those of the previous kept row, e.g. "5551234Ann1" for both rows. On
                            // a match, the row's id is appended to the last entry's neighbourIDs
                            // and no new entry is added.
                            calls.lastOrNull()?.neighbourIDs?.add(id)
                        } else {
                            calls.add(recentCall)
                        }

                        // Previous-row state updates even when the row was folded, so a run of
                        // three equal rows all fold into the first.
                        prevNumber = number + ""
                        prevName = name
                        prevStartTS = startTS
                        prevPhoneAccountID = phoneAccountID
                    }
                    // maxSize is checked only when another row follows, so with maxSize 50 the
                    // walk stops once 50 entries exist and more rows remain; folded rows add no
                    // entries.
                    if (cursor.moveToNext()) {
                        // if we hit the group size limit, get out of the loop
                        if (calls.size >= maxSize) {
                            break
                        }
                        continue
                    } else {
                        break
                    }
                }
            }
        }
        // Blocked numbers are filtered out after the walk, so fewer than maxSize entries may be
        // returned.
        callback(
            ArrayList(calls.filter {
                !isNumberBlocked(
                    context = context,
                    number = it.phoneNumber
                )
            })
        )

    }

    /**
     * Waits for the contact list, then runs the walk on an IO coroutine with the 200-row cap and
     * copies the result into an ArrayList.
     */
    private fun getRecents(
        groupSubsequentCalls: Boolean,
        callback: (ArrayList<RecentModel>) -> Unit
    ) {
        MyContactsHelper.getInstance(context).getAvailableContacts(false) {contacts->

            CoroutineScope(Dispatchers.IO).launch {
                getRecents(contacts, groupSubsequentCalls, QUERY_LIMIT) { calls ->
                    callback(ArrayList(calls))
                }
            }
        }
    }

    /**
     * Same as getRecents(Boolean, ...) but keeps only entries whose type is missed. Grouping
     * happens before this filter, so a missed call folded into an entry of another type is not
     * returned on its own.
     */
    fun getMiscalls(
        groupSubsequentCalls: Boolean,
        callback: (ArrayList<RecentModel>) -> Unit
    ) {
        MyContactsHelper.getInstance(context).getAvailableContacts(false) {contacts->

            CoroutineScope(Dispatchers.IO).launch {
                getRecents(contacts, groupSubsequentCalls, QUERY_LIMIT) { calls ->
                    callback(ArrayList(calls.filter { it.type == Calls.MISSED_TYPE }))
                }
            }
        }
    }


    /**
     * Walks the newest 100 rows by _ID and, unlike getRecents, keeps only calls whose number is
     * blocked. Grouping here compares number and name only, without the SIM.
     */
    private fun fetchBlockedCalls(
        contacts: ArrayList<MyContact>,
        groupSubsequentCalls: Boolean,
        callback: (ArrayList<RecentModel>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val calls = ArrayList<RecentModel>()
            val numbersToContactIDMap = HashMap<String, String>()
            val URIToContactIDMap = HashMap<String?, String>()

            val queryUri = Calls.CONTENT_URI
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

            var prevNumber = ""
            var prevName = ""
            var prevStartTS = 0

            val availableSIMCardLabels = getAvailableSIMCardLabels(context)
            val accountIdToLabelMap = HashMap<String?, Int>()
            availableSIMCardLabels.forEach { accountIdToLabelMap[it.handle.id] = it.id }

            val accountIdToSIMIdMap = HashMap<String?, Int>()
            availableSIMCardLabels.forEach { accountIdToSIMIdMap[it.phoneNumber] = it.id }

            // On Android R and later the sort and limit go in a query Bundle; earlier versions put
            // them into the sort order string.
            val cursor = if (isRPlus()) {
                val bundle = Bundle().apply {
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(Calls._ID)
                    )
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 100)
                }
                context.contentResolver.query(queryUri, projection, bundle, null)
            } else {
                context.contentResolver.query(
                    queryUri, projection, null, null, "_id DESC LIMIT 100"
                )
            }

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val id = cursor.getIntValue(Calls._ID)
                    val number = cursor.getStringValue(Calls.NUMBER)
                    var name = cursor.getStringValue(Calls.CACHED_NAME)
                    if (name == null || name.isEmpty()) {
                        name = number
                    }

                    // A 'name' equal to 'number' means it did not get a cached name, so try fetching it by different methods
                    if (name == number) {
                        if (numbersToContactIDMap.containsKey(number)) {
                            name = numbersToContactIDMap[number]!!
                        } else {

                            val normalizedNumber = number!!.normalizePhoneNumber()
                            if (normalizedNumber.length >= COMPARABLE_PHONE_NUMBER_LENGTH) {
                                val contact = contacts.firstOrNull {
                                    val contactNumber =
                                        it.phoneNumbers.first().normalizedNumber

                                    contactNumber.length >= COMPARABLE_PHONE_NUMBER_LENGTH &&
                                            contactNumber.substring(
                                                contactNumber.length - COMPARABLE_PHONE_NUMBER_LENGTH
                                            ) == normalizedNumber.substring(
                                        normalizedNumber.length - COMPARABLE_PHONE_NUMBER_LENGTH
                                    )

                                }

                                name = contact?.name ?: number
                                if (contact != null) {
                                    numbersToContactIDMap[number] = contact.name
                                }
                            }
                        }
                    }

                    if (name!!.isEmpty()) {
                        name = context.getString(R.string.unknown)
                    }
                    var photoUri = cursor.getStringValue(Calls.CACHED_PHOTO_URI) ?: ""

                    // The photo lookup here uses only doesContainPhoneNumber on the raw number,
                    // and caches hits per number.
                    if (photoUri.isEmpty()) {

                        if (URIToContactIDMap.containsKey(number)) {
                            photoUri = URIToContactIDMap[number]!!
                        } else {
                            val contact =
                                contacts.firstOrNull { it.doesContainPhoneNumber(number!!) }
                            if (contact != null) {
                                photoUri = contact.photoUri
                                URIToContactIDMap[number] = contact.photoUri
                            }
                        }
                    }

                    val startTS = (cursor.getLongValue(Calls.DATE) / 1000L).toInt()
                    // Same same-second rule as in getRecents: a row starting in the same second as
                    // the last kept row is dropped.
                    if (prevStartTS != startTS) {
                        val duration = cursor.getIntValue(Calls.DURATION)
                        val type = cursor.getIntValue(Calls.TYPE)
                        val phoneAccountId = cursor.getStringValue(Calls.PHONE_ACCOUNT_ID)
                        val phoneAccountAddress =
                            cursor.getStringValue(Calls.PHONE_ACCOUNT_ADDRESS)
                        // SIM id from the account handle id, or -1 if the account is unknown.
                        val simID = accountIdToLabelMap[phoneAccountId] ?: -1
                        val neighbourIDs = ArrayList<Int>()

                        val recentCall = RecentModel(
                            id = id,
                            phoneNumber = number!!,
                            name = name,
                            photoUri = photoUri,
                            startTS = startTS,
                            duration = duration,
                            type = type,
                            neighbourIDs = neighbourIDs,
                            simID = simID

                        )

                        // check if we should group the current call with the last one
                        if (groupSubsequentCalls && number + name == prevNumber + prevName) {
                            calls.lastOrNull()?.neighbourIDs?.add(id)
                        } else {
                            calls.add(recentCall)
                        }
                        // Stops the walk once the list passes 100 entries.
                        if (calls.size > 100) {
                            break
                        }

                        prevNumber = number + ""
                        prevName = name
                        prevStartTS = startTS
                    }
                } while (cursor.moveToNext())
            }
            // Closed explicitly because this walk does not wrap the cursor in use.
            cursor?.close()
            getBlockedNumbers(context)
            // Keeps only blocked numbers; the callback runs on the IO coroutine.
            callback(ArrayList(calls.filter {
                isNumberBlocked(
                    context = context,
                    number = it.phoneNumber
                )
            }))
        }
    }

    /**
     * Counts incoming and outgoing calls among the newest 100 rows by _ID, leaving out null and
     * blocked numbers and every other call type. Without permission the callback gets (0, 0)
     * immediately; otherwise it runs on the IO coroutine.
     */
    fun getTotalCalls(callback: (Pair<Int, Int>) -> Unit) {
        var incomingCallsCount = 0
        var outgoingCallsCount = 0

        if (!context.hasPermission(PERMISSION_READ_CALL_LOG)) {
            callback(Pair(incomingCallsCount, outgoingCallsCount))
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val queryUri = Calls.CONTENT_URI
            val projection = arrayOf(Calls._ID, Calls.NUMBER, Calls.TYPE)

            val availableSIMCardLabels = getAvailableSIMCardLabels(context)
            val accountIdToSIMIdMap = HashMap<String?, Int>()
            availableSIMCardLabels.forEach { accountIdToSIMIdMap[it.handle.id] = it.id }

            val accountIdToSIMIdMap1 = HashMap<String?, Int>()
            availableSIMCardLabels.forEach { accountIdToSIMIdMap1[it.phoneNumber] = it.id }

            val cursor = if (isRPlus()) {
                val bundle = Bundle().apply {
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(Calls._ID))
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 100)
                }
                context.contentResolver.query(queryUri, projection, bundle, null)
            } else {
                context.contentResolver.query(
                    queryUri, projection, null, null, "_id DESC LIMIT 100"
                )
            }

            getBlockedNumbers(context)

            cursor?.use {
                if (it.moveToFirst()) {
                    do {
                        val type = it.getIntValue(Calls.TYPE)
                        val number = it.getStringValue(Calls.NUMBER)

                        // Only INCOMING_TYPE and OUTGOING_TYPE rows change a counter; any other
                        // type falls through the when untouched.
                        if (number != null && !isNumberBlocked(context = context, number = number)) {
                            when (type) {
                                Calls.INCOMING_TYPE -> incomingCallsCount++
                                Calls.OUTGOING_TYPE -> outgoingCallsCount++
                            }
                        }
                    } while (it.moveToNext())
                }
            }

            val result = Pair(incomingCallsCount, outgoingCallsCount)
            callback(result)
        }
    }


    /**
     * Deletes each id with a separate "_ID = ?" delete. invokeOnCompletion fires when the IO
     * coroutine ends, whether it finished or failed, and then posts the callback to the main
     * thread. Without WRITE_CALL_LOG it only logs and returns, and the callback is never invoked.
     */
    fun removeRecentCalls(ids: ArrayList<Int>, callback: () -> Unit) {
        if (!context.hasPermission(PERMISSION_WRITE_CALL_LOG)) {
            Log.d("Permischeck", "removeRecentCalls: no permission")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            ids.forEach { id ->
                context.contentResolver.delete(Calls.CONTENT_URI, "${Calls._ID} = ?", arrayOf(id.toString()))
            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                callback()
            }
        }
    }

    /**
     * A null selection deletes every call log row. The context parameter, not the helper's own, is
     * used for both the permission check and the delete; completion is handled as in
     * removeRecentCalls.
     */
    fun removeAllRecentCalls(context: Context, callback: () -> Unit) {
        if (!context.hasPermission(PERMISSION_WRITE_CALL_LOG)) {
            Log.d("Permischeck", "removeRecentCalls: no permission")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            context.contentResolver.delete(Calls.CONTENT_URI, null, null)
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                callback()
            }
        }
    }

}
