/*
 * Handles alarm broadcasts by reading an integer request code from the intent and running one
 * reminder branch per code. Most branches check a flag in the base config, and sometimes whether
 * the app is in the foreground, before showing a notification or queuing a WorkManager job. Most
 * branches then schedule the next alarm through one of the alarm-manager objects, so each reminder
 * keeps itself going. The branches that reschedule also re-enable BootReceiver as an enabled
 * component, without killing the app.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getNotificationManager
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultSpamApp
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.AppAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.ProfileViewsAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.SpamPermissionAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.helpers.FetchContactsWorker
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.helpers.FetchProfileViewsWorker
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.AppNotificationManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.DiwaliNotificationManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.ProfileViewsNotificationHelper
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.SpamPermissionNotificationHelper
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.setupPushNotification

class AlarmReceiver : BroadcastReceiver() {

    /**
     * Runs on the main thread, so the slower fetches are handed to WorkManager workers instead of
     * being done here.
     */
    override fun onReceive(context: Context, intent: Intent) {

        // A missing extra yields -1, which matches no branch, so such a broadcast does nothing
        // beyond the log line.
        val requestCode = intent.getIntExtra("request_code_unique_identifier", -1)
        val phoneNumber = intent.getStringExtra("phone_number_unique_identifier")

        Log.d("AppAlarmManager", "requestCode:$requestCode")
        when (requestCode) {
            // unread message / missed call widget reminder
            30 -> {

                // The contacts fetch depends on the widget setting, but the next alarm below is
                // scheduled either way, so turning the setting back on later takes effect at the
                // next firing.
                if (context.getBaseConfig().showLockScreenWidget) {
                    Log.e("AppAlarmManager", "showLockScreenWidget completed")
                    val syncWorkRequest = OneTimeWorkRequestBuilder<FetchContactsWorker>().build()
                    WorkManager.getInstance(context).enqueue(syncWorkRequest)
                }
                Log.d("AppAlarmManager", "set next sale alarm")
                AppAlarmManager.scheduleUnreadMsgMisCallWidget(context, false)
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, BootReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }

            // new year push reminder
            35 -> {
                Log.e("AppAlarmManager", "show new year popup")
                if (context.getBaseConfig().shouldShowPushNotification) {
                    // The current count is passed before it is incremented, so the first
                    // notification gets 0.
                    context.getNotificationManager().setupPushNotification(
                        context,
                        context.getBaseConfig().pushNotificationCount
                    )
                    context.getBaseConfig().pushNotificationCount += 1
                    // Counts 0, 1 and 2 each show a notification and then schedule another; at
                    // count 2 the value becomes 3 and the chain stops. If
                    // shouldShowPushNotification is false, nothing is rescheduled either.
                    if (context.getBaseConfig().pushNotificationCount < 3) {
                        AppAlarmManager.scheduleNextPushReminder(context)
                        context.packageManager.setComponentEnabledSetting(
                            ComponentName(context, BootReceiver::class.java),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
            }

            // missed call reminder
            36 -> {
                Log.e("MissCallAlarmManager", "show sendMissCallReminderNotification")
                Log.d("MissCallAlarmManager", "phoneNumber:$phoneNumber")
                // Without a phone number no reminder is sent, and this branch never schedules a
                // next alarm.
                phoneNumber?.let {
                    AppNotificationManager.sendMissCallReminderNotification(
                        context,
                        it
                    )
                }
            }

            // diwali reminder
            37 -> {
                Log.d("hdjh777dd", "diwaliReminderRequestCode doWork: ")
                // Once the theme is rewarded, neither the notification nor the next alarm is set,
                // so the reminder chain ends here.
                if (context.getBaseConfig().isThemeRewarded.not()) {
                    DiwaliNotificationManager.sendDiwaliReminderNotification(context)
                    AppAlarmManager.scheduleDiwaliWidget(context)
                    context.packageManager.setComponentEnabledSetting(
                        ComponentName(context, BootReceiver::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
            }

            // spam permission reminder
            38 -> {
                Log.d("78bhygt", "spamPermissionRequestCode doWork: ")
                val permissionGranted = context.isDefaultSpamApp()
                Log.d("78bhygt", "permissionGranted: $permissionGranted")
                // Rescheduling happens only while the app is not the default spam app, so granting
                // that role stops the reminders at the next firing.
                if (!permissionGranted) {
                    // The notification is skipped when the remote flag is off or the app is in the
                    // foreground, but the next alarm is still scheduled.
                    if (context.getBaseConfig().spamNotificationRemoteValue &&
                        !CallApp.isAppInForeground()
                    ) {
                        val spamPermissionNotificationHelper =
                            SpamPermissionNotificationHelper(context)
                        spamPermissionNotificationHelper.showNotification(
                            showingFirstNotification = context.getBaseConfig().dismissCount == 0
                        )
                    }
                    SpamPermissionAlarmManager.scheduleSpamPermissionNotification(context)
                }
            }

            // profile views lock screen notification
            39 -> {
                Log.d("gdh6ddd","profileViews lock screen NotiRequestCode: ")

                if(context.getBaseConfig().notiProfileViewLockScrRemoteValue){
                    ProfileViewsNotificationHelper(context).showProfileViewsLockScreenNotification()
                } else{
                    Log.d("gdh6ddd","profileViews lock screen NotiRequestCode: isWhoViewedProfileActive=false")
                }

                // The counter and the next alarm are updated whether or not the remote flag let
                // the notification show.
                context.getBaseConfig().profileLockScreenNotiCount+=1
                ProfileViewsAlarmManager.scheduleNextProfileViewLockScreenNotification(context)

                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, BootReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }

            // profile views status bar notification
            50 -> {

                Log.e("dfg6666","profileViewsStatusBarNotiRequestCode")
                // The worker is queued only when the app is in the background and the remote flag
                // is on. The counter and reschedule below still run in every case.
                if (!CallApp.isAppInForeground()) {
                    if(context.getBaseConfig().notiProfileViewStatusBarRemoteValue) {
                        val workRequest =
                            OneTimeWorkRequestBuilder<FetchProfileViewsWorker>().build()
                        WorkManager.getInstance(context).enqueue(workRequest)
                    }
                } else {
                    Log.e("dfg6666","profileViewsStatusBarNotiRequestCode isAppInForeground dismiss")
                }

                context.getBaseConfig().profileStatusBarNotiCount+=1
                ProfileViewsAlarmManager.scheduleNextProfileViewStatusBarNotification(context)

                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, BootReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )

            }
        }

    }


}
