/*
 * Drives BillingSubHelper and BillingHelper from a real SubscriptionActivity and records each
 * listener call as a string in events, so each test ends by comparing one ordered list.
 * BillingClient.testPurchases sets what the store reports as owned and is cleared after each test.
 * With nothing set, the connection fails, restore finds nothing and a purchase reports an error.
 * With purchases set, only the owned purchase of a listed product is acknowledged and restored.
 */
package com.prisazo.spamcallblocker.callprotect.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.prisazo.spamcallblocker.callprotect.ui.activity.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscription screen and the billing helpers against the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * JUnit builds a new instance for each test method, so this list starts empty in each test.
     */
    private val events = mutableListOf<String>()

    /**
     * Runs queued main-looper tasks every 10 ms until done holds or 30 seconds pass. It returns
     * either way, so the assertions that follow are what report a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private val init = object : InitBillingListener {
        override fun onInitBillingConnected() { events += "connected" }
        override fun onInitBillingFailed() { events += "failed" }
    }
    private val restore = object : OnRestoreProductListener {
        override fun onNothingFound() { events += "nothing" }
        override fun onProductAlreadyPurchased(productId: String, purchase: Purchase) { events += "owned $productId" }
    }

    /**
     * testPurchases is static state on BillingClient, so leaving it set would change what later
     * tests see.
     */
    @After
    fun noStore() {
        BillingClient.testPurchases = null
    }

    @Test
    fun theSubscriptionScreenOpensAndNothingIsBoughtOrRestored() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val subs = BillingSubHelper.getInstance()
        subs.setPurchaseListener(object : PurchaseResultListenerSub {
            override fun onSubPurchased(productId: String, originalJson: String?) { events += "bought $productId" }
            override fun onUserCancelBillingSub() { events += "cancelled" }
            override fun displayErrorMessageSub(msg: String) { events += msg }
        })
        subs.setupBillingClient(screen, arrayListOf("premium_monthly"), init)
        // The connection outcome is awaited first so it is recorded before the restore and
        // purchase calls.
        idleUntil { events.isNotEmpty() }
        subs.checkRestoreSubscription(restore)
        subs.purchaseProduct("premium_monthly")
        // Three events are awaited, one each from the init, restore and purchase listeners.
        idleUntil { events.size >= 3 }
        assertEquals(listOf("failed", "nothing", "Purchase failed, try again later"), events)
    }

    @Test
    fun onlyAPurchaseTheStoreOwnsForOneOfTheAppsProductsIsRestoredAndAcknowledged() {
        // purchaseState 1 and 2 are Play Billing's PURCHASED and PENDING. The second purchase
        // names a product outside the app's list.
        val owned = Purchase("""{"productIds":["remove_ads"],"purchaseToken":"t1","purchaseState":1}""", "")
        val other = Purchase("""{"productIds":["someone_elses"],"purchaseToken":"t2","purchaseState":1}""", "")
        val pending = Purchase("""{"productIds":["premium_yearly"],"purchaseToken":"t3","purchaseState":2}""", "")
        BillingClient.testPurchases = mutableListOf(owned, other, pending)
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()

        val inApp = BillingHelper()
        inApp.setupBillingClient(screen, arrayListOf("remove_ads", "premium_yearly"), init)
        // Acknowledgement happens during setup alone, before any restore call.
        idleUntil { owned.isAcknowledged }
        assertTrue(owned.isAcknowledged)
        assertFalse(other.isAcknowledged || pending.isAcknowledged)
        inApp.checkRestoreProducts(restore)
        idleUntil { "owned remove_ads" in events }
        // The init listener reports a connection this time, and the restore reports only the
        // owned, listed product.
        assertEquals(listOf("connected", "owned remove_ads"), events)
    }
}
