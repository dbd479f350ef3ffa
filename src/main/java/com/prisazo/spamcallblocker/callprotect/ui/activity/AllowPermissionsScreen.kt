package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Bundle
import androidx.cardview.widget.CardView
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_CALL_PHONE
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.canDrawOverlay
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityAllowPermissionsScreenBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import dagger.hilt.android.AndroidEntryPoint

/**
 * Walks the user through the permissions the app still lacks, one step at a time: call log,
 * phone, contacts, then drawing over other apps. The indicator marks the steps already passed and
 * the current one; the screen closes once nothing is missing.
 */
@AndroidEntryPoint
class AllowPermissionsScreen : BaseClass<ActivityAllowPermissionsScreenBinding>() {

    private class Step(val name: Int, val description: Int, val permissionId: Int?)

    /** permissionId null stands for the draw-over-other-apps permission. */
    private val steps = listOf(
        Step(R.string.call_log_permission, R.string.call_log_permission_des, PERMISSION_READ_CALL_LOG),
        Step(R.string.phone_permission, R.string.phone_permission_des, PERMISSION_CALL_PHONE),
        Step(R.string.contacts_permission, R.string.contacts_permission_des, PERMISSION_READ_CONTACTS),
        Step(R.string.overlay_permission, R.string.overlay_permission_des, null)
    )

    override fun getViewBinding(): ActivityAllowPermissionsScreenBinding {
        return ActivityAllowPermissionsScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.imvClose.setOnClickListener { finish() }
        binding.btnAllowPermission.setOnClickListener { requestCurrent() }
        loadBannerAd()
    }

    override fun onResume() {
        super.onResume()
        showNextStep()
    }

    private fun isGranted(step: Step): Boolean =
        step.permissionId?.let { hasPermission(it) } ?: canDrawOverlay(this)

    private fun currentStep(): Int = steps.indexOfFirst { !isGranted(it) }

    private fun showNextStep() {
        val index = currentStep()
        if (index == -1) {
            finish()
            return
        }
        binding.tvPermissionName.text = getString(steps[index].name)
        binding.tvPermissionDes.text = getString(steps[index].description)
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
        val permissionId = steps[index].permissionId
        if (permissionId != null) {
            handlePermission(permissionId) { showNextStep() }
        } else {
            requestDrawOverLayPermission { showNextStep() }
        }
    }

    private fun loadBannerAd() {
        val bannerAdConfig =
            BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", getRemoteConfig().getBoolean("show_banner_all"), true)
        val bannerAd = BannerAdHelper(this, this, bannerAdConfig)
        bannerAd.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
        bannerAd.requestAds(BannerAdParam.Request.create())
        bannerAd.registerAdListener(object : AperoAdCallback() {})
    }
}
