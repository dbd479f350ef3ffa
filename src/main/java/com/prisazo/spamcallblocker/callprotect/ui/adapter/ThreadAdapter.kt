/*
 * Lists one conversation's messages in a RecyclerView through ListAdapter, which diffs submitted
 * lists with ThreadItemDiffCallback. Each item is cast to Message. getItemViewType picks received
 * or sent from the SMS type, onCreateViewHolder inflates the layout for that view type, and
 * onBindViewHolder fills the matching holder. Received rows show the sender's photo through Glide
 * or a letter in its place. Sent rows show a scheduled icon when the message is scheduled.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.commons.THREAD_RECEIVED_MESSAGE
import com.prisazo.spamcallblocker.callprotect.commons.THREAD_SENT_MESSAGE
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOrTime
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.ThreadItem
import com.prisazo.spamcallblocker.callprotect.databinding.ItemReceivedMessageBinding
import com.prisazo.spamcallblocker.callprotect.databinding.ItemSentMessageBinding

/**
 * The messages of one conversation, oldest first: received ones on the left with the sender's
 * photo or letter, sent ones on the right. Only Message items are shown.
 */
class ThreadAdapter(
    val activity: Activity
) : ListAdapter<ThreadItem, RecyclerView.ViewHolder>(ThreadItemDiffCallback()) {

    /**
     * Every item must be a Message, or this cast throws. Only Telephony.Sms.MESSAGE_TYPE_INBOX
     * counts as received, so sent, draft, outbox, failed and queued messages all take the sent
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position) as Message
        return if (message.type == Telephony.Sms.MESSAGE_TYPE_INBOX) THREAD_RECEIVED_MESSAGE else THREAD_SENT_MESSAGE
    }

    inner class ReceivedViewHolder(val binding: ItemReceivedMessageBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SentViewHolder(val binding: ItemSentMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == THREAD_RECEIVED_MESSAGE) {
            ReceivedViewHolder(ItemReceivedMessageBinding.inflate(inflater, parent, false))
        } else {
            SentViewHolder(ItemSentMessageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position) as Message
        // The time string is computed once per bind and used by whichever holder type is bound.
        val time = message.date.formatDateOrTime(activity, false, false)
        when (holder) {
            is ReceivedViewHolder -> holder.binding.apply {
                threadMessageBody.text = message.body
                threadReceivedMessageRecievedTime.text = time
                threadMessagePlayOutline.beGone()
                // With a photo URI, Glide loads it and the letter is hidden. Without one, the
                // letter is shown and taken from the sender name, or from the phone number when
                // the name is empty.
                if (message.senderPhotoUri.isNotEmpty()) {
                    Glide.with(activity).load(message.senderPhotoUri).into(threadMessageSenderPhoto)
                    threadUsernameLetterTv.beGone()
                } else {
                    threadUsernameLetterTv.beVisible()
                    threadUsernameLetterTv.text = message.senderName.ifEmpty { message.senderPhoneNumber }.getNameLetter()
                }
            }

            is SentViewHolder -> holder.binding.apply {
                threadMessageBody.text = message.body
                threadMessageRecievedTime.text = time
                // As on the received layout, the play outline is hidden for every message.
                threadMessagePlayOutline.beGone()
                threadMessageScheduledIcon.beVisibleIf(message.isScheduled)
            }
        }
    }
}
