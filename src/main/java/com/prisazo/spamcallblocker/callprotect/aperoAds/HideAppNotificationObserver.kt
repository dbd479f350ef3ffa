package com.prisazo.spamcallblocker.callprotect.aperoAds

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.HideAppNotificationHelper

/**
 * Watches the whole app (ProcessLifecycleOwner): when the user leaves it, posts the hide-app
 * notification if remote config allows it, unless the app itself sent the user out (it then
 * cleared showHideAppNotification first); coming back arms it again.
 */
class HideAppNotificationObserver(private val context: Context) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        showHideAppNotification = true
    }

    override fun onStop(owner: LifecycleOwner) {
        if (showHideAppNotification && context.baseConfig.notiHideAppRemoteValue) {
            HideAppNotificationHelper(context).showHideAppNotification()
        }
    }
}
