/*
 * Posts and removes a persistent, silent notification whose custom views offer a phone-number
 * search that opens SplashScreen. showPinnedNotification registers the channel and builds
 * collapsed and expanded RemoteViews layouts. It colours the expanded title to match the system
 * theme and posts under one fixed id. cancelPinnedNotification removes the notification using that
 * same id. The system NotificationManager is fetched once at construction and shared by every
 * method.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.graphics.toColorInt

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getNotificationManager
import com.prisazo.spamcallblocker.callprotect.commons.setCurrentLocale
import com.prisazo.spamcallblocker.callprotect.commons.extensions.isUsingSystemDarkTheme
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen

class PinnedNotificationManager(private val context: Context) {

    private val notificationManager: NotificationManager = context.getNotificationManager()

    private val PIN_NOTIFICATION_CHANNEL_ID = "Pin_daily_notification"
    private val DefaultNotificationChannelName = "Pin_Notification_Channel"

    /**
     * Showing and cancelling both use this id, so showing again replaces the existing pinned
     * notification.
     */
    private val NOTIFICATION_ID_PIN = 377


    fun showPinnedNotification() {
        createPinNotificationChannel()

        //Intent for search from noti
        val intent = Intent(context, SplashScreen::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("SEARCH_NUMBER_APP_NOTIFICATION", true)
        }

        val intentID = 62
        // Request code 62 separates this from other SplashScreen PendingIntents. There is no
        // FLAG_UPDATE_CURRENT, so a matching PendingIntent that already exists keeps its earlier
        // extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            intentID,
            intent,
            PendingIntent.FLAG_MUTABLE
        )

        val colorValue = "#2E7DF6"


        //Collapsed Layout
        var collapsedViewSearch: RemoteViews
        val iconValue = R.drawable.ic_spam_call_app_icon_noti

        val collapsedView =
            RemoteViews(
                context.packageName,
                R.layout.pinned_notification_collapsed
            )
        // This runs before the getString calls, so the layout texts resolve after setCurrentLocale
        // has applied.
        setCurrentLocale(context)
        collapsedView.setTextViewText(
            R.id.tv_search_txt,
            context.getString(R.string.find_whose_phone_number)
        )

        val isDarkMode = try {
            isUsingSystemDarkTheme(context)
        } catch (e: Exception) {
            false
        }
        // Built from pinned_notification_expanded and passed below as the big content view, while
        // collapsedView is the normal content view.
        collapsedViewSearch = RemoteViews(
            context.packageName,
            R.layout.pinned_notification_expanded
        )
        collapsedViewSearch.setTextViewText(
            R.id.tv_noti_title, context.getString(R.string.search_noti_title)
        )
        collapsedViewSearch.setTextViewText(
            R.id.tv_search_txt,
            context.getString(R.string.find_whose_phone_number)
        )
        // If the theme check throws, the title keeps the layout's own colour. Otherwise it is
        // white in the dark theme and dark grey in the light theme.
        try {
            if (isUsingSystemDarkTheme(context)) {
                collapsedViewSearch.setTextColor(
                    R.id.tv_noti_title,
                    context.getColor(R.color.white)
                )
            } else {
                collapsedViewSearch.setTextColor(R.id.tv_noti_title, "#444444".toColorInt())
            }

        } catch (_: Exception) {
        }


        // Create a notification
        val notification = NotificationCompat.Builder(context, PIN_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(iconValue)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsedView)
            .setCustomBigContentView(collapsedViewSearch)
            .setOngoing(true)
            .setColor(colorValue.toColorInt())
            .setSilent(true)
            .setSound(null)
            .setVibrate(null)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(pendingIntent, true)
            .build()

        // Show the notification
        notificationManager.notify(NOTIFICATION_ID_PIN, notification)
    }

    /**
     * IMPORTANCE_DEFAULT, combined with the builder's setSilent, null sound and null vibration,
     * keeps this ongoing notification from making a sound or vibrating. Re-creating the channel
     * later does not raise its importance.
     */
    private fun createPinNotificationChannel() {
        val channel = NotificationChannel(
            PIN_NOTIFICATION_CHANNEL_ID,
            DefaultNotificationChannelName,
            NotificationManager.IMPORTANCE_DEFAULT // Set the importance level
        ).apply {
            description = "SEARCH NUMBER NOTIFICATION"
        }

        notificationManager.createNotificationChannel(channel)
    }


    /**
     * Removes only the notification with NOTIFICATION_ID_PIN; the channel stays registered.
     */
    fun cancelPinnedNotification() {
        notificationManager.cancel(NOTIFICATION_ID_PIN)
    }
}
