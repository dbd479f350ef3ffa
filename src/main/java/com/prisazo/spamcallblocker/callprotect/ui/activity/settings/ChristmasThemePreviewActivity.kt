/*
 * Shows the Christmas call-screen themes in a horizontal carousel that snaps to the centre,
 * starting at the index passed in the intent. Whenever the carousel settles, the centred item is
 * enlarged and the lock icon and Apply/Dismiss buttons are updated for it. Applying a theme stores
 * its name in the base config. A locked theme first needs an earned rewarded ad, unless the remote
 * flag has turned rewards off, in which case it is unlocked without an ad. The field position is
 * shared by the intent, the scroll listener and the click handlers, and it indexes both theme
 * lists.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.settings

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.addUnlockedTheme
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getXmasCallThemesList
import com.prisazo.spamcallblocker.callprotect.commons.getXmasCallThemesListBig
import com.prisazo.spamcallblocker.callprotect.commons.isThemeIsUnlocked
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.ThemeSuccessDialog
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityChristmasThemePreviewBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ChristmasImageAdapter

class ChristmasThemePreviewActivity : BaseClass<ActivityChristmasThemePreviewBinding>() {
    private lateinit var imagesPreviewAdapter: ChristmasImageAdapter
    /**
     * Read for two flags: reward_unlock_themes in onCreate and show_native_all in initNativeAd.
     */
    private val remoteConfig = getRemoteConfig()
    /**
     * Index into both getXmasCallThemesList and getXmasCallThemesListBig. It starts at 0, may be
     * set from the intent, is replaced on every settled snap, and is read by the Apply click.
     */
    var position = 0

    override fun getViewBinding(): ActivityChristmasThemePreviewBinding =
        ActivityChristmasThemePreviewBinding.inflate(layoutInflater)

    /**
     * Stays null when reward_unlock_themes is false, and is replaced after each reward, closed ad
     * or failed show.
     */
    private var rewardAd: ApRewardAd? = null
    /**
     * True only when the remote flag is off. It makes showRewardedAd succeed at once and keeps the
     * lock icon hidden.
     */
    private var rewardThemesDisabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        if (intent.hasExtra("position")) {
            position = intent.getIntExtra("position", 0)
        }

        // Exactly one of the two branches runs, so either a reward ad is requested or
        // rewardThemesDisabled is set.
        if (remoteConfig.getBoolean("reward_unlock_themes")){
            rewardAd = AperoAd.getInstance().getRewardAd(this, "YOUR_REWARD_AD_UNIT_ID")
        }else{
            rewardThemesDisabled = true
        }

        // rewardThemesDisabled is already settled here, before initViews posts its first
        // changeApplyButtonState call.
        showNativeAd()
        initViews()
        handleClicks()
    }

    private fun initViews() {
        val snapHelper = LinearSnapHelper()
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Items come from the big-theme list. The click lambda is empty, so tapping an item does
        // nothing here, and selection happens only by snapping.
        imagesPreviewAdapter = ChristmasImageAdapter(
            this,
            getXmasCallThemesListBig
        ) {}
        binding.rcvXmasScreens.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacts only once a drag or fling, including the snap helper's settling scroll,
                // has fully stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("hdhddssss", "onScrollStateChanged: ")
                    // findSnapView gives the attached child nearest the centre, or null when there
                    // are no children.
                    val snapView = snapHelper.findSnapView(layoutManager)
                    val snappedPosition = snapView?.let { recyclerView.getChildAdapterPosition(it) }
                    // Only attached (visible) children are rescaled. With a null snap position
                    // every child goes back to 1.0.
                    for (i in 0 until recyclerView.childCount) {
                        val child = recyclerView.getChildAt(i)
                        val childPosition = recyclerView.getChildAdapterPosition(child)

                        // If it's not the snapped item, scale down children on both sides
                        if (snappedPosition == null || childPosition != snappedPosition) {
                            // Scale down the children on the left and right of the snapped item
                            child.animate().scaleX(1.0f).scaleY(1.0f).setDuration(250).start()
                        } else {
                            // Scale the snapped item to be larger (collapse effect)
                            child.animate().scaleX(1.2f).scaleY(1.2f).setDuration(250).start()
                        }
                    }
                    // For example, a swipe from theme 2 that settles on theme 3 sets position to
                    // 3, and the buttons and lock icon then reflect theme 3.
                    snappedPosition?.let { currentItemPositon ->
                        position = currentItemPositon
                        changeApplyButtonState(position)
                    }
                }
            }
        })
        binding.rcvXmasScreens.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(binding.rcvXmasScreens)

        // Add padding to start scrolling from center
        val itemSpacing = binding.rcvXmasScreens.resources.getDimensionPixelSize(R.dimen.item_spacing)
        // Adds the edge and between-item spacing described in CenterItemDecoration.
        binding.rcvXmasScreens.addItemDecoration(CenterItemDecoration(itemSpacing))

        binding.rcvXmasScreens.adapter = imagesPreviewAdapter

        // Scroll to the initial position, snap it to the center and scale it
        binding.rcvXmasScreens.scrollToPosition(position)
        binding.rcvXmasScreens.post {
            val snapView = layoutManager.findViewByPosition(position)
            if (snapView != null) {
                // Returns {dx, dy} needed to centre the view. The layout is horizontal, so the
                // smooth scroll moves along x.
                val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView)
                snapDistance?.let {
                    binding.rcvXmasScreens.smoothScrollBy(it[0], it[1])
                }
            }
            // The view is sampled before the smooth scroll ends. When that scroll reaches idle,
            // the scroll listener rescales the items again.
            val snapedView = snapHelper.findSnapView(binding.rcvXmasScreens.layoutManager)
            // Get the snapped position (index)
            val snappedPosition = snapedView?.let { binding.rcvXmasScreens.getChildAdapterPosition(it) }

            // Loop through all visible items in the RecyclerView to scale them
            for (i in 0 until binding.rcvXmasScreens.childCount) {
                val child = binding.rcvXmasScreens.getChildAt(i)
                val childPosition = binding.rcvXmasScreens.getChildAdapterPosition(child)

                // Scale the snapped item and its children
                if (snappedPosition == null || childPosition != snappedPosition) {
                    // Scale down other children (both left and right)
                    child.animate().scaleX(1.0f).scaleY(1.0f).setDuration(250).start()
                } else {
                    // Scale the snapped item (collapse effect - make it bigger)
                    child.animate().scaleX(1.2f).scaleY(1.2f).setDuration(250).start()
                }
            }
            // Sets the buttons for the intent's index even if no view was found to centre.
            changeApplyButtonState(position)
        }
    }

    private fun handleClicks() {
        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.btnApplyTheme.setOnClickListener {

            // A theme counts as unlocked if the global rewarded flag is set or this index was
            // unlocked earlier. Both theme lists must hold the index position.
            if (getBaseConfig().isThemeRewarded || isThemeIsUnlocked(this@ChristmasThemePreviewActivity, position)){
                getBaseConfig().callScreenTheme = getXmasCallThemesList[position].themeName
                binding.btnDismissTheme.beVisible()
                binding.btnApplyTheme.beGone()
                ThemeSuccessDialog(this, getXmasCallThemesListBig[position]){}

            }else{
                // true means either an earned reward or rewards disabled. In both cases the index
                // is recorded as unlocked, so later visits skip the ad.
                showRewardedAd {
                    if (it){
                        addUnlockedTheme(this@ChristmasThemePreviewActivity, position)
                        getBaseConfig().callScreenTheme = getXmasCallThemesList[position].themeName
                        binding.btnDismissTheme.beVisible()
                        binding.btnApplyTheme.beGone()
                        binding.imvIsUnlocked.beGone()

                        ThemeSuccessDialog(this, getXmasCallThemesListBig[position]){}
                    }else{
                        // Reached when no reward ad is loaded or it is not ready yet.
                        toast("try again!")
                    }
                }
            }

        }
        // Clears the stored theme and swaps the buttons back. The lock icon is left as it is.
        binding.btnDismissTheme.setOnClickListener {
            binding.btnDismissTheme.beGone()
            binding.btnApplyTheme.beVisible()
            getBaseConfig().callScreenTheme = ""
        }
    }

     /**
      * Worked case: with theme 4 unlocked and already applied, the lock icon is hidden, Dismiss is
      * shown and Apply is hidden. The comparison ignores case.
      */
     internal fun changeApplyButtonState(position: Int) {
        val isUnlocked = getBaseConfig().isThemeRewarded || isThemeIsUnlocked(this@ChristmasThemePreviewActivity, position)
        val themeIsEqual = getBaseConfig().callScreenTheme?.equals(getXmasCallThemesList[position].themeName, true)!!
        if (isUnlocked) {
            binding.imvIsUnlocked.beGone()
        }else{
            binding.imvIsUnlocked.beVisible()
        }

        if (themeIsEqual)
        {
            binding.btnApplyTheme.beGone()
            binding.btnDismissTheme.beVisible()
        }else{
            binding.btnApplyTheme.beVisible()
            binding.btnDismissTheme.beGone()
        }

         // Must come after the isUnlocked branch because it overrides that branch's lock-icon
         // result.
         if (rewardThemesDisabled){
             binding.imvIsUnlocked.beGone()
         }
    }

    /**
     * Reports true at once when rewards are off, and false at once when no ready ad exists, with
     * no new load in that case.
     */
    private fun showRewardedAd(callbackRewardShown: (Boolean) -> Unit){
        if (rewardThemesDisabled){
            callbackRewardShown(true)
            return
        }
        if (rewardAd == null || !rewardAd!!.isReady){
            callbackRewardShown(false)

        }else{
            // Captured so that the close and failure handlers request a new ad only if
            // onUserEarnedReward has not already replaced rewardAd. For example, earn then close
            // requests one new ad, not two.
            val shownAd = rewardAd
            AperoAd.getInstance().forceShowRewardAd(this, rewardAd, object : AperoAdCallback() {
                override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                    super.onUserEarnedReward(rewardItem)
                    // Only an earned reward reports true. The next reward ad is requested straight
                    // away so that another locked theme can show one. A failed show toasts and
                    // also requests the next reward ad.
                    rewardAd = AperoAd.getInstance().getRewardAd(this@ChristmasThemePreviewActivity, "YOUR_REWARD_AD_UNIT_ID")
                    callbackRewardShown(true)
                }

                // The callback is not invoked here, so the click only produces the toast.
                override fun onAdFailedToShow(adError: ApAdError?) {
                    super.onAdFailedToShow(adError)
                    toast(getString(R.string.somwthing_went_wrong))
                    if (rewardAd === shownAd) {
                        rewardAd = AperoAd.getInstance().getRewardAd(this@ChristmasThemePreviewActivity, "YOUR_REWARD_AD_UNIT_ID")
                    }
                }

                // Closing without earning calls no callback and shows no toast.
                override fun onAdClosed() {
                    super.onAdClosed()
                    if (rewardAd === shownAd) {
                        rewardAd = AperoAd.getInstance().getRewardAd(this@ChristmasThemePreviewActivity, "YOUR_REWARD_AD_UNIT_ID")
                    }
                }
            })
        }
    }

    private fun showNativeAd() {
        val nativeAdHelper = initNativeAd()

        // The content container and shimmer view are set before requestAds.
        nativeAdHelper.setNativeContentView(binding.flAdNative)
            .setTagForDebug("NATIVE=>>>")
        nativeAdHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())

        // Registered after the request. Both overrides only call super.
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

        })
    }

    private fun initNativeAd(): NativeAdHelper {
        val useshowNativeAll = remoteConfig.getBoolean("show_native_all")
        // The same remote flag feeds both boolean arguments. The ad uses the theme-preview native
        // layout.
        val adId = NativeAdConfig("YOUR_NATIVE_AD_UNIT_ID",useshowNativeAll, useshowNativeAll,  R.layout.custom_native_theme_preview)


        return NativeAdHelper(this, this, adId)
    }

    /**
     * Gives the first item a full space on the left and the last item a full space on the right,
     * with half a space on the other sides. Neighbouring halves add up to one full gap.
     */
    class CenterItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = state.itemCount

            // Determine if this is the first item, last item, or an item in the middle
            if (position == 0) {
                // First item
                outRect.left = space
                // With space = 16, item 0 gets 16 on the left and 8 on the right, each middle item
                // gets 8/8, and every gap is 16. An odd value such as 15 gives halves of 7, so
                // inner gaps are 14.
                outRect.right = space / 2
            } else if (position == itemCount - 1) {
                // Last item
                outRect.left = space / 2
                // With a single item, position 0 also equals itemCount - 1, but the first branch
                // wins, giving space on the left and space / 2 on the right.
                outRect.right = space
            } else {
                // Middle items
                outRect.left = space / 2
                // Also taken for a view with no adapter position (-1).
                outRect.right = space / 2
            }
        }
    }
}
