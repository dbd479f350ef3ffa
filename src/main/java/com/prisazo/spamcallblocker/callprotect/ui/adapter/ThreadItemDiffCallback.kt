/*
 * Tells `DiffUtil` how to match rows of a message thread between an old list and a new one.
 * `areItemsTheSame` compares each subtype's identity key (id, date or messageId).
 * `areContentsTheSame` compares the one field that can change for that subtype. `Message` rows use
 * the matching functions on `Message`. Both methods first reject pairs of different concrete
 * classes, so the casts inside the branches cannot fail.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.ThreadItem

internal class ThreadItemDiffCallback : DiffUtil.ItemCallback<ThreadItem>() {
    override fun areItemsTheSame(oldItem: ThreadItem, newItem: ThreadItem): Boolean {
        // A `ThreadSending` row replaced by a `ThreadSent` row with the same messageId counts as a
        // different item, so the row is removed and inserted rather than changed in place.
        if (oldItem::class.java != newItem::class.java) return false

        return when (oldItem) {
            is ThreadItem.ThreadLoading -> {
                oldItem.id == (newItem as ThreadItem.ThreadLoading).id
            }

            is ThreadItem.ThreadDateTime -> {
                oldItem.date == (newItem as ThreadItem.ThreadDateTime).date
            }

            is ThreadItem.ThreadError -> {
                oldItem.messageId == (newItem as ThreadItem.ThreadError).messageId
            }

            is ThreadItem.ThreadSent -> {
                oldItem.messageId == (newItem as ThreadItem.ThreadSent).messageId
            }

            is ThreadItem.ThreadSending -> {
                oldItem.messageId == (newItem as ThreadItem.ThreadSending).messageId
            }

            is Message -> Message.areItemsTheSame(oldItem, newItem as Message)
        }
    }

    override fun areContentsTheSame(oldItem: ThreadItem, newItem: ThreadItem): Boolean {
        if (oldItem::class.java != newItem::class.java) return false

        return when (oldItem) {
            is ThreadItem.ThreadLoading -> true
            is ThreadItem.ThreadSending -> true

            is ThreadItem.ThreadDateTime -> {
                // Date rows match on `date` and are redrawn only when `simID` differs.
                oldItem.simID == (newItem as ThreadItem.ThreadDateTime).simID
            }

            is ThreadItem.ThreadError -> {
                oldItem.messageText == (newItem as ThreadItem.ThreadError).messageText
            }

            is ThreadItem.ThreadSent -> {
                oldItem.delivered == (newItem as ThreadItem.ThreadSent).delivered
            }

            is Message -> Message.areContentsTheSame(oldItem, newItem as Message)
        }
    }
}
