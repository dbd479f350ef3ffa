/*
 * Drives missed calls through phone-state broadcasts under Robolectric and checks what the buttons
 * on the resulting missed-call notification start. The shared helper sends a ringing and then an
 * idle broadcast for each number. It waits on the main looper for a notification whose expanded
 * view shows the last number, clicks the chosen button, and returns the first started activity
 * that is not the missed-call dialog. Each test then follows that intent. Call back leads to an
 * outgoing call recorded by the telecom shadow. Remind me leads through the main screen's dialog,
 * an exact alarm and a full-screen reminder notification.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.jobs.phoneState
import com.prisazo.spamcallblocker.callprotect.ui.activity.Backend
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallIntentReceiveActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.MiscallDialogActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.MissCallReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The missed-call notification and its "call back" and "remind me" buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class MissedCallNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The application's shadow, used to grant permissions and to read the queue of activities the
     * app started.
     */
    private val app = shadowOf(context)
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    @get:Rule
    val backend = Backend()

    @Before
    fun setUp() {
        app.grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE, Manifest.permission.POST_NOTIFICATIONS)
        // install() with no pairs clears the rows and serves an empty contact table, so no test
        // number matches a contact.
        TestContacts.install()
    }

    /** Rings and stops ringing from each of [numbers], then presses [button] of the last one's missed-call notification. */
    private fun missedCallThenPress(button: Int, vararg numbers: String = arrayOf("+16502530000")): Intent {
        // Ringing followed by idle for each number, in order; with two numbers that is four
        // broadcasts (R, I, R, I), and the later number's call is the one searched for.
        for (number in numbers) for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE)) {
            phoneState(state, number)
        }
        // Polls for up to 30 s. It returns null while no notification matches yet or while a
        // notification's bigContentView is null, which keeps awaitMain polling.
        val shown = awaitMain {
            // Each expanded RemoteViews is inflated into a throwaway FrameLayout parent. The match
            // is on the caller-name text equal to the raw number, and the result is the button
            // view found inside it.
            shadowOf(notifications).allNotifications.map { it.bigContentView?.apply(context, FrameLayout(context)) }
                .firstOrNull { it?.findViewById<TextView>(R.id.miss_call_caller_name)?.text?.toString() == numbers.last() }?.findViewById<View>(button)
        }
        // Drops activities queued by the broadcasts, so only starts caused by the click are read
        // afterwards.
        app.clearNextStartedActivities()
        shown.performClick()
        // The missed call also opens MiscallDialogActivity, which may start before or after the press.
        return awaitMain { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className != MiscallDialogActivity::class.java.name } }
    }

    @Test
    fun callBackPlacesTheCall() {
        val press = missedCallThenPress(R.id.tv_call_back)
        assertEquals(CallIntentReceiveActivity::class.java.name, press.component?.className)

        // setup() runs the activity's lifecycle with the pressed intent; the outgoing call is then
        // read from the telecom shadow, which records the last one placed.
        Robolectric.buildActivity(CallIntentReceiveActivity::class.java, press).setup()
        val placed = shadowOf(context.getSystemService(TelecomManager::class.java)).lastOutgoingCall
        // %2B is the URI-encoded plus sign of +16502530000.
        assertEquals("tel:%2B16502530000", placed.address.toString())
    }

    @Test
    fun theSecondMissedCallsButtonsActOnItsOwnNumber() {
        // Each pass repeats both missed calls, so the second button is pressed on a notification
        // from a fresh pair of calls.
        for (button in listOf(R.id.tv_call_back, R.id.tv_set_reminder)) {
            val press = missedCallThenPress(button, "+16502530000", "+12025550143")
            // The extra must carry the later caller, +12025550143, not the first one.
            assertEquals("+12025550143", press.getStringExtra(MISS_CALL_NUMBER_EXTRA))
        }
    }

    @Test
    fun remindMeAsksWhenAndRemindsThen() {
        val press = missedCallThenPress(R.id.tv_set_reminder)
        assertEquals(MainActivity::class.java.name, press.component?.className)

        // Lets the alarm shadow report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        Robolectric.buildActivity(MainActivity::class.java, press).setup()
        // Runs posted work so the reminder dialog is shown before it is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        // Presses submit on the first shown dialog that has one, without changing any of its
        // choices.
        ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<View>(R.id.submitBtn) }.performClick()
        // The earliest pending alarm; the !! below fails the test if none was scheduled.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm

        // Fires the alarm's pending intent at once instead of waiting for its time.
        alarm!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The reminder is taken to be the latest notification that carries a full-screen intent.
        val reminder = shadowOf(notifications).allNotifications.last { it.fullScreenIntent != null }
        reminder.fullScreenIntent.send()
        assertEquals(MissCallReminderActivity::class.java.name, app.nextStartedActivity.component?.className)
        // The reminder screen must hold the first call's number, read from its static field.
        assertEquals("+16502530000", MissCallReminderActivity.phoneNumber)
    }
}
