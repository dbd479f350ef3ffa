/*
 * Posts a single high-priority full-screen Diwali alert that opens DiwaliReminderActivity.
 * sendDiwaliReminderNotification registers the channel, builds the notification and hands it to
 * sendNotification, which posts only when POST_NOTIFICATIONS is granted. The channel id and name
 * match AppNotificationManager's, so the channel's description is whichever object registered it
 * last. The notification id 40_012 is also the Christmas alert's id.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.DiwaliReminderActivity

object DiwaliNotificationManager {
    private const val DiwaliNotificationChannelDesc = "DIWALI WIDGET NOTIFICATION"
    private const val DefaultNotificationChannelId = "NOTIFICATION_CHANNEL_ID_20000"
    private const val DefaultNotificationChannelName = "LOCKSCREEN_WIDGET_NOTIFICATION"

    private const val DiwaliNotificationId = 40_012



    /**
     * The channel is registered with no version check. NotificationChannel exists only from API
     * 26, so this must run on API 26 or later.
     */
    private fun createNotificationChannels(context: Context) {

        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(
            DefaultNotificationChannelId,
            DefaultNotificationChannelName,
            importance
        )
        channel.description = DiwaliNotificationChannelDesc
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
    fun sendDiwaliReminderNotification(context: Context) {

        // On API 26 and later a notification whose channel does not exist is not shown, so the
        // channel is registered before building.
        createNotificationChannels(context)

        val intent = Intent(context, DiwaliReminderActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

        }
        // Request code 0 matches the other full-screen intents, but the target component differs,
        // so this PendingIntent stays distinct from theirs.
        val fullScreenPendingIntent: PendingIntent? = PendingIntent.getActivity(context,0, intent, PendingIntent.FLAG_IMMUTABLE)


        Log.d("hdjh777dd", "sendDiwaliReminderNotification: building and sending notification")
        val builder = NotificationCompat.Builder(context, DefaultNotificationChannelId)
            .setSmallIcon(R.mipmap.app_icon_round)
            .setContentTitle("Happy Diwali !")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fullScreenPendingIntent, true)


        // Unlike the alerts in AppNotificationManager, nothing is cancelled first. This post
        // therefore updates any notification already under id 40_012, including a Christmas alert.
        val notification = builder.build()
        sendNotification(context, DiwaliNotificationId, notification)
    }
    private fun sendNotification(context: Context, notificationId: Int, notification: Notification) {
        val notificationManager = NotificationManagerCompat.from(context)

        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Nothing is posted without the notification permission
            return
        }
        notificationManager.notify(notificationId, notification)
    }

    private fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(notificationId)
    }
}
