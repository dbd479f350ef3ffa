/*
 * Maps four tables (conversations, spam_conversations, messages and searched_numbers) between rows
 * and model objects for their DAO interfaces. Each class owns an insert adapter, whose lambda
 * binds entity fields to the SQL placeholders by position, and a read function that builds the
 * model from a cursor by column name. Both rely on the RoomDaoSupport helpers, which run every
 * write in its own transaction and release each query's cursor. Booleans are stored as 0 or 1.
 * Message participants and attachments pass through Converters as text.
 */
package com.prisazo.spamcallblocker.callprotect.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.prisazo.spamcallblocker.callprotect.commons.models.SearchedNumberModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamConversation
import com.prisazo.spamcallblocker.callprotect.commons.msgUtil.Converters

/** Hand-written DAO implementations for the message tables (Room's processor is not run). */
class ConversationsDao_Impl(private val db: RoomDatabase) : ConversationsDao {
    /**
     * The placeholder order must match the bind indices below. With OR REPLACE, an existing row
     * with the same thread_id is deleted and written anew, so saving a thread twice leaves one row
     * holding the second values.
     */
    private val insert = db.insertAdapter<Conversation>(
        "INSERT OR REPLACE INTO `conversations` (`thread_id`,`snippet`,`date`,`read`,`title`,`photo_uri`,`is_group_conversation`,`phone_number`,`is_scheduled`) VALUES (?,?,?,?,?,?,?,?,?)"
    ) { s, c ->
        s.bindLong(1, c.threadId); s.bindString(2, c.snippet); s.bindLong(3, c.date.toLong()); s.bindLong(4, c.read.toLong())
        s.bindString(5, c.title); s.bindString(6, c.photoUri); s.bindLong(7, c.isGroupConversation.toLong())
        s.bindString(8, c.phoneNumber); s.bindLong(9, c.isScheduled.toLong())
    }

    /**
     * Columns are read by name, so the column order of SELECT * does not matter. A NULL text
     * column becomes "" through Cursor.string, and any nonzero integer becomes true.
     */
    private fun read(c: Cursor) = Conversation(
        c.long("thread_id"), c.string("snippet"), c.int("date"), c.bool("read"), c.string("title"), c.string("photo_uri"),
        c.bool("is_group_conversation"), c.string("phone_number"), c.bool("is_scheduled")
    )

    /**
     * thread_id is the table's single INTEGER primary key and so the rowid alias. The returned id
     * is therefore the conversation's threadId, for example 17 for thread 17.
     */
    override fun insertOrUpdate(conversation: Conversation) = db.inWriteTransaction { insert.insertAndReturnId(conversation) }
    override fun getAll() = db.queryList("SELECT * FROM conversations", read = ::read)
    override fun getUnreadConversations() = db.queryList("SELECT * FROM conversations WHERE read = 0", read = ::read)
    /**
     * text is bound to both placeholders, and callers supply the wildcards. "%55%" matches a title
     * or number containing 55, while "55" alone matches only an exact value.
     */
    override fun getConversationsWithText(text: String) =
        db.queryList("SELECT * FROM conversations WHERE title LIKE ? OR phone_number LIKE ?", text, text, read = ::read)
    override fun deleteThreadId(threadId: Long) { db.execute("DELETE FROM conversations WHERE thread_id = ?", threadId) }
    override fun deleteAll() { db.execute("DELETE FROM conversations") }
}

class SpamConversationsDao_Impl(private val db: RoomDatabase) : SpamConversationsDao {
    /**
     * These are the same columns as conversations without is_scheduled, bound as 1 to 8 in the
     * listed order.
     */
    private val insert = db.insertAdapter<SpamConversation>(
        "INSERT OR REPLACE INTO `spam_conversations` (`thread_id`,`snippet`,`date`,`read`,`title`,`photo_uri`,`is_group_conversation`,`phone_number`) VALUES (?,?,?,?,?,?,?,?)"
    ) { s, c ->
        s.bindLong(1, c.threadId); s.bindString(2, c.snippet); s.bindLong(3, c.date.toLong()); s.bindLong(4, c.read.toLong())
        s.bindString(5, c.title); s.bindString(6, c.photoUri); s.bindLong(7, c.isGroupConversation.toLong()); s.bindString(8, c.phoneNumber)
    }

    private fun read(c: Cursor) = SpamConversation(
        c.long("thread_id"), c.string("snippet"), c.int("date"), c.bool("read"), c.string("title"), c.string("photo_uri"),
        c.bool("is_group_conversation"), c.string("phone_number")
    )

    /**
     * As with conversations, the returned rowid equals the threadId, because thread_id is the
     * INTEGER primary key.
     */
    override fun insertOrUpdate(conversation: SpamConversation) = db.inWriteTransaction { insert.insertAndReturnId(conversation) }
    override fun getAll() = db.queryList("SELECT * FROM spam_conversations", read = ::read)
    override fun getConversationsWithText(text: String) =
        db.queryList("SELECT * FROM spam_conversations WHERE title LIKE ? OR phone_number LIKE ?", text, text, read = ::read)
    override fun deleteThreadId(threadId: Long) { db.execute("DELETE FROM spam_conversations WHERE thread_id = ?", threadId) }
    override fun deleteAll() { db.execute("DELETE FROM spam_conversations") }
}

class MessagesDao_Impl(private val db: RoomDatabase) : MessagesDao {
    /**
     * One Converters instance serves both directions, for participants and for attachment.
     */
    private val converters = Converters()
    private val insert = db.insertAdapter<Message>(
        "INSERT OR REPLACE INTO `messages` (`id`,`body`,`type`,`status`,`participants`,`date`,`read`,`thread_id`,`is_mms`,`attachment`,`sender_phone_number`,`sender_name`,`subscription_id`,`sender_photo_uri`,`is_scheduled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    ) { s, m ->
        s.bindLong(1, m.id); s.bindString(2, m.body); s.bindLong(3, m.type.toLong()); s.bindLong(4, m.status.toLong())
        s.bindString(5, converters.MyContactListToJson(m.participants)); s.bindLong(6, m.date.toLong()); s.bindLong(7, m.read.toLong())
        s.bindLong(8, m.threadId); s.bindLong(9, m.isMMS.toLong()); s.bindString(10, converters.messageAttachmentToJson(m.attachment))
        s.bindString(11, m.senderPhoneNumber); s.bindString(12, m.senderName); s.bindLong(13, m.subscriptionId.toLong())
        s.bindString(14, m.senderPhotoUri); s.bindLong(15, m.isScheduled.toLong())
    }

    /**
     * attachment is the only nullable column in messages. A NULL value comes back as "" through
     * Cursor.string, and stored "null" text is also skipped, so both end as a null attachment
     * instead of being parsed.
     */
    private fun read(c: Cursor) = Message(
        c.long("id"), c.string("body"), c.int("type"), c.int("status"), converters.jsonToMyContactList(c.string("participants")),
        c.int("date"), c.bool("read"), c.long("thread_id"), c.bool("is_mms"),
        c.string("attachment").let { if (it == "null" || it.isEmpty()) null else converters.jsonToMessageAttachment(it) },
        c.string("sender_phone_number"), c.string("sender_name"), c.int("subscription_id"), c.string("sender_photo_uri"),
        c.bool("is_scheduled")
    )

    /**
     * Nothing is returned here, unlike the conversation DAOs, but the write still runs in its own
     * transaction.
     */
    override fun insertOrUpdate(message: Message) { db.inWriteTransaction { insert.insert(message) } }
    /**
     * All messages go into one transaction, so a failure on any row rolls back the whole batch. An
     * empty call opens and commits a transaction that writes nothing.
     */
    override fun insertMessages(vararg messages: Message) { db.inWriteTransaction { insert.insert(messages) } }
    override fun getMessagesWithText(text: String) = db.queryList("SELECT * FROM messages WHERE body LIKE ?", text, read = ::read)
    override fun getThreadMessages(threadId: Long) = db.queryList("SELECT * FROM messages WHERE thread_id = ?", threadId, read = ::read)
    /**
     * is_scheduled holds 1 for true, so this returns only the thread's scheduled messages.
     */
    override fun getScheduledThreadMessages(threadId: Long) =
        db.queryList("SELECT * FROM messages WHERE thread_id = ? AND is_scheduled = 1", threadId, read = ::read)
    override fun deleteThreadMessages(threadId: Long) { db.execute("DELETE FROM messages WHERE thread_id = ?", threadId) }
    override fun deleteAll() { db.execute("DELETE FROM messages") }
}

class SearchedNumbersDao_Impl(private val db: RoomDatabase) : SearchedNumbersDao {
    /**
     * OR IGNORE keeps the first row for each normalize_Number, so a repeat search leaves the
     * user_name and iso2 that were stored first.
     */
    private val insert = db.insertAdapter<SearchedNumberModel>(
        "INSERT OR IGNORE INTO `searched_numbers` (`normalize_Number`,`user_name`,`iso2`) VALUES (?,?,?)"
    ) { s, n -> s.bindString(1, n.normalize_Number); s.bindString(2, n.user_name); s.bindString(3, n.iso2) }

    /**
     * Returns the new rowid, or -1 when the number was already present and the insert was ignored.
     */
    override fun insertOrIgnore(searchedNumber: SearchedNumberModel) = db.inWriteTransaction { insert.insertAndReturnId(searchedNumber) }
    override fun getAll() = db.queryList("SELECT * FROM searched_numbers") {
        // The model's constructor takes user_name before normalize_Number, the reverse of the
        // insert's column order.
        SearchedNumberModel(it.string("user_name"), it.string("normalize_Number"), it.string("iso2"))
    }
}
