/*
 * Lists the stored spam numbers and keeps the list in step with the database. onViewCreated first
 * wires the list to the injected adapter and subscribes to the live query of all spam numbers. It
 * then registers the adapter's click callbacks. Each database emission replaces the held list,
 * hands it to the adapter and shows or hides the sample card. An analytics event is logged only on
 * the first onResume of a fragment instance.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.refreshSpamMessages
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.spamNumbersDB
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentSpamContactsBinding
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SpamContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SpamContactsFragment : BaseFragment() {
    private lateinit var binding: FragmentSpamContactsBinding
    /**
     * Guards the analytics event so it fires once per fragment instance, not on every return to
     * the foreground.
     */
    private var isLogged = false

    @Inject
    lateinit var spamContactsAdapter: SpamContactsAdapter
    /**
     * Replaced, not appended to, on each database emission, so it always holds the latest snapshot
     * given to the adapter.
     */
    private var allSpamNumbersList: ArrayList<SpamNumber> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpamContactsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("spam_view")
            isLogged = true
        }
    }

    private fun initViews() {
        binding.apply {
            spamContactsList.apply {
                layoutManager = LinearLayoutManager(this@SpamContactsFragment.context, LinearLayoutManager.VERTICAL, false)
                adapter = spamContactsAdapter
            }

            // The observer is tied to this view's lifecycle, so it is removed when the view
            // is destroyed.
            activity?.spamNumbersDB?.getAllLive()?.observe(
                viewLifecycleOwner
            ) {
                // Skips an emission that arrives while the fragment is detached, since
                // requireActivity below would throw then.
                if (activity != null && isAdded) {
                    allSpamNumbersList = it as ArrayList<SpamNumber>
                    spamContactsAdapter.setData(requireActivity(), allSpamNumbersList)
                    // The sample card is shown only while there are no spam numbers
                    binding.sampleSpamLyt.beVisibleIf(allSpamNumbersList.isEmpty())
                }
            }
        }
    }


    private fun handleClicks() {
        // A tap only shows the entry's user_name as a toast. The index is not used.
        spamContactsAdapter.setOnItemClickListener { spamNumber, index ->
            activity?.toast(spamNumber.user_name)
        }
        // After a spam entry is removed, both refreshMessages and refreshSpamMessages run so the
        // message lists reflect the change.
        spamContactsAdapter.setOnRemoveSpamClickListener {
            refreshMessages()
            refreshSpamMessages()
        }
    }
}
