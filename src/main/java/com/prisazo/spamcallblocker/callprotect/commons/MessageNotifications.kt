/*
 * Posts the notification for a received SMS. On Oreo and later the channel is created first; then
 * a pending intent into SplashScreen carries the thread id, and the notification is posted under a
 * fixed tag with the thread's hash as its id.
 */
@file:JvmName("MessageNotifications")

package com.prisazo.spamcallblocker.callprotect.commons

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen

/**
 * Android keeps the user's channel settings under this id; a new id would make a new channel.
 */
private const val MESSAGES_CHANNEL_ID = "received_messages"

/**
 * Shows a received SMS; tapping it opens its thread through SplashScreen's MESSAGE route. One notification per thread (tagged
 * MESSAGE_NOTIFICATION_TAG, see updateUnreadCountBadge), replaced by the thread's next message.
 */
fun Context.showReceivedMessageNotification(address: String, body: String, threadId: Long, bitmap: Bitmap?) {
    val manager = getSystemService(NotificationManager::class.java) ?: return
    if (isOreoPlus()) {
        // Creating a channel that already exists keeps the user's settings for it, so this can run
        // on every message.
        manager.createNotificationChannel(
            NotificationChannel(MESSAGES_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        )
    }
    val intent = Intent(this, SplashScreen::class.java).apply {
        putExtra(Extra_SHOW_INTER_AD, true)
        putExtra(SplashScreen.IntentExtras.COME_FROM, SplashScreen.NotificationType.MESSAGE.name)
        putExtra(SplashScreen.IntentExtras.THREAD_ID, threadId)
        // NEW_TASK lets the activity start from a context that is not an activity; CLEAR_TOP
        // brings an open SplashScreen to the top instead of stacking another.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    // The request code is the thread id's hash (thread 7 gives 7), so each thread gets its own
    // pending intent, and FLAG_UPDATE_CURRENT replaces its extras with the newest ones. The system
    // requires a mutability flag from Android 12 on.
    val pendingIntent = PendingIntent.getActivity(
        this, threadId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notification = NotificationCompat.Builder(this, MESSAGES_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_message_filled)
        .setLargeIcon(bitmap)
        .setContentTitle(address)
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setContentIntent(pendingIntent)
        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setAutoCancel(true)
        .build()
    // The tag with the thread hash names the notification, so a new message in thread 7 replaces
    // thread 7's notification and leaves the other threads' notifications as they are.
    manager.notify(MESSAGE_NOTIFICATION_TAG, threadId.hashCode(), notification)
}
