/*
 * Runs the splash step that sits between every launch source and the app's real screens: launcher
 * taps, in-app notifications, home-screen shortcuts and overlay windows. onCreate starts the
 * notification-permission request at once, then copies the notification extras of the launching
 * intent into private flags and into static fields on other screens. While the splash shows, the
 * overridden hooks supply ad and first-open UI configuration, and handleRemoteConfig copies remote
 * values into the base config, into the shared remoteAds field and into the dynamic shortcuts.
 * When nextScreen is called, startSplash picks one of three routes: notification, shortcut or
 * normal start. startMain reads the flags set earlier, together with shoulUpdateApp and remoteAds,
 * so those must be filled in before it runs to take effect.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

import com.ads.control.ads.AperoAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.banner.params.BannerSize
import com.apero.firstopen.FirstOpenSDK
import com.apero.firstopen.core.ads.AdUnitId
import com.apero.firstopen.core.ads.resume.FOResumeAdConfig
import com.apero.firstopen.core.ads.resume.FOResumeAdType
import com.apero.firstopen.core.config.SplashConfiguration
import com.apero.firstopen.core.data.model.FOLanguageItem
import com.apero.firstopen.template1.FOLanguage
import com.apero.firstopen.template1.FOOnboarding
import com.apero.firstopen.template1.FOTemplateAdConfig
import com.apero.firstopen.template1.FOTemplateUiConfig
import com.apero.firstopen.template1.FlowStatusCallback
import com.apero.firstopen.template1.LanguageAdConfig
import com.apero.firstopen.template1.LanguageResult
import com.apero.firstopen.template1.LanguageUiConfig
import com.apero.firstopen.template1.OnboardingAdConfig
import com.apero.firstopen.template1.OnboardingUiConfig
import com.apero.firstopen.template1.SplashAdConfig
import com.apero.firstopen.template1.data.FlowStatus
import com.apero.firstopen.template1.model.FOLanguageModel
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.OverlayWindow
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_POST_NOTIFICATIONS
import com.prisazo.spamcallblocker.callprotect.commons.changeLanguage
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getPermissionString
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultSpamApp
import com.prisazo.spamcallblocker.callprotect.commons.isTiramisuPlus
import com.prisazo.spamcallblocker.callprotect.commons.refreshLanguageStrings
import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.ui.activity.settings.ThemesActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.uninstallScreens.UninstallOneActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SplashScreen : AOSplashScreenHiltEntryPoint() {
    /**
     * Request code shared by every runtime permission request made here;
     * onRequestPermissionsResult only acts on results that carry this code.
     */
    private val GENERIC_PERM_HANDLER: Int = 100
    /**
     * Single deferred for the notification-permission answer, so the dialog is requested at most
     * once per activity instance. It is lazy so nothing touches lifecycleScope before onCreate
     * forces it with start(). interceptorShowFullScreenAd later awaits this same deferred.
     */
    private val requestNotificationDeferred: Deferred<Boolean> by lazy {
        lifecycleScope.async {
            requestNotificationPermission()
        }
    }
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    val TAG = "SplashTag"
    private var isRemoteFetch = false

    /**
     * Single pending-callback slot. Each handlePermission call clears it, so if a second request
     * is made before the first result arrives, only the latest callback ever receives a result.
     */
    var actionOnPermissionHandlePermission: ((Boolean) -> Unit)? = null
    /**
     * True from the moment a permission dialog is requested until its result arrives in
     * onRequestPermissionsResult.
     */
    var isAskingPermissionsHandlePermission = false

    /**
     * If the permission is already held, the callback runs synchronously with true and no dialog
     * is shown. Otherwise the callback is parked in actionOnPermissionHandlePermission and the
     * answer arrives later through onRequestPermissionsResult.
     */
    fun handlePermission(permissionId: Int, callback: (Boolean) -> Unit) {
        Log.d("testblinkk", "handlePermission...1");
        actionOnPermissionHandlePermission = null

        if (hasPermission(this, permissionId)) {
            Log.d("testblinkk", "handlePermission...2");
            callback(true)
        } else {
            Log.d("testblinkk", "handlePermission...3");
            isAskingPermissionsHandlePermission = true
            actionOnPermissionHandlePermission = callback
            // Converts the app's numeric permission id into the manifest permission string that
            // the system request needs.
            val permString = getPermissionString(this, permissionId)
            ActivityCompat.requestPermissions(this, arrayOf(permString), GENERIC_PERM_HANDLER)
        }
    }

    /**
     * On releases before Tiramisu, notifications need no runtime grant, so the callback receives
     * true right away without a dialog.
     */
    fun handleNotificationPermission(callback: (Boolean) -> Unit) {
        Log.d("testblinkk", "handleNotificationPermission...4");
        // The version check happens before handlePermission, because PERMISSION_POST_NOTIFICATIONS
        // is only requested where that permission exists at runtime.
        if (!isTiramisuPlus()) {
            Log.d("testblinkk", "handleNotificationPermission...5");
            callback(true)
        } else {
            Log.d("testblinkk", "handleNotificationPermission...6");
            handlePermission(PERMISSION_POST_NOTIFICATIONS) { isGranted ->
                Log.d("testblinkk", "handleNotificationPermission...7");
                callback(isGranted)
            }
        }
    }

    /**
     * Cached answer to the notification request: null means not asked or not yet answered,
     * otherwise the last grant result.
     */
    private var notificationPermissionGranted: Boolean? = null

    /**
     * Turns the callback-based permission flow into a suspend call. A cached answer returns
     * immediately; otherwise the coroutine stays suspended until the user answers the dialog or
     * the callback fires synchronously because the permission is already held.
     */
    suspend fun requestNotificationPermission(): Boolean {
        Log.d("testblinkk", "requestNotificationPermission...8")
        notificationPermissionGranted?.let {
            Log.d("testblinkk", "requestNotificationPermission...9, using cached result")
            return it
        }
        return suspendCoroutine { continuation ->
            handleNotificationPermission { isGranted ->
                Log.d("testblinkk", "requestNotificationPermission...9")
                // The cache is written before the resume, so a later call returns the stored
                // answer without asking again.
                notificationPermissionGranted = isGranted
                // The callback may fire more than once; a second resume is ignored
                runCatching {
                    if (continuation.context.isActive) {
                        continuation.resume(isGranted)
                    }
                }
            }
        }
    }

    /**
     * The order matters: the permission request starts first so the dialog can come up while the
     * splash shows, and window styling and the analytics event are applied before the
     * duplicate-launch check can finish the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(TAG, "onCreate: Run")
        // Forces the lazy deferred into existence, which launches requestNotificationPermission in
        // lifecycleScope.
        requestNotificationDeferred.start()
        hideNavigationBar()
        window.statusBarColor = Color.parseColor("#2B53D7")
        // Light status-bar icons are turned off, so the icons are drawn light against the dark
        // blue bar set on the line above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        logFirebaseAnalyticsEvent("splash_view")

        // A launcher MAIN intent that lands in a task where this activity is not the root means
        // the app is already running. Finishing here returns the user to the existing task instead
        // of stacking a second splash on top of it.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }

        // Each extra block below uses the same pattern: the field changes only when the extra is
        // present, so absent extras leave it false. startMain reads these fields when it chooses
        // the destination.
        if (intent.hasExtra("SET_SPAM_APP_NOTIFICATION")) {
            setSpamAppNotification =
                intent.getBooleanExtra("SET_SPAM_APP_NOTIFICATION", false)
            if (setSpamAppNotification) {
                logFirebaseAnalyticsEvent("User click noti active spam call")
                // Static flag on MainActivity, read there. It is set only when the extra is true.
                MainActivity.setSpamAppNotification = true
            }
        }

        if (intent.hasExtra("DIWALI_APP_NOTIFICATION")) {
            comingFromDiwaliNotification =
                intent.getBooleanExtra("DIWALI_APP_NOTIFICATION", false)
            if (comingFromDiwaliNotification) {
                // Static flag on ThemesActivity. startMain also sends these users to
                // ThemesActivity.
                ThemesActivity.isComingToClaimReward = true
            }
        }

        if (intent.hasExtra("SEARCH_NUMBER_APP_NOTIFICATION")) {
            logFirebaseAnalyticsEvent("User click noti no delete")
            gotoSearchNumberNotification =
                intent.getBooleanExtra("SEARCH_NUMBER_APP_NOTIFICATION", false)
        }

        if (intent.hasExtra("GOTO_MESSAGES_ANONY_APP_NOTIFICATION")) {
            gotoMessagesAnony =
                intent.getBooleanExtra("GOTO_MESSAGES_ANONY_APP_NOTIFICATION", false)
        }

        if (intent.hasExtra("CLICKED_HIDE_APP_NOTIFICATION")) {
            clickedHideApp =
                intent.getBooleanExtra("CLICKED_HIDE_APP_NOTIFICATION", false)
            if (clickedHideApp) {
                logFirebaseAnalyticsEvent("User click Noti hide app")
            }
        }
        // Both profile-view notifications open the same fragment. profileViewsOpenType tells them
        // apart: 1 for the lock-screen notification, 2 for the status-bar one.
        if (intent.hasExtra("CLICKED_PROFILE_LOCKSCREEN_NOTIFICATION")) {
            val clickedLockScreenNotification =
                intent.getBooleanExtra("CLICKED_PROFILE_LOCKSCREEN_NOTIFICATION", false)
            if (clickedLockScreenNotification) {
                MainActivity.shouldOpenProfileViewsFragment = true
                MainActivity.profileViewsOpenType = 1
            }
        }
        if (intent.hasExtra("PROFILEVIEW__STATUSBAR_NOTIFICATION")) {
            val clickedProfileViews =
                intent.getBooleanExtra("PROFILEVIEW__STATUSBAR_NOTIFICATION", false)
            if (clickedProfileViews) {
                MainActivity.shouldOpenProfileViewsFragment = true
                MainActivity.profileViewsOpenType = 2
                // Only the status-bar variant logs an analytics event; the lock-screen variant
                // sets the same flags without logging.
                logFirebaseAnalyticsEvent("noti_status_who_viewed_click")
            }
        }

        if (intent.hasExtra("CHRISTMAS_APP_NOTIFICATION")) {
            comingFromXmasNotification =
                intent.getBooleanExtra("CHRISTMAS_APP_NOTIFICATION", false)
            Log.d("bhygt67f", "CHRISTMAS_APP_NOTIFICATION: $comingFromXmasNotification")

            if (comingFromXmasNotification) {
                ThemesActivity.isComingToClaimRewardChristmas = true
            }
        }

        // The result only lands in shoulUpdateApp through this callback. If the callback has not
        // run by the time startMain or startMainForQuickActions reads the field, it is still false
        // and the update screen is skipped.
        RemoteDatabase.checkForAppUpdate(this, "18", "2.8") {
            shoulUpdateApp = it
        }

        // Hidden tester switch. Each tap adds one to the counter and restarts a 2-second timer.
        // Example: seven taps, each less than 2 s apart, followed by a pause, give a count of 7
        // and turn tester messages on. Six taps followed by a pause only reset the counter.
        findViewById<View>(R.id.imvSplashIcon).setOnClickListener {
            clickCounter++
            handler.removeCallbacks(clickRunnable)
            handler.postDelayed(clickRunnable, 2000)
        }
    }

    /**
     * Tap count for the hidden tester switch. Only the main-thread handler and the click listener
     * touch it, so both run on the main thread.
     */
    private var clickCounter = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs 2 s after the last tap. It resets the counter every time, whether or not the threshold
     * of 7 was reached.
     */
    private val clickRunnable = Runnable {
        if (clickCounter >= 7) {
            AperoAd.getInstance().setShowMessageTester(true)
        }
        clickCounter = 0
    }

    /**
     * Suspends the full-screen ad step until the notification-permission deferred completes, so
     * the ad never overlaps the permission dialog. Both outcomes only log and return; the ad is
     * not held back on denial.
     */
    override suspend fun interceptorShowFullScreenAd() {
        super.interceptorShowFullScreenAd()
        Log.d("testblinkk", "interceptorShowFullScreenAd...10");
        // Wait for notification permission result before showing ad
        val permissionGranted = requestNotificationDeferred.await()
        if (permissionGranted) {
            Log.d("testblinkk", "interceptorShowFullScreenAd...11");
            Log.d(TAG, "Showing full-screen ad with notification permission granted")
        } else {
            Log.d("testblinkk", "interceptorShowFullScreenAd...12");
            Log.d(TAG, "Cannot show full-screen ad: Notification permission denied")
        }
    }

    /**
     * Hides only the navigation bar; the status bar stays visible with the colour set in onCreate.
     * Android R and later use the insets controller, and earlier releases use the deprecated
     * system UI flags.
     */
    fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                // Configure the behavior of the hidden system bars
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                // Hide the navigation bar
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                val rootWindowInsets = window.decorView.rootWindowInsets
                if (rootWindowInsets != null) {
                    rootWindowInsets.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.navigationBars()
                    )
                }
                // Keeps the content laid out inside the system-bar insets instead of drawing edge
                // to edge underneath them.
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            // Immersive-sticky together with HIDE_NAVIGATION keeps the bar hidden again after the
            // user swipes it in, matching the newer branch.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Hide the nav bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }
    }

    /**
     * Completes whatever handlePermission left pending. Results carrying any other request code
     * leave the pending callback and the asking flag unchanged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("testblinkk", "onRequestPermissionsResult...16");
        // 0 is PackageManager.PERMISSION_GRANTED. Only the first entry is checked, because each
        // request asks for one permission. An empty array, which the system delivers when the
        // request is interrupted, counts as denied.
        val permGranted = grantResults.isNotEmpty() && grantResults[0] == 0
        if (requestCode == GENERIC_PERM_HANDLER) {
            Log.d("testblinkk", "onRequestPermissionsResult...17, granted=" + permGranted);
            isAskingPermissionsHandlePermission = false
            // The callback runs before the slot is cleared, so each parked callback fires at most
            // once through this path.
            actionOnPermissionHandlePermission?.invoke(permGranted)
            actionOnPermissionHandlePermission = null
        }
    }

    companion object {

        /**
         * Shared across instances and set only when a remote-config fetch completes. Until then,
         * null-safe reads in startMain and startMainForQuickActions get null, which selects the
         * "New" permission screens.
         */
        var remoteAds: FirebaseRemoteConfig? = null

        /**
         * NEW_TASK lets callers outside an activity, such as services or overlays, start the
         * splash. REORDER_TO_FRONT brings an existing instance forward instead of creating
         * another.
         */
        fun getStartIntent(context: Context) =
            Intent(context, SplashScreen::class.java).apply {

                Log.d("overlayDetailCheck", "splash getStartIntent: ")
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
    }

    /**
     * Extra keys shared with the screens that build or receive these intents. COME_FROM is read
     * here as a string holding a notification type name, but it is forwarded to the next screen as
     * a boolean true.
     */
    object IntentExtras {
        const val COME_FROM = "Extra_COME_FROM"
        const val OVERLAY_INCOMING_NUMBER = "Extra_OverlayIncomingNumber"
        const val OVERLAY_INCOMING_ISO2 = "Extra_OverlayIncomingISo2"
        const val CONTACT_MODEL = "Extra_ContactModel"
        const val THREAD_ID = "THREAD_ID"
        const val SHORTCUT_TYPE ="shortcutType"
    }

    object RemoteConfigKeys {
        const val SET_DEFAULT_SCREEN = "set_default_screen_Key"
    }

    /**
     * startMainForNotification compares COME_FROM against the names of MISCALL and MESSAGE. Its
     * third branch matches the imported OverlayWindow constant rather than OVERLAY_WINDOW.
     */
    enum class NotificationType {
        MESSAGE,
        MISCALL,
        OVERLAY_WINDOW
    }

    /**
     * The lowercase names of these constants are the shortcutType values: pinShortcut writes them
     * into shortcut intents and startMainForQuickActions matches them, for example "uninstall" or
     * "calls".
     */
    enum class QuickActionType {
        UNINSTALL,
        CONTACT,
        MESSAGE,
        CALLS,
    }


    /**
     * Routing flags copied from the launching intent in onCreate and read by startMain. Each
     * starts false and stays false when its extra is absent.
     */
    private var setSpamAppNotification: Boolean = false
    private var comingFromDiwaliNotification: Boolean = false
    private var comingFromXmasNotification: Boolean = false
    private var gotoSearchNumberNotification: Boolean = false
    private var gotoMessagesAnony: Boolean = false
    private var clickedHideApp: Boolean = false
    /**
     * Written only by the update-check callback in onCreate. True sends both startMain and the
     * shortcut route to VersionActivity.
     */
    private var shoulUpdateApp: Boolean = false

    /**
     * Every event carries the same three parameters. When the caller gives no values, all three
     * are sent as empty strings rather than omitted.
     */
    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = ""
    ) {

        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:${eventName}")
        val params = ParametersBuilder().apply {
            param("Event_key", eventKey)
            param("Event_value", eventValue)
            param("Description", description)
        }
        firebaseAnalytics.logEvent(eventName, params.bundle)
    }

    /**
     * Resume-ad configuration handed to the first-open base class: an app-open ad with no
     * background image.
     */
    override fun initAdResumeAppConfig(): FOResumeAdConfig {
        return FOResumeAdConfig(
            resumeAdType = FOResumeAdType.AppOpenAdResume(adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID"),
            backgroundImage = null
        )
    }


    /**
     * Asks for both an interstitial and a native full-screen ad on the splash. The native ad uses
     * the app's custom full-screen layout and shows the NPA label.
     */
    override fun getSplashFullScreenType(): SplashConfiguration.SplashAdFullScreenType {
        return SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen(
            auid = AdUnitId.AdUnitIdDouble(
                vId = "YOUR_INTER_SPLASH_AD_UNIT_ID",
                oldVId = "YOUR_INTER_SPLASH_AD_UNIT_ID_2"
            ),
            nativeAdConfig = NativeAdConfig(
                id = "YOUR_NATIVE_SPLASH_AD_UNIT_ID",
                enable = true,
                isShowNPALabel = true,
                layoutCustomNative = R.layout.custom_native_full_screen,
            ),
            backgroundImage = null
        )
    }

    /**
     * Banner ad units for the splash. The placeholder banner reuses the interstitial splash unit
     * ids.
     */
    override fun initSplashAdConfig(): SplashAdConfig {
        return SplashAdConfig(
            auidBannerSplash = AdUnitId.AdUnitIdDouble(
                vId = "",
                oldVId = "YOUR_BANNER_SPLASH_AD_UNIT_ID"
            ),
            auidBannerSplashPlaceholder = AdUnitId.AdUnitIdDouble(
                vId = "YOUR_INTER_SPLASH_AD_UNIT_ID",
                oldVId = "YOUR_INTER_SPLASH_AD_UNIT_ID_2"
            )
        )
    }

    /**
     * Each native slot on the language and onboarding screens gets its unit id from
     * AdConfigManager, which is called with this activity as context at the time the config is
     * built.
     */
    override fun initTemplateAdConfig(): FOTemplateAdConfig {
        return FOTemplateAdConfig(
            languageAdConfig = LanguageAdConfig(
                nativeLanguage1 = FOLanguage.Native.NativeLanguage1(
                    vId = com.prisazo.spamcallblocker.callprotect.fo.ad.AdConfigManager.LFO1(this)
                ),
                nativeLanguage2 = FOLanguage.Native.NativeLanguage2(
                    vId = com.prisazo.spamcallblocker.callprotect.fo.ad.AdConfigManager.LFO2(this)
                ),
                backgroundImage = null
            ),
            onboardingAdConfig = OnboardingAdConfig(
                native1 = FOOnboarding.Native.Onboarding1(
                    vId = com.prisazo.spamcallblocker.callprotect.fo.ad.AdConfigManager.Onboarding1(this)
                ),
                native2 = FOOnboarding.Native.Onboarding2(
                    vId = com.prisazo.spamcallblocker.callprotect.fo.ad.AdConfigManager.Onboarding2(this)
                ),
                native3 = FOOnboarding.Native.Onboarding3(
                    vId = com.prisazo.spamcallblocker.callprotect.fo.ad.AdConfigManager.Onboarding3(this)
                ),
                fullScreen1 = FOOnboarding.Native.OnboardingFullScreen1(
                    vId = com.prisazo.spamcallblocker.callprotect.fo.ad.AdConfigManager.OnboardingFullScreen1(
                        this
                    )
                ),
                fullScreen2 = FOOnboarding.Native.OnboardingFullScreen2(
                    vId = com.prisazo.spamcallblocker.callprotect.fo.ad.AdConfigManager.OnboardingFullScreen2(
                        this
                    )
                )
            )
        )
    }

    /**
     * Builds the language picker so that the device language, or English when it is not offered,
     * is preselected and shown second. Example: device "hi" gives en, hi, ar, in, pt, es, ja.
     * Device "en" gives hi, en, ar, in, pt, es, ja. Device "fr" falls back to "en" and gives the
     * same list as "en".
     */
    override fun initTemplateUiConfig(): FOTemplateUiConfig {
        val defaultLanguageCode = Locale.getDefault().language
        // Holds the same seven codes as mLanguages, so a code that passes this check always finds
        // its entry in the list below.
        val validLanguages = setOf("en", "hi", "ar", "in", "pt", "es", "ja")

        // Default language setup
        val mLanguages = listOf(
            FOLanguageModel(
                resFlagId = com.apero.firstopen.R.drawable.ic_language_en,
                nameLanguage = getString(com.apero.firstopen.R.string.language_english),
                languageCode = "en"
            ),
            FOLanguageModel(
                resFlagId = com.apero.firstopen.R.drawable.ic_language_hi,
                nameLanguage = getString(com.apero.firstopen.R.string.language_hindi),
                languageCode = "hi"
            ),
            FOLanguageModel(
                resFlagId = com.prisazo.spamcallblocker.callprotect.R.drawable.flag_asaudi_arabia,
                nameLanguage = getString(com.prisazo.spamcallblocker.callprotect.R.string.arabic),
                languageCode = "ar"
            ),
            FOLanguageModel(
                resFlagId = com.apero.firstopen.R.drawable.ic_language_indo,
                nameLanguage = getString(com.apero.firstopen.R.string.language_indo),
                languageCode = "in"
            ),
            FOLanguageModel(
                resFlagId = com.apero.firstopen.R.drawable.ic_language_portugal_european,
                nameLanguage = getString(com.apero.firstopen.R.string.fo_language_portuguese_european),
                languageCode = "pt"
            ),
            FOLanguageModel(
                resFlagId = com.apero.firstopen.R.drawable.ic_language_es,
                nameLanguage = getString(com.apero.firstopen.R.string.language_spanish),
                languageCode = "es"
            ),
            FOLanguageModel(
                resFlagId = com.apero.firstopen.R.drawable.ic_language_ja,
                nameLanguage = getString(com.apero.firstopen.R.string.language_japan),
                languageCode = "ja"
            ),
        )

        val mLayoutFoLanguageId = com.prisazo.spamcallblocker.callprotect.R.layout.activity_language
        val mItemLanguageId = com.prisazo.spamcallblocker.callprotect.R.layout.item_language

        // Validate default language code
        val targetLanguageCode = if (defaultLanguageCode in validLanguages) {
            defaultLanguageCode
        } else {
            "en"
        }

        // Find the target language item
        val targetLanguage =
            mLanguages.firstOrNull { it.languageCode == targetLanguageCode } ?: mLanguages[0]

        // Reorder list: place the second item first, followed by the selected language, then the rest
        val secondItem = mLanguages.filter { it.languageCode != targetLanguageCode }.first()
        val otherItems =
            mLanguages.filter { it.languageCode != targetLanguageCode }.drop(1) // Skip the first
        // The preselected language always ends up at index 1, with every other language in its
        // original order around it.
        val reorderedLanguages = listOf(secondItem, targetLanguage) + otherItems

        // Preselected language
        val preselectedLanguage = targetLanguage

        // Onboarding uses three content pages plus two full-screen ad pages, and both ad pages
        // share one layout.
        return FOTemplateUiConfig(
            foLanguageConfig = LanguageUiConfig(
                layoutFoLanguageId = mLayoutFoLanguageId,
                itemLanguageId = mItemLanguageId,
                languageFOs = reorderedLanguages,
                backgroundImage = null,
                preselectedLanguage = preselectedLanguage
            ),
            foOnboardingConfig = OnboardingUiConfig(
                layoutFoOnboardingId = com.prisazo.spamcallblocker.callprotect.R.layout.activity_onboarding,
                containsFullScreenAd = true,
                onboarding1 = FOOnboarding.Ui.Content.Onboarding1(
                    layoutFoOnboarding1Id = com.prisazo.spamcallblocker.callprotect.R.layout.fragment_onboarding_1
                ),
                onboarding2 = FOOnboarding.Ui.Content.Onboarding2(
                    layoutFoOnboarding2Id = com.prisazo.spamcallblocker.callprotect.R.layout.fragment_onboarding_2
                ),
                onboarding3 = FOOnboarding.Ui.Content.Onboarding3(
                    layoutFoOnboarding3Id = com.prisazo.spamcallblocker.callprotect.R.layout.fragment_onboarding_3
                ),
                fullScreen1 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen1(
                    layoutFoFullScreenId = com.prisazo.spamcallblocker.callprotect.R.layout.fragment_onboarding_ad_full_screen
                ),
                fullScreen2 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen2(
                    layoutFoFullScreenId = com.prisazo.spamcallblocker.callprotect.R.layout.fragment_onboarding_ad_full_screen
                )
            )
        )
    }

    /**
     * The intent handed over by the base class is only logged. Routing reads this activity's own
     * launching intent through startSplash.
     */
    override fun nextScreen(activity: ComponentActivity, data: Intent) {
        Log.d("testblinkk", "nextScreen...15");
        Log.d(TAG, "nextScreen: ${data.data}")
        Log.d(TAG, "nextScreen: ${data.action}")
        startSplash()
    }

    override fun afterFetchRemote() {
        super.afterFetchRemote()
        Log.d(TAG, "afterFetchRemote: ")
        // Marks that the base class reported a finished remote fetch; getLayoutRes is then
        // re-evaluated against the updated stored layout choice.
        isRemoteFetch = true
        getLayoutRes()
    }

    /**
     * The listener is tied to this activity, so it is dropped once the activity stops. It runs
     * whether or not the fetch succeeded; on failure the reads return the previously activated
     * values or the config defaults.
     */
    override fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            Log.d(TAG, "Config.Fetch isSuccessful=${task.isSuccessful}")
            // Published to the companion so that startMain and startMainForQuickActions can read
            // the default-screen key later.
            remoteAds = remoteConfig

            // Stored in the base config so getLayoutRes can choose the banner position from it,
            // including on later launches.
            getBaseConfig(this).splashLayoutSelectionRemote =
                remoteAds?.getString("ui_banner_splash")

            Log.d(
                "chkremt",
                "handleRemoteConfig: ${remoteConfig.getString("native_lfo_resist_meta")} , ${
                    remoteConfig.getString(
                        "native_onb_resist_meta"
                    )
                }, ${remoteConfig.getString("native_fullscr_resist_meta")}}"
            )

            // The three strings go to setLayoutsValues in this order: language, onboarding,
            // full-screen.
            getBaseConfig(this).setLayoutsValues(
                remoteConfig.getString("native_lfo_resist_meta"),
                remoteConfig.getString("native_onb_resist_meta"),
                remoteConfig.getString("native_fullscr_resist_meta")
            )

            // flow_uninstall decides whether the Uninstall shortcut is published next to Contact,
            // Message and Calls.
            pinShortcut(remoteConfig["flow_uninstall"].asBoolean())

            getBaseConfig(this).overlayBannerAdActive =
                remoteConfig.getBoolean("banner_after_call")

            // Both flags read the same key, so after this listener they always hold the same
            // value.
            getBaseConfig(this).interNotiEnabled =
                remoteConfig.getBoolean("show_interstitital_splash")
            getBaseConfig(this).interSplashEnabled =
                remoteConfig.getBoolean("show_interstitital_splash")


            //Notifications Remote Configs
            getBaseConfig(this).spamNotificationRemoteValue =
                remoteConfig.getBoolean("noti_set_spam_call")
            getBaseConfig(this).notiSMSAnonyRemoteValue =
                remoteConfig.getBoolean("noti_sms_anony")
            getBaseConfig(this).notiHideAppRemoteValue =
                remoteConfig.getBoolean("noti_hide_app")
            getBaseConfig(this).notiProfileViewLockScrRemoteValue =
                remoteConfig.getBoolean("showNotiProfileLockScreen")
            getBaseConfig(this).notiProfileViewStatusBarRemoteValue =
                remoteConfig.getBoolean("showNotiProfileStatusBar")
        }
    }

    /**
     * Registers both first-open listeners. Only the language listener changes app state; the
     * flow-status listener just logs.
     */
    override fun updateUI(savedInstanceState: Bundle?) {
        FirstOpenSDK.setOnLanguageResultListener(object : LanguageResult {
            override fun onResultLanguageSelected(languageResult: FOLanguageItem) {
                Log.d(TAG, "LanguageResult: ${languageResult.languageCode}")
                // The choice is saved before the locale is applied, so the stored language and the
                // current locale agree once refreshLanguageStrings reloads the texts.
                getBaseConfig(this@SplashScreen).selectedLanguage = languageResult.languageCode
                changeLanguage(
                    this@SplashScreen,
                    languageResult.languageCode
                )
                refreshLanguageStrings()
            }
        })
        FirstOpenSDK.setOnFlowStatusResultListener(object : FlowStatusCallback {
            override fun onFlowStatusFOListener(status: FlowStatus) {
                Log.d(TAG, "FlowStatus: $status")
            }
        })
    }

    /**
     * Reduces the stored remote value to a banner position. Example: "medium_bottom" gives the
     * bottom-banner layout. "max_above", null, or any value not listed gives the top-banner
     * layout.
     */
    protected override fun getLayoutRes(): Int {
        Log.d(TAG, "getLayoutRes: ")

        var selectedLayout =
            getBaseConfig(this@SplashScreen).splashLayoutSelectionRemote

        selectedLayout = when (selectedLayout) {
            "min_above", "medium_above", "max_above" -> "Top"
            "min_bottom", "medium_bottom", "max_bottom" -> "Bottom"
            else -> {
                Log.d(TAG, "else : ")
                "Top"
            }
        }

        return if (selectedLayout == "Top") {
            R.layout.activity_splash_screen_with_top_banner
        } else {
            R.layout.activity_splash_screen_with_bottom_banner
        }
    }

    /**
     * The ads network is started before routing. An intent carrying Extra_SHOW_INTER_AD is treated
     * as a notification tap even when it also carries isFromShortcut. Every other launch goes to
     * startMain.
     */
    private fun startSplash() {
        Log.d(TAG, "startSplash: ")

        AperoAd.getInstance().initAdsNetwork()

        if (intent.hasExtra("Extra_SHOW_INTER_AD")) {
            logFirebaseAnalyticsEvent("User click noti annoy message")
            val shouldShowAd =
                intent.getBooleanExtra("Extra_SHOW_INTER_AD", true)
            if (shouldShowAd) {
                startMainForNotification()
            }

        } else if (intent.getBooleanExtra("isFromShortcut", false)) {
            startMainForQuickActions()
        } else {
            startMain()
        }
    }


    /**
     * Routes by the notification type name in COME_FROM. A null value or a name that matches no
     * branch starts nothing and leaves this activity open. Each matching branch starts its screen
     * and then finishes the splash.
     */
    fun startMainForNotification() {
        val comeFrom = intent.getStringExtra(IntentExtras.COME_FROM)

        if (comeFrom != null) {
            when (comeFrom) {
                // A missed-call notification only brings MainActivity to the front. SINGLE_TOP
                // reuses an instance already on top instead of creating a new one.
                NotificationType.MISCALL.name -> {
                    //open call screen
                    val openMainIntent = Intent(
                        this@SplashScreen,
                        MainActivity::class.java
                    )
                        .addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        )
                    startActivity(openMainIntent)

                    intent.extras?.clear()
                    finish()
                }

                NotificationType.MESSAGE.name -> {
                    //start conversation screen

                    logFirebaseAnalyticsEvent("User view màn message detail khi click noti annoy message")
                    // A missing THREAD_ID is passed on as 0.
                    val threadId = intent.getLongExtra(IntentExtras.THREAD_ID, 0L)
                    val openThreadIntent = ThreadActivity.getStartIntent(this@SplashScreen)
                        .putExtra(IntentExtras.THREAD_ID, threadId)
                        .putExtra(IntentExtras.COME_FROM, true)

                    startActivity(openThreadIntent)

                    intent.extras?.clear()
                    finish()
                }

                OverlayWindow -> {
                    //open contact details screen

                    val openContactIntent =
                        ContactDetailActivity.getStartIntent(this@SplashScreen).apply {
                            putExtra(IntentExtras.COME_FROM, true)
                        }
                    // Static flag read by ContactDetailActivity, set before the start.
                    ContactDetailActivity.isComingFromOverlay = true
                    // A number is forwarded only when both the number and its ISO2 country code
                    // are present. Otherwise a parcelled contact is forwarded if there is one; if
                    // there is neither, the screen opens with only COME_FROM set.
                    if (intent.hasExtra(IntentExtras.OVERLAY_INCOMING_NUMBER) && intent.hasExtra(
                            IntentExtras.OVERLAY_INCOMING_ISO2
                        )
                    ) {
                        openContactIntent.putExtra(
                            IntentExtras.OVERLAY_INCOMING_NUMBER,
                            intent.getStringExtra(IntentExtras.OVERLAY_INCOMING_NUMBER)
                        )
                        openContactIntent.putExtra(
                            IntentExtras.OVERLAY_INCOMING_ISO2,
                            intent.getStringExtra(IntentExtras.OVERLAY_INCOMING_ISO2)
                        )
                    } else if (intent.hasExtra(IntentExtras.CONTACT_MODEL)) {
                        val contact: Parcelable? = intent.getParcelableExtra(IntentExtras.CONTACT_MODEL)
                        openContactIntent.putExtra(IntentExtras.CONTACT_MODEL, contact)
                    }
                    startActivity(openContactIntent)

                    intent.extras?.clear()
                    finish()
                }
            }
        }
    }

    /**
     * Setup gates are checked in order (update, default-role permissions, runtime permissions,
     * profile), and the first one that fails decides the screen. Only when all pass do the
     * notification flags pick the destination, in the priority anonymous message, themes, search,
     * home.
     */
    private fun startMain() {

        Log.d(TAG, "startMain $shoulUpdateApp");

        if (shoulUpdateApp) {
            startActivity(Intent(this, VersionActivity::class.java))
            finish()
            return
        } else if (!getBaseConfig(this).isDefaultsPermissionsEnabled) {

            val selectedScreen =
                remoteAds?.getString(RemoteConfigKeys.SET_DEFAULT_SCREEN)

            // Only the exact value "layout1" selects the older screen. Any other value, or a null
            // remoteAds, selects the New variant.
            val permissionsIntent = Intent(
                this,
                if (selectedScreen == "layout1") DefaultPermissionsActivity::class.java else NewDefaultPermissionsActivity::class.java
            )
                .putExtra("shortcutType",intent.getStringExtra("shortcutType"))
            startActivity(permissionsIntent)
            finish()
            return
        } else if (getBaseConfig(this).isPermissionsEnabled.not()) {
            val selectedScreen =
                remoteAds?.getString(RemoteConfigKeys.SET_DEFAULT_SCREEN)

            val permissionsIntent = Intent(
                this,
                if (selectedScreen == "layout1") PermissionActivity::class.java else NewPermissionActivity::class.java
            )
                .putExtra("shortcutType",intent.getStringExtra("shortcutType"))
            startActivity(permissionsIntent)
            finish()
            return
        } else if (!getBaseConfig(this).isProfileSetup) {
            startActivity(
                Intent(
                    this,

                    EnterNumberActivity::class.java
                )
                    .putExtra("shortcutType",intent.getStringExtra("shortcutType"))
            )
            finish()
            return
        }


        // If several notification flags were set by one intent, the anonymous-message flag wins,
        // then Diwali or Christmas, then search.
        if (gotoMessagesAnony) {
            logFirebaseAnalyticsEvent("User view màn message detail khi click noti annoy message")
            val threadId = intent.getLongExtra(IntentExtras.THREAD_ID, 0L)
            val openThreadIntent = ThreadActivity.getStartIntent(this@SplashScreen)
                .putExtra(IntentExtras.THREAD_ID, threadId)
                .putExtra(IntentExtras.COME_FROM, true)

            startActivity(openThreadIntent)

            intent.extras?.clear()
            finish()

        } else if (comingFromDiwaliNotification || comingFromXmasNotification) {
            startActivity(Intent(this, ThemesActivity::class.java))
            finish()
        } else if (gotoSearchNumberNotification) {
            logFirebaseAnalyticsEvent("User views search screen when clicking note no delete")
            startActivity(Intent(this, SearchNumberActivity::class.java))
            finish()
        } else {
            if (clickedHideApp) {
                logFirebaseAnalyticsEvent("User views Home screen from clicking Noti hide app")
            }
            startActivity(
                Intent(
                    this@SplashScreen,
                    when {
                        getBaseConfig(this).startShowOpenScreen && (!isDefaultDialer() || !isDefaultSpamApp()) -> AppOpenActivity::class.java
                        getBaseConfig(this).startShowOpenScreen -> AppOpenActivity2::class.java
                        else -> MainActivity::class.java
                    }
                )
            )
            finish()
        }
    }

    /**
     * Handles launches from the dynamic shortcuts. A missing or unknown shortcutType starts
     * nothing. The uninstall route skips the setup gates entirely; the other three go through the
     * same gates as startMain.
     */
    fun startMainForQuickActions() {
        val shortTypeString = intent.getStringExtra(IntentExtras.SHORTCUT_TYPE)
        shortTypeString?.let { shortcutType ->
            Log.d("alex", "startMainForQuickActions: $shortcutType")
            when (shortcutType) {
                QuickActionType.UNINSTALL.name.lowercase() -> {
                    //if need just close the app then use finishAffinity()
                    logFirebaseAnalyticsEvent("uninstall_click")
                    if (shoulUpdateApp) {
                        startActivity(Intent(this, VersionActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this, UninstallOneActivity::class.java))
                        // finishAffinity closes every activity of this task's affinity, so the
                        // uninstall flow is left alone on the back stack.
                        finishAffinity()
                    }
                }

                QuickActionType.CONTACT.name.lowercase(),
                QuickActionType.MESSAGE.name.lowercase(),
                QuickActionType.CALLS.name.lowercase() -> {
                    // The event name is built from the type, for example "calls_click".
                    logFirebaseAnalyticsEvent("${shortcutType}_click")
                    if (shoulUpdateApp) {
                        startActivity(Intent(this, VersionActivity::class.java))
                        finish()
                    } else if (getBaseConfig(this).isDefaultsPermissionsEnabled.not()) {
                        val selectedScreen =
                            remoteAds?.getString(RemoteConfigKeys.SET_DEFAULT_SCREEN)
                        startActivity(
                            Intent(
                                this,
                                if (selectedScreen == "layout1") DefaultPermissionsActivity::class.java else NewDefaultPermissionsActivity::class.java
                            ).putExtra("shortcutType", shortcutType)
                        )
                        finish()
                    } else if (getBaseConfig(this).isPermissionsEnabled.not()) {
                        val selectedScreen =
                            remoteAds?.getString(RemoteConfigKeys.SET_DEFAULT_SCREEN)
                        startActivity(
                            Intent(
                                this,
                                if (selectedScreen == "layout1") PermissionActivity::class.java else NewPermissionActivity::class.java
                            )
                                .putExtra("shortcutType", shortcutType)
                        )
                        finish()
                    } else if (getBaseConfig(this).isProfileSetup.not()) {
                        startActivity(
                            Intent(
                                this,
                                EnterNumberActivity::class.java
                            ).putExtra("shortcutType", shortcutType)
                        )
                        finish()
                    } else if (!isDefaultSpamApp() || !isDefaultDialer()) {
                        Log.d("chkAgain", "$shortcutType && !isDefaultDialer() || !isDefaultSpamApp()")
                        startActivity(
                            Intent(
                                this,
                                AppOpenActivity::class.java
                            ).putExtra("shortcutType", shortcutType)
                        )
                        finishAffinity()
                    } else {
                        Log.d("chkAgain", "$shortcutType && isDefaultDialer() || isDefaultSpamApp()")
                        startActivity(
                            Intent(
                                this,
                                MainActivity::class.java
                            ).putExtra("shortcutType", shortcutType)
                        )
                        finishAffinity()
                    }
                }

            }
        }
    }

    /**
     * Builds the four shortcut definitions off the main thread and applies them on the main
     * thread. Assigning dynamicShortcuts replaces the app's whole dynamic set, so passing false
     * removes an Uninstall shortcut published earlier.
     */
    private fun pinShortcut(enable: Boolean) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val manager = this@SplashScreen.getSystemService(
                    ShortcutManager::class.java
                )
                // Each shortcut targets this activity with isFromShortcut set, so startSplash
                // sends it to startMainForQuickActions. The explicit action is required because
                // ShortcutInfo rejects intents that have none.
                val intent1 = Intent(this@SplashScreen, SplashScreen::class.java).apply {
                    putExtra("isFromShortcut", true)
                    putExtra("shortcutType", QuickActionType.CONTACT.name.lowercase())
                    action = Intent.ACTION_VIEW
                }

                // Fixed ids mean each republish updates the same launcher entries instead of
                // adding new ones.
                val shortcut1 = ShortcutInfo
                    .Builder(this@SplashScreen, "contact_shortcut_id")
                    .setShortLabel("Contact")
                    .setIcon(
                        Icon.createWithResource(
                            this@SplashScreen,
                            R.drawable.ic_contact_action
                        )
                    )
                    .setIntent(intent1)
                    .build()

                val intent2 = Intent(this@SplashScreen, SplashScreen::class.java).apply {
                    putExtra("isFromShortcut", true)
                    putExtra("shortcutType", QuickActionType.MESSAGE.name.lowercase())
                    action = Intent.ACTION_VIEW
                }
                val shortcut2 = ShortcutInfo
                    .Builder(this@SplashScreen, "message_shortcut_id")
                    .setShortLabel("Message")
                    .setIcon(
                        Icon.createWithResource(
                            this@SplashScreen,
                            R.drawable.ic_message_action
                        )
                    )
                    .setIntent(intent2)
                    .build()

                val intent3 = Intent(this@SplashScreen, SplashScreen::class.java).apply {
                    putExtra("isFromShortcut", true)
                    putExtra("shortcutType", QuickActionType.CALLS.name.lowercase())

                    action = Intent.ACTION_VIEW
                }
                val shortcut3 = ShortcutInfo
                    .Builder(this@SplashScreen, "calls_shortcut_id")
                    .setShortLabel("Calls")
                    .setIcon(
                        Icon.createWithResource(
                            this@SplashScreen,
                            R.drawable.ic_calls_action
                        )
                    )
                    .setIntent(intent3)
                    .build()

                val intent4 = Intent(this@SplashScreen, SplashScreen::class.java).apply {
                    putExtra("isFromShortcut", true)
                    putExtra("shortcutType", QuickActionType.UNINSTALL.name.lowercase())
                    action = Intent.ACTION_VIEW
                }
                val shortcut4 = ShortcutInfo
                    .Builder(this@SplashScreen, "uninstall_shortcut_id")
                    .setShortLabel("Uninstall")
                    .setIcon(
                        Icon.createWithResource(
                            this@SplashScreen,
                            R.drawable.ic_delete_action
                        )
                    )
                    .setIntent(intent4)
                    .build()

                // Four shortcuts, including Uninstall, when the remote flag is on; otherwise only
                // Contact, Message and Calls.
                withContext(Dispatchers.Main) {
                    if (enable){
                        manager.dynamicShortcuts = listOf(shortcut1, shortcut2, shortcut3, shortcut4)
                    }else{
                        manager.dynamicShortcuts = listOf(shortcut1, shortcut2, shortcut3)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("exp**", "pinShortcut: Exception $e")
        }
    }

    /**
     * Drops a pending tap-counter check so it cannot run on the main looper after this activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(clickRunnable)
    }

    override fun getSplashBannerSize(): BannerSize {
        return super.getSplashBannerSize()
    }
}
