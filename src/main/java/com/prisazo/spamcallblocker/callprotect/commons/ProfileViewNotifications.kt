package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.R

/** The (title, body) texts that the full-screen profile-views notification rotates through. */
fun Context.getLockScreenNotificationsList(): List<Pair<String, String>> =
    resources.getStringArray(R.array.lock_screen_notification_titles)
        .zip(resources.getStringArray(R.array.lock_screen_notification_bodies))

/** The (title, body) texts that the status bar profile-views notification rotates through. */
fun Context.getStatusBarNotificationsList(): List<Pair<String, String>> =
    resources.getStringArray(R.array.status_bar_notification_titles)
        .zip(resources.getStringArray(R.array.status_bar_notification_bodies))
