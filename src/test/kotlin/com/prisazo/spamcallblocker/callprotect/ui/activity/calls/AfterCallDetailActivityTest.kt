/*
 * Checks the full-screen after-call screen end to end, with a Backend rule, one installed contact
 * and simulated phone states. The setUp step clicks the full-screen radio button on
 * CallerIdSettingActivity, which the tests rely on to make an ended call open
 * AfterCallDetailActivity. callEnds walks the phone through ringing, off-hook and idle, waits for
 * that activity's intent and builds the activity from it. Each button is then pressed, and the
 * intent it starts, the block state or the toast is checked, with intents read back in order
 * through nextStartedActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.view.ViewGroup
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityContactDetailBinding
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.jobs.phoneState
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.activity.Backend
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.settings.CallerIdSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** The full-screen after-call screen, which the caller-ID setting's "full screen" size shows when a call ends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class AfterCallDetailActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = shadowOf(context)
    @get:Rule
    val backend = Backend()

    @Before
    fun setUp() {
        app.grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
        TestContacts.install("Ann" to "+1 202 555 0143")
        // The user picks the full-screen size on the caller-ID settings screen.
        Robolectric.buildActivity(CallerIdSettingActivity::class.java).setup().get().binding.fullScreenRadioButton.performClick()
    }

    /** A call from [number] is answered and ends; the screen it opens. */
    private fun callEnds(number: String): AfterCallDetailActivity {
        // Off-hook between ringing and idle marks the call as answered; the missed-call tests send
        // only ringing and idle.
        for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE)) {
            phoneState(state, number)
        }
        // Yields null until a started intent names the after-call screen.
        val screen = awaitMain { app.nextStartedActivity?.takeIf { it.component?.className == AfterCallDetailActivity::class.java.name } }
        return Robolectric.buildActivity(AfterCallDetailActivity::class.java, screen).setup().get()
    }

    @Test
    fun anEndedCallFromASpammerShowsItsReportsAndCanBeCalledBackSavedBlockedOrViewed() {
        for (name in listOf("Bob", "Cat", "Dan", "Eve")) {
            // Each reporter needs its own account, and the char code of the name's first letter
            // gives each a distinct number: "Bob" gives 'B' = 66, so "+1 650 253 0066", and "Eve"
            // gives 69.
            val user = User(name, "Smith", "+1 650 253 00${name[0].code}", "$name@example.org", null, null, null, "personal", null, "US", null, null, null)
            val id = ApiService().userApi.registerUser(user).execute().body()!!.user!!.id!!
            // The report names the number in national form with country "US", while the call
            // arrives as "+12025550166"; the screen must join the two for the count to read "4
            // reports".
            ApiService().spamApi.reportNumberAsSpam(AddSpamModel(id, "2025550166", "US", "Fake Bank")).execute()
        }
        val screen = callEnds("+12025550166")
        val binding = screen.binding
        awaitMain { binding.tvNoOfSpams.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("4 reports", binding.tvNoOfSpams.text.toString())
        assertFalse(screen.isFinishing)

        binding.callContainer.performClick()
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // %2B is the percent-encoded "+" of the number.
        assertEquals("tel:%2B12025550166", dial.data.toString())
        binding.addContactContainer.performClick()
        assertEquals("+12025550166", app.nextStartedActivity.getStringExtra(ContactsContract.Intents.Insert.PHONE))

        // The block button toggles: the first click blocks and shows one toast, the second
        // unblocks and shows another.
        binding.blockContainer.performClick()
        assertTrue(context.isNumberBlocked("+12025550166"))
        assertEquals(context.getString(R.string.added_to_blocked), ShadowToast.getTextOfLatestToast())
        binding.blockContainer.performClick()
        assertFalse(context.isNumberBlocked("+12025550166"))
        assertEquals(context.getString(R.string.unblocked), ShadowToast.getTextOfLatestToast())

        binding.viewProfileContainer.performClick()
        val profile = app.nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, profile.component?.className)
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, profile).setup().get()
        // No binding is exposed here, so one is rebuilt from the first child of the content view.
        val shown = ActivityContactDetailBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // "Fake Bank" is the name the four reports carried, so the profile shows the reported name
        // for a number that is no contact.
        awaitMain { shown.tvFullName.text.toString().takeIf { it == "Fake Bank" } }
        binding.ivClose.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEndedCallFromAContactShowsTheContactWhoCanBeMessagedOrEdited() {
        val screen = callEnds("+12025550143")
        assertEquals("Ann", screen.binding.tvname.text.toString())
        assertFalse(screen.isFinishing)

        screen.binding.msgContainer.performClick()
        assertEquals("smsto:%2B12025550143", app.nextStartedActivity.data.toString())
        screen.binding.editContainer.performClick()
        val edit = app.nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, edit.action)
        // The URI is expected to name the one contact installed in setUp, with id 1.
        assertEquals("content://com.android.contacts/contacts/1", edit.data.toString())
    }
}
