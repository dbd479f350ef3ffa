/*
 * Callback interfaces through which the billing code reports its results to callers: connection
 * set-up, price lookups, restoring purchases, one-time and subscription purchases, and
 * subscription history.
 */
package com.prisazo.spamcallblocker.callprotect.billing

import com.android.billingclient.api.Purchase

interface InitBillingListener {
    fun onInitBillingConnected()
    fun onInitBillingFailed()
}

interface OnGetPriceListener {
    fun onPriceFetched(price: String)
    fun onFailed()
}

interface OnRestoreProductListener {
    fun onNothingFound()
    /**
     * The Purchase is the Play Billing library's own object, handed over with its product id.
     */
    fun onProductAlreadyPurchased(productId: String, purchase: Purchase)
}

interface PurchaseResultListener {
    fun onProductPurchased(productId: String, originalJson: String)
    fun onUserCancelBilling()
    fun displayErrorMessage(msg: String)
}

interface PurchaseResultListenerSub {
    /**
     * Unlike onProductPurchased, the purchase JSON here may be null.
     */
    fun onSubPurchased(productId: String, originalJson: String?)
    fun onUserCancelBillingSub()
    fun displayErrorMessageSub(msg: String)
}

interface SubHistoryListener {
    fun onSubscriptionFound(productId: String)
    fun onSubscriptionNotFound()
}
