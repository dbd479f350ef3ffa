/*
 * Banner ad callback that logs a warning when an ad loads; clicks only pass through to the base
 * callback.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.util.Log

import com.ads.control.ads.AperoAdCallback

class CallBannerAdCallback : AperoAdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.w("BANNER_Call", "onBannerLoaded activity")
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

}
