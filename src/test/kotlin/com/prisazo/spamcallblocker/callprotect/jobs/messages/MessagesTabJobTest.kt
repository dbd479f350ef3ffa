/*
 * Drives MainActivity's messages tab, which is opened through the "message" shortcutType extra,
 * and reads what its nested fragments show. openMessagesTab seeds three senders, lists the second
 * in spamNumbersDB and blocks the third before the activity is built. Each test then waits with
 * awaitOnMain until the lists, which fill after the activity starts, reach their counts. The
 * helpers walk the fragment tree, find a fragment's conversations_list and read its adapter's
 * count or phone numbers, returning -1 or null while nothing is there yet so the waits keep
 * polling. insertSms at the end is shared with the other tests in this package.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.content.ContentValues
import android.content.Intent
import android.provider.Telephony
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.conversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber
import com.prisazo.spamcallblocker.callprotect.commons.spamNumbersDB
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ConversationsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SpamConversationsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.AllMessagesFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.AppMessageActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.BlockedMessagesFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.MessageFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.SpamMessagesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages tab of MainActivity: the all, spam and blocked conversation lists. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabJobTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FakeTelephonyProvider.install()
        context.makeDefaultSmsApp()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Depth-first walk over the whole fragment tree, each fragment listed before its children,
        // so fragments held by another fragment's child manager are found too. For example, one
        // top fragment with two children gives three entries, the top one first.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /**
     * Takes the first fragment of type T anywhere in the tree and returns its conversations_list,
     * or null when no such fragment exists yet or its view has not been created.
     */
    private inline fun <reified T : Fragment> listOf(activity: FragmentActivity): RecyclerView? =
        fragments(activity).filterIsInstance<T>().firstOrNull()?.view?.findViewById(R.id.conversations_list)

    /**
     * -1 means no list or no adapter, so a wait for a count of 1 is not met by a missing list,
     * while an empty adapter gives 0.
     */
    private fun RecyclerView?.count() = this?.adapter?.itemCount ?: -1

    /**
     * Phone numbers in adapter order for the two adapter types the tab uses; null for any other
     * adapter or a missing list, so a comparison against an expected list fails instead of
     * throwing.
     */
    private fun RecyclerView?.numbers() = when (val adapter = this?.adapter) {
        is ConversationsAdapter -> adapter.conversations.map { it.phoneNumber }
        is SpamConversationsAdapter -> adapter.conversations.map { it.phoneNumber }
        else -> null
    }

    /**
     * The first number stays a plain conversation, the second is recorded as a SpamNumber under
     * its thread id and the third is blocked. All of this is written before the activity is built,
     * so the tab's first load already sees it.
     */
    private fun openMessagesTab(): MainActivity {
        insertSms(context, "+15551230001", "See you at noon")
        insertSms(context, "+15551230002", "You won")
        insertSms(context, "+15551230003", "Call me back")
        context.spamNumbersDB.insertOrUpdate(SpamNumber("", "+15551230002", context.getThreadId("+15551230002")))
        context.addBlockedNumber("+15551230003")
        return Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcutType", "message")).setup().get()
    }

    /**
     * MessageFragment.conversationFabButton is a static reference; the test waits until it is set
     * while the tab is shown and expects it back to null once the activity is destroyed.
     */
    @Test
    fun leavingTheScreenLetsGoOfItsNewConversationButton() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcutType", "message")).setup()
        awaitOnMain { MessageFragment.conversationFabButton != null }
        main.pause().stop().destroy()
        assertNull(MessageFragment.conversationFabButton)
    }

    @Test
    fun theTabListsTheConversationsByKind() {
        val activity = openMessagesTab()
        awaitOnMain { listOf<AllMessagesFragment>(activity).count() == 1 }
        assertEquals(listOf("+15551230001"), listOf<AllMessagesFragment>(activity).numbers())

        // Pager pages are used in the order all, spam, blocked: item 1 holds SpamMessagesFragment
        // and item 2 BlockedMessagesFragment, and each page's list is waited for only after
        // switching to it.
        val pager = fragments(activity).filterIsInstance<MessageFragment>().single().requireView().findViewById<ViewPager2>(R.id.viewPager)
        pager.currentItem = 1
        awaitOnMain { listOf<SpamMessagesFragment>(activity).count() == 1 }
        assertEquals(listOf("+15551230002"), listOf<SpamMessagesFragment>(activity).numbers())
        pager.currentItem = 2
        awaitOnMain { listOf<BlockedMessagesFragment>(activity).count() == 1 }
        assertEquals(listOf("+15551230003"), listOf<BlockedMessagesFragment>(activity).numbers())
        // Only the plain sender is kept in conversationsDB; the spam and blocked senders appear in
        // their lists but not in that table.
        assertEquals(listOf("+15551230001"), context.conversationsDB.getAll().map { it.phoneNumber })
    }

    @Test
    fun theSearchFieldFindsMessagesByTheirText() {
        val activity = openMessagesTab()
        awaitOnMain { listOf<AllMessagesFragment>(activity).count() == 1 }
        val fragment = fragments(activity).filterIsInstance<AllMessagesFragment>().single().requireView()

        // "noon" occurs only in the first seeded message, so one search result is expected and the
        // results panel becomes visible.
        activity.findViewById<EditText>(R.id.et_search).setText("noon")
        val results = fragment.findViewById<RecyclerView>(R.id.searched_conversations_list)
        awaitOnMain { results.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, fragment.findViewById<View>(R.id.cl_searched_conversations_list).visibility)

        // "x" occurs in none of the seeded messages; the panel is checked as hidden straight after
        // setText, with no wait on the main looper.
        activity.findViewById<EditText>(R.id.et_search).setText("x")
        assertEquals(View.GONE, fragment.findViewById<View>(R.id.cl_searched_conversations_list).visibility)
    }

    @Test
    fun theAppsWelcomeMessageOpensFromItsRow() {
        // The first name is set before the activity is built, so the welcome message screen opened
        // below can include it in its body.
        context.baseConfig.userFirstName = "Ann"
        val activity = openMessagesTab()
        awaitOnMain { listOf<AllMessagesFragment>(activity).count() == 1 }

        // The click on the welcome row must start AppMessageActivity and set isMessagedOpened; the
        // started intent is then used to build that screen and check that its body contains the
        // name.
        activity.findViewById<View>(R.id.app_msg_lyt).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppMessageActivity::class.java.name, started.component?.className)
        assertTrue(context.baseConfig.isMessagedOpened)
        val screen = Robolectric.buildActivity(AppMessageActivity::class.java, started).setup().get()
        assertTrue(screen.findViewById<TextView>(R.id.thread_message_body).text.contains("Ann"))

        // Once opened, the welcome message has no row in the tab any more.
        val later = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcutType", "message")).setup().get()
        awaitOnMain { listOf<AllMessagesFragment>(later).count() == 1 }
        assertEquals(View.GONE, later.findViewById<View>(R.id.app_msg_lyt).visibility)
    }
}

/** An SMS received earlier, as the system's provider holds it. */
fun insertSms(context: android.content.Context, address: String, body: String, date: Long = System.currentTimeMillis()) {
    // Inserts one unread row into the inbox URI. date defaults to the current time, so callers
    // that need a fixed order pass explicit values, such as 1_000 and 2_000 in ThreadJobTest.
    context.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, ContentValues().apply {
        put("address", address)
        put("body", body)
        put("date", date)
        put("read", 0)
    })
}
