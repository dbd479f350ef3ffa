/*
 * Shows the onboarding layout with a white status bar and a hidden navigation bar. It extends
 * Hilt_OnBoardingActivity, which works with @AndroidEntryPoint for Hilt injection, and adds
 * nothing beyond this layout setup.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Bundle
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.changeStatusBarColor
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity<ActivityOnboardingBinding>() {
    override fun getViewBinding() = ActivityOnboardingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white)
        hideNavigationBar()

    }
}
