// Stand-in for the ad SDK's BannerAdHelper (com.ads.control): loads no banner. Each request reports "no ad loaded"
// to the registered listeners and leaves the banner container hidden.
package com.ads.control.helper.banner

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.banner.params.BannerAdParam

/**
 * requestAds ignores the request, config, preload key and debug tag, whereas the SDK loads the
 * configured ad unit; after cancel, requests notify no listener.
 */
class BannerAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: BannerConfig,
) {
    private val listeners = mutableListOf<AperoAdCallback>()
    private var bannerContentView: FrameLayout? = null
    private var tag = "BannerAdHelper"
    private var preloadKey: String? = null

    fun setBannerContentView(view: FrameLayout): BannerAdHelper {
        bannerContentView = view
        return this
    }

    fun setTagForDebug(tag: String): BannerAdHelper {
        this.tag = tag
        return this
    }

    fun setEnablePreloadWithKey(enable: Boolean, key: String) {
        preloadKey = if (enable) key else null
    }

    fun registerAdListener(listener: AperoAdCallback) {
        listeners.add(listener)
    }

    fun requestAds(request: BannerAdParam) {
        bannerContentView?.visibility = View.GONE
        listeners.toList().forEach { it.onAdFailedToLoad(ApAdError(AperoAd.NO_AD)) }
    }

    fun cancel() {
        listeners.clear()
    }
}
