/*
 * Hosts a three-page calls screen: a ViewPager2 tied to a TabLayout whose custom tab views animate
 * between selected and unselected looks, a dialer button shown only on the first page, a small
 * native ad and a searched-contacts list. onViewCreated sets up the ad, the pager and tabs, the
 * button clicks and the list, in that order. It also observes the activity-scoped AppViewModel to
 * jump back to the first page. Contacts are gathered in two steps: private contacts are read on a
 * background thread, then the helper's available contacts are merged with them into allContacts.
 * The static floatingActionButton exposes the dialer button while this view exists, and onResume
 * reacts to static flags kept on MainActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls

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
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getMyContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.getPhoneNumberTypeText
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.reduceDragSensitivity
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsProvider
import com.prisazo.spamcallblocker.callprotect.commons.callsUtil.AnimatorHelper
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.RadioGroupDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.RadioItem
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentCallsBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.DialerActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.ViewCallsActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.CallsViewPagerAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SearchedContactsAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CallsFragment : Hilt_CallsFragment() {

    companion object {
        /**
         * Set in onViewCreated and cleared in onDestroyView only if it still holds this fragment's
         * button. A newer instance's assignment therefore survives an older instance's view being
         * destroyed.
         */
        var floatingActionButton: FloatingActionButton? = null;
    }

    /**
     * Assigned in onCreateView; every view method below reads it, so none may run before
     * onCreateView.
     */
    private lateinit var binding: FragmentCallsBinding
    /**
     * Created by showNativeAd; tab selection re-requests ads through it with a null-safe call.
     */
    private var nativeAdHelper: NativeAdHelper? = null

    @Inject
    lateinit var searchedContactsAdapter: SearchedContactsAdapter
    /**
     * Scoped to the host activity, so the search flag, banner reload request and triggerAction are
     * shared with the activity and its other fragments.
     */
    private val sharedViewModel: AppViewModel by activityViewModels()

    /**
     * Replaced wholesale when the helper returns its list, then extended with privateContacts.
     */
    private var allContacts = arrayListOf<MyContact>()
    private var searchedContacts = arrayListOf<MyContact>()
    /**
     * Written on a background thread in getPrivateContacts and read on the UI thread only after
     * the callback is posted there.
     */
    private var privateContacts = arrayListOf<MyContact>()

    /**
     * Obtained once, when the fragment object is constructed.
     */
    private val remoteConfig = getRemoteConfig()

    /**
     * Indexed by tab position in setUnSelectedConstraints, so a position past 2 would throw.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.ic_tab_recent_unsel,
        R.drawable.ic_tab_fav_unsel,
        R.drawable.ic_tab_dont_disturb_unsel
    )

    private val tabIconsSel = intArrayOf(
        R.drawable.ic_tab_recent_sel,
        R.drawable.ic_tab_fav_sel,
        R.drawable.ic_tab_dont_disturb_sel
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallsBinding.inflate(layoutInflater)
        Log.d("bottomchecking", "onCreateView: calls fragment")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Published before the rest of the setup so outside code can reach the dialer button as
        // soon as the view exists.
        floatingActionButton = binding.fabDialer;

        showNativeAd()
        initViews()
        handleClicks()

        binding.searchedContactsList.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.searchedContactsList.adapter = searchedContactsAdapter

        // Every emission, whatever its value, shows the first page without a scroll animation.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        sharedViewModel.triggerAction.observe(viewLifecycleOwner) {
            binding.viewPager.setCurrentItem(0,false)
        }
    }

    override fun onDestroyView() {
        // Identity comparison, not equality, so only this instance's own button is cleared.
        if (floatingActionButton === binding.fabDialer) {
            floatingActionButton = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Shows page 1, the "Who viewed" tab in setTabText, and logs an event chosen by
        // profileViewsOpenType. A value of 1 logs the lock event, -1 logs nothing and any other
        // value logs the status event. Clearing the flag afterwards makes this run once per
        // request, not on every resume.
        if (MainActivity.shouldOpenProfileViewsFragment) {
            binding.viewPager.setCurrentItem(1, false)
            if (MainActivity.profileViewsOpenType != -1) {
                if (MainActivity.profileViewsOpenType == 1) {
                    logFirebaseAnalyticsEvent("noti_lock_who_viewed_session")
                } else {
                    logFirebaseAnalyticsEvent("noti_status_who_viewed_session")
                }
            }
            MainActivity.shouldOpenProfileViewsFragment = false
        }
    }

    private fun showNativeAd() {
        nativeAdHelper = initNativeAd()
        // The content and shimmer views are attached before the first request, so the helper has
        // somewhere to render the ad.
        nativeAdHelper?.setNativeContentView(binding.flAdNative)?.setTagForDebug("NATIVE=>>>")
        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        nativeAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                logFirebaseAnalyticsEvent("native_calls_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("native_calls_click")
            }
        })
    }

    private fun initNativeAd(): NativeAdHelper {
        // The second argument is read from the remote config key show_native_all each time this
        // runs; the small native layout is used for rendering.
        val config = NativeAdConfig(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            remoteConfig.getBoolean("show_native_all"),
            true,
            R.layout.custom_native_admob_small
        )
        return NativeAdHelper(requireActivity(), this, config)
    }

    /**
     * The list is always shown, while the placeholder appears only for an empty list. For an empty
     * list, the placeholder text depends on permission: no_contacts_found when contacts may be
     * read, no_access_to_contacts otherwise.
     */
    private fun setupAdapter(contacts: ArrayList<MyContact>) {
        val isEmpty = contacts.isEmpty()

        binding.searchedContactsList.beVisible()
        binding.searchContactPlaceholder.beVisibleIf(isEmpty)
        if (isEmpty) {
            // Requires the fragment to be attached; a null activity throws here.
            val hasContactPermission = activity?.hasPermission(PERMISSION_READ_CONTACTS)!!
            val placeholder =
                if (hasContactPermission) R.string.no_contacts_found else R.string.no_access_to_contacts
            binding.searchContactPlaceholder.text = getString(placeholder)
        }

        searchedContactsAdapter.setData(requireActivity(), contacts)

        searchedContactsAdapter.setOnItemClickListener { contact, _ ->
            val numbers = contact.phoneNumbers
            // A click builds a choice only when a contact has two or more numbers and none is
            // marked primary. With zero or one number, or a primary one, the listener does nothing
            // further here.
            if (numbers.size > 1) {
                val primaryNumber = contact.phoneNumbers.firstOrNull { it.isPrimary }

                if (primaryNumber == null) {
                    val items = ArrayList<RadioItem>()
                    numbers.forEachIndexed { index, phoneNumber ->
                        val type =
                            activity?.getPhoneNumberTypeText(
                                phoneNumber.type,
                                phoneNumber.label
                            )
                        // The list index serves as the id. For a contact with two numbers, the
                        // items get ids 0 and 1, and each is labelled as the normalized number
                        // followed by its type text in brackets.
                        val item = RadioItem(
                            index,
                            "${phoneNumber.normalizedNumber} ($type)",
                            phoneNumber.normalizedNumber
                        )
                        items.add(item)
                    }

                    RadioGroupDialog(requireActivity(), items) {
                    }
                }
            }
        }
    }

    private fun initViews() {
        // The adapter is bound to childFragmentManager and the fragment's lifecycle, so page
        // fragments are owned by this fragment.
        binding.viewPager.adapter =
            CallsViewPagerAdapter(
                childFragmentManager,
                lifecycle
            )

        // The empty configurator creates one bare tab per page. Custom views can only be set after
        // attach(), because the tabs do not exist before it.
        TabLayoutMediator(binding.tabs, binding.viewPager) { _, _ ->
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("handleAdsVisibility", "onPageSelected pos=$position")
                // Page 0 shows the dialer button and every other page hides it.
                when (position) {
                    0 -> binding.fabDialer.beVisible()
                    else -> binding.fabDialer.beGone()
                }
                // Any page change clears the search state, both in the static MainActivity flag
                // and in the shared view model.
                MainActivity.isSearchContactVisible = false
                sharedViewModel.doSearchContactValue(false);
            }
        })
        binding.viewPager.reduceDragSensitivity(6)

        // Tab 1 uses a layout with an animation card, while tabs 0 and 2 share one with
        // parent_layout, an image and text. The constraint methods below look up exactly these
        // ids.
        binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view)
        binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view_profile)
        binding.tabs.getTabAt(2)?.setCustomView(R.layout.custom_tab_view)

        // Sets the starting look before the listener is added, so these calls do not trigger it.
        // Tab 1 keeps its layout's default look.
        setSelectedConstraints(binding.tabs.getTabAt(0))
        setUnSelectedConstraints(binding.tabs.getTabAt(2))


        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Position 1 takes the profile variant because its layout lacks parent_layout,
                    // which setSelectedConstraints dereferences with !!.
                    if (tab.position == 1) {
                        logFirebaseAnalyticsEvent("home_tab_who_viewed_click");
                        setSelectedConstraintsProfile(tab);
                    } else {
                        setSelectedConstraints(tab);
                    }
                }
                // Every tab selection asks for a banner reload and issues a fresh native ad
                // request, so quick switching makes one request per switch.
                sharedViewModel.setReloadBannerAd(true)
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.position == 1) {
                        setUnSelectedConstraintsProfile(tab);
                    } else {
                        setUnSelectedConstraints(tab);
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Contacts are loaded whether or not the permission was granted
        handlePermission(PERMISSION_READ_CONTACTS) {
            // Private contacts are fetched first, so they are ready when the helper's result
            // arrives and can be merged into it.
            getPrivateContacts {
                MyContactsHelper.getInstance(requireActivity()).getAvailableContacts(false) {
                    allContacts = it
                    // Sorting happens only when private contacts were appended, relying on
                    // MyContact being Comparable. Otherwise the helper's order is kept.
                    if (privateContacts.isNotEmpty()) {
                        allContacts.addAll(privateContacts)
                        allContacts.sort()
                    }
                }
            }
        }
    }

    /**
     * For the profile tab, selection shows the text and hides the card. Invisible, not gone, keeps
     * the card's space so the tab does not shift.
     */
    private fun setSelectedConstraintsProfile(tab: TabLayout.Tab?) {
        val setAnim = tab?.customView?.findViewById<CardView>(R.id.custom_tab_animation)
        val setText = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)


        // Show the tab text
        setText?.beVisible();
        // Hide the animation card
        setAnim?.beInvisible();

    }

    private fun setUnSelectedConstraintsProfile(tab: TabLayout.Tab?) {
        val setAnim = tab?.customView?.findViewById<CardView>(R.id.custom_tab_animation)
        val setText = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)


        // Hide the tab text
        setText?.beInvisible();
        // Show the animation card
        setAnim?.beVisible();

    }

    /**
     * Shows the tab's label centred with a 1000 ms fade-in and hides the icon. The cloned
     * ConstraintSet is applied unchanged, so the 500 ms ChangeBounds transition animates only the
     * layout changes made by the visibility and bias edits.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val parent = tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val setImg = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val setText = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)


        // Ensure the TextView is visible
        setText?.let {
            it.beVisible()
            setTabText(it, tab!!.position)
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = 0.5f
            it.requestLayout()


            it.alpha = 0f
            it.animate().alpha(1f).setDuration(1000).start()
        }
        // Make the ImageView Invisible
        setImg?.beInvisible();

        // Create a ConstraintSet to manipulate the constraints
        val constraintSet = ConstraintSet()
        // Throws if the custom view has no parent_layout, so tab 1 must never reach this method.
        constraintSet.clone(parent!!)

        animateConstraintLayout(parent, constraintSet, 500)
    }

    /**
     * Hides the label and shows the position's unselected icon at 25% opacity. Tying its start and
     * end to the parent centres it, and the layout change is animated over 500 ms.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val parent = tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val setImg = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val setText = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)


        // Hide the TextView
        setText?.beInvisible();

        // Show the unselected icon to the left of the text
        setImg?.let {
            it.beVisible()
            it.setImageResource(tabIconsUnsel[tab!!.position]);
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // Requires the text view to exist; a missing one throws here.
            params.rightToLeft = setText?.id!!
            it.requestLayout()
        }

        // Create a ConstraintSet to manipulate the constraints
        val constraintSet = ConstraintSet()
        constraintSet.clone(parent!!)
        setImg?.alpha = 0.25f;

        // Constrain the ImageView to the start of the parent
        constraintSet.connect(R.id.custom_tab_img, ConstraintSet.START, R.id.parent_layout, ConstraintSet.START, 0)

        // Constrain the ImageView to the end of the parent
        constraintSet.connect(R.id.custom_tab_img, ConstraintSet.END, R.id.parent_layout, ConstraintSet.END, 0)


        animateConstraintLayout(parent, constraintSet, 500)
    }

    private fun setTabText(textView: TextView, position: Int) {
        // Positions 0 and 1 have their own labels; position 2 and any higher position get the
        // do-not-disturb label.
        textView.text = when (position) {
            0 -> getString(R.string.recents)
            1 -> "Who viewed"
            else -> getString(R.string.dont_disturb)
        }
    }

    private fun animateConstraintLayout(
        constraintLayout: ConstraintLayout,
        constraintSet: ConstraintSet,
        duration: Long
    ) {
        val transition = ChangeBounds().apply {
            setInterpolator(FastOutSlowInInterpolator())
            setDuration(duration)
        }
        // beginDelayedTransition must come before applyTo. It records the current bounds, and the
        // next layout pass is animated from them.
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        constraintSet.applyTo(constraintLayout)
    }


    private fun handleClicks() {
        binding.apply {
            fabViewBlocked.setOnClickListener {
                Intent(requireActivity(), ViewCallsActivity::class.java).apply {
                    // ViewCallsActivity receives -2 under call_type_extra; the slide-up animation
                    // is applied right after the activity is started.
                    putExtra("call_type_extra", -2)
                    startActivity(this)
                    AnimatorHelper.animateSlideUp(requireActivity())
                }
            }

            fabDialer.setOnClickListener {
                logFirebaseAnalyticsEvent("home_dial_click")
                Intent(context, DialerActivity::class.java).apply {
                    startActivity(this)
                }
            }
        }
    }

    private fun getPrivateContacts(callback: () -> Unit) {
        // The cursor is obtained on the calling thread but read on the background thread. If the
        // activity is gone when the read finishes, the callback is never posted and allContacts
        // stays unfilled.
        val privateCursor = activity?.getMyContactsCursor(
            false, true
        )
        ensureBackgroundThread {
            privateContacts = MyContactsProvider.getSimpleContacts(privateCursor)
            activity?.runOnUiThread {
                callback()
            }
        }
    }
}
