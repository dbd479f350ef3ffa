/*
 * Opens ThreadActivity from a row of the conversation list, from a notification tap routed through
 * SplashScreen, and from an explicit intent, and checks sending through ShadowSmsManager,
 * including the HeadlessSmsSendService path. smsOf reads the rows of a number's thread from the
 * provider, so tests can assert on type, body and read flag directly. sentTo polls until the SMS
 * manager shadow records a multipart send to the given address. openThread asserts the intent's
 * target before building the activity, so a wrong intent fails with a clear message.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.telephony.SmsManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.commons.messagesDB
import com.prisazo.spamcallblocker.callprotect.commons.msgReceivers.SmsReceiver
import com.prisazo.spamcallblocker.callprotect.commons.services.HeadlessSmsSendService
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.prisazo.spamcallblocker.callprotect.ui.activity.ThreadActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSmsManager

/** A conversation: ThreadActivity from the list and from the notification, its reply, and "respond via message". */
@RunWith(RobolectricTestRunner::class)
class ThreadJobTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FakeTelephonyProvider.install()
        context.makeDefaultSmsApp()
    }

    private fun openThread(intent: Intent): ThreadActivity {
        assertEquals(ThreadActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ThreadActivity::class.java, intent).setup().get()
    }

    /** The text the SMS stack sent to [number] (it sends from a thread of its own). */
    private fun sentTo(number: String): ShadowSmsManager.TextMultipartParams {
        val manager = shadowOf(SmsManager.getDefault())
        // Polls until the last recorded multipart send has this destination, so an earlier send to
        // another number is not mistaken for it.
        awaitOnMain { manager.lastSentMultipartTextMessageParams?.destinationAddress == number }
        return manager.lastSentMultipartTextMessageParams
    }

    /**
     * 0 when the list has no adapter yet, so the waits on a message count keep polling.
     */
    private fun ThreadActivity.shownMessages(): Int = findViewById<RecyclerView>(R.id.thread_messages_list).adapter?.itemCount ?: 0

    /** The SMS of a number's thread, as (type, body, read), oldest first. */
    private fun smsOf(number: String): List<Triple<Int, String, Int>> =
        context.contentResolver.query(Telephony.Sms.CONTENT_URI, null, "thread_id = ?", arrayOf("${context.getThreadId(number)}"), "_id")!!.use {
            // generateSequence calls the lambda until it returns null, moving the cursor one row
            // per call. Rows are sorted by _id, so the first one inserted comes first.
            generateSequence { if (it.moveToNext()) Triple(it.getInt(it.getColumnIndexOrThrow("type")), it.getString(it.getColumnIndexOrThrow("body")), it.getInt(it.getColumnIndexOrThrow("read"))) else null }.toList()
        }

    @Test
    fun aConversationOpensFromTheListWithItsMessagesMarkedRead() {
        // Two messages dated 1_000 and 2_000 from one number make a single conversation row in the
        // list and two messages in its thread.
        insertSms(context, "+15551230001", "See you at noon", 1_000)
        insertSms(context, "+15551230001", "Bring the keys", 2_000)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcutType", "message")).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.conversations_list)
        awaitOnMain { list.adapter?.itemCount == 1 }

        list.clickRow(0)
        val thread = openThread(shadowOf(main).nextStartedActivity)

        awaitOnMain { thread.shownMessages() == 2 }
        assertEquals("+15551230001", thread.findViewById<android.widget.TextView>(R.id.username_tv).text.toString())
        // insertSms stored both rows with read 0; once the thread is shown, both must read 1.
        assertEquals(listOf(1, 1), smsOf("+15551230001").map { it.third })
    }

    @Test
    fun theMessageNotificationOpensItsConversationThroughTheSplashScreen() {
        // onReceive is called directly. The posted notification is tapped by taking the intent
        // saved in its contentIntent and building SplashScreen from it, which must then start
        // ThreadActivity.
        SmsReceiver().onReceive(context, smsDeliverIntent("+15551230004", "Are you coming"))
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        awaitOnMain { manager.allNotifications.isNotEmpty() }

        val tapped = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashScreen::class.java, tapped).setup().get()
        awaitOnMain { shadowOf(splash).peekNextStartedActivity() != null }
        val thread = openThread(shadowOf(splash).nextStartedActivity)

        awaitOnMain { thread.shownMessages() == 1 }
        assertEquals("+15551230004", thread.findViewById<android.widget.TextView>(R.id.username_tv).text.toString())
    }

    @Test
    fun aReplyIsSentThroughTheSmsStackAndMarkedSentByItsReceiver() {
        insertSms(context, "+15551230005", "Where are you")
        val thread = openThread(
            Intent(context, ThreadActivity::class.java).putExtra("thread_id", context.getThreadId("+15551230005"))
                .putExtra("thread_number", "+15551230005")
        )
        awaitOnMain { thread.shownMessages() == 1 }

        thread.findViewById<EditText>(R.id.thread_type_message).setText("On my way")
        thread.findViewById<android.view.View>(R.id.thread_send_message).performClick()
        val sent = sentTo("+15551230005")
        assertEquals(listOf("On my way"), sent.parts)
        // Before any send result arrives, the newest row of the thread has the outbox type.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, smsOf("+15551230005").last().first)

        // Firing the recorded sent PendingIntent with RESULT_OK plays the SMS stack's report. The
        // receiver it targets must then change the row to the sent type, and the thread shows the
        // reply as its second message.
        sent.sentIntents.single().send(context, Activity.RESULT_OK, null)
        awaitOnMain { smsOf("+15551230005").last().first == Telephony.Sms.MESSAGE_TYPE_SENT }
        awaitOnMain { thread.shownMessages() == 2 }
    }

    @Test
    fun respondViaMessageSendsTheTextToTheCaller() {
        // The smsto URI carries the number with its plus sign percent-encoded as %2B; the service
        // is created and given a single start command with start id 1.
        Robolectric.buildService(
            HeadlessSmsSendService::class.java,
            Intent(android.telephony.TelephonyManager.ACTION_RESPOND_VIA_MESSAGE).setData(Uri.parse("smsto:%2B15551230006")).putExtra(Intent.EXTRA_TEXT, "Can't talk now")
        ).create().startCommand(0, 1)

        val sent = sentTo("+15551230006")
        assertEquals(listOf("Can't talk now"), sent.parts)
        // The text is sent to the caller and stored as one outbox row with read set to 1.
        assertEquals(listOf(Triple(Telephony.Sms.MESSAGE_TYPE_OUTBOX, "Can't talk now", 1)), smsOf("+15551230006"))
    }
}
