/*
 * A fake contacts provider for tests. install fills a shared list of phone rows and registers the
 * provider under ContactsContract.AUTHORITY. query narrows the rows by a phone_lookup number and
 * by any selection that names STARRED, and ignores everything else in the request. All writes do
 * nothing.
 */
package com.prisazo.spamcallblocker.callprotect.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import org.robolectric.Robolectric

/** The device's contacts for a test: phone rows served under the contacts authority. */
class TestContacts : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: COLUMNS
        // For a phone_lookup URI the number is the last path segment, for example +12025550143.
        val lookup = if (uri.pathSegments.firstOrNull() == "phone_lookup") uri.lastPathSegment else null
        // Any selection that mentions STARRED keeps only starred rows, whatever else it says; args
        // are never read.
        val starredOnly = selection?.contains(Phone.STARRED) == true
        return MatrixCursor(columns).apply {
            // Index 4 is NUMBER and index 9 is STARRED. compare matches loosely, so a stored "+1
            // 202 555 0143" is found by "+12025550143".
            rows.filter { (lookup == null || PhoneNumberUtils.compare(it[4] as String, lookup)) && (!starredOnly || it[9] == 1) }
                .forEach { row -> addRow(columns.map { c -> row.getOrNull(COLUMNS.indexOf(c)) }) }
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val COLUMNS = arrayOf(Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.PHOTO_URI, Phone.NUMBER,
            Phone.NORMALIZED_NUMBER, Phone.TYPE, Phone.LABEL, Phone.IS_PRIMARY, Phone.STARRED)
        private val rows = mutableListOf<Array<Any?>>()

        /** Serves the contacts [names] with [numbers] (pairs), the first [starred] of them starred. */
        fun install(vararg contacts: Pair<String, String>, starred: Int = 0) {
            // Clears first, so install() with no pairs leaves an empty contact table.
            rows.clear()
            contacts.forEachIndexed { i, (name, number) ->
                rows.add(arrayOf(i + 1, i + 1, name, "", number, number.filter { it.isDigit() || it == '+' },
                    Phone.TYPE_MOBILE, "", 1, if (i < starred) 1 else 0))
            }
            Robolectric.setupContentProvider(TestContacts::class.java, ContactsContract.AUTHORITY)
        }
    }
}
