/*
 * Opens NewConversationActivity as a user would, by clicking conversations_fab on MainActivity's
 * messages tab and building the activity from the intent that click started. It then checks that a
 * typed number, and a contact picked from a filtered list, each lead to a ThreadActivity intent
 * carrying the number and the thread id from getThreadId. Contacts come from TestContacts.install,
 * which runs before the screen is built because the contact list is awaited right after.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.NewConversationActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.ThreadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new conversation from the messages tab's button, to a typed number or a picked contact. */
@RunWith(RobolectricTestRunner::class)
class NewConversationJobTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FakeTelephonyProvider.install()
        context.makeDefaultSmsApp()
    }

    private fun openNewConversation(): NewConversationActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcutType", "message")).setup().get()
        // settle(200) gives the tab's fragments time on the main looper before the click; the
        // assert fails early if the click started some other screen.
        settle(200)
        main.findViewById<android.view.View>(R.id.conversations_fab).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NewConversationActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(NewConversationActivity::class.java, started).setup().get()
    }

    @Test
    fun aTypedNumberOpensItsConversation() {
        val screen = openNewConversation()
        screen.findViewById<EditText>(R.id.et_search).setText("+15551230007")
        screen.findViewById<android.view.View>(R.id.new_conversation_confirm).performClick()
        // The thread is started later, not during the click, so the test polls with
        // peekNextStartedActivity, which leaves the intent queued for the nextStartedActivity call
        // below.
        awaitOnMain { shadowOf(screen).peekNextStartedActivity() != null }

        val thread = shadowOf(screen).nextStartedActivity
        assertEquals(ThreadActivity::class.java.name, thread.component?.className)
        assertEquals("+15551230007", thread.getStringExtra("thread_number"))
        assertEquals(context.getThreadId("+15551230007"), thread.getLongExtra("thread_id", 0))
    }

    @Test
    fun aPickedContactOpensTheConversationWithItsNumber() {
        // Two contacts, so the unfiltered list shows two rows and the search for "Bob" leaves
        // exactly one.
        TestContacts.install("Ann" to "+1 202 555 0143", "Bob" to "+1 303 555 0100")
        val screen = openNewConversation()
        val list = screen.findViewById<RecyclerView>(R.id.contacts_list)
        awaitOnMain { list.adapter?.itemCount == 2 }

        screen.findViewById<EditText>(R.id.et_search).setText("Bob")
        awaitOnMain { list.adapter?.itemCount == 1 }
        // clickRow measures and lays the list out first, because no view holder exists for
        // position 0 until the RecyclerView has had a layout pass.
        list.clickRow(0)
        awaitOnMain { shadowOf(screen).peekNextStartedActivity() != null }

        val thread = shadowOf(screen).nextStartedActivity
        assertEquals(ThreadActivity::class.java.name, thread.component?.className)
        assertTrue(screen.isFinishing)
        // The contact was stored as "+1 303 555 0100" but the thread intent carries it without
        // spaces, and the thread id is looked up for that form.
        assertEquals("+13035550100", thread.getStringExtra("thread_number"))
        assertEquals(context.getThreadId("+13035550100"), thread.getLongExtra("thread_id", 0))
        // ThreadActivity is built from the same intent to check that the title it fills in later
        // shows the contact's name and not the number.
        val opened = Robolectric.buildActivity(ThreadActivity::class.java, thread).setup().get()
        awaitOnMain { opened.findViewById<TextView>(R.id.username_tv).text.isNotEmpty() }
        assertEquals("Bob", opened.findViewById<TextView>(R.id.username_tv).text.toString())
    }
}
