/*
 * Wraps Google Play Billing for subscriptions: it connects a BillingClient, loads product details
 * for the configured ids, records owned subscriptions, launches purchase flows and acknowledges
 * purchases, reporting outcomes to listener interfaces on the main dispatcher. setupBillingClient
 * must run first, because billingClient is lateinit and the connection callback is what starts
 * both queryPurchasesAsync (which fills purchasedProductsList) and showProducts (which fills
 * skuListINAPFromStore and productDetailsMap). getPrice and purchaseProduct read the product map,
 * and checkRestoreSubscription and purchaseProduct read the owned list. Results of a launched flow
 * come back through onPurchasesUpdatedListener, which acts only while isBillingSubClicked is set.
 * One shared instance is handed out by getInstance, so this state persists across callers.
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

/**
 * Holds billing state for the whole app through the single instance returned by getInstance.
 */
class BillingSubHelper {
    private val TAG = "purchaseQuerySub"
    /**
     * Message strings passed to displayErrorMessageSub and to the toast when a purchase cannot
     * start.
     */
    private val inAppPurchaseNotSupported = "In app purchases not supported"
    private val billingClientNotReady = "BillingClient not ready, check connection & try again"
    private val purchaseFailedToast = "Purchase failed, try again later"

    /**
     * Appended to the product details query only when BuildConfig.build_debug is true.
     */
    val PRODUCT_ID_TEST = "android.test.purchased"

    /**
     * Replaced on each setupBillingClient call; it both builds the product query and filters which
     * owned purchases are recorded.
     */
    private var productIds = ArrayList<String>()
    /**
     * Any method that touches billingClient before setupBillingClient has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Only PURCHASED purchases whose products include a configured id are added, via
     * queryPurchasesAsyncResult; checkRestoreSubscription and purchaseProduct read it.
     */
    private var purchasedProductsList = ArrayList<Purchase>()

    private var purchaseListener: PurchaseResultListenerSub? = null
    private var billingListener: InitBillingListener? = null

    /**
     * Needed to launch the billing flow and show the toast; while null, purchaseProduct sets the
     * click flag without opening any flow.
     */
    private var activity: Activity? = null

    /**
     * Billing queries are started on the IO scope, while listener callbacks are posted to the Main
     * scope so receivers can touch the UI.
     */
    private val scopeIO = CoroutineScope(Dispatchers.IO)
    private val scopeMAIN = CoroutineScope(Dispatchers.Main)

    /**
     * Set right after a flow is launched and cleared by onPurchasesUpdatedListener; while false,
     * incoming purchase updates are ignored.
     */
    var isBillingSubClicked = false


    /**
     * Last product list from a successful query; if it is empty, purchaseProduct fails before any
     * other check.
     */
    private var skuListINAPFromStore: List<ProductDetails> = ArrayList()


    /**
     * Keyed by productId; a later query overwrites matching entries but never removes ids missing
     * from the new result.
     */
    private val productDetailsMap: MutableMap<String, ProductDetails> = mutableMapOf()

    /**
     * Overwritten by each getPrice call, so only the most recent caller receives the result.
     */
    private var onGetPriceListener: OnGetPriceListener? = null

    fun setPurchaseListener(purchaseListener: PurchaseResultListenerSub) {
        this.purchaseListener = purchaseListener
    }

    /**
     * Builds the client with pending purchases enabled and the purchase listener attached, then
     * connects. A failed setup and a later disconnect both report onInitBillingFailed on the main
     * scope, and nothing here tries to reconnect.
     */
    fun setupBillingClient(activity: Activity, productIds: ArrayList<String>, listener: InitBillingListener) {
        this.activity = activity
        this.productIds = productIds
        this.billingListener = listener

        billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener(onPurchasesUpdatedListener)
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billibgResult: BillingResult) {
                if (billibgResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logThis("onBillingSetupFinished CONNECTED")

                    // The purchase query runs on the IO scope while showProducts starts right
                    // away, so their callbacks can finish in either order and
                    // onInitBillingConnected may fire before owned purchases are recorded.
                    if (billingClient.isReady) {
                        scopeIO.launch {
                            queryPurchasesAsync()
                        }
                        showProducts()
                    }
                } else {
                    logThis("onBillingSetupFinished FAILED")
                    scopeMAIN.launch {
                        billingListener?.onInitBillingFailed()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                logThis("onBillingServiceDisconnected DISCONNECTED")
                scopeMAIN.launch {
                    billingListener?.onInitBillingFailed()

                }
            }
        })
    }

    /**
     * Requests one SUBS entry per configured id, plus the test id in debug builds. Only an OK
     * response stores the list, merges it into the map and reports onInitBillingConnected; any
     * other response calls no listener.
     */
    fun showProducts() {
        logThis("showProducts")

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ArrayList<QueryProductDetailsParams.Product>().apply {
                    for (product: String in productIds) {
                        add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(product)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    }

                    if (BuildConfig.build_debug)
                        add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(PRODUCT_ID_TEST)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                }
            )
            .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            // Check billingResult
            val responseCode = billingResult.responseCode

            if (responseCode == BillingClient.BillingResponseCode.OK) {
                logThis("productDetailsList****: ${productDetailsList.size}")
                skuListINAPFromStore = productDetailsList.toMutableList()

                addProductsToMap(productDetailsList)

                scopeMAIN.launch {
                    billingListener?.onInitBillingConnected()
                }

            }
        }
    }

    /**
     * Example: details for ids "a" and "b" give map entries a→details(a) and b→details(b).
     */
    private fun addProductsToMap(productDetailsList: List<ProductDetails>) {
        productDetailsList.forEach { productDetails -> productDetailsMap[productDetails.productId] = productDetails }
    }

    /**
     * Reads the formattedPrice of the first pricing phase of the first subscription offer. If that
     * phase shows "$4.99", the listener gets "$4.99". If the offer details or phases are null,
     * productPrice is null and its toString gives the text "null". A map miss calls onFailed
     * directly on the caller's thread, and if the feature check is not OK neither callback runs.
     */
    fun getPrice(myProductId: String, priceListener: OnGetPriceListener) {
        onGetPriceListener = priceListener
        Log.d(TAG, "productPrice****: productDetailsMap: ${productDetailsMap.size}")

        val productDetails: ProductDetails? = productDetailsMap[myProductId]
        if (productDetails != null) {
            // Get price from map
            scopeMAIN.launch {

                // The price is only delivered when this feature check returns OK.
                val billingResult: BillingResult = billingClient.isFeatureSupported("fff")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    // !!!!!! CAN THROW ERROR IF NO PRICE OR NO SUCH SUBSCRIPTION ID in console
                    val purchaseOptionList = productDetails.subscriptionOfferDetails

                    val pricePhaseList = purchaseOptionList?.get(0)?.pricingPhases?.pricingPhaseList

                    val productPrice: String? = pricePhaseList?.get(0)?.formattedPrice

                    onGetPriceListener?.onPriceFetched(productPrice.toString().trim())

                    Log.d(TAG, "Price from list for id:$myProductId ,,, productPrice: $productPrice")
                }
            }
        } else onGetPriceListener?.onFailed()
    }

    /**
     * Skips purchases already acknowledged. The result is only logged, and the isAcknowledged
     * value in the log is the one the Purchase object held when it was received.
     */
    private fun ackPurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                val billingResponseCode = billingResult.responseCode
                val billingDebugMessage = billingResult.debugMessage
                logThis("BILLING ACKNOWLEDGE Status: ${purchase.isAcknowledged},\n " +
                        "ResponseCode: $billingResponseCode, " +
                        "Debug message: $billingDebugMessage " )
            }
        }
    }

    /**
     * For each owned subscription, the inner loop stops at the first product id that is
     * configured, so a purchase covering several configured ids is recorded once.
     */
    fun queryPurchasesAsync() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
            logThis("queryPurchasesAsync purchaseList: ${purchaseList.size}, " +
                    "billingResult Code: ${billingResult.responseCode}")

            if (!purchaseList.isEmpty()) {
                for (purchase in purchaseList) {

                    for (productId in purchase.products) {
                        if (productIds.contains(productId)) {
                            queryPurchasesAsyncResult(purchase, purchase.purchaseState)
                            break
                        }
                    }
                }
            }

            else {
                logThis("queryPurchasesAsync purchaseList is Empty")
                // State -1000 is not PURCHASED, so an empty result records nothing and only logs.
                queryPurchasesAsyncResult(null, -1000)
            }
        }
    }

    /**
     * Queries the current SUBS purchases. For each configured id and each PURCHASED purchase
     * listing it, it reports onSubscriptionFound on the main scope and acknowledges. A non-empty
     * list with no match triggers neither callback, and if the client is not ready nothing is
     * called.
     */
    fun checkSubsHistory(subHistoryListener: SubHistoryListener) {
            if (billingClient.isReady) {

                scopeIO.launch {
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS).build(),
                        { queryResult, purchaseHistoryList ->
                            logThis("queryPurchasesAsync purchaseList: ${purchaseHistoryList.size}, " +
                                    "billingResult Code: ${queryResult.responseCode}")

                            if (!purchaseHistoryList.isEmpty()) {
                                for (productId in productIds) {
                                    for (purchase in purchaseHistoryList) {
                                        for (purchaseProductId in purchase.products) {
                                            if (purchaseProductId == productId) {
                                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase != null) {
                                                    scopeMAIN.launch {
                                                        subHistoryListener.onSubscriptionFound(productId)
                                                    }
                                                    ackPurchase(purchase)
                                                }

                                                // Leaves only the loop over this purchase's
                                                // products; the scan continues with the next
                                                // purchase.
                                                break
                                            }
                                        }

                                    }
                                }
                            }

                            else {
                               scopeMAIN.launch {
                                   subHistoryListener.onSubscriptionNotFound()
                               }
                            }
                        }
                    )

                }
        }
    }

    /**
     * Records and acknowledges only when the state is PURCHASED and a purchase is given, so the
     * null/-1000 call from queryPurchasesAsync has no effect.
     */
    private fun queryPurchasesAsyncResult(purchase: Purchase?, purchaseState: Int) {
        if (purchaseState == Purchase.PurchaseState.PURCHASED && purchase != null) {
            logThis("already purchased ${purchase.products.first()}")

            purchasedProductsList.add(purchase)

            ackPurchase(purchase)
        }
    }

    /**
     * An empty list reports onNothingFound synchronously. Otherwise each recorded PURCHASED entry
     * is acknowledged and reported with its first product id, so two owned subscriptions give two
     * callbacks.
     */
    fun checkRestoreSubscription(onRestoreProductListener: OnRestoreProductListener) {
        if (purchasedProductsList.isEmpty()) {
            onRestoreProductListener.onNothingFound()
            return
        }

        for (purchase in purchasedProductsList) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                logThis("already purchased ${purchase.products.first()}")

                ackPurchase(purchase)
                scopeMAIN.launch {
                    onRestoreProductListener.onProductAlreadyPurchased(purchase.products.first(), purchase)
                }
            }
        }
    }

    /**
     * Checks in order: products loaded, id present in the map, already owned, then the feature
     * check; only after all four does it launch the flow.
     */
    fun purchaseProduct(myProductIdd: String) {
        if (skuListINAPFromStore.isEmpty()) {
            purchaseListener?.displayErrorMessageSub(purchaseFailedToast)
            return
        }

        logThis("purchaseProduct****: productDetailsMap: ${productDetailsMap.size}")


        val productDetails = productDetailsMap[myProductIdd]
        if (productDetails == null) {
            purchaseListener?.displayErrorMessageSub("Product ID invalid")
            return
        }

        // An owned product skips the flow and reports success with the stored purchase JSON.
        val isPurchased = purchasedProductsList.firstOrNull { it.products.contains(myProductIdd) }
        if (isPurchased != null) {
            logThis("purchaseProduct****: already purchased product")
            scopeMAIN.launch {
                purchaseListener?.onSubPurchased(myProductIdd, isPurchased.originalJson)
            }
            return
        }

            val billingResult: BillingResult = billingClient.isFeatureSupported("fff")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                logThis("setOnClickListener: product::${productDetails.productId} clicked")

                // Uses the offer token of the first subscription offer for the product.
                val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken

                val productDetailsParamsList = listOf(
                    if (offerToken != null)
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    else null
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                activity?.let { activity -> billingClient.launchBillingFlow(activity, billingFlowParams) }

                // Set after launching so the next purchase update is handled instead of ignored.
                isBillingSubClicked = true

            } else {
                purchaseListener?.displayErrorMessageSub(inAppPurchaseNotSupported)
                activity?.toast(inAppPurchaseNotSupported)
            }
    }


    //when purchase finishing
    private val onPurchasesUpdatedListener = PurchasesUpdatedListener { billinResult: BillingResult, list: MutableList<Purchase>? ->
            if (!isBillingSubClicked) {
                // Updates that arrive with no launched flow pending, such as ones delivered at any
                // other time, end here.
                logThis("Sub: IAP is clicked return")
                return@PurchasesUpdatedListener
            }

            // Cleared before handling so each launch handles exactly one update.
            isBillingSubClicked = false

            logThis("onPurchasesUpdatedListener code: ${billinResult.responseCode}")
            // OK and ITEM_ALREADY_OWNED are treated alike; only purchases in the PURCHASED state
            // trigger onSubPurchased, while other states such as pending get no callback and no
            // acknowledgement.
            when (billinResult.responseCode) {

                // SUCCESS
                BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    if (list != null) {
                        for (purchase in list) {
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                scopeMAIN.launch {
                                    purchaseListener?.onSubPurchased(purchase.products.first(), purchase?.originalJson)
                                }
                            }

                            // Passes OK for each purchase so purchasesUpdatedResult acknowledges
                            // the ones that are PURCHASED.
                            purchasesUpdatedResult(purchase, BillingClient.BillingResponseCode.OK)
                        }
                    }
                }

                else -> {
                    // Among other codes, only USER_CANCELED reaches a listener, inside
                    // purchasesUpdatedResult; the rest are only logged above.
                    purchasesUpdatedResult(null, billinResult.responseCode)
                }
            }
        }

    /**
     * OK with a PURCHASED purchase acknowledges it, and USER_CANCELED notifies
     * onUserCancelBillingSub; every other code does nothing.
     */
    private fun purchasesUpdatedResult(purchase: Purchase? = null, responseCode: Int) {
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    ackPurchase(purchase)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseListener?.onUserCancelBillingSub()
            }
        }
    }

    /**
     * Queries INAPP purchases and consumes each one by its token; each consume result is only
     * logged.
     */
    private suspend fun clearHistory() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )
        { billingResult, purchasesList ->
            purchasesList.forEach { purchase ->
                val consumeParams = ConsumeParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // Run the consumeAsync method
                billingClient.consumeAsync(consumeParams) { responseCode, purchaseToken ->
                    // Check the response code
                    if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                        logThis("clearHistory Updated consumeAsync, purchases token removed: $purchaseToken")
                    } else {
                        logThis("clearHistory some troubles happened: $responseCode")
                    }
                }
            }
        }
    }

    private fun logThis(msg: String) {
        Log.d(TAG, msg)
    }

    /**
     * Lazily creates the shared instance with a check, a lock on the companion object, and a
     * second check, so callers get the same object once it exists.
     */
    companion object {
        private var instance: BillingSubHelper? = null

        fun getInstance(): BillingSubHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = BillingSubHelper()
                    }
                }
            }
            return instance!!
        }

    }
}
