package com.prisazo.spamcallblocker.callprotect.commons.extensions

/** The string repeated the given number of times. */
fun String.times(count: Int): String = repeat(count)
