/*
 * Each public function reads one stored layout string through baseConfig and passes it to pick
 * together with that slot's two candidate ids. The slots fall into three groups: both LFO
 * functions read the LFO layout, the three onboarding functions the onboarding layout, and the two
 * full-screen functions the full-screen layout. Changing one stored value therefore switches a
 * whole group at once.
 */
package com.prisazo.spamcallblocker.callprotect.fo.ad

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig

/**
 * Ad unit ids of the first-open flow's native ads (language and onboarding screens). Each slot
 * takes its Meta-bidding unit when the layout stored from remote config names Meta, else its
 * AdMob unit.
 */
object AdConfigManager {

    /**
     * Case-insensitive substring test: "META_MEDIUM" or "native_meta" selects metaId, while
     * "admob" selects admobId.
     */
    private fun pick(layout: String, admobId: String, metaId: String): String =
        if (layout.contains("meta", ignoreCase = true)) metaId else admobId

    fun LFO1(context: Context): String = pick(
        context.baseConfig.getLayoutAdsLfo(),
        "YOUR_NATIVE_LFO1_AD_UNIT_ID", "YOUR_NATIVE_LFO1_META_AD_UNIT_ID"
    )

    fun LFO2(context: Context): String = pick(
        context.baseConfig.getLayoutAdsLfo(),
        "YOUR_NATIVE_LFO2_AD_UNIT_ID", "YOUR_NATIVE_LFO2_META_AD_UNIT_ID"
    )

    fun Onboarding1(context: Context): String = pick(
        context.baseConfig.getLayoutAdsOb(),
        "YOUR_NATIVE_ONBOARDING1_AD_UNIT_ID", "YOUR_NATIVE_ONBOARDING1_META_AD_UNIT_ID"
    )

    fun Onboarding2(context: Context): String = pick(
        context.baseConfig.getLayoutAdsOb(),
        "YOUR_NATIVE_ONBOARDING2_AD_UNIT_ID", "YOUR_NATIVE_ONBOARDING2_META_AD_UNIT_ID"
    )

    fun Onboarding3(context: Context): String = pick(
        context.baseConfig.getLayoutAdsOb(),
        "YOUR_NATIVE_ONBOARDING3_AD_UNIT_ID", "YOUR_NATIVE_ONBOARDING3_META_AD_UNIT_ID"
    )

    fun OnboardingFullScreen1(context: Context): String = pick(
        context.baseConfig.getLayoutAdsNativeFullScreen(),
        "YOUR_NATIVE_FULLSCREEN1_AD_UNIT_ID", "YOUR_NATIVE_FULLSCREEN1_META_AD_UNIT_ID"
    )

    fun OnboardingFullScreen2(context: Context): String = pick(
        context.baseConfig.getLayoutAdsNativeFullScreen(),
        "YOUR_NATIVE_FULLSCREEN2_AD_UNIT_ID", "YOUR_NATIVE_FULLSCREEN2_META_AD_UNIT_ID"
    )
}
