/*
 * Checks the profile screen's inbox cleaner from start to finish. Two SMS go in through the
 * content resolver and the first conversation read back is also stored in conversationsDB. A click
 * on the menu row and on the dialog's confirm button should then empty the SMS table, the
 * conversation list and the database, and show the cleaned toast. setUp calls
 * FakeTelephonyProvider.install() and then makeDefaultSmsApp before each test, so the activity is
 * built with the SMS role and permissions in place.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.provider.Telephony
import android.view.View
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.conversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.getConversations
import com.prisazo.spamcallblocker.callprotect.ui.activity.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The inbox cleaner of the profile screen: ConfirmInboxCleanerDialog deleting every conversation. */
@RunWith(RobolectricTestRunner::class)
class InboxCleanerJobTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FakeTelephonyProvider.install()
        context.makeDefaultSmsApp()
    }

    @Test
    fun confirmingTheCleanerDeletesAllConversations() {
        insertSms(context, "+15551230008", "First")
        insertSms(context, "+15551230009", "Second")
        // Only the first conversation from getConversations is copied into conversationsDB, so the
        // last assertion covers a database row as well as the provider's messages.
        context.conversationsDB.insertOrUpdate(context.getConversations().first())
        context.baseConfig.defaultCountryISO = "US"
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()

        profile.findViewById<View>(R.id.menu_inbox_cleaner).performClick()
        // The confirm button is looked up in the dialog the menu click just opened. The deletion's
        // result reaches the user as a toast, so the test polls the main looper for it rather than
        // asserting straight after the click.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        awaitOnMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(context.getString(R.string.inbox_cleaned), ShadowToast.getTextOfLatestToast())
        assertEquals(0, context.contentResolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)!!.use { it.count })
        // Joining both lists and comparing the result with an empty list checks the conversations
        // read from the provider and those in the database in one assertion; a leftover from
        // either shows in the failure message.
        assertEquals(listOf<Any>(), context.getConversations() + context.conversationsDB.getAll())
    }
}
