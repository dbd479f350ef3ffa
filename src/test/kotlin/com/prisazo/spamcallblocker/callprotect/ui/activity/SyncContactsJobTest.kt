/*
 * Drives MainActivity's contact-sync dialog against a test backend, then checks the result from a
 * second account's number search. The setUp step registers a first account and stores its server
 * id and the country GB in the shared base config. syncAsAnn builds MainActivity, puts one contact
 * into AppViewModel and clicks allow or the cross in the latest dialog. The first test then swaps
 * the config's server id for a second account before searching, so one config serves both users in
 * turn.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.PhoneNumber
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainActivity offers to sync the contacts it loaded; a synced name is then what others find by search. */
@RunWith(RobolectricTestRunner::class)
class SyncContactsJobTest : BackendJobs() {
    /**
     * Only contact, with its number kept both in local UK form and as "+447911123456"; a GB search
     * for "07911 123456" must match it.
     */
    private val pete = MyContact(1, 1, "Plumber Pete", "", arrayListOf(PhoneNumber("07911 123456", 2, "", "+447911123456")),
        arrayListOf(), arrayListOf())

    /** Ann's home screen gets her contacts, and she answers the sync dialog. */
    private fun syncAsAnn(allow: Boolean) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test relies on setting the list to raise the sync dialog, so this must come after
        // setup() and before the latest dialog is looked up.
        ViewModelProvider(main)[AppViewModel::class.java].contactsList.value = arrayListOf(pete)
        ShadowDialog.getLatestDialog().findViewById<View>(if (allow) R.id.allowBtn else R.id.crossId).performClick()
    }

    @Before
    fun signedInAsAnn() {
        context.getBaseConfig().apply { userServerId = register("Ann", "07400 123456"); defaultCountryISO = "GB" }
    }

    @Test
    fun aContactSyncedByOneUserIsFoundByNameInAnothersSearch() {
        syncAsAnn(allow = true)
        // The block yields null until isContactsSynced turns true, because takeIf on false gives
        // null.
        awaitMain { context.getBaseConfig().isContactsSynced.takeIf { it } }

        context.getBaseConfig().userServerId = register("Bob", "07400 654321")
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val search = Robolectric.buildActivity(SearchNumberActivity::class.java).setup().get()
        search.binding.ccpcountryCodeTV.setCountryForNameCode("GB")
        search.binding.etSearch.setText("07911 123456")
        search.binding.btnSearch.performClick()
        awaitMain { search.takeIf { it.binding.searchResultLyt.visibility == View.VISIBLE } }
        assertEquals("Plumber Pete", search.binding.tvNameSearch.text.toString())
    }

    @Test
    fun declinedOrWithTheServerDownNothingCountsAsSynced() {
        syncAsAnn(allow = false)
        assertFalse(context.getBaseConfig().isContactsSynced)

        server.stop()
        syncAsAnn(allow = true)
        // Gives the sync request time to fail against the stopped server before the main looper
        // runs its queued work, so the check sees the outcome.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(context.getBaseConfig().isContactsSynced)
    }
}
