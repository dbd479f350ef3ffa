/*
 * Reads cursor columns by name, and each lookup throws IllegalArgumentException for an unknown
 * column. getStringValue turns SQL NULL into "", while getStringValueOrNull keeps it as null.
 */
package com.prisazo.spamcallblocker.callprotect.commons.extensions

import android.database.Cursor

fun Cursor.getStringValue(key: String): String = getString(getColumnIndexOrThrow(key)) ?: ""

fun Cursor.getStringValueOrNull(key: String): String? =
    if (isNull(getColumnIndexOrThrow(key))) null else getString(getColumnIndexOrThrow(key))

fun Cursor.getIntValue(key: String) = getInt(getColumnIndexOrThrow(key))

fun Cursor.getLongValue(key: String) = getLong(getColumnIndexOrThrow(key))
