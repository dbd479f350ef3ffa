/*
 * Tests reporting a searched number as spam. Bob, signed in, searches Ann's number and opens the
 * report dialog from the result. He must pick a category before the report is submitted. A second
 * tap on report is refused, and the server's spam count for Ann's number becomes 1. searchOnce
 * opens a search screen for a GB number and waits until the result layout is shown.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.view.View
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Reporting a searched number as spam through ReportSpamDialog, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ReportSpamJobTest : BackendJobs() {
    private fun searchOnce(number: String): SearchNumberActivity =
        Robolectric.buildActivity(SearchNumberActivity::class.java).setup().get().apply {
            binding.ccpcountryCodeTV.setCountryForNameCode("GB")
            binding.etSearch.setText(number)
            binding.btnSearch.performClick()
            // Typed as Any because the wait's result is unused; apply then returns the activity
            // itself.
            awaitMain<Any> { binding.takeIf { it.searchResultLyt.visibility == View.VISIBLE } }
        }

    @Test
    fun aCategoryMustBeChosenAndTheSubmittedReportIsCountedByTheServer() {
        register("Ann", "07400 123456")
        context.getBaseConfig().userServerId = register("Bob", "07400 123457")
        val search = searchOnce("07400 123456")
        // Nobody has reported Ann's number yet, so the count starts at "0".
        assertEquals("0", search.binding.tvSpamReportedSearch.text.toString())

        search.binding.llReport.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Submitting with no category only shows the select_cat toast and leaves the dialog open.
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(context.getString(R.string.select_cat), ShadowToast.getTextOfLatestToast())
        assertTrue("no category: the dialog stays open", dialog.isShowing)

        // Choosing the scam category is what lets the second submit go through.
        dialog.findViewById<View>(R.id.cl_scam).performClick()
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast().takeIf { it == "Reported Successfully" } }
        search.binding.llReport.performClick()
        // A second report tap on the same number gives a toast instead of a new dialog.
        assertEquals("Already Reported !", ShadowToast.getTextOfLatestToast())

        // the app keeps earlier answers in its search cache, so the server is asked directly
        val later = ApiService().searchNumberApi.searchNumber(SearchNumberModel("07400 123456", "GB")).execute().body()!!
        // Exactly one report is counted, so a double submit would fail this check.
        assertEquals(1, later.user_result!!.spam_count)
    }
}
