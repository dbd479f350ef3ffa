// Stand-in for the ad SDK's NativeResult (com.ads.control): a native ad that was loaded earlier.
package com.ads.control.helper.adnative.params

import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.listener.AperoAdCallbackManager

sealed class NativeResult {
    class Loaded(
        val timeLoaded: Long,
        val nativeAd: ApNativeAd,
        val callBackListener: AperoAdCallbackManager,
    ) : NativeResult()
}
