// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): sends nothing, and
// records each event it is given (name and parameters) in the order they were logged.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {
    private val events = mutableListOf<Pair<String, Bundle?>>()

    /** The events logged so far, oldest first. */
    val loggedEvents: List<Pair<String, Bundle?>>
        get() = synchronized(events) { events.toList() }

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
