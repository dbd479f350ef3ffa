/*
 * Checks what the caller-ID overlay shows for an incoming number. The Backend rule and ApiService
 * register users and file spam reports before the call. ring sends a ringing broadcast and waits
 * until the attached overlay passes a check on its binding, and tearDown sends idle afterwards. A
 * number reported as spam gets the spam mark and the reported name, and a contact gets no mark. A
 * registered app user gets the verified mark with their name, or with their formatted number when
 * no first name was given.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.Manifest
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.databinding.OverlayWindowLayoutBinding
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.jobs.phoneState
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.activity.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The caller-ID overlay for callers that are not contacts, named by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class CallerIdOverlayTest {
    private val context = RuntimeEnvironment.getApplication()
    private val overlay = OverlayWindow.getInstance()
    @get:Rule
    val backend = Backend()

    @Before
    fun setUp() {
        // No contacts are installed here; a test that needs one installs it itself.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowSettings.setCanDrawOverlays(true)
        TestContacts.install()
        overlay.isAlreadyShowing = false
        overlay.windowView = null
    }

    @After
    fun tearDown() {
        // The idle broadcast needs no number, so an empty one is passed; idling the looper runs
        // what that broadcast posted.
        phone(TelephonyManager.EXTRA_STATE_IDLE, "")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Registers synchronously with execute and returns the new user's id. Each !! fails the test
     * if the response lacks a body, a user or an id. Only the name and the number vary between
     * calls.
     */
    private fun register(name: String?, number: String) = ApiService().userApi
        .registerUser(User(name, "Smith", number, "$name@example.org", null, null, null, "personal", null, "US", null, null, null))
        .execute().body()!!.user!!.id!!

    /** Rings from [number] and gives the overlay once the server's answer is on it. */
    private fun phone(state: String, number: String) = phoneState(state, number)

    /**
     * The shows check keeps the wait going past the overlay's first drawing until the server's
     * answer has changed it.
     */
    private fun ring(number: String, shows: (OverlayWindowLayoutBinding) -> Boolean): OverlayWindowLayoutBinding {
        phone(TelephonyManager.EXTRA_STATE_RINGING, number)
        return awaitMain { overlay.windowView?.takeIf { it.isAttachedToWindow }?.let { OverlayWindowLayoutBinding.bind(it) }?.takeIf(shows) }
    }

    @Test
    fun aNumberReportedAsSpamRingsInRedWithItsReportedName() {
        for (reporter in listOf("Bob", "Cat", "Dan", "Eve")) {
            // Each reporter gets a different number. For a three-letter name starting with B, the
            // length 3 and 'B'.code 66 % 10 = 6 give "+1 650 253 0036".
            val id = register(reporter, "+1 650 253 00${reporter.length}${reporter[0].code % 10}")
            // The spam number is reported without its country code, with "US" passed separately,
            // yet a ring from +12025550177 finds it.
            ApiService().spamApi.reportNumberAsSpam(AddSpamModel(id, "2025550177", "US", "Fake Bank")).execute()
        }

        val window = ring("+12025550177") { it.tvname.text == "Fake Bank" }
        assertEquals(View.VISIBLE, window.ivNumberStatus.visibility)
        assertEquals(View.GONE, window.ivVerified.visibility)
        assertEquals("United States", window.tvCountryName.text.toString())
        // The count of identified spam calls rises to 1 for this single ring.
        assertEquals(1, context.baseConfig.spamCallsIdentifiedCount)
    }

    @Test
    fun aContactRingsWithNeitherSpamNorVerifiedMark() {
        // A contact is installed under the ringing number, so the name comes from the contacts and
        // no mark is shown.
        TestContacts.install("Bob" to "+1 650 253 0000")
        val window = ring("+16502530000") { it.tvname.text == "Bob" }
        assertEquals(View.GONE, window.ivNumberStatus.visibility)
        assertEquals(View.GONE, window.ivVerified.visibility)
    }

    @Test
    fun anAppUserRingsUnderTheNameTheyRegisteredAsVerified() {
        register("Ann", "+1 202 555 0188")

        val window = ring("+12025550188") { it.tvname.text == "Ann" }
        assertEquals(View.VISIBLE, window.ivVerified.visibility)
        // Identifying an app user counts as an unknown caller identified, not as a spam call.
        assertEquals(0, context.baseConfig.spamCallsIdentifiedCount)
        assertEquals(1, context.baseConfig.unknownIdentifiedCount)
    }

    @Test
    fun anAppUserWithNoFirstNameRingsUnderTheirNumberAsVerified() {
        register(null, "+1 202 555 0189")

        // The wait is on the verified mark rather than on the name, since no name was registered.
        val window = ring("+12025550189") { it.ivVerified.visibility == View.VISIBLE }
        // With no name, the name slot shows the number grouped in the US style with its +1 prefix.
        assertEquals("+1 202-555-0189", window.tvname.text.toString())
    }
}
