// Stand-in for the ad SDK's BannerSize (com.ads.control): the size asked of a banner.
package com.ads.control.helper.banner.params

enum class BannerSize {
    MEDIUM_RECTANGLE,
}
