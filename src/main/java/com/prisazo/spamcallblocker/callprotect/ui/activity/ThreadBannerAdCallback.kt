/*
 * Ad callback that writes a warning-level log under the tag BANNER_Thread when a banner loads;
 * clicks get only the default handling.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.util.Log
import com.ads.control.ads.AperoAdCallback

class ThreadBannerAdCallback () : AperoAdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.w("BANNER_Thread","onBannerLoaded activity")
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }
}
