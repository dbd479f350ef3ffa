// Stand-in for the ad SDK's banner configs (com.ads.control): which ad unit(s) a banner helper asks for.
package com.ads.control.helper.banner

import com.ads.control.helper.banner.params.BannerType

sealed class BannerConfig(val canShowAds: Boolean)

class BannerAdConfig(
    val idAds: String,
    val isEnableReload: Boolean,
    val isCollapsible: Boolean,
    val bannerType: BannerType = BannerType.Adaptive,
) : BannerConfig(isEnableReload)

class BannerAdHighFloorConfig(
    val idAdsPriority: String,
    val idAdsNormal: String,
    val isEnableReload: Boolean,
    val isCollapsible: Boolean,
) : BannerConfig(isEnableReload)
