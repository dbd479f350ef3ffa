/*
 * Runs a permission screen with three toggles: call log plus phone, contacts, and drawing over
 * other apps. When the screen is created it logs an analytics event and stores the shortcut extra.
 * It then loads a banner ad if the network, consent and remote-config checks allow it. It
 * pre-checks toggles for permissions that are already granted and attaches the listeners.
 * Switching a toggle on shows an explanatory dialog, requests the permission, and sets the toggle
 * from the result, locking it once granted. The Next button sets baseConfig.isPermissionsEnabled
 * and opens EnterNumberActivity with the shortcut extra.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.ads.control.admob.AdsConsentManager
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.helper.banner.params.BannerType
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_CALL_PHONE
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.canDrawOverlay
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.PermissionDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.RequestDrawOverlayPermissionDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityNewPermissionBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class NewPermissionActivity : BaseClass<ActivityNewPermissionBinding>() {
    var isFromShortCut: String? = null
    /**
     * Obtained when the activity is constructed, before onCreate, and used by loadBannerAd and
     * initBannerAd for every ad decision.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Each helper is built lazily, so only the one chosen by loadBannerAd is ever created; each of
     * the three gets its own preload key.
     */
    private val collapsableBannerAdHelper by lazy {
        BannerAdHelper(this, this, getCollapsableBannerConfig()).apply {
            setEnablePreloadWithKey(true, "new_perm_collapsable_banner")
        }
    }

    private val lowBannerAdHelper by lazy {
        BannerAdHelper(this, this, getLowBannerConfig()).apply {
            setEnablePreloadWithKey(true, "new_perm_low_banner")
        }
    }

    private val highBannerAdHelper by lazy {
        BannerAdHelper(this, this, getHighBannerConfig()).apply {
            setEnablePreloadWithKey(true, "new_perm_high_banner")
        }
    }

    override fun getViewBinding(): ActivityNewPermissionBinding {
        return ActivityNewPermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        logFirebaseAnalyticsEvent("permission_view")
        // When the extra is absent, the string template yields the text "null", so
        // isFromShortCut is never Kotlin null and that text is forwarded to the next screen.
        isFromShortCut = "${intent.getStringExtra("shortcutType")}"
        loadBannerAd()
        // initViews must run before handleClicks, because its isChecked writes would otherwise
        // fire the listeners and open dialogs for permissions that are already granted.
        initViews()
        handleClicks()
        Log.d("aaa", "onCreate: new permission screen")

    }

    /**
     * The checks run in order (network, consent, show_ad_permission_other), and the first failure
     * hides frAds and returns. Only the exact string "collap" selects the collapsible path; any
     * other value, including an empty one, falls through to the show_banner_all path. For example,
     * "collap" with collap_permission false hides the container even when show_banner_all is true.
     */
    private fun loadBannerAd(){
        if (!isNetworkAvailable()) {
            binding.frAds.beGone()
            return
        }
        if (!AdsConsentManager.getConsentResult(this@NewPermissionActivity)) {
            binding.frAds.beGone()
            return
        }
        if (!remoteConfig.getBoolean("show_ad_permission_other")) {
            binding.frAds.beGone()
            return
        }
        val adType=remoteConfig.getString("permission_other_collap_or_banner")

        Log.d("defpermission", "adType:$adType")
        if (adType =="collap"){
            val adEnabled = remoteConfig.getBoolean("collap_permission")
            Log.d("defpermission", "adEnabled:$adEnabled")
            if (adEnabled){
                Log.d("aaa", "loadBannerAd: collap loading")
                binding.frAds.beVisible()
                handleCollapsableBannerAdLoading()
            }else{
                Log.d("aaa", "loadBannerAd: collap off")
                binding.frAds.beGone()
            }
        }else{
            val adEnabled = remoteConfig.getBoolean("show_banner_all")
            if (adEnabled){
                Log.d("aaa", "loadBannerAd: banner loading")
                binding.frAds.beVisible()
                initBannerAd()
            }else{
                Log.d("aaa", "loadBannerAd: off")
                binding.frAds.beGone()
            }
        }
    }
    /**
     * The value "alternate" selects the helper built from the two-unit high-floor config; every
     * other value uses the single-unit low config.
     */
    private fun initBannerAd() {

        if (remoteConfig.getString("banner_all_high") == "alternate") {
            Log.d("BANNER_Perm", "banner ad 2id loading: ")
            highBannerAdHelper.setBannerContentView(binding.frAds)
            highBannerAdHelper.requestAds(BannerAdParam.Request.create())

        } else {
            Log.d("BANNER_Perm", "banner ad 1id loading: ")
            lowBannerAdHelper.setBannerContentView(binding.frAds)
            lowBannerAdHelper.requestAds(BannerAdParam.Request.create())
        }
    }

    private fun handleCollapsableBannerAdLoading() {
        Log.d("BANNER_Perm", "banner ad 1id loading: ")
        collapsableBannerAdHelper.setBannerContentView(binding.frAds)
        collapsableBannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    /**
     * The call-log and contacts toggles are pre-checked together only when all three runtime
     * permissions are held, so granted contacts alone leaves both toggles unchecked. Toggles that
     * are checked here are also made unclickable so they cannot be switched off.
     */
    private fun initViews() {
        if (hasPermission(PERMISSION_READ_CALL_LOG) && hasPermission(PERMISSION_CALL_PHONE) && hasPermission(PERMISSION_READ_CONTACTS)) {
            binding.btnCallLogsPermissions.isChecked = true
            binding.btnCallLogsPermissions.isClickable = false

            binding.btnContactsPermissions.isChecked = true
            binding.btnContactsPermissions.isClickable = false
        }
        if (canDrawOverlay(this)) {
            binding.btnDrawApps.isChecked = true
            binding.btnDrawApps.isClickable = false
        }
    }

    /**
     * Each listener acts only when a toggle turns on; turning one off does nothing. Writing
     * isChecked = false from a result callback fires the listener again with false, which is
     * ignored. Writing true after a grant changes nothing, because the toggle is already checked,
     * so no new dialog opens.
     */
    private fun handleClicks() {
        binding.btnCallLogsPermissions.setOnCheckedChangeListener { _, isChecked ->
            Log.d("permiactivi", "handleClicks: btnCallLogsPermissions $isChecked")
            if (isChecked) {
                // The dialog result is ignored. CALL_PHONE is requested only after READ_CALL_LOG
                // is granted, and a denial at either step unchecks the toggle.
                PermissionDialog(
                    activity = this,
                    subtext = getString(R.string.call_logs_dialog_head),
                    description = getString(R.string.call_logs_dialog_des),
                    callback = { _ ->
                        handlePermission(PERMISSION_READ_CALL_LOG) { isGranted ->
                            if (isGranted) {
                                handlePermission(PERMISSION_CALL_PHONE) { isGranted ->
                                    if (isGranted) {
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

        binding.btnContactsPermissions.setOnCheckedChangeListener { _, isChecked ->
            Log.d("permiactivi", "handleClicks: btnContactsPermissions $isChecked")
            if (isChecked) {
                // Only READ_CONTACTS is requested here, even though initViews also needs the call
                // permissions before it pre-checks this toggle.
                PermissionDialog(
                    activity = this,
                    subtext = getString(R.string.contacts_dialog_head),
                    description = getString(R.string.contacts_dialog_des),
                    callback = { _ ->
                        handlePermission(PERMISSION_READ_CONTACTS) { isGranted ->
                            if (isGranted) {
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

        binding.btnDrawApps.setOnCheckedChangeListener { button, isChecked ->
            Log.d("permiactivi", "handleClicks: btnDrawApps $isChecked")
            if (isChecked) {
                logFirebaseAnalyticsEvent("permission_draw_over_app_click")
                // A refusal in the explanatory dialog unchecks the toggle straight away without
                // opening the system request.
                RequestDrawOverlayPermissionDialog(this@NewPermissionActivity) { isGranted ->
                    if (isGranted) {
                        // The callback argument is ignored, and canDrawOverlay is read again to
                        // decide the state. On failure clickability is restored so the user can
                        // retry.
                        requestDrawOverLayPermission { _ ->
                            if (canDrawOverlay(this)) {
                                button.isChecked = true
                                binding.btnDrawApps.isClickable = false
                            } else {
                                button.isChecked = false
                                binding.btnDrawApps.isClickable = true
                            }
                        }
                    } else {
                        button.isChecked = false
                    }
                }
            }
        }

        // The toggles are not consulted, so the flag is set and navigation happens even if some
        // permissions were denied; finish removes this screen from the back stack.
        binding.btnNext.setOnClickListener {
            baseConfig.isPermissionsEnabled = true
            val intent = Intent(this@NewPermissionActivity, EnterNumberActivity::class.java)
            intent.putExtra("shortcutType", isFromShortCut)
            startActivity(intent)

            finish()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities below this one in the task, so back leaves the
        // flow instead of returning to an earlier screen.
        finishAffinity()
    }

    companion object {
        /**
         * Collapsible banner anchored to the bottom of its container, with reloading enabled.
         */
        fun getCollapsableBannerConfig() = BannerAdConfig(
            "<COLLAPSIBLE_BANNER_AD_UNIT_ID>",
            isEnableReload = true,
            isCollapsible = true,
            bannerType = BannerType.Collapsible(BannerType.Collapsible.Gravity.Bottom),
        )

        fun getLowBannerConfig() = BannerAdConfig(
            "<LOW_BANNER_AD_UNIT_ID>",
            true, true
        )

        /**
         * Takes two unit ids for the high-floor setup, and is used only when banner_all_high is
         * "alternate".
         */
        fun getHighBannerConfig() = BannerAdHighFloorConfig(
            "<LOW_BANNER_AD_UNIT_ID>",
            "<HIGH_BANNER_AD_UNIT_ID>",
            true, true
        )
    }
}
