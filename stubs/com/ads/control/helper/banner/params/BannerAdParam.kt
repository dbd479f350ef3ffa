// Stand-in for the ad SDK's BannerAdParam (com.ads.control): how a banner request is made.
package com.ads.control.helper.banner.params

sealed class BannerAdParam {
    class Request private constructor() : BannerAdParam() {
        companion object {
            fun create() = Request()
        }
    }
}
