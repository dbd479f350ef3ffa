/*
 * Copies a collection into a new ArrayList that callers can change without affecting the source.
 */
package com.prisazo.spamcallblocker.callprotect.commons.extensions

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
