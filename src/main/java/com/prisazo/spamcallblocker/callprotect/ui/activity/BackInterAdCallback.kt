/*
 * Runs the supplied callback when the interstitial flow moves on or the ad fails to show, so the
 * caller continues in both cases.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.util.Log

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

internal class BackInterAdCallback(private val callback: () -> Unit) : AperoAdCallback() {
    override fun onNextAction() {
        Log.i("InterBackAdss", "onNextAction: inter back")
        callback.invoke()
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        Log.i("InterBackAdss", "onAdFailedToShow: inter back")
        callback.invoke()
    }
}
