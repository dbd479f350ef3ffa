/*
 * Native ad callback whose overrides only pass load and click events on to the base callback.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd

class CallNativeAdCallback : AperoAdCallback() {

    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)

    }

    override fun onAdClicked() {
        super.onAdClicked()
    }
}
