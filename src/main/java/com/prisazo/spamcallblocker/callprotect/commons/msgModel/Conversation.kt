/*
 * Room row of the conversations table, keyed by thread_id, which a unique index also covers. The
 * two companion checks split comparison of two rows into whether they are the same thread and
 * whether that thread's visible content changed.
 */
package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One SMS thread as the lists show it: its last snippet, date in seconds and read state. */
@Entity(tableName = "conversations", indices = [(Index(value = ["thread_id"], unique = true))])
data class Conversation(
    @PrimaryKey @ColumnInfo(name = "thread_id") var threadId: Long,
    @ColumnInfo(name = "snippet") var snippet: String,
    @ColumnInfo(name = "date") var date: Int,
    @ColumnInfo(name = "read") var read: Boolean,
    @ColumnInfo(name = "title") var title: String,
    @ColumnInfo(name = "photo_uri") var photoUri: String,
    @ColumnInfo(name = "is_group_conversation") var isGroupConversation: Boolean,
    @ColumnInfo(name = "phone_number") var phoneNumber: String,
    @ColumnInfo(name = "is_scheduled") var isScheduled: Boolean = false
) {
    companion object {
        /**
         * Two rows are the same item when their thread ids match, whatever else differs.
         */
        fun areItemsTheSame(old: Conversation, new: Conversation): Boolean = old.threadId == new.threadId

        /**
         * Compares only snippet, date, read, title and photoUri, so a change only in
         * isGroupConversation, phoneNumber or isScheduled counts as the same content.
         */
        fun areContentsTheSame(old: Conversation, new: Conversation): Boolean =
            old.snippet == new.snippet && old.date == new.date && old.read == new.read &&
                old.title == new.title && old.photoUri == new.photoUri
    }
}
