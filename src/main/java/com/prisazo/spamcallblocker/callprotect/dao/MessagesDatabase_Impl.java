/*
 * Provides the concrete database behind MessagesDatabase: it names the twelve tables, creates them
 * in a new file, wires SQLite's open helper through RoomOpenHelper and hands out one DAO of each
 * kind. Room calls createOpenHelper and createInvalidationTracker while setting the database up.
 * The helper then calls createAllTables when the file is new and onOpen on each open, and onOpen
 * gives the invalidation tracker its connection. Every DAO is built with this object, so all of
 * them share its transactions, connection and tracker.
 */
package com.prisazo.spamcallblocker.callprotect.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prisazo.spamcallblocker.callprotect.dao.serverCall.DoNotDisturbedMessageNumberDao;
import com.prisazo.spamcallblocker.callprotect.dao.serverCall.DoNotDisturbedMessageNumberDao_Impl;
import com.prisazo.spamcallblocker.callprotect.dao.serverCall.ServerResponseDao;
import com.prisazo.spamcallblocker.callprotect.dao.serverCall.ServerResponseDao_Impl;

/**
 * Hand-written in the form Room's processor gives (Room.databaseBuilder finds it by name): the
 * schema, the open helper and one lazily made DAO of each kind.
 */
public final class MessagesDatabase_Impl extends MessagesDatabase {
    /**
     * Every table must be listed here. dropAllTables and clearAllTables walk this list, and the
     * invalidation tracker knows only these names. A table left out is neither dropped nor
     * cleared, and a live list on it is rejected by the tracker as an unknown table.
     */
    private static final String[] TABLES = {"conversations", "messages", "spam_conversations", "spam_numbers",
            "searched_numbers", "server_response", "message_do_not_disturbed_numbers", "message_blocked_numbers",
            "blocked_number_series", "do_not_disturbed_number_series", "blocked_sender_names",
            "do_not_disturbed_sender_names"};

    /**
     * createAllTables runs these statements in order, only for a new file or after the tables are
     * dropped, and IF NOT EXISTS makes a rerun harmless. A column declared without NOT NULL, such
     * as messages.attachment, is the only kind that may hold NULL.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS `conversations` (`thread_id` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `is_group_conversation` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `is_scheduled` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_thread_id` ON `conversations` (`thread_id`)",
            "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `participants` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `thread_id` INTEGER NOT NULL, `is_mms` INTEGER NOT NULL, `attachment` TEXT, `sender_phone_number` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `sender_photo_uri` TEXT NOT NULL, `is_scheduled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `spam_conversations` (`thread_id` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `is_group_conversation` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, PRIMARY KEY(`thread_id`))",
            "CREATE TABLE IF NOT EXISTS `spam_numbers` (`user_name` TEXT NOT NULL, `normalize_Number` TEXT NOT NULL, `thread_id` INTEGER NOT NULL, PRIMARY KEY(`normalize_Number`))",
            "CREATE TABLE IF NOT EXISTS `searched_numbers` (`normalize_Number` TEXT NOT NULL, `user_name` TEXT NOT NULL, `iso2` TEXT NOT NULL, PRIMARY KEY(`normalize_Number`))",
            "CREATE TABLE IF NOT EXISTS `server_response` (`phoneNumber` TEXT NOT NULL, `status` INTEGER NOT NULL, `appUser` INTEGER NOT NULL, `message` TEXT NOT NULL, `user_result` TEXT, `results` TEXT, `location_info` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `message_do_not_disturbed_numbers` (`normalize_Number` TEXT NOT NULL, `userName` TEXT NOT NULL, `thread_id` INTEGER NOT NULL, `doNotDisturbType` TEXT NOT NULL, `currentDoNotDisturbTime` INTEGER NOT NULL, `doNotDisturbedTime` INTEGER NOT NULL, `doNotDisturbCounter` INTEGER NOT NULL, `doNotDisturbCallsCounter` INTEGER NOT NULL, PRIMARY KEY(`normalize_Number`))",
            "CREATE TABLE IF NOT EXISTS `message_blocked_numbers` (`normalize_Number` TEXT NOT NULL, PRIMARY KEY(`normalize_Number`))",
            "CREATE TABLE IF NOT EXISTS `blocked_number_series` (`user_number` TEXT NOT NULL, `prefix` TEXT NOT NULL, PRIMARY KEY(`user_number`, `prefix`))",
            "CREATE TABLE IF NOT EXISTS `do_not_disturbed_number_series` (`user_number` TEXT NOT NULL, `prefix` TEXT NOT NULL, PRIMARY KEY(`user_number`, `prefix`))",
            "CREATE TABLE IF NOT EXISTS `blocked_sender_names` (`user_name` TEXT NOT NULL, PRIMARY KEY(`user_name`))",
            "CREATE TABLE IF NOT EXISTS `do_not_disturbed_sender_names` (`user_name` TEXT NOT NULL, PRIMARY KEY(`user_name`))"};

    /**
     * This value is written to room_master_table at creation and checked by RoomOpenHelper on each
     * open. A file holding a different value fails to open with IllegalStateException, so changing
     * this string shuts out existing databases.
     */
    private static final String IDENTITY_HASH = "spamcallblocker-messages-1";

    /**
     * Each field stays null until its getter first runs. volatile lets a thread that skips the
     * lock still see a fully built DAO.
     */
    private volatile ConversationsDao conversationsDao;
    private volatile MessagesDao messagesDao;
    private volatile SpamConversationsDao spamConversationsDao;
    private volatile SpamNumbersDao spamNumbersDao;
    private volatile SearchedNumbersDao searchedNumbersDao;
    private volatile ServerResponseDao serverResponseDao;
    private volatile DoNotDisturbedMessageNumberDao doNotDisturbedMessageNumberDao;
    private volatile BlockedNumbersDao blockedNumbersDao;
    private volatile BlockedNumberSeriesDao blockedNumberSeriesDao;
    private volatile DoNotDisturbedNumberSeriesDao doNotDisturbedNumberSeriesDao;
    private volatile BlockedSenderNamesDao blockedSenderNamesDao;
    private volatile DoNotDisturbedSenderNamesDao doNotDisturbedSenderNamesDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // 1 is the schema version handed to the open helper. A file stored with another version is
        // opened through Room's migration handling from config.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
                // RoomOpenHelper reads the identity hash back from this table on every later open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // This runs when Room falls back to rebuilding the file, and createAllTables
                // follows it. Only the listed tables are dropped; the hash row is rewritten by
                // INSERT OR REPLACE.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing further is needed after createAllTables on a new file.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the open connection in RoomDatabase's field and starts the invalidation
                // tracker on it. Without this step, live lists are never told about writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Reports the schema as matching without reading it, so an existing file that
                // passed the hash check opens as it is.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The name and context come from the builder (messages.db in getInstance), and the factory
        // in config creates the actual SQLite helper.
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker follows exactly the TABLES names, and liveList subscribes to one of them.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Opens the file if needed. The deletes share one transaction, so they commit together or
        // not at all.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // If any DELETE threw before setTransactionSuccessful, endTransaction rolls all of
            // them back.
            endTransaction();
            // A full WAL checkpoint writes the logged changes into the main file before VACUUM
            // rebuilds it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. That case arises when the caller already
            // had a transaction open, because this nested one does not commit on its own.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * This is double-checked locking: the outer test skips the lock once the DAO exists, and the
     * inner test stops two threads that both saw null from building two instances. Every getter
     * below repeats the pattern.
     */
    @Override
    public ConversationsDao ConversationsDao() {
        if (conversationsDao == null) {
            synchronized (this) {
                if (conversationsDao == null) conversationsDao = new ConversationsDao_Impl(this);
            }
        }
        return conversationsDao;
    }

    /**
     * MessagesDao_Impl makes its own Converters instance once, when this getter first builds it.
     */
    @Override
    public MessagesDao MessagesDao() {
        if (messagesDao == null) {
            synchronized (this) {
                if (messagesDao == null) messagesDao = new MessagesDao_Impl(this);
            }
        }
        return messagesDao;
    }

    /**
     * Uses the same read and write helpers as the conversations DAO, on the spam_conversations
     * table.
     */
    @Override
    public SpamConversationsDao SpamConversationsDao() {
        if (spamConversationsDao == null) {
            synchronized (this) {
                if (spamConversationsDao == null) spamConversationsDao = new SpamConversationsDao_Impl(this);
            }
        }
        return spamConversationsDao;
    }

    @Override
    public SpamNumbersDao SpamNumbersDao() {
        if (spamNumbersDao == null) {
            synchronized (this) {
                if (spamNumbersDao == null) spamNumbersDao = new SpamNumbersDao_Impl(this);
            }
        }
        return spamNumbersDao;
    }

    /**
     * SearchedNumbersDao offers no delete, so its rows only accumulate through insertOrIgnore.
     */
    @Override
    public SearchedNumbersDao SearchedNumbersDao() {
        if (searchedNumbersDao == null) {
            synchronized (this) {
                if (searchedNumbersDao == null) searchedNumbersDao = new SearchedNumbersDao_Impl(this);
            }
        }
        return searchedNumbersDao;
    }

    @Override
    public ServerResponseDao ServerResponseDao() {
        if (serverResponseDao == null) {
            synchronized (this) {
                // Built with this database like the others, so its writes join the same
                // transactions and tracker.
                if (serverResponseDao == null) serverResponseDao = new ServerResponseDao_Impl(this);
            }
        }
        return serverResponseDao;
    }

    @Override
    public DoNotDisturbedMessageNumberDao DoNotDisturbedMessageNumberDao() {
        if (doNotDisturbedMessageNumberDao == null) {
            synchronized (this) {
                if (doNotDisturbedMessageNumberDao == null) doNotDisturbedMessageNumberDao = new DoNotDisturbedMessageNumberDao_Impl(this);
            }
        }
        return doNotDisturbedMessageNumberDao;
    }

    @Override
    public BlockedNumbersDao BlockedNumbersDao() {
        if (blockedNumbersDao == null) {
            synchronized (this) {
                if (blockedNumbersDao == null) blockedNumbersDao = new BlockedNumbersDao_Impl(this);
            }
        }
        return blockedNumbersDao;
    }

    @Override
    public BlockedNumberSeriesDao BlockedNumberSeriesDao() {
        if (blockedNumberSeriesDao == null) {
            synchronized (this) {
                if (blockedNumberSeriesDao == null) blockedNumberSeriesDao = new BlockedNumberSeriesDao_Impl(this);
            }
        }
        return blockedNumberSeriesDao;
    }

    @Override
    public DoNotDisturbedNumberSeriesDao DoNotDisturbedNumberSeriesDao() {
        if (doNotDisturbedNumberSeriesDao == null) {
            synchronized (this) {
                if (doNotDisturbedNumberSeriesDao == null) doNotDisturbedNumberSeriesDao = new DoNotDisturbedNumberSeriesDao_Impl(this);
            }
        }
        return doNotDisturbedNumberSeriesDao;
    }

    @Override
    public BlockedSenderNamesDao BlockedSenderNamesDao() {
        if (blockedSenderNamesDao == null) {
            synchronized (this) {
                if (blockedSenderNamesDao == null) blockedSenderNamesDao = new BlockedSenderNamesDao_Impl(this);
            }
        }
        return blockedSenderNamesDao;
    }

    /**
     * Each getter returns the same instance for the life of this database object, so a DAO's
     * insert adapter and its prepared statement are reused.
     */
    @Override
    public DoNotDisturbedSenderNamesDao DoNotDisturbedSenderNamesDao() {
        if (doNotDisturbedSenderNamesDao == null) {
            synchronized (this) {
                if (doNotDisturbedSenderNamesDao == null) doNotDisturbedSenderNamesDao = new DoNotDisturbedSenderNamesDao_Impl(this);
            }
        }
        return doNotDisturbedSenderNamesDao;
    }
}
