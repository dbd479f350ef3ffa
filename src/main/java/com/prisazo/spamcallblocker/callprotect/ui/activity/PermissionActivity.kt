/*
 * Shows the onboarding screen where the user grants call-log, phone, contacts, draw-over-apps and
 * default spam-app roles, each through its own switch. onCreate first reads the shortcut extra and
 * shows or hides the ad slot, then syncs the switches with permissions already granted, and only
 * then attaches the switch listeners. Each listener opens an explaining dialog, runs the platform
 * request and sets its switch from the result, locking it once granted. Remote config values
 * decide whether an ad shows, and which kind. The Next button forwards the shortcut value and
 * closes this screen.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.helper.banner.params.BannerType
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_CALL_PHONE
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.isQPlus
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.canDrawOverlay
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultSpamApp
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.PermissionDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.RequestDrawOverlayPermissionDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.TutorialDefaultSpamAppDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityPermissionBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

class PermissionActivity : BaseClass<ActivityPermissionBinding>() {

    /**
     * Read once when the activity is constructed; every ad decision below uses this same instance.
     */
    private val remoteConfig = getRemoteConfig()

    var isFromShortCut=""
    override fun getViewBinding() = ActivityPermissionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        logFirebaseAnalyticsEvent("permission_view")

        // A missing extra makes getStringExtra return null, which the template turns into the text
        // "null", so this field never holds null and that text is passed on as-is by the Next
        // button.
        isFromShortCut= "${intent.getStringExtra("shortcutType")}"

        loadBannerAd()

        initViews()

        handleClicks()

    }
    /**
     * Three gates must all pass before any ad loads: network, consent, then the
     * "show_ad_permission_other" flag. Any failure hides frAds so no empty slot takes up space.
     */
    private fun loadBannerAd() {
        if (!isNetworkAvailable(this@PermissionActivity)) {
            binding.frAds.beGone()
            return
        }
        if (!AdsConsentManager.getConsentResult(this@PermissionActivity)) {
            binding.frAds.beGone()
            return
        }
        if (!remoteConfig.getBoolean("show_ad_permission_other")) {
            binding.frAds.beGone()
            return
        }

        val adType = remoteConfig.getString("permission_other_collap_or_banner")
        Log.d("defpermission", "adType:$adType")
        // Only the exact value "collap" picks the collapsible path; any other value, including an
        // empty one, falls to the standard banner controlled by "show_banner_all".
        if (adType == "collap") {
            val adCollEnabled = remoteConfig.getBoolean("collap_permission")
            Log.d("defpermission", "adEnabled:$adCollEnabled")
            if (adCollEnabled) {
                binding.frAds.beVisible()
                handleCollapsableBannerAdLoading()
            } else {
                binding.frAds.beGone()
            }
        } else {
            val adEnabledd = remoteConfig.getBoolean("show_banner_all")
            if (adEnabledd) {
                binding.frAds.beVisible()
                handleBannerAdLoading()
            } else {
                binding.frAds.beGone()
            }
        }
    }
    /**
     * The helper is built, bound to frAds and asked for an ad; the listener is only registered
     * after requestAds and only logs, so the result has no effect on layout.
     */
    private fun handleBannerAdLoading() {
        val bannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER_Perm")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())

        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("BANNER_Perm","banner_enter_number onBannerLoaded: ")
            }
            override fun onAdClicked() {
                super.onAdClicked()

            }
        })
    }

    /**
     * "alternate" builds a high-floor config that carries two ad unit ids; every other value of
     * "banner_all_high" uses a single-id config.
     */
    private fun initBannerAd():BannerAdHelper{
        val bannerAdHelper: BannerAdHelper
        val bannerVersion = remoteConfig.getString("banner_all_high")
        if (bannerVersion == "alternate") {
            Log.d("BANNER_Perm", "banner ad 2id loading: ")
            bannerAdHelper = BannerAdHelper(
                this@PermissionActivity, this@PermissionActivity, BannerAdHighFloorConfig(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",
                    "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_HIGH_FLOOR_AD_UNIT_ID",
                    true,
                    true
                )
            )
        } else {
            Log.d("BANNER_Perm", "banner ad 1id loading: ")
            bannerAdHelper = BannerAdHelper(
                this@PermissionActivity, this@PermissionActivity,
                BannerAdConfig(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",
                    true,
                    true
                )
            )
        }
        return bannerAdHelper
    }
    /**
     * Always uses a single collapsible unit anchored to the bottom, with no high-floor variant,
     * unlike initBannerAd.
     */
    private fun handleCollapsableBannerAdLoading() {
        Log.d("BANNER_Perm", "banner ad 1id loading: ")
        val bannerAdHelper = BannerAdHelper(
            this@PermissionActivity, this@PermissionActivity, BannerAdConfig(
                "ca-app-pub-XXXXXXXXXXXXXXXX/COLLAPSIBLE_BANNER_AD_UNIT_ID",
                true,
                true,
                BannerType.Collapsible(BannerType.Collapsible.Gravity.Bottom)
            )
        )
        bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER_Perm")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("BANNER_Perm","banner_enter_number onBannerLoaded: ")
            }
            override fun onAdClicked() {
                super.onAdClicked()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes every activity of this task, so back leaves the app instead of
        // returning to an earlier screen.
        finishAffinity()
    }

    /**
     * Must run before handleClicks: setting isChecked here fires no listener because none is
     * attached yet, so granted items are shown as done without opening dialogs again.
     */
    private fun initViews() {
        // The call-log and contacts switches are both marked done only when all three permissions
        // are held; holding just contacts leaves the contacts switch unchecked.
        if (hasPermission(PERMISSION_READ_CALL_LOG) && hasPermission(PERMISSION_CALL_PHONE) && hasPermission(PERMISSION_READ_CONTACTS)) {
            binding.btnCallLogsPermissions.isChecked = true
            binding.btnCallLogsPermissions.isClickable = false
            binding.btnContactsPermissions.isChecked = true
            binding.btnContactsPermissions.isClickable = false
        }

        if (canDrawOverlay(this@PermissionActivity)) {
            binding.btnDrawApps.isChecked = true
            binding.btnDrawApps.isClickable = false
        }

        // Below Android Q the default spam-app row is hidden entirely, so its switch can never be
        // reached there.
        if (!isQPlus()) {
            binding.clSpamApp.beGone()
        } else {
            if (isDefaultSpamApp()) {
                binding.btnDefaultDialer.isChecked = true
                binding.btnDefaultDialer.isClickable = false
            }
        }
    }

    private fun handleClicks() {
        // Each switch listener acts only when turned on; turning off, whether by the user or by
        // the code below, does nothing.
        binding.btnCallLogsPermissions.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("permiactivi", "handleClicks: btnCallLogsPermissions $isChecked")
            if (isChecked) {
                PermissionDialog(
                    this@PermissionActivity,
                    getString(com.prisazo.spamcallblocker.callprotect.R.string.call_logs_dialog_head),
                    getString(com.prisazo.spamcallblocker.callprotect.R.string.call_logs_dialog_des),
                    callback = {
                        handlePermission(PERMISSION_READ_CALL_LOG) {
                            // The two permissions are asked one after the other, and a refusal at
                            // either step sets the switch back off, so it shows done only when
                            // both are granted.
                            if (it) {
                                handlePermission(PERMISSION_CALL_PHONE) {
                                    if (it) {
                                        // The switch is already on at this point, so setting it
                                        // again changes no state and does not fire this listener a
                                        // second time.
                                        binding.btnCallLogsPermissions.isChecked = true
                                        binding.btnCallLogsPermissions.isClickable = false
                                    } else {
                                        binding.btnCallLogsPermissions.isChecked = false
                                    }
                                }
                            } else {
                                binding.btnCallLogsPermissions.isChecked = false
                            }
                        }
                    }
                )
            }
        }

        binding.btnContactsPermissions.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("permiactivi", "handleClicks: btnContactsPermissions $isChecked")
            if (isChecked) {
                PermissionDialog(
                    this@PermissionActivity,
                    getString(com.prisazo.spamcallblocker.callprotect.R.string.contacts_dialog_head),
                    getString(com.prisazo.spamcallblocker.callprotect.R.string.contacts_dialog_des),
                    callback = {
                        handlePermission(PERMISSION_READ_CONTACTS) {
                            // Granted sets the switch done and locked; refused turns it off, which
                            // re-enters this listener with false and is ignored.
                            if (it) {
                                binding.btnContactsPermissions.isChecked = true
                                binding.btnContactsPermissions.isClickable = false
                            } else {
                                binding.btnContactsPermissions.isChecked = false
                            }
                        }
                    }
                )
            }

        }

        binding.btnDrawApps.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("permiactivi", "handleClicks: btnDrawApps $isChecked")
            if (isChecked) {
                logFirebaseAnalyticsEvent("permission_draw_over_app_click")
                RequestDrawOverlayPermissionDialog(this@PermissionActivity) {
                    if (it) {
                        // The result is checked again with canDrawOverlay after the settings flow
                        // returns, so the switch reflects the actual overlay state.
                        requestDrawOverLayPermission {
                            if (canDrawOverlay(this@PermissionActivity)) {
                                buttonView.isChecked = true
                                binding.btnDrawApps.isClickable = false
                            } else {
                                buttonView.isChecked = false
                                binding.btnDrawApps.isClickable = true
                            }
                        }
                    } else {
                        // Declining the explaining dialog only unchecks the switch; clickability
                        // stays as it was, so the user can try again.
                        buttonView.isChecked = false
                    }
                }
            }
        }

        binding.btnDefaultDialer.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("permiactivi", "handleClicks: btnDrawApps $isChecked")
            if (isChecked) {
                logFirebaseAnalyticsEvent("permission_caller_ID_spam_app_click")
                TutorialDefaultSpamAppDialog(this@PermissionActivity) {
                    // When the app is already the default spam app, or the device is below Q, no
                    // request is made and the switch keeps the on state the user gave it.
                    if (isQPlus() && !isDefaultSpamApp()) {
                        askDefaultSpamAppPermission {
                            // Success locks the switch; refusal unchecks it and keeps it clickable
                            // so the role can be asked for again.
                            if (it) {
                                logFirebaseAnalyticsEvent("set_spam_app_default_success")
                                binding.btnDefaultDialer.isChecked = true
                                binding.btnDefaultDialer.isClickable = false
                            } else {
                                binding.btnDefaultDialer.isChecked = false
                                binding.btnDefaultDialer.isClickable = true
                            }
                        }
                    }
                }
            }


        }

        binding.btnNext.setOnClickListener {
            // The flag is set however many switches are on; Next does not check any permission
            // before moving on.
            baseConfig.isPermissionsEnabled = true
            // The shortcut value read in onCreate is passed forward under the same extra key, then
            // this screen finishes so back does not return here.
            startActivity(Intent(this@PermissionActivity, EnterNumberActivity::class.java).putExtra("shortcutType",isFromShortCut))
            finish()
        }

    }


}
