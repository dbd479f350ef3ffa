/*
 * Maps DoNotDisturbedMessageNumber objects to rows of the message_do_not_disturbed_numbers table
 * and back, on top of a RoomDatabase. The constructor builds one reusable statement holder for
 * each write path. Each write method wraps its statement in a transaction that commits only after
 * setTransactionSuccessful, so a thrown exception rolls the change back. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, find columns by name and build one object per row.
 * getAllLive instead hands the same query to Room's invalidation tracker, which reruns it whenever
 * that table changes.
 */
package com.prisazo.spamcallblocker.callprotect.dao.serverCall;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All state is final and set in the constructor: the database plus five statement holders; no row
 * data is cached in this class.
 */
public final class DoNotDisturbedMessageNumberDao_Impl implements DoNotDisturbedMessageNumberDao {

    /**
     * Supplies transactions, the cursors for each read and the invalidation tracker that
     * getAllLive depends on.
     */
    private final RoomDatabase db;

    /**
     * Backs insertOrUpdate: with INSERT OR REPLACE, a row that collides on a unique key is deleted
     * and the new one is written in its place.
     */
    private final EntityInsertionAdapter<DoNotDisturbedMessageNumber> insertAdapter;

    /**
     * Backs insertOrIgnore: on a key collision the existing row stays unchanged and nothing is
     * written.
     */
    private final EntityInsertionAdapter<DoNotDisturbedMessageNumber> insertIgnoreAdapter;

    /**
     * Deletes by the entity's normalize_Number alone, so the other fields of the passed object
     * play no part in which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<DoNotDisturbedMessageNumber> deleteAdapter;

    /**
     * Runs the same delete as deleteAdapter, but is bound from a plain string for callers that
     * hold only the number.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Takes no arguments and empties the whole table.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * No SQL runs here; each holder compiles its statement when it is first used.
     */
    public DoNotDisturbedMessageNumberDao_Impl(final RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<DoNotDisturbedMessageNumber>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `message_do_not_disturbed_numbers` (`normalize_Number`,`userName`,`thread_id`,`doNotDisturbType`,`currentDoNotDisturbTime`,`doNotDisturbedTime`,`doNotDisturbCounter`,`doNotDisturbCallsCounter`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final DoNotDisturbedMessageNumber value) {
                // Placeholders are bound in column-list order, 1 through 8. The seventh and eighth
                // take getDoNotDisturbCounter and getDoNotDisturbedCallsCounter, whose names
                // differ from their column names. Android's bindString rejects null, so the three
                // string getters must return non-null values here.
                stmt.bindString(1, value.getNormalize_Number());
                stmt.bindString(2, value.getUserName());
                stmt.bindLong(3, value.getThreadId());
                stmt.bindString(4, value.getDoNotDisturbType());
                stmt.bindLong(5, value.getCurrentDoNotDisturbTime());
                stmt.bindLong(6, value.getDoNotDisturbedTime());
                stmt.bindLong(7, value.getDoNotDisturbCounter());
                stmt.bindLong(8, value.getDoNotDisturbedCallsCounter());
            }
        };
        this.insertIgnoreAdapter = new EntityInsertionAdapter<DoNotDisturbedMessageNumber>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `message_do_not_disturbed_numbers` (`normalize_Number`,`userName`,`thread_id`,`doNotDisturbType`,`currentDoNotDisturbTime`,`doNotDisturbedTime`,`doNotDisturbCounter`,`doNotDisturbCallsCounter`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final DoNotDisturbedMessageNumber value) {
                // Binding matches insertAdapter exactly, and the two adapters differ only in the
                // conflict clause of their SQL. A column added to one must be added to both, in
                // the same position.
                stmt.bindString(1, value.getNormalize_Number());
                stmt.bindString(2, value.getUserName());
                stmt.bindLong(3, value.getThreadId());
                stmt.bindString(4, value.getDoNotDisturbType());
                stmt.bindLong(5, value.getCurrentDoNotDisturbTime());
                stmt.bindLong(6, value.getDoNotDisturbedTime());
                stmt.bindLong(7, value.getDoNotDisturbCounter());
                stmt.bindLong(8, value.getDoNotDisturbedCallsCounter());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DoNotDisturbedMessageNumber>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `message_do_not_disturbed_numbers` WHERE `normalize_Number` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final DoNotDisturbedMessageNumber value) {
                // Only the key placeholder is bound, and the match is exact text equality, so the
                // number must be spelled exactly as it was stored.
                stmt.bindString(1, value.getNormalize_Number());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM message_do_not_disturbed_numbers WHERE normalize_Number = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM message_do_not_disturbed_numbers";
                return _query;
            }
        };
    }

    @Override
    public void insertOrUpdate(final DoNotDisturbedMessageNumber doNotDisturbedNumber) {
        // Throws if a suspending transaction is active, because this method opens its own blocking
        // one.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the write back.
            insertAdapter.insert(doNotDisturbedNumber);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public long insertOrIgnore(final DoNotDisturbedMessageNumber doNotDisturbedNumber) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Holds the new row id, or -1 when the row was ignored because of a key collision, so
            // callers can tell from -1 that the number was already stored.
            long _result = insertIgnoreAdapter.insertAndReturnId(doNotDisturbedNumber);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final DoNotDisturbedMessageNumber doNotDisturbedNumber) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle returns the number of rows deleted, and that count is dropped here. Deleting
            // a number that is not stored is not an error; it simply changes nothing.
            deleteAdapter.handle(doNotDisturbedNumber);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final String number) {
        db.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement, or a fresh one if another caller holds
        // it. It must therefore be released in the outer finally, even when the delete fails.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // Binding touches no table, so it happens outside the transaction and only the execute
        // step needs one.
        _stmt.bindString(_argIndex, number);
        try {
            db.beginTransaction();
            try {
                // Returns the affected-row count, which is ignored here; zero matches leave the
                // table unchanged.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // There is nothing to bind, but the same acquire and release pairing as in delete(String)
        // applies.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
            db.beginTransaction();
            try {
                // Removes every row in one statement inside a transaction, so an exception leaves
                // all rows in place.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<DoNotDisturbedMessageNumber> getAll() {
        final String _sql = "SELECT * FROM message_do_not_disturbed_numbers";
        // The query takes no bind arguments; it comes from a shared pool and goes back to it in
        // the finally block via release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // Blocks the calling thread until the cursor is ready, so Room rejects this call on the
        // main thread unless the database allows main-thread queries.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop, so the order in which SELECT *
            // returns them does not matter. A missing column throws IllegalArgumentException.
            final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalize_Number");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
            final int _cursorIndexOfDoNotDisturbType = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbType");
            final int _cursorIndexOfCurrentDoNotDisturbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDoNotDisturbTime");
            final int _cursorIndexOfDoNotDisturbedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbedTime");
            final int _cursorIndexOfDoNotDisturbCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbCounter");
            final int _cursorIndexOfDoNotDisturbCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbCallsCounter");
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<DoNotDisturbedMessageNumber> _result = new ArrayList<DoNotDisturbedMessageNumber>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DoNotDisturbedMessageNumber _item;
                final String _tmpNormalize_Number;
                _tmpNormalize_Number = _cursor.getString(_cursorIndexOfNormalizeNumber);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                final String _tmpDoNotDisturbType;
                _tmpDoNotDisturbType = _cursor.getString(_cursorIndexOfDoNotDisturbType);
                final long _tmpCurrentDoNotDisturbTime;
                _tmpCurrentDoNotDisturbTime = _cursor.getLong(_cursorIndexOfCurrentDoNotDisturbTime);
                final long _tmpDoNotDisturbedTime;
                _tmpDoNotDisturbedTime = _cursor.getLong(_cursorIndexOfDoNotDisturbedTime);
                final long _tmpDoNotDisturbCounter;
                _tmpDoNotDisturbCounter = _cursor.getLong(_cursorIndexOfDoNotDisturbCounter);
                final long _tmpDoNotDisturbedCallsCounter;
                _tmpDoNotDisturbedCallsCounter = _cursor.getLong(_cursorIndexOfDoNotDisturbCallsCounter);
                // Arguments follow the constructor's parameter order, which matches the column
                // order used by both insert statements.
                _item = new DoNotDisturbedMessageNumber(_tmpNormalize_Number,_tmpUserName,_tmpThreadId,_tmpDoNotDisturbType,_tmpCurrentDoNotDisturbTime,_tmpDoNotDisturbedTime,_tmpDoNotDisturbCounter,_tmpDoNotDisturbedCallsCounter);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<DoNotDisturbedMessageNumber>> getAllLive() {
        final String _sql = "SELECT * FROM message_do_not_disturbed_numbers";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches this one table. Any committed write to it, including writes made
        // through this class, reruns call() on a background executor and posts the new list to
        // observers. The false flag means the query is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"message_do_not_disturbed_numbers"}, false, new Callable<List<DoNotDisturbedMessageNumber>>() {
            @Override
            public List<DoNotDisturbedMessageNumber> call() throws Exception {
                // The same bound statement is reused on every rerun, so it is not released here;
                // only the cursor is closed after each run.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalize_Number");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
                    final int _cursorIndexOfDoNotDisturbType = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbType");
                    final int _cursorIndexOfCurrentDoNotDisturbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDoNotDisturbTime");
                    final int _cursorIndexOfDoNotDisturbedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbedTime");
                    final int _cursorIndexOfDoNotDisturbCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbCounter");
                    final int _cursorIndexOfDoNotDisturbCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbCallsCounter");
                    final List<DoNotDisturbedMessageNumber> _result = new ArrayList<DoNotDisturbedMessageNumber>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DoNotDisturbedMessageNumber _item;
                        final String _tmpNormalize_Number;
                        _tmpNormalize_Number = _cursor.getString(_cursorIndexOfNormalizeNumber);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        final long _tmpThreadId;
                        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                        final String _tmpDoNotDisturbType;
                        _tmpDoNotDisturbType = _cursor.getString(_cursorIndexOfDoNotDisturbType);
                        final long _tmpCurrentDoNotDisturbTime;
                        _tmpCurrentDoNotDisturbTime = _cursor.getLong(_cursorIndexOfCurrentDoNotDisturbTime);
                        final long _tmpDoNotDisturbedTime;
                        _tmpDoNotDisturbedTime = _cursor.getLong(_cursorIndexOfDoNotDisturbedTime);
                        final long _tmpDoNotDisturbCounter;
                        _tmpDoNotDisturbCounter = _cursor.getLong(_cursorIndexOfDoNotDisturbCounter);
                        final long _tmpDoNotDisturbedCallsCounter;
                        _tmpDoNotDisturbedCallsCounter = _cursor.getLong(_cursorIndexOfDoNotDisturbCallsCounter);
                        _item = new DoNotDisturbedMessageNumber(_tmpNormalize_Number,_tmpUserName,_tmpThreadId,_tmpDoNotDisturbType,_tmpCurrentDoNotDisturbTime,_tmpDoNotDisturbedTime,_tmpDoNotDisturbCounter,_tmpDoNotDisturbedCallsCounter);
                        _result.add(_item);
                    }
                    // Each run builds a new list, so observers receive a fresh object on every
                    // change.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query only when the callable is garbage-collected, because
                // the LiveData may rerun it at any time until then.
                _statement.release();
            }
        });
    }

    @Override
    public DoNotDisturbedMessageNumber getNumberData(final String number, final long thread) {
        // Matches a row whose number equals the argument or whose thread_id equals thread, so
        // either key alone is enough to find a row.
        final String _sql = "SELECT * FROM message_do_not_disturbed_numbers Where normalize_Number=? OR thread_id=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, number);
        _argIndex = 2;
        // Placeholder 1 takes the number and placeholder 2 the thread id, in the same order as the
        // WHERE clause.
        _statement.bindLong(_argIndex, thread);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalize_Number");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
            final int _cursorIndexOfDoNotDisturbType = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbType");
            final int _cursorIndexOfCurrentDoNotDisturbTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDoNotDisturbTime");
            final int _cursorIndexOfDoNotDisturbedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbedTime");
            final int _cursorIndexOfDoNotDisturbCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbCounter");
            final int _cursorIndexOfDoNotDisturbCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturbCallsCounter");
            final DoNotDisturbedMessageNumber _result;
            // Only the first row is read, and with no ORDER BY, SQLite decides which of several
            // matching rows comes first. No match yields null, so callers must check for it.
            if(_cursor.moveToFirst()) {
                final String _tmpNormalize_Number;
                _tmpNormalize_Number = _cursor.getString(_cursorIndexOfNormalizeNumber);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                final String _tmpDoNotDisturbType;
                _tmpDoNotDisturbType = _cursor.getString(_cursorIndexOfDoNotDisturbType);
                final long _tmpCurrentDoNotDisturbTime;
                _tmpCurrentDoNotDisturbTime = _cursor.getLong(_cursorIndexOfCurrentDoNotDisturbTime);
                final long _tmpDoNotDisturbedTime;
                _tmpDoNotDisturbedTime = _cursor.getLong(_cursorIndexOfDoNotDisturbedTime);
                final long _tmpDoNotDisturbCounter;
                _tmpDoNotDisturbCounter = _cursor.getLong(_cursorIndexOfDoNotDisturbCounter);
                final long _tmpDoNotDisturbedCallsCounter;
                _tmpDoNotDisturbedCallsCounter = _cursor.getLong(_cursorIndexOfDoNotDisturbCallsCounter);
                _result = new DoNotDisturbedMessageNumber(_tmpNormalize_Number,_tmpUserName,_tmpThreadId,_tmpDoNotDisturbType,_tmpCurrentDoNotDisturbTime,_tmpDoNotDisturbedTime,_tmpDoNotDisturbCounter,_tmpDoNotDisturbedCallsCounter);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Every column maps to a String or a long, which the database stores directly, so no type
        // converters are needed.
        return Collections.emptyList();
    }
}
