/*
 * Hand-written Room DAOs for six lists, each built on one RoomDatabase. Each class keeps a
 * prepared INSERT OR REPLACE adapter, so saving a row whose primary key already exists overwrites
 * it rather than failing. Reads run a plain SELECT * and build each object from columns looked up
 * by name. Deletes run a parameterized DELETE on the table's primary key columns. Enum columns are
 * stored as the constant's name and read back with valueOf.
 */
package com.prisazo.spamcallblocker.callprotect.dao

import androidx.room.RoomDatabase
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedSenderNameModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedSenderNameModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefix
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefixd
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber

/** Hand-written DAO implementations for the block, do-not-disturb and spam lists. */
class SpamNumbersDao_Impl(private val db: RoomDatabase) : SpamNumbersDao {
    /**
     * Binds the three columns in placeholder order. Because normalize_Number is the primary key,
     * saving the same number again replaces its user_name and thread_id.
     */
    private val insert = db.insertAdapter<SpamNumber>(
        "INSERT OR REPLACE INTO `spam_numbers` (`user_name`,`normalize_Number`,`thread_id`) VALUES (?,?,?)"
    ) { s, n -> s.bindString(1, n.user_name); s.bindString(2, n.normalize_Number); s.bindLong(3, n.threadId) }
    /**
     * Shared by getAll and getAllLive, so both return the same rows.
     */
    private val sql = "SELECT * FROM spam_numbers"
    private fun read(c: android.database.Cursor) = SpamNumber(c.string("user_name"), c.string("normalize_Number"), c.long("thread_id"))

    override fun insertOrUpdate(spamNumber: SpamNumber) { db.inWriteTransaction { insert.insert(spamNumber) } }
    override fun getAll() = db.queryList(sql, read = ::read)
    override fun getAllLive() = db.liveList("spam_numbers", sql, ::read)
    /**
     * Deletes by primary key alone, so any SpamNumber with the same normalize_Number removes the
     * row, whatever its user_name and threadId.
     */
    override fun delete(spamNumber: SpamNumber) { db.execute("DELETE FROM spam_numbers WHERE normalize_Number = ?", spamNumber.normalize_Number) }
}

/**
 * The table holds only its primary key column, so saving a number already present leaves one
 * identical row.
 */
class BlockedNumbersDao_Impl(private val db: RoomDatabase) : BlockedNumbersDao {
    private val insert = db.insertAdapter<BlockedMessageNumber>(
        "INSERT OR REPLACE INTO `message_blocked_numbers` (`normalize_Number`) VALUES (?)"
    ) { s, n -> s.bindString(1, n.normalize_Number) }
    private val sql = "SELECT * FROM message_blocked_numbers"

    override fun insertOrUpdate(blockedNumber: BlockedMessageNumber) { db.inWriteTransaction { insert.insert(blockedNumber) } }
    override fun getAll() = db.queryList(sql) { BlockedMessageNumber(it.string("normalize_Number")) }
    override fun getAllLive() = db.liveList("message_blocked_numbers", sql) { BlockedMessageNumber(it.string("normalize_Number")) }
    /**
     * Plain equality, so a "*" in a stored pattern is matched as an ordinary character, not as a
     * wildcard.
     */
    override fun delete(number: String) { db.execute("DELETE FROM message_blocked_numbers WHERE normalize_Number = ?", number) }
}

/**
 * Stores prefix as its enum name, so ("555", STARTSWITH) and ("555", ENDSWITH) are two separate
 * rows under the two-column key.
 */
class BlockedNumberSeriesDao_Impl(private val db: RoomDatabase) : BlockedNumberSeriesDao {
    private val insert = db.insertAdapter<BlockedNumberSeriesModel>(
        "INSERT OR REPLACE INTO `blocked_number_series` (`user_number`,`prefix`) VALUES (?,?)"
    ) { s, m -> s.bindString(1, m.user_number); s.bindString(2, m.prefix.name) }

    override fun insertOrUpdate(series: BlockedNumberSeriesModel) { db.inWriteTransaction { insert.insert(series) } }
    /**
     * valueOf turns the stored name back into a Prefix. Any other stored value throws
     * IllegalArgumentException and ends the whole read.
     */
    override fun getAll() = db.queryList("SELECT * FROM blocked_number_series") {
        BlockedNumberSeriesModel(it.string("user_number"), Prefix.valueOf(it.string("prefix")))
    }
    /**
     * Both key columns must match, so removing one prefix of a number keeps the other.
     */
    override fun delete(series: BlockedNumberSeriesModel) {
        db.execute("DELETE FROM blocked_number_series WHERE user_number = ? AND prefix = ?", series.user_number, series.prefix.name)
    }
}

/**
 * Same layout as the blocked series, over do_not_disturbed_number_series and using Prefixd.
 */
class DoNotDisturbedNumberSeriesDao_Impl(private val db: RoomDatabase) : DoNotDisturbedNumberSeriesDao {
    private val insert = db.insertAdapter<DoNotDisturbedNumberSeriesModel>(
        "INSERT OR REPLACE INTO `do_not_disturbed_number_series` (`user_number`,`prefix`) VALUES (?,?)"
    ) { s, m -> s.bindString(1, m.user_number); s.bindString(2, m.prefix.name) }

    override fun insertOrUpdate(series: DoNotDisturbedNumberSeriesModel) { db.inWriteTransaction { insert.insert(series) } }
    /**
     * Prefixd has the same constant names as Prefix, so names read back the same way, and an
     * unknown name throws.
     */
    override fun getAll() = db.queryList("SELECT * FROM do_not_disturbed_number_series") {
        DoNotDisturbedNumberSeriesModel(it.string("user_number"), Prefixd.valueOf(it.string("prefix")))
    }
    override fun delete(series: DoNotDisturbedNumberSeriesModel) {
        db.execute("DELETE FROM do_not_disturbed_number_series WHERE user_number = ? AND prefix = ?", series.user_number, series.prefix.name)
    }
}

/**
 * The name is the primary key, so saving a stored name again keeps one row.
 */
class BlockedSenderNamesDao_Impl(private val db: RoomDatabase) : BlockedSenderNamesDao {
    private val insert = db.insertAdapter<BlockedSenderNameModel>(
        "INSERT OR REPLACE INTO `blocked_sender_names` (`user_name`) VALUES (?)"
    ) { s, m -> s.bindString(1, m.user_name) }

    override fun insertOrUpdate(senderName: BlockedSenderNameModel) { db.inWriteTransaction { insert.insert(senderName) } }
    override fun getAll() = db.queryList("SELECT * FROM blocked_sender_names") { BlockedSenderNameModel(it.string("user_name")) }
    /**
     * name is bound as a parameter, so quotes or "%" in a sender name are matched literally.
     */
    override fun delete(name: String) { db.execute("DELETE FROM blocked_sender_names WHERE user_name = ?", name) }
}

/**
 * Same layout as BlockedSenderNamesDao_Impl, over do_not_disturbed_sender_names.
 */
class DoNotDisturbedSenderNamesDao_Impl(private val db: RoomDatabase) : DoNotDisturbedSenderNamesDao {
    private val insert = db.insertAdapter<DoNotDisturbedSenderNameModel>(
        "INSERT OR REPLACE INTO `do_not_disturbed_sender_names` (`user_name`) VALUES (?)"
    ) { s, m -> s.bindString(1, m.user_name) }

    override fun insertOrUpdate(senderName: DoNotDisturbedSenderNameModel) { db.inWriteTransaction { insert.insert(senderName) } }
    override fun getAll() = db.queryList("SELECT * FROM do_not_disturbed_sender_names") { DoNotDisturbedSenderNameModel(it.string("user_name")) }
    override fun delete(name: String) { db.execute("DELETE FROM do_not_disturbed_sender_names WHERE user_name = ?", name) }
}
