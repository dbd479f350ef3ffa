/*
 * Shows one of three panels for the profile-viewer feature, chosen from stored flags in
 * baseConfig: a prompt to turn it on, a "no views yet" panel, or a "check now" panel. The turn-on
 * button writes both activation flags, ticks the switch and redraws the panels. "Check now" first
 * tries an interstitial, then opens ProfileViewersActivity. That interstitial is requested in
 * onViewCreated only when the remote config flag allows it.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.prisazo.spamcallblocker.callprotect.aperoAds.isAdNotFirstTimeClicked
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentWhoViewedProfileBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.ProfileViewersActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhoViewProfileFragment : BaseFragment() {
    private lateinit var binding: FragmentWhoViewedProfileBinding
    /**
     * Obtained when the fragment is constructed, before any view exists, so it can be read as soon
     * as onViewCreated runs.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Stays null when the remote config flag is off, which sends showInterstitial down its no-ad
     * branch.
     */
    private var interCheckAd: ApInterstitialAd? = null

    private val viewModel: AppViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent container, ignoring the
        // inflater argument.
        binding = FragmentWhoViewedProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
        // The interstitial is only preloaded when enabled in remote config
        if(remoteConfig["inter_message"].asBoolean()) {
            interCheckAd = AperoAd.getInstance().getInterstitialAds(requireActivity(), "ca-app-pub-0000000000000000/0000000000")
        }
    }

    private fun initViews() {
        val isWhoViewProfile = requireActivity().baseConfig.isWhoViewedActived
        if (isWhoViewProfile) {
            binding.llTurnOnNotifications.beGone()
            binding.cvProfileViewStatus.beVisible()
            // A run count of 1 shows the "no views" panel, and 2 or more shows "check now". This
            // panel is reachable only when isWhoViewedActived is already true.
            if (requireActivity().baseConfig.appRunCount > 1) {
                logFirebaseAnalyticsEvent("pre_see_who_viewed")
                binding.llNoProfileViews.beGone()
                binding.llCheckNow.beVisible()
            } else {
                logFirebaseAnalyticsEvent("no_one_view_screen")
               binding.llNoProfileViews.beVisible()
                binding.llCheckNow.beGone()
            }
        } else {
            // With the feature off, only the turn-on prompt stays visible and every status panel
            // is hidden.
            binding.llTurnOnNotifications.beVisible()
            binding.cvProfileViewStatus.beGone()
            binding.llNoProfileViews.beGone()
            binding.llCheckNow.beGone()
        }
    }

    private fun handleClicks() {
        binding.btnTurnOnNotifications.setOnClickListener {
            logFirebaseAnalyticsEvent("who_viewed_turn_on_noti_click")
            requireActivity().baseConfig.isWhoViewedActived = true
            requireActivity().baseConfig.isWhoViewedProfileActive = true
            // If the switch was unchecked, this also fires its change listener, which logs its own
            // event and writes isWhoViewedProfileActive = true again.
            binding.switchWhoViewedProfile.isChecked = true
            // Redraws at once so the prompt is swapped for the status panels without reopening the
            // screen.
            initViews()
            requireActivity().toast("Thank you, we will notify you when someone views your profile")
        }
        binding.btnCheckNow.setOnClickListener {
            logFirebaseAnalyticsEvent("pre_see_who_viewed_check_now_click")
            // The Boolean is ignored, so navigation happens whether or not an ad was shown.
            showInterstitial(interCheckAd) {
                startActivity(Intent(requireActivity(), ProfileViewersActivity::class.java))
            }
        }
        binding.switchWhoViewedProfile.setOnCheckedChangeListener { _, isChecked ->
            logFirebaseAnalyticsEvent("no_one_view_get_noti_click")
            // Only this flag changes, and the panels are not redrawn, so the switch never hides or
            // shows them.
            requireActivity().baseConfig.isWhoViewedProfileActive = isChecked
        }
    }

    private fun showInterstitial(interAd: ApInterstitialAd?, callback: (Boolean) -> Unit) {
        Log.i(TAG, "showInterstitial: viewProfile")
        // The ad is shown only when all three checks pass: it was loaded, it is ready, and
        // isAdNotFirstTimeClicked() returns true. Otherwise the callback runs at once with false.
        if (interAd != null && interAd.isReady && isAdNotFirstTimeClicked()) {
            AperoAd.getInstance().forceShowInterstitial(
                requireActivity(),
                interAd,
                object : AperoAdCallback() {
                    // This is the only path inside the ad branch that invokes callback, so
                    // navigation waits for the library to call it.
                    override fun onNextAction() {
                        Log.i(TAG, "onNextAction: inter viewProfile")
                        callback(true)
                    }

                    // This override only logs and never calls callback itself.
                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.i(TAG, "onAdFailedToShow: inter viewProfile")
                    }
                },
                true
            )
        } else {
            Log.i(TAG, "inter viewProfile: Ad is not ready")
            callback(false)
        }
    }

}
