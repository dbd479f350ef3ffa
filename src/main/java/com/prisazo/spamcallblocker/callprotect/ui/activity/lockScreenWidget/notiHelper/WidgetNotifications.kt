/*
 * Provides extension functions on NotificationManager that post and cancel one promotional
 * notification with a fixed id, plus small helpers for its sound and for dark-mode detection.
 * setupPushNotification maps a type number to a title, description and icon, and registers a
 * silent high-importance channel on Oreo and later. It then fills a collapsed and an expanded
 * custom layout with the same texts and theme colors and posts through the manager taken from the
 * context, not the receiver. cancelNotification removes only that id, while cancelNotifications
 * clears every notification the app is showing.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.graphics.toColorInt

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getNotificationManager
import com.prisazo.spamcallblocker.callprotect.commons.isOreoPlus
import com.prisazo.spamcallblocker.callprotect.commons.extensions.isUsingSystemDarkTheme
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen

/**
 * cancelAll clears all of the app's notifications on this manager, including ones not posted in
 * this file.
 */
fun NotificationManager.cancelNotifications() {
    cancelAll()
}

/**
 * Types 0, 1 and 2 pick their own strings and icons. Any other value still posts, with empty title
 * and description and the default round app icon.
 */
fun NotificationManager.setupPushNotification(context: Context, notificationType: Int) {
    val notificationManager = context.getNotificationManager()
    var notificationIcon = R.mipmap.app_icon_round
    val title : String
    val desc : String

    when(notificationType){
        0 -> {
            title = context.getString(R.string.type2_title)
            desc = context.getString(R.string.type2_body)
            notificationIcon = R.drawable.ic_noti_type2
        }

        1 -> {
            // An empty stored first name is replaced by "User" before it is formatted into the
            // title placeholder.
            title = String.format(context.getString(R.string.type1_title),if (context.baseConfig.userFirstName?.isEmpty() == true) "User" else "${context.baseConfig.userFirstName}")
            desc = String.format(context.getString(R.string.type1_body),"Jordan")
            notificationIcon = R.drawable.ic_noti_type1
        }

        2 -> {
            title = context.getString(R.string.type3_title)
            desc = context.getString(R.string.type3_body)
            notificationIcon = R.drawable.ic_noti_type3
        }

        else -> {
            title = ""
            desc = ""
        }
    }

    // Channels exist only from Oreo on. Because this channel's sound is null, the builder's
    // setSound below takes effect only on older versions, where no channel applies.
    if (isOreoPlus()) {
        val id = "widget_caller_id_high_priority"
        val name = "caller_id_widget_notification_channel_high_priority"
        val importance = NotificationManager.IMPORTANCE_HIGH

        NotificationChannel(id, name, importance).apply {
            setSound(null,null)
            notificationManager.createNotificationChannel(this)
        }
    }

    // Request code 0 with FLAG_IMMUTABLE. The same PendingIntent serves both the content tap and
    // the full-screen launch.
    val pIntentOpenApp = PendingIntent.getActivity(context, 0, Intent(context, SplashScreen::class.java), PendingIntent.FLAG_IMMUTABLE)


    val notificationLayoutCollapsed = RemoteViews(context.packageName, R.layout.new_notification).apply {
        setTextViewText(R.id.notification_caller_name,title)
        setTextViewText(R.id.notification_call_status,desc)

        // The thumbnail is set inside the same try, so an exception while resolving colors also
        // skips setting the icon.
        try {
            if (context.isUsingSystemDarkTheme()) {
                setTextColor(R.id.notification_caller_name, context.getColor(R.color.white))
                setTextColor(R.id.notification_call_status, context.getColor(R.color.white))

            } else {
                setTextColor(R.id.notification_caller_name,context.getColor(R.color.black))
                setTextColor(R.id.notification_call_status, "#CD222222".toColorInt())
            }

            this.setImageViewResource(R.id.notification_thumbnail,notificationIcon)

        } catch (_: Exception) {}
    }


    // Type 1 uses its own expanded layout. Both layouts must contain the ids set below, or
    // RemoteViews fails when the notification is inflated.
    val notificationLayoutExpanded = RemoteViews(context.packageName, if (notificationType == 1)R.layout.widget_noti_big_lyt_typ1 else R.layout.widget_noti_big_lyt).apply {
        setTextViewText(R.id.notification_caller_name,title)
        setTextViewText(R.id.notification_call_status,desc)

        try {
            if (context.isUsingSystemDarkTheme()) {
                setTextColor(R.id.notification_caller_name, context.getColor(R.color.white))
                setTextColor(R.id.notification_call_status, context.getColor(R.color.white))

            } else {
                setTextColor(R.id.notification_caller_name,context.getColor(R.color.black))
                setTextColor(R.id.notification_call_status, "#CD222222".toColorInt())
            }

            this.setImageViewResource(R.id.notification_thumbnail,notificationIcon)

        } catch (_: Exception) {}

    }


    // Auto-cancel is off, so tapping leaves the notification in place until cancelNotification or
    // cancelNotifications removes it.
    val builder =
        NotificationCompat
            .Builder(context, "widget_caller_id_high_priority")
            .setSmallIcon(R.mipmap.app_icon_round)
            .setContentIntent(pIntentOpenApp)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCustomContentView(notificationLayoutCollapsed)
            .setCustomBigContentView(notificationLayoutExpanded)
            .setAutoCancel(false)
            .setSound(getSoundUri(), AudioManager.STREAM_NOTIFICATION)
            .setChannelId("widget_caller_id_high_priority")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())


    // With the high-priority flag, the system may launch SplashScreen directly, for example while
    // the device is locked, instead of only showing a heads-up.
    builder.setFullScreenIntent(pIntentOpenApp, true)
    val notification = builder.build()
    // The fixed id makes a repeated call replace the shown notification, and it lets
    // cancelNotification target it.
    notificationManager.notify(IAP_NOTIFICATION_ID, notification)
}

/**
 * This constant is shared by notify and cancel, so changing it here keeps both in step.
 */
private const val IAP_NOTIFICATION_ID: Int = 2500000
fun NotificationManager.cancelNotification() {
    cancel(IAP_NOTIFICATION_ID)
}

/**
 * Resolves the user's default notification sound, which is used on pre-Oreo devices, where the
 * channel sound does not apply.
 */
private fun getSoundUri(): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)



/**
 * From Android 10, this reads the night-mode setting from UiModeManager, where an automatic
 * setting counts as not dark. Earlier versions read the night bits of the current resource
 * configuration.
 */
private fun isSystemInDarkMode(context: Context): Boolean {
    val isDarkMode: Boolean
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val uiManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        isDarkMode = uiManager.nightMode == UiModeManager.MODE_NIGHT_YES
    } else {
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        isDarkMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }
    return isDarkMode
}
