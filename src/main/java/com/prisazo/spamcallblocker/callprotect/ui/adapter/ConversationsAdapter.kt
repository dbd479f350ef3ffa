package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getAllDrafts
import com.prisazo.spamcallblocker.callprotect.commons.getUnreadMessages
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOnly
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.commons.views.MyRecyclerView
import com.prisazo.spamcallblocker.callprotect.databinding.ItemConversationBinding

/**
 * Rows for the inbox and the blocked conversations. itemClick receives the tapped Conversation.
 * Lists and drafts are replaced only when they differ, so an equal list keeps the rows as they are.
 */
class ConversationsAdapter(
    val activity: Activity,
    var conversations: ArrayList<Conversation>,
    val recyclerView: MyRecyclerView,
    val itemClick: (Conversation) -> Unit
) : RecyclerView.Adapter<ConversationsAdapter.ConversationViewHolder>() {

    /** Draft text keyed by thread id; a thread with a draft shows it in place of the snippet. */
    private var drafts = HashMap<Long, String>()

    init {
        fetchDrafts(drafts)
    }

    private fun fetchDrafts(drafts: HashMap<Long, String>) {
        drafts.clear()
        activity.getAllDrafts().forEach {
            drafts[it.key] = it.value
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateConversations(newConversations: ArrayList<Conversation>) {
        @Suppress("UNCHECKED_CAST")
        val newConversationsClone = newConversations.clone() as ArrayList<Conversation>
        if (newConversationsClone.hashCode() != conversations.hashCode()) {
            conversations = newConversationsClone
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDrafts() {
        val newDrafts = HashMap<Long, String>()
        fetchDrafts(newDrafts)
        if (newDrafts.hashCode() != drafts.hashCode()) {
            drafts = newDrafts
            notifyDataSetChanged()
        }
    }

    inner class ConversationViewHolder(val binding: ItemConversationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(conversation: Conversation) {
            binding.apply {
                val draft = drafts[conversation.threadId]
                draftIndicator.beVisibleIf(draft != null)
                pinIndicator.beVisibleIf(activity.baseConfig.pinnedConversations.contains(conversation.threadId.toString()))

                val unreadCount = activity.getUnreadMessages(conversation.threadId)
                conversationAddress.text =
                    if (unreadCount > 0) "${conversation.title} ($unreadCount)" else conversation.title
                conversationBodyShort.text = draft ?: conversation.snippet
                conversationDate.text = conversation.date.formatDateOnly(conversationDate.context, true, false)

                if (conversation.read) {
                    conversationBodyShort.alpha = 0.55f
                    conversationBodyShort.typeface = ResourcesCompat.getFont(activity, R.font.sf_pro_regular)
                    unreadMsgImage.beGone()
                } else {
                    conversationBodyShort.alpha = 1f
                    conversationBodyShort.typeface = ResourcesCompat.getFont(activity, R.font.sf_pro_medium)
                    unreadMsgImage.beVisible()
                }

                val myContactsHelper = MyContactsHelper.getInstance(activity)
                val groupIcon =
                    if (conversation.isGroupConversation) myContactsHelper.getColoredGroupIcon(conversation.title) else null
                if (groupIcon != null) {
                    conversationImage.setImageDrawable(groupIcon)
                    conversationUsernameLetterTv.beGone()
                } else if (conversation.photoUri.isNotEmpty()) {
                    Glide.with(activity).load(conversation.photoUri).into(conversationImage)
                    conversationUsernameLetterTv.beGone()
                } else {
                    conversationUsernameLetterTv.beVisible()
                    myContactsHelper.loadContactImageWithTextColor(conversationImage, conversationUsernameLetterTv, conversation.title)
                    conversationUsernameLetterTv.text = conversation.title.getNameLetter()
                }

                conversationFrame.setOnClickListener {
                    itemClick(conversation)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        return ConversationViewHolder(ItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        holder.bind(conversations[position])
    }

    override fun getItemCount(): Int = conversations.size
}
