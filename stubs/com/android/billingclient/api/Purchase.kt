// Stand-in for the Play Billing client's Purchase (com.android.billingclient:billing, not served here): a purchase
// read from its JSON (productIds, purchaseToken, purchaseState, acknowledged). The stand-in store makes none.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val products: List<String> =
        json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } } ?: emptyList()

    val purchaseToken: String = json.optString("purchaseToken")

    val purchaseState: Int = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)

    var isAcknowledged: Boolean = json.optBoolean("acknowledged")
        private set

    internal fun acknowledge() {
        isAcknowledged = true
    }

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
