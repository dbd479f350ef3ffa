/*
 * Builds the messages screen: a three-page ViewPager2 linked to a TabLayout, a native ad slot, and
 * a button that opens a new conversation. onCreateView inflates the binding, and onViewCreated
 * then publishes the button to the companion field, loads the ad, sets up the pager and tabs, and
 * wires the button click. Each tab uses a custom view whose icon and label are moved with
 * ConstraintSet transitions when the tab is selected or unselected. The icon arrays, setTabText
 * and the pager pages all share the order 0, 1, 2, so they must stay in step.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.messages

import android.content.Intent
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
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callsUtil.AnimatorHelper
import com.prisazo.spamcallblocker.callprotect.commons.defaultSMSIsSet
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.SetDefaultSmsDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultMessenger
import com.prisazo.spamcallblocker.callprotect.commons.reduceDragSensitivity
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.refreshSpamMessages
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentMessageBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.NewConversationActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.MessageViewPagerAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.ktx.get

class MessageFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentMessageBinding
    /**
     * Scoped to the hosting activity, so the reload flag set on tab selection reaches other
     * screens of that activity.
     */
    private val sharedViewModel by activityViewModels<AppViewModel>()
    /**
     * Fetched once at construction; individual values are read from it later, at ad setup and on
     * each button tap.
     */
    private val remoteConfig = getRemoteConfig()
    /**
     * Indexed by tab position, so entry 1 is the icon for page 1 and entry 2 is the icon for page
     * 2.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.ic_tab_inbox_msg_unsel,
        R.drawable.ic_tab_spam_msg_unsel,
        R.drawable.ic_tab_block_msg_unsel
    )
    private val tabIconsSel = intArrayOf(
        R.drawable.ic_tab_inbox_msg_sel,
        R.drawable.ic_tab_spam_msg_sel,
        R.drawable.ic_tab_block_msg_sel
    )
    companion object {
         // Set in onViewCreated and cleared in onDestroyView, so it never keeps a destroyed view
         // or its activity; null while no messages view exists.
         var conversationFabButton: FloatingActionButton? = null
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The one-argument inflate does not attach the view to the container; the fragment manager
        // adds the returned root itself.
        binding = FragmentMessageBinding.inflate(layoutInflater)
        Log.d("bottomchecking", "onCreateView: message fragment")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("hndhjdhddd", "message onViewCreated")
        conversationFabButton = binding.conversationsFab
        showNativeAd()
        initViews()
        handleClicks()
    }

    override fun onDestroyView() {
        // The field is cleared only if it still holds this view's button, so a newer instance that
        // already stored its own button is left in place.
        if (conversationFabButton === binding.conversationsFab) {
            conversationFabButton = null
        }
        super.onDestroyView()
    }

    /**
     * Points the helper at the ad frame and its shimmer placeholder, requests an ad, and logs
     * analytics events on load and on click.
     */
    private fun showNativeAd() {
       val nativeAdHelper = initNativeAd()
        nativeAdHelper.setNativeContentView(binding.flAdNative).setTagForDebug("NATIVE=>>>")
        nativeAdHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        val request = NativeAdParam.Request.create()
        nativeAdHelper.requestAds(request)
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                logFirebaseAnalyticsEvent("native_message_view")
            }
            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("native_message_click")
            }

        })
    }

    private fun initNativeAd() : NativeAdHelper {
    // This remote flag is passed to NativeAdConfig together with the small native layout used to
    // render the ad.
    val isShowNativeAll = remoteConfig.getBoolean("show_native_all")
        val config = NativeAdConfig("ca-app-pub-0000000000000000/0000000000",isShowNativeAll,true, R.layout.custom_native_admob_small)
        return NativeAdHelper(requireActivity(), this, config)
    }

    private fun initViews() {
        // Built on childFragmentManager and this fragment's lifecycle, so the pages are children
        // of this fragment.
        val messagesViewPagerAdapter =
            MessageViewPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = messagesViewPagerAdapter

        val tabLayoutMediator =
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position -> }
        tabLayoutMediator.attach()
        // The button is visible only on page 0; on pages 1 and 2 it is hidden with beGone.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("handleAdsVisibility", "onPageSelected pos=$position")
                if (position == 0) {
                    binding.conversationsFab.beVisible()
                } else {
                    binding.conversationsFab.beGone()
                }
            }
        })
        binding.viewPager.reduceDragSensitivity(4)

        //--------------------------Tabs customization--------------------------------//
        binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view)
        // All three custom views must be set before the constraint helpers run, because those
        // helpers look up children of customView and use !! on the results.
        binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view)
        binding.tabs.getTabAt(2)?.setCustomView(R.layout.custom_tab_view)
        // Tab 0 starts in the selected style because the pager opens on page 0, and the listener
        // reacts only to later changes.
        setSelectedConstraints(binding.tabs.getTabAt(0))
        setUnSelectedConstraints(binding.tabs.getTabAt(1))
        setUnSelectedConstraints(binding.tabs.getTabAt(2))
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedConstraints(tab)
                // Every tab change sets the banner reload flag, including changes made by swiping
                // the pager.
                sharedViewModel.setReloadBannerAd(true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedConstraints(tab)
            }

            // Reselecting the current tab has no effect.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun handleClicks() {
        binding.conversationsFab.setOnClickListener {
            // The flag is read on every tap, so a refreshed remote value takes effect without
            // recreating the view.
            val isSetAppDefaultSms = remoteConfig["message_set_app_default_sms"].asBoolean()
            // The dialog appears only when the app is not the default messenger and the flag is
            // on; otherwise the conversation screen opens directly.
            if (!requireActivity().isDefaultMessenger() && isSetAppDefaultSms) {
                logFirebaseAnalyticsEvent("set_sms_app_default_view")
                SetDefaultSmsDialog(requireActivity()) {
                    // If the callback reports false, nothing more happens and the user stays on
                    // this screen.
                    askDefaultSMSPermission { callback ->
                        if (callback) {
                            logFirebaseAnalyticsEvent("set_sms_app_default_success")
                            Log.w("devtag1122", "set message as default")
                            // Both message lists are refreshed and the default-SMS state is
                            // recorded before the conversation screen opens.
                            refreshMessages()
                            refreshSpamMessages()
                            defaultSMSIsSet()
                            requireActivity().hideKeyboard()
                            requireActivity().startActivity(
                                Intent(
                                    activity,
                                    NewConversationActivity::class.java
                                )
                            )
                            AnimatorHelper.animateSlideLeft(requireActivity())
                        }
                    }
                }

            } else {
                requireActivity().hideKeyboard()
                requireActivity().startActivity(
                    Intent(
                        activity,
                        NewConversationActivity::class.java
                    )
                )
                AnimatorHelper.animateSlideLeft(requireActivity())
            }
            // This event is logged on every tap, whichever branch runs and even if the dialog is
            // dismissed.
            logFirebaseAnalyticsEvent("message_add_message_button_click")

        }
    }

    /**
     * Example: selecting tab 1 colors its label red and fades it in over 1000 ms. The label gets a
     * horizontal bias of 0.65, and the icon's end is tied to the label's start with a 20 margin
     * while its start is cleared, so the icon sits left of the label. Any tab with a missing
     * layout or a null tab throws at the !! checks.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val message_layout =
            tab!!.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val image =
            tab.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val text = tab.customView?.findViewById<TextView>(R.id.custom_tab_text)
        if (tab.position == 1) {
            text?.setTextColor(resources.getColor(R.color.red))
        } else{
            text?.setTextColor(resources.getColor(R.color.app_color))
        }
        text?.apply {
            beVisible()
            // The label text is set here, on every selection, rather than in the layout.
            setTabText(this,tab.position)

            (layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0.65f
            requestLayout()
            // Animate the TextView
            alpha = 0.0f
            animate().alpha(1.0f).setDuration(1000).start()
        }
        // Load and set selected image
        image?.setImageResource(tabIconsSel[tab.position])
        // ConstraintSet to modify the layout
        val message_layout_set = ConstraintSet()
        message_layout_set.clone(message_layout!!)
        message_layout_set.connect(
            R.id.custom_tab_img,
            ConstraintSet.END,
            R.id.custom_tab_text,
            ConstraintSet.START,
            20
        )
        message_layout_set.clear(R.id.custom_tab_img, ConstraintSet.START)
        animateConstraintLayout(message_layout, message_layout_set, 500)
    }

    /**
     * The label is made invisible rather than gone. The icon's start and end are connected to the
     * parent's edges with zero margin, so it animates to the center of the tab over 500 ms.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val message_layout =
            tab!!.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val image =
            tab.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val text =
            tab.customView?.findViewById<TextView>(R.id.custom_tab_text)
        text?.beInvisible()
        if (image != null) {
            image.setImageResource(tabIconsUnsel[tab.position])
            val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
            // This throws if the image exists but the label view is missing, because of the !! on
            // the label's id.
            layoutParams.rightToLeft = text?.id!!
            image.requestLayout()
        }
        val message_layout_set = ConstraintSet()
        // The set is cloned after the layoutParams edit above, so it starts from the updated
        // parameters.
        message_layout_set.clone(message_layout!!)
        message_layout_set.connect(
            R.id.custom_tab_img,
            ConstraintSet.START,
            R.id.parent_layout,
            ConstraintSet.START,
            0
        )
        message_layout_set.connect(
            R.id.custom_tab_img,
            ConstraintSet.END,
            R.id.parent_layout,
            ConstraintSet.END,
            0
        )
        animateConstraintLayout(message_layout, message_layout_set, 500)

    }

    private fun animateConstraintLayout(
        constraintLayout: ConstraintLayout,
        set: ConstraintSet,
        duration: Long
    ) {
        // beginDelayedTransition must run before applyTo so it can record the starting bounds;
        // ChangeBounds then animates children to their new positions with a fast-out-slow-in
        // curve.
        val transition = ChangeBounds()
        transition.interpolator = FastOutSlowInInterpolator()
        transition.duration = duration
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        set.applyTo(constraintLayout)
    }
    private fun setTabText(view: TextView, position: Int) {
        // The else branch covers position 2 and any higher position, so any extra page would also
        // be labeled as blocked.
        view.text = when (position) {
            0 -> getString(R.string.message)
            1 -> getString(R.string.spam)
            else -> getString(R.string.blocked)
        }
    }
}
