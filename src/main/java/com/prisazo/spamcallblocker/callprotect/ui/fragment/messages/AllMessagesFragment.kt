/*
 * Shows the user's SMS conversations, and whether it does depends on whether the app is the
 * default SMS handler: if it is not, a prompt layout is shown instead of the list. A remote-config
 * flag lets the fragment offer a set-as-default dialog automatically, but only once. Two LiveData
 * lists from the shared AppViewModel drive the list: a cached list rendered first, and a fetched
 * list that is rendered and then merged into the conversations database on a background thread.
 * Search text from the same view model runs database text queries and fills a separate results
 * list. EventBus RefreshMessages events ask the view model to reload both lists, and opening a
 * conversation may pass through an interstitial ad first.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.messages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.checkInterMessageCounter
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_SMS
import com.prisazo.spamcallblocker.callprotect.commons.clearAllMessagesIfNeeded
import com.prisazo.spamcallblocker.callprotect.commons.defaultSMSIsSet
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getConversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.getMessages
import com.prisazo.spamcallblocker.callprotect.commons.getMessagesDB
import com.prisazo.spamcallblocker.callprotect.commons.getTempFile
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.insertOrUpdateConversation
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultMessenger
import com.prisazo.spamcallblocker.callprotect.commons.checkPermission
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.refreshSpamMessages
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.updateUnreadCountBadge
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.messageDialogs.ImportMessagesDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.SetDefaultSmsDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOnly
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOrTime
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SearchResult
import com.prisazo.spamcallblocker.callprotect.commons.msgUtil.MessagesExporter
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentAllMessagesBinding
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.ThreadActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ConversationsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SearchResultsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import com.google.firebase.remoteconfig.ktx.get
import java.io.FileOutputStream
import java.io.OutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllMessagesFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; touching it before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentAllMessagesBinding
    /**
     * Re-read from the RecyclerView on each setupConversations call, so it reflects whichever
     * adapter is currently attached.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Read at construction; its "message_set_app_default_sms" key decides whether the default-SMS
     * dialog is offered automatically.
     */
    private val remoteConfig = getRemoteConfig()
    /**
     * Latest interstitial published by MainActivity; it stays null until that LiveData delivers a
     * value.
     */
    private var interDetailMessage: ApInterstitialAd? = null
    /**
     * Lazy, so requireActivity() is only called on first export, when the fragment is attached,
     * and not at construction.
     */
    private val smsExporter: MessagesExporter by lazy { MessagesExporter(requireActivity()) }
    /**
     * Scoped to the activity, so the search text and conversation lists are shared with the host
     * and its other fragments.
     */
    private val sharedViewModel: AppViewModel by activityViewModels()
    /**
     * Latest cached list, used by the fetched-list observer as the baseline for reconciling. It
     * starts empty, so if the fetched list arrives first, every fetched conversation is treated as
     * new and inserted.
     */
    private var cachedConversations = ArrayList<Conversation>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used and nothing is attached to the container; the
        // fragment manager adds the root.
        binding = FragmentAllMessagesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard is needed because unregistering happens only in onDestroy, so a recreated view
        // would register the same instance twice, and EventBus rejects a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // With a null LiveData no observer is added, and interDetailMessage stays null.
        MainActivity.interDetailMessageAd?.observe(viewLifecycleOwner) {
            interDetailMessage = it
            Log.d(TAG, "InterFavoriteFrag: observe ad=$interDetailMessage")
        }
        // The layout managers are installed before the observers in fetchConversations can attach
        // an adapter.
        initViews()
        fetchConversations()
        val isDefaultSms = remoteConfig["message_set_app_default_sms"].asBoolean()
        // Three outcomes: already default leads to initMessages; not default, never prompted and
        // flag on leads to the one-time dialog; not default otherwise leads to initMessages, which
        // shows the not-default layout.
        if (isDefaultMessenger(requireActivity()).not()) {
            if (!getBaseConfig(requireActivity()).requestSmsPermission && isDefaultSms) {
                // The flag is persisted before the user answers, so a dismissed or denied dialog
                // is never offered automatically again; only the enable button can reopen it.
                getBaseConfig(requireActivity()).requestSmsPermission = true
                logFirebaseAnalyticsEvent("set_sms_app_default_view")
                SetDefaultSmsDialog(requireActivity()) {
                    askDefaultSMSPermission { isGranted ->
                        if (isGranted) {
                            logFirebaseAnalyticsEvent("set_sms_app_default_success")
                            Log.w("msgDebug", "set message as default")
                            binding.notDefaultSmsLayout.beGone()
                            binding.conversationsList.beVisible()
                            refreshMessages()
                            refreshSpamMessages()
                            defaultSMSIsSet()
                            // Now that the app is default, initMessages takes its default branch
                            // and can show the app message card.
                            initMessages()
                        } else {
                            // On denial the list stays hidden and the prompt layout with the
                            // enable button is shown.
                            binding.conversationsList.beGone()
                            binding.notDefaultSmsLayout.beVisible()
                        }
                    }
                }
            } else {
                initMessages()
            }
        } else {
            initMessages()
        }

        // Manual path to the same dialog; unlike the automatic prompt it does not call
        // initMessages, so the app message card is not set up here.
        binding.enableSmsButton.setOnClickListener {
            logFirebaseAnalyticsEvent("set_sms_app_default_view")
            SetDefaultSmsDialog(requireActivity()) {
                askDefaultSMSPermission { isGranted ->
                    if (isGranted) {
                        logFirebaseAnalyticsEvent("set_sms_app_default_success")
                        binding.notDefaultSmsLayout.beGone()
                        binding.conversationsList.beVisible()
                        refreshMessages()
                        refreshSpamMessages()
                        defaultSMSIsSet()
                    }
                }
            }
        }

        // This observer uses the view lifecycle as its owner, so it is tied to this fragment's
        // view rather than to the activity.
        sharedViewModel.searchText.observe(viewLifecycleOwner) { word ->
            binding.searchPlaceholder.beGone()
            // One character restores the normal list; two or more query the database, e.g. "ab"
            // becomes the pattern "%ab%".
            if (word.length >= 2) {
                ensureBackgroundThread {
                    // Re-checked on the background thread because the fragment may have detached
                    // in the meantime, and requireActivity() would then throw.
                    if (activity != null && isAdded) {
                        // Percent signs on both sides give a LIKE-style "contains" match, so "ab"
                        // also hits "cab".
                        val searchQuery = "%$word%"
                        val searchedMessages =
                            getMessagesDB(requireActivity()).getMessagesWithText(searchQuery)
                        val searchedConversations =
                            getConversationsDB(requireActivity()).getConversationsWithText(searchQuery)
                        Log.d("searchtest", "onViewCreated: query word:$searchQuery")
                        Log.d("searchtest", "onViewCreated: messages:" + searchedMessages.size)
                        Log.d("searchtest", "onViewCreated: conversations:" + searchedConversations.size)
                        // Called off the main thread; showSearchResults moves its UI work to the
                        // main thread itself.
                        showSearchResults(
                            searchedMessages,
                            searchedConversations,
                            word
                        )
                    }
                }
            } else {
                binding.conversationsList.beVisible()
                binding.clSearchedConversationsList.beGone()
            }
        }
    }

    /**
     * The cached list updates the unread badge and renders at once. The fetched list re-renders
     * and then reconciles the database in three passes: insert new threads, drop or re-home old
     * ones, then update changed ones.
     */
    private fun fetchConversations() {
        sharedViewModel.cashedConversationsList.observe(viewLifecycleOwner) { cashedConversationsList ->
            cachedConversations = cashedConversationsList
            // activity can be null if the view outlives attachment, in which case the badge is
            // skipped.
            activity?.let { updateUnreadCountBadge(it, cachedConversations) }
            Log.d("msgDebug", "updateConversations: cashed observer:"+cachedConversations.size)
            setupConversations(cashedConversationsList)
        }
        sharedViewModel.conversationsList.observe(viewLifecycleOwner) { getConversations ->
            Log.d("fetchMsg", "getNewConversations set adapter size=${getConversations.size} ")
            Log.d("msgDebug", "updateConversations: observer:"+getConversations.size)
            setupConversations(getConversations)           // update UI on fetch
            // Copied so the background passes never mutate cachedConversations, which the cached
            // observer may replace on the main thread meanwhile.
            val cachedSnapshot = ArrayList(cachedConversations)
            ensureBackgroundThread {
                try {
                    // store fetched conversations that are not cached yet
                    getConversations.forEach {
                        // A fetched conversation is stored only if no cached conversation has its
                        // threadId. It is also added to the snapshot, so the later passes see it.
                        if (it.threadId !in cachedSnapshot.map { conversation -> conversation.threadId }) {
                            // requireActivity() throws if the fragment detached mid-work; the
                            // outer catch then stops all remaining passes for this delivery.
                            getConversationsDB(requireActivity()).insertOrUpdate(it)
                            cachedSnapshot.add(it)
                        }
                    }

                    // drop cached conversations that were not fetched, move scheduled ones to the fetched thread
                    cachedSnapshot.forEach { cachedConversation ->
                        val threadId = cachedConversation.threadId
                        val isScheduled = cachedConversation.isScheduled
                        // Example: cached threads 1, 2, 3 and fetched 1, 3 cause thread 2's row to
                        // be deleted, unless it is scheduled.
                        if (threadId !in getConversations.map { it.threadId } && !isScheduled) {
                            getConversationsDB(requireActivity()).deleteThreadId(threadId)
                        }
                        val fetchedConversationFromCachedConversation =
                            getConversations.firstOrNull { it.phoneNumber == cachedConversation.phoneNumber }
                        // Example: scheduled messages under thread 900 for a number now fetched as
                        // thread 12. The row for 900 is deleted and each scheduled message is
                        // rewritten with threadId 12.
                        if (isScheduled && fetchedConversationFromCachedConversation != null) {
                            getConversationsDB(requireActivity()).deleteThreadId(threadId)
                            val scheduledMessages =
                                getMessagesDB(requireActivity()).getScheduledThreadMessages(
                                    threadId
                                )
                            scheduledMessages.forEach {
                                getMessagesDB(requireActivity()).insertOrUpdate(
                                    it.copy(
                                        threadId = fetchedConversationFromCachedConversation.threadId
                                    )
                                )
                            }
                            // Receives both the fetched conversation and its scheduled cached
                            // counterpart, so the stored row can combine the two.
                            insertOrUpdateConversation(
                                requireActivity(),
                                fetchedConversationFromCachedConversation,
                                cachedConversation
                            )
                        }
                    }

                    // update cached conversations that changed
                    cachedSnapshot.forEach { cachedConversation ->
                        val fetchedConversationFromCachedConversation =
                            getConversations.firstOrNull {
                                // Change is detected by comparing toString() output, so a fetched
                                // conversation whose string form equals the cached one is not
                                // rewritten.
                                it.threadId == cachedConversation.threadId &&
                                        it.toString() != cachedConversation.toString()
                            }
                        if (fetchedConversationFromCachedConversation != null) {
                            getConversationsDB(requireActivity()).insertOrUpdate(
                                fetchedConversationFromCachedConversation
                            )
                        }
                    }

                    // Only on the first app run, every fetched thread's messages are copied into
                    // the messages database in batches of 30; for example, 75 messages become 30,
                    // 30 and 15.
                    if (getBaseConfig(requireActivity()).appRunCount == 1) {
                        val initialConList =
                            getConversations.map { it.threadId }
                        initialConList.forEach { id ->
                            val msgs = getMessages(requireActivity(), id, false)
                            msgs.chunked(30).forEach { currentMessages ->
                                if (activity != null && isAdded) {
                                    getMessagesDB(requireActivity()).insertMessages(*currentMessages.toTypedArray())
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, including detachment, ends reconciliation for this delivery;
                    // nothing is retried until the next fetched list arrives.
                    Log.d("fetchMsg", "getNewConversations exception=${e.message} ")
                }
            }
        }
    }

    /**
     * Builds one list with conversation hits first (messageId -1), then message hits with the
     * highest message id first, and shows it on the main thread.
     */
    private fun showSearchResults(
        messages: List<Message>,
        conversations: List<Conversation>,
        searchedText: String
    ) {
        val act = activity ?: return
        val results = ArrayList<SearchResult>()
        conversations.forEach {
            val date = it.date.formatDateOnly(act, true, false)
            // -1 marks a conversation-level hit; it is forwarded as searched_message_id when the
            // result is opened.
            results.add(SearchResult(-1, it.title, it.phoneNumber, date, it.threadId, it.photoUri))
        }

        val resultsSorted = messages.sortedByDescending { it.id }
        resultsSorted.forEach {
            var name = it.senderName
            // With no sender name, participant names are joined, e.g. "Ann, Bob".
            if (name.isEmpty() && it.participants.isNotEmpty()) {
                name = TextUtils.join(", ", it.participants.map { it.name })
            }
            val date = it.date.formatDateOrTime(act, true, true)
            results.add(SearchResult(it.id, name, it.body, date, it.threadId, it.senderPhotoUri))
        }

        // Results are built on the background thread, but view changes must run on the main
        // thread; the attached check repeats because the fragment may have detached by then.
        act.runOnUiThread {
            if (activity != null && isAdded) {
                binding.clSearchedConversationsList.beVisible()
                binding.searchPlaceholder.beVisibleIf(results.isEmpty())
                val currAdapter = binding.searchedConversationsList.adapter
                // The adapter is created on the first search; later queries reuse it through
                // updateItems.
                if (currAdapter == null) {
                    SearchResultsAdapter(
                        requireActivity(),
                        results,
                        searchedText
                    ) {
                        requireActivity().hideKeyboard()
                        Intent(activity, ThreadActivity::class.java).apply {
                            // The click callback passes the item untyped, hence the cast to
                            // SearchResult.
                            putExtra("thread_id", (it as SearchResult).threadId)
                            putExtra("thread_title", it.title)
                            putExtra("searched_message_id", it.messageId)
                            startActivity(this)
                        }
                    }.apply {
                        binding.searchedConversationsList.adapter = this
                    }
                } else {
                    (currAdapter as SearchResultsAdapter).updateItems(results, searchedText)
                }
            }
        }
    }


    /**
     * Kept per fragment instance, so "message_view" is logged once per instance rather than on
     * every resume.
     */
    private var isLogged = false
    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("message_view")
            isLogged = true
        }

        val currentActivity = activity
        // Checked on every resume because the default SMS app can change while the user is
        // elsewhere.
        if (currentActivity != null && isDefaultMessenger(currentActivity)) {
            (binding.conversationsList.adapter as? ConversationsAdapter)?.updateDrafts()
            binding.notDefaultSmsLayout.beGone()
        } else {
            binding.conversationsList.beGone()
            binding.sampleConversationLyt.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }
    }

    /**
     * Unregistering here rather than in onDestroyView keeps the subscription across view
     * recreation; refreshMessages uses only the activity and view model, not binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            Log.d("test1122", e.message.toString())
        }
    }

    private fun initViews() {
        // Null on a fresh view; setupConversations creates the adapter on the first list delivery.
        currentAdapter = binding.conversationsList.adapter
        binding.conversationsList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.conversationsList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down always hides the shared FAB, and scrolling up hides it while it
                // is shown; it returns once scrolling goes idle.
                if (dy > 0 || dy < 0 && MessageFragment.conversationFabButton?.isShown == true) {
                    MessageFragment.conversationFabButton?.hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    MessageFragment.conversationFabButton?.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        binding.searchedConversationsList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * For the default SMS app, shows an in-app welcome message card until it has been opened once;
     * otherwise shows the not-default layout. Stale messages are cleared in both cases.
     */
    private fun initMessages() {
        if (isDefaultMessenger(requireActivity())) {
            Log.w("msgDebug", "isDefaultMessenger")
            if (getBaseConfig(requireActivity()).isMessagedOpened.not()) {
                binding.appMsgLyt.beVisible()
                val msgTime = getBaseConfig(requireActivity()).messageTime
                getBaseConfig(requireActivity()).messageTime = msgTime
                // The user's first name is placed into the caller_id_message template.
                binding.conBody.text = String.format(
                    getString(R.string.caller_id_message),
                    getBaseConfig(requireActivity()).userFirstName
                )
                binding.conDate.text = msgTime.formatDateOnly(requireActivity(), true, false)
                // The opened flag is persisted, so the card is not shown on later view creations.
                // Right away the card switches to read style (dimmed, regular font, no unread dot)
                // before opening AppMessageActivity.
                binding.appMsgLyt.setOnClickListener {
                    getBaseConfig(requireActivity()).isMessagedOpened = true
                    binding.conBody.alpha = 0.55f
                    binding.conBody.typeface =
                        ResourcesCompat.getFont(requireActivity(), R.font.sf_pro_regular)
                    binding.imvUnreadMsg.beGone()
                    startActivity(Intent(requireActivity(), AppMessageActivity::class.java))
                }
            }
        } else {
            binding.conversationsList.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }
        requireActivity().clearAllMessagesIfNeeded()
    }

    /**
     * MAIN mode makes EventBus deliver on the main thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessages) {
        Log.d("fetchMsg", "refreshMessages: called ")
        activity?.let {
            // Both loads are requested only with READ_SMS granted; their results come back through
            // the two observers set up in fetchConversations.
            it.checkPermission(PERMISSION_READ_SMS) { readSMS ->
                Log.d("fetchMsg", "refreshMessages: called ${readSMS}")
                if (readSMS) {
                    sharedViewModel.getCashedConversations()
                    sharedViewModel.getBothConversations()
                }
            }
        }
    }

    /**
     * Sorts, toggles the list, sample and placeholder views, then creates the adapter on the first
     * call or updates it in place afterwards.
     */
    private fun setupConversations(conversations: ArrayList<Conversation>) {
        val allConversations = conversations

        // pinned conversations first, then newest first
        val comparator = compareByDescending<Conversation> {
            // Pinned ids are stored as strings, hence toString(). Example: pinned "5", with thread
            // 5 (date 100), 7 (date 200) and 9 (date 300), gives the order 5, 9, 7.
            getBaseConfig(requireActivity()).pinnedConversations.contains(it.threadId.toString())
        }.thenByDescending { it.date }

        val sortedList = allConversations.sortedWith(comparator)
        val updatedList = ArrayList<Conversation>(sortedList)

        val hasConversations = updatedList.isNotEmpty()
        binding.conversationsList.beVisibleIf(hasConversations)
        val isDefaultApp = activity?.let { isDefaultMessenger(it) }!!
        if (isDefaultApp) {
            binding.notDefaultSmsLayout.beGone()
        }
        // The sample conversation layout stands in whenever the list is empty.
        binding.sampleConversationLyt.beVisibleIf(hasConversations.not())
        if (hasConversations.not()) {
            // On the first run the list is empty while the initial import runs, so the placeholder
            // says messages are loading.
            if (getBaseConfig(requireActivity()).appRunCount == 1) {
                binding.noConversationsPlaceholder.text = getString(R.string.loading_messages)
            }
        }
        currentAdapter = binding.conversationsList.adapter
        if (currentAdapter == null) {
            Log.d("msgDebug", "updateConversations: currentAdapter==null "+currentAdapter)
            activity?.run {
                hideKeyboard()
                ConversationsAdapter(this, updatedList, binding.conversationsList) {
                    // Every branch of showInterstitial ends by calling this lambda, either from
                    // the ad callbacks or directly, so the thread always opens.
                    showInterstitial {
                        Intent(requireActivity(), ThreadActivity::class.java).apply {
                            putExtra("thread_id", (it as Conversation).threadId)
                            putExtra("thread_title", it.title)
                            putExtra("thread_number", it.phoneNumber)
                            this@AllMessagesFragment.startActivity(this)
                        }
                    }
                }.apply {
                    binding.conversationsList.adapter = this
                }
            }
        } else {
            // A cast failure or an update error is logged and the list keeps its previous
            // contents.
            try {
                Log.d("msgDebug", "updateConversations: update adapter:"+currentAdapter)
                (currentAdapter as ConversationsAdapter).updateConversations(updatedList)
                val isEmptyList = (currentAdapter as ConversationsAdapter).conversations.isEmpty()
            } catch (e: Exception) {
                Log.d("msgDebug", "updateConversations exception: "+e)
            }
        }
    }

    /**
     * A file URI's path goes straight to the import dialog. A content URI is first copied into a
     * temp file because the dialog takes a path. Any other scheme shows an invalid-format toast.
     */
    private fun tryImportMessagesFromFile(uri: Uri) {
        when (uri.scheme) {
            "file" -> showImportEventsDialog(uri.path!!)
            "content" -> {
                val tempFile = getTempFile(requireActivity(), "messages", "backup.json")
                if (tempFile == null) {
                    activity?.toast(R.string.unknown_error_occurred)
                    return
                }

                try {
                    // use closes both streams even when copying fails; on any failure the import
                    // dialog is simply not shown.
                    requireActivity().contentResolver.openInputStream(uri)!!.use { inputStream ->
                        FileOutputStream(tempFile).use { out -> inputStream.copyTo(out) }
                    }
                    showImportEventsDialog(tempFile.absolutePath)
                } catch (e: Exception) {
                }
            }
            else -> activity?.toast(R.string.invalid_file_format)
        }
    }

    /**
     * Only the dialog is constructed here; no further call shows it.
     */
    private fun showImportEventsDialog(path: String) {
        ImportMessagesDialog(requireActivity(), path)
    }

    /**
     * The export runs on a background thread, and a toast reports the result when the exporter
     * calls back.
     */
    private fun exportMessagesTo(outputStream: OutputStream?) {
        activity?.toast(R.string.exporting)
        ensureBackgroundThread {
            smsExporter.exportMessages(outputStream) {
                val toastId = when (it) {
                    // Any result other than EXPORT_OK is reported as a failed export.
                    MessagesExporter.ExportResult.EXPORT_OK -> R.string.exporting_successful
                    else -> R.string.exporting_failed
                }

                activity?.toast(toastId)
            }
        }
    }

    /**
     * The ad is shown only when loaded, ready and allowed by checkInterMessageCounter; otherwise
     * the action runs immediately.
     */
    private fun showInterstitial(function: () -> Unit) {
        if (interDetailMessage != null && interDetailMessage != null && interDetailMessage!!.isReady) {
            if (checkInterMessageCounter()) {
                AperoAd.getInstance().forceShowInterstitial(
                    requireActivity(),
                    interDetailMessage,
                    object : AperoAdCallback() {
                        // Runs the action once the ad flow hands control back.
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter message")
                            function()
                        }

                        // A failed show still runs the action, so navigation never depends on the
                        // ad.
                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "onAdFailedToShow: inter message")
                            function()
                        }
                    },
                    true
                )
            } else {
                Log.i(TAG, "inter message : checkInterHomeCounter false")
                function()
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            function()
        }

    }

}
