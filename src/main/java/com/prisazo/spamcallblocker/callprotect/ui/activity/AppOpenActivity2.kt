/*
 * Entry screen that shows one of two info images with its matching text, offers a Continue button
 * to MainActivity, and may show a native ad. onCreate styles the system bars and logs a view
 * event, then decides once whether ads may load, fills the info views and wires the button. When
 * ads are allowed, a lifecycle observer requests a native ad on each resume. Two flags shared by
 * the observer and the ad callbacks prevent overlapping requests and decide whether a failure
 * hides the ad container.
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
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityAppOpen2Binding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.random.Random

class AppOpenActivity2 : BaseClass<ActivityAppOpen2Binding>() {

    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * The two arrays are read with the same index, so entry i of each forms one image and text
     * pair; they must keep the same length and order.
     */
    private val infoImages = intArrayOf(R.drawable.ic_info_spam, R.drawable.ic_info_search)
    private val infoImagesLabel =
        intArrayOf(R.string.info_des1, R.string.info_des2)

    override fun getViewBinding(): ActivityAppOpen2Binding =
        ActivityAppOpen2Binding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        changeStatusBarColor(this, R.color.white, true)

        logFirebaseAnalyticsEvent("User view open screen")

        handleAdsLoading()
        initViews()
        handleClicks()
    }

    private fun initViews() {
        // The upper bound is exclusive, giving 0 or 1, both valid for the two-element arrays;
        // adding a pair needs this bound raised to match.
        val index = Random.nextInt(0, 2)
        // Any exception here is swallowed, leaving the image and text as the layout inflated them.
        try {
            val image: Int = infoImages[index]
            val label: Int = infoImagesLabel[index]

            binding.imvInfo.setImageResource(image)
            binding.tvInfoDescription.setText(label)
        } catch (e: Exception) {
        }
    }

    private fun handleAdsLoading() {
        // With no network or no consent, or with both remote flags off, the container is hidden
        // and no observer is added, so no ad is requested.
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
     * Set when a request starts and cleared by every callback path, so a resume during a request
     * does not start a second one.
     */
    var isHomeFragNativeAdisLoading: Boolean = false
    /**
     * Only a failure before any request has finished hides the container; a failed reload after a
     * loaded ad leaves that ad showing.
     */
    var isFirstResume: Boolean = true

    /**
     * Each return to the screen starts a new request unless one is running; with no network
     * nothing is requested and the loading flag stays false, so the next resume retries.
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
                            this@AppOpenActivity2,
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
                            this@AppOpenActivity2,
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
            // Reached when neither flag is on at load time; clearing the flag keeps later resumes
            // from being blocked.
            isHomeFragNativeAdisLoading = false
            binding.flAdNative.beInvisible()
        }
    }

    /**
     * Starts MainActivity without extras and finishes so back navigation does not return here.
     */
    private fun startMain() {
        val i = Intent(this, MainActivity::class.java)
        startActivity(i)
        finish()
    }

    private fun handleClicks() {

        binding.btnContinue.setOnClickListener {
            startMain()
        }
    }
}
