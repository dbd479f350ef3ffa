/*
 * Onboarding screen that shows whether the app holds the default phone and spam roles, lets the
 * user request each role, and may show a native ad. onCreate styles the system bars and logs a
 * view event, then decides once whether ads may load; if they may, a lifecycle observer starts a
 * native ad request on every resume. Two flags shared by that observer and the ad callbacks stop
 * overlapping requests and decide whether a failure hides the ad container. The screen moves on to
 * MainActivity on skip, or as soon as both roles are held after a grant.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.changeStatusBarColor
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultSpamApp
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityAppPermissionBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class AppOpenActivity : BaseClass<ActivityAppPermissionBinding>() {

    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    override fun getViewBinding(): ActivityAppPermissionBinding =
        ActivityAppPermissionBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        changeStatusBarColor(this, R.color.permission_screen_color, true)

        logFirebaseAnalyticsEvent("User view open screen")

        // The observer registered here first sees a RESUMED target state after onCreate returns,
        // so the first ad request starts on the first resume, not here.
        handleAdsLoading()
        initViews()
        handleClicks()
    }

    private fun initViews() {
        updatePhoneButtons()
        updateSpamButtons()
    }

    private fun handleAdsLoading() {
        // With no network or no consent, or with both remote flags off, the container is hidden
        // and no observer is added, so no request is made for the life of this activity.
        if ((isNetworkAvailable(this) && AdsConsentManager.getConsentResult(this))) {
            if (!remoteConfig.getBoolean("native_open_high") &&
                !remoteConfig.getBoolean("native_open")
            ) {
                binding.flAdNative.beInvisible()
            } else {
                lifecycle.addObserver(lifeCycleObserver)
            }
        } else {
            binding.flAdNative.beInvisible()
        }
    }

    /**
     * Set when a request starts and cleared by every callback path; a resume arriving in between
     * returns early, so at most one request is in flight.
     */
    var isHomeFragNativeAdisLoading: Boolean = false
    /**
     * Stays true until the first request ends; only a failure while it is still true hides the
     * container, so a failed reload after an ad has loaded leaves that ad in place.
     */
    var isFirstResume: Boolean = true

    /**
     * Built at construction, so it already exists when handleAdsLoading registers it. Each return
     * to the screen starts a new request unless one is running; with no network nothing is
     * requested and the loading flag stays false, so the next resume can retry.
     */
    private val lifeCycleObserver: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event.targetState) {
            Lifecycle.State.RESUMED -> {

                if (isHomeFragNativeAdisLoading) {
                    Log.w("AppOpennScr", "onStateChanged: NativeAdisLoading....")
                    return@LifecycleEventObserver
                }

                Log.d("AppOpennScr", "onStateChanged: RESUMED loadNativeAd enter number")
                if (isNetworkAvailable(this)) {
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd()
                }
            }

            Lifecycle.State.DESTROYED -> {
                Log.d("AppOpennScr", "onStateChanged: DESTROYED")
                // ON_DESTROY has target state DESTROYED, so the observer unregisters itself as the
                // activity ends.
                lifecycle.removeObserver(lifeCycleObserver)
            }

            else -> {}
        }
    }


    private fun loadNativeAd() {
        // The value "medium" selects custom_native_open_screen; any other value selects
        // native_large_media.
        val nativeLayout =
            if (remoteConfig.getString("ui_ad_native").equals("medium"))
                R.layout.custom_native_open_screen
            else
                R.layout.native_large_media

        // High-priority unit is tried first, falling back to the regular unit
        if (remoteConfig.getBoolean("native_open_high")) {

            AperoAd.getInstance().loadNativePriorityAlternate(
                this,
                "YOUR_NATIVE_OPEN_HIGH_AD_UNIT_ID",
                "YOUR_NATIVE_OPEN_AD_UNIT_ID",
                nativeLayout,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("AppOpennScr", "Native_enter_number_high: onNativeAdLoaded")

                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false
                        AperoAd.getInstance().populateNativeAdView(
                            this@AppOpenActivity,
                            nativeAd,
                            binding.flAdNative,
                            binding.includeShimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("AppOpennScr", "onAdFailedToLoad high")
                        isHomeFragNativeAdisLoading = false
                        if (isFirstResume) {
                            binding.flAdNative.beInvisible()
                        }
                        isFirstResume = false
                    }
                }
            )
        } else if (remoteConfig.getBoolean("native_open")) {

            AperoAd.getInstance().loadNativeAdResultCallback(
                this,

                "YOUR_NATIVE_OPEN_AD_UNIT_ID",
                nativeLayout,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("AppOpennScr", "onNativeAdLoaded")

                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false
                        AperoAd.getInstance().populateNativeAdView(
                            this@AppOpenActivity,
                            nativeAd,
                            binding.flAdNative,
                            binding.includeShimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("AppOpennScr", "onAdFailedToLoad")

                        isHomeFragNativeAdisLoading = false
                        if (isFirstResume) {
                            binding.flAdNative.beInvisible()
                        }
                        isFirstResume = false
                    }
                }
            )
        } else {

            // Reached when neither flag is on at load time, for example after a config change
            // since onCreate; clearing the flag keeps later resumes from being blocked.
            isHomeFragNativeAdisLoading = false
            binding.flAdNative.beInvisible()
        }
    }

    private fun updatePhoneButtons() {
        // When the role is held, the button turns invisible but keeps its space and the checkmark
        // shows; otherwise the checkmark is gone entirely.
        if (isDefaultDialer()) {
            binding.btnGrantPhoneApp.beInvisible()
            binding.imvPhonePermissionGranted.beVisible()
        } else {
            binding.btnGrantPhoneApp.beVisible()
            binding.imvPhonePermissionGranted.beGone()
        }
    }

    private fun updateSpamButtons() {
        if (isDefaultSpamApp(this)) {
            binding.btnGrantSpamApp.beInvisible()
            binding.imvSpamPermissionGranted.beVisible()
        } else {
            binding.btnGrantSpamApp.beVisible()
            binding.imvSpamPermissionGranted.beGone()
        }
    }

    private fun startMain() {
        // Forwards this activity's shortcutType extra, null if none was supplied, and finishes so
        // back navigation does not return here.
        val i = Intent(this, MainActivity::class.java).putExtra(
            "shortcutType",
            intent.getStringExtra("shortcutType")
        )
        startActivity(i)
        finish()
    }

    private fun handleClicks() {
        binding.btnSkip.setOnClickListener {
            startMain()
        }

        binding.btnGrantPhoneApp.setOnClickListener {
            // The row is refreshed whatever the outcome; after a success the screen leaves only
            // when both roles are held, so granting the dialer role while the spam role is missing
            // keeps the user here.
            askDefaultDialerPermission { isSuccess ->
                updatePhoneButtons()
                if (isSuccess) {
                    logFirebaseAnalyticsEvent("")
                    Log.w("appPermScr", "set phone as default")

                    if (isDefaultDialer() && isDefaultSpamApp(this)) {
                        startMain()
                    }
                }
            }
        }

        binding.btnGrantSpamApp.setOnClickListener {

            // Same flow as the phone button, for the spam role.
            askDefaultSpamAppPermission { isSuccess ->
                updateSpamButtons()
                if (isSuccess) {
                    logFirebaseAnalyticsEvent("")
                    Log.w("appPermScr", "set phone as default")

                    if (isDefaultDialer() && isDefaultSpamApp(this)) {
                        startMain()
                    }
                }
            }
        }
    }
}
