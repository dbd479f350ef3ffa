/*
 * Shows the spam conversation list of the SMS screen and a text search over stored messages and
 * spam conversations, driven by LiveData from an activity-scoped AppViewModel. When the app is the
 * default messenger, fetchSpamConversations observes a cached list and a fresh list, and both feed
 * setupConversations, which sorts pinned threads first and then builds or updates the list
 * adapter. EventBus events sent from elsewhere ask the view model to reload after a permission
 * check. Search text from the shared view model is queried on a background thread, and the results
 * are posted back to the UI thread. Tapping a conversation may first show an interstitial ad and
 * then opens ThreadActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.messages

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.checkPermission
import com.prisazo.spamcallblocker.callprotect.commons.clearAllMessagesIfNeeded
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultMessenger
import com.prisazo.spamcallblocker.callprotect.commons.messagesDB
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.spamConversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.SetDefaultSmsDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOnly
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOrTime
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SearchResult
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamConversation
import com.prisazo.spamcallblocker.callprotect.commons.msgUtil.MessagesExporter
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentSpamMessagesBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.ThreadActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SearchResultsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SpamConversationsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpamMessagesFragment : BaseFragment() {
    private lateinit var binding: FragmentSpamMessagesBinding
    private val smsExporter by lazy { MessagesExporter(requireActivity()) }
    private val sharedViewModel by activityViewModels<AppViewModel>()
    /**
     * Mirror of the conversation list's adapter, read in initViews and again in
     * setupConversations, where it is cast to SpamConversationsAdapter for in-place updates.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Latest list from spamCashedConversationsList; the fresh-list observer compares against it to
     * find cached threadIds that no longer exist.
     */
    private var cachedConversations = ArrayList<SpamConversation>()
    private var isFirstRun = true
    /**
     * Latest interstitial delivered by MainActivity's LiveData; while it is null or not ready,
     * showInterstitial skips the ad and runs its callback at once.
     */
    private var interDetailMessage: ApInterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so every other method that touches a view
        // must run after onCreateView.
        binding = FragmentSpamMessagesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer stops with the view; the safe call adds no
        // observer when the shared LiveData is null.
        MainActivity.interDetailMessageAd?.observe(viewLifecycleOwner) { interstitialAd ->
            interDetailMessage = interstitialAd
            Log.d(TAG, "InterFavoriteFrag: observe ad=$interDetailMessage")
        }
        initViews()
        handleClicks()

        // EventBus rejects registering the same subscriber twice, and unregistering happens only
        // in onDestroy, so a recreated view on the same fragment instance would find it already
        // registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // List observers are attached only when the app is the default SMS app; otherwise the
        // not-default layout stays visible until the user grants the role.
        if (activity?.isDefaultMessenger()!!) {
            fetchSpamConversations()
        } else {
            binding.notDefaultSmsLayout.beVisible()
        }

        // The dialog's callback requests the default SMS role; on a grant it swaps the layouts,
        // calls refreshMessages and then attaches the list observers.
        binding.enableSmsButton.setOnClickListener {
            SetDefaultSmsDialog(requireActivity()) {
                askDefaultSMSPermission { isGranted ->
                    if (isGranted) {
                        binding.notDefaultSmsLayout.beGone()
                        binding.conversationsList.beVisible()
                        refreshMessages()
                        fetchSpamConversations()
                    }
                }
            }
        }

        requireActivity().clearAllMessagesIfNeeded()

        // The search list's layout manager is set once here, while its adapter is created on the
        // first search in showSearchResults.
        binding.searchedConversationsList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        activity?.let { act ->
            sharedViewModel.searchText.observe(viewLifecycleOwner) {
                binding.searchPlaceholder.beGone()
                if (it.length >= 2) {
                    // Both database queries run off the main thread, and showSearchResults hops
                    // back to the UI thread by itself.
                    ensureBackgroundThread {
                        val searchQuery = "%$it%"
                        val messages = act.messagesDB.getMessagesWithText(searchQuery)
                        val conversations = act.spamConversationsDB.getConversationsWithText(searchQuery)
                        Log.d("searchtest", "onViewCreated: spam query word:" + searchQuery)
                        Log.d("searchtest", "onViewCreated: spam messages:" + messages.size)
                        Log.d("searchtest", "onViewCreated: spam conversations:" + conversations.size)
                        showSearchResults(messages, conversations, it)

                    }
                } else {
                    binding.conversationsList.beVisible()
                    binding.clSearchedConversationsList.beGone()
                }
            }
        }
    }

    private fun fetchSpamConversations() {
        // Both observers render through setupConversations, so whichever list emits later decides
        // what is shown.
        sharedViewModel.spamCashedConversationsList.observe(viewLifecycleOwner) {
            cachedConversations = it
            Log.d("fetchSpamMsg", "getCachedConversations obser: ${it.size}")
            setupConversations(it)
        }

        sharedViewModel.spamConversationsList.observe(viewLifecycleOwner) { conversations ->
            Log.d("fetchSpamMsg", "spamConversationsList observer : ${conversations.size}")
            setupConversations(conversations)

//            deletes cached spam threadIds that no longer exist in the current conversations
            ensureBackgroundThread {
                // Runs on a background thread because it writes the database. Example: cached
                // threads 1, 2, 3 and fresh threads 1, 3 delete thread 2. The activity and isAdded
                // check is repeated for each item, so deletions stop once the fragment detaches.
                cachedConversations.forEach { cachedConversation ->
                    if (!conversations.map { it.threadId }.contains(cachedConversation.threadId) && activity != null && isAdded)
                        activity?.spamConversationsDB?.deleteThreadId(cachedConversation.threadId)
                }
            }
        }
    }

    /**
     * Called from a background thread. Conversation matches come first, then message matches
     * ordered by descending message id.
     */
    private fun showSearchResults(messages: List<Message>, conversations: List<SpamConversation>, searchedText: String) {
        val act = activity ?: return
        val searchResults = ArrayList<SearchResult>()
        conversations.forEach {
            val date = it.date.formatDateOnly(act, true, false)
            // A messageId of -1 marks a row that matched a whole conversation rather than one
            // message.
            searchResults.add(SearchResult(-1, it.title, it.phoneNumber, date, it.threadId, it.photoUri))
        }

        messages.sortedByDescending { it.id }.forEach {
            // Falls back from senderName to the participants' names joined with ", ", such as
            // "Ann, Bob", and to an empty string when there are no participants.
            val sendername = it.senderName.ifEmpty {
                if (it.participants.isNotEmpty()) {
                    TextUtils.join(", ", it.participants.map { it.name })
                } else {
                    ""
                }
            }
            val date = it.date.formatDateOrTime(act, true, true)
            searchResults.add(SearchResult(it.id, sendername, it.body, date, it.threadId, it.senderPhotoUri))
        }

        // The queries may finish after the fragment has detached, so the UI is touched only while
        // it is still added.
        if (activity != null && isAdded) {
            requireActivity().runOnUiThread {
                binding.clSearchedConversationsList.beVisible()
                binding.searchPlaceholder.beVisibleIf(searchResults.isEmpty())
                // The first search creates the adapter with its click handler; later searches
                // reuse it through updateItems with the new list and search text.
                val currAdapter = binding.searchedConversationsList.adapter
                if (currAdapter == null) SearchResultsAdapter(
                    requireActivity(), searchResults, searchedText
                ) {
                    // The click opens ThreadActivity with the thread id, title and searched
                    // message id, which is -1 for conversation matches.
                    requireActivity().hideKeyboard()
                    val intent = Intent(activity, ThreadActivity::class.java)
                    (it as SearchResult).apply {
                        intent.putExtra("thread_id", threadId)
                        intent.putExtra("thread_title", title)
                        intent.putExtra("searched_message_id", messageId)
                    }
                    startActivity(intent)
                }.apply {
                    binding.searchedConversationsList.adapter = this
                } else {
                    (currAdapter as SearchResultsAdapter).updateItems(searchResults, searchedText)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With the role held, the existing adapter refreshes its drafts, and the safe cast does
        // nothing before an adapter exists; without it, the not-default layout is shown, covering
        // a role lost while the screen was away.
        if (activity?.isDefaultMessenger()!!) {
            (binding.conversationsList.adapter as? SpamConversationsAdapter)?.updateDrafts()
        } else {
            binding.sampleConversationLyt.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering mirrors the registration in onViewCreated; any exception here is only
        // logged.
        try {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            Log.d("test1122", "${e.message}")
        }
    }

    private fun initViews() {
        currentAdapter = binding.conversationsList.adapter
        binding.conversationsList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Delivered on the main thread; after the permission check with request code 13 succeeds, the
     * spam cache and both conversation lists are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSpamMessages(event: Events.RefreshSpamMessages) {
        Log.d("fetchSpamMsg", "Refresh spam messages called")
        activity?.checkPermission(
            13
        ) { isGranted ->
            if (isGranted) {
                sharedViewModel.getCashedSpamConversations()
                sharedViewModel.getBothConversations()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun defaultSMSSet(event: Events.DefaultSMSSet) {
        Log.d("fetchSpamMsg", "defaultSMSSet called")
        binding.sampleConversationLyt.beVisible()
        binding.notDefaultSmsLayout.beGone()
        activity?.checkPermission(
            13
        ) { isGranted ->
            if (isGranted) {
                sharedViewModel.getCashedSpamConversations()
                sharedViewModel.getBothConversations()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessages) {
        Log.d("fetchMsg", "refreshMessages: called ")
        activity?.checkPermission(
            13
        ) { isGranted ->
            if (isGranted) {
                sharedViewModel.getCashedConversations()
                sharedViewModel.getBothConversations()
            }
        }

    }

    private fun setupConversations(conversations: ArrayList<SpamConversation>) {
        val conversationsEmpty = conversations.isEmpty()
        val conversationsExist = !conversationsEmpty
        // Pinned threads sort first, because true sorts above false in descending order, and newer
        // dates come next. Example: with thread 5 pinned and dates 5→100, 7→300, 9→200, the order
        // is 5, 7, 9.
        val conversationsList = ArrayList(
            conversations.sortedWith(
                compareByDescending<SpamConversation> {
                    requireActivity().baseConfig.pinnedConversations.contains(
                        it.threadId.toString()
                    )
                }.thenByDescending { it.date })
        )
        // Both visibility flags come from the unsorted input, which has the same size as the
        // sorted copy.
        binding.conversationsList.beVisibleIf(conversationsExist)

        if (activity?.isDefaultMessenger()!!) {
            binding.notDefaultSmsLayout.beGone()
        }
        binding.sampleConversationLyt.beVisibleIf(conversationsEmpty)
        if (conversationsEmpty) {
            // The placeholder text becomes the loading string only when appRunCount is exactly 1.
            if (requireActivity().baseConfig.appRunCount == 1) {
                binding.noConversationsPlaceholder.text = getString(R.string.loading_messages)
            }
        }

        // The adapter is read from the view each time and copied into currentAdapter, so both
        // refer to the same object.
        val currAdapter = binding.conversationsList.adapter
        currentAdapter = currAdapter

        // The first render creates the adapter from the sorted copy; later renders replace its
        // items instead of rebuilding it.
        if (currAdapter == null) {
            Log.d("fetchSpamMsg", "spam adapter null: $currAdapter")
            SpamConversationsAdapter(
                requireActivity(), conversations = conversationsList
            ) {
                // Opening the thread is deferred into the interstitial's callback, so it happens
                // whether the ad is shown, fails or is skipped.
                showInterstitial {
                    val intent = Intent(requireActivity(), ThreadActivity::class.java)
                    (it as SpamConversation).apply {
                        intent.putExtra("thread_id", threadId)
                        intent.putExtra("thread_title", title)
                        intent.putExtra("thread_number", phoneNumber)
                    }
                    startActivity(intent)
                }

            }.apply {
                binding.conversationsList.adapter = this
            }
        } else {
            // Any exception from the casts or the update is caught and ignored, which leaves the
            // list as it was.
            try {
                Log.d("fetchSpamMsg", "update spam adapter $currAdapter")
                (currentAdapter as SpamConversationsAdapter).updateConversations(conversationsList)
                (currentAdapter as SpamConversationsAdapter).conversations.isEmpty()
            } catch (e: Exception) {
            }
        }
    }

    private fun showInterstitial(callback: () -> Unit) {
        // An ad is shown only when one is loaded, ready and checkInterMessageCounter returns true;
        // in every other branch the callback runs immediately.
        if (interDetailMessage != null && interDetailMessage!!.isReady) {
            if (checkInterMessageCounter()) {
                // When the ad is shown, the callback runs from onNextAction or from
                // onAdFailedToShow, so navigation continues either way.
                AperoAd.getInstance().forceShowInterstitial(requireActivity(), interDetailMessage, object : AperoAdCallback() {
                    override fun onNextAction() {
                        Log.i(TAG, "onNextAction: inter message")
                        callback()
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.i(TAG, "onAdFailedToShow: inter message")
                        callback()
                    }
                }, true)
            } else {
                Log.i(TAG, "inter message : checkInterHomeCounter false")
                callback()
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback()
        }
    }

    private fun handleClicks() {
    }

}
