// Stand-in for the ad SDK's NativeAdParam (com.ads.control): a new native request, or one ready with a loaded ad.
package com.ads.control.helper.adnative.params

sealed class NativeAdParam {
    class Request private constructor() : NativeAdParam() {
        companion object {
            fun create() = Request()
        }
    }

    class Ready(val result: NativeResult.Loaded) : NativeAdParam()
}
