/*
 * An ad callback that keeps the base load handling and adds a log line when a banner loads.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.util.Log

import com.ads.control.ads.AperoAdCallback

internal class BannerAdCallback : AperoAdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.w("BANNER=>>>", "onBannerLoaded activity")
    }
}
