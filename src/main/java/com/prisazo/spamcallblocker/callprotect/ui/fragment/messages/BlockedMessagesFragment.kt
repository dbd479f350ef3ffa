/*
 * Shows blocked SMS conversations in a RecyclerView, but only while the app is the default
 * messenger; otherwise it shows a layout whose button opens SetDefaultSmsDialog and asks for the
 * role. Each list emitted by the activity-scoped AppViewModel's blockedConversationsList is sorted
 * with pinned threads first, then newest first. The first list builds a ConversationsAdapter and
 * later lists are pushed into it. Tapping a conversation goes through showInterstitial, which may
 * first show an ad taken from MainActivity's LiveData, then opens ThreadActivity. The fragment is
 * on the default EventBus from onViewCreated until onDestroy, so a DefaultSMSSet event can switch
 * layouts.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.messages

import android.content.Intent
import android.os.Bundle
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
import com.prisazo.spamcallblocker.callprotect.aperoAds.checkInterMessageCounter
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultMessenger
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.SetDefaultSmsDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.refreshSpamMessages
import com.prisazo.spamcallblocker.callprotect.commons.defaultSMSIsSet
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentBlockedMessagesBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.ThreadActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ConversationsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlockedMessagesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentBlockedMessagesBinding
    /**
     * Cached copy of the list's adapter, re-read from the RecyclerView in setupConversations,
     * where null means no adapter has been created yet.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null


    private val sharedViewModel: AppViewModel by activityViewModels()
    /**
     * Latest interstitial emitted by MainActivity.interDetailMessageAd; stays null if that
     * LiveData is null or has not emitted.
     */
    private var interDetailMessage: ApInterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockedMessagesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the safe call, no observer is added when the shared LiveData is null; observation
        // ends with the view lifecycle.
        MainActivity.interDetailMessageAd?.observe(viewLifecycleOwner) {
            interDetailMessage = it
            Log.d(TAG, "InterFavoriteFrag: observe ad=$interDetailMessage")
        }

        initViews()




        // The fragment instance can outlive its view, so onViewCreated may run again; EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        // Observation of the list starts only with the default role; without it the list is hidden
        // and the prompt layout shown.
        if (isDefaultMessenger(requireActivity())){
            fetchConversations()
        }else{
            binding.conversationsList.beGone()
            binding.notDefaultSmsLayout.beVisible()

        }


        binding.enableSmsButton.setOnClickListener(
            {
                SetDefaultSmsDialog(requireActivity()) {

                    // The callback gets true once the role is granted; the layouts are then
                    // swapped, messages refreshed and observation started.
                    askDefaultSMSPermission {
                        if (it) {

                            binding.notDefaultSmsLayout.beGone()
                            binding.conversationsList.beVisible()
                            refreshMessages()
                            refreshSpamMessages()
                            defaultSMSIsSet()
                            fetchConversations()
                        }
                    }

                }
            }
        )

    }

    /**
     * The role is checked again on each resume because it can change outside the app; the as? cast
     * gives null when no adapter exists yet, so updateDrafts is then skipped.
     */
    override fun onResume() {
        super.onResume()
        if (isDefaultMessenger(requireActivity())) {
            val adapter = binding.conversationsList.adapter as? ConversationsAdapter
            adapter?.updateDrafts()
        }else{
            binding.conversationsList.beGone()
            binding.sampleConversationLyt.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }

    }

    /**
     * Unregistering here rather than on view destruction keeps the subscription across view
     * recreation; any exception is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }catch(e:Exception){
            Log.d("test1122", "" + e.message.toString())
        }

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view changes below run on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun defaultSMSSet(event: Events.DefaultSMSSet) {
        Log.d("fetchSpamMsg", "defaultSMSSet called")
        binding.notDefaultSmsLayout.beGone()
        binding.sampleConversationLyt.beVisible()
    }


    /**
     * Sets a vertical layout manager and ties MessageFragment's shared FAB to scrolling.
     */
    private fun initViews() {
        currentAdapter = binding.conversationsList.adapter
        binding.conversationsList.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        // Setup RecyclerView scroll listener
        binding.conversationsList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // && binds tighter than ||, so this reads dy > 0 || (dy < 0 && shown): any
                // downward scroll hides the FAB, an upward one only if it is shown.
                if (dy > 0 || dy < 0 && MessageFragment.conversationFabButton?.isShown == true) MessageFragment.conversationFabButton?.hide()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once scrolling stops, the FAB is shown again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) MessageFragment.conversationFabButton?.show()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun fetchConversations() {


        // Bound to the view lifecycle; each emission rebuilds the display through
        // setupConversations.
        sharedViewModel.blockedConversationsList.observe(viewLifecycleOwner) {
            Log.d("fetchMsg", "getNewConversations set adapter size=${it.size} ")

                setupConversations(it)


        }
    }

    private fun setupConversations(conversations: ArrayList<Conversation>) {
        var conversations = conversations


        // Emptiness is taken before sorting and decides placeholder versus list.
        val placeholderVisible = conversations.isEmpty()
        val conversationsListVisible = !placeholderVisible

        // Pinned conversations first, then newest first
        val comparator = Comparator<Conversation> { o1, o2 ->
            val pinnedCompare =
                (getBaseConfig(requireActivity()).pinnedConversations.contains( o2.threadId.toString())).compareTo(
                    getBaseConfig(requireActivity()).pinnedConversations.contains(
                        o1.threadId.toString()
                    ))
            // pinnedCompare compares o2's pinned flag to o1's; with false < true, a pinned o2 and
            // unpinned o1 give 1, placing o2 first. Ties fall to date descending, e.g. dates 200
            // and 100 put 200 first.
            if (pinnedCompare != 0) {
                pinnedCompare
            } else {
                o2.date.compareTo(o1.date)
            }
        }
        // sortedWith returns a new list, so the list passed in keeps its order.
        conversations = ArrayList(conversations.sortedWith(comparator))
        binding.conversationsList.beVisibleIf(conversationsListVisible)
        if (isDefaultMessenger(requireActivity())) {
            binding.notDefaultSmsLayout.beGone()
        }
        binding.sampleConversationLyt.beVisibleIf(placeholderVisible)

        if (placeholderVisible) {
            // Only on the first app run is the placeholder text replaced with the loading message;
            // otherwise the layout's text stays.
            if (getBaseConfig(requireActivity()).appRunCount == 1) {
                binding.noConversationsPlaceholder.text = getString(R.string.loading_messages)
            }
        }

        // Read from the RecyclerView again because the adapter is attached inside this method on
        // the first emission.
        currentAdapter = binding.conversationsList.adapter
        if (currentAdapter == null) {
            Log.d("hamza1122", "updateConversations: currentAdapter==null $currentAdapter")
            // If the fragment is detached, activity is null and no adapter is built.
            activity?.let { activity ->
                hideKeyboard(activity)
                // The click lambda defers navigation to showInterstitial, passing the thread id,
                // title and number as extras.
                val adapter = ConversationsAdapter(
                    activity,
                    conversations,
                    binding.conversationsList
                ) { conversation ->
                    showInterstitial {
                        val intent = Intent(requireActivity(), ThreadActivity::class.java)
                        intent.putExtra("thread_id", conversation.threadId)
                        intent.putExtra("thread_title", conversation.title)
                        intent.putExtra("thread_number", conversation.phoneNumber)
                        startActivity(intent)
                    }
                }
                binding.conversationsList.adapter = adapter
            }

        } else {
            // Later emissions replace the existing adapter's data; a failed cast or update is
            // caught and logged, and the old rows stay.
            try {
                Log.d("hamza1122", "updateConversations: update adapter:${currentAdapter}")
                ((currentAdapter!! as ConversationsAdapter).updateConversations(conversations))
                ((currentAdapter!! as ConversationsAdapter).conversations.isEmpty())
            } catch (e: Exception) {
                Log.d("hamza1122", "updateConversations exception: $e")
            }
        }


    }

    /**
     * Every branch ends by running callback, so navigation proceeds whether or not an ad is shown:
     * directly when the ad is missing or not ready or the counter gate fails, and from
     * onNextAction or onAdFailedToShow when the ad is forced.
     */
    private fun showInterstitial(callback: () -> Unit) {
        if (interDetailMessage != null && interDetailMessage!!.isReady) {
            val checkCounter = checkInterMessageCounter()

            // Any result other than true skips the ad and runs the callback at once.
            if (checkCounter == true) {

                AperoAd.getInstance()
                    .forceShowInterstitial(requireActivity(), interDetailMessage!!,
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                Log.i(TAG, "onNextAction: inter message")
                                callback()
                            }

                            override fun onAdFailedToShow(adError: ApAdError) {
                                super.onAdFailedToShow(adError)
                                Log.i(TAG, "onAdFailedToShow: inter message")
                                callback()
                            }
                        }, true
                    )


            } else {
                Log.i(TAG, "inter message : checkInterHomeCounter false")
                callback()
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback()
        }
    }

}
