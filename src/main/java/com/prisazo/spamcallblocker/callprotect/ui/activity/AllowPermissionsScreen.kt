/*
 * Keeps no record of progress. The current step is recomputed from the live permission state each
 * time it is needed, as the first entry in steps that is not yet granted. onResume shows that
 * step, and the allow button asks for whatever that step still lacks. Each request path ends by
 * calling showNextStep again, which closes the screen once no step is left. The close button ends
 * the screen at any step, and a banner ad loads once in onCreate.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.cardview.widget.CardView
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_CALL_PHONE
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_POST_NOTIFICATIONS
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.canDrawOverlay
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityAllowPermissionsScreenBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import dagger.hilt.android.AndroidEntryPoint

/**
 * Walks the user through the permissions the app still lacks, one step at a time: call log and
 * phone (asked together, as on the permission screens), contacts, drawing over other apps, then
 * notifications. The indicator marks the steps already passed and the current one; the screen
 * closes once nothing is missing.
 */
@AndroidEntryPoint
class AllowPermissionsScreen : BaseClass<ActivityAllowPermissionsScreenBinding>() {

    /**
     * name and description are string resource ids; permissionIds are the Int permission constants
     * that hasPermission checks.
     */
    private class Step(val name: Int, val description: Int, val permissionIds: List<Int>)

    /**
     * An empty permissionIds stands for the draw-over-other-apps permission. The notification
     * permission exists from Android 13 on.
     */
    private val steps = listOfNotNull(
        Step(R.string.call_logs_dialog_head, R.string.call_logs_dialog_des, listOf(PERMISSION_READ_CALL_LOG, PERMISSION_CALL_PHONE)),
        Step(R.string.contacts_dialog_head, R.string.contacts_dialog_des, listOf(PERMISSION_READ_CONTACTS)),
        Step(R.string.overlay_permission, R.string.overlay_permission_des, emptyList()),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Step(R.string.notification_permission, R.string.no_post_notifications_permissions, listOf(PERMISSION_POST_NOTIFICATIONS))
        } else null
    )

    override fun getViewBinding(): ActivityAllowPermissionsScreenBinding {
        return ActivityAllowPermissionsScreenBinding.inflate(layoutInflater)
    }

    /**
     * Nothing step-specific is shown here; onResume, which always follows onCreate, fills in the
     * texts and the indicator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.imvClose.setOnClickListener { finish() }
        binding.btnAllowPermission.setOnClickListener { requestCurrent() }
        loadBannerAd()
    }

    /**
     * Checking again on every resume moves the screen on after the user returns from a system
     * dialog or the settings page, and it steps back if a permission was revoked in the meantime.
     */
    override fun onResume() {
        super.onResume()
        showNextStep()
    }

    private fun isGranted(step: Step): Boolean =
        if (step.permissionIds.isEmpty()) canDrawOverlay(this) else step.permissionIds.all { hasPermission(it) }

    /**
     * Returns -1 once every step is granted, which both callers treat as the signal to finish.
     */
    private fun currentStep(): Int = steps.indexOfFirst { !isGranted(it) }

    private fun showNextStep() {
        val index = currentStep()
        if (index == -1) {
            finish()
            return
        }
        binding.tvPermissionName.text = getString(steps[index].name)
        binding.tvPermissionDes.text = getString(steps[index].description)
        // With the overlay step current (index 2), cards 0 to 2 take the app colour and card 3
        // stays grey; below Android 13 there are only three steps, so card 3 is never coloured
        // before the screen closes.
        val lines: List<CardView> = listOf(binding.imvLine1, binding.imvLine2, binding.imvLine3, binding.imvLine4)
        lines.forEachIndexed { i, line ->
            line.setCardBackgroundColor(getColor(if (i <= index) R.color.app_color else R.color.grey_unsel))
        }
    }

    private fun requestCurrent() {
        val index = currentStep()
        if (index == -1) {
            finish()
            return
        }
        // Only the permissions this step still lacks are asked for: if the call log is already
        // readable, only the phone permission is requested.
        val missing = steps[index].permissionIds.filter { !hasPermission(it) }
        if (steps[index].permissionIds.isEmpty()) {
            requestDrawOverLayPermission { showNextStep() }
        } else {
            askPermissions(missing)
        }
    }

    /** Asks the given permissions one after another, then shows the step that is next. */
    private fun askPermissions(permissionIds: List<Int>) {
        // Ends the chain once every permission in the list has been asked.
        if (permissionIds.isEmpty()) {
            showNextStep()
            return
        }
        // The next permission is asked only when handlePermission runs the previous one's
        // callback, so the requests run one after another.
        handlePermission(permissionIds.first()) { askPermissions(permissionIds.drop(1)) }
    }

    private fun loadBannerAd() {
        // Whether the banner shows is read from the remote config flag show_banner_all.
        val bannerAdConfig =
            BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", getRemoteConfig().getBoolean("show_banner_all"), true)
        val bannerAd = BannerAdHelper(this, this, bannerAdConfig)
        bannerAd.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
        bannerAd.requestAds(BannerAdParam.Request.create())
        bannerAd.registerAdListener(object : AperoAdCallback() {})
    }
}
