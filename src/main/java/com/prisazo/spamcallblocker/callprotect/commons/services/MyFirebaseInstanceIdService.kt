/*
 * Shows a notification for each Firebase Cloud Messaging push received, and logs each new
 * registration token. Every message first ensures a high-importance channel with lights and
 * vibration. It then posts a notification with the message's title and body. Tapping it opens
 * SplashScreen in a fresh task, with an extra marking the launch as coming from a notification.
 * The notification id is fixed, so each new message replaces the one still shown.
 */
package com.prisazo.spamcallblocker.callprotect.commons.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseInstanceIdService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("token", "onNewToken: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not make a duplicate, so repeating this
        // call for each message adds no channels.
        createNotificationChannel(notificationManager, NOTIFICATION_CHANNEL_ID)
        val intent2 = Intent(this, SplashScreen::class.java)
        // Together with NEW_TASK, this clears any existing task before SplashScreen starts.
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent2.putExtra("fromNotificationService", true)
        // Above API 29 the PendingIntent is immutable. On older versions FLAG_UPDATE_CURRENT
        // replaces the extras of a pending intent already held for request code 1100.
        val pendingIntent = PendingIntent.getActivity(
            this, NOTIFICATION_REQUEST_CODE, intent2, if (Build.VERSION.SDK_INT > 29) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        Log.d("TAG", "onReceive: " + remoteMessage.notification)
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        // Title and body are null when the push carries no notification payload.
        builder.setContentTitle(remoteMessage.notification?.title)
        builder.setContentText(remoteMessage.notification?.body)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(R.drawable.ic_spam_call_app_icon_noti)

        builder.color = Color.RED
        // Id 1000 is constant, so a later message overwrites the earlier notification.
        notificationManager.notify(1000, builder.build())
    }

    private fun createNotificationChannel(
        notificationManager: NotificationManager,
        notificationChannelId: String
    ) {
        val notificationChannel = NotificationChannel(
            notificationChannelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = ""
        notificationChannel.enableLights(true)
        // Waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
        notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
        notificationChannel.enableVibration(true)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    companion object {
        private const val TAG = "MyFirebaseInstanceIdService"
        const val NOTIFICATION_REQUEST_CODE = 1100
        const val NOTIFICATION_CHANNEL_ID = "notification_channel_id"
    }
}
