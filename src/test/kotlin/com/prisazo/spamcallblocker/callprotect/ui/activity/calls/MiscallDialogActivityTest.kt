/*
 * Checks MiscallDialogActivity, the missed-call screen, against a Backend rule, with one installed
 * contact and permissions for contacts, calls, call log and notifications. missedCallFrom sends
 * ringing then idle with no off-hook, the pattern of an unanswered call, and builds the activity
 * from the intent this starts. The setUp step first resets the class-level isAlreadyShowing flag,
 * so an earlier test cannot block it. missedCallFromSpammer adds four spam reports and waits for
 * the reported name before returning. The tests press each button and read back placed calls from
 * the shadow TelecomManager, and started intents in order from the shadow application.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.Manifest
import android.app.ActivityManager
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.jobs.phoneState
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.activity.Backend
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The missed-call dialog that a call rung out unanswered opens, and its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class MiscallDialogActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = shadowOf(context)
    @get:Rule
    val backend = Backend()

    @Before
    fun setUp() {
        app.grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.POST_NOTIFICATIONS)
        TestContacts.install("Ann" to "+1 202 555 0143")
        MiscallDialogActivity.isAlreadyShowing = false
    }

    /** [number] rings and stops unanswered; the dialog this opens. */
    private fun missedCallFrom(number: String): MiscallDialogActivity {
        // With no off-hook state the call was never answered, which separates this screen from the
        // after-call ones.
        for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE)) {
            phoneState(state, number)
        }
        val dialog = awaitMain { app.nextStartedActivity?.takeIf { it.component?.className == MiscallDialogActivity::class.java.name } }
        return Robolectric.buildActivity(MiscallDialogActivity::class.java, dialog).setup().get()
    }

    /** A missed call from +1 202-555-0166, which four users have reported as "Fake Bank". */
    private fun missedCallFromSpammer(): MiscallDialogActivity {
        for (name in listOf("Bob", "Cat", "Dan", "Eve")) {
            // The char code of each name's first letter gives each reporter its own number, e.g.
            // 'C' = 67 gives "+1 650 253 0067".
            val user = User(name, "Smith", "+1 650 253 00${name[0].code}", "$name@example.org", null, null, null, "personal", null, "US", null, null, null)
            val id = ApiService().userApi.registerUser(user).execute().body()!!.user!!.id!!
            ApiService().spamApi.reportNumberAsSpam(AddSpamModel(id, "2025550166", "US", "Fake Bank")).execute()
        }
        val dialog = missedCallFrom("+12025550166")
        // Yields null until the reported name from the backend is shown.
        awaitMain { dialog.binding.tvname.text.toString().takeIf { it == "Fake Bank" } }
        return dialog
    }

    /**
     * Gives the placed call's address as a URI string, so "+" appears percent-encoded as %2B.
     */
    private fun placedCall() = shadowOf(context.getSystemService(TelecomManager::class.java)).lastOutgoingCall.address.toString()

    @Test
    fun aMissedCallFromASpammerShowsItsNameAndTheSpamMark() {
        val binding = missedCallFromSpammer().binding
        assertEquals("You have a missed call", binding.tvCallMissed.text.toString())
        // The number is shown in US national formatting with the "+1" country code kept.
        assertEquals("+1 202-555-0166", binding.tvphone.text.toString())
        assertEquals(View.VISIBLE, binding.spamedImage.visibility)
    }

    @Test
    fun theCallerIsCalledBackMessagedOrBlocked() {
        val dialog = missedCallFromSpammer()
        dialog.binding.btnCallBack.performClick()
        assertEquals("tel:%2B12025550166", placedCall())
        dialog.binding.btnMessage.performClick()
        assertEquals("smsto:%2B12025550166", app.nextStartedActivity.data.toString())

        dialog.binding.blockContainer.performClick()
        assertTrue(context.isNumberBlocked("+12025550166"))
        assertEquals(context.getString(R.string.added_to_blocked), ShadowToast.getTextOfLatestToast())
        dialog.binding.ivClose.performClick()
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun spamOpensTheCallersDetailsOnTheReportAndViewMoreOpensThemThroughTheSplashScreen() {
        val dialog = missedCallFromSpammer()
        dialog.binding.spamContainer.performClick()
        // The spam button starts ContactDetailActivity, which is expected to open its report
        // dialog by itself once created.
        val details = Robolectric.buildActivity(ContactDetailActivity::class.java, app.nextStartedActivity).setup().get()
        val report = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The report dialog shows the number in national form, without "+1".
        assertEquals("2025550166", report.findViewById<TextView>(R.id.tvname).text.toString())
        details.finish()

        dialog.binding.btnViewMore.performClick()
        // View more goes through SplashScreen, which the test builds; it then reads the activity
        // the splash starts.
        val splash = Robolectric.buildActivity(SplashScreen::class.java, app.nextStartedActivity).setup().get()
        val opened = awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals(ContactDetailActivity::class.java.name, opened.component?.className)
        // The spam path hands over only the national number under "Extra_OverlayIncomingNumber",
        // while the contact path below hands over a whole MyContact under "Extra_ContactModel".
        assertEquals("2025550166", opened.getStringExtra("Extra_OverlayIncomingNumber"))
    }

    @Test
    fun aMissedCallFromAContactIsCalledBackOnItsNumberAndViewedAsTheContact() {
        val dialog = missedCallFrom("+12025550143")
        assertEquals("Ann", dialog.binding.tvname.text.toString())
        dialog.binding.btnCallBack.performClick()
        assertEquals("tel:%2B12025550143", placedCall())

        dialog.binding.viewProfileContainer.performClick()
        val splash = Robolectric.buildActivity(SplashScreen::class.java, app.nextStartedActivity).setup().get()
        val opened = awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals("Ann", opened.getParcelableExtra("Extra_ContactModel", MyContact::class.java)?.name)
    }

    @Test
    fun aContactsMissedCallAfterAnIdentifiedCallerShowsTheCountryAndNoIdentifiedBadge() {
        ApiService().userApi.registerUser(User("Bob", "Smith", "+1 202 555 0188", "bob@example.org", null, null, null, "personal", null, "US", null, null, null)).execute()
        val dialog = missedCallFrom("+12025550188")
        awaitMain { dialog.binding.tvname.text.toString().takeIf { it == "Bob" } }
        assertEquals(View.VISIBLE, dialog.binding.identifiedLyt.visibility)

        // Makes the shadow ActivityManager report the open dialog as the running task's top
        // activity, the state the second missed call meets.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = dialog.componentName }))
        for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE)) phoneState(state, "+12025550143")
        // The same dialog instance is read again, so the second call is expected to refill the
        // screen already showing rather than open a new one.
        awaitMain { dialog.binding.tvname.text.toString().takeIf { it == "Ann" } }
        // A contact gets no identified badge, and its country name is shown.
        assertEquals(View.GONE, dialog.binding.identifiedLyt.visibility)
        assertEquals(View.VISIBLE, dialog.binding.tvCountryName.visibility)
    }
}
