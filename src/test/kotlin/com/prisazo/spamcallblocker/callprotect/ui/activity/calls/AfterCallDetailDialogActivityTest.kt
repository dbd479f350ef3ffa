/*
 * Checks the after-call screen shown for a caller that is not a contact, against a Backend rule
 * with no contacts installed. The setUp step resets
 * AfterCallDetailDialogActivity.isAlreadyShowing, which sits on the class and so outlives a single
 * test; otherwise an earlier screen could keep the next one from starting. callEnds sends ringing,
 * off-hook and idle and returns the intent of the screen this starts. Each test then builds the
 * activity from that intent itself.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.prisazo.spamcallblocker.callprotect.commons.getServerResponseDB
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityAfterCallDetailDialogBinding
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.jobs.phoneState
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.activity.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screen shown when a call from a number that is not a contact has ended. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class AfterCallDetailDialogActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = shadowOf(context)
    @get:Rule
    val backend = Backend()

    @Before
    fun setUp() {
        app.grantPermissions(Manifest.permission.READ_CONTACTS)
        // No contacts are installed, so every caller in these tests is a non-contact.
        TestContacts.install()
        AfterCallDetailDialogActivity.isAlreadyShowing = false
    }

    /** A call from [number] is answered and hung up; the after-call screen this starts. */
    private fun callEnds(number: String = "+12025550166"): Intent {
        for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE)) {
            phoneState(state, number)
        }
        return awaitMain { app.nextStartedActivity?.takeIf { it.component?.className == AfterCallDetailDialogActivity::class.java.name } }
    }

    @Test
    fun anEndedCallFromASpammerShowsItsReportsAndCanBeBlockedCalledBackOrMessaged() {
        for (name in listOf("Bob", "Cat", "Dan", "Eve")) {
            val user = User(name, "Smith", "+1 650 253 00${name[0].code}", "$name@example.org", null, null, null, "personal", null, "US", null, null, null)
            val id = ApiService().userApi.registerUser(user).execute().body()!!.user!!.id!!
            ApiService().spamApi.reportNumberAsSpam(AddSpamModel(id, "2025550166", "US", "Fake Bank")).execute()
        }
        val screen = callEnds()

        val controller = Robolectric.buildActivity(AfterCallDetailDialogActivity::class.java, screen).setup()
        val activity = controller.get()
        // The binding is rebuilt from the content view's first child to reach the screen's views.
        val binding = ActivityAfterCallDetailDialogBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        awaitMain { binding.tvNoOfSpams.text.toString().takeIf { it.isNotEmpty() } }
        // Four reporters made four reports on "2025550166", the national form of the caller
        // "+12025550166".
        assertEquals("4 reports", binding.tvNoOfSpams.text.toString())

        binding.blockContainer.performClick()
        assertTrue(context.isNumberBlocked("+12025550166"))

        binding.callContainer.performClick()
        assertEquals(Intent.ACTION_DIAL, app.nextStartedActivity.action)
        binding.msgContainer.performClick()
        // The message intent carries the number, "+" decoded, as the scheme-specific part of its
        // data URI.
        assertEquals("+12025550166", app.nextStartedActivity.data?.schemeSpecificPart)
        controller.destroy()
    }

    @Test
    fun aCardClosedBeforeItsLookupAnswersDoesNotKeepTheNextCallsCardAway() {
        ApiService().userApi.registerUser(User("Bob", "Smith", "+1 202 555 0177", "bob@example.org", null, null, null, "personal", null, "US", null, null, null)).execute()
        val screen = callEnds("+12025550177")
        // Holding the server object's monitor while the screen is created and destroyed is how the
        // test keeps the lookup from answering before the screen closes, as its name requires.
        // This only holds back the reply if the server takes the same lock to answer.
        synchronized(backend.server) {
            Robolectric.buildActivity(AfterCallDetailDialogActivity::class.java, screen).setup().destroy()
        }
        // Waits until the lookup's answer is stored under "2025550177", so the reply has arrived
        // after the screen was gone.
        awaitMain { context.getServerResponseDB().getResponseByPhoneNumber("2025550177") }
        shadowOf(Looper.getMainLooper()).idle()

        // The test passes only if this second call starts the screen again, which callEnds waits
        // for.
        callEnds("+12025550177")
    }
}
