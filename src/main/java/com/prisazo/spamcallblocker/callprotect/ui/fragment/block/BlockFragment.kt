/*
 * Shows the blocking screen: three tabs (settings, spam, blocked) over a ViewPager2, a native ad,
 * and an expandable set of add buttons. onViewCreated loads the ad, then wires the pager, tabs and
 * observers, then the click listeners. The activity-scoped view model supplies the contact and
 * call-history lists that the pick dialogs show. The page last selected in the pager decides where
 * a picked number goes: on the spam page it is saved as a spam number and the conversations
 * reload, and on any other page its blocked state is toggled. Each tab's custom view is restyled
 * and animated through ConstraintSet whenever its selection changes.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.block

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
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_SMS
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.addToSpamNumbers
import com.prisazo.spamcallblocker.callprotect.commons.checkPermission
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.reduceDragSensitivity
import com.prisazo.spamcallblocker.callprotect.commons.refreshBlockedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.AddBlockedNumberDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.AddSpamNumberDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.BlockContactsDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.BlockRecentContactDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentBlockBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.adapter.BlockRecentContactAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.BlockViewPagerAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialogContactsAdapter
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BlockFragment : Hilt_BlockFragment() {
    /**
     * Scoped to the activity, so this fragment gets the same contact, recent-call and conversation
     * data as the other screens, and the banner reload flag set here reaches them too.
     */
    private val sharedViewModel: AppViewModel by activityViewModels()

    /**
     * Read once when the fragment is constructed; only its "show_native_all" flag is used, as the
     * second argument of the native ad config.
     */
    private val remoteConfig = getRemoteConfig()


    companion object {
        // Lives in the companion object, so it belongs to the class and not to one fragment
        // instance. It stays null until the pager reports a page, and null is treated like any
        // non-spam page, so add actions block or unblock.
        private var selectedPage: Page? = null
    }

    /**
     * Constant order does not follow tab order; onPageSelected maps position 0 to SETTINGPAGE, 1
     * to SPAMPAGE and anything else to BLOCKPAGE.
     */
    enum class Page {
        BLOCKPAGE,
        SPAMPAGE,
        SETTINGPAGE
    }

    private lateinit var binding: FragmentBlockBinding
    /**
     * True while the three secondary buttons and their labels are shown. Every place that changes
     * it also calls setFabsVisibility and extend or shrink, so the flag, the views and the main
     * button's shape stay in step.
     */
    private var isAllFabVisible = false
    /**
     * Replaced as a whole by the view model observer. The contacts dialog reads it at click time,
     * so it always gets the latest list delivered.
     */
    var contacts = ArrayList<MyContact>()
    private var recentsList = ArrayList<ItemClass>()


    @Inject lateinit var contactsAdapter: DialogContactsAdapter

    @Inject lateinit var recentAdapter: BlockRecentContactAdapter

    /**
     * Indexed by tab position: 0 is settings, 1 is spam, 2 is blocked. These arrays and
     * tabIconsSel need one entry for each tab, or the lookups in the constraint helpers go out of
     * range.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.ic_tab_block_setting_unsel,
        R.drawable.ic_tab_spam_unsel,
        R.drawable.ic_tab_block_unsel
    )
    private val tabIconsSel = intArrayOf(
        R.drawable.ic_tab_block_setting_sel,
        R.drawable.ic_tab_spam_sel,
        R.drawable.ic_tab_block_sel
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the fragment framework adds the returned
        // root itself.
        binding = FragmentBlockBinding.inflate(layoutInflater)
        Log.d("bottomchecking", "onCreateView: block fragment")

        return binding.root
    }

    /**
     * Order matters: initViews creates the tabs and pager before handleClicks attaches listeners
     * whose callbacks read selectedPage and the observed lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNativeAd()
        initViews()
        handleClicks()
    }

    /**
     * Sets the content view and the shimmer placeholder before requestAds, so the helper knows
     * where to draw the loading state and the ad. The listener only logs view and click events and
     * does not change the layout.
     */
    private fun showNativeAd() {
        val nativeAdHelper = initNativeAd()
        nativeAdHelper
            .setNativeContentView(binding.flAdNative)
            .setTagForDebug("NATIVE=>>>")
        nativeAdHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                logFirebaseAnalyticsEvent("native_block_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("native_block_click")
            }
        })
    }

    /**
     * The helper is tied to the activity and to this fragment. The config takes the ad unit id,
     * the remote show flag, a second flag fixed to true, and the small native layout.
     */
    private fun initNativeAd(): NativeAdHelper {
        return NativeAdHelper(
            requireActivity(),
            this, NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                remoteConfig.getBoolean("show_native_all"),
                true,
                R.layout.custom_native_admob_small
            )
        )
    }


    /**
     * Starts the list observers, builds the pager and tabs, and sets the first styling of the
     * tabs. The pager and tabs must exist before any tab view is looked up.
     */
    private fun initViews() {

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and start again with the next view.
        sharedViewModel.contactsList.observe(viewLifecycleOwner) {
            contacts = it
        }
        sharedViewModel.recentList.observe(viewLifecycleOwner) {
            recentsList = it
        }

        // Starts with the menu collapsed so that the flag, the hidden buttons and the shrunk main
        // button agree.
        setFabsVisibility(false)
        isAllFabVisible = false
        binding.fabAddUser.shrink()

        // Uses childFragmentManager and the fragment's own lifecycle, so the page fragments are
        // nested in this fragment and are torn down with it.
        binding.viewPager.adapter =
            BlockViewPagerAdapter(childFragmentManager, lifecycle)

        // Collapses an open add menu on every page change, then records the page. For example,
        // swiping to position 1 sets SPAMPAGE, so a number picked next is saved as spam rather
        // than blocked.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (isAllFabVisible) {
                    setFabsVisibility(false)
                    isAllFabVisible = false
                    binding.fabAddUser.shrink()
                }
                selectedPage = when (position) {
                    0 -> Page.SETTINGPAGE
                    1 -> Page.SPAMPAGE
                    else -> Page.BLOCKPAGE
                }
            }
        })

        // attach() creates the three tabs from the adapter. The getTabAt calls below need it to
        // run first, or they return null and nothing gets styled.
        TabLayoutMediator(
            binding.tabs, binding.viewPager
        ) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.setting
                    1 -> R.string.spam
                    2 -> R.string.blocked

                    else -> { R.string.blocked }
                }
            )

        }.attach()

        // Passes a factor of 4 to the shared helper for the pager's swipe sensitivity.
        reduceDragSensitivity(binding.viewPager, factorReduced = 4)

        // Installs the custom tab layout. The constraint helpers look up parent_layout, the image
        // and the text inside this custom view.
        binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view)
        binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view)
        binding.tabs.getTabAt(2)?.setCustomView(R.layout.custom_tab_view)

        // Matches the pager's first page (position 0): tab 0 gets the selected style and the other
        // two the unselected style.
        setSelectedConstraints(binding.tabs.getTabAt(0))
        setUnSelectedConstraints(binding.tabs.getTabAt(1))
        setUnSelectedConstraints(binding.tabs.getTabAt(2))

        // Swaps styles on each selection change: the new tab gets the selected constraints and the
        // old one the unselected constraints. A selection also asks the shared view model to
        // reload the banner ad. Reselection does nothing.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedConstraints(tab)
                sharedViewModel.setReloadBannerAd(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedConstraints(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Wires the main add button and its three options. Each option collapses the menu once it
     * finishes, or, for manual entry, before its dialog opens.
     */
    private fun handleClicks() {

        // Toggles the menu. For example, the first tap shows the three options and extends the
        // button, and the second tap hides them and shrinks it again.
        binding.fabAddUser.setOnClickListener {
            if (!isAllFabVisible) {
                setFabsVisibility(true)
                isAllFabVisible = true
                binding.fabAddUser.extend()
            } else {
                setFabsVisibility(false)
                isAllFabVisible = false
                binding.fabAddUser.shrink()
            }
        }

        // Passes the injected adapter and the latest contacts. The callback uses the normalized
        // form of the contact's first phone number, and an empty number only collapses the menu.
        binding.fabContacts.setOnClickListener {
            BlockContactsDialog(
                requireActivity(),
                contactsAdapter, contacts
            ) {
                val normalizedNumber = it.phoneNumbers.first().normalizedNumber
                if (normalizedNumber.isNotEmpty()) {
                    // On the spam page the number is stored as a SpamNumber with the contact's
                    // name and the thread id looked up for that number. Any other page toggles the
                    // number's blocked state.
                    if (selectedPage == Page.SPAMPAGE) {
                        activity?.apply {
                            Log.d("AddNewSpamNmberTag", "addToSpamNumbers 1")
                            addToSpamNumbers(
                                SpamNumber(
                                    it.name,
                                    normalizedNumber,
                                    getThreadId(normalizedNumber)
                                )
                            ) // add number to db of spam numbers
                            Log.d(
                                "AddNewSpamNmberTag",
                                "number:$normalizedNumber, id:${getThreadId(normalizedNumber)}"
                            )
                            // Conversations reload only when read-SMS permission is granted. The
                            // toast below is shown either way.
                            checkPermission(PERMISSION_READ_SMS) { smsAllow ->
                                if (smsAllow as Boolean) {
                                    sharedViewModel.getCashedSpamConversations()
                                    sharedViewModel.getBothConversations()
                                }
                            }
                            toast(getString(R.string.added_to_spam))
                        }
                    } else {
                        // Toggle rule: a number that is not blocked gets blocked, and a blocked
                        // one gets unblocked. Both branches then refresh the blocked list and the
                        // messages so the tabs show the change.
                        if (!requireActivity().isNumberBlocked(normalizedNumber)) {
                            // add contact to dialer block list
                            requireActivity().addBlockedNumber(normalizedNumber)
                            requireActivity().toast(getString(R.string.blocked))
                            handleRateDialog()
                            // refresh list and messages list
                            refreshBlockedNumbers()
                            refreshMessages()
                        } else {
                            requireActivity().deleteBlockedNumber(normalizedNumber)
                            requireActivity().toast(getString(R.string.unblocked))
                            // refresh list and messages list
                            refreshBlockedNumbers()
                            refreshMessages()
                        }
                    }
                }
                // Runs after every pick, empty number or not, so the menu always closes once the
                // dialog returns a choice.
                setFabsVisibility(false)
                isAllFabVisible = false
                binding.fabAddUser.shrink()
            }
        }

        // Same flow as the contacts option, but the number comes from the call-history entry. It
        // is normalized here, while the contacts option reads an already normalized field.
        binding.fabFromCallHistory.setOnClickListener {
            BlockRecentContactDialog(
                requireActivity(),
                recentAdapter, recentsList
            ) { it ->
                val normalizedNumber = it.phoneNumber.normalizePhoneNumber()!!
                if (normalizedNumber.isNotEmpty()) {
                    if (selectedPage == Page.SPAMPAGE) {
                        activity?.apply {
                            addToSpamNumbers(
                                SpamNumber(
                                    it.name,
                                    normalizedNumber,
                                    getThreadId(normalizedNumber)
                                )
                            ) // add number to db of spam numbers
                            Log.d(
                                "AddNewSpamNmberTag",
                                "number:$normalizedNumber, id:${getThreadId(normalizedNumber)}"
                            )
                            checkPermission(PERMISSION_READ_SMS) { smsAllow ->
                                if (smsAllow as Boolean) {
                                    sharedViewModel.getCashedSpamConversations()
                                    sharedViewModel.getBothConversations()
                                }
                            }
                            toast(getString(R.string.added_to_spam))
                        }
                    } else {
                        if (!requireActivity().isNumberBlocked(normalizedNumber)) {
                            // add contact to dialer block list
                            requireActivity().addBlockedNumber(normalizedNumber)
                            requireActivity().toast(getString(R.string.blocked))
                            handleRateDialog()
                            // refresh list and messages list
                            refreshBlockedNumbers()
                            refreshMessages()
                        } else {
                            requireActivity().deleteBlockedNumber(normalizedNumber)
                            requireActivity().toast(getString(R.string.unblocked))
                            // refresh list and messages list
                            refreshBlockedNumbers()
                            refreshMessages()
                        }
                    }
                }
                setFabsVisibility(false)
                isAllFabVisible = false
                binding.fabAddUser.shrink()
            }
        }

        // Collapses the menu before opening the dialog, since the dialog adds the number itself
        // and the callback only reacts to the result.
        binding.fabEnterNumber.setOnClickListener {
            setFabsVisibility(false)
            isAllFabVisible = false
            binding.fabAddUser.shrink()

            if (selectedPage == Page.SPAMPAGE) {
                // Spam entry: the dialog saves the number itself, and the callback only shows the
                // toast and, with read-SMS permission, reloads the spam and combined
                // conversations.
                AddSpamNumberDialog(requireActivity()) {
                    activity?.apply {
                        toast(getString(R.string.added_to_spam))
                    }
                    activity?.checkPermission(PERMISSION_READ_SMS) { smsAllow ->
                        if (smsAllow as Boolean) {
                            sharedViewModel.getCashedSpamConversations()
                            sharedViewModel.getBothConversations()
                        }
                    }
                }
            } else {
                // Block entry: passes null as the second argument. After a number is added, the
                // callback refreshes the blocked numbers and the messages.
                AddBlockedNumberDialog(requireActivity(), null) {
                    handleRateDialog()
                    refreshBlockedNumbers()
                    refreshMessages()
                }
            }
        }
    }

    private fun handleRateDialog() {
    }

    /**
     * Hidden options use gone rather than invisible, so they take no space in the layout while the
     * menu is collapsed.
     */
    private fun setFabsVisibility(value: Boolean) {
        if (value) {
            binding.fabContacts.beVisible()
            binding.fabFromCallHistory.beVisible()
            binding.fabEnterNumber.beVisible()

            binding.tvFabContacts.beVisible()
            binding.tvFromCallHistory.beVisible()
            binding.tvFabEnterNumber.beVisible()
        } else {
            binding.fabContacts.beGone()
            binding.fabFromCallHistory.beGone()
            binding.fabEnterNumber.beGone()

            binding.tvFabContacts.beGone()
            binding.tvFromCallHistory.beGone()
            binding.tvFabEnterNumber.beGone()
        }
    }

    /**
     * Selected style: text coloured red on the spam tab (position 1) and the app colour on the
     * others, text shown with a 0.6 horizontal bias and faded in, selected icon shown, and the
     * image pinned between the parent's start and the text's start.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val tabRoot = tab?.customView
        val parentLayout =
            tabRoot?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val tabImg = tabRoot?.findViewById<ImageView>(R.id.custom_tab_img)
        val tabTxt =
            tabRoot?.findViewById<TextView>(R.id.custom_tab_text)

        if (tab!=null) {
            if (tab.position==1) tabTxt?.setTextColor(resources.getColor(R.color.red)) else tabTxt?.setTextColor(resources.getColor(R.color.app_color))
        }

        // Both checks are needed because the tab or its custom view, and so the text view, may be
        // missing.
        if (tab != null && tabTxt != null) {
            tabTxt.beVisible()
            setTabText(tabTxt, tab.position)

            // Shift the text view's horizontal bias
            (tabTxt.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0.6f
            tabTxt.requestLayout()  // This will trigger a layout update

            // The fade runs for 1000 ms, twice as long as the 500 ms bounds animation, so the text
            // is still appearing after the icon has settled.
            tabTxt.alpha = 0f
            tabTxt.animate().alpha(1f).setDuration(1000).start()
        }

        if (tab != null && tabImg != null) {
            tabImg.setImageResource(tabIconsSel[tab.position])
        }

        // Cloning reads the children's current layout params, so the bias set above is carried
        // into the set. If the bias were changed after cloning, applyTo would overwrite it with
        // the old value.
        val constraintSet = ConstraintSet()
        constraintSet.clone(parentLayout!!)

        constraintSet.connect(
            R.id.custom_tab_img,
            ConstraintSet.END,
            R.id.custom_tab_text,
            ConstraintSet.START,
            0  // Margin between the image and text
        )

        // Align the ImageView to the start of the parent
        constraintSet.connect(
            R.id.custom_tab_img,
            ConstraintSet.START,
            R.id.parent_layout,
            ConstraintSet.START,
            0  // Margin from the start
        )
        animateConstraintLayout(parentLayout, constraintSet, 500)
    }

    /**
     * Reverses the selected style: text back to the app colour, hidden but still laid out at a
     * 0.55 bias, unselected icon shown, and the image's start and end both tied to the parent.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val tabRoot = tab?.customView

        val parentLayout = tabRoot?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val tabImg = tabRoot?.findViewById<ImageView>(R.id.custom_tab_img)
        val tabTxt = tabRoot?.findViewById<TextView>(R.id.custom_tab_text)

        tabTxt?.let {
            it.setTextColor(it.resources.getColor(R.color.app_color))

            // Invisible rather than gone, so the text keeps its size and the image can still be
            // placed relative to it.
            it.beInvisible()
            (it.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0.55f
            it.requestLayout()
        }

        tab?.let {
            tabImg?.apply {
                setImageResource(tabIconsUnsel[it.position])
                (layoutParams as ConstraintLayout.LayoutParams).rightToLeft = tabTxt?.id!!
                requestLayout()
            }
        }

        // Like the selected case, the set is cloned after the direct param edits, so applyTo keeps
        // them.
        val constraintSet = ConstraintSet()
        constraintSet.clone(parentLayout!!)

        constraintSet.connect(
            R.id.custom_tab_img,
            ConstraintSet.START,      // Connect the start of the image to the start of the parent
            R.id.parent_layout,         // Target element (parent)
            ConstraintSet.START,      // Attach to the start of the parent
            0
        )

        // Connect the end of the image to the end of the parent
        constraintSet.connect(
            R.id.custom_tab_img,
            ConstraintSet.END,        // Connect the end of the image
            R.id.parent_layout,         // Target element (parent)
            ConstraintSet.END,        // Attach to the end of the parent
            0
        )

        animateConstraintLayout(parentLayout, constraintSet, 500)
    }

    /**
     * Uses the same position-to-title mapping as the TabLayoutMediator, so the text restored on
     * selection matches the tab's original title. A position past 2 falls back to the blocked
     * title.
     */
    private fun setTabText(it: TextView, position: Int) {
        it.text = getString(
            when (position) {
                0 -> R.string.setting
                1 -> R.string.spam
                2 -> R.string.blocked

                else -> {
                    R.string.blocked
                }
            }
        )
    }

    /**
     * beginDelayedTransition must run before applyTo: it records the current bounds, and the
     * ChangeBounds transition then animates each child to its new position over the given duration
     * with the fast-out-slow-in curve. If the order were swapped, the views would jump with no
     * animation.
     */
    private fun animateConstraintLayout(
        constraintLayout: ConstraintLayout,
        constraintSet: ConstraintSet,
        duration: Long
    ) {
        val transition = ChangeBounds()
        transition.interpolator = FastOutSlowInInterpolator()
        transition.duration = duration
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        constraintSet.applyTo(constraintLayout)
    }

}
