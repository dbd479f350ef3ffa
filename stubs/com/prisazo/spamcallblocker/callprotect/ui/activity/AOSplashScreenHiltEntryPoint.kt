// Stand-in for the FirstOpen SDK's splash template (com.apero.firstopen), the base of SplashScreen. It shows no ad,
// language or onboarding screen: it sets the splash layout, reads the splash's configs, fetches remote config, runs
// handleRemoteConfig and afterFetchRemote, and then hands straight on to nextScreen.
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.ads.control.helper.banner.params.BannerSize
import com.apero.firstopen.core.ads.resume.FOResumeAdConfig
import com.apero.firstopen.core.config.SplashConfiguration
import com.apero.firstopen.template1.FOTemplateAdConfig
import com.apero.firstopen.template1.FOTemplateUiConfig
import com.apero.firstopen.template1.SplashAdConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

abstract class AOSplashScreenHiltEntryPoint : ComponentActivity() {
    private val handler = Handler(Looper.getMainLooper())

    protected abstract fun getLayoutRes(): Int

    abstract fun updateUI(savedInstanceState: Bundle?)

    abstract fun initAdResumeAppConfig(): FOResumeAdConfig

    abstract fun getSplashFullScreenType(): SplashConfiguration.SplashAdFullScreenType

    abstract fun initSplashAdConfig(): SplashAdConfig

    abstract fun initTemplateAdConfig(): FOTemplateAdConfig

    abstract fun initTemplateUiConfig(): FOTemplateUiConfig

    abstract fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig)

    abstract fun nextScreen(activity: ComponentActivity, data: Intent)

    open fun afterFetchRemote() {}

    /** Called before a full-screen splash ad is shown; with no ad loaded here, none is shown. */
    open suspend fun interceptorShowFullScreenAd() {}

    open fun getSplashBannerSize(): BannerSize = BannerSize.MEDIUM_RECTANGLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        updateUI(savedInstanceState)
        initAdResumeAppConfig()
        getSplashFullScreenType()
        initSplashAdConfig()
        initTemplateAdConfig()
        initTemplateUiConfig()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) {
            handleRemoteConfig(remoteConfig)
            afterFetchRemote()
            // Posted, so that what handleRemoteConfig itself queued on the main thread runs first.
            handler.post {
                if (!isFinishing && !isDestroyed) nextScreen(this, intent)
            }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
