// Stand-in for the Play Billing client (com.android.billingclient:billing, not served here). There is no store:
// the connection answers BILLING_UNAVAILABLE, nothing is owned and nothing can be bought, so the app stays unpaid.
// Only a test may set [BillingClient.testPurchases], standing for a store account that owns those purchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    private var connected = false

    val isReady: Boolean
        get() = connected

    private fun result(): BillingResult =
        if (connected) BillingResult(BillingResponseCode.OK, "")
        else BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available")

    fun startConnection(stateListener: BillingClientStateListener) {
        connected = testPurchases != null
        stateListener.onBillingSetupFinished(result())
    }

    fun endConnection() {
        connected = false
    }

    fun isFeatureSupported(feature: String): BillingResult = result()

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(result(), emptyList())
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = if (connected) testPurchases.orEmpty().toList() else emptyList()
        listener.onQueryPurchasesResponse(result(), owned)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        if (connected) testPurchases.orEmpty().filter { it.purchaseToken == params.purchaseToken }.forEach { it.acknowledge() }
        listener.onAcknowledgePurchaseResponse(result())
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        if (connected) testPurchases?.removeAll { it.purchaseToken == params.purchaseToken }
        listener.onConsumeResponse(result(), params.purchaseToken)
    }

    /** No store to buy from: the flow does not start and no purchase update follows. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available")

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases(): Builder = this

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        /** Null (always, outside tests): no store. A test may set the purchases that a connected store owns. */
        @VisibleForTesting
        @JvmStatic
        var testPurchases: MutableList<Purchase>? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}
