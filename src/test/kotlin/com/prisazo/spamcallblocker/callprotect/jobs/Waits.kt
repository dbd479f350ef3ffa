package com.prisazo.spamcallblocker.callprotect.jobs

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, where the app's background work reports back, until [get] gives an answer. */
fun <T> awaitMain(get: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(10)
    }
    fail("nothing came in time")
    throw AssertionError()
}
