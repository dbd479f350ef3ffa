/*
 * Schedules an exact wake-up alarm to AlarmReceiver under request code 38, spacing the repeats by
 * a count kept in the base config. scheduleSpamPermissionNotification bumps dismissCount through
 * getTimeForNextNotification, picks a delay from the new count and stores the time as
 * previousTimeSpamNoti. reScheduleAlarmPermission re-arms at a given time and stores it without
 * changing the count.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers.AlarmReceiver
import java.util.Calendar
import java.util.concurrent.TimeUnit

object SpamPermissionAlarmManager {


    /**
     * Each call raises dismissCount by one before arming, so repeated calls move through the delay
     * steps in order.
     */
    fun scheduleSpamPermissionNotification(context: Context) {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra(
            "request_code_unique_identifier",
            38
        )

        val pendingIntent = PendingIntent.getBroadcast(context,
            38, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val nextNotificationTime: Long = getTimeForNextNotification(context)
        getBaseConfig(context).previousTimeSpamNoti = nextNotificationTime

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        am.setExact(AlarmManager.RTC_WAKEUP, nextNotificationTime, pendingIntent)

        val differenceDays = nextNotificationTime - System.currentTimeMillis()
        val calculateDayDiff = TimeUnit.MILLISECONDS.toDays(differenceDays)
        val hourDiff = TimeUnit.MILLISECONDS.toHours(differenceDays) % 24
        val needMinDiff = TimeUnit.MILLISECONDS.toMinutes(differenceDays) % 60

        Log.d("78bhygt", "scheduleSpamPermissionNotification:: Difference: $calculateDayDiff days, $hourDiff hours, $needMinDiff minutes")


    }

    /**
     * Leaves dismissCount alone; setting the same code-38 PendingIntent replaces any earlier
     * alarm, and the time is then saved as previousTimeSpamNoti.
     */
    fun reScheduleAlarmPermission(context: Context, alarmTimeMillis : Long) {
        Log.w("bhygt67f", "scheduleSaleLockscreenWidget")

        val intent = Intent(context, AlarmReceiver::class.java).putExtra(
            "request_code_unique_identifier",
            38)

        val pendingIntent = PendingIntent.getBroadcast(context, 38, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        am.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)
        getBaseConfig(context).previousTimeSpamNoti = alarmTimeMillis

    }

    /**
     * Increments dismissCount first, then adds hours to now according to the new value: 1 gives
     * 12, 2 gives 24, 3 gives 48 and any other value gives 40. A stored count of 2 becomes 3, so
     * the alarm lands 48 hours from now.
     */
    private fun getTimeForNextNotification(context: Context): Long {
        getBaseConfig(context).dismissCount = getBaseConfig(context).dismissCount + 1
        val calendar = Calendar.getInstance()

        when (getBaseConfig(context).dismissCount) {
            1 -> calendar.add(Calendar.HOUR, 12) // 12 hours later
            2 -> calendar.add(Calendar.HOUR, 24) // 24 hours later
            3 -> calendar.add(Calendar.HOUR, 48) // 48 hours later
            else -> calendar.add(Calendar.HOUR, 40) // 40 hours later
        }
        return calendar.timeInMillis
    }
}
