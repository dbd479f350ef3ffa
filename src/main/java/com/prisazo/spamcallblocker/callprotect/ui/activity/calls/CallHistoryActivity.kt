/*
 * Shows the call history of a single contact passed in as a parcelable RecentDetailModel extra,
 * with a banner ad. onCreate creates the adapter and attaches it to the list before reading the
 * extra, then fills in the name, photo and call rows; without the extra it shows a toast and
 * finishes. Tapping a row's dial action starts a call to that row's number, and the choice of
 * banner configuration comes from remote config.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityCallHistoryBinding
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SingleContactCallHistoryAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallHistoryActivity : BaseActivity<ActivityCallHistoryBinding>() {

    /**
     * Read once when the activity object is constructed, before onCreate runs.
     */
    private val remoteConfig = getRemoteConfig()

    override fun getViewBinding() = ActivityCallHistoryBinding.inflate(layoutInflater)

    private var recentAdapter: SingleContactCallHistoryAdapter? = null
    private var numberData: RecentDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        loadBannerAd()
        // The adapter must exist before initViews attaches it and before handleClicks registers
        // the dial listener.
        recentAdapter = SingleContactCallHistoryAdapter(this)

        initViews()

        if (intent.hasExtra("Extra_RecentDetailModel")) {
            val recentDetail: RecentDetailModel? =
                intent.getParcelableExtra("Extra_RecentDetailModel")
            numberData = recentDetail

            if (recentDetail != null) {
                binding.usernameTv.text = recentDetail.name
                // Glide is called only for a non-empty photo URI; otherwise ivContact is left as
                // it is.
                if (recentDetail.photoUri.isNotEmpty())
                    Glide.with(this).load(recentDetail.photoUri!!)
                        .into(binding.ivContact)
                // countTotalCalls supplies the rows, and the !! throws if it is null.
                recentAdapter?.setData(recentDetail.countTotalCalls!!)
            }
        } else {
            // handleClicks still runs after this, because finish only schedules the close.
            toast(getString(R.string.nothing_found))
            finish()
        }

        handleClicks()
    }

    private fun initViews() {
        binding.rvCallHistory.layoutManager = LinearLayoutManager(this)
        binding.rvCallHistory.adapter = recentAdapter
    }

    private fun handleClicks() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The first lambda argument is a row item, not a string; its phoneNumber field is dialled,
        // and an empty number is ignored.
        recentAdapter?.setOnDialClickListener { phoneNumber, position ->
            if (phoneNumber.phoneNumber.isNotEmpty()) {
                startCallIntent(phoneNumber.phoneNumber)
            }
        }
    }

    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }
        })
    }

    private fun initBannerAd(): BannerAdHelper {
        // A value of "alternate" in banner_all_high builds a BannerAdHighFloorConfig with both
        // unit ids; any other value, for example "single", builds a BannerAdConfig with bannerId
        // alone.
        val bannerCallHistoryConfig = remoteConfig.getString("banner_all_high")
        // Passed unchanged to whichever config is built.
        val adStatus = remoteConfig.getBoolean("show_banner_all")
        val bannerId = "YOUR_BANNER_AD_UNIT_ID"
        val bannerHighFloorId = "YOUR_BANNER_HIGH_FLOOR_AD_UNIT_ID"


        return if (bannerCallHistoryConfig == "alternate") {
            Log.d("BANNER_Thread", "banner ad 2id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    bannerId, bannerHighFloorId, adStatus, true
                )
            )
        } else {
            Log.d("BANNER_Thread", "banner ad 1id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdConfig(bannerId, adStatus, true)
            )
        }
    }
}
