/*
 * Room row of the messages table that also extends ThreadItem, so it can sit in one list with the
 * thread's marker rows. Its companion checks tell whether two messages are one item and whether
 * anything about that item changed.
 */
package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact

/** One SMS or MMS of a thread, as stored in the messages table (date in seconds). */
@Entity(tableName = "messages")
data class Message(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "body") val body: String,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "status") val status: Int,
    @ColumnInfo(name = "participants") val participants: ArrayList<MyContact>,
    @ColumnInfo(name = "date") val date: Int,
    @ColumnInfo(name = "read") val read: Boolean,
    @ColumnInfo(name = "thread_id") val threadId: Long,
    @ColumnInfo(name = "is_mms") val isMMS: Boolean,
    @ColumnInfo(name = "attachment") val attachment: MessageAttachment?,
    @ColumnInfo(name = "sender_phone_number") val senderPhoneNumber: String,
    @ColumnInfo(name = "sender_name") var senderName: String,
    @ColumnInfo(name = "subscription_id") var subscriptionId: Int,
    @ColumnInfo(name = "sender_photo_uri") val senderPhotoUri: String = "",
    @ColumnInfo(name = "is_scheduled") val isScheduled: Boolean = false
) : ThreadItem() {
    companion object {
        /**
         * Identity is the primary key id alone.
         */
        fun areItemsTheSame(old: Message, new: Message): Boolean = old.id == new.id

        /**
         * Uses the data class equals over all fifteen constructor properties, so a change in any
         * of them, such as senderName or subscriptionId, makes the contents differ.
         */
        fun areContentsTheSame(old: Message, new: Message): Boolean = old == new
    }
}
