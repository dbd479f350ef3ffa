/*
 * Drives the contacts tab of MainActivity under Robolectric, using two installed contacts and a
 * four-call log on the first contact's number. The @Before step grants the read permissions and
 * installs both data sets before the activity is built, so its first load sees them. It then jumps
 * the pager straight to page 2. Each test picks a page's RecyclerView and reads it through names,
 * which waits for rows. It follows clicks by pulling the intent that opened returns and building
 * the next activity from it, since Robolectric does not launch started activities by itself.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.recents

import android.Manifest
import android.content.Intent
import android.provider.CallLog.Calls
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.jobs.TestCallLog
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.awaitTrue
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.page
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.rows
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.tab
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.text
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.StatisticsCallActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.ContactFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.FavouriteFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.MainContactsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contacts tab (MainActivity tab 2): its contacts and favourites pages, a contact's details and statistics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class ContactsTabTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var contacts: MainContactsFragment

    @Before
    fun openContactsTab() {
        // Granted before the activity is built, so its start finds both permissions already held.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)
        // The favourites test expects exactly the first contact here, which rests on this starred
        // value.
        TestContacts.install("Ann" to "+1 202 555 0143", "Bob" to "+1 303 555 0100", starred = 1)
        // All four calls are on the first contact's number in unspaced form: two incoming, one
        // missed and one outgoing, the counts the statistics screen is checked against.
        TestCallLog.install("+12025550143" to Calls.INCOMING_TYPE, "+12025550143" to Calls.MISSED_TYPE,
            "+12025550143" to Calls.OUTGOING_TYPE, "+12025550143" to Calls.INCOMING_TYPE)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab's fragment type comes from the declared type of contacts.
        contacts = activity.tab(2)
        // The tab's smooth scroll is ended on its page: Robolectric's frames carry it past the page.
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
    }

    /**
     * Rows load asynchronously, so this waits until at least one row exists before reading each
     * row's item_contact_name text.
     */
    private fun names(list: RecyclerView): List<String> {
        awaitTrue { list.rows().isNotEmpty() }
        return list.rows().map { it.text(R.id.item_contact_name) }
    }

    /** The screen [from] opened (MainActivity's own start asks for permissions first: those are passed over). */
    private fun opened(type: Class<*>, from: android.app.Activity): Intent =
        awaitMain { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }

    @Test
    fun aContactOpensItsDetailsAndStatistics() {
        // Page 0 holds every contact. requireView throws if that page's view has not been created
        // yet.
        val list = contacts.page<ContactFragment>(0).requireView().findViewById<RecyclerView>(R.id.contactsFrag_contacts_list)
        assertEquals(listOf("Ann", "Bob"), names(list))

        // Clicking the first row starts ContactDetailActivity. opened pulls started intents past
        // the permission screens until it finds it.
        list.rows()[0].performClick()
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, opened(ContactDetailActivity::class.java, activity)).setup().get()
        assertEquals("Ann", detail.findViewById<TextView>(R.id.tv_full_name).text.toString())

        // The statistics screen is started from the detail activity, so opened is asked about
        // detail, not the main activity.
        detail.findViewById<View>(R.id.tv_show_more).performClick()
        val stats = Robolectric.buildActivity(StatisticsCallActivity::class.java, opened(StatisticsCallActivity::class.java, detail)).setup().get()
        // Ann's log: two incoming, one missed, one outgoing; "answered" is incoming less missed,
        // and outgoing less unanswered.
        assertEquals("2", stats.findViewById<TextView>(R.id.tv_total_in_calls).text.toString())
        assertEquals("1", stats.findViewById<TextView>(R.id.tv_answer_in_calls).text.toString())
        assertEquals("1", stats.findViewById<TextView>(R.id.tv_total_out_calls).text.toString())
        assertEquals("1", stats.findViewById<TextView>(R.id.tv_answer_out_calls).text.toString())
        // Only the end of the heading is checked, so the text in front of the name can change
        // without breaking this test.
        assertTrue(stats.findViewById<TextView>(R.id.tv_heading).text.endsWith("Ann"))
    }

    @Test
    fun favouritesListOnlyStarredContacts() {
        // Page 1 is the favourites page. Bob is installed but must not appear there.
        val list = contacts.page<FavouriteFragment>(1).requireView().findViewById<RecyclerView>(R.id.fav_contacts_list)
        assertEquals(listOf("Ann"), names(list))
    }
}
