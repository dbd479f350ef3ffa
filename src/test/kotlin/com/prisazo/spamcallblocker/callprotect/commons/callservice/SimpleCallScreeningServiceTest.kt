/*
 * Feeds call details to the call-screening service and reads back the response it gave through the
 * Robolectric service shadow. screen() builds a fresh service for each call unless one is passed.
 * Three predicates classify a response as rejected, silenced or allowed, and a null response fails
 * all three. Blocking rules are set between calls through the app's context helpers and
 * baseConfig. Do-not-disturb entries, which the service updates in the background, are polled with
 * eventually.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.Manifest
import android.net.Uri
import android.telecom.CallScreeningService.CallResponse
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.addDoNotDisturbedNumber
import com.prisazo.spamcallblocker.callprotect.commons.addToBlockedNumberSeries
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.convertToStringList
import com.prisazo.spamcallblocker.callprotect.commons.getDoNotDisturb
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefix
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.CallDetailsBuilder

/** Incoming calls as the system hands them to the call-screening service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class SimpleCallScreeningServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun contacts() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The stored number has spaces; TestContacts matches it to +12025550143 through
        // PhoneNumberUtils.compare.
        TestContacts.install("Ann" to "+1 202 555 0143")
    }

    /** What [service] answers for a call from [number] (null: a withheld caller); null when it answers nothing. */
    private fun screen(
        number: String?,
        service: SimpleCallScreeningService = Robolectric.buildService(SimpleCallScreeningService::class.java).create().get()
    ): CallResponse? {
        // A null number gives the call a null handle, standing for a withheld caller.
        service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(number?.let { Uri.fromParts("tel", it, null) }).build())
        // lastRespondToCallInput is an Optional; when it is empty the service made no response and
        // the result is null.
        return shadowOf(service).lastRespondToCallInput.orElse(null)?.callResponse
    }

    /**
     * Rejected needs all four flags: disallow, reject, skip call log and skip notification.
     */
    private fun CallResponse?.rejected() = this != null && disallowCall && rejectCall && skipCallLog && skipNotification
    private fun CallResponse?.silenced() = this != null && silenceCall && !disallowCall
    private fun CallResponse?.allowed() = this != null && !disallowCall && !silenceCall

    /** The service writes the do-not-disturb list in the background: waits until [done]. */
    private fun eventually(done: () -> Boolean) {
        // Polls every 10 ms for up to 30 s of wall-clock time, then asserts once more, so a
        // condition that turns true at the deadline still passes. It does not idle the main
        // looper.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(done())
    }

    @Test
    fun aBlockedNumberIsRejectedAndAContactRings() {
        // Stored with spaces, it must still match the compact +12025550199 of the call.
        context.addBlockedNumber("+1 202 555 0199")
        assertTrue(screen("+12025550199").rejected())
        assertTrue(screen("+12025550143").allowed())
    }

    @Test
    fun seriesCountryCodesAndUnknownCallersAreRejectedByTheirSettings() {
        // STARTSWITH series +1303555; the trailing lambda is an empty callback.
        context.addToBlockedNumberSeries(BlockedNumberSeriesModel("+1303555", Prefix.STARTSWITH)) {}
        assertTrue("a number in a blocked series", screen("+1 303 555 0100").rejected())

        assertTrue("a foreign number rings while its code is not blocked", screen("+44 20 7946 0000").allowed())
        // Blocking "+44" turns the same call from allowed into rejected.
        context.baseConfig.blockedCountryCodesList = context.convertToStringList(arrayListOf("+44"))
        assertTrue(screen("+44 20 7946 0000").rejected())

        context.baseConfig.blockInternationalCalls = true
        // +33 is not in the code list, so this rejection comes from the international switch
        // alone.
        assertTrue(screen("+33 1 42 68 53 00").rejected())

        assertTrue("a hidden number with no setting on is let through", screen("Private").allowed())
        assertTrue("so is a number that is not valid", screen("+15551234568").allowed())
        context.baseConfig.privateHiddenNumbers = true
        // The same "Private" handle is now rejected.
        assertTrue(screen("Private").rejected())

        context.baseConfig.blockUnknownNumbers = true
        // This rejection comes from the unknown-numbers switch, because +16502530000 matches no
        // contact.
        assertTrue(screen("+1 650 253 0000").rejected())
        assertTrue("a contact is not unknown", screen("+12025550143").allowed())
        assertEquals("calls blocked, on the profile", 2, context.baseConfig.timeSavedFromSpammersCount)
    }

    @Test
    fun doNotDisturbByCounterSilencesItsCallsThenRunsOut() {
        // A Counter entry whose seventh argument is 2. The test expects the stored counter at 1
        // after one call and the entry removed after the second.
        context.addDoNotDisturbedNumber(DoNotDisturbedMessageNumber("+12025550143", "", -1, "Counter", 0, 0, 2, 0))

        assertTrue("contacts are silenced too", screen("+12025550143").silenced())
        // The counter is written in the background, so the next call waits until the stored count
        // drops to 1.
        eventually { context.getDoNotDisturb("+12025550143")?.doNotDisturbedCallsCounter == 1L }
        assertTrue(screen("+12025550143").silenced())
        eventually { context.getDoNotDisturb("+12025550143") == null }
        // Once the entry is gone the third call rings normally.
        assertTrue(screen("+12025550143").allowed())
    }

    @Test
    fun doNotDisturbByTimeSilencesWhileItsWindowLasts() {
        val now = System.currentTimeMillis()
        // Started 30,000 ms ago with a 60,000 ms window, so it is still inside the window.
        context.addDoNotDisturbedNumber(DoNotDisturbedMessageNumber("+16502530000", "", -1, "Timer", now - 30_000, 60_000, 0, 0))
        // Started 61,000 ms ago, past the 60,000 ms window, so it is expected to be allowed and
        // removed.
        context.addDoNotDisturbedNumber(DoNotDisturbedMessageNumber("+16502530001", "", -1, "Timer", now - 61_000, 60_000, 0, 0))
        // A Permanent entry with all-zero times silences regardless of time.
        context.addDoNotDisturbedNumber(DoNotDisturbedMessageNumber("+16502530002", "", -1, "Permanent", 0, 0, 0, 0))

        assertTrue(screen("+16502530000").silenced())
        assertTrue(screen("+16502530002").silenced())
        assertTrue(screen("+16502530001").allowed())
        eventually { context.getDoNotDisturb("+16502530001") == null }
    }

    @Test
    fun withInternationalCallsBlockedADomesticCallStillRingsAfterAForeignOne() {
        context.baseConfig.blockInternationalCalls = true
        // One service is reused for both calls, so a rejected foreign call must not leave state
        // that rejects the domestic one after it.
        val service = Robolectric.buildService(SimpleCallScreeningService::class.java).create().get()
        assertTrue(screen("+33 1 42 68 53 00", service).rejected())
        assertTrue(screen("+1 650 253 0000", service).allowed())
    }

    @Test
    fun aWithheldCallerWithNoNumberIsRejectedWhileHiddenNumbersAreBlocked() {
        // With no setting on, a null handle gets an allowing response rather than none.
        assertTrue(screen(null).allowed())
        context.baseConfig.privateHiddenNumbers = true
        assertTrue(screen(null).rejected())
    }
}
