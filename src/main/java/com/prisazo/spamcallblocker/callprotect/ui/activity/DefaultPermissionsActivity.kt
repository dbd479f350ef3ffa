/*
 * A screen that asks the user to make the app the default dialer. Once that is granted, it opens
 * PermissionActivity with the shortcutType extra and finishes. When the network is up and ad
 * consent is given, it registers a lifecycle observer that loads a native ad on each resume;
 * otherwise the ad container is hidden. The isHomeFragNativeAdisLoading flag stops a resume from
 * starting a second load while one is pending. The isFirstResume flag decides whether a failed
 * load hides the container. A remote config switch can turn the ad off.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.TutorialDefaultDialerDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityDefaultPermissionBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class DefaultPermissionsActivity : BaseClass<ActivityDefaultPermissionBinding>() {
    var isFromShortCut: String? = null
/**
 * Read once, when the activity object is constructed, and used for every later ad decision.
 */
private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    var isFirstResume = true
    var isHomeFragNativeAdisLoading: Boolean = false

    override fun getViewBinding() = ActivityDefaultPermissionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // The template turns a missing extra into the literal text "null" rather than a null
        // value, and that text is what gets forwarded to PermissionActivity.
        isFromShortCut="${intent.getStringExtra("shortcutType")}"
        if (isNetworkAvailable()) {
            // Ads are requested only when the consent result is true; without consent the
            // container is removed from the layout.
            if (AdsConsentManager.getConsentResult(this)) {

                handleEnterNumberNativeAdLoading()


            }else{
                binding.flAdNative.beGone()
            }
        }else{
            binding.flAdNative.beGone()
        }

        logFirebaseAnalyticsEvent("set_call_app_default_view")


        // The dialer prompt is raised straight away on creation, so the user does not have to tap
        // Next first.
        askDefaultsPermissions()
        handleClicks()
    }
    private fun handleEnterNumberNativeAdLoading() {
        lifecycle.addObserver(lifeCycleObserver)
    }

    private val lifeCycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_RESUME has RESUMED as its target state, so every return to the foreground
            // tries a new load.
            if (event.targetState == Lifecycle.State.RESUMED) {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w("defpermission", "onStateChanged: NativeAdisLoading....")
                        // Returning here keeps a second request from starting while the first has
                        // not yet reported back.
                        return
                    }
                    Log.d("defpermission", "onStateChanged: RESUMED loadNativeAd def permission")
                    // The flag is set only when a request is actually made, so an offline resume
                    // leaves it false and the next resume tries again.
                    if (isNetworkAvailable()) {
                        isHomeFragNativeAdisLoading = true
                        loadNativeAd()
                    }
            }else if (event.targetState == Lifecycle.State.DESTROYED) {
                Log.d("defpermission", "onStateChanged: DESTROYED")
                // Detaches the observer on destroy so it is not called for this finished activity.
                lifecycle.removeObserver(this)
            }
        }
    }

    private fun loadNativeAd() {
        // Firebase returns false for a missing boolean key, so if the key is absent the ad is
        // hidden.
        if (remoteConfig.getBoolean("show_ad_set_app_default")) {// set app default
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.custom_native_default_app_screen,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("defpermission", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading=false
                        // Once any ad has loaded, a later failure keeps the old ad visible. For
                        // example, a first resume that succeeds sets this to false, and a failing
                        // second resume then leaves the container shown.
                        if (isFirstResume) isFirstResume = false
                        binding.flAdNative.beVisible()
                        AperoAd.getInstance().populateNativeAdView(
                            this@DefaultPermissionsActivity,
                            nativeAd,
                            binding.flAdNative,
                            binding.includeShimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("defpermission", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading=false
                        // The container is hidden only if the very first load fails; failures on
                        // later resumes change nothing on screen.
                        if (isFirstResume) {
                            binding.flAdNative.beInvisible()
                            isFirstResume = false
                        }
                    }
                })
        } else {
            // No request was made, so the flag is cleared here, otherwise later resumes would
            // return early for good.
            isHomeFragNativeAdisLoading=false
            binding.flAdNative.beInvisible()
        }
    }

    private fun handleClicks() {
        binding.btnNext.setOnClickListener {
            // If the app is already the default dialer, the user moves on; otherwise the system
            // prompt is raised again.
            if (isDefaultDialer()) {
                baseConfig.isDefaultsPermissionsEnabled = true
                startActivity(
                    Intent(this, PermissionActivity::class.java)
                        .putExtra("shortcutType",isFromShortCut)
                )
                finish()
            } else {
                askDefaultsPermissions()
            }
        }
        binding.tvTutorial.setOnClickListener {
            // When the tutorial dialog closes through its callback, it re-runs the default dialer
            // request.
            TutorialDefaultDialerDialog(this){
                askDefaultsPermissions()
            }
        }
    }

    private fun askDefaultsPermissions() {
        logFirebaseAnalyticsEvent("permission_set_as_default_click")
        // If the request is denied, nothing happens and the user stays on this screen to try
        // again.
        askDefaultDialerPermission { granted ->
            if (granted) {
                logFirebaseAnalyticsEvent("set_call_app_default_success")
                baseConfig.isDefaultsPermissionsEnabled = true
                startActivity(
                    Intent(this, PermissionActivity::class.java)
                        .putExtra("shortcutType",isFromShortCut)
                )
                finish()
            }
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Closes every activity in the task, so going back leaves the app instead of returning to
        // an earlier screen.
        finishAffinity()
    }

}
