/*
 * Tests SearchNumberActivity for several kinds of number: a registered user's number, one that
 * others reported and named, two reports in a row, an unknown number or a stopped server, and an
 * invalid number. openSearch grants READ_CALL_LOG and builds the screen. search enters a GB number
 * and taps search without waiting, and awaitResult waits until the result shows and loading is
 * hidden. Results are checked on screen, in the search history database, in screens the search
 * starts, and directly on the server.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Looper
import android.view.View
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getSearchedNumbersDB
import com.prisazo.spamcallblocker.callprotect.commons.models.SearchedNumberModel
import com.prisazo.spamcallblocker.callprotect.databinding.ActivitySearchNumberBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestionModel
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Searching a number from SearchNumberActivity, as a user reaches it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SearchNumberJobsTest : BackendJobs() {
    /**
     * The permission is granted before the activity is built; let drops the grant's result and
     * returns the activity.
     */
    private fun openSearch() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.READ_CALL_LOG).let { Robolectric.buildActivity(SearchNumberActivity::class.java).setup().get() }

    /**
     * An extension on the activity, so a test can search several numbers on the same screen; it
     * returns the binding at once, without waiting.
     */
    private fun SearchNumberActivity.search(number: String): ActivitySearchNumberBinding {
        binding.ccpcountryCodeTV.setCountryForNameCode("GB")
        binding.etSearch.setText(number)
        binding.btnSearch.performClick()
        return binding
    }

    /**
     * Waits until the result is shown and loading is hidden together, then returns the same
     * binding.
     */
    private fun ActivitySearchNumberBinding.awaitResult() =
        awaitMain { this.takeIf { searchResultLyt.visibility == View.VISIBLE && loadingLyt.visibility == View.GONE } }

    @Test
    fun aRegisteredUsersNumberShowsTheUserAndIsKeptInTheSearchHistory() {
        register("Ann", "07400 123456")

        val result = openSearch().search("07400 123456").awaitResult()

        assertEquals("Ann", result.tvNameSearch.text.toString())
        // register builds the email from the name, so the capital A is expected here.
        assertEquals("Ann@example.org", result.tvEmailSearch.text.toString())
        assertEquals("Mobile", result.tvNetworkSearch.text.toString())
        assertEquals("United Kingdom", result.tvLocationSearch.text.toString())
        assertEquals(View.GONE, result.loadingLyt.visibility)
        assertTrue(result.btnSearch.isClickable)
        // The history row may be written after the result is shown, so it is awaited on its own.
        val history = awaitMain { context.getSearchedNumbersDB().getAll().takeIf { it.isNotEmpty() } }
        // The history holds the name, the digits with no leading 0 or spaces, and the country
        // code.
        assertEquals(listOf(SearchedNumberModel("Ann", "7400123456", "GB")), history)
    }

    @Test
    fun aNumberOthersReportedShowsItsReportsAndSuggestedNamesAndATagIsSentForIt() {
        // Four users with numbers ending in 0 to 3; reporters holds their server ids in that
        // order.
        val reporters = listOf("Bob", "Cat", "Dan", "Eve").mapIndexed { i, n -> register(n, "0740012345$i") }
        reporters.forEach {
            // All four report the same number, which gives the count of 4 checked below.
            ApiService().spamApi.reportNumberAsSpam(AddSpamModel(it, "020 7946 0000", "GB", "Spam", "Scam")).execute()
        }
        // The suggestion uses the bare digits while the reports used the spaced form, and both
        // count for the same number.
        ApiService().searchNumberApi.addNumberSuggestion(SuggestionModel(reporters[1], "2079460000", "GB", "Energy Scam")).execute()
        // Bob, one of the reporters, is signed in for the search.
        context.getBaseConfig().userServerId = reporters[0]

        val search = openSearch()
        val result = search.search("020 7946 0000").awaitResult()
        // No user owns this number, so the suggested name is shown as its name.
        assertEquals("Energy Scam", result.tvNameSearch.text.toString())
        assertEquals("4", result.tvSpamReportedSearch.text.toString())
        assertEquals(1, result.rvSuggested.adapter!!.itemCount)

        result.btnAddTag.performClick()
        // The tag button starts AddTagActivity, which is built here from the intent the search
        // screen started.
        val addTag = Robolectric.buildActivity(AddTagActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        addTag.binding.edtTag.setText("Gas Scam")
        addTag.binding.addTagBtn.performClick()
        // The tag screen finishes once the tag has been sent.
        awaitMain { addTag.takeIf { it.isFinishing } }
        val names = ApiService().searchNumberApi.searchNumber(SearchNumberModel("2079460000", "GB")).execute().body()!!
            .results!!.suggested_names.map { it.suggested_name }
        // Compared as sets, since the server's order of suggestions is not checked.
        assertEquals(setOf("Energy Scam", "Gas Scam"), names.toSet())
    }

    @Test
    fun afterReportingOneNumberTheNextSearchedNumberShowsOnlyItsOwnResultAndCanBeReportedToo() {
        register("Ann", "07400 123456")
        val cat = register("Cat", "07400 123458")
        // Ann's number gets a suggestion and the other number gets a report, so each result
        // carries data that must not appear in the other.
        ApiService().searchNumberApi.addNumberSuggestion(SuggestionModel(cat, "7400123456", "GB", "Annie")).execute()
        ApiService().spamApi.reportNumberAsSpam(AddSpamModel(cat, "020 7946 0000", "GB", "Spam", "Scam")).execute()
        context.getBaseConfig().userServerId = register("Bob", "07400 123457")
        val search = openSearch()

        search.search("07400 123456").awaitResult().llReport.performClick()
        val first = ShadowDialog.getLatestDialog()
        first.findViewById<View>(R.id.cl_spam).performClick()
        first.findViewById<View>(R.id.btn_submit).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast().takeIf { it == "Reported Successfully" } }

        // The second search runs on the same activity right after the first report.
        val result = search.search("020 7946 0000").awaitResult()
        result.llReport.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the report dialog opens for the new number", dialog.isShowing)
        dialog.findViewById<View>(R.id.cl_spam).performClick()
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        // Waits until the server counts 2 reports for this number: Cat's earlier one and Bob's
        // from the dialog.
        awaitMain {
            ApiService().searchNumberApi.searchNumber(SearchNumberModel("2079460000", "GB")).execute().body()!!
                .results!!.spam_check.takeIf { it == 2 }
        }
        // The second number has no user and no suggestion, so a blank name and an empty list show
        // that nothing from Ann's result remains.
        assertEquals("", result.tvNameSearch.text.toString())
        assertEquals(0, result.rvSuggested.adapter!!.itemCount)
    }

    @Test
    fun anUnknownNumberAndAServerThatIsDownBothOpenTheNumbersDetailScreen() {
        val search = openSearch()
        search.search("020 7946 0001")
        // No user owns this number, so the search opens ContactDetailActivity with the digits and
        // the country code.
        val unknown = awaitMain { shadowOf(search).nextStartedActivity }
        assertEquals(ContactDetailActivity::class.java.name, unknown.component!!.className)
        assertEquals("2079460001", unknown.getStringExtra("Extra_OverlayIncomingNumber"))
        assertEquals("GB", unknown.getStringExtra("Extra_OverlayIncomingISo2"))
        assertEquals("the search field is emptied for the next search", "", search.binding.etSearch.text.toString())

        // With the server stopped, the search falls back to the same detail screen and the search
        // button becomes clickable again.
        server.stop()
        search.search("020 7946 0002")
        val down = awaitMain { shadowOf(search).nextStartedActivity }
        assertEquals("2079460002", down.getStringExtra("Extra_OverlayIncomingNumber"))
        assertTrue(search.binding.btnSearch.isClickable)
    }

    @Test
    fun anInvalidNumberIsNotSearched() {
        val search = openSearch()
        val binding = search.search("12345")
        // Idling, sleeping 200 ms and idling again gives any background work a chance to post
        // back; nothing is awaited because nothing should appear.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, binding.loadingLyt.visibility)
        assertEquals(View.GONE, binding.searchResultLyt.visibility)
        assertNull(shadowOf(search).nextStartedActivity)
        assertEquals("12345", binding.etSearch.text.toString())
        // The search history stays empty for a number that was not searched.
        assertFalse(context.getSearchedNumbersDB().getAll().isNotEmpty())
    }
}
