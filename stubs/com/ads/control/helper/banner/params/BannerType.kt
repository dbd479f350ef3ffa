// Stand-in for the ad SDK's BannerType (com.ads.control): a plain or a collapsible banner.
package com.ads.control.helper.banner.params

sealed class BannerType {
    object Adaptive : BannerType()

    class Collapsible(val gravity: Gravity) : BannerType() {
        enum class Gravity { Bottom }
    }
}
