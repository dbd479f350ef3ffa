/*
 * Decides whether an incoming number belongs to a device contact, asks a remote service about a
 * number or its carrier, and builds the name and initials model shown in after-call and
 * missed-call overlays. One shared instance holds the first context it was given, a contacts
 * helper and a one-entry cache for carrier lookups. The contact check and the carrier lookup do
 * their work on IO coroutines and deliver results on the main thread, through a listener or a
 * callback. The two profile builders share one precedence rule: contact data first, then server
 * data overriding the initials.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.content.Context
import android.util.Log

import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.commons.formatNumber
import com.prisazo.spamcallblocker.callprotect.commons.getDoubleNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.getMyContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.callservice.OverlayItemModel
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.splitNetworkInfo
import com.prisazo.spamcallblocker.callprotect.commons.models.AfterCallWindowDataModel
import com.prisazo.spamcallblocker.callprotect.commons.models.MissCallWindowDataModel
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.google.i18n.phonenumbers.Phonenumber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so callers must go through getInstance.
 */
class OverlayWindowHelper private constructor(val context: Context) {

    /**
     * Together with lastDialCode, this is the key of the single cached carrier lookup, and
     * lastResult is its value; all three are written only when a remote reply arrives.
     */
    private var lastNumber: String = ""
    private var lastDialCode: Int = 0
    /**
     * Also used as the fallback answer when the server returns nothing.
     */
    var lastResult = "Mobile"

    /**
     * If this is null, the lambda in isNumberAnContact never runs, so every number is reported as
     * not a contact.
     */
    var myContactsHelper: MyContactsHelper? = MyContactsHelper.getInstance(context)


    companion object {
        private var instance: OverlayWindowHelper? = null
        // Double-checked creation: the context from the first call is kept for the life of the
        // instance, and contexts passed in later calls are ignored.
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: OverlayWindowHelper(context).also {
                Log.d("test69hj", "getInstance: new instance created")
                instance = it
            }
        }
    }


    // Define the interface for the callback
    interface IsContactListener {
        fun isInContact(userContact: MyContact)
        fun isNotContact()
    }


    /**
     * Merges the contacts read from the cursor into the helper's list and takes the first contact
     * that has any matching number, then reports the outcome once on the main thread.
     */
    fun isNumberAnContact(
        context: Context,
        incomingNumber: String,
        listener: IsContactListener
    ) {
        var userContact: MyContact? = null
        CoroutineScope(Dispatchers.IO).launch {
            val contacts = getMyContactsCursor(context, false, true).let {
                MyContactsProvider.getSimpleContacts(
                    it
                )
            }

            // formatNumber may return null; in that case the plain normalized form is used, so the
            // comparisons below still have a value to compare.
            val formattedIncomingNumber =
                formatNumber(context, normalizePhoneNumber(incomingNumber))
                    ?: normalizePhoneNumber(incomingNumber)

            myContactsHelper?.getAvailableContacts(false) {
                it.addAll(contacts)

                // A stored number matches if its normalized form equals the incoming number either
                // normalized or formatted, or if both sides format to the same string.
                userContact = it.find { contact ->
                    contact.phoneNumbers.any { number ->
                        val formattedNumber = formatNumber(context, number.normalizedNumber)
                        number.normalizedNumber == normalizePhoneNumber(incomingNumber) ||
                                number.normalizedNumber == formattedIncomingNumber ||
                                formattedNumber == formattedIncomingNumber
                    }

                }
            }

        }.invokeOnCompletion {
            // invokeOnCompletion also fires when the job fails or is cancelled, so the listener is
            // still called; in that case it is called with isNotContact unless a match was already
            // found.
            CoroutineScope(Dispatchers.Main).launch {
                userContact?.let {
                    listener.isInContact(it)
                } ?: listener.isNotContact()
            }

        }
    }

    /**
     * Sends only the national part of the number, together with the ISO region derived from the
     * country code. If no region is found, no request is made and callBack is never invoked.
     */
    fun searchNumberInDatabase(
        parsedNumber: Phonenumber.PhoneNumber, callBack: (SearchedNumberResponseObject?) -> Unit
    ) {
        val regionCode = CallApp.getInstance()?.getISO2FromCountryCode(parsedNumber.countryCode)
        if (parsedNumber.nationalNumber.toString().isNotEmpty() && regionCode != null && regionCode.isNotEmpty()) {

            RemoteDatabase.searchNumber(
                context, SearchNumberModel(
                    parsedNumber.nationalNumber.toString(), regionCode
                )
            ) {
                Log.d("Overlay", "search number success")
                callBack(it)
            }
        }

    }

    fun searchForSimInfo(dialCode: Int, number: String, callback: (String) -> Unit) {
        // On a cache hit the callback runs at once, on the caller's thread, before returning.
        if (dialCode == lastDialCode && number == lastNumber) {
            callback(lastResult)
            return
        }
        // The key is stored together with the result once the request finishes, so a repeat call
        // during the request starts its own request.
        CoroutineScope(Dispatchers.IO).launch {
            val regionCode = CallApp.getInstance()?.getISO2FromCountryCode(dialCode)
            // If the region is null or empty, the callback is never called and the cache stays
            // unchanged.
            regionCode?.let {
                if (regionCode.isNotEmpty()) {
                    RemoteDatabase.getNetworkInfo(
                        context, SearchNumberModel(number, regionCode)
                    ) {
                        // Moves to the main thread before writing the cache fields and calling
                        // back.
                        CoroutineScope(Dispatchers.Main).launch {
                            Log.d("OverlayWindow", "searchNumber response: $it")
                            it?.let {
                                // Only the SIM part of the split reply is cached and passed to the
                                // callback.
                                val (simInfo, netInfo) = it.splitNetworkInfo()
                                lastDialCode = dialCode
                                lastNumber = number
                                lastResult = simInfo
                                callback(simInfo)
                            } ?: run {
                                lastDialCode = dialCode
                                lastNumber = number
                                lastResult = "Mobile"
                                callback("Mobile")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The name comes from the contact, or else from the trimmed number. The initials come from the
     * same source but can be replaced by server data: an app user's first name, or, for other
     * users, the filtered contact name when spam_check is above 3 (4 replaces them, 3 does not).
     */
    fun getProfileData(overlayWindowDataModel: AfterCallWindowDataModel): OverlayItemModel {
        val name: String
        var profileImageLetterOrNumber: String
        // Only ever set to a non-null value, so the !! when building the model cannot throw.
        var profileImageUrl: String? = ""
        var isRealProfile: Boolean = false
        if (overlayWindowDataModel.userContact != null) {
            name = overlayWindowDataModel.userContact!!.name
            profileImageLetterOrNumber =
                getDoubleNameLetter(context, overlayWindowDataModel.userContact!!.name.trim())
                    .trim()
            if (overlayWindowDataModel.userContact!!.photoUri.isNotEmpty()) {
                profileImageUrl = overlayWindowDataModel.userContact!!.photoUri
            }
        } else {
            name = overlayWindowDataModel.incomingNumber.trim()
            profileImageLetterOrNumber =
                getDoubleNameLetter(context, overlayWindowDataModel.incomingNumber.trim())
                    .trim()
        }

        overlayWindowDataModel.apiResponseModel?.let {
            if (it.appUser) {
                it.user_result?.first_name?.let { firstName ->
                    profileImageLetterOrNumber =
                        getDoubleNameLetter(context, firstName.trim()).trim()
                }
            } else {
                it.results?.let { result ->
                    if (result.spam_check > 3) {
                        profileImageLetterOrNumber =
                            getDoubleNameLetter(context, result.filtered_contact_name.trim()).trim()
                        // Only this spam branch marks the profile as real; contact and app-user
                        // data leave it false.
                        isRealProfile = true
                    }
                }
            }
        }

        return OverlayItemModel(name, profileImageLetterOrNumber, profileImageUrl!!, isRealProfile)
    }

    /**
     * Same precedence as getProfileData, applied to the missed-call model.
     */
    fun getProfileDataMiscall(missCallWindowDataModel: MissCallWindowDataModel): OverlayItemModel {
        val name: String
        var profileImageLetterOrNumber: String
        var profileImageUrl: String? = ""
        var isRealProfile: Boolean = false
        if (missCallWindowDataModel.userContact != null) {
            name = missCallWindowDataModel.userContact!!.name
            profileImageLetterOrNumber =
                getDoubleNameLetter(context, missCallWindowDataModel.userContact!!.name.trim())
                    .trim()
            if (missCallWindowDataModel.userContact!!.photoUri.isNotEmpty()) {
                profileImageUrl = missCallWindowDataModel.userContact!!.photoUri
            }
        } else {
            name = missCallWindowDataModel.incomingNumber.trim()
            profileImageLetterOrNumber =
                getDoubleNameLetter(context, missCallWindowDataModel.incomingNumber.trim())
                    .trim()
        }

        // When apiResponseModel is null this takes the else branch, where the safe call returns
        // null, so the contact-based values are kept.
        if (missCallWindowDataModel.apiResponseModel?.appUser == true) {
            missCallWindowDataModel.apiResponseModel?.user_result?.first_name?.let { firstName ->
                profileImageLetterOrNumber =
                    getDoubleNameLetter(context, firstName.trim()).trim()
            }
        } else {
            missCallWindowDataModel.apiResponseModel?.results?.let { result ->
                if (result.spam_check > 3) {
                    profileImageLetterOrNumber =
                        getDoubleNameLetter(context, result.filtered_contact_name.trim()).trim()
                    isRealProfile = true
                }
            }
        }

        return OverlayItemModel(name, profileImageLetterOrNumber, profileImageUrl!!, isRealProfile)
    }

}
