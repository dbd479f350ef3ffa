package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.AppAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.ProfileViewsAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.SpamPermissionAlarmManager

/**
 * Alarms do not survive a reboot. This receiver is disabled until the app schedules its first
 * alarm, and on boot it sets again each alarm that was scheduled, at the time stored for it.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val config = context.getBaseConfig()

        if (config.isLockedWidgetSet && config.previousTimeLockedWidget > 0) {
            AppAlarmManager.reScheduleUnreadMsgMisCallWidget(context, config.previousTimeLockedWidget)
        }
        if (config.diwaliWorkStarted && !config.isThemeRewarded && config.previousTimeDiwaliWidget > 0) {
            AppAlarmManager.reScheduleDiwaliWidget(context, config.previousTimeDiwaliWidget)
        }
        if (config.isPushNotificationSet && config.pushNotificationCount < 3 && config.pushNotificationAlarmTime > 0) {
            AppAlarmManager.reSchedulePushNotificationReminder(context, config.pushNotificationAlarmTime)
        }
        if (config.christmasNotiStarted && config.previousTimeXmasWidget > 0) {
            AppAlarmManager.reScheduleXmasWidget(context, config.previousTimeXmasWidget)
        }
        if (config.isProfileNotiScheduled && config.previousTimeProfileViewNoti > 0) {
            ProfileViewsAlarmManager.reScheduleProfileViewLockScreenNotification(context, config.previousTimeProfileViewNoti)
        }
        if (config.isProfileStatusBarNotiScheduled && config.previousTimeProfileViewStatusBarNoti > 0) {
            ProfileViewsAlarmManager.reScheduleProfileViewStatusBarNotification(context, config.previousTimeProfileViewStatusBarNoti)
        }
        if (config.spamNotiWorkStarted && config.previousTimeSpamNoti > 0) {
            SpamPermissionAlarmManager.reScheduleAlarmPermission(context, config.previousTimeSpamNoti)
        }
    }
}
