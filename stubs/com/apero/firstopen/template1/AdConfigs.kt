// Stand-in for the FirstOpen SDK's template ad configs (com.apero.firstopen.template1): the ad units of the splash,
// language and onboarding screens. The stand-in shows none of them.
package com.apero.firstopen.template1

import com.apero.firstopen.core.ads.AdUnitId

class SplashAdConfig(val auidBannerSplash: AdUnitId, val auidBannerSplashPlaceholder: AdUnitId)

class FOTemplateAdConfig(val languageAdConfig: LanguageAdConfig, val onboardingAdConfig: OnboardingAdConfig)

class LanguageAdConfig(
    val nativeLanguage1: FOLanguage.Native.NativeLanguage1,
    val nativeLanguage2: FOLanguage.Native.NativeLanguage2,
    val backgroundImage: Int? = null,
)

class OnboardingAdConfig(
    val native1: FOOnboarding.Native.Onboarding1,
    val native2: FOOnboarding.Native.Onboarding2,
    val native3: FOOnboarding.Native.Onboarding3,
    val fullScreen1: FOOnboarding.Native.OnboardingFullScreen1,
    val fullScreen2: FOOnboarding.Native.OnboardingFullScreen2,
)

class FOLanguage {
    sealed class Native(val vId: String) {
        class NativeLanguage1(vId: String) : Native(vId)
        class NativeLanguage2(vId: String) : Native(vId)
    }
}
