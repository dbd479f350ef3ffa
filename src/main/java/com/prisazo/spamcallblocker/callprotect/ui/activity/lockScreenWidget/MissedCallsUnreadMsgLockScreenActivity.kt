package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.prisazo.spamcallblocker.callprotect.commons.conversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getUnreadMessages
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOrTime
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityUnreadMsgCallLockScreenBinding
import com.prisazo.spamcallblocker.callprotect.databinding.ItemConversationWidgetBinding
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewRecentWidgetBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.helpers.getLastMissedCalls
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The full-screen page of the missed-calls and unread-messages notification, shown over the lock
 * screen: the last day's missed calls and the unread conversations. A missed call opens the calls
 * tab, a conversation its thread, both through SplashScreen's notification routing.
 */
@AndroidEntryPoint
class MissedCallsUnreadMsgLockScreenActivity : BaseClass<ActivityUnreadMsgCallLockScreenBinding>() {
    override fun getViewBinding() = ActivityUnreadMsgCallLockScreenBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppOpenManager.getInstance().disableAppResume()
        showOnLockscreen()
        gotoFullScreenView()

        val now = Date()
        binding.tvTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        binding.tvDate.text = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now)

        binding.ivClose.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }
        binding.backArrow.setOnClickListener { finish() }
        binding.actionButton.setOnClickListener { openMissedCalls() }
        binding.llMissedCalls.setOnClickListener { openMissedCalls() }

        binding.rcRecent.layoutManager = LinearLayoutManager(this)
        binding.rcConversations.layoutManager = LinearLayoutManager(this)
        loadData()
    }

    private fun loadData() {
        ensureBackgroundThread {
            val missedCalls = getLastMissedCalls(this)
            val unread = try {
                ArrayList(conversationsDB.getUnreadConversations())
            } catch (e: Exception) {
                ArrayList()
            }
            val unreadCounts = unread.associate { it.threadId to getUnreadMessages(it.threadId) }
            runOnUiThread {
                if (isDestroyed || isFinishing) return@runOnUiThread
                showData(missedCalls, unread, unreadCounts)
            }
        }
    }

    private fun showData(missedCalls: ArrayList<RecentModel>, unread: ArrayList<Conversation>, unreadCounts: Map<Long, Int>) {
        if (missedCalls.isEmpty() && unread.isEmpty()) {
            binding.clData.beGone()
            binding.clNoData.beVisible()
            return
        }
        binding.clNoData.beGone()
        binding.clData.beVisible()
        binding.miscallGroup.beVisibleIf(missedCalls.isNotEmpty())
        binding.msgGroup.beVisibleIf(unread.isNotEmpty())
        binding.rcRecent.adapter = RecentAdapter(missedCalls)
        binding.rcConversations.adapter = ConversationAdapter(unread, unreadCounts)
    }

    private fun openMissedCalls() {
        startActivity(
            Intent(this, SplashScreen::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("Extra_SHOW_INTER_AD", true)
                .putExtra(SplashScreen.IntentExtras.COME_FROM, SplashScreen.NotificationType.MISCALL.name)
        )
        finish()
    }

    private fun openConversation(threadId: Long) {
        startActivity(
            Intent(this, SplashScreen::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("Extra_SHOW_INTER_AD", true)
                .putExtra(SplashScreen.IntentExtras.COME_FROM, SplashScreen.NotificationType.MESSAGE.name)
                .putExtra(SplashScreen.IntentExtras.THREAD_ID, threadId)
        )
        finish()
    }

    private fun showOnLockscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    private inner class RecentAdapter(val items: ArrayList<RecentModel>) :
        RecyclerView.Adapter<RecentAdapter.Holder>() {
        inner class Holder(val binding: ItemViewRecentWidgetBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemViewRecentWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val recent = items[position]
            holder.binding.tvName.text = recent.name
            holder.binding.usernameLetterTv.text = recent.name.getNameLetter()
            holder.binding.tvDate.text = recent.startTS.formatDateOrTime(this@MissedCallsUnreadMsgLockScreenActivity, true, false)
            holder.binding.itemRecentsFrame.setOnClickListener { openMissedCalls() }
        }

        override fun getItemCount() = items.size
    }

    private inner class ConversationAdapter(val items: ArrayList<Conversation>, val unreadCounts: Map<Long, Int>) :
        RecyclerView.Adapter<ConversationAdapter.Holder>() {
        inner class Holder(val binding: ItemConversationWidgetBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemConversationWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val conversation = items[position]
            holder.binding.tvName.text = conversation.title
            holder.binding.usernameLetterTv.text = conversation.title.getNameLetter()
            val count = unreadCounts[conversation.threadId] ?: 0
            holder.binding.tvUnreadCount.text = if (count > 0) count.toString() else ""
            holder.binding.tvUnreadCount.beVisibleIf(count > 0)
            holder.binding.itemRecentsFrame.setOnClickListener { openConversation(conversation.threadId) }
        }

        override fun getItemCount() = items.size
    }
}
