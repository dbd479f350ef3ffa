package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.helpers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.ProfileViewsNotificationHelper

/**
 * Enqueued by the profile-views status-bar alarm. It asks the server who viewed the user's
 * profile; when there are more views than the stored count, the notification names the newest
 * viewer, and otherwise it shows the next text of its rotation. Without a registered user or an
 * answer from the server it shows the rotation text too.
 */
class FetchProfileViewsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        val config = context.baseConfig
        var newViewerName = ""
        if (config.userServerId > 0) {
            try {
                val views = ApiService().searchNumberApi.getUserProfileViews(config.userServerId).execute().body()?.data
                if (views != null) {
                    if (views.size > config.profileViewsCount && views.isNotEmpty()) {
                        val newest = views.first()
                        newViewerName = "${newest.firstName} ${newest.lastName}".trim()
                    }
                    config.profileViewsCount = views.size.toLong()
                }
            } catch (e: Exception) {
            }
        }
        ProfileViewsNotificationHelper(context).showProfileViewsStatusBarNotification(newViewerName)
        return Result.success()
    }
}
