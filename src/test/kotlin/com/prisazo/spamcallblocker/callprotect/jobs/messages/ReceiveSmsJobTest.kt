/*
 * Gives SmsReceiver the SMS_DELIVER intents built by smsDeliverIntent, then checks where each
 * message is filed and whether a notification appears. receive calls onReceive directly, waits
 * until messagesDB holds a message with that body, then settles for half a second so that the
 * filing and notifying done after storing have had their turn. lists reads getBothConversations
 * into four phone-number lists in the order plain, spam, blocked, do-not-disturb, which most
 * assertions compare against. One test sends a real ordered broadcast instead, to check when the
 * receiver finishes it, and the last test follows MainActivity's messages tab badge through reads
 * and new messages.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.MESSAGE_NOTIFICATION_TAG
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.addDoNotDisturbedNumber
import com.prisazo.spamcallblocker.callprotect.commons.addToBlockMessageSenderName
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.conversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.getBothConversations
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.commons.messagesDB
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgReceivers.SmsReceiver
import com.prisazo.spamcallblocker.callprotect.commons.spamConversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.spamNumbersDB
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.ThreadActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.AllMessagesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Receiving an SMS as the default SMS app: SmsReceiver on the system's SMS_DELIVER broadcast. */
@RunWith(RobolectricTestRunner::class)
class ReceiveSmsJobTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the notification manager's current list rather than a snapshot
     * taken when the test was constructed.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        FakeTelephonyProvider.install()
        context.makeDefaultSmsApp()
    }

    private fun receive(sender: String, body: String) {
        SmsReceiver().onReceive(context, smsDeliverIntent(sender, body))
        // Waiting for the stored body alone does not cover the work that follows it, so settle()
        // runs the main looper for a further 500 ms.
        awaitOnMain { context.messagesDB.getMessagesWithText("%").any { it.body == body } }
        settle()
    }

    private fun lists(): List<List<String>> {
        var lists = listOf<List<String>>()
        // The callback's four lists are mapped to phone numbers and kept in a local var; if the
        // callback has not run by the time getBothConversations returns, lists() returns an empty
        // list.
        context.getBothConversations(ArrayList()) { simple, spam, blocked, dnd ->
            lists = listOf(simple.map { it.phoneNumber }, spam.map { it.phoneNumber }, blocked.map { it.phoneNumber }, dnd.map { it.phoneNumber })
        }
        return lists
    }

    @Test
    fun aPlainMessageIsStoredInItsConversationAndNotified() {
        receive("+15551234567", "See you at noon")

        context.contentResolver.query(Telephony.Sms.Inbox.CONTENT_URI, null, null, null, null)!!.use {
            // The inbox must hold the received message as its first row, with the sender's address
            // and body exactly as they were sent.
            assertTrue(it.moveToFirst())
            assertEquals("+15551234567", it.getString(it.getColumnIndexOrThrow("address")))
            assertEquals("See you at noon", it.getString(it.getColumnIndexOrThrow("body")))
        }
        val conversation = context.conversationsDB.getAll().single()
        assertEquals("See you at noon", conversation.snippet)
        assertEquals(conversation.threadId, context.messagesDB.getMessagesWithText("%").single().threadId)
        assertEquals(listOf(listOf("+15551234567"), listOf(), listOf(), listOf()), lists())
        assertEquals("See you at noon", notifications.single().extras.getString("android.text"))
    }

    @Test
    fun theSystemsBroadcastEndsOnlyOnceTheMessageIsStored() {
        var storedWhenEnded: Boolean? = null
        // The result receiver passed to sendOrderedBroadcast runs only after the broadcast has
        // passed its other receivers. storedWhenEnded records whether the message was already in
        // messagesDB at that point, and stays null until then.
        context.sendOrderedBroadcast(smsDeliverIntent("+15551234567", "See you at noon"), null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                storedWhenEnded = context.messagesDB.getMessagesWithText("%").any { it.body == "See you at noon" }
            }
        }, null, 0, null, null)
        awaitOnMain { storedWhenEnded != null }
        assertEquals(true, storedWhenEnded)
    }

    @Test
    fun aMessageFromABlockedNumberOrSenderNameIsFiledAsBlockedWithoutANotification() {
        // The number is blocked in spaced form while the message comes from "+15550001111", so the
        // match does not depend on formatting. "PROMO" arrives as an alphanumeric sender address.
        context.addBlockedNumber("+1 555 000 1111")
        context.addToBlockMessageSenderName("PROMO") {}

        receive("+15550001111", "Call me back")
        receive("PROMO", "Your parcel is on its way")

        // Each list is sorted so the result does not depend on the order of the two blocked
        // conversations; both are still counted in conversationsDB.
        assertEquals(listOf(listOf(), listOf(), listOf("+15550001111", "PROMO"), listOf()), lists().map { it.sorted() })
        assertEquals(2, context.conversationsDB.getAll().size)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aMessageWithSpamKeywordsIsFiledAsSpamAndItsNumberListedAsSpam() {
        // A single message whose body contains "WINNER" must produce the spam conversation, a
        // SpamNumber with the number in both text fields and the spam thread's id, a moved-to-spam
        // count of 1, and no notification.
        receive("+15552223333", "You are the WINNER of our draw")

        val threadId = context.spamConversationsDB.getAll().single().threadId
        assertEquals(listOf(SpamNumber("+15552223333", "+15552223333", threadId)), context.spamNumbersDB.getAll())
        assertTrue(context.conversationsDB.getAll().isEmpty())
        assertEquals(listOf(listOf(), listOf("+15552223333"), listOf(), listOf()), lists())
        assertEquals(1, context.baseConfig.messagesMovedToSpamCount)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun doNotDisturbedAndMutedSendersAndSwitchedOffAlertsBringNoNotification() {
        val now = System.currentTimeMillis()
        // A permanent do-not-disturb entry for one sender, and a SpamNumber with an empty first
        // field and thread id -1 for another; the second sender's message still ends up in the
        // plain list.
        context.addDoNotDisturbedNumber(DoNotDisturbedMessageNumber("+15554445555", "", -1, "Permanent", now, 0, 0, 0))
        context.spamNumbersDB.insertOrUpdate(SpamNumber("", "+15556667777", -1))

        receive("+15554445555", "Are you there")
        receive("+15556667777", "Hello again")
        assertTrue(notifications.isEmpty())
        assertEquals(listOf(listOf("+15556667777"), listOf(), listOf(), listOf("+15554445555")), lists())

        // With the alert setting off, an ordinary sender brings no notification either, yet its
        // conversation is stored: conversationsDB then holds three conversations, the
        // do-not-disturbed one included.
        context.baseConfig.showMessageAlertNotificationSetting = false
        receive("+15558889999", "Lunch tomorrow")
        assertTrue(notifications.isEmpty())
        assertEquals(3, context.conversationsDB.getAll().size)
    }

    private fun messageNotifications() =
        context.getSystemService(NotificationManager::class.java).activeNotifications.filter { it.tag == MESSAGE_NOTIFICATION_TAG }
            .map { it.notification.extras.getString("android.text") }.sorted()

    @Test
    fun theMessagesTabBadgeCountsUnreadConversationsUntilTheyAreRead() {
        // Built without the shortcut extra. Tab index 1 is treated as the messages tab, whose
        // custom view holds the badge.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tab = main.get().binding.tabLayout.getTabAt(1)!!
        val badge = tab.customView!!.findViewById<TextView>(R.id.tab_badge)
        receive("+15551230001", "See you at noon")
        receive("+15551230002", "Bring the keys")
        // Two unread conversations give a badge of "2", and each still has its own notification.
        awaitOnMain { badge.text.toString() == "2" }
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals(listOf("Bring the keys", "See you at noon"), messageNotifications())

        // Opening the first number's thread marks that conversation read. main is paused and
        // resumed before waiting for the badge to drop to 1, and that conversation's notification
        // is the one gone from the later list.
        Robolectric.buildActivity(ThreadActivity::class.java, Intent(context, ThreadActivity::class.java)
            .putExtra("thread_id", context.getThreadId("+15551230001"))).setup()
        awaitOnMain { context.conversationsDB.getUnreadConversations().size == 1 }
        main.pause().resume()
        awaitOnMain { badge.text.toString() == "1" }
        receive("+15551230003", "Lunch tomorrow")
        awaitOnMain { badge.text.toString() == "2" }
        assertEquals(listOf("Bring the keys", "Lunch tomorrow"), messageNotifications())

        tab.select()
        // The tab's smooth scroll is ended on its page: Robolectric's frames carry it past the page.
        main.get().binding.viewPager.setCurrentItem(1, false)
        assertEquals(View.GONE, badge.visibility)
        val all = { main.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AllMessagesFragment>() }
        awaitOnMain { all().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.conversations_list)?.adapter?.itemCount == 3 }
        settle()
        assertEquals(listOf("Bring the keys", "Lunch tomorrow"), messageNotifications())
        main.pause().stop().destroy()
    }
}
