/*
 * One provider object answers three authorities from a single in-memory SQLite database. route
 * turns each URI into a table plus an optional id or box selection, which is placed ahead of the
 * caller's own selection and arguments. Inserting an SMS first resolves its thread through
 * threadFor, which looks up or creates the address and then the thread. touchThread then
 * recomputes that thread's summary. Updates to sms recompute every thread that has messages, and
 * deleting threads removes their messages first. install must run before the code under test
 * reaches any of the three authorities.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver

/**
 * The system's SMS/MMS provider for the tests (Robolectric has none): the sms, mms and mms-sms
 * authorities over an in-memory database, with threads made per recipient and kept up to date
 * (count, snippet, date, read) as SMS are written.
 */
class FakeTelephonyProvider : ContentProvider() {
    /**
     * Created in onCreate with no file, so rows exist only in memory for the life of this
     * database.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // Defaults matter to writers that leave columns out. A new sms row is unread (read 0),
        // while a thread with no messages counts as read (read 1).
        listOf(
            "threads(_id INTEGER PRIMARY KEY, date INTEGER DEFAULT 0, message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, read INTEGER DEFAULT 1)",
            "canonical_addresses(_id INTEGER PRIMARY KEY, address TEXT)",
            "sms(_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, person INTEGER, date INTEGER, date_sent INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, status INTEGER DEFAULT -1, type INTEGER, subject TEXT, body TEXT, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0, locked INTEGER DEFAULT 0)",
            "mms(_id INTEGER PRIMARY KEY, thread_id INTEGER, msg_box INTEGER, date INTEGER, read INTEGER, sub_id INTEGER)",
            "part(_id INTEGER PRIMARY KEY, mid INTEGER, ct TEXT, text TEXT, name TEXT)",
            "addr(_id INTEGER PRIMARY KEY, msg_id INTEGER, address TEXT, type INTEGER)"
        ).forEach { db.execSQL("CREATE TABLE $it") }
        return true
    }

    /**
     * Each step looks up a row and inserts one if none exists. recipient_ids holds the canonical
     * address id as text, so each address has exactly one thread. For example, the first message
     * from an address creates address 1 and a thread with recipient_ids "1"; later messages from
     * that address reuse the same thread.
     */
    private fun threadFor(address: String): Long {
        val recipient = db.query("canonical_addresses", arrayOf("_id"), "address = ?", arrayOf(address), null, null, null).use {
            if (it.moveToFirst()) it.getLong(0) else db.insert("canonical_addresses", null, ContentValues().apply { put("address", address) })
        }
        return db.query("threads", arrayOf("_id"), "recipient_ids = ?", arrayOf("$recipient"), null, null, null).use {
            if (it.moveToFirst()) it.getLong(0) else db.insert("threads", null, ContentValues().apply { put("recipient_ids", "$recipient") })
        }
    }

    /** The table of a URI, and the selection (with its argument) that its path adds. */
    private class Route(val table: String, val where: String? = null, val arg: String? = null)

    /**
     * Examples: mms-sms/conversations/7 selects threads where _id = 7; mms/5/addr selects addr
     * rows where msg_id = 5; sms/inbox selects type = 1; sms/12 selects the sms row with _id 12;
     * bare sms selects every row.
     */
    private fun route(uri: Uri): Route {
        val path = uri.pathSegments
        return when (uri.authority) {
            "mms-sms" -> Route(if (path.firstOrNull() == "canonical-addresses") "canonical_addresses" else "threads", path.getOrNull(1)?.let { "_id = ?" }, path.getOrNull(1))
            "mms" -> when {
                path.firstOrNull() == "part" -> Route("part")
                path.getOrNull(1) == "addr" -> Route("addr", "msg_id = ?", path[0])
                else -> Route("mms", path.firstOrNull()?.let { "_id = ?" }, path.firstOrNull())
            }
            else -> when (val box = path.firstOrNull()) {
                null -> Route("sms")
                in BOXES -> Route("sms", "type = ?", "${BOXES.indexOf(box)}")
                else -> Route("sms", "_id = ?", box)
            }
        }
    }

    /**
     * The path condition comes first, and its argument leads the argument array, so each ? lines
     * up with its value. Both return null or empty when neither the path nor the caller adds
     * anything.
     */
    private fun Route.selection(selection: String?) = listOfNotNull(where, selection).joinToString(" AND ").ifEmpty { null }
    private fun Route.args(args: Array<String>?) = (listOfNotNull(arg) + args.orEmpty()).toTypedArray()

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Only the first recipient parameter is used, and first() throws if there is none. The
        // reply is a one-row cursor whose _id column holds the thread id, creating the thread if
        // needed.
        if (uri.authority == "mms-sms" && uri.pathSegments.firstOrNull() == "threadID") {
            val thread = uri.getQueryParameters("recipient").map { threadFor(it) }.first()
            return db.rawQuery("SELECT ? AS _id", arrayOf("$thread"))
        }
        val route = route(uri)
        return db.query(route.table, projection, route.selection(selection), route.args(args), null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = route(uri).table
        // A copy is made so that adding type or thread_id never changes the caller's values.
        val row = ContentValues(values)
        if (table == "sms") {
            // A box named in the URI sets type, overriding any type in the values.
            uri.pathSegments.firstOrNull()?.takeIf { it in BOXES }?.let { row.put("type", BOXES.indexOf(it)) }
            // A missing or zero thread_id is replaced by the address's thread, so every stored SMS
            // belongs to a thread.
            if (!row.containsKey("thread_id") || row.getAsLong("thread_id") == 0L) {
                row.put("thread_id", threadFor(row.getAsString("address")))
            }
        }
        val id = db.insert(table, null, row)
        // The thread is updated only after the row exists, so the new message counts.
        if (table == "sms") touchThread(row.getAsLong("thread_id"))
        return ContentUris.withAppendedId(uri, id)
    }

    private fun touchThread(thread: Long) {
        // ?1 is bound once and used in every subquery. The snippet is the body of the newest
        // message and date is the newest date. read is the minimum, so one unread message marks
        // the whole thread unread. For example, messages with read 1 and 0 give count 2 and read
        // 0.
        db.execSQL(
            "UPDATE threads SET message_count = (SELECT COUNT(*) FROM sms WHERE thread_id = ?1), " +
                "snippet = (SELECT body FROM sms WHERE thread_id = ?1 ORDER BY date DESC LIMIT 1), " +
                "date = (SELECT MAX(date) FROM sms WHERE thread_id = ?1), " +
                "read = (SELECT MIN(read) FROM sms WHERE thread_id = ?1) WHERE _id = ?1",
            arrayOf(thread)
        )
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val route = route(uri)
        val count = db.update(route.table, values, route.selection(selection), route.args(args))
        // A selection can touch rows in many threads, so every thread that still has messages is
        // recomputed.
        if (route.table == "sms") db.rawQuery("SELECT DISTINCT thread_id FROM sms", null).use { while (it.moveToNext()) touchThread(it.getLong(0)) }
        return count
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val route = route(uri)
        // Thread ids are collected first, while the thread rows still exist to be selected. Their
        // messages are deleted before the threads themselves.
        if (route.table == "threads") {
            val threads = db.query("threads", arrayOf("_id"), route.selection(selection), route.args(args), null, null, null).use { c ->
                generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
            }
            threads.forEach { db.delete("sms", "thread_id = ?", arrayOf("$it")) }
        }
        return db.delete(route.table, route.selection(selection), route.args(args))
    }

    override fun getType(uri: Uri): String? = null

    companion object {
        /**
         * A box's index is its sms type value, and the empty first entry takes index 0 so that
         * inbox is 1.
         */
        private val BOXES = listOf("", "inbox", "sent", "draft", "outbox")

        /** Registers one provider under the sms, mms and mms-sms authorities. */
        fun install(): FakeTelephonyProvider {
            // The same instance is registered under the other two authorities, so all three share
            // one database.
            val provider = Robolectric.setupContentProvider(FakeTelephonyProvider::class.java, "sms")
            ShadowContentResolver.registerProviderInternal("mms", provider)
            ShadowContentResolver.registerProviderInternal("mms-sms", provider)
            return provider
        }
    }
}
