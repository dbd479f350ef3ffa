/*
 * Shows a dismissable notification that reopens SplashScreen with a marker extra, then records an
 * analytics event. showHideAppNotification clears the previous notification, registers its own
 * high-importance channel and picks one of two titles. It posts only when POST_NOTIFICATIONS is
 * granted, and the analytics event is logged only when notify is reached. The helper keeps the
 * Context it was built with and uses it for every call.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.setCurrentLocale
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import kotlin.random.Random

class HideAppNotificationHelper(private val context: Context) {

    /**
     * This channel id is separate from the widget alerts' channel, so user settings on one channel
     * do not affect the other.
     */
    private val DefaultNotificationChannelId = "NOTIFICATION_CHANNEL_ID_20002"
    private val DefaultNotificationChannelName = "HIDE_APP_NOTIFICATION"
    private val hideAppNotificationChannelDesc = "HIDE APP NOTIFICATION"
    private val hideAppNotificationId = 40014

    fun showHideAppNotification() {
        // Removing the old notification first makes each call post a fresh one instead of updating
        // the existing one.
        dismissNotification()

        createHideAppNotificationChannels(context)



        val intent = Intent(context, SplashScreen::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // Marks launches of SplashScreen that came from this notification.
            putExtra("CLICKED_HIDE_APP_NOTIFICATION", true)
        }

        val intentID = 61
        // Request code 61 keeps this PendingIntent apart from other PendingIntents aimed at
        // SplashScreen. FLAG_UPDATE_CURRENT replaces an existing one's extras with this intent's
        // extras.
        val pendingIntent = PendingIntent.getActivity(context, intentID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // This runs before any getString call, so the title and text resolve after
        // setCurrentLocale has applied.
        setCurrentLocale(context)
        // Random.nextInt(1, 3) excludes its upper bound and yields 1 or 2. A 1 picks hide_title2;
        // a 2 falls to else and gives hide_title1.
        val title = when (Random.nextInt(1, 3)) {
            0 -> context.getString(R.string.hide_title1)
            1 -> context.getString(R.string.hide_title2)
            else -> context.getString(R.string.hide_title1)
        }

        val description = context.getString(R.string.click_to_see_more)
        // setCategory is called twice and the builder keeps the last value,
        // CATEGORY_RECOMMENDATION. Auto-cancel removes the notification when its content intent is
        // tapped.
        val builder = NotificationCompat.Builder(context, DefaultNotificationChannelId)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setColor(context.resources.getColor(R.color.app_color))
            .setSmallIcon(R.drawable.ic_spam_call_app_icon_noti)
            .setContentTitle(title)
            .setContentText(description)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)


        val notificationManager = NotificationManagerCompat.from(context)
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returning here also skips the analytics event below.
            return
        }
        Log.d("78bhygt", "showNotification: ")
        notificationManager.notify(hideAppNotificationId, builder.build())

        logFirebaseAnalyticsEvent("User view noti hide app")

    }

    private fun dismissNotification() {

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(hideAppNotificationId)
    }
    /**
     * Logs eventName with a bundle that always contains all three keys, whether the caller passes
     * values or leaves the defaults.
     */
    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = ""
    ) {
        val firebaseInstance = Firebase.analytics
        val bundle = Bundle()
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:$eventName")
        bundle.putString("Event_key", eventKey)
        bundle.putString("Event_value", eventValue)
        bundle.putString("Description", description)
        firebaseInstance.logEvent(eventName, bundle)
    }
    /**
     * NotificationChannel is used with no version check, so this must run on API 26 or later.
     * Re-registering an existing id only updates its editable fields.
     */
    private fun createHideAppNotificationChannels(context: Context) {
        val notificationChannelName = DefaultNotificationChannelName
        val notificationChannelDesc = hideAppNotificationChannelDesc
        val notificationChannelId = DefaultNotificationChannelId

        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(
            notificationChannelId,
            notificationChannelName,
            importance
        )
        channel.description = notificationChannelDesc
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
