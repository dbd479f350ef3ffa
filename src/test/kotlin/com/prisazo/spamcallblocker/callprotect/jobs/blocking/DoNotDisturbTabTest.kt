/*
 * These tests drive the do-not-disturb page the way a user would. Each test builds MainActivity,
 * opens page 2 of the calls tab, taps through the manual or contacts dialogs, and then checks the
 * result: the stored entry through getDoNotDisturb and isNumberDoNotDisturbed, the list rows, the
 * latest toast, or the call-screening response. Entries written from Room arrive on other threads,
 * so list and counter checks poll with awaitTrue instead of asserting once. The setup must reach
 * the page before any test taps. The teardown destroys the activity so the next test starts with a
 * fresh one.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.blocking

import android.app.NotificationManager
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getDoNotDisturb
import com.prisazo.spamcallblocker.callprotect.commons.isNumberDoNotDisturbed
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.PhoneNumber
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.CallsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.DoNotDisturbFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The do-not-disturb page of the calls tab (MainActivity tab 0, its page 2) and its dialogs. */
@RunWith(RobolectricTestRunner::class)
class DoNotDisturbTabTest {
    /**
     * Kept as a field so close can tear down the activity, and so the policy test can pause and
     * resume it to make the page read the system state again.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var dnd: DoNotDisturbFragment

    @Before
    fun openDoNotDisturbPage() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // tab(0) and page(2) each idle the main looper and then fail unless exactly one fragment
        // of the asked type is attached. A wrong position therefore fails here, not in a later
        // tap.
        dnd = activity.tab<CallsFragment>(0).page(2)
    }

    @After
    fun close() {
        // The lifecycle steps run in the order a real teardown takes.
        controller.pause().stop().destroy()
    }

    /** Opens the manual dialog, types [number] and picks the mode card [mode]. */
    private fun addManually(number: String, mode: Int) {
        // The permanent card stores the entry at once. The timer and counter cards open a second
        // dialog, so callers fetch latestDialog again after this call.
        dnd.tap(R.id.add_number_manually_C)
        latestDialog().apply { type(R.id.add_blocked_number_edittext, number); tap(mode) }
    }

    /**
     * rows() measures and lays the list out at 1080 by 4000 pixels before reading children, so
     * rows exist even though no window draws them.
     */
    private fun rows() = dnd.requireView().findViewById<RecyclerView>(R.id.do_not_disturbed_contacts_list).rows()

    @Test
    fun addANumberPermanentlyListItAndRemoveIt() {
        addManually("+15551112222", R.id.permanently_C)

        assertEquals("Permanent", activity.getDoNotDisturb("+15551112222")?.doNotDisturbType)
        assertTrue(activity.isNumberDoNotDisturbed("+15551112222"))
        // The list is filled asynchronously, so a direct size check could still see zero rows.
        awaitTrue { rows().size == 1 }
        assertEquals("+15551112222", rows()[0].text(R.id.do_not_disturbed_username))

        rows()[0].findViewById<android.view.View>(R.id.delete_this_do_not_disturb).performClick()
        // Idling runs the deletion work posted by the click before the stored state is read.
        idle()
        assertFalse(activity.isNumberDoNotDisturbed("+15551112222"))
    }

    @Test
    fun addANumberForAnHour() {
        addManually("+15551113333", R.id.timer_C)
        // tv_1 then done stores a one-hour timer: 60 × 60 × 1000 = 3_600_000 ms.
        latestDialog().apply { tap(R.id.tv_1); tap(R.id.done_C) }

        val entry = activity.getDoNotDisturb("+15551113333")!!
        assertEquals("Timer", entry.doNotDisturbType)
        assertEquals(3_600_000L, entry.doNotDisturbedTime)
        assertTrue(activity.isNumberDoNotDisturbed("+15551113333"))
    }

    @Test
    fun addANumberForThreeCalls() {
        addManually("+16502531111", R.id.counter_C)
        latestDialog().apply { tap(R.id.tv_3); tap(R.id.done_C) }

        val entry = activity.getDoNotDisturb("+16502531111")!!
        assertEquals("Counter", entry.doNotDisturbType)
        assertEquals(3L, entry.doNotDisturbCounter)
        // the screening silences three calls, then lets the number ring again
        repeat(3) {
            assertTrue(screen("+16502531111").silenceCall)
            // On pass it (0, 1, 2), this waits until the stored silenced-call count has moved off
            // it. The next screening then reads the updated count and does not race the write.
            awaitTrue { activity.getDoNotDisturb("+16502531111")?.doNotDisturbedCallsCounter != it.toLong() }
        }
        assertFalse(screen("+16502531111").silenceCall)
    }

    @Test
    fun addAContactPermanently() {
        // The entry is looked up by the last argument's unspaced form, not by the spaced form
        // shown for the contact.
        val number = PhoneNumber("+1 555 111 5555", 2, "", "+15551115555")
        // Filling the view model directly gives the contacts dialog exactly one contact, so
        // single() below fails if the dialog lists any other number of rows.
        activity.appViewModel.contactsList.value =
            arrayListOf(MyContact(1, 1, "Ann", "", arrayListOf(number), arrayListOf(), arrayListOf()))

        dnd.tap(R.id.from_contacts_C)
        latestDialog().findViewById<RecyclerView>(R.id.contactsList).rows().single().performClick()
        idle()
        // Picking the contact opens the mode dialog, which is now the latest dialog.
        latestDialog().tap(R.id.permanently_C)

        assertEquals("Permanent", activity.getDoNotDisturb("+15551115555")?.doNotDisturbType)
    }

    @Test
    fun theDialogsRefuseAnEmptyNumberOrNoDuration() {
        // An empty number with the permanent card only shows the enter-number toast.
        addManually("", R.id.permanently_C)
        assertEquals(activity.getString(R.string.enter_your_phone_number), ShadowToast.getTextOfLatestToast())

        addManually("+15551116666", R.id.timer_C)
        // done with no duration picked must leave the number unstored, as the final null check
        // confirms for both dialogs.
        latestDialog().apply { tap(R.id.done_C) }
        assertEquals(activity.getString(R.string.please_select_time_duration), ShadowToast.getTextOfLatestToast())
        addManually("+15551116666", R.id.counter_C)
        latestDialog().apply { tap(R.id.done_C) }
        assertEquals(activity.getString(R.string.please_select_number_of_count), ShadowToast.getTextOfLatestToast())

        assertNull(activity.getDoNotDisturb("+15551116666"))
    }

    @Test
    fun theSwitchWithoutPolicyAccessAsksForItAndStaysOff() {
        val switch = dnd.requireView().findViewById<SwitchCompat>(R.id.switch_do_not_disturb_setting)
        // Setting isChecked runs the switch's listener just as a tap would. Without policy access
        // the listener turns the switch back off and opens the access screen.
        switch.isChecked = true

        assertFalse(switch.isChecked)
        assertEquals(
            android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
            shadowOf(activity).nextStartedActivity.action
        )
    }

    @Test
    fun theSwitchAsksForAccessThenShowsTotalSilenceWithoutChangingIt() {
        val switch = dnd.requireView().findViewById<SwitchCompat>(R.id.switch_do_not_disturb_setting)
        // Cleared so nextStartedActivity reflects only this click.
        shadowOf(activity).clearNextStartedActivities()
        switch.performClick()
        assertEquals(
            android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
            shadowOf(activity).nextStartedActivity.action
        )

        val notifications = activity.getSystemService(NotificationManager::class.java)
        // Access is granted and total silence is set on the system directly, not through the app.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE)
        // Pausing and resuming makes the page re-read the policy. The switch then shows on, and
        // the filter stays NONE, so the page reflects the state without writing it.
        controller.pause().resume()
        idle()
        assertTrue(switch.isChecked)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notifications.currentInterruptionFilter)
    }
}
