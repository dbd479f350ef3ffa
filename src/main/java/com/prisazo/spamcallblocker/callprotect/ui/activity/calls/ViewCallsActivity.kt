/*
 * Shows a list of call-log entries filtered by a call type taken from the intent, with a title to
 * match. Once read-call-log permission is granted, it asks the view model to load recent and
 * blocked calls. It then observes only one of the two LiveData lists, chosen by the type. Each
 * emission rebuilds recentList, passes it to the injected adapter, hides the progress bar and
 * shows or hides the empty placeholder. Tapping an entry dials its normalized number, and the
 * close button finishes the activity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.changeStatusBarColor
import com.prisazo.spamcallblocker.callprotect.commons.dialNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityViewCallsBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ViewCallsBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ViewCallsActivity : Hilt_ViewCallsActivity<ActivityViewCallsBinding>() {
    @Inject
    lateinit var adapter: ViewCallsBottomSheetAdapter
    private val viewModel: AppViewModel by viewModels()

    override fun getViewBinding(): ActivityViewCallsBinding = ActivityViewCallsBinding.inflate(layoutInflater)


    // -2 = blocked calls, -1 = all recent calls, otherwise the call log type to filter by
    private var callType = -1
    /**
     * Replaced by the observed list itself for types -2 and -1. For other types it is refilled in
     * place with only the matching entries.
     */
    var recentList: ArrayList<ItemClass> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(this, R.color.white, true)

        // Both loaders are asked only when the callback reports the permission as granted.
        handlePermission(PERMISSION_READ_CALL_LOG) {
            if (it) {
                viewModel.getOnlyRecent(false)
                viewModel.getBlockedCalls(false)
            }
        }

        // Without the extra, callType stays -1, so the full call history is shown. A value with no
        // branch below, such as 4, leaves the title text unchanged.
        if (intent.hasExtra("call_type_extra")) {
            callType = intent.getIntExtra("call_type_extra", -1)
        }
        when (callType) {
            -2 -> {
                binding.title.text = getString(R.string.blocked_calls)
            }

            -1 -> {
                binding.title.text = getString(R.string.calls_history)
            }

            1 -> {
                binding.title.text = getString(R.string.incoming_calls)
            }

            2 -> {
                binding.title.text = getString(R.string.outgoing_calls)
            }

            3 -> {
                binding.title.text = getString(R.string.missed_calls)
            }
        }

        initViews()
        handleClicks()
        // Exactly one of the two observers below is registered, because the conditions -2 and not
        // -2 exclude each other.
        if (callType == -2) {
            val recentCalls = viewModel.blockedCallsList
            recentCalls.observe(this) {
                recentList.clear()
                if (callType == -2) {
                    recentList = it
                }
                Log.d("gahkkkkk", "handleOnClicks: list after filter=" + recentList.size)
                binding.progressbar.beGone()
                adapter.setData(recentList, callType)
                binding.imvEmptyRecent.beVisibleIf(recentList.isEmpty())
                binding.tvPlaceHolder.beVisibleIf(recentList.isEmpty())
            }
        }

        if (callType != -2) {
            val recentCalls = viewModel.recentListOnly
            recentCalls.observe(this) { list ->
                recentList.clear()
                if (callType == -1) {
                    recentList = list
                } else {
                    Log.d("gahkkkkk", "handleOnClicks: list adapter=" + list.size)
                    // Entries are checked against callType one by one. For example, with callType
                    // 3 an entry whose model type is 3 is kept and one with type 1 is dropped. An
                    // entry with a null model gives null, which never equals callType, so it is
                    // skipped.
                    for (ic in list) {
                        Log.d(
                            "gahkkkkk",
                            "call type=" + callType + "  itemCallType=" + ic.model?.type
                        )
                        if (ic.model?.type == callType) {
                            recentList.add(ic)
                            Log.d("gahkkkkk", "added to list")
                        }
                    }
                }

                Log.d("gahkkkkk", "handleOnClicks: list after filter=$recentList")
                // The adapter also receives callType, so each refresh tells it which kind of list
                // it is showing.
                adapter.setData(recentList, callType)
                binding.progressbar.beGone()
                binding.imvEmptyRecent.beVisibleIf(recentList.isEmpty())
                binding.tvPlaceHolder.beVisibleIf(recentList.isEmpty())
            }
        }
    }

    private fun initViews() {
        // The adapter is attached before the observers run, so the first emission has a list ready
        // to fill.
        binding.callsList.layoutManager = LinearLayoutManager(this)
        binding.callsList.adapter = adapter
    }

    private fun handleClicks() {
        adapter.setOnItemClickListener { recentModel: RecentModel, _: Int ->
            val s = recentModel.phoneNumber.normalizePhoneNumber()
            dialNumber(s)
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
    }
}
