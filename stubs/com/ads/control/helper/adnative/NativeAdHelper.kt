// Stand-in for the ad SDK's NativeAdHelper (com.ads.control): loads no native ad. A new request reports "no ad
// loaded" to the listeners and hides the container; an ad handed in ready is reported as loaded (nothing is drawn).
package com.ads.control.helper.adnative

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.params.NativeAdParam
import com.facebook.shimmer.ShimmerFrameLayout

class NativeAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: NativeAdConfig,
) {
    private val listeners = mutableListOf<AperoAdCallback>()
    private var nativeContentView: FrameLayout? = null
    private var shimmerLayoutView: ShimmerFrameLayout? = null
    private var tag = "NativeAdHelper"

    fun setNativeContentView(view: FrameLayout): NativeAdHelper {
        nativeContentView = view
        return this
    }

    fun setTagForDebug(tag: String): NativeAdHelper {
        this.tag = tag
        return this
    }

    fun setShimmerLayoutView(view: ShimmerFrameLayout): NativeAdHelper {
        shimmerLayoutView = view
        return this
    }

    fun registerAdListener(listener: AperoAdCallback) {
        listeners.add(listener)
    }

    fun requestAds(param: NativeAdParam) {
        shimmerLayoutView?.stopShimmer()
        if (param is NativeAdParam.Ready) {
            listeners.toList().forEach { it.onNativeAdLoaded(param.result.nativeAd) }
            return
        }
        nativeContentView?.visibility = View.GONE
        listeners.toList().forEach { it.onAdFailedToLoad(ApAdError(AperoAd.NO_AD)) }
    }
}
