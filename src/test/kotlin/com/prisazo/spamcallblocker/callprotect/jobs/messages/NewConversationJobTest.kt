package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.content.Intent
import android.widget.EditText
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.NewConversationActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.ThreadActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new conversation from the messages tab's button, to a typed number. */
@RunWith(RobolectricTestRunner::class)
class NewConversationJobTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FakeTelephonyProvider.install()
        context.makeDefaultSmsApp()
    }

    @Test
    fun aTypedNumberOpensItsConversation() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcutType", "message")).setup().get()
        settle(200)
        main.findViewById<android.view.View>(R.id.conversations_fab).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NewConversationActivity::class.java.name, started.component?.className)

        val screen = Robolectric.buildActivity(NewConversationActivity::class.java, started).setup().get()
        screen.findViewById<EditText>(R.id.et_search).setText("+15551230007")
        screen.findViewById<android.view.View>(R.id.new_conversation_confirm).performClick()
        awaitOnMain { shadowOf(screen).peekNextStartedActivity() != null }

        val thread = shadowOf(screen).nextStartedActivity
        assertEquals(ThreadActivity::class.java.name, thread.component?.className)
        assertEquals("+15551230007", thread.getStringExtra("thread_number"))
        assertEquals(context.getThreadId("+15551230007"), thread.getLongExtra("thread_id", 0))
    }
}
