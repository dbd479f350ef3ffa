/*
 * Posts two kinds of profile-view notification, each rotating through its own list of title and
 * body pairs and storing the next position in baseConfig. The lock-screen variant uses id 111 and
 * a full-screen intent to ProfileViewsLockScreenWidgetActivity. The status-bar variant uses id
 * 112, opens SplashScreen when tapped, and can swap in a named visitor's text. Both cancel their
 * previous notification, register the shared channel, advance the rotation and reset the daily
 * clicked flag before building the custom views, so that state changes even when the permission
 * check later stops the post. Only a successful post logs an analytics event through
 * logFirebaseAnalyticsEvent.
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
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getNotificationManager
import com.prisazo.spamcallblocker.callprotect.commons.setCurrentLocale
import com.prisazo.spamcallblocker.callprotect.commons.getLockScreenNotificationsList
import com.prisazo.spamcallblocker.callprotect.commons.getStatusBarNotificationsList
import com.prisazo.spamcallblocker.callprotect.commons.extensions.isUsingSystemDarkTheme
import com.prisazo.spamcallblocker.callprotect.commons.extensions.setText
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.ProfileViewsLockScreenWidgetActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps no state of its own beyond the Context; the rotation indexes, the last-notification date
 * and the clicked flag all live in context.baseConfig.
 */
class ProfileViewsNotificationHelper(private val context: Context) {

    /**
     * Sends one analytics event named eventName with a bundle of three string parameters. They
     * default to empty strings, so callers that pass only a name, as both notification methods
     * here do, still send all three keys.
     */
    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = ""
    ) {
        val firebaseAnalytics = Firebase.analytics
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:$eventName")
        val bundle = Bundle().apply {
            putString("Event_key", eventKey)
            putString("Event_value", eventValue)
            putString("Description", description)
        }
        // Log the event
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Its full-screen intent lets the system launch the widget activity directly, when the
     * platform allows it, instead of waiting for a tap.
     */
    fun showProfileViewsLockScreenNotification() {
        // Cancelling before the permission check means that if permission is denied, the old
        // notification is gone and no new one replaces it.
        context.getNotificationManager().cancel(111)
        // Registers the channel before the builder refers to its id. Re-registering an existing id
        // on each call is accepted by the platform and only updates its name and description.
        createNotificationChannel(context)

        // Rotate through the notification texts, starting over once the list is exhausted
        var listIndex = context.baseConfig.notificationListIndex
        // The stored index is the one to use on the next call, and it can equal the list size.
        // With 3 entries, a stored 3 wraps round, entry 0 is shown and 1 is stored. With an empty
        // list the lookup below throws.
        if (listIndex >= getLockScreenNotificationsList(context).size) {
            Log.d("gdh6ddd", "onReceive: true")
            context.baseConfig.notificationListIndex = 1
            listIndex = 0
        } else {
            context.baseConfig.notificationListIndex += 1
        }

        val (title, body) = getLockScreenNotificationsList(context)[listIndex]

        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from outside an
        // activity context.
        val intent = Intent(context, ProfileViewsLockScreenWidgetActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Request code 0 with FLAG_IMMUTABLE, so the intent cannot be altered when it fires; the
        // status-bar method uses request code 65 and a different target.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )

        val lastNotificationDate = context.baseConfig.lastNotificationDate
        val today = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(Date())
        // Dates are compared as yyyy-MM-dd strings in the default locale. If the stored value is
        // from an earlier day, today's date is stored and the clicked flag is cleared. A second
        // call on the same day changes neither. The status-bar method shares this date, so
        // whichever of the two runs first on a day does the reset.
        if (lastNotificationDate != today) {
            context.baseConfig.lastNotificationDate = today

            context.baseConfig.isNotiProfileLockScreenClicked = false
        }

        // The collapsed layout serves as both the normal and the heads-up content below.
        val collapsedView = RemoteViews(
            context.packageName, R.layout.profile_lockscreen_notification_collapsed
        )

        collapsedView.setText(R.id.tv_message, title)
        collapsedView.setText(R.id.tv_msg_body, body)

        // White text on a dark system theme, dark greys on a light one. Any exception is
        // swallowed, and any colour call that did not complete leaves the colour set by the
        // layout.
        try {
            if (context.isUsingSystemDarkTheme()) {
                collapsedView.setTextColor(
                    R.id.tv_message, context.getColor(R.color.white)
                )
                collapsedView.setTextColor(
                    R.id.tv_msg_body, context.getColor(R.color.white)
                )
            } else {
                collapsedView.setTextColor(
                    R.id.tv_message, Color.parseColor("#222222")
                )
                collapsedView.setTextColor(
                    R.id.tv_msg_body, Color.parseColor("#444444")
                )
            }
        } catch (e: Exception) {
        }

        // The expanded layout gets the same title, body and colouring as the collapsed one.
        val expendView =
            RemoteViews(
                context.packageName, R.layout.profile_lockscreen_notification_expanded
            )
        expendView.setText(R.id.tv_message, title)
        expendView.setText(R.id.tv_msg_body, body)

        try {
            if (context.isUsingSystemDarkTheme()) {
                expendView.setTextColor(
                    R.id.tv_message, context.getColor(R.color.white)
                )
                expendView.setTextColor(
                    R.id.tv_msg_body, context.getColor(R.color.white)
                )
            } else {
                expendView.setTextColor(
                    R.id.tv_message, Color.parseColor("#222222")
                )
                expendView.setTextColor(
                    R.id.tv_msg_body, Color.parseColor("#444444")
                )
            }
        } catch (e: Exception) {
        }

        context.setCurrentLocale()

        // The channel id must match the one registered in createNotificationChannel. setCategory
        // is called twice, and the later call replaces the earlier, so CATEGORY_RECOMMENDATION is
        // posted. Auto-cancel removes the notification once it is tapped.
        val builder = NotificationCompat.Builder(context, "CHANNEL_ID")
            .setSmallIcon(R.drawable.ic_spam_call_app_icon_noti)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setCustomContentView(collapsedView).setCustomBigContentView(expendView)
            .setCustomHeadsUpContentView(collapsedView).setColor(context.getResources().getColor(R.color.app_color))
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_RECOMMENDATION)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setFullScreenIntent(pendingIntent, true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        val notificationManager = NotificationManagerCompat.from(context)
        // Without POST_NOTIFICATIONS the method returns silently. The rotation index and the date
        // have already been updated by then, but nothing is posted and no event is logged.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Posts under the id cancelled at the start, so at most one notification of this kind is
        // visible.
        notificationManager.notify(111, builder.build())
        logFirebaseAnalyticsEvent(
            "noti_lock_who_viewed_view"
        )
    }

    /**
     * IMPORTANCE_HIGH lets notifications on this channel appear as heads-up.
     * createStatusBarNotificationChannel registers the same id with a different name and
     * description, so the one shared channel shows whichever text was registered last.
     */
    private fun createNotificationChannel(context: Context) {
        val name = "Profile View Notification"
        val descriptionText = "Notifications for profile views"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("CHANNEL_ID", name, importance).apply {
            description = descriptionText
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * A non-empty newViewerName replaces the rotating text with a visitor message. An empty name
     * keeps the list entry.
     */
    fun showProfileViewsStatusBarNotification(newViewerName: String = "") {
        context.getNotificationManager().cancel(112)
        createStatusBarNotificationChannel(context)

        // The boolean extra marks this launch as coming from the status-bar notification.
        // REORDER_TO_FRONT brings an existing instance of the activity to the front of its task
        // instead of starting another one.
        val intent = Intent(context, SplashScreen::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("PROFILEVIEW__STATUSBAR_NOTIFICATION", true)

        }

        // Request code 65 and FLAG_MUTABLE, unlike the lock-screen intent's 0 and FLAG_IMMUTABLE.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, 65, intent, PendingIntent.FLAG_MUTABLE
        )

        val lastNotificationDate = context.baseConfig.lastNotificationDate
        val today = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(Date())
        // The same daily reset as the lock-screen method, using the same stored date and flag.
        if (lastNotificationDate != today) {
            context.baseConfig.lastNotificationDate = today

            context.baseConfig.isNotiProfileLockScreenClicked = false
        }

        // Rotate through the notification texts, starting over once the list is exhausted
        var listIndex = context.baseConfig.notificationStatusBarListIndex
        // Keeps its own stored index under the same wrap-round rule, so the two lists advance
        // independently. With 2 entries and a stored 2, entry 0 is shown and 1 is stored.
        if (listIndex >= getStatusBarNotificationsList(context).size) {
            context.baseConfig.notificationStatusBarListIndex = 1
            listIndex = 0
        } else {
            context.baseConfig.notificationStatusBarListIndex += 1
        }

        // Declared var so the visitor override below can replace the pair. The rotation has
        // already advanced even when that happens.
        var (title, body) = getStatusBarNotificationsList(context)[listIndex]


        if (newViewerName.isNotEmpty()){
            title = context.getString(R.string.you_have_visitor)
            // The title comes from a string resource, while the body is built as a fixed English
            // sentence around the name.
            body = "$newViewerName viewed your profile"
        }

        val collapsedView = RemoteViews(
            context.packageName, R.layout.profile_statusbar_notification_collapsed
        )
        collapsedView.setText(R.id.tv_message, title)
        collapsedView.setText(R.id.tv_msg_body, body)

        try {
            if (context.isUsingSystemDarkTheme()) {
                collapsedView.setTextColor(
                    R.id.tv_message, context.getColor(R.color.white)
                )
                collapsedView.setTextColor(
                    R.id.tv_msg_body, context.getColor(R.color.white)
                )
            } else {
                collapsedView.setTextColor(
                    R.id.tv_message, Color.parseColor("#222222")
                )
                collapsedView.setTextColor(
                    R.id.tv_msg_body, Color.parseColor("#444444")
                )
            }
        } catch (e: Exception) {
        }
        // The bitmap is shown only as the expanded view's thumbnail; the collapsed view has none.
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_profile_view_uk)

        val expendView =
            RemoteViews(
                context.packageName, R.layout.profile_statusbar_notification_expanded
            )
        expendView.setText(R.id.tv_message, title)
        expendView.setText(R.id.tv_msg_body, body)
        expendView.setImageViewBitmap( R.id.notification_thumbnail, largeIcon)

        try {
            if (context.isUsingSystemDarkTheme()) {
                expendView.setTextColor(
                    R.id.tv_message, context.getColor(R.color.white)
                )
                expendView.setTextColor(
                    R.id.tv_msg_body, context.getColor(R.color.white)
                )
            } else {
                expendView.setTextColor(
                    R.id.tv_message, Color.parseColor("#222222")
                )
                expendView.setTextColor(
                    R.id.tv_msg_body, Color.parseColor("#444444")
                )
            }
        } catch (e: Exception) {
        }

        context.setCurrentLocale()

        // Differs from the lock-screen builder only in using setContentIntent instead of a
        // full-screen intent, so SplashScreen opens only when the notification is tapped.
        val builder = NotificationCompat.Builder(context, "CHANNEL_ID")
            .setSmallIcon(R.drawable.ic_spam_call_app_icon_noti)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setCustomContentView(collapsedView).setCustomBigContentView(expendView)
            .setCustomHeadsUpContentView(collapsedView).setColor(context.getResources().getColor(R.color.app_color))
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_RECOMMENDATION)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        val notificationManager = NotificationManagerCompat.from(context)
        // As in the lock-screen method, a missing permission returns without posting or logging,
        // after the rotation and date state has already changed.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        Log.d("78bhygt", "showNotification: ")
        // Id 112 differs from the lock-screen id 111, so both notifications can be visible at the
        // same time.
        notificationManager.notify(112, builder.build())
        logFirebaseAnalyticsEvent(
            "noti_status_who_viewed_view"
        )
    }


    /**
     * Registers the same CHANNEL_ID as createNotificationChannel with only the name and
     * description changed. Calling this one last leaves its text as what the system shows for the
     * shared channel.
     */
    private fun createStatusBarNotificationChannel(context: Context) {
        val name = "Profile Views Notification"
        val descriptionText = "Notifications for profile views Status bar"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("CHANNEL_ID", name, importance).apply {
            description = descriptionText
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

}
