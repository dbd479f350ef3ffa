/*
 * Shows the call history in a RecyclerView fed by the activity-scoped AppViewModel's recentList.
 * The list is reloaded through viewModel.getRecent(true) when an EventBus RefreshRecentCalls event
 * arrives or the adapter's refresh listener fires, each only after the call-log permission check
 * reports success. Each emission is copied into recentsList and passed to gotRecentCalls. That
 * method toggles the empty-state views, may insert a banner row at index 0 asking for the default
 * dialer or spam app role, and then creates the adapter once or updates it. Adapter clicks open a
 * detail screen behind an optional interstitial, start a call, or request a default role.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.isAdNotFirstTimeClicked
import com.prisazo.spamcallblocker.callprotect.aperoAds.isAdShownTimeIsOkInterDetail
import com.prisazo.spamcallblocker.callprotect.aperoAds.setPreviousAdClosedTimeDetailNumber
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.getDefaultDialerRequestTypeModel
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultSpamApp
import com.prisazo.spamcallblocker.callprotect.commons.refreshRecentCalls
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.TutorialDefaultDialerDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.models.PermissionResponse
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.DefaultRequestType
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import com.prisazo.spamcallblocker.callprotect.commons.views.RefreshItemsListener
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentHistoryCallsBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.settings.ThemesActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.RecentCallsAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HistoryCallsFragment : Hilt_HistoryCallsFragment() {
    private lateinit var binding: FragmentHistoryCallsBinding
    private val viewModel: AppViewModel by activityViewModels()

    /**
     * Refilled on every recentList emission and handed to gotRecentCalls, so this same instance is
     * what the adapter receives and what a banner row gets inserted into.
     */
    private val recentsList = ArrayList<ItemClass>()

    /**
     * Holds the latest value from MainActivity.interDetailNumberAd; it stays null when that
     * LiveData is null or has not emitted yet.
     */
    private var interDetailNumber: ApInterstitialAd? = null

    /**
     * Passed to the adapter at creation; it returns early when the fragment has no activity, and
     * it reloads only when the permission check yields true.
     */
    private val refreshItemsListener = object : RefreshItemsListener {
        override fun refreshItems(callback: () -> Unit) {
            if (activity == null) return
            Log.d("checkRecentUpdate", "refreshItemsListener HistoryCallsFragment")
            handlePermission(PERMISSION_READ_CALL_LOG) {
                if (it) {
                    viewModel.getRecent(true)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; binding is lateinit, so
        // any access before this line throws.
        binding = FragmentHistoryCallsBinding.inflate(layoutInflater)
        Log.d("hndhjdhddd", "onCreateView")
        return binding.root
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, and only while registered, that is
     * between onViewCreated and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRecentCalls(event: Events.RefreshRecentCalls) {
        if (activity == null) {
            return
        }
        Log.d("checkRecentUpdate", "refreshBlockNumbers HistoryCallsFragment")
        handlePermission(PERMISSION_READ_CALL_LOG) {
            if (it) {
                viewModel.getRecent(true)
            }
        }
    }

    /**
     * The isRegistered guard skips unregistering when registration never happened; any exception
     * is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("hndhjdhddd", "onDestroy")
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            Log.d("test1122", e.message.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logFirebaseAnalyticsEvent("call_recent_view")

        try {
            // onViewCreated can run again on the same instance when the view is recreated, while
            // onDestroy has not run; the guard prevents a second register call, which EventBus
            // rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            Log.d("hndhjdhddd", e.message.toString())
        }

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed; if the
        // LiveData is null, no observer is added.
        MainActivity.interDetailNumberAd?.observe(viewLifecycleOwner) { ad ->
            interDetailNumber = ad
            Log.d(TAG, "InterHistoryFrag: observe ad=$interDetailNumber")
        }

        initViews()
        handleClicks()
    }


    private fun initViews() {

        binding.rcRecent.apply {
            // setHasFixedSize(true) tells RecyclerView the view's size does not depend on adapter
            // contents; itemAnimator = null turns off item change animations.
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            setRecycledViewPool(null)
            itemAnimator = null
        }

        // clear() followed by addAll makes recentsList mirror only the latest emission before
        // gotRecentCalls may prepend a banner to it.
        viewModel.recentList.observe(viewLifecycleOwner) { list ->
            recentsList.clear()
            recentsList.addAll(list)
            gotRecentCalls(recentsList)
        }




        // Add a scroll listener to the recent calls list
        binding.rcRecent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Hide the button while the list scrolls
                if (dy > 0 || dy < 0 && CallsFragment.floatingActionButton?.isShown == true) {
                    CallsFragment.floatingActionButton?.hide()
                }
            }

            // Reaching SCROLL_STATE_IDLE shows the button again after any hide done in onScrolled.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Show the button when scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CallsFragment.floatingActionButton?.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Mutates the list it receives by possibly inserting a banner at index 0, then binds that list
     * to the adapter.
     */
    private fun gotRecentCalls(recentCalls: ArrayList<ItemClass>) {
        val currAdapter = binding.rcRecent.adapter

        val isEmpty = recentCalls.isEmpty()

        if (isEmpty) {
            // The placeholder text tells apart an empty history from a missing call-log
            // permission.
            binding.noContactsPlaceholder.text =
                getString(if (requireActivity().hasPermission(PERMISSION_READ_CALL_LOG)) R.string.no_history_found else R.string.request_the_required_permissions)
        }

        if (!isEmpty) {
            binding.llNoRecord.beGone()
            binding.sampleContactLyt.beGone()
            binding.btnEnablePermission.beGone()

            Log.d("checkRecentUpdate", "isDefaultDialer:${requireActivity().isDefaultDialer()}")
            Log.d("checkRecentUpdate", "isDefaultSpamApp:${requireActivity().isDefaultSpamApp()}")

            // Only one banner is offered: not the default dialer gives the DIALER banner; already
            // the default dialer but not the spam app gives SPAM_APP; holding both roles gives
            // none.
            if (!requireActivity().isDefaultDialer()) {
                // Index 0 exists because the list is non-empty here; a first row of view type 0 is
                // a call row, so a list already starting with a type-1 row gets no second banner.
                if (recentCalls[0].viewType == 0) {
                    logFirebaseAnalyticsEvent("home_banner_set_app_default_view")

                    recentCalls.add(
                        0,
                        ItemClass(
                            1,
                            null,
                            getDefaultDialerRequestTypeModel(
                                requireActivity(),
                                DefaultRequestType.DIALER
                            )
                        )
                    )
                }
            } else if (!requireActivity().isDefaultSpamApp()) {
                // Unlike the dialer branch, this analytics event is logged before the view-type
                // check, so it fires even when no banner is inserted.
                logFirebaseAnalyticsEvent("home_banner_set_spam_call_view")
                if (recentCalls[0].viewType == 0) {
                    recentCalls.add(
                        0,
                        ItemClass(
                            1,
                            null,
                            getDefaultDialerRequestTypeModel(
                                requireActivity(),
                                DefaultRequestType.SPAM_APP
                            )
                        )
                    )
                }
            }
        } else {
            binding.llNoRecord.beVisible()
            binding.sampleContactLyt.beVisible()

            // With an empty list, the enable-permission button appears only while READ_CALL_LOG is
            // missing.
            if (!requireActivity().hasPermission(PERMISSION_READ_CALL_LOG)) {
                binding.btnEnablePermission.beVisible() // show call log permission button.
            } else {
                binding.btnEnablePermission.beGone()
            }
        }

        Log.d("gjgggglll", "gotRecents size:${recentCalls.size}")

        // The adapter is built on the first non-null pass only; later emissions go through
        // updateItems on the existing instance.
        if (currAdapter == null) {


            Log.d("gjgggglll", "set adapter")

            RecentCallsAdapter(
                requireActivity(),
                recentCalls,
                binding.rcRecent,
                refreshItemsListener
            ) { item, type ->
                Log.d(
                    "gahhh",
                    "RecentCallsAdapter handleOnClicks: item:$item  type:$type"
                )
                when (type) {
                    // Only rows with a non-null recentDetailModel open the detail screen, and
                    // navigation runs in the interstitial callback whichever Boolean it receives.
                    RecentCallsAdapter.ClickType.PROFILE -> {

                        (item as RecentModel).recentDetailModel?.let {
                            showInterstitial {
                                startActivity(
                                    Intent(
                                        context,
                                        ContactDetailActivity::class.java
                                    ).putExtra("Extra_RecentDetailModel", item.recentDetailModel as Parcelable?)
                                )
                            }
                        }
                    }
                    // Rows with an empty phoneNumber do not start a call.
                    RecentCallsAdapter.ClickType.ITEM_CLICK -> {
                        if ((item as RecentModel).phoneNumber.isNotEmpty()) {
                            startCallIntent(item.phoneNumber)
                        }
                    }

                    // After a successful role request, refreshRecentCalls() runs so the list can
                    // be rebuilt with the new role state.
                    RecentCallsAdapter.ClickType.SET_SPAM_APP -> {
                        askDefaultSpamAppPermission {
                            if (it) {
                                refreshRecentCalls()
                            }
                        }
                    }

                    RecentCallsAdapter.ClickType.SET_DIALER -> {
                            // The tutorial dialog comes first; the dialer role is requested only
                            // from the dialog's callback.
                            TutorialDefaultDialerDialog(requireActivity()) {
                                askDefaultDialerPermission {
                                    if (it) {
                                        // The banner row sits at index 0, so it is removed from
                                        // the list and the view before the list is reloaded.
                                        if (recentsList.isNotEmpty() && recentsList[0].viewType == 1) {
                                            recentsList.removeAt(0)
                                            binding.rcRecent.adapter?.notifyItemRemoved(0)
                                        }
                                        refreshRecentCalls()
                                    }
                                }
                            }
                    }
                }
            }.apply {
                binding.rcRecent.adapter = this
                // The view cache size equals the row count, banner included, so e.g. 40 rows keep
                // up to 40 off-screen views cached.
                binding.rcRecent.setItemViewCacheSize(recentCalls.size)
            }
        } else {

            Log.d("gjgggglll", "updateItems")
            binding.rcRecent.setItemViewCacheSize(recentCalls.size)

            (currAdapter as RecentCallsAdapter).updateItems(recentCalls)
        }
    }


    // region handle item clicks
    private fun handleClicks() {
        // GRANTED reloads the history and NOT_GRANTED is only logged; any other PermissionResponse
        // does nothing.
        binding.btnEnablePermission.setOnClickListener {
            handlePermissionRequest(
                this,
                PERMISSION_READ_CALL_LOG
            ) {
                if (it == PermissionResponse.GRANTED) {
                    Log.d("testPermCheck", "PERMISSION_READ_CALL_LOG: granted")
                    viewModel.getRecent(true)
                } else if (it == PermissionResponse.NOT_GRANTED) {
                    Log.d("testPermCheck", "PERMISSION_READ_CALL_LOG: not granted")
                }
            }
        }

        // Only hides the banner view; nothing is stored here, so it is not kept hidden beyond this
        // view.
        binding.btnCloseXmasBanner.setOnClickListener {
            binding.bannerXmas.beGone()
        }
        binding.bannerXmas.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    ThemesActivity::class.java
                )
            )
        }
    }

    /**
     * Has three outcomes: the ad is ready, it is not the first click and the time check passes, so
     * the ad is shown and callback(true) runs from onNextAction; the time check fails, so
     * callback(true) runs at once; or the ad is null, not ready or it is the first click, so
     * callback(false) runs.
     */
    private fun showInterstitial(callback: (Boolean) -> Unit) {
        Log.i(TAG, "showInterstitial: MainScreen")
        if (interDetailNumber != null && interDetailNumber?.isReady == true
                && isAdNotFirstTimeClicked()
        ) {
            // With no activity attached, the safe call skips everything and the callback is never
            // invoked.
            activity?.isAdShownTimeIsOkInterDetail {
                if (it) {
                    AperoAd.getInstance().forceShowInterstitial(
                        requireActivity(),
                        interDetailNumber,
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                Log.i(TAG, "onNextAction: inter MainScreen")
                                // The close time is passed on before the callback, so it is
                                // recorded before any navigation starts.
                                setPreviousAdClosedTimeDetailNumber(System.currentTimeMillis())
                                callback(true)
                            }

                            // This override only logs; the callback is not invoked from it.
                            override fun onAdFailedToShow(adError: ApAdError) {
                                super.onAdFailedToShow(adError)
                                Log.i(TAG, "onAdFailedToShow: inter home")
                            }
                        },
                        true
                    )
                } else {
                    Log.i(TAG, "inter MainScreen: timePass!=20 seconds")
                    callback(true)
                }
            }
        } else {
            Log.i(TAG, "inter home: Ad is not ready")
            callback(false)
        }
    }
}
