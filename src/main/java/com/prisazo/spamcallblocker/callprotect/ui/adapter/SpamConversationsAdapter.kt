package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getAllDrafts
import com.prisazo.spamcallblocker.callprotect.commons.getUnreadMessages
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOnly
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamConversation

/**
 * Rows for spam conversations. itemClick receives the tapped SpamConversation itself, not its
 * position.
 */
class SpamConversationsAdapter(
    var activity: Activity,
    var conversations: ArrayList<SpamConversation>,
    val itemClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        val DATA_ITEM = 1
        val AD_ITEM = 2
    }

    /**
     * Draft text keyed by thread id. A thread with an entry here shows its draft in place of the
     * snippet.
     */
    private var drafts = HashMap<Long, String>()

    init {
        // Drafts are read once at construction, and later changes appear only through
        // updateDrafts.
        fetchDrafts(drafts)
    }

    /**
     * Fills the given map in place, clearing it first so ids of discarded drafts do not linger.
     */
    private fun fetchDrafts(drafts: HashMap<Long, String>) {
        drafts.clear()
        activity.getAllDrafts().forEach {
            drafts[it.key] = it.value
        }
    }

    fun updateConversations(newConversations: ArrayList<SpamConversation>) {
        Log.d("test1122", "update spam conversations  called")
        // A shallow copy, so adding or removing items in the caller's list later does not change
        // what this adapter shows.
        val newConversationsClone = newConversations.clone() as ArrayList<SpamConversation>
        // Lists with equal hash codes count as unchanged and trigger no rebind of the rows.
        if (newConversationsClone.hashCode() != conversations.hashCode()) {
            conversations = newConversationsClone
            notifyDataSetChanged()
        }
    }

    fun updateDrafts() {
        // Drafts are read into a fresh map so the current one is replaced only when the content
        // differs.
        val newDrafts = HashMap<Long, String>()
        fetchDrafts(newDrafts)
        if (newDrafts.hashCode() != drafts.hashCode()) {
            drafts = newDrafts
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            conversations[position] is SpamConversation -> DATA_ITEM
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_spam_conversation, parent, false)
            SpamConversationViewHolder(view)
        } else if (viewType == AD_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.native_add_viewholder, parent, false)
            AdViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_spam_conversation, parent, false)
            SpamConversationViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)


        if (type == DATA_ITEM) {
            val holderDate = holder as SpamConversationViewHolder

            Log.d("Robintest", "adapter inside con size: ${conversations.size}")

            val conversation = conversations[position]
            // Null when the thread has no draft, which hides the draft indicator.
            val draft = drafts[conversation.threadId]

            holderDate.draft_indicator.beVisibleIf(draft != null)

            holderDate.conversation_frame.setOnClickListener {
                itemClick(conversation)
            }

            // Pinned ids are stored as strings, so the thread id is converted before the lookup.
            holderDate.pin_indicator.beVisibleIf(activity.getBaseConfig().pinnedConversations.contains(conversation.threadId.toString()))

            holderDate.conversation_address.apply {
                val unreadCount = activity.getUnreadMessages(conversation.threadId)
                val newText =
                    if (unreadCount > 0) conversation.title + " ($unreadCount)" else conversation.title
                text = newText
            }

            holderDate.conversation_body_short.text = draft ?: conversation.snippet

            holderDate.conversation_date.text =
                conversation.date.formatDateOnly(holderDate.conversation_date.context, true, false)

            // Read rows get dimmed regular text and no unread dot. Both branches set alpha, font
            // and dot because recycled holders keep the previous row's values.
            if (conversation.read) {
                holderDate.conversation_body_short.alpha = .55f

                holderDate.conversation_body_short.typeface =
                    ResourcesCompat.getFont(activity, R.font.sf_pro_regular)

                holderDate.unread_msg_image.beGone()
            } else {
                holderDate.conversation_body_short.alpha = 1.0f
                holderDate.conversation_body_short.typeface =
                    ResourcesCompat.getFont(activity, R.font.sf_pro_medium)

                holderDate.unread_msg_image.beVisible()
            }

            if (conversation.isGroupConversation) {
                MyContactsHelper.getInstance(activity).getColoredGroupIcon(conversation.title)
            } else {
                // A photo is loaded with Glide and hides the letter. Otherwise a placeholder
                // background is shown with the title's name letter.
                when {
                    !conversation.photoUri.isNullOrEmpty() -> {
                        Glide.with(activity)
                            .load(conversation.photoUri)
                            .into(holderDate.conversation_image)
                        holderDate.username_letter_tv.beGone()
                    }
                    else -> {
                        holderDate.username_letter_tv.beVisible()
                        holderDate.conversation_image.setImageDrawable(activity.getDrawable(R.drawable.ic_spam_contact_bg))
                        holderDate.username_letter_tv.text =
                            conversation.title.getNameLetter()
                    }
                }
            }
        }
    }

    override fun getItemCount() = conversations.size


    private inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val layout: FrameLayout = view.findViewById(R.id.adFrame)
        }
    }

    class SpamConversationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val draft_indicator: TextView = itemView.findViewById(R.id.draft_indicator)
        val pin_indicator: ImageView = itemView.findViewById(R.id.pin_indicator)
        val unread_msg_image: ImageView = itemView.findViewById(R.id.unread_msg_image)
        val conversation_image: ImageView = itemView.findViewById(R.id.conversation_image)
        val conversation_address: TextView = itemView.findViewById(R.id.conversation_address)
        val username_letter_tv: TextView = itemView.findViewById(R.id.username_letter_tv)
        val conversation_body_short: TextView = itemView.findViewById(R.id.conversation_body_short)
        val conversation_date: TextView = itemView.findViewById(R.id.conversation_date)
        val conversation_frame: FrameLayout = itemView.findViewById(R.id.conversation_frame)
    }
}
