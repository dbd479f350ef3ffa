/*
 * Builds and posts three high-priority full-screen alerts, for the missed-calls screen, a
 * miss-call reminder and a Christmas screen, all on one shared channel id. Each public method does
 * the same steps in order. On Oreo and later it registers the channel. It then wraps the target
 * activity in an immutable PendingIntent, builds the notification, and cancels and re-posts it
 * under its own fixed id. All posting goes through sendNotification, which drops the notification
 * without any report unless POST_NOTIFICATIONS is granted. The channel id and name are the same
 * strings DiwaliNotificationManager uses, so both objects write into one channel.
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
import com.prisazo.spamcallblocker.callprotect.commons.getNotificationManager
import com.prisazo.spamcallblocker.callprotect.commons.isOreoPlus
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.ChristmasWidgetActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.MissCallReminderActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.MissedCallsUnreadMsgLockScreenActivity

object AppNotificationManager {
    private const val MissedCallsMsgNotificationChannelDesc = "MissedCallsMsg WIDGET NOTIFICATION"
    private const val SaleNotificationChannelDesc = "SALE WIDGET NOTIFICATION"
    private const val XmasNotificationChannelDesc = "CHRISTMAS WIDGET NOTIFICATION"
    /**
     * Every method here registers a channel with this same id and name. Re-creating an existing
     * channel keeps its importance and only updates editable fields such as the description, so
     * the description left on the channel is the one from the most recent call.
     */
    private const val DefaultNotificationChannelId = "NOTIFICATION_CHANNEL_ID_20000"
    private const val DefaultNotificationChannelName = "LOCKSCREEN_WIDGET_NOTIFICATION"

    /**
     * These are fixed ids: posting again under one of them replaces the earlier notification with
     * that id. XmasNotificationId's value, 40_012, is also DiwaliNotificationManager's id, so a
     * post from either replaces the other.
     */
    private const val SaleWidgetNotificationId = 40_000
    private const val MissCallNotificationId = 40_011
    private const val XmasNotificationId = 40_012

    /**
     * Posts the missed-calls alert under SaleWidgetNotificationId and sets the channel description
     * to SaleNotificationChannelDesc. The full-screen intent opens
     * MissedCallsUnreadMsgLockScreenActivity.
     */
    fun sendMiscallLockscreenWidgetNotification(context: Context) {

        Log.d("LockScreenWidgetDataCheck","sendLockscreenWidgetNotification")

        if (isOreoPlus()) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                DefaultNotificationChannelId,
                DefaultNotificationChannelName,
                importance
            )
            channel.description = SaleNotificationChannelDesc
            context.getNotificationManager()
                .createNotificationChannel(channel)
        }


        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a Context that is
        // not an activity, which the plain Context parameter allows.
        val intent = Intent(context, MissedCallsUnreadMsgLockScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // The request code is 0 and there is no update flag. PendingIntents match on component and
        // flags, not extras, so a matching one the system already holds is returned unchanged.
        val fullScreenPendingIntent: PendingIntent? = PendingIntent.getActivity(context,0, intent, PendingIntent.FLAG_IMMUTABLE)

        // The full-screen intent and the call category let the system launch the activity directly
        // over the lock screen, not just show a heads-up, where full-screen intents are permitted.
        val notification = NotificationCompat.Builder(context, DefaultNotificationChannelId)
            .setSmallIcon(R.mipmap.app_icon_round)
            .setContentTitle("Whose call did you miss?")
            .setContentText("Tab to view information on missed phone calls or messages.")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .build()

        // Cancelling before notifying removes any earlier alert under this id, so the new one is
        // posted fresh and not as an update of the old one.
        cancelNotification(context, SaleWidgetNotificationId)
        sendNotification(context, SaleWidgetNotificationId, notification)
    }

    /**
     * Follows the same flow as the missed-calls alert, but opens MissCallReminderActivity and
     * posts under MissCallNotificationId.
     */
    fun sendMissCallReminderNotification(context: Context, phoneNumber: String) {

        if (isOreoPlus()) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                DefaultNotificationChannelId,
                DefaultNotificationChannelName,
                importance
            )
            channel.description = MissedCallsMsgNotificationChannelDesc
            context.getNotificationManager()
                .createNotificationChannel(channel)
        }


        val intent = Intent(context, MissCallReminderActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The number is passed through a shared field on MissCallReminderActivity, not through the
        // intent. It is set before the PendingIntent is made, and a second call before the screen
        // opens overwrites it.
        MissCallReminderActivity.phoneNumber = phoneNumber
        val fullScreenPendingIntent: PendingIntent? = PendingIntent.getActivity(context,0, intent, PendingIntent.FLAG_IMMUTABLE)


        Log.d("MissCallAlarmManager", "sendMissCallReminderNotification: building and sending notification")
        val notification = NotificationCompat.Builder(context, DefaultNotificationChannelId)
            .setSmallIcon(R.mipmap.app_icon_round)
            .setContentTitle("Miss Call Reminder")
            .setContentText("Tab to view information on missed phone call.")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .build()

        cancelNotification(context, MissCallNotificationId)
        sendNotification(context, MissCallNotificationId, notification)

    }
    /**
     * Christmas variant. REORDER_TO_FRONT brings an existing ChristmasWidgetActivity in the task
     * forward rather than starting another. Of the three alerts, only this one sets auto-cancel.
     */
    fun sendXmasEventNotification(context: Context) {

        if (isOreoPlus()) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                DefaultNotificationChannelId,
                DefaultNotificationChannelName,
                importance
            )
            channel.description = XmasNotificationChannelDesc
            context.getNotificationManager()
                .createNotificationChannel(channel)
        }

        val intent = Intent(context, ChristmasWidgetActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }

        val fullScreenPendingIntent: PendingIntent? = PendingIntent.getActivity(context,0, intent, PendingIntent.FLAG_IMMUTABLE)


        Log.d("dhdhhdhd", "sendMissCallReminderNotification: building and sending notification")
        val notification = NotificationCompat.Builder(context, DefaultNotificationChannelId)
            .setSmallIcon(R.mipmap.app_icon_round)
            .setContentTitle("Marry Christmas")
            .setContentText("Caller ID used Christmas magic to bring this surprise gift to life!")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setAutoCancel(true)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .build()

        cancelNotification(context, XmasNotificationId)
        sendNotification(context, XmasNotificationId, notification)
    }
    /**
     * This is the single posting point. Without POST_NOTIFICATIONS it returns without posting or
     * signalling, so callers cannot tell a dropped notification from a shown one.
     */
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

    /**
     * Cancelling an id with nothing posted has no effect, which is why callers cancel
     * unconditionally.
     */
    private fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(notificationId)
    }
}
