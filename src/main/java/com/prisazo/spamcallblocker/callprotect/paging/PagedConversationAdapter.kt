package com.prisazo.spamcallblocker.callprotect.paging

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getAllDrafts
import com.prisazo.spamcallblocker.callprotect.commons.getUnreadMessages
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOnly
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.databinding.ItemConversationBinding

class PagedConversationAdapter(
    private val activity: Activity,
    val itemClick: (Any) -> Unit
) :
    PagingDataAdapter<Conversation, PagedConversationAdapter.ConversationViewHolder>(
        CONVERSATION_COMPARATOR
    ) {

    /**
     * Drafts are read once, when the adapter is created, and looked up by thread id on every bind;
     * a thread with no entry shows its snippet.
     */
    private var drafts = HashMap<Long, String>()
    init { fetchDrafts(drafts) }

    private fun fetchDrafts(drafts: HashMap<Long, String>) {
        drafts.clear()
        activity.getAllDrafts().forEach {
            drafts[it.key] = it.value
        }
    }

    inner class ConversationViewHolder(val binding: ItemConversationBinding):
        RecyclerView.ViewHolder(binding.root){

        fun bindConversation(conversation: Conversation) {
            binding.apply{
            root.beVisible()
            val draft = drafts[conversation.threadId]
            // Rows are recycled, so every indicator and avatar view is set in both states on each
            // bind instead of only when it applies.
            draftIndicator.beVisibleIf(draft != null)
            // Pinned conversations are stored as strings, so the numeric thread id is converted
            // before the lookup.
            pinIndicator.beVisibleIf(activity.baseConfig.pinnedConversations.contains(conversation.threadId.toString()))

            // A positive unread count is appended to the title, e.g. 3 unread gives "title (3)";
            // zero or less shows the title alone.
            val unreadCount = activity.getUnreadMessages(conversation.threadId)
            conversationAddress.text =
                if (unreadCount > 0) "${conversation.title} ($unreadCount)" else conversation.title
            // A pending draft replaces the last message snippet in the preview line.
            conversationBodyShort.text = draft ?: conversation.snippet
            conversationDate.text = conversation.date.formatDateOnly(conversationDate.context,true, false)

            // Read threads get a dimmed regular font and unread threads full opacity in a medium
            // weight, with the unread image shown.
            if (conversation.read) {
                conversationBodyShort.alpha = 0.55f
                conversationBodyShort.typeface = ResourcesCompat.getFont(
                    activity,
                    R.font.sf_pro_regular
                )
                unreadMsgImage.beGone()
            } else {
                conversationBodyShort.alpha = 1f
                conversationBodyShort.typeface = ResourcesCompat.getFont(
                    activity,
                    R.font.sf_pro_medium
                )
                unreadMsgImage.beVisible()
            }
            // Only group conversations get a colored group icon; other threads fall through with
            // null.
            val coloredSquarePhoto =
                if (conversation.isGroupConversation) {
                    val myContactsContentResolver = MyContactsHelper.getInstance(activity)
                    myContactsContentResolver.getColoredGroupIcon(conversation.title)
                } else {
                    null
                }

            // Avatar priority: group icon, then the contact photo through Glide, then a colored
            // first-letter badge built from the title.
            if (coloredSquarePhoto != null) {
                conversationImage.setImageDrawable(coloredSquarePhoto)
                conversationUsernameLetterTv.beGone()
            } else if (!conversation.photoUri.isNullOrEmpty()) {
                Glide.with(activity).load(conversation.photoUri).into(conversationImage)
                conversationUsernameLetterTv.beGone()
            } else {
                conversationUsernameLetterTv.beVisible()
                val myContactsHelper = MyContactsHelper.getInstance(activity)
                myContactsHelper.loadContactImageWithTextColor(conversationImage,conversationUsernameLetterTv,conversation.title)
                conversationUsernameLetterTv.text = conversation.title.getNameLetter()
            }

            // The listener is set again on each bind so a recycled row reports the conversation it
            // now shows.
            conversationFrame.setOnClickListener {
                viewClicked(conversation)
            }
            }
        }

        private fun viewClicked(any: Any){
            itemClick(any)
        }

    }

    companion object {
        private val CONVERSATION_COMPARATOR = object : DiffUtil.ItemCallback<Conversation>() {
            override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean =
                Conversation.areItemsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean =
                Conversation.areContentsTheSame(oldItem, newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val binding = ItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = getItem(position)
        // getItem returns null for a position whose data is not loaded; such a row is not bound.
        if (conversation != null) { holder.bindConversation(conversation) }
    }
}
