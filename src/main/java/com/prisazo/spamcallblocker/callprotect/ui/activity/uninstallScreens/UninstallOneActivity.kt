/*
 * Runs the first step of the uninstall survey: it logs a view event, wires the option buttons and
 * shows a native ad only when consent was recorded. Most buttons and the back paths lead into
 * backAndDontWantToUninstall, which moves the user away from uninstalling. It checks whether the
 * app holds both the default-dialer and default-spam roles. If it holds both, the user goes to the
 * number-entry screen or the main screen depending on login state. Otherwise the
 * "set_default_screen" remote-config string picks one of two default-permission screens. Only
 * wantUninstall moves forward, to UninstallTwoActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.uninstallScreens

import android.content.Intent
import android.os.Bundle
import com.ads.control.admob.AdsConsentManager
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultSpamApp
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityUninstallOneBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.DefaultPermissionsActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.EnterNumberActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.NewDefaultPermissionsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class UninstallOneActivity : BaseClass<ActivityUninstallOneBinding>() {

    /**
     * Read once per activity instance in the property initializer; used both for routing and for
     * the ad configuration.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUninstallOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logFirebaseAnalyticsEvent("problem_view")
        handleClicks()
        if (AdsConsentManager.getConsentResult(this)) {
            showNativeAd()
        } else {
            binding.flNative.beInvisible()
        }
    }

    override fun getViewBinding(): ActivityUninstallOneBinding {
        return ActivityUninstallOneBinding.inflate(layoutInflater)
    }

    /**
     * Each listener logs its own event name before acting; backArrow and onBackPressed share the
     * same event name.
     */
    private fun handleClicks() {
        val activity = this@UninstallOneActivity
        binding.backArrow.setOnClickListener {
            activity.logFirebaseAnalyticsEvent("quick_action_survey_back_click")
            activity.backAndDontWantToUninstall()
        }
        binding.dontUninstall.setOnClickListener {
            activity.logFirebaseAnalyticsEvent("quick_action_survey_1_dont_uninstall_click")
            activity.backAndDontWantToUninstall()
        }
        binding.reloadBtn.setOnClickListener {
            activity.logFirebaseAnalyticsEvent("quick_action_survey_1_reload_click")
            activity.backAndDontWantToUninstall()
            finish()
        }
        binding.accessBtn.setOnClickListener {
            activity.logFirebaseAnalyticsEvent("quick_action_survey_1_access_click")
            activity.backAndDontWantToUninstall()
            finish()
        }
        binding.callAgainBtn.setOnClickListener {
            activity.logFirebaseAnalyticsEvent("quick_action_survey_1_submit_click")
            activity.backAndDontWantToUninstall()
        }
        binding.wantUninstall.setOnClickListener {
            activity.logFirebaseAnalyticsEvent("quick_action_survey_1_still_want_to_click")
            // This screen is not finished here, so going back from UninstallTwoActivity returns to
            // this survey step.
            startActivity(Intent(this@UninstallOneActivity, UninstallTwoActivity::class.java))
        }
    }

    /**
     * super is not called, so back routes the user like backArrow instead of just closing the
     * screen.
     */
    override fun onBackPressed() {
        logFirebaseAnalyticsEvent("quick_action_survey_back_click")
        backAndDontWantToUninstall()
    }

    /**
     * Every branch starts one activity and then finishes this one. Examples: both roles held and
     * not logged in go to EnterNumberActivity. Both roles held and logged in go to MainActivity.
     * Missing either role with "layout1" goes to DefaultPermissionsActivity.
     */
    private fun backAndDontWantToUninstall() {
        // Both roles must be held; losing either one sends the user to a set-default screen
        // instead.
        if (isDefaultDialer() && isDefaultSpamApp()) {
            if (!baseConfig.isLoggedIn) {
                // The "shortcutType" extra set to "uninstall" is passed to the next screen on
                // every branch except MainActivity.
                startActivity(
                    Intent(this, EnterNumberActivity::class.java).putExtra(
                        "shortcutType",
                        "uninstall"
                    )
                )
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else {
            val setDefaultScreen = remoteConfig.getString("set_default_screen")
            // This is an exact, case-sensitive match, so any other remote value opens
            // NewDefaultPermissionsActivity.
            if (setDefaultScreen == "layout1") {
                startActivity(
                    Intent(
                        this@UninstallOneActivity,
                        DefaultPermissionsActivity::class.java
                    ).putExtra(
                        "shortcutType",
                        "uninstall"
                    )
                )
                finish()
            } else {
                startActivity(
                    Intent(
                        this@UninstallOneActivity,
                        NewDefaultPermissionsActivity::class.java
                    ).putExtra(
                        "shortcutType",
                        "uninstall"
                    )
                )
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar()
    }

    private fun showNativeAd() {
        val helper = initNativeAd()
        helper.setNativeContentView(binding.flNative)
            .setTagForDebug("NATIVE=>>>")
        // Unlike the thank-you screen, the shimmer container sits inside the included shimmer
        // layout.
        helper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        helper.requestAds(NativeAdParam.Request.create())
    }

    private fun initNativeAd(): NativeAdHelper {
        // The same remote-config key as the thank-you screen sets both flags, but this screen uses
        // a layout without media.
        val smallNativeData = remoteConfig.getBoolean("native_reason_uninstall")
        val nativeAdConfig = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            smallNativeData,
            smallNativeData,
            R.layout.custom_native_admob_button_top_without_media
        )
        return NativeAdHelper(this@UninstallOneActivity, this@UninstallOneActivity, nativeAdConfig)
    }

}
