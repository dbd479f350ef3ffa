/*
 * Shows and sends the messages of one SMS thread. onCreate reads the thread id, title and number
 * from the intent. loadMessages then reads the messages on a background thread, fills in a missing
 * number or title from the conversation record or from the first message, and marks the thread
 * read; back on the UI thread it redraws the header, the menu labels and the list. threadNumber is
 * the state everything else depends on: the reply field, block, mute and add-contact all use it,
 * and block, mute and send do nothing or refuse while it is empty. A message is sent through a
 * Transaction with explicit sent and delivered receivers, and the list is then reloaded.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Telephony
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.klinker.android.send_message.Transaction
import com.prisazo.spamcallblocker.callprotect.commons.THREAD_ID
import com.prisazo.spamcallblocker.callprotect.commons.THREAD_NUMBER
import com.prisazo.spamcallblocker.callprotect.commons.THREAD_TITLE
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.addToSpamNumbers
import com.prisazo.spamcallblocker.callprotect.commons.conversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getConversations
import com.prisazo.spamcallblocker.callprotect.commons.getMessages
import com.prisazo.spamcallblocker.callprotect.commons.getSendMessageSettings
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.isNumberMuted
import com.prisazo.spamcallblocker.callprotect.commons.launchAddNewContactIntent
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.ThreadItem
import com.prisazo.spamcallblocker.callprotect.commons.msgReceivers.SmsStatusDeliveredReceiver
import com.prisazo.spamcallblocker.callprotect.commons.msgReceivers.SmsStatusSentReceiver
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityThreadBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ThreadAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * One SMS conversation: its messages, oldest first, and a field to send a reply. The thread comes
 * as "thread_id" from the message lists, or as "THREAD_ID" from a notification through
 * SplashScreen. Senders that are not phone numbers (short codes, names) cannot be replied to. The
 * menu blocks or unblocks the number, mutes it, saves it as a contact or deletes the conversation.
 */
@AndroidEntryPoint
class ThreadActivity : BaseClass<ActivityThreadBinding>() {
    /**
     * Stays 0 when the intent carries neither thread id extra.
     */
    private var threadId = 0L
    private var threadTitle = ""
    private var threadNumber = ""
    private var threadAdapter: ThreadAdapter? = null

    override fun getViewBinding(): ActivityThreadBinding {
        return ActivityThreadBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // The app's own key takes precedence; the SplashScreen key is only its default value, and
        // 0 is used when both are missing.
        threadId = intent.getLongExtra(THREAD_ID, intent.getLongExtra(SplashScreen.IntentExtras.THREAD_ID, 0L))
        threadTitle = intent.getStringExtra(THREAD_TITLE) ?: ""
        threadNumber = intent.getStringExtra(THREAD_NUMBER) ?: ""

        threadAdapter = ThreadAdapter(this)
        // stackFromEnd keeps a short thread at the bottom of the screen, next to the reply field.
        binding.threadMessagesList.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.threadMessagesList.adapter = threadAdapter
        binding.threadAddContacts.beGone()
        // The option menu starts hidden; ivMenu toggles it.
        binding.customOptionMenuLayoutHolder.beGone()

        handleClicks()
        loadBannerAd()
        showHeader()
        loadMessages()
    }

    private fun showHeader() {
        // The title falls back to the number, and the number line is hidden when it repeats the
        // title.
        binding.usernameTv.text = threadTitle.ifEmpty { threadNumber }
        binding.userPhoneNumberTv.text = threadNumber
        binding.userPhoneNumberTv.beVisibleIf(threadNumber.isNotEmpty() && threadNumber != threadTitle)
        // && binds tighter than ||, so replying is allowed while the number is still empty, or
        // when the number has at least one digit and no letter. For example "+1 555-0100" allows a
        // reply, "BANK" does not, and "" does until loadMessages fills it in.
        val canReply = threadNumber.isEmpty() || threadNumber.any { it.isDigit() } && threadNumber.none { it.isLetter() }
        binding.sendLyt.root.beVisibleIf(canReply)
        binding.cannotReplyLyt.root.beVisibleIf(!canReply)
    }

    private fun loadMessages() {
        ensureBackgroundThread {
            // A failed read leaves an empty thread on screen and only writes to the log.
            val messages = try {
                getMessages(this, threadId, false)
            } catch (e: Exception) {
                Log.e(TAG, "loadMessages: ${e.message}")
                ArrayList()
            }
            // Sorted oldest first, so the last index holds the newest message, which the scroll
            // after submitList brings into view.
            messages.sortWith(ThreadItemsDateComparator<Message>())
            // The conversation record is read only when the intent lacked a number or a title. The
            // number is filled first so that the title can fall back to it.
            if (threadNumber.isEmpty() || threadTitle.isEmpty()) {
                val conversation = try {
                    this.getConversations(threadId).firstOrNull()
                } catch (e: Exception) {
                    null
                }
                if (threadNumber.isEmpty()) {
                    // Order of sources: the conversation record, then the sender of the first
                    // message after sorting, then empty.
                    threadNumber = conversation?.phoneNumber ?: messages.firstOrNull()?.senderPhoneNumber ?: ""
                }
                if (threadTitle.isEmpty()) {
                    threadTitle = conversation?.title ?: threadNumber
                }
            }
            // Runs on the background thread before the UI update, so the provider and the app
            // table are updated even if the activity is destroyed in the meantime.
            markThreadRead()
            runOnUiThread {
                // The background work can finish after the activity is gone; in that case nothing
                // is drawn.
                if (isDestroyed) return@runOnUiThread
                showHeader()
                updateMenuTexts()
                // The scroll runs in the commit callback, so it targets the list after the new
                // items are applied.
                threadAdapter?.submitList(ArrayList<ThreadItem>(messages)) {
                    if (messages.isNotEmpty()) binding.threadMessagesList.scrollToPosition(messages.size - 1)
                }
            }
        }
    }

    /** Marks the thread's messages read in the provider and in the app's conversation table. */
    private fun markThreadRead() {
        try {
            val values = android.content.ContentValues().apply { put(Telephony.Sms.READ, 1) }
            // Only unread rows of this thread are matched; each is set to read = 1.
            contentResolver.update(Telephony.Sms.CONTENT_URI, values, "${Telephony.Sms.THREAD_ID} = ? AND ${Telephony.Sms.READ} = ?", arrayOf(threadId.toString(), "0"))
            // Reads every stored conversation to find this thread's one; a failure here is caught
            // by the same try and only logged.
            conversationsDB.getAll().firstOrNull { it.threadId == threadId }?.let {
                it.read = true
                conversationsDB.insertOrUpdate(it)
            }
        } catch (e: Exception) {
            Log.e(TAG, "markThreadRead: ${e.message}")
        }
    }

    private fun handleClicks() {
        binding.backBtnConversationActivity.setOnClickListener { finish() }
        binding.sendLyt.threadSendMessage.setOnClickListener { sendMessage() }
        binding.ivMenu.setOnClickListener {
            // The same icon opens and closes the menu by checking its current visibility.
            binding.customOptionMenuLayoutHolder.beVisibleIf(binding.customOptionMenuLayoutHolder.visibility != android.view.View.VISIBLE)
        }
        // A tap on the menu's holder outside an item closes the menu.
        binding.customOptionMenuLayoutHolder.setOnClickListener { binding.customOptionMenuLayoutHolder.beGone() }
        binding.menuCreateNewContact.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            launchAddNewContactIntent(threadNumber)
        }
        binding.menuBlockSpam.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            toggleBlocked()
        }
        binding.menuMuteNotification.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            muteNumber()
        }
        binding.menuDeleteConversation.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            deleteConversation()
        }
        binding.menuUpgradePremium.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }

    private fun updateMenuTexts() {
        ensureBackgroundThread {
            // Both checks run on the background thread and count as false when the number is
            // unknown.
            val blocked = threadNumber.isNotEmpty() && isNumberBlocked(threadNumber)
            val muted = threadNumber.isNotEmpty() && isNumberMuted(threadNumber)
            runOnUiThread {
                binding.tvToggleSpam.text = if (blocked) "Unblock" else "Block"
                binding.tvMute.text = if (muted) "Muted" else "Mute notifications"
            }
        }
    }

    private fun toggleBlocked() {
        if (threadNumber.isEmpty()) return
        ensureBackgroundThread {
            // Flips the block state and then refreshes the labels, which also run their checks in
            // the background.
            if (isNumberBlocked(threadNumber)) deleteBlockedNumber(threadNumber) else addBlockedNumber(threadNumber)
            updateMenuTexts()
        }
    }

    private fun muteNumber() {
        if (threadNumber.isEmpty()) return
        ensureBackgroundThread {
            // This action only adds the number to the spam numbers with the thread's title and id;
            // when it is already muted only the labels are refreshed.
            if (!isNumberMuted(threadNumber)) {
                addToSpamNumbers(SpamNumber(threadTitle, threadNumber, threadId))
            }
            updateMenuTexts()
        }
    }

    private fun deleteConversation() {
        ensureBackgroundThread {
            try {
                // Removes the whole thread from the SMS provider and then from the app's table.
                // The screen closes even if either step fails.
                contentResolver.delete(ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId), null, null)
                conversationsDB.deleteThreadId(threadId)
            } catch (e: Exception) {
                Log.e(TAG, "deleteConversation: ${e.message}")
            }
            runOnUiThread { finish() }
        }
    }

    private fun sendMessage() {
        val text = binding.sendLyt.threadTypeMessage.text.toString().trim()
        // Text that is only whitespace is ignored without any message.
        if (text.isEmpty()) return
        if (threadNumber.isEmpty()) {
            toast("No recipient")
            return
        }
        try {
            val transaction = Transaction(this, getSendMessageSettings(this))
            transaction.setExplicitBroadcastForSentSms(Intent(this, SmsStatusSentReceiver::class.java))
            transaction.setExplicitBroadcastForDeliveredSms(Intent(this, SmsStatusDeliveredReceiver::class.java))
            // The thread id is passed with the message so that it is sent within this thread; the
            // receivers given above get the sent and delivered broadcasts.
            transaction.sendNewMessage(com.klinker.android.send_message.Message(text, threadNumber), threadId)
            binding.sendLyt.threadTypeMessage.setText("")
            hideKeyboard()
            // The field is cleared and the list reloaded only when sending raised no exception;
            // otherwise the text stays for another try.
            loadMessages()
        } catch (e: Exception) {
            Log.e(TAG, "sendMessage: ${e.message}")
            toast("Message not sent")
        }
    }

    private fun loadBannerAd() {
        val bannerAdConfig =
            BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", getRemoteConfig().getBoolean("show_banner_all"), true)
        val bannerAd = BannerAdHelper(this, this, bannerAdConfig)
        bannerAd.setBannerContentView(binding.frAds).setTagForDebug("BANNER_Thread")
        bannerAd.requestAds(BannerAdParam.Request.create())
        bannerAd.registerAdListener(ThreadBannerAdCallback())
    }

    companion object {
        /**
         * The intent carries no thread extras, so without more extras the screen opens with id 0
         * and an empty title and number.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, ThreadActivity::class.java)
        }
    }
}
