// Stand-in for the FirstOpen SDK's SplashConfiguration (com.apero.firstopen): which full-screen ad the splash asks for.
package com.apero.firstopen.core.config

import com.ads.control.helper.adnative.NativeAdConfig
import com.apero.firstopen.core.ads.AdUnitId

class SplashConfiguration {
    sealed class SplashAdFullScreenType {
        class BothInterstitialAndNativeFullScreen(
            val auid: AdUnitId,
            val nativeAdConfig: NativeAdConfig,
            val backgroundImage: Int? = null,
        ) : SplashAdFullScreenType()
    }
}
