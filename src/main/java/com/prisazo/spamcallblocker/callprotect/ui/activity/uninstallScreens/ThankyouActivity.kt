/*
 * Shows the closing screen of the uninstall survey and then sends the user to this app's system
 * details page. It logs a view event, then loads a native ad if consent was recorded, or hides the
 * ad container if not. onCreate starts a three-second delay on an IO coroutine. If that delay
 * finishes without being cancelled, a Main-thread coroutine opens the details page and finishes
 * every activity in the task's affinity. onDestroy cancels the delay, so leaving the screen early
 * skips the redirect.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.uninstallScreens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.ads.control.admob.AdsConsentManager
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityThankyouBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThankyouActivity : BaseClass<ActivityThankyouBinding>() {

    override fun getViewBinding(): ActivityThankyouBinding {
        return ActivityThankyouBinding.inflate(layoutInflater)
    }

    /**
     * Read only by initNativeAd to pick the ad flags.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    private var delayJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityThankyouBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logFirebaseAnalyticsEvent("thank_you_view")
        if (AdsConsentManager.getConsentResult(this)) {
            showNativeAd()
        } else {
            binding.flNative.beInvisible()
        }

        // The job only waits; the redirect hangs on its completion so that cancelling this one job
        // stops it.
        delayJob = CoroutineScope(Dispatchers.IO).launch {
            delay(3000)
        }
        // cause is non-null when the job was cancelled, for example by onDestroy, so a cancelled
        // wait never opens settings.
        delayJob?.invokeOnCompletion { cause ->
            if (cause != null) return@invokeOnCompletion
            // After the delay, open this app's system details page
            CoroutineScope(Dispatchers.Main).launch {
                // The completion handler may run on an IO thread, so the work moves to Main.
                // Re-checking isDestroyed covers a completion that lands after the screen was torn
                // down.
                if (isDestroyed) return@launch
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // Builds a "package" scheme URI from this app's package name, which the
                        // details-settings action resolves to this app.
                        data = Uri.fromParts("package", packageName, null)
                    }
                startActivity(intent)
                // Finishes this screen and the earlier survey screens below it in the same
                // affinity.
                finishAffinity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar()
    }

    override fun onDestroy() {
        // Cancelling makes the completion handler receive a non-null cause, so no redirect fires.
        delayJob?.cancel()
        super.onDestroy()
    }

    private fun showNativeAd() {
        // The content and shimmer views are handed to the helper before requestAds is called.
        val helper = initNativeAd()
        helper.setNativeContentView(binding.flNative)
            .setTagForDebug("NATIVE=>>>")
        helper.setShimmerLayoutView(binding.shimmerContainerNative)
        helper.requestAds(NativeAdParam.Request.create())
    }

    private fun initNativeAd(): NativeAdHelper {
        // One remote-config boolean feeds both flag arguments; getBoolean yields false when the
        // key has no value.
        val smallNativeData = remoteConfig.getBoolean("native_reason_uninstall")
        val nativeAdConfig = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            smallNativeData,
            smallNativeData,
            R.layout.custom_native_admob_button_bottom
        )
        return NativeAdHelper(this@ThankyouActivity, this@ThankyouActivity, nativeAdConfig)
    }

}
