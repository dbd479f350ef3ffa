/*
 * Fetches the people who viewed the user's profile, by the server user id stored in the config,
 * and shows either that list or the empty state. loadProfileViewers chooses the path, and each
 * outcome (no id, any server answer, a network failure) ends in showViewers. showViewers hides the
 * progress bar and switches between the list and the empty state. A banner ad loads on its own
 * path from onCreate.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityProfileViewersBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.models.GetProfileViewsResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ProfileViewAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Who viewed the user's profile, as the server lists them. Without a registered user, or when the
 * server answers with nothing, the empty state shows.
 */
class ProfileViewersActivity : BaseClass<ActivityProfileViewersBinding>() {
    /**
     * Created with the activity so the list has its adapter before any answer arrives.
     */
    private val profileViewAdapter = ProfileViewAdapter()

    override fun getViewBinding(): ActivityProfileViewersBinding {
        return ActivityProfileViewersBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.backBtn.setOnClickListener { finish() }
        binding.rcvProfileViewers.layoutManager = LinearLayoutManager(this)
        binding.rcvProfileViewers.adapter = profileViewAdapter
        loadBannerAd()
        loadProfileViewers()
    }

    private fun loadProfileViewers() {
        val userId = baseConfig.userServerId
        // An id of zero or less counts as no registered user: no request is sent and the progress
        // bar never appears.
        if (userId <= 0) {
            showViewers(emptyList())
            return
        }
        binding.progressBar.beVisible()
        ApiService().searchNumberApi.getUserProfileViews(userId).enqueue(object : Callback<GetProfileViewsResponse> {
            override fun onResponse(call: Call<GetProfileViewsResponse>, response: Response<GetProfileViewsResponse>) {
                // An answer without a body, which Retrofit gives for non-success status codes,
                // shows the empty state just as an empty list does.
                showViewers(response.body()?.data ?: emptyList())
            }

            override fun onFailure(call: Call<GetProfileViewsResponse>, t: Throwable) {
                Log.e(TAG, "getUserProfileViews: ${t.message}")
                showViewers(emptyList())
            }
        })
    }

    private fun showViewers(viewers: List<GetProfileViewsResponse.Data>) {
        // The answer can arrive after the activity has been destroyed; the views are then left
        // alone.
        if (isDestroyed) return
        binding.progressBar.beGone()
        profileViewAdapter.submitList(viewers)
        // The list and the empty state use opposite tests, so exactly one of them shows.
        binding.rcvProfileViewers.beVisibleIf(viewers.isNotEmpty())
        binding.clEmptyRecord.beVisibleIf(viewers.isEmpty())
    }

    private fun loadBannerAd() {
        val bannerAdConfig =
            BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", getRemoteConfig().getBoolean("show_banner_all"), true)
        val bannerAd = BannerAdHelper(this, this, bannerAdConfig)
        bannerAd.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
        bannerAd.requestAds(BannerAdParam.Request.create())
        // The listener overrides nothing, so the default callbacks handle every ad event.
        bannerAd.registerAdListener(object : AperoAdCallback() {})
    }
}
