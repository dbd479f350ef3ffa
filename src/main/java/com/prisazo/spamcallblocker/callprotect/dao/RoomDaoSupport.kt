package com.prisazo.spamcallblocker.callprotect.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement

/*
 * The steps that Room's generated DAO code repeats (see the two in serverCall), shared by the
 * hand-written DAO implementations of this package: each write in its own transaction, each read
 * through a pooled RoomSQLiteQuery whose cursor and query are released in finally, live lists
 * through the invalidation tracker. Values are always bound as parameters.
 */

internal fun <T> RoomDatabase.insertAdapter(sql: String, bind: (SupportSQLiteStatement, T) -> Unit) =
    object : EntityInsertionAdapter<T>(this) {
        override fun createQuery() = sql
        override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(statement, entity)
    }

internal fun <R> RoomDatabase.inWriteTransaction(block: () -> R): R {
    assertNotSuspendingTransaction()
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}

/** Runs one UPDATE or DELETE with its arguments bound in order (String or Long). */
internal fun RoomDatabase.execute(sql: String, vararg args: Any) = inWriteTransaction {
    compileStatement(sql).use { statement ->
        args.forEachIndexed { i, arg -> if (arg is Long) statement.bindLong(i + 1, arg) else statement.bindString(i + 1, arg.toString()) }
        statement.executeUpdateDelete()
    }
}

private fun acquireQuery(sql: String, args: Array<out Any>): RoomSQLiteQuery {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { i, arg -> if (arg is Long) query.bindLong(i + 1, arg) else query.bindString(i + 1, arg.toString()) }
    return query
}

private fun <T> RoomDatabase.readAll(query: RoomSQLiteQuery, read: (Cursor) -> T): ArrayList<T> {
    val cursor = roomQuery(this, query, false, null)
    try {
        val result = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) {
            result.add(read(cursor))
        }
        return result
    } finally {
        cursor.close()
    }
}

/** The rows of a SELECT as an ArrayList (callers cast the List they get to ArrayList). */
internal fun <T> RoomDatabase.queryList(sql: String, vararg args: Any, read: (Cursor) -> T): List<T> {
    val query = acquireQuery(sql, args)
    assertNotSuspendingTransaction()
    try {
        return readAll(query, read)
    } finally {
        query.release()
    }
}

/** A LiveData that re-runs the SELECT whenever the table changes. */
internal fun <T> RoomDatabase.liveList(table: String, sql: String, read: (Cursor) -> T): LiveData<List<T>> {
    val query = acquireQuery(sql, emptyArray())
    return invalidationTracker.createLiveData(arrayOf(table), false) { readAll<T>(query, read) }
}

internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

internal fun Cursor.bool(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

internal fun Boolean.toLong(): Long = if (this) 1L else 0L
