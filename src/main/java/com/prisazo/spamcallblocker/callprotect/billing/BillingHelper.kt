/*
 * Wraps the Play Billing client for one-time (INAPP) products behind one shared instance.
 * setupBillingClient must run first: it stores the activity, product ids and init listener, builds
 * the client and connects. On success it loads owned purchases into purchasedProductsList and
 * product details into productDetailsMap, then tells the init listener on the main thread.
 * getPrice, purchaseProduct and checkRestoreProducts only read those caches, so before the queries
 * return they report failure or nothing found; results of a launched purchase come back through
 * onPurchasesUpdatedListener and completed purchases go to ackPurchase.
 */
package com.prisazo.spamcallblocker.callprotect.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.prisazo.spamcallblocker.callprotect.BuildConfig
import com.prisazo.spamcallblocker.callprotect.commons.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingHelper {
    private val TAG = "purchaseQuery"
    private val inAppPurchaseNotSupported = "In app purchases not supported"
    private val billingClientNotReady = "BillingClient not ready, check connection & try again"
    private val purchaseFailedToast = "Purchase failed, try again later"
    val PRODUCT_ID_TEST = "android.test.purchased"

    var billingClient: BillingClient? = null
    /**
     * Holds purchases that were PURCHASED at connection time for one of myProductIds;
     * purchaseProduct uses it to skip buying an owned product and checkRestoreProducts reports
     * from it. Entries are only ever added.
     */
    private var purchasedProductsList: ArrayList<Purchase> = ArrayList<Purchase>()
    private var myProductIds = ArrayList<String>()
    private val scopeIO = CoroutineScope(Dispatchers.IO)
    private val scopeMAIN = CoroutineScope(Dispatchers.Main)

    private var activity: Activity? = null

    /**
     * purchaseProduct only checks whether this is empty, as a sign that product details loaded at
     * all.
     */
    private var skuListINAPFromStore: List<ProductDetails> = ArrayList()
    /**
     * Keyed by product id. A later details query overwrites entries with the same id but removes
     * none.
     */
    private val productDetailsMap = mutableMapOf<String, ProductDetails>()

    /**
     * Set right after a billing flow is launched and cleared by the first purchase update. While
     * it is false, every purchase update is ignored.
     */
    var isBillingClicked = false
    private var purchaseListener: PurchaseResultListener? = null
    private var billingListener: InitBillingListener? = null

    companion object {
        private var instance: BillingHelper? = null

        /**
         * Returns the stored instance without locking when one exists; otherwise takes the
         * companion lock and creates one only if it is still null.
         */
        fun getInstance(): BillingHelper {
            return instance ?: synchronized(this) {
                instance ?: BillingHelper().also { instance = it }
            }
        }
    }

    fun setPurchaseListener(purchaseListener: PurchaseResultListener) {
        this.purchaseListener = purchaseListener
    }

    /**
     * Handles results of a flow started by purchaseProduct. OK and ITEM_ALREADY_OWNED are treated
     * alike; any other code goes to purchasesUpdatedResult with no purchase.
     */
    private val onPurchasesUpdatedListener = PurchasesUpdatedListener { billinResult, list ->
        if (!isBillingClicked) {
            logThis("IAP: Sub is clicked return")
            return@PurchasesUpdatedListener
        }
        isBillingClicked = false
        logThis("onPurchasesUpdatedListener code: ${billinResult.responseCode}")

        when (billinResult.responseCode) {
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                if (list != null) {
                    for (purchase in list) {
                        // Each purchase is reported on the main thread with its first product id
                        // and JSON, then passed on as OK so a PURCHASED one gets acknowledged.
                        scopeMAIN.launch {
                            purchaseListener?.onProductPurchased(
                                purchase.products.first(), purchase.originalJson
                            )
                        }
                        purchasesUpdatedResult(purchase, BillingClient.BillingResponseCode.OK)
                    }
                }
            }

            else -> purchasesUpdatedResult(code = billinResult.responseCode)
        }
    }

    /**
     * Only OK and USER_CANCELED lead to any action; other codes are dropped. Example: OK with a
     * PENDING purchase does nothing, OK with a PURCHASED one calls ackPurchase.
     */
    private fun purchasesUpdatedResult(purchase: Purchase? = null, code: Int) {
        when (code) {
            BillingClient.BillingResponseCode.OK -> {
                val isAcknowledge: Int? = purchase?.purchaseState
                if (isAcknowledge == Purchase.PurchaseState.PURCHASED) {
                    // The !! holds here because a null purchase gives a null state, which can
                    // never equal PURCHASED.
                    ackPurchase(purchase!!)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseListener?.onUserCancelBilling()
            }
        }
    }

    /**
     * Each call overwrites the activity, product ids and init listener and builds a new client
     * with its own connection.
     */
    fun setupBillingClient(
        activity: Activity, productIds: ArrayList<String>, listener: InitBillingListener,
    ) {
        this.activity = activity
        myProductIds = productIds
        this.billingListener = listener

        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases()
            .setListener(onPurchasesUpdatedListener).build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode

                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    logThis("onBillingSetupFinished CONNECTED")
                    // In debug builds every owned INAPP purchase is consumed, so test products can
                    // be bought again.
                    if (BuildConfig.build_debug) {
                        scopeIO.launch {
                            clearHistory()
                        }
                    }
                    // The purchases query is started on the IO scope and the details query is
                    // issued directly. Only a successful details query calls
                    // onInitBillingConnected, so that callback does not wait for the purchases
                    // query.
                    if (billingClient?.isReady!!) {
                        scopeIO.launch {
                            queryPurchasesAsync()
                        }
                        queryProductDetails()
                    }
                } else {
                    logThis("onBillingSetupFinished FAILED")
                    scopeMAIN.launch { billingListener?.onInitBillingFailed() }
                }
            }

            // A lost connection is reported as an init failure; no reconnect is attempted here.
            override fun onBillingServiceDisconnected() {
                logThis("onBillingServiceDisconnected DISCONNECTED")
                scopeMAIN.launch { billingListener?.onInitBillingFailed() }
            }
        })
    }

    /**
     * Already acknowledged purchases are skipped. The acknowledge result is only logged; nothing
     * else reacts to it.
     */
    private fun ackPurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    .build()

            billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                val isAcknowledge = purchase.isAcknowledged
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                logThis("BILLING ACKNOWLEDGE Status: $isAcknowledge,\n ResponseCode: $responseCode, Debug message: $debugMessage ")
            }
        }
    }

    /**
     * For each owned purchase, the first of its products found in myProductIds passes it on and
     * the break stops further checks. Example: a purchase with products [a, b] where both are in
     * myProductIds is passed on once.
     */
    internal fun queryPurchasesAsync() {
        //INAPP
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, purchaseList ->
            logThis("queryPurchasesAsync purchaseList: ${purchaseList.size}")
            if (purchaseList.isNotEmpty()) {
                for (purchase in purchaseList) {
                    for (product in purchase.products) {
                        if (myProductIds.contains(product)) {
                            queryPurchasesAsyncResult(purchase, purchase.purchaseState)
                            break
                        }
                    }
                }
            } else {
                logThis("queryPurchasesAsync purchaseList is Empty")
                // The empty case passes a state that matches no branch in
                // queryPurchasesAsyncResult, so nothing is stored.
                queryPurchasesAsyncResult(null, -1000)
            }
        }
    }

    /**
     * Only a non-null purchase in PURCHASED state is stored and acknowledged; any other state is
     * ignored.
     */
    private fun queryPurchasesAsyncResult(purchase: Purchase?, state: Int) {
        when (state) {
            Purchase.PurchaseState.PURCHASED -> {
                if (purchase != null) {
                    logThis("already purchased " + purchase.products.first())
                    purchasedProductsList.add(purchase)
                    ackPurchase(purchase)
                }
            }
        }
    }

    /**
     * An unknown id calls onFailed at once on the calling thread. A known id posts the price on
     * the main thread only when the feature check returns OK; otherwise neither callback runs.
     */
    fun getPrice(myProductId: String, priceListener: OnGetPriceListener) {
        Log.d(TAG, "productPrice****: productDetailsMap: ${productDetailsMap.size}")
        productDetailsMap[myProductId]?.let { product ->
            scopeMAIN.launch {
                if (billingClient?.isFeatureSupported("fff")?.responseCode
                    == BillingClient.BillingResponseCode.OK
                ) {
                    // INAPP
                    val inappPrice = product.oneTimePurchaseOfferDetails?.formattedPrice
                    priceListener.onPriceFetched(inappPrice.toString().trim())
                    Log.d(TAG, "Price from list for id:$myProductId ,,, productPrice: $inappPrice")
                }
            }
        } ?: priceListener.onFailed()
    }

    /**
     * Requests one INAPP entry per id in myProductIds, plus the test id in debug builds. When the
     * result is not OK, nothing is cached and the init listener is never told.
     */
    private fun queryProductDetails() {
        val params = QueryProductDetailsParams.newBuilder()
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        myProductIds.forEach {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        }
        if (BuildConfig.build_debug) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(PRODUCT_ID_TEST)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        }

        params.setProductList(productList).build().also {
            billingClient?.queryProductDetailsAsync(it) { billingResult, productDetailsList ->
                // Process the result.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logThis("productDetailsList****: ${productDetailsList.size}")
                    // A copy of the returned list is stored, and the map is filled from the same
                    // list before the listener is told.
                    skuListINAPFromStore = productDetailsList.toMutableList()
                    addProductsToMap(productDetailsList)
                    scopeMAIN.launch {
                        billingListener?.onInitBillingConnected()
                    }
                }
            }
        }
    }

    private fun addProductsToMap(productDetailsList: List<ProductDetails>) {
        for (product in productDetailsList) {
            productDetailsMap[product.productId] = product
        }
    }

    /**
     * Checks run in order: details loaded, id known, already owned, feature supported. An owned
     * product is reported as purchased on the main thread without opening a billing flow.
     */
    fun purchaseProduct(myProductIdd: String) {
        if (skuListINAPFromStore.isEmpty()) {
            purchaseListener?.displayErrorMessage(purchaseFailedToast)
            return
        }

        logThis("purchaseProduct****: productDetailsMap: ${productDetailsMap.size}")
        val productDetails = productDetailsMap[myProductIdd]
        if (productDetails == null) {
            purchaseListener?.displayErrorMessage("Product ID invalid")
            return
        }
        // Matches if the id is any of the products in a stored purchase.
        val purchase = purchasedProductsList.find { it.products.contains(myProductIdd) }
        if (purchase != null) {
            logThis( "purchaseProduct****: already purchased product")
            scopeMAIN.launch {
                purchaseListener?.onProductPurchased(
                    myProductIdd, purchase.originalJson
                )
            }
            return
        }
        if (billingClient?.isFeatureSupported("fff")?.responseCode
            == BillingClient.BillingResponseCode.OK
        ) {
            // inapp
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
            )

            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            activity?.let {
                billingClient?.launchBillingFlow(it, billingFlowParams)
            }
            // Arms onPurchasesUpdatedListener for the next result.
            isBillingClicked = true
        } else {
            purchaseListener?.displayErrorMessage(inAppPurchaseNotSupported)
            activity?.toast(inAppPurchaseNotSupported)
        }
    }

    /**
     * When the cache holds purchases, onNothingFound is not called. Each PURCHASED entry is
     * acknowledged if needed and reported on the main thread with its first product id.
     */
    fun checkRestoreProducts(onRestoreProductListener: OnRestoreProductListener) {
        if (purchasedProductsList.isEmpty()) {
            onRestoreProductListener.onNothingFound()
        } else {
            for (purchase in purchasedProductsList) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        logThis("already purchased " + purchase.products.first())
                        ackPurchase(purchase)
                        scopeMAIN.launch {
                            onRestoreProductListener.onProductAlreadyPurchased(
                                purchase.products.first(), purchase
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Consumes every owned INAPP purchase from a fresh query; each consume result is only logged.
     * Only setupBillingClient calls it, and only in debug builds.
     */
    private suspend fun clearHistory() {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, purchasesList ->
            for (purchase in purchasesList) {
                val consumeParams =
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient?.consumeAsync(consumeParams) { responseCode, purchaseToken ->
                    when (responseCode.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            logThis("clearHistory Updated consumeAsync, purchases token removed: $purchaseToken")
                        }

                        else -> {
                            logThis("clearHistory some troubles happened: $responseCode")
                        }
                    }
                }
            }
        }
    }

    private fun logThis(msg: String) {
        Log.d(TAG, msg)
    }


    /**
     * Ends the client connection, but the instance and its cached lists remain; a later
     * setupBillingClient call builds a new client.
     */
    fun destroyObject() {
        logThis("Billing Object Destroyed")
        billingClient?.endConnection()
    }
}
