package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.RecentsHelper
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.getMiscalls
import com.prisazo.spamcallblocker.callprotect.commons.conversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.AppNotificationManager

/**
 * Enqueued by the lock-screen widget alarm. It looks for the last day's missed calls and the
 * unread conversations, and only when there is one of either posts the full-screen notification
 * that opens the lock-screen summary.
 */
class FetchContactsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        val missedCalls = getLastMissedCalls(context)
        val unreadConversations = try {
            context.conversationsDB.getUnreadConversations()
        } catch (e: Exception) {
            emptyList()
        }
        if (missedCalls.isNotEmpty() || unreadConversations.isNotEmpty()) {
            AppNotificationManager.sendMiscallLockscreenWidgetNotification(context)
        }
        return Result.success()
    }
}

/** The last day's missed calls, or none without the call-log permission. */
fun getLastMissedCalls(context: Context): ArrayList<RecentModel> {
    val missedCalls = ArrayList<RecentModel>()
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
        return missedCalls
    }
    getMiscalls(RecentsHelper(context), ArrayList(), false) {
        missedCalls.addAll(it)
    }
    return missedCalls
}
