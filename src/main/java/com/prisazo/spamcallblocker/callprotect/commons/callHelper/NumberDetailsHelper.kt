/*
 * Matches phone numbers from call history against device contacts, favorite contacts and the
 * recent-calls list, and turns a number into an ISO2 code plus national number, or into a country
 * name. Methods that scan lists start a new IO coroutine and hand their result to a listener on
 * the Main dispatcher, while the parsing methods call back on the caller's thread or not at all.
 * One shared NumberDetailsHelper comes from getInstance and keeps the Context it was first built
 * with, plus one MyContactsHelper made from that Context. Number comparisons try the raw, the
 * normalizePhoneNumber and the formatNumber form, so the same number written in different ways can
 * still match.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.content.Context
import android.util.Log
import com.google.i18n.phonenumbers.NumberParseException
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.formatNumber
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * The constructor is private, so instances come only from getInstance in the companion object.
 */
class NumberDetailsHelper private constructor(val context: Context) {
    /**
     * Built from the constructor's context; every use below goes through ?. and skips the contact
     * scan if it is null.
     */
    private var myContactsHelper: MyContactsHelper? = MyContactsHelper(context)

    /**
     * Finds the first contact, in the order getAvailableContacts(false) returns them, that has a
     * number matching numberData's phoneNumber, and passes it or null to the listener.
     */
    fun getUserContact(
        context: Context,
        numberData: RecentDetailModel?,
        listener: GetUserContactListener
    ) {
        // Written inside the IO coroutine and read by the completion handler, so the listener gets
        // whatever was assigned by the time the job ended.
        var userContact: MyContact? = null

        // let returns the non-null handle from invokeOnCompletion, so the elvis branch runs only
        // when numberData is null, and then calls the listener at once on the caller's thread.
        numberData?.let { recentDetailModel ->
            CoroutineScope(Dispatchers.IO).launch {
                Log.d("fetchContact", "numberData: recentDetailModel= ${recentDetailModel}")
                myContactsHelper?.getAvailableContacts(false) { contacts: ArrayList<MyContact> ->
                    val recentFormatted = formatNumber(context, recentDetailModel.phoneNumber)
                        ?: recentDetailModel.phoneNumber

                    loop@ for (contact in contacts) {
                        val phoneNumbers = contact.phoneNumbers

                        if (phoneNumbers.isNotEmpty()) {
                            for (phoneNumber in phoneNumbers) {
                                val contactFormattedNumber =
                                    formatNumber(context, phoneNumber.normalizedNumber)
                                Log.d(
                                    "fetchContact",
                                    "contactNo=${phoneNumber.normalizedNumber}" + "  RecentFormatted= ${recentFormatted}"
                                )
                                // A match is the contact's normalizedNumber equal to the recent
                                // number's formatted or normalizePhoneNumber form, or the contact
                                // number's formatted form equal to the recent number's formatted
                                // form.
                                if (phoneNumber.normalizedNumber == recentFormatted || phoneNumber.normalizedNumber == recentDetailModel.phoneNumber.normalizePhoneNumber() || contactFormattedNumber == recentFormatted
                                ) {
                                    userContact = contact
                                    // The labelled break leaves both loops, so the first matching
                                    // contact wins and later duplicates are ignored.
                                    break@loop
                                }
                            }
                        }
                    }
                }
            }.invokeOnCompletion {
                // Completion handlers run after normal end, failure or cancellation alike, and
                // this moves the listener call onto the main thread.
                CoroutineScope(Dispatchers.Main).launch { listener.onGetContact(userContact) }
            }
        } ?: listener.onGetContact(userContact)
    }

    /**
     * Reports true when any number of userContact matches any number of any contact from
     * getAvailableContacts(true). A null contact gives false at once on the caller's thread.
     */
    fun checkForFavorites(
        context: Context,
        userContact: MyContact?,
        favoriteListener: FavoriteListener
    ) {
        if (userContact == null) {
            Log.d("checkForFavorites", "contact null favorite false")
            favoriteListener.onResult(false)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            myContactsHelper?.getAvailableContacts(true) { contacts: ArrayList<MyContact> ->
                var isFavorite = false
                loop@ for (contact in contacts) {
                    val phoneNumbers = contact.phoneNumbers

                    if (phoneNumbers.isNotEmpty()) {
                        for (phoneNumber in phoneNumbers) {

                            // Formatted form of the favorite's number, or its raw normalizedNumber
                            // when formatting gives null.
                            val favoritesFormatted =
                                formatNumber(context, phoneNumber.normalizedNumber)
                                    ?: phoneNumber.normalizedNumber

                            // The user contact's numbers are scanned again for every favorite
                            // number, so the work grows with favorite numbers times user numbers.
                            val phoneNumbers1 = userContact.phoneNumbers
                            if (!phoneNumbers1.isNullOrEmpty()) {
                                for (phoneNumber1 in phoneNumbers1) {
                                    val recentFormatted =
                                        formatNumber(context, phoneNumber1.normalizedNumber)
                                            ?: phoneNumber1.normalizedNumber
                                    // Any one of the three equalities is enough, so two numbers
                                    // stored in different forms match as long as one form lines
                                    // up.
                                    if (phoneNumber1.normalizedNumber == phoneNumber.normalizedNumber || phoneNumber1.normalizedNumber == favoritesFormatted || recentFormatted == favoritesFormatted) {
                                        isFavorite = true
                                        break@loop
                                    }
                                }
                            }
                        }
                    }
                }

                Log.d("checkForFavorites", "isFavorite ${isFavorite}")
                // Posted from inside the contacts callback, so the result is delivered once that
                // callback has run.
                CoroutineScope(Dispatchers.Main).launch {
                    favoriteListener.onResult(isFavorite)
                }
            }
        }
    }

    /**
     * numberData takes priority, and userContact is used only when numberData is null. The
     * listener fires only when the number is valid, parses, and maps to a non-empty ISO2 code.
     * Otherwise nothing is called back.
     */
    fun getFormattedNumberForSearch(
        context: Context,
        numberData: RecentDetailModel?,
        userContact: MyContact?,
        formatNumberListener: FormatNumberListener
    ) {
        try {
            if (numberData != null) {
                // The same normalized string is used for the validity check and for parsing, so
                // both steps see identical input.
                if (checkIsValidNumber(context, numberData.phoneNumber.normalizePhoneNumber())) {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    val number = phoneNumberUtil.parse(
                        numberData.phoneNumber.normalizePhoneNumber(),
                        getCountryIso(context).uppercase()
                    )
                    // CallApp.getInstance() may be null; check is then null and the isNullOrEmpty
                    // test below skips the callback.
                    val check = CallApp.getInstance()?.getISO2FromCountryCode(number.countryCode)
                    if (number.nationalNumber.toString().isNotEmpty()) {
                        if (!check.isNullOrEmpty()) {
                            Log.d(
                                "samtestingDa11",
                                "check: $check nmber:${number.nationalNumber}"
                            )
                            formatNumberListener.onResult(
                                check,
                                number.nationalNumber.toString()
                            )
                        }
                    }
                }
            } else if (userContact != null) {
                // Requires at least one number in userContact. first() throws on an empty list,
                // and the catch below handles only NumberParseException.
                if (checkIsValidNumber(context, userContact.phoneNumbers.first().normalizedNumber)) {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    val number = phoneNumberUtil.parse(
                        userContact.phoneNumbers.first().normalizedNumber,
                        getCountryIso(context).uppercase()
                    )
                    val check = CallApp.getInstance()?.getISO2FromCountryCode(number.countryCode)
                    if (number.nationalNumber.toString().isNotEmpty()) {
                        if (!check.isNullOrEmpty()) {
                            Log.d(
                                "samtestingDa11",
                                "check: $check nmber:${number.nationalNumber}"
                            )
                            formatNumberListener.onResult(
                                check,
                                number.nationalNumber.toString()
                            )
                        }
                    }
                }
            }
        } catch (e: NumberParseException) {
            // Parse failures are only logged, and the listener is not called.
            Log.e("getFormattedNumberForSearch", "NumberParseException: ${e.message}")
        }
    }

    /**
     * Same lookup as the overload above but for a raw string, logging a reason at each failed step
     * instead of calling back.
     */
    fun getFormattedNumberForSearch(
        context: Context,
        phoneNumber: String?,
        formatNumberListener: FormatNumberListener
    ) {
        if (phoneNumber.isNullOrEmpty()) {
            Log.e("getFormattedNumberForSearch", "Phone number is null or empty")
            return
        }

        // Normalized once and reused for both the validity check and the parse.
        val normalizedPhoneNumber = phoneNumber.normalizePhoneNumber()

        if (checkIsValidNumber(context, normalizedPhoneNumber)) {
            try {
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                // The device country ISO is the default region, which PhoneNumberUtil uses only
                // for numbers written without an international prefix.
                val number = phoneNumberUtil.parse(
                    normalizedPhoneNumber,
                    getCountryIso(context).uppercase()
                )
                // Maps the numeric country code from the parsed number to an ISO2 code. This is
                // null if the app instance is missing.
                val countryCode =
                    CallApp.getInstance()?.getISO2FromCountryCode(number.countryCode)

                if (number.nationalNumber.toString().isNotEmpty()) {
                    if (!countryCode.isNullOrEmpty()) {
                        Log.d(
                            "samtestingDa11",
                            "check: $countryCode number: ${number.nationalNumber}"
                        )
                        formatNumberListener.onResult(
                            countryCode,
                            number.nationalNumber.toString()
                        )

                    } else {
                        Log.e("getFormattedNumberForSearch", "Invalid national number or ISO code")
                    }
                } else {
                    Log.e("getFormattedNumberForSearch", "Invalid national number or ISO code")
                }
            } catch (e: NumberParseException) {
                Log.e("getFormattedNumberForSearch", "Failed to parse phone number: ${e.message}")
            }
        } else {
            Log.e("getFormattedNumberForSearch", "Invalid phone number format")
        }
    }

    /**
     * Resolves the country name for numberData's number using the helper's stored context. Does
     * nothing for null input, and any exception is swallowed without calling back.
     */
    fun getCountryName(numberData: RecentDetailModel?, callback: (String?) -> Unit) {
        numberData?.let {
            try {
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                val ob = CallApp.getInstance()
                val phoneNumber = phoneNumberUtil.parse(
                    it.phoneNumber,
                    getCountryIso(context).uppercase()
                )

                // The dial code is built as a plus sign and the country code, so country code 1
                // becomes "+1". If no country is found, ?.name is null and toString() passes the
                // text "null".
                callback(ob?.findCountryByDialCode("+${phoneNumber.countryCode}")?.name.toString())
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Same lookup as above for a raw string. The number is not normalized before parsing, unlike
     * the search overloads.
     */
    fun getCountryName(phoneNumber: String, callback: (String?) -> Unit) {
        try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val ob = CallApp.getInstance()
            val number = phoneNumberUtil.parse(
                phoneNumber,
                getCountryIso(context).uppercase()
            )

            callback(ob?.findCountryByDialCode("+${number.countryCode}")?.name.toString())
        } catch (_: Exception) {
        }
    }

    /**
     * Looks up the recent entry whose phoneNumber exactly equals incomingNumber and passes its
     * recentDetailModel, or null, to the listener on Main.
     */
    fun getRecentDetailModelForNumber(
        incomingNumber: String,
        recentList: ArrayList<ItemClass>,
        listener: NumberDataObjectListener
    ) {
        checkInRecentList(incomingNumber, recentList) { recentModel: RecentModel? ->
            if (recentModel != null) {
                listener.onResult(recentModel.recentDetailModel)
            } else {
                listener.onResult(null)
            }
        }
    }

    /**
     * Scans recentList on IO for the first item whose model phoneNumber is exactly incomingNumber,
     * with no normalization. Items with a null model never match.
     */
    private fun checkInRecentList(
        incomingNumber: String,
        recentList: ArrayList<ItemClass>,
        callback: (RecentModel?) -> Unit
    ) {
        // Shared between the IO job and the completion handler, and stays null when nothing
        // matches.
        var recentModel: RecentModel? = null
        CoroutineScope(Dispatchers.IO).launch {

            for (t in recentList) {
                if (t.model?.phoneNumber == incomingNumber) {
                    recentModel = t.model
                    break
                }
            }

        }.invokeOnCompletion {
            // Called after the job ends for any reason, so the callback runs once on Main, with
            // null when no item matched.
            CoroutineScope(Dispatchers.Main).launch {
                callback(recentModel)
            }
        }
    }

    /**
     * Reverse of getUserContact: scans recentList for the first entry matching any of myContact's
     * numbers by the same three comparisons, and delivers that entry's recentDetailModel on Main.
     */
    fun getRecentDetailModelForContact(
        context: Context,
        myContact: MyContact,
        recentList: ArrayList<ItemClass>,
        listener: NumberDetailObjectListener
    ) {
        var recentDetailModel: RecentDetailModel? = null

        CoroutineScope(Dispatchers.IO).launch {
            var match = false
            for (t in recentList) {
                // This loop has one pass over myContact. break@loop leaves only this loop, so the
                // match flag is what stops the outer loop over recentList.
                loop@ for (contact in listOf(myContact)) {
                    // Null when the item has no model, in which case the equality checks below
                    // compare against null.
                    val recentFormatted = formatNumber(context, t.model?.phoneNumber) ?: t.model?.phoneNumber
                    Log.d(
                        "contactAdapter",
                        "RecentNormal=${t.model?.phoneNumber}" + "  RecentFormatted= ${recentFormatted}"
                    )

                    val phoneNumbers = contact.phoneNumbers

                    if (phoneNumbers.isNotEmpty()) {
                        for (phoneNumber in phoneNumbers) {
                            val contactFormattedNumber =
                                formatNumber(context, phoneNumber.normalizedNumber)
                            Log.d(
                                "contactAdapter",
                                "contactNo=${phoneNumber.normalizedNumber}" + "  cfn= ${contactFormattedNumber}"
                            )
                            if (phoneNumber.normalizedNumber == recentFormatted || phoneNumber.normalizedNumber == t.model?.phoneNumber?.normalizePhoneNumber() || contactFormattedNumber == recentFormatted) {
                                match = true
                                // Even after a match this can be null if the matched model has no
                                // recentDetailModel.
                                recentDetailModel = t.model?.recentDetailModel
                                break@loop
                            }
                        }
                    }

                    if (match) {
                        break
                    }
                }

                // Stops at the first matching recent entry, so earlier entries in recentList take
                // precedence.
                if (match) {
                    break
                }
            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                listener.onResult(recentDetailModel)
            }
        }
    }

    interface GetUserContactListener {
        fun onGetContact(contact: MyContact?)
    }

    interface FavoriteListener {
        fun onResult(favorite: Boolean)
    }

    /**
     * Same shape as NumberDataObjectListener, but used by getRecentDetailModelForContact, while
     * the other serves getRecentDetailModelForNumber.
     */
    interface NumberDetailObjectListener {
        fun onResult(recentDetailModel: RecentDetailModel?)
    }

    interface NumberDataObjectListener {
        fun onResult(recentDetailModel: RecentDetailModel?)
    }

    interface FormatNumberListener {
        /**
         * iso2 is the code from CallApp, and number is the national number without the country
         * code, as digits.
         */
        fun onResult(iso2: String, number: String)
    }

    companion object {
        private var instance: NumberDetailsHelper? = null

        /**
         * Double-checked creation: the first caller's context builds the instance, and later calls
         * return that instance whatever context they pass.
         */
        fun getInstance(context: Context): NumberDetailsHelper {
            instance ?: synchronized(this) {
                instance ?: NumberDetailsHelper(context).also { instance = it }
            }
            return instance!!
        }
    }
}
