/*
 * Listens for notifications being posted and removed across the device and only logs each event.
 * This class neither reads nor writes the two title and text fields.
 */
package com.prisazo.spamcallblocker.callprotect.commons.services

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

class MyNotificationService : NotificationListenerService()
{
    var notificationTitle = ""
    var notificationText = ""


    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        Log.d("NotificationService", "NotificationPostedCalled")
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        Log.d("NotificationService","$sbn")
        super.onNotificationRemoved(sbn)
    }
}
