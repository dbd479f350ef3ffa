/*
 * Runs the second uninstall survey screen, which asks the user to pick one of seven reasons for
 * uninstalling. When AdsConsentManager.getConsentResult returns true, onCreate requests a native
 * ad and, if the remote flag "inter_uninstall" is on, an interstitial. Tapping Uninstall after
 * choosing a reason shows that interstitial when it is ready and then opens ThankyouActivity.
 * Back, Cancel and the system back key all go through backAndDontWantToUninstall. That method
 * picks the next screen from the default-dialer and spam-app state, the login flag and a remote
 * config string. Selection state lives in isAnyReasonSelected and reloadAd, and the click handlers
 * share it.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.uninstallScreens

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultSpamApp
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityUninstallTwoBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.DefaultPermissionsActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.EnterNumberActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.NewDefaultPermissionsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get

class UninstallTwoActivity :
    BaseClass<ActivityUninstallTwoBinding>() {
    /**
     * Initialised when the activity object is built, through getRemoteConfig from BaseClass.
     * onCreate, backAndDontWantToUninstall and initNativeAd all read from this one instance.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Stays null when consent is false or "inter_uninstall" is off; showInterstitial then skips
     * the ad and calls back at once.
     */
    private var interAd: ApInterstitialAd? = null
    /**
     * Gate for the Uninstall button. The first option tap sets it to true, and no shown code sets
     * it back to false.
     */
    var isAnyReasonSelected = false
    private var nativeAdHelper: NativeAdHelper? = null
    /**
     * Makes sure the native ad is requested again only on the first reason selection, not on every
     * later tap.
     */
    private var reloadAd: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUninstallTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logFirebaseAnalyticsEvent("why_view")

        // Without a true consent result neither ad is requested, so nativeAdHelper and interAd
        // both stay null.
        if (AdsConsentManager.getConsentResult(this)) {
            showNativeAd()
            // Load the interstitial shown before the thank-you screen
            if (remoteConfig["inter_uninstall"].asBoolean()) {

                this.interAd = AperoAd.getInstance()
                    .getInterstitialAds(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNINSTALL")

            }
        } else {
            // Invisible rather than gone, so the ad container still keeps its space in the layout.
            binding.flNative.beInvisible()
        }


        // Must run after setContentView, because every listener is attached to views of the
        // binding assigned above.
        handleClicks()

    }

    override fun getViewBinding(): ActivityUninstallTwoBinding {
        return ActivityUninstallTwoBinding.inflate(layoutInflater)
    }
    /**
     * Pairs each option row with its check icon so that a tap on a row can mark the matching icon.
     */
    private fun setupOptionClickListeners() {
        val optionLayouts = listOf(
            Pair(binding.optionLayout1, binding.ivSelectedIssue1),
            Pair(binding.optionLayout2, binding.ivSelectedIssue2),
            Pair(binding.optionLayout3, binding.ivSelectedIssue3),
            Pair(binding.optionLayout4, binding.ivSelectedIssue4),
            Pair(binding.optionLayout5, binding.ivSelectedIssue5),
            Pair(binding.optionLayout6, binding.ivSelectedIssue6),
            Pair(binding.optionLayout7, binding.ivSelectedIssue7)
        )

        optionLayouts.forEach { (layout, imageView) ->
            layout.setOnClickListener {
                // Passes the whole list so the handler can clear the other six icons.
                handleOptionSelection(optionLayouts, imageView)
            }
        }
    }

    /**
     * Single-choice selection: it resets all seven icons to unchecked and then checks only the
     * tapped one. For example, tapping option 3 and then option 5 leaves only option 5 checked.
     */
    private fun handleOptionSelection(
        optionLayouts: List<Pair<View, ImageView>>,
        selectedImageView: ImageView
    ) {
        optionLayouts.forEach { (_, imageView) ->
            imageView.setImageResource(R.drawable.ic_uncheck_uninstall)
        }
        selectedImageView.setImageResource(R.drawable.ic_check_uninstall)
        isAnyReasonSelected = true
        // Only the first selection sends a second native ad request. If consent was false,
        // nativeAdHelper is null and the safe call does nothing.
        if (reloadAd) {
            reloadAd = false
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        }
    }

    private fun handleClicks() {
        binding.apply {
            backArrow.setOnClickListener {
                logFirebaseAnalyticsEvent("quick_action_survey_2_back_click")
                backAndDontWantToUninstall()
            }
            setupOptionClickListeners()


            cancel.setOnClickListener {
                logFirebaseAnalyticsEvent("quick_action_survey_2_cancel_click")
                backAndDontWantToUninstall()
            }
            uninstall.setOnClickListener {
                logFirebaseAnalyticsEvent("quick_action_survey_2_uninstall_click")
                // With no reason chosen, the user gets a toast and stays on this screen.
                if (isAnyReasonSelected) {
                    // The Boolean passed to the callback is ignored here, and showInterstitial
                    // always passes true anyway.
                    showInterstitial(interAd) {
                        Log.i("showintert", "showInterstitial: ThankyouActivity true")
                        startActivity(Intent(this@UninstallTwoActivity, ThankyouActivity::class.java))
                        finish()


                    }

                } else {
                    toast(getString(R.string.please_select_reason))
                }

            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the navigation bar is hidden again after
        // other screens or ads.
        hideNavigationBar()
    }

    /**
     * When the app is both default dialer and default spam app, a logged-out user goes to
     * EnterNumberActivity with shortcutType "uninstall" and a logged-in user goes to MainActivity.
     * Otherwise a default-permissions screen opens. Every branch finishes this activity.
     */
    private fun backAndDontWantToUninstall() {
        if (isDefaultDialer() && isDefaultSpamApp()) {
            if (!baseConfig.isLoggedIn) {
                startActivity(
                    Intent(this, EnterNumberActivity::class.java)
                        .putExtra("shortcutType", "uninstall")
                )
                finish()

            } else {
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
                finish()
            }

        } else {

            // Any value other than "layout1", including an empty string, leads to
            // NewDefaultPermissionsActivity.
            val firstUserFlow = remoteConfig.getString("set_default_screen")

            if (firstUserFlow == "layout1") {

                startActivity(
                    Intent(
                        this,
                        DefaultPermissionsActivity::class.java
                    ).putExtra("shortcutType", "uninstall")
                )
                finish()
            } else {
                startActivity(
                    Intent(
                        this,
                        NewDefaultPermissionsActivity::class.java
                    ).putExtra("shortcutType", "uninstall")
                )
                finish()
            }
        }
    }

    private fun showNativeAd() {
        this.nativeAdHelper = this.initNativeAd()
        nativeAdHelper?.setNativeContentView(binding.flNative)?.setTagForDebug(("NATIVE=>>>"))
        nativeAdHelper?.setShimmerLayoutView(
            binding.shimmerContainerNative
        )
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())

    }

    private fun initNativeAd(): NativeAdHelper? {
        // The one remote flag controls both whether the ad is enabled and whether the NPA label
        // shows.
        val adNativeOn = remoteConfig.getBoolean("native_reason_uninstall")

        val nativeAdConfig =
            NativeAdConfig(
                id = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_REASON_UNINSTALL",
                enable = adNativeOn,
                isShowNPALabel = adNativeOn,
                layoutCustomNative = R.layout.custom_native_admob_button_top
            )
        return NativeAdHelper(this, this, nativeAdConfig)

    }

    private fun showInterstitial(interAd: ApInterstitialAd?, callback: (isSuccess: Boolean) -> Unit) {
        Log.i("showintert", "showInterstitial: ThankyouScreen")
        // The ad is shown only if it was loaded and reports ready. A null or unready ad sends the
        // user straight on through the callback.
        if (interAd != null && interAd.isReady) {
            AperoAd.getInstance().forceShowInterstitial(
                this,
                interAd,
                object : AperoAdCallback() {

                    // Navigation continues only after the ad is dismissed, so ThankyouActivity
                    // opens behind the closed ad.
                    override fun onAdClosed() {
                        super.onAdClosed()

                        Log.i("showintert", "onNextAction: inter ThankyouScreen")
                        callback(true)
                    }

                    override
                            // A failure to show still calls callback(true), so the user reaches
                            // the thank-you screen whether or not the ad appeared.
                            fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.i("showintert", "onAdFailedToShow: inter ThankyouScreen")
                        callback(true)
                    }

                },
                true
            )


        } else {
            Log.i("showintert", "inter ThankyouScreen: Ad is not ready")
            callback(true)
        }

    }
    /**
     * Same routing as the back arrow and Cancel, but it logs a different event name, without "_2".
     */
    override fun onBackPressed() {
        logFirebaseAnalyticsEvent("quick_action_survey_back_click")
        backAndDontWantToUninstall()
    }


}
