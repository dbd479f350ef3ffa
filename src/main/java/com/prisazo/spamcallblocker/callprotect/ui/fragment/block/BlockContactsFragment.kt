/*
 * Shows everything the user has blocked (single numbers, message sender names, number series and
 * country codes) in one RecyclerView, with a placeholder layout when nothing is blocked. Once its
 * view exists, the fragment subscribes to the default EventBus, and it unsubscribes in onDestroy.
 * A RefreshBlockedNumbers event re-runs initViews. initViews observes the blocked-numbers
 * LiveData, and each emission rebuilds one shared list from the four sources in a fixed order and
 * hands it to the injected adapter.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.block

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisazo.spamcallblocker.callprotect.commons.getAllBlockedCountryCodesForAdapter
import com.prisazo.spamcallblocker.callprotect.commons.getAllBlockedNumberSeries
import com.prisazo.spamcallblocker.callprotect.commons.getBlockedMessageSenderNames
import com.prisazo.spamcallblocker.callprotect.commons.getBlockedNumbersDB
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentBlockContactsBinding
import com.prisazo.spamcallblocker.callprotect.ui.adapter.BlockedContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BlockContactsFragment : BaseFragment() {

    @Inject
    lateinit var blockedContactsAdapter: BlockedContactsAdapter
    private lateinit var binding: FragmentBlockContactsBinding
    /**
     * Set on the first resume, so "blocked_view" is logged once per fragment instance and not on
     * every return to the screen.
     */
    private var isLogged = false
    /**
     * One buffer is reused for every rebuild and cleared before refilling, so entries from an
     * earlier emission never pile up.
     */
    private val allBlockedNumbersList = ArrayList<Any>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockContactsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same instance when its view is recreated, and
        // EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("blocked_view")
            isLogged = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBlockedNumbers(event: Events.RefreshBlockedNumbers) {
        Log.d("isNumberBlocked", "refreshBlockedNumbers called")
        // Events can still arrive after the view is gone, because unregistering waits for
        // onDestroy, and viewLifecycleOwner throws when there is no view.
        if (view == null) return
        initViews()
    }

    private fun initViews() {
        binding.blockedContactsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.blockedContactsList.adapter = blockedContactsAdapter

        allBlockedNumbersList.clear()
        activity?.let { fragmentActivity ->
            // Blocked numbers, sender names, number series and country codes are merged into one list
            val blockNumberDB = fragmentActivity.getBlockedNumbersDB()
            // The observer is bound to the view's lifecycle, and only changes to this database
            // list trigger a rebuild; the other three sources are re-read only at that moment.
            blockNumberDB.allLive.observe(viewLifecycleOwner) { list ->
                allBlockedNumbersList.clear()
                Log.d("dannn", "senders size:" + list.size)
                allBlockedNumbersList.addAll(list)

                val senders = fragmentActivity.getBlockedMessageSenderNames()
                Log.d("dannn", "senders size:" + senders.size)
                allBlockedNumbersList.addAll(senders)

                val seriesList = fragmentActivity.getAllBlockedNumberSeries()
                Log.d("dannn", "seriesList size:" + seriesList.size)
                allBlockedNumbersList.addAll(seriesList)

                val countryCodesList = fragmentActivity.getAllBlockedCountryCodesForAdapter()
                Log.d("dannn", "countryCodesList size:" + countryCodesList.size)
                allBlockedNumbersList.addAll(countryCodesList)

                // The order is numbers, senders, series, then codes. For example, 2 numbers, 1
                // sender, 0 series and 3 codes give 6 items, with the codes at positions 3–5.
                blockedContactsAdapter.setData(fragmentActivity, allBlockedNumbersList)
                Log.d(
                    "dannn",
                    "blockedContactsAdapter size:" + allBlockedNumbersList.size,
                )
                // The placeholder appears only when all four sources are empty.
                binding.sampleBlockLyt.beVisibleIf(allBlockedNumbersList.isEmpty())
            }
        }
    }

    private fun handleClicks() {
    }
}
