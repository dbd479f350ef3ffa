// Stand-in for the FirstOpen SDK's template UI configs (com.apero.firstopen.template1): the layouts and languages of
// its language and onboarding screens, and the onboarding pages' classes.
package com.apero.firstopen.template1

import com.apero.firstopen.template1.model.FOLanguageModel

class FOTemplateUiConfig(val foLanguageConfig: LanguageUiConfig, val foOnboardingConfig: OnboardingUiConfig)

class LanguageUiConfig(
    val layoutFoLanguageId: Int,
    val itemLanguageId: Int,
    val languageFOs: List<FOLanguageModel>,
    val backgroundImage: Int? = null,
    val preselectedLanguage: FOLanguageModel,
)

class OnboardingUiConfig(
    val layoutFoOnboardingId: Int,
    val containsFullScreenAd: Boolean,
    val onboarding1: FOOnboarding.Ui.Content.Onboarding1,
    val onboarding2: FOOnboarding.Ui.Content.Onboarding2,
    val onboarding3: FOOnboarding.Ui.Content.Onboarding3,
    val fullScreen1: FOOnboarding.Ui.FullScreen.OnboardingFullScreen1,
    val fullScreen2: FOOnboarding.Ui.FullScreen.OnboardingFullScreen2,
)

class FOOnboarding {
    sealed class Native(val vId: String) {
        class Onboarding1(vId: String) : Native(vId)
        class Onboarding2(vId: String) : Native(vId)
        class Onboarding3(vId: String) : Native(vId)
        class OnboardingFullScreen1(vId: String) : Native(vId)
        class OnboardingFullScreen2(vId: String) : Native(vId)
    }

    class Ui {
        class Content {
            class Onboarding1(val layoutFoOnboarding1Id: Int)
            class Onboarding2(val layoutFoOnboarding2Id: Int)
            class Onboarding3(val layoutFoOnboarding3Id: Int)
        }

        class FullScreen {
            class OnboardingFullScreen1(val layoutFoFullScreenId: Int)
            class OnboardingFullScreen2(val layoutFoFullScreenId: Int)
        }
    }
}
