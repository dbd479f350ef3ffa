/*
 * An onboarding step that asks for three default roles and lets the user go on only once the
 * dialer role is held. The switches keep no state of their own: updateSwitches reads the current
 * role holders on each onResume and after every role request, so they follow the system even when
 * roles change outside the app. A tap on a card or on its switch goes to the same ask function for
 * that role, which returns early if the role is already held. A native ad loads only with a
 * network connection, ad consent and a remote-config flag.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultMessenger
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultSpamApp
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityNewDefaultPermissionBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

/**
 * The second form of DefaultPermissionsActivity: one switch each for the default dialer, caller-ID
 * and spam app, and SMS app roles. The dialer role is the one required, as on the first form: once
 * it is held, Next records the step as done and moves on to NewPermissionActivity with the
 * shortcut type.
 */
class NewDefaultPermissionsActivity : BaseClass<ActivityNewDefaultPermissionBinding>() {
    /**
     * Shortcut type from the launching intent, passed on unchanged to NewPermissionActivity by
     * goNext.
     */
    var isFromShortCut: String? = null

    override fun getViewBinding() = ActivityNewDefaultPermissionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // Built with a string template, so a missing extra becomes the text "null" rather than a
        // null value.
        isFromShortCut = "${intent.getStringExtra("shortcutType")}"
        // Without a connection or without consent the ad slot is removed at once and no request is
        // made.
        if (isNetworkAvailable() && AdsConsentManager.getConsentResult(this)) {
            loadNativeAd()
        } else {
            binding.flAdNative.beGone()
        }
        logFirebaseAnalyticsEvent("set_call_app_default_view")
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        updateSwitches()
    }

    /**
     * Called after every tap, so the automatic toggle of a tapped switch is overwritten with the
     * role's actual state.
     */
    private fun updateSwitches() {
        binding.swDefaultPermission.isChecked = isDefaultDialer()
        binding.swSpamPermission.isChecked = isDefaultSpamApp()
        binding.swSmsPermission.isChecked = isDefaultMessenger()
    }

    private fun loadNativeAd() {
        // Third condition for the ad: the remote-config flag; when it is off the slot is removed
        // just as when loading fails.
        if (getRemoteConfig().getBoolean("show_ad_set_app_default")) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.custom_native_default_app_screen,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // The slot is made visible only once an ad has arrived, and the shimmer
                        // container is passed along with it to the populate call.
                        binding.flAdNative.beVisible()
                        AperoAd.getInstance().populateNativeAdView(
                            this@NewDefaultPermissionsActivity,
                            nativeAd,
                            binding.flAdNative,
                            binding.includeShimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        binding.flAdNative.beGone()
                    }
                })
        } else {
            binding.flAdNative.beGone()
        }
    }

    private fun handleClicks() {
        binding.cvDefaultPermission.setOnClickListener { askDialer() }
        binding.swDefaultPermission.setOnClickListener { askDialer() }
        binding.cvSpamPermission.setOnClickListener { askSpamApp() }
        binding.swSpamPermission.setOnClickListener { askSpamApp() }
        binding.cvSmsPermission.setOnClickListener { askSms() }
        binding.swSmsPermission.setOnClickListener { askSms() }
        // Next never advances without the dialer role; without it, a tap prompts for the role
        // again instead.
        binding.btnNext.setOnClickListener {
            if (isDefaultDialer()) {
                goNext()
            } else {
                askDialer()
            }
        }
    }

    private fun askDialer() {
        // The click is logged even when the role is already held and no request follows.
        logFirebaseAnalyticsEvent("permission_set_as_default_click")
        if (isDefaultDialer()) {
            updateSwitches()
            return
        }
        // The switches are refreshed whatever the result, so a refused request returns the switch
        // to off; the success event is logged only when the role is granted.
        askDefaultDialerPermission { granted ->
            updateSwitches()
            if (granted) logFirebaseAnalyticsEvent("set_call_app_default_success")
        }
    }

    private fun askSpamApp() {
        if (isDefaultSpamApp()) {
            updateSwitches()
            return
        }
        askDefaultSpamAppPermission { updateSwitches() }
    }

    private fun askSms() {
        if (isDefaultMessenger()) {
            updateSwitches()
            return
        }
        askDefaultSMSPermission { updateSwitches() }
    }

    private fun goNext() {
        // Marks this step as done before leaving, so it is recorded even though the next screen is
        // started right after.
        baseConfig.isDefaultsPermissionsEnabled = true
        startActivity(
            Intent(this, NewPermissionActivity::class.java)
                .putExtra("shortcutType", isFromShortCut)
        )
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Back closes every activity of the task instead of returning to an earlier onboarding
        // screen.
        finishAffinity()
    }
}
