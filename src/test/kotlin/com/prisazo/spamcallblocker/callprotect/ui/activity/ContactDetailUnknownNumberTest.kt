/*
 * Extends BackendJobs, so each test gets the server, a GB network country, an online network,
 * register and awaitMain. Most tests open ContactDetailActivity with the overlay extras: the
 * number without its leading zero, plus the ISO code "GB". They register that number on the server
 * first, wait until the server's first name shows, and then drive the screen through its binding.
 * Other tests open the screen from a call-log entry with no calls, with the call-log permission
 * denied, or with a second overlay intent arriving while it is open.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityContactDetailBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The details screen for a number that is not a contact, as the search and the caller-ID screens open it. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailUnknownNumberTest : BackendJobs() {
    private lateinit var activity: ContactDetailActivity

    /**
     * The number and its country code, under the extras the overlay path reads.
     */
    private fun overlayIntent(number: String) = ContactDetailActivity.getStartIntent(context)
        .putExtra("Extra_OverlayIncomingNumber", number).putExtra("Extra_OverlayIncomingISo2", "GB")

    /**
     * Binds to the first child of the content view, which reaches the same views the activity
     * inflated.
     */
    private fun bindingOf(activity: ContactDetailActivity) = ActivityContactDetailBinding.bind(
        activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

    /** Opens the screen for 07400 123456 (registered on the server as Ann) and waits for the server's name. */
    private fun open(): ActivityContactDetailBinding {
        // Registered before the screen opens so the lookup finds the name.
        register("Ann", "07400 123456")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALL_LOG, android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.CALL_PHONE)
        activity = Robolectric.buildActivity(ContactDetailActivity::class.java, overlayIntent("7400123456")).setup().get()
        val binding = bindingOf(activity)
        // The name field may first show something else, so this waits until it equals the server's
        // name.
        assertEquals("Ann", awaitMain { binding.tvFullName.text.toString().takeIf { it == "Ann" } })
        return binding
    }

    @Test
    fun anUnknownNumberIsLookedUpOnTheServerThenBlockedCalledAndUnblocked() {
        val binding = open()
        binding.llBlock.performClick()
        // The block label flips to unblock as soon as the click is handled, with no wait.
        assertEquals(context.getString(R.string.unblock), binding.tvBlock.text.toString())
        binding.llCall.performClick()
        val call = shadowOf(context.getSystemService(android.telecom.TelecomManager::class.java)).lastOutgoingCall
        // Links the call to the block: the dialled number must be the blocked one.
        assertTrue("the number called is the one blocked", context.isNumberBlocked(call.address.schemeSpecificPart))

        binding.llBlock.performClick()
        // Unblocking finishes asynchronously, so this waits for the label before checking the menu
        // label and the blocked state.
        awaitMain { binding.tvBlock.text.toString().takeIf { it == context.getString(R.string.block) } }
        assertEquals(context.getString(R.string.block), binding.tvMenuBlockContact.text.toString())
        assertFalse(context.isNumberBlocked(call.address.schemeSpecificPart))
    }

    @Test
    fun withTheCallLogDeniedTheOverlaysNumberIsStillLookedUp() {
        register("Ann", "07400 123456")
        activity = Robolectric.buildActivity(ContactDetailActivity::class.java, overlayIntent("7400123456")).setup().get()
        // The activity asks for a permission on start. Answering that request with denied leaves
        // the screen to look the number up anyway.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val binding = bindingOf(activity)
        assertEquals("Ann", awaitMain { binding.tvFullName.text.toString().takeIf { it == "Ann" } })
    }

    @Test
    fun theOverlayOpeningTheScreenAgainShowsItsNewNumber() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALL_LOG)
        val screen = Robolectric.buildActivity(ContactDetailActivity::class.java, overlayIntent("7400123456")).setup()
        // A new overlay intent makes the screen finish and start a fresh copy carrying the new
        // number, not update in place.
        screen.newIntent(overlayIntent("7400123457"))
        assertTrue(screen.get().isFinishing)
        val started = shadowOf(screen.get()).nextStartedActivity
        assertEquals("7400123457", started.getStringExtra("Extra_OverlayIncomingNumber"))
        val next = Robolectric.buildActivity(ContactDetailActivity::class.java, started).setup().get()
        assertEquals("7400123457", awaitMain { bindingOf(next).tvNumber.text.toString().takeIf { it.isNotEmpty() } })
        // The static overlay flag must be cleared once the new screen is set up.
        assertFalse(ContactDetailActivity.isComingFromOverlay)
    }

    @Test
    fun aCallLogEntryWithNoCallsStillGetsItsButtons() {
        // An entry whose counts are all zero and whose call list is empty.
        val entry = RecentDetailModel(1, "7400123458", "7400123458", "", 0, 0, 0, 0, 0, 0, 0, arrayListOf())
        activity = Robolectric.buildActivity(ContactDetailActivity::class.java,
            Intent(context, ContactDetailActivity::class.java).putExtra("Extra_RecentDetailModel", entry)).setup().get()
        val binding = bindingOf(activity)
        // With no calls the history card is hidden, yet the block button still works.
        assertEquals(View.GONE, binding.cvCallHistory.visibility)
        binding.llBlock.performClick()
        assertTrue(context.isNumberBlocked("7400123458"))
    }

    @Test
    fun reportSpamSendsTheNumberToTheServer() {
        // Stores the reporter's server id in the base config, which the report and the suggestion
        // read.
        context.getBaseConfig().userServerId = register("Bob", "07400 123457")
        val binding = open()
        binding.tvReportSpam.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Picks the scam category, then submits it.
        dialog.findViewById<View>(R.id.cl_scam).performClick()
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        // the layout shows spamDoneLyt from the start, so the done state is seen as the report group hidden
        awaitMain { binding.spamLytGrp.takeIf { it.visibility == View.INVISIBLE } }
        // Queries the server directly, with the spaced number, to confirm the report was counted
        // once.
        val later = ApiService().searchNumberApi.searchNumber(SearchNumberModel("07400 123456", "GB")).execute().body()!!
        assertEquals(1, later.user_result!!.spam_count)
    }

    @Test
    fun aSuggestedNameIsSentAndShown() {
        context.getBaseConfig().userServerId = register("Bob", "07400 123457")
        val binding = open()
        binding.clSuggestName.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as android.widget.EditText).setText("Ann Plumber")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The toast appears only after the server answers. The name is then checked on screen.
        awaitMain { ShadowToast.getTextOfLatestToast().takeIf { it == "Name suggested" } }
        assertEquals("Ann Plumber", binding.tvFullName.text.toString())
    }

    @Test
    fun messageOpensAnSmsToTheNumber() {
        open().llMsg.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        // The SMS intent addresses the number as it came in, without its leading zero.
        assertEquals("smsto:7400123456", started.dataString)
    }

    @Test
    fun shareSendsTheNumberAsText() {
        val binding = open()
        binding.ivMenu.performClick()
        binding.menuShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT, and its text is the number.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("7400123456", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun editOnlyAsksToAddTheNumberToContactsFirst() {
        open().ivEdit.performClick()
        assertEquals(context.getString(R.string.add_number_to_contact), ShadowToast.getTextOfLatestToast())
        // A number that is not a contact cannot be edited: only the toast shows and nothing
        // starts.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
