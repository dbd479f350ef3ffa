/*
 * A fake call-log content provider for tests. install fills a shared row list and registers the
 * provider under CallLog.AUTHORITY, and query serves those rows newest first as a MatrixCursor.
 * The selection, arguments and sort order are ignored, so every query gets every row, and all
 * writes do nothing.
 */
package com.prisazo.spamcallblocker.callprotect.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import android.provider.CallLog.Calls
import org.robolectric.Robolectric

/** The device's call log for a test, served under the call-log authority, newest first. */
class TestCallLog : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection ?: COLUMNS).apply {
            // Index 4 is DATE. Each requested column is looked up in COLUMNS, and a column not
            // listed there gives index -1, which getOrNull turns into null.
            rows.sortedByDescending { it[4] as Long }.forEach { row -> addRow((projection ?: COLUMNS).map { row.getOrNull(COLUMNS.indexOf(it)) }) }
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val COLUMNS = arrayOf(Calls._ID, Calls.NUMBER, Calls.CACHED_NAME, Calls.CACHED_PHOTO_URI, Calls.DATE,
            Calls.DURATION, Calls.TYPE, Calls.PHONE_ACCOUNT_ID)
        /**
         * Held in the companion, so the rows are shared by every provider instance until the next
         * install clears them.
         */
        private val rows = mutableListOf<Array<Any?>>()

        /** Serves calls given as (number, Calls.TYPE), the first the newest, a minute apart, lasting [durations] s (else 42, a missed one 0). */
        fun install(vararg calls: Pair<String, Int>, durations: List<Int> = emptyList()) {
            rows.clear()
            val now = System.currentTimeMillis()
            calls.forEachIndexed { i, (number, type) ->
                rows.add(arrayOf(i + 1, number, "", "", now - i * 60_000L, durations.getOrElse(i) { if (type == Calls.MISSED_TYPE) 0 else 42 }, type, ""))
            }
            // Registered after the rows are filled.
            Robolectric.setupContentProvider(TestCallLog::class.java, CallLog.AUTHORITY)
        }
    }
}
