/*
 * Holds one entry with an int viewType alongside three nullable payloads; nothing ties viewType to
 * the set payload, so callers must keep them consistent.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models.appModels

import com.ads.control.ads.wrapper.ApNativeAd

class ItemClass(
    var viewType: Int,
    var model: RecentModel?,
    var requestModel: DefaultRequestModel?,
    var nativeAd: ApNativeAd? = null
) {
    /**
     * Not a constructor parameter, so it starts null and must be assigned after construction.
     */
    var text: String? = null

    companion object {
        /**
         * Candidate viewType values.
         */
        const val LayoutRecentCall = 0
        const val LayoutSetDefault = 1
        const val LayoutNativeAd = 2
    }
}
