/*
 * Exercises the recent-calls list at tab 0, page 0 of MainActivity, with a Backend rule that
 * starts a server and points ApiService at it for each test. openRecents grants permissions,
 * installs one contact and a call log, builds the activity, and waits until exactly two call rows
 * are shown. callRows keeps only rows that have a tv_name view. select long-presses a row and
 * pulls the adapter's private action mode and callback out by reflection, so tests can fire menu
 * items directly. The tests cover row text and durations, the history screen and its outgoing
 * call, the details action, blocking, and a spam label that must not survive a reload onto a
 * contact's row.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.recents

import android.Manifest
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.CallLog.Calls
import android.telecom.TelecomManager
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.adaptors.MyActionModeCallback
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.refreshRecentCalls
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.jobs.TestCallLog
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.awaitTrue
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.idle
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.latestDialog
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.page
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.rows
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.tab
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.text
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.activity.Backend
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallHistoryActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.CallsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.HistoryCallsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/** The calls tab's recent calls (MainActivity tab 0, page 0): the rows from the call log and their actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class RecentsTabTest {
    private val context = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend()

    /**
     * By default the log holds an incoming call from the saved contact's number and an outgoing
     * call to an unknown number.
     */
    private fun openRecents(
        vararg calls: Pair<String, Int> = arrayOf("+12025550143" to Calls.INCOMING_TYPE, "+16502530000" to Calls.OUTGOING_TYPE)
    ): Pair<MainActivity, RecyclerView> {
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE)
        TestContacts.install("Ann" to "+1 202 555 0143")
        // Durations pair with calls by position: 65 s gives "1 minute and 5 seconds" and 120 s
        // gives "2 minutes".
        TestCallLog.install(*calls, durations = listOf(65, 120))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recents = activity.tab<CallsFragment>(0).page<HistoryCallsFragment>(0)
        val list = recents.requireView().findViewById<RecyclerView>(R.id.rc_recent)
        // Waits for both the adapter and exactly two call rows. A log of any other size never
        // satisfies this wait.
        awaitTrue { list.adapter != null && list.rows().count { it.findViewById<View>(R.id.tv_name) != null } == 2 }
        return activity to list
    }

    /**
     * Other rows in the list lack tv_name. Filtering on it keeps row indexes matching the calls.
     */
    private fun RecyclerView.callRows() = rows().filter { it.findViewById<View>(R.id.tv_name) != null }

    /** Long-presses call row [i]: the action mode it starts and its callback. */
    private fun RecyclerView.select(i: Int): Pair<ActionMode, MyActionModeCallback> {
        callRows()[i].findViewById<View>(R.id.item_recents_frame).performLongClick()
        // Runs posted work so the action mode exists before its fields are read.
        idle()
        // "actMode" and "actModeCallback" are looked up by name at run time. Renaming those
        // adapter fields breaks this helper only when the tests run.
        return ReflectionHelpers.getField<ActionMode>(adapter, "actMode") to ReflectionHelpers.getField(adapter, "actModeCallback")
    }

    @Test
    fun recentsShowTheCallLogAndOpenAnumbersHistoryThatCallsIt() {
        val (activity, list) = openRecents()
        val rows = list.callRows()
        // The saved number shows the contact's name, while the unknown number shows as itself.
        assertEquals(listOf("Ann", "+16502530000"), rows.map { it.text(R.id.tv_name) })
        assertEquals(listOf("1 minute and 5 seconds", "2 minutes"), rows.map { it.text(R.id.tvCallDuration) })

        // Clicking historyContainer only records a started intent. The history screen is then
        // built from that intent.
        rows[0].findViewById<View>(R.id.historyContainer).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CallHistoryActivity::class.java.name, started.component?.className)
        val history = Robolectric.buildActivity(CallHistoryActivity::class.java, started).setup().get()
        assertEquals("Ann", history.findViewById<TextView>(R.id.username_tv).text.toString())
        val calls = history.findViewById<RecyclerView>(R.id.rv_call_history)
        // That number's history holds its single incoming call.
        assertEquals(1, calls.rows().size)
        calls.rows()[0].performClick()
        // The TelecomManager shadow records the placed call. The scheme-specific part of its tel:
        // address is the number.
        val placed = shadowOf(context.getSystemService(TelecomManager::class.java)).lastOutgoingCall
        assertEquals("+12025550143", placed.address.schemeSpecificPart)
    }

    @Test
    fun aSavedContactsRowOffersItsDetails() {
        val (activity, list) = openRecents()
        // Row 0 is the saved contact, which is why the view-details item is visible.
        val (mode, callback) = list.select(0)
        val details = mode.menu.findItem(R.id.cab_view_details)
        assertTrue(details.isVisible)
        // Calling the callback directly stands for tapping the menu item.
        callback.onActionItemClicked(mode, details)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, started.component?.className)
        // The contact travels as a parcelable under "Extra_ContactModel".
        assertEquals("Ann", started.getParcelableExtra<MyContact>("Extra_ContactModel")?.name)
    }

    @Test
    fun longPressSelectsAndTheBlockActionBlocksTheNumber() {
        val (activity, list) = openRecents()
        // Row 1 is the unknown outgoing number.
        val (mode, callback) = list.select(1)
        assertTrue(callback.isSelectable)

        callback.onActionItemClicked(mode, mode.menu.findItem(R.id.cab_block_number))
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Blocking finishes asynchronously, so this waits for it instead of checking once.
        awaitTrue { activity.isNumberBlocked("+16502530000") }
        // The blocked number's row leaves the list.
        assertEquals(listOf("Ann"), list.callRows().map { it.text(R.id.tv_name) })
    }

    @Test
    fun aSpammersRedSpamLabelDoesNotStayOnTheRowThatShowsAContactAfterANewCall() {
        val network = context.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so the app treats the device as online
        // and asks the server about numbers.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Four users each report the same number. BackendTest's check states that more than 3
        // reports is what the app shows as spam.
        for (name in listOf("Bob", "Cat", "Dan", "Eve")) {
            // The number ends in the character code of the name's first letter: "Bob" gives 66, so
            // "+1 650 253 0066", which keeps the four numbers distinct.
            val user = User(name, "Smith", "+1 650 253 00${name[0].code}", "$name@example.org", null, null, null, "personal", null, "US", null, null, null)
            // Registration runs synchronously via execute(). The returned id identifies the
            // reporter in the spam report.
            val id = ApiService().userApi.registerUser(user).execute().body()!!.user!!.id!!
            ApiService().spamApi.reportNumberAsSpam(AddSpamModel(id, "2025550166", "US", "Fake Bank")).execute()
        }
        // The spam number comes first, so its row is on top until the reload.
        val (_, list) = openRecents("+12025550166" to Calls.INCOMING_TYPE, "+12025550143" to Calls.INCOMING_TYPE)
        awaitTrue { list.callRows()[0].text(R.id.tv_identified) == "Spam" }

        // Ann calls again, and the list is reloaded with her call on top.
        TestCallLog.install("+12025550143" to Calls.INCOMING_TYPE, "+12025550166" to Calls.INCOMING_TYPE, "+12025550143" to Calls.INCOMING_TYPE)
        // Reloads the list from the newly installed three-call log.
        refreshRecentCalls()
        awaitTrue { list.callRows().size == 3 }
        val ann = list.callRows()[0]
        assertEquals("Ann", ann.text(R.id.tv_name))
        // RecyclerView reuses row views, so the view that showed the spam label may now show the
        // contact. Both the label and the red name colour must be reset on it.
        assertNotEquals("Spam", ann.text(R.id.tv_identified))
        assertNotEquals(context.getColor(R.color.red), ann.findViewById<TextView>(R.id.tv_name).currentTextColor)
    }
}
