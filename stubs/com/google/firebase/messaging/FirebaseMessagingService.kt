// Stand-in for Firebase Cloud Messaging's service base class and message (firebase-messaging, not served here).
// With no messaging service here no message or token ever arrives; the app overrides the two hooks.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}

class RemoteMessage(val notification: Notification?) {
    class Notification(val title: String?, val body: String?)
}
