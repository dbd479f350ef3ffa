/*
 * Decides for each incoming call whether Android should block it, silence it or let it ring.
 * onScreenCall applies its rules in a fixed order: missing handle, the blocked-number list,
 * private or unknown labels, then a contacts lookup whose callback checks the block-unknown
 * setting and parses the number for international and country-code blocking. Calls that pass go to
 * checkDisturbMode, which reads a stored do-not-disturb entry and silences or rings the call. It
 * may also update or delete that entry on a background coroutine. The fields isInternationalCall
 * and numberData are overwritten by each screened call.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.net.Uri
import android.telecom.Call
import android.telecom.CallScreeningService
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.commons.addDoNotDisturbedNumber
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.countryIso
import com.prisazo.spamcallblocker.callprotect.commons.deleteDoNotDisturbedNumber
import com.prisazo.spamcallblocker.callprotect.commons.getDoNotDisturb
import com.prisazo.spamcallblocker.callprotect.commons.getMyContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.isCountryCodeBlocked
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.isQPlus
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimpleCallScreeningService : CallScreeningService() {
    val TAG = "callScreenService"
    val phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Reset to false for each parsed valid number and set true only on a country-code mismatch, so
     * between calls it keeps the last call's result.
     */
    var isInternationalCall = false
    /**
     * Holds the do-not-disturb entry read by the most recent checkDisturbMode call, or null when
     * the number has none.
     */
    private var numberData: DoNotDisturbedMessageNumber? = null

    override fun onScreenCall(callDetails: Call.Details) {
        Log.d(TAG, "SimpleCallScreeningService onScreenCall: ")
        // Without a handle there is no number to match, so the call is treated as private or hidden.
        if (callDetails.handle == null) {
            val blockHidden = this.baseConfig.privateHiddenNumbers
            // The saved-from-spammers counter grows only when the hidden call is actually blocked.
            if (blockHidden) this.baseConfig.timeSavedFromSpammersCount++
            respondToCall(callDetails, blockHidden)
            return
        }
        // Turns a handle such as "tel:%2B15551234567" into "+15551234567"; if "tel:" is absent,
        // substringAfter returns the whole string.
        val number: String = Uri.decode(callDetails.handle.toString()).substringAfter("tel:")

        // Null when CallApp.instance is null, and the international check further down is then
        // skipped.
        val mISD: String? = CallApp.instance?.getCountryISD(countryIso.uppercase(Locale.ROOT))

        Log.d(TAG + " mCallScreenLogss", "InComing Number: $number mDCC:${countryIso.uppercase(Locale.ROOT)}  mISD: $mISD")
        // The blocked list is checked before any other rule, and unlike the hidden and unknown
        // branches it does not raise the saved-from-spammers counter.
        val isBlockedNew = isNumberBlocked(number)
        if (isBlockedNew) {
            Log.d(TAG + " recievemsgg", "isBlockedNew:")
            respondToCall(callDetails, true)
            return
        }

        // Only these exact labels count as private here; other non-numeric strings carry on to the
        // contacts check.
        if (this.baseConfig.privateHiddenNumbers && (number == "Unknown" || number == "Private")) {
            this.baseConfig.timeSavedFromSpammersCount++
            respondToCall(callDetails, true)
            return
        }
        Log.d(TAG + " recievemsgg", "isBlockedNew:")

        val myContactsCursor = getMyContactsCursor(false, true)
        // The answer arrives in this callback, so every later decision, including the response to
        // the system, is made inside it.
        MyContactsHelper.getInstance(this).exists(number, myContactsCursor) { isInContacts ->
            if (isInContacts) {
                checkDisturbMode(number, callDetails)
                Log.d(TAG + " mCallScreenLogss", "Number is in contacts pass call")
            } else if (baseConfig.blockUnknownNumbers) {
                baseConfig.timeSavedFromSpammersCount++
                respondToCall(callDetails, true)
                Log.d(TAG + " mCallScreenLogss", "blockUnknownNumber is ON and not in contacts")

            } else {
                try {
                    // A number failing either validity check skips all country-based blocking and
                    // only goes through the do-not-disturb check.
                    if (checkIsValidNumber(number)) {
                        // The device country is the default region, so a number written without a
                        // leading plus is read as a local number.
                        val phoneNumberProto: Phonenumber.PhoneNumber = phoneUtils.parse(number, countryIso.uppercase(Locale.ROOT))
                        Log.d(TAG + " mCallScreenLogss", "parsedNumber : $phoneNumberProto")
                        if (phoneUtils.isValidNumber(phoneNumberProto)) {
                            isInternationalCall = false
                            // a country code other than the local ISD code marks the call as international
                            if (mISD != null && mISD.isNotEmpty() && !phoneNumberProto.countryCode.toString().equals(mISD, true)) {
                                isInternationalCall = true
                                Log.d(TAG + " mCallScreenLogss", "incoming number code is International code:${phoneNumberProto.countryCode} " +
                                        "isInternationalCall= true") }
                            // The international-block setting is checked before the
                            // per-country-code block list, so a blocked international call never
                            // reaches that list.
                            if (baseConfig.blockInternationalCalls && isInternationalCall) {
                                respondToCall(callDetails, true)
                                Log.d(TAG + " mCallScreenLogss", "blockInternationalCalls  ON and isInternationalCall =blocked")
                            } else {
                                if (isCountryCodeBlocked(phoneNumberProto.countryCode.toString())) {
                                    respondToCall(callDetails, true)
                                    Log.d(TAG + " mCallScreenLogss", "blockInternationalCalls  OFF and not in contacts and code is blocked")
                                } else {
                                    Log.d(TAG + " mCallScreenLogss", "blockInternationalCalls  OFF and not in contacts and code is not blocked")
                                    checkDisturbMode(number, callDetails)
                                }
                            }
                        } else checkDisturbMode(number, callDetails)
                    } else checkDisturbMode(number, callDetails)
                } catch (e: Exception) {
                    // A parse exception lets the call through with no block and no do-not-disturb
                    // check.
                    Log.d( "mCallScreenLogss", "not in contacts in exception exception:" + e.message)
                    respondToCall(callDetails, false)
                }

            }
        }
    }

    /**
     * Looks up the number's do-not-disturb entry, then silences the call, rings it, or updates or
     * removes the entry according to the entry's type.
     */
    private fun checkDisturbMode(number: String, callDetails: Call.Details) {
        Log.d(TAG, "$TAG onScreenCall**: $number")
        numberData = getDoNotDisturb(number)
        Log.d(TAG, "$TAG onScreenCall**: numberData $numberData")
        val data = numberData
        if (data != null) {
            // Types are matched as exact strings, and an unrecognised type lets the call ring.
            when (data.doNotDisturbType) {
                "Permanent" -> {
                    Log.d(TAG, "onScreenCall: DO_NOT_DISTURB_BY_PERMANENT")
                    respondSilentlyToCall(callDetails)
                }
                "Timer" -> {
                    Log.d(TAG, "onScreenCall: DO_NOT_DISTURB_BY_TIME")
                    // The entry stays active while the time since currentDoNotDisturbTime is below
                    // doNotDisturbedTime, both in milliseconds. With a window of 60000, a call
                    // 30000 after setting is silenced, and one at 61000 removes the entry and rings.
                    if (System.currentTimeMillis() - data.currentDoNotDisturbTime < data.doNotDisturbedTime) {
                        respondSilentlyToCall(callDetails)
                    } else {
                        // The deletion runs on the IO dispatcher without being awaited, so the
                        // response is sent before the entry is gone.
                        CoroutineScope(Dispatchers.IO).launch { this@SimpleCallScreeningService.deleteDoNotDisturbedNumber(data) }
                        respondToCall(callDetails, false)
                    }
                }
                "Counter" -> {
                    Log.d(TAG, "onScreenCall: DO_NOT_DISTURB_BY_COUNTER")
                    respondSilentlyToCall(callDetails)
                    // Equivalent to counter + 1 >= limit. With a limit of 3, the first two calls
                    // raise the counter to 1 and then 2; the third gives 2 + 1 == 3 and is
                    // silenced while the entry is deleted, so three calls are silenced in all.
                    if (data.doNotDisturbedCallsCounter + 1 > data.doNotDisturbCounter ||
                            data.doNotDisturbedCallsCounter + 1 == data.doNotDisturbCounter) {
                        CoroutineScope(Dispatchers.IO).launch { this@SimpleCallScreeningService.deleteDoNotDisturbedNumber(data) }
                    } else {
                        // The in-memory entry is changed first and then written back through
                        // addDoNotDisturbedNumber, so the next lookup sees the raised count.
                        data.doNotDisturbedCallsCounter = data.doNotDisturbedCallsCounter + 1
                        CoroutineScope(Dispatchers.IO).launch { this@SimpleCallScreeningService.addDoNotDisturbedNumber(data) }

                    }
                }
                else -> {
                    respondToCall(callDetails, false)
                }
            }
        } else {
            respondToCall(callDetails, false)
        }
    }

    /**
     * All four flags take the same value: true blocks, rejects and hides the call, and false
     * builds the default response, which lets it ring.
     */
    private fun respondToCall(callDetails: Call.Details, isBlocked: Boolean) {
        Log.d(TAG, "SimpleCallScreeningService respondToCall: ")
        respondToCall(
            callDetails,
            CallResponse.Builder()
                .setDisallowCall(isBlocked)
                .setRejectCall(isBlocked)
                .setSkipCallLog(isBlocked)
                .setSkipNotification(isBlocked)
                .build()
        )
    }

    private fun respondSilentlyToCall(callDetails: Call.Details) {
        Log.d(TAG, "respondSilentlyToCall: ")

        // This shared flag is set before responding, and nothing in this service clears it.
        CallNotificationManager.isDoNotDisturbEnAble = true


        // CallResponse.Builder.setSilenceCall exists only from API 29, so older versions can only
        // skip the call notification.
        if (isQPlus()) {
            respondToCall(
                callDetails,
                CallResponse.Builder()
                    .setSilenceCall(true)
                    .build()
            )
        } else {
            Log.d(TAG, "SimpleCallScreeningService respondToCall: ")
            respondToCall(
                callDetails,
                CallResponse.Builder()
                    .setSkipNotification(true)
                    .build()
            )
        }



    }
}
