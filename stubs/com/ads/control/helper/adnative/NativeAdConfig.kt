// Stand-in for the ad SDK's NativeAdConfig (com.ads.control): the ad unit, whether the ad is on, whether it shows its
// NPA label, and the layout the ad would be drawn in.
package com.ads.control.helper.adnative

class NativeAdConfig(
    val id: String,
    val enable: Boolean,
    val isShowNPALabel: Boolean,
    val layoutCustomNative: Int,
)
