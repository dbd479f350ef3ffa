/*
 * Shows a two-page swipeable pager whose tabs use custom views that animate between a selected
 * look (icon beside a fading-in label) and an unselected look (label hidden, icon centred). A
 * native ad is requested in onViewCreated before the pager and tabs are built. Both steps read the
 * binding, so onCreateView must have run first. Tab selection swaps each tab's constraint set and
 * sets the activity-scoped AppViewModel's banner-reload flag to true.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.reduceDragSensitivity
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentMainContactsBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ContactsPagerAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MainContactsFragment : BaseFragment() {

    private lateinit var binding: FragmentMainContactsBinding
    private val remoteConfig = getRemoteConfig()
    /**
     * Scoped to the hosting activity, so other fragments in that activity share this same
     * AppViewModel instance.
     */
    private val sharedViewModel by activityViewModels<AppViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assigned here and read by every later method, so nothing may touch binding before
        // onCreateView.
        binding = FragmentMainContactsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNativeAd()
        initViews()
    }

    private fun showNativeAd() {
        val nativeAdHelper = initNativeAd(R.layout.custom_native_admob_small)
        nativeAdHelper.setNativeContentView(binding.flAdNative)
            .setTagForDebug("NATIVE=>>>")
        nativeAdHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        // The request is made only after the content view and shimmer view are set on the helper.
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }


    private fun initNativeAd(layoutID: Int): NativeAdHelper {
        return NativeAdHelper(
            requireActivity(), this, NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                remoteConfig.getBoolean("show_native_all"),
                true,
                layoutID
            )
        )
    }


    /**
     * Both icon arrays are indexed by tab position and hold two entries each, so only positions 0
     * and 1 are valid.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.ic_tab_contact_unsel, R.drawable.ic_tab_fav_unsel
    )
    private val tabIconsSel = intArrayOf(
        R.drawable.ic_tab_contact_sel, R.drawable.ic_tab_fav_sel
    )

    private fun initViews() {
        val pagerAdapter = ContactsPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter

        // The configure lambda is empty, so the mediator supplies no text or icon for any tab. The
        // custom views set just below provide all tab content.
        TabLayoutMediator(binding.tabs, binding.viewPager) { _, _ ->

        }.attach()

        binding.viewPager.reduceDragSensitivity(4)
        // getTabAt returns null if the adapter has fewer pages, and the later !! on that tab would
        // then throw.
        binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view)
        binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view)

        // The listener only fires on later changes, so the first-shown state is set by hand: tab 0
        // selected, tab 1 unselected.
        setSelectedConstraints(binding.tabs.getTabAt(0))
        setUnSelectedConstraints(binding.tabs.getTabAt(1))


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("handleAdsVisibility", "onPageSelected pos=$position")
            }
        })

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedConstraints(tab)
                // Every selection, including the first user switch, asks the shared view model to
                // reload the banner ad.
                sharedViewModel.setReloadBannerAd(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedConstraints(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        // Each tab must already have the custom_tab_view layout. A null tab or custom view throws
        // here.
        val item = tab!!.customView!!.findViewById<ConstraintLayout>(R.id.parent_layout)
        val img = tab.customView!!.findViewById<ImageView>(R.id.custom_tab_img)
        val text = tab.customView!!.findViewById<TextView>(R.id.custom_tab_text)

        text?.run {
            beVisible()
            setTabText(this, tab.position)
            (text.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0.55f
            requestLayout()
            // The alpha animation runs for 1000 ms, twice the 500 ms bounds animation, so the
            // label keeps fading in after the icon has settled.
            alpha = 0.0f
            animate().alpha(1.0f).setDuration(1000).start()
        }

        img?.setImageResource(tabIconsSel[tab.position])
        // Place the icon at the start, directly before the visible label
        val set = ConstraintSet()
        set.clone(item)
        set.connect(
            R.id.custom_tab_img, ConstraintSet.END, R.id.custom_tab_text, ConstraintSet.START, 0
        )
        set.connect(
            R.id.custom_tab_img, ConstraintSet.START, R.id.parent_layout, ConstraintSet.START, 0
        )
        animateConstraintLayout(item, set, 500)
    }


    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val item = tab!!.customView!!.findViewById<ConstraintLayout>(R.id.parent_layout)
        val img = tab.customView!!.findViewById<ImageView>(R.id.custom_tab_img)
        val text = tab.customView!!.findViewById<TextView>(R.id.custom_tab_text)

        text?.run {
            // The colour is reset on every unselect, and the label is made invisible rather than
            // gone, so it still takes space in the layout.
            setTextColor(resources.getColor(R.color.app_color))
            beInvisible()
            (text.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0.55f
            requestLayout()
        }
        img?.run {
            setImageResource(tabIconsUnsel[tab.position])
            (img.layoutParams as ConstraintLayout.LayoutParams).rightToLeft = text.id
            requestLayout()
        }

        // Center the icon in the tab while the label is hidden
        val set = ConstraintSet()
        set.clone(item)
        set.connect(
            R.id.custom_tab_img, ConstraintSet.START, R.id.parent_layout, ConstraintSet.START, 0
        )
        set.connect(
            R.id.custom_tab_img, ConstraintSet.END, R.id.parent_layout, ConstraintSet.END, 0
        )
        animateConstraintLayout(item, set, 500)
    }

    private fun setTabText(textView: TextView, position: Int) {
        // Any position other than 0 gets the favourites label.
        val txt =
            if (position == 0) getString(R.string.contacts) else getString(R.string.favorites)

        textView.text = txt
    }

    private fun animateConstraintLayout(
        constraintLayout: ConstraintLayout, set: ConstraintSet, duration: Long
    ) {
        val transition = ChangeBounds()
        transition.interpolator = FastOutSlowInInterpolator()
        transition.duration = duration
        // beginDelayedTransition records the current bounds before applyTo changes the
        // constraints. ChangeBounds then animates each child from its old position to its new one.
        // If applyTo ran first, the layout would jump with no animation.
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        set.applyTo(constraintLayout)
    }
}
