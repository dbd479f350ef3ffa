/*
 * Runs the settings screen where the user browses call-screen themes and call-button themes in
 * horizontal lists, previews one as a large image, and applies it to or clears it from the base
 * config. onCreate first sets up the banner and reads remote config to decide whether locked
 * themes need a rewarded ad, then builds the adapters and wires the buttons. Each adapter's tap
 * callback either opens a preview overlay for an unlocked item, or goes through showRewardedAd,
 * which records the unlock and redraws both lists. The previewed theme's name is kept in a field
 * between opening the preview and tapping Apply. Christmas themes open a separate preview activity
 * instead.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.settings

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.addUnlockedButtonTheme
import com.prisazo.spamcallblocker.callprotect.commons.addUnlockedTheme
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getCallButtonsThemesList
import com.prisazo.spamcallblocker.callprotect.commons.getCallButtonsThemesListBig
import android.content.Intent
import com.prisazo.spamcallblocker.callprotect.commons.getCallThemesList
import com.prisazo.spamcallblocker.callprotect.commons.getXmasCallThemesList
import com.prisazo.spamcallblocker.callprotect.commons.getCallThemesListBig
import com.prisazo.spamcallblocker.callprotect.commons.isButtonThemeIsUnlocked
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.isThemeIsUnlocked
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.ClaimGiftDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.fadeIn
import com.prisazo.spamcallblocker.callprotect.commons.extensions.fadeOut
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityThemesBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ButtonsThemeAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ChristmasThemesAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ThemesAdapter

class ThemesActivity : BaseClass<ActivityThemesBinding>() {

    /**
     * Flags shared across instances and read in onCreate; isComingToClaimReward is reset to false
     * as soon as it is read, so one setting yields one gift dialog.
     */
    companion object{
        var isComingToClaimReward = false
        var isComingToClaimRewardChristmas = false
    }
    /**
     * Supplies the reward_unlock_themes, show_banner_all and banner_all_high keys read in onCreate
     * and loadBannerAd.
     */
    private val remoteConfig = getRemoteConfig()
    private var themesAdapter: ThemesAdapter? = null
    private var buttonsThemeAdapter: ButtonsThemeAdapter? = null
    /**
     * Name of the theme whose preview was opened last; it reaches the config only when Apply is
     * tapped, so Apply always stores the most recently previewed item.
     */
    private var callThemeName = ""
    private var callButtonThemeName = ""
    /**
     * Stays null when reward unlocking is off; otherwise it is replaced by a freshly requested ad
     * after each show attempt.
     */
    private var rewardAd: ApRewardAd? = null
    /**
     * Set when remote config turns reward unlocking off; it is passed to every adapter and makes
     * showRewardedAd grant the reward without showing anything.
     */
    private var rewardThemesDisabled = false
    private var bannerAdHelper: BannerAdHelper? = null

    override fun getViewBinding(): ActivityThemesBinding {
        return ActivityThemesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()

        loadBannerAd()

        // The reward ad is requested up front so it can be ready by the time a locked theme is
        // tapped.
        if (remoteConfig.getBoolean("reward_unlock_themes")) {
            rewardAd = AperoAd.getInstance().getRewardAd(this, "YOUR_REWARD_AD_UNIT_ID")
        }else{
            rewardThemesDisabled = true
        }

        initViews()
        handleClicks()

        // When the flag was set before launch, a gift dialog is offered once and the flag is
        // cleared so a later recreation does not offer it again.
        if (isComingToClaimReward){
            isComingToClaimReward = false

            // When the dialog reports back, the global isThemeRewarded flag is set, which makes
            // both tap handlers below treat every position as unlocked; the lists are redrawn so
            // their lock markers update.
            ClaimGiftDialog(this) { didUnlock ->
                getBaseConfig().isThemeRewarded = true

                themesAdapter?.notifyDataSetChanged()
                buttonsThemeAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both lists are redrawn so unlock and applied markers reflect config changes made while the
     * screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        themesAdapter?.notifyDataSetChanged()
        buttonsThemeAdapter?.notifyDataSetChanged()
    }

    /**
     * Both preview overlays start hidden so only the lists show; a tap that passes the unlock
     * check fades one in.
     */
    private fun initViews() {
        binding.clThemePreview.beGone()
        binding.clThemePreviewButtons.beGone()
        binding.clMain.beVisible()

        binding.rcvCallScreens.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcvCallButtons.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcvXmasScreens.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // position indexes getCallThemesList and getCallThemesListBig in parallel, so the two
        // lists must stay the same length and order. needToRemove picks which button the preview
        // shows; for example, tapping position 2 when it is unlocked and needToRemove is true
        // shows Dismiss and hides Apply.
        themesAdapter = ThemesAdapter(this,rewardThemesDisabled){ position, needToRemove ->
            if (getBaseConfig().isThemeRewarded || isThemeIsUnlocked(this@ThemesActivity, position)) {
                callThemeName = getCallThemesList[position].themeName
                binding.imvTheme.setImageResource(getCallThemesListBig[position])

                if (needToRemove) {
                    binding.btnApplyTheme.beGone()
                    binding.btnDismissTheme.beVisible()
                } else {
                    binding.btnApplyTheme.beVisible()
                    binding.btnDismissTheme.beGone()
                }

                binding.clThemePreview.fadeIn(500)
            }else {
                // A locked theme is unlocked only when the reward callback reports true. Both
                // lists are redrawn, and the user then taps the item again to preview it.
                showRewardedAd { isRewardEarned ->
                    if (isRewardEarned) {
                        addUnlockedTheme(this@ThemesActivity, position)
                        themesAdapter?.notifyDataSetChanged()
                        buttonsThemeAdapter?.notifyDataSetChanged()
                    }else{
                        toast("try again!")
                    }
                }
            }
        }

        // Mirrors the screen-theme handler but checks and records unlocks in the button-theme
        // store and indexes the button lists. It still refreshes both adapters, because they share
        // the global rewarded flag.
        buttonsThemeAdapter = ButtonsThemeAdapter(this, rewardThemesDisabled) { position, needToRemove ->
            if (getBaseConfig().isThemeRewarded || isButtonThemeIsUnlocked(this@ThemesActivity, position)) {
                callButtonThemeName = getCallButtonsThemesList[position].themeName
                binding.imvThemeButton.setImageResource(getCallButtonsThemesListBig[position])
                if (needToRemove) {
                    binding.btnApplyThemeButton.beGone()
                    binding.btnDismissButtonTheme.beVisible()
                } else {
                    binding.btnApplyThemeButton.beVisible()
                    binding.btnDismissButtonTheme.beGone()
                }

                binding.clThemePreviewButtons.fadeIn(500)
            }else{
                showRewardedAd { isRewarderEarned ->
                    if (isRewarderEarned) {
                        addUnlockedButtonTheme(this@ThemesActivity, position)
                        themesAdapter?.notifyDataSetChanged()
                        buttonsThemeAdapter?.notifyDataSetChanged()
                    }else{
                        toast("try again!")
                    }
                }

            }
        }

        // The adapters are attached before setData is called, so the initial data reaches lists
        // that are already bound.
        binding.rcvCallScreens.adapter = themesAdapter
        binding.rcvCallButtons.adapter = buttonsThemeAdapter
        themesAdapter?.setData(this, getCallThemesList)
        buttonsThemeAdapter?.setData(this, getCallButtonsThemesList)
        // Each Christmas theme opens its preview, where it is unlocked and applied.
        binding.rcvXmasScreens.adapter = ChristmasThemesAdapter(this, rewardThemesDisabled) { position, _ ->
            startActivity(Intent(this, ChristmasThemePreviewActivity::class.java).putExtra("position", position))
        }.apply { setData(this@ThemesActivity, getXmasCallThemesList) }
    }

    /**
     * The Apply and Dismiss buttons swap visibility themselves, so the open preview stays
     * consistent with the config without being closed.
     */
    private fun handleClicks() {
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.imvClosePreview.setOnClickListener {
            binding.clThemePreview.fadeOut(150)
        }
        binding.imvClosePreviewButton.setOnClickListener {
            binding.clThemePreviewButtons.fadeOut(150)
        }
        // Saves the previewed screen theme. The Apply and Dismiss buttons are swapped, and the
        // list is redrawn so its applied marker moves.
        binding.btnApplyTheme.setOnClickListener {
            showCardViewWithBounceAnimation(binding.cvApplySuccess)
            getBaseConfig().callScreenTheme = callThemeName
            binding.btnDismissTheme.beVisible()
            binding.btnApplyTheme.beGone()
            themesAdapter?.notifyDataSetChanged()
        }
        // An empty string clears the applied screen theme in the config.
        binding.btnDismissTheme.setOnClickListener {
            binding.btnDismissTheme.beGone()
            binding.btnApplyTheme.beVisible()
            getBaseConfig().callScreenTheme = ""
            themesAdapter?.notifyDataSetChanged()
        }
        // Same as the screen-theme Apply, using callButtonThemeName and the callScreenButtonTheme
        // setting.
        binding.btnApplyThemeButton.setOnClickListener {
            showCardViewWithBounceAnimation(binding.cvApplySuccess)
            getBaseConfig().callScreenButtonTheme = callButtonThemeName
            binding.btnDismissButtonTheme.beVisible()
            binding.btnApplyThemeButton.beGone()
            buttonsThemeAdapter?.notifyDataSetChanged()
        }
        // An empty string clears the applied button theme in the config.
        binding.btnDismissButtonTheme.setOnClickListener {
            binding.btnDismissButtonTheme.beGone()
            binding.btnApplyThemeButton.beVisible()
            getBaseConfig().callScreenButtonTheme = ""
            buttonsThemeAdapter?.notifyDataSetChanged()
        }
    }

    //========================================ADs

    private fun loadBannerAd(){
        // The banner is requested only when the network is up, ad consent was given and remote
        // config enables it; otherwise the ad frame is removed from the layout.
        val showBannerAll = remoteConfig.getBoolean("show_banner_all")
        if (isNetworkAvailable() && AdsConsentManager.getConsentResult(this) && showBannerAll) {
            // Only the exact value "alternate" selects the two-ID high-floor configuration; any
            // other value uses the single-ID banner.
            val isLoad2IdBannerAd =
                remoteConfig.getString("banner_all_high") == "alternate"
            bannerAdHelper = initBannerAd(isLoad2IdBannerAd)
            bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("BANNER_Default_Perm")
            bannerAdHelper?.requestAds(request = BannerAdParam.Request.create())
            bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("BANNER_Default_Perm", "banner_enter_number onBannerLoaded: ")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
        } else {
            binding.frAds.beGone()
        }
    }

    /**
     * Builds the banner helper with either a high-floor config holding two ad unit IDs or a plain
     * config holding one. The two boolean arguments are the same in both branches.
     */
    private fun initBannerAd(load2IdBannerAd: Boolean = false): BannerAdHelper {
        if (load2IdBannerAd)
            return BannerAdHelper(
                this,
                this@ThemesActivity,
                BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_HIGH_FLOOR_AD_UNIT_ID",
                    true,
                    true
                )
            )
        else
            return BannerAdHelper(
                this,
                this@ThemesActivity,
                BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    true,
                    true
                )
            )
    }

    /**
     * The callback receives true when the ad is disabled or when the user earns the reward, and
     * false only when no ad is ready. If the ad is closed without a reward, or fails to show, the
     * callback is never called, and the failure case shows a toast instead.
     */
    private fun showRewardedAd(callback: (Boolean) -> Unit) {
        if (rewardThemesDisabled){
            callback(true)
            return
        }
        if (rewardAd != null && rewardAd!!.isReady) {
            // The shown ad is captured so the close and failure handlers replace rewardAd only if
            // it still refers to that ad. If onUserEarnedReward has already swapped in a new ad, a
            // later close sees a different object and does not request a second one.
            val shownAd = rewardAd
            AperoAd.getInstance().forceShowRewardAd(this, rewardAd, object : AperoAdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    if (rewardAd === shownAd) rewardAd = AperoAd.getInstance().getRewardAd(this@ThemesActivity, "YOUR_REWARD_AD_UNIT_ID")
                }
                override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                    super.onUserEarnedReward(rewardItem)
                    rewardAd = AperoAd.getInstance().getRewardAd(this@ThemesActivity, "YOUR_REWARD_AD_UNIT_ID")
                    callback(true)
                }

                override fun onAdFailedToShow(adError: ApAdError?) {
                    super.onAdFailedToShow(adError)
                    if (rewardAd === shownAd) rewardAd = AperoAd.getInstance().getRewardAd(this@ThemesActivity, "YOUR_REWARD_AD_UNIT_ID")
                    val messageError = getString(R.string.somwthing_went_wrong)
                    toast(messageError)
                }
            })
        } else {
            callback(false)
        }
    }

    /**
     * Re-requests a banner through the existing helper; this does nothing when loadBannerAd
     * skipped creating it.
     */
    private fun reloadBannerAd() {
        bannerAdHelper?.requestAds(request = BannerAdParam.Request.create())
    }

    //========================================ANIMATIONS

    private fun showCardViewWithBounceAnimation(cardView: CardView) {
        cardView.beVisible()
        val scaleX = ObjectAnimator.ofFloat(cardView, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(cardView, View.SCALE_Y, 0f, 1f)

        scaleX.interpolator = LinearOutSlowInInterpolator()
        scaleY.interpolator = LinearOutSlowInInterpolator()

        val animationDuration = 450L
        scaleX.duration = animationDuration
        scaleY.duration = animationDuration

        scaleX.start()
        scaleY.start()

        Handler(Looper.getMainLooper()).postDelayed({
            hideCardViewWithBounceAnimation(cardView)
        }, 1500)
    }

    /**
     * Shrinks the card back to zero over 450 ms with both axes together, and hides it with beGone
     * when the animation ends, so it no longer takes up layout space.
     */
    private fun hideCardViewWithBounceAnimation(cardView: CardView) {
        val scaleX = ObjectAnimator.ofFloat(cardView, View.SCALE_X, 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(cardView, View.SCALE_Y, 1f, 0f)

        scaleX.interpolator = AccelerateDecelerateInterpolator()
        scaleY.interpolator = AccelerateDecelerateInterpolator()

        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)

        set.duration = 450L
        set.start()
        set.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                cardView.beGone()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

}
