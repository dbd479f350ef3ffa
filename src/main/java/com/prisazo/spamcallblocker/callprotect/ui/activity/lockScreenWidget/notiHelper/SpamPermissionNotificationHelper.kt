/*
 * Builds and posts one high-priority custom notification that leads to SplashScreen, then logs an
 * analytics event for it. showNotification registers the channel and prepares the tap intent. It
 * then picks one variant number from 0 to 4 and derives the title, body, small icon, accent color
 * and thumbnail from that single number, so they always match. The same texts and thumbnail fill a
 * collapsed and an expanded RemoteViews layout, colored for the current dark or light theme. When
 * notification permission is not granted, nothing is posted and no event is logged.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.setCurrentLocale
import com.prisazo.spamcallblocker.callprotect.commons.extensions.isUsingSystemDarkTheme
import com.prisazo.spamcallblocker.callprotect.commons.extensions.setText
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import kotlin.random.Random

/**
 * The constructor's context is used for resources, the system notification service and the badge
 * drawing in getInfoIcon.
 */
class SpamPermissionNotificationHelper(private val context: Context) {
    private val DefaultNotificationChannelId = "NOTIFICATION_CHANNEL_ID_20001"
    private val DefaultNotificationChannelName = "SPAM_CALL_NOTIFICATION"
    private val MissedCallsMsgNotificationChannelDesc = "SPAM CALL NOTIFICATION"
    /**
     * A fixed id means each new post from this helper replaces the one already showing instead of
     * stacking beside it.
     */
    private val MissCallNotificationId = 40013

    /**
     * Passing true always gives variant 4. Passing false picks one of variants 0 to 3 at random.
     */
    fun showNotification(showingFirstNotification: Boolean) {
        val context = context

        // Creating a channel whose id already exists does not duplicate it, so calling this on
        // every show is harmless.
        createSpamPermissionNotificationChannels(context)

        val intent = Intent(context, SplashScreen::class.java)
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        // The boolean extra travels with the launch, so the opened activity can tell that the tap
        // came from this notification.
        intent.putExtra("SET_SPAM_APP_NOTIFICATION", true)
        // Request code 60 with FLAG_IMMUTABLE gives a fixed, unmodifiable PendingIntent, and a
        // later call with the same intent reuses it.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                60,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )


        // The locale is applied before any getString call below, so every text resolves in the
        // selected language.
        context.setCurrentLocale()

        /*
        * Here is random notification view type and content will select according to random index
        * */

        val sRandomIndex = Random.nextInt(0,4)


        /* 0 = turn on spam call blocking && app icon
        *  1 = 9 spam calls detected && info (9+) icon
        *  2 = 10 spam calls detected && app icon
        *  3 = protect yourself from spam calls && app icon
        *  4 = immediate notification
        * */

        val sShowingNotiType = if (showingFirstNotification)4 else sRandomIndex

        // Random.nextInt(0,4) excludes its upper bound and yields 0 to 3, so variant 4 appears
        // only through the first-notification flag. For example, false with a random 2 shows the
        // "10 spam calls" title and the block prompt.
        val sTitle =
            when (sShowingNotiType) {
                0 -> context.getString(R.string.turn_on_spam_call_blocking)
                1 -> context.getString(R.string.detected_9_spam_calls_that_have_interacted_with_you)
                2 -> context.getString(R.string.detected_10_spam_calls_that_have_interacted_with_you)
                3 -> context.getString(R.string.protect_yourself_from_spam_calls)
                else -> {
                    context.getString(R.string.over_10_spam_calls_have_reached_you)
                }
            }

        // Variants 1, 2 and 4 share the same block prompt. Only 0 and 3 have their own body text.
        val sMsgBody =
            when (sShowingNotiType) {
                0 -> context.getString(R.string.tap_to_activate)
                1 ->  context.getString(R.string.tab_to_block)
                2 -> context.getString(R.string.tab_to_block)
                3 -> context.getString(R.string.tap_to_learn_more)
                else -> {
                    context.getString(R.string.tab_to_block)
                }
            }

        // Variants 1 and 4 use the spam icon. The others use the app icon, matching the thumbnail
        // choice below.
        val smallIconRes = when (sShowingNotiType) {
            0 -> R.drawable.ic_spam_call_app_icon_noti
            1 ->  R.drawable.ic_spam_call_noti
            2 -> R.drawable.ic_spam_call_app_icon_noti
            3 -> R.drawable.ic_spam_call_app_icon_noti
            else -> {
                R.drawable.ic_spam_call_noti
            }
        }

        // Variants 1 and 4 get the same color string that getInfoIcon paints its circle with, so
        // the accent matches the badge.
        val notiColor = when (sShowingNotiType) {
            0 -> Color.parseColor("#2E7DF6")
            1 ->  Color.parseColor("#EF3B3B")
            2 -> Color.parseColor("#2E7DF6")
            3 -> Color.parseColor("#2E7DF6")
            else -> {
                Color.parseColor("#EF3B3B")
            }
        }

        // The type is nullable because BitmapFactory.decodeResource returns null for a resource it
        // cannot decode into a bitmap. Variants 1 and 4 draw a "9+" badge instead.
        val lImg: Bitmap? = when (sShowingNotiType) {
                0 -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_spam_call_large_img)
                1 -> getInfoIcon("9+")
                2 -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_spam_call_large_img)
                3 -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_spam_call_large_img)
                else -> {
                    getInfoIcon("9+")
                }
            }

        val setSpamAppNotificationCollapsed = RemoteViews(context.packageName, R.layout.set_spam_app_notification_collapsed)

        setSpamAppNotificationCollapsed.setText(R.id.tv_message, sTitle)
        setSpamAppNotificationCollapsed.setText(R.id.tv_msg_body, sMsgBody)
        setSpamAppNotificationCollapsed.setImageViewBitmap(R.id.notification_thumbnail, lImg)


        // A failure while resolving colors is swallowed, which leaves the text colors defined in
        // the layout.
        try {
            if (context.isUsingSystemDarkTheme()) {
                setSpamAppNotificationCollapsed.setTextColor(R.id.tv_message, context.getColor(R.color.white))
                setSpamAppNotificationCollapsed.setTextColor(R.id.tv_msg_body, context.getColor(R.color.white))
            } else {
                setSpamAppNotificationCollapsed.setTextColor(R.id.tv_message, context.getColor(R.color.txt_black))
                setSpamAppNotificationCollapsed.setTextColor(R.id.tv_msg_body, context.getColor(R.color.app_color))
            }
        } catch (_: Exception) {
        }


        // The expanded view repeats the collapsed setup, so changes to texts or colors must be
        // made in both places.
        val setSpamAppNotificationExpanded = RemoteViews(context.packageName, R.layout.set_spam_app_notification_expanded)

        setSpamAppNotificationExpanded.setText(R.id.tv_message, sTitle)
        setSpamAppNotificationExpanded.setText(R.id.tv_msg_body, sMsgBody)
        setSpamAppNotificationExpanded.setImageViewBitmap(R.id.notification_thumbnail, lImg)


        try {
            if (context.isUsingSystemDarkTheme()) {
                setSpamAppNotificationExpanded.setTextColor(R.id.tv_message, context.getColor(R.color.white))
                setSpamAppNotificationExpanded.setTextColor(R.id.tv_msg_body, context.getColor(R.color.white))
            } else {
                setSpamAppNotificationExpanded.setTextColor(R.id.tv_message, context.getColor(R.color.txt_black))
                setSpamAppNotificationExpanded.setTextColor(R.id.tv_msg_body, context.getColor(R.color.app_color))
            }
        } catch (_: Exception) {
        }


        // setCategory is called twice, and the later RECOMMENDATION value is the one built. The
        // collapsed view doubles as the heads-up view, and auto-cancel removes the notification
        // when tapped.
        val builder =
            NotificationCompat.Builder(
                context,
                DefaultNotificationChannelId
            )
                .setSmallIcon(smallIconRes)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setCustomContentView(setSpamAppNotificationCollapsed)
                .setCustomBigContentView(setSpamAppNotificationExpanded)
                .setCustomHeadsUpContentView(setSpamAppNotificationCollapsed)
                .setColor(notiColor)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.DecoratedCustomViewStyle()
                )

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // The permission check comes after the builder is prepared. A denial returns early, so
        // neither notify nor the analytics event runs.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        Log.d("78bhygt", "showNotification: ")
        // The fixed id replaces any earlier notification from this helper rather than adding a
        // second one.
        notificationManagerCompat.notify(MissCallNotificationId, builder.build())
        logFirebaseAnalyticsEvent("User view Noti active spam call")


    }

    /**
     * The defaults are empty strings, so every event carries all three parameter keys, left empty
     * when the caller gives no values.
     */
    fun logFirebaseAnalyticsEvent(eventName: String, eventKey: String = "", eventValue: String = "", description: String = "") {
        val firebaseAnalytics = Firebase.analytics
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:"+eventName  )

        firebaseAnalytics.logEvent(eventName) {
            param("Event_key", eventKey)
            param("Event_value", eventValue)
            param("Description", description)
        }
    }

    /**
     * High importance lets notifications on this channel appear as heads-up. The description
     * string is what the system settings screen shows for the channel.
     */
    private fun createSpamPermissionNotificationChannels(context: Context) {
        val name = DefaultNotificationChannelName
        val description = MissedCallsMsgNotificationChannelDesc
        val importance = NotificationManager.IMPORTANCE_HIGH

        val mChannelID = DefaultNotificationChannelId

        val channel = NotificationChannel(mChannelID, name, importance).apply {
            this.description = description
        }

        // Add the channel
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

    }
    /**
     * Draws a square bitmap, sized by the normal_icon_size dimension, holding a filled circle with
     * centered white text. With a 48 px size, the circle has radius 24 at (24,24) and the text
     * size is 48/2.65 ≈ 18.1 px.
     */
    private fun getInfoIcon(letterTxt: String): Bitmap {
        val iconSize = context.resources.getDimension(R.dimen.normal_icon_size).toInt()
        val output = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val defaUlFontView = TextView(context).apply {
            layout(0, 0, iconSize, iconSize)
        }
        val circlePaint = Paint().apply {
            color = Color.parseColor("#EF3B3B")
            isAntiAlias = true
        }

        val iconSizeF = iconSize.toFloat()
        val textPaint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = iconSizeF / 2.65f
            style = Paint.Style.FILL
        }

        canvas.drawCircle(iconSizeF / 2f, iconSizeF / 2f, iconSizeF / 2f, circlePaint)
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // from the center, putting the glyphs' visual middle on the circle's middle.
        canvas.drawText(letterTxt, canvas.width / 2f, canvas.height / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        // The TextView is laid out to the icon bounds and drawn last over the badge. No text is
        // set on it here.
        defaUlFontView.draw(canvas)
        return output
    }
}
