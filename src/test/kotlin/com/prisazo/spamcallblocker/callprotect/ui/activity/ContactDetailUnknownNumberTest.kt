package com.prisazo.spamcallblocker.callprotect.ui.activity

import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The details screen for a number that is not a contact, as the search and the caller-ID screens open it. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailUnknownNumberTest : BackendJobs() {
    @Test
    fun anUnknownNumberIsLookedUpOnTheServerThenBlockedAndCalled() {
        register("Ann", "07400 123456")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALL_LOG, android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.CALL_PHONE)
        val intent = ContactDetailActivity.getStartIntent(context)
            .putExtra("Extra_OverlayIncomingNumber", "7400123456").putExtra("Extra_OverlayIncomingISo2", "GB")
        val activity = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        val binding = com.prisazo.spamcallblocker.callprotect.databinding.ActivityContactDetailBinding.bind(
            activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("Ann", awaitMain { binding.tvFullName.text.toString().takeIf { it == "Ann" } })

        binding.llBlock.performClick()
        assertEquals(context.getString(com.prisazo.spamcallblocker.callprotect.R.string.unblock), binding.tvBlock.text.toString())
        binding.llCall.performClick()
        val call = shadowOf(context.getSystemService(android.telecom.TelecomManager::class.java)).lastOutgoingCall
        assertTrue("the number called is the one blocked", context.isNumberBlocked(call.address.schemeSpecificPart))
    }
}
