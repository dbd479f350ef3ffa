/*
 * Arms and cancels two exact wake-up alarms that both fire AlarmReceiver, told apart by request
 * code 39 for the lock-screen notification and 50 for the status-bar one. The schedule and
 * scheduleNext methods read an hour and a count from the shared base config, turn them into a
 * future time with calculateProfileNotiAlarmTime, write that time back into the config and hand it
 * to AlarmManager.setExact. The reSchedule methods take a time the caller already has and arm the
 * same alarm without touching the config. Because each alarm is keyed by its request code,
 * scheduling again replaces the earlier alarm instead of adding a second one, and
 * cancelProfileViewsNotificationWidgets removes both.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers.AlarmReceiver
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own; every value that persists between calls lives in the config returned
 * by getBaseConfig.
 */
object ProfileViewsAlarmManager {

    /**
     * Rebuilds the PendingIntents for request codes 39 and 50 to cancel them; these intents carry
     * no extra, which still matches the scheduled ones because extras are not part of
     * PendingIntent matching.
     */
    fun cancelProfileViewsNotificationWidgets(context: Context) {
        var profileViewNotification : PendingIntent? =  null
        var profileViewNotificationStatusBar : PendingIntent? =  null

        var intentMorning = Intent(context, AlarmReceiver::class.java)
        profileViewNotification = PendingIntent.getBroadcast(
            context,
            39,
            intentMorning,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        var intentEvening = Intent(context, AlarmReceiver::class.java)
        profileViewNotificationStatusBar = PendingIntent.getBroadcast(
            context,
            50, intentEvening,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Cancelling a PendingIntent that has no alarm set does nothing, so this can be called
        // when neither alarm is pending.
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(profileViewNotification)
        am.cancel(profileViewNotificationStatusBar)

    }

     /**
      * Arms the lock-screen alarm at the next slot derived from profileNotiTime and
      * profileLockScreenNotiCount, records it as previousTimeProfileViewNoti and logs how far away
      * it is.
      */
     fun scheduleProfileViewLockScreenNotification(context: Context) {
        val intent = Intent(context, AlarmReceiver::class.java)
        // The request code is also put in the extra because the code given to getBroadcast is not
        // delivered with the broadcast intent.
        intent.putExtra(
            "request_code_unique_identifier",
            39
        )
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent for code 39 and refreshes its
        // extras; a mutability flag such as FLAG_IMMUTABLE must be given on newer platform levels.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            39,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The config is read on each call, so whatever count is stored at this moment picks the
        // day offset.
        val alarmTime = calculateProfileNotiAlarmTime(getBaseConfig(context).profileNotiTime, getBaseConfig(context).profileLockScreenNotiCount)
        getBaseConfig(context).previousTimeProfileViewNoti = alarmTime
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // setExact with an equal PendingIntent replaces any alarm already set for it; RTC_WAKEUP
        // means the time is wall-clock epoch milliseconds and the device wakes for it.
        am.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)

        // Splits the remaining time for the log only: with 27 h 30 min left, toDays gives 1,
        // toHours gives 27 % 24 = 3 and toMinutes gives 1650 % 60 = 30.
        val timeUntilAlarm = alarmTime - System.currentTimeMillis()
        val daysUntilAlarm = TimeUnit.MILLISECONDS.toDays(timeUntilAlarm)
        val hoursUntilAlarm = TimeUnit.MILLISECONDS.toHours(timeUntilAlarm) % 24
        val minutesUntilAlarm = TimeUnit.MILLISECONDS.toMinutes(timeUntilAlarm) % 60

        Log.w("gdh6ddd", "scheduleProfileViewLockScreenNotification scheduled at : Difference: $daysUntilAlarm days, $hoursUntilAlarm hours, $minutesUntilAlarm minutes")

    }

    /**
     * Arms the code-39 alarm at the time passed in, without recomputing it and without writing
     * previousTimeProfileViewNoti.
     */
    fun reScheduleProfileViewLockScreenNotification(context: Context, alarmTimeMillis : Long) {
        Log.d("vbgd6ddd", "reScheduleNewYearReminder")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra(
            "request_code_unique_identifier",
            39
        )
        val pendingIntent = PendingIntent.getBroadcast(context,
            39, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)

        // A time already in the past gives a negative difference, so the logged parts come out
        // negative.
        val timeUntilAlarm = alarmTimeMillis - System.currentTimeMillis()
        val daysUntilAlarm = TimeUnit.MILLISECONDS.toDays(timeUntilAlarm)
        val hoursUntilAlarm = TimeUnit.MILLISECONDS.toHours(timeUntilAlarm) % 24
        val minutesUntilAlarm = TimeUnit.MILLISECONDS.toMinutes(timeUntilAlarm) % 60

        Log.w("vbgd6ddd", "reScheduleNewYearReminder: alarm scheduled at : $daysUntilAlarm days, $hoursUntilAlarm hours, $minutesUntilAlarm minutes")

    }

    /**
     * Same steps as scheduleProfileViewLockScreenNotification: computes the slot from the current
     * config, stores previousTimeProfileViewNoti and replaces the code-39 alarm.
     */
    fun scheduleNextProfileViewLockScreenNotification(context: Context) {
        Log.d("vbgd6ddd", "scheduleNextProfileViewLockScreenNotification")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra(
            "request_code_unique_identifier", 39)
        val pendingIntent = PendingIntent.getBroadcast(context, 39, intent
            , PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmTime = calculateProfileNotiAlarmTime(getBaseConfig(context).profileNotiTime, getBaseConfig(context).profileLockScreenNotiCount)
        getBaseConfig(context).previousTimeProfileViewNoti = alarmTime

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)

        val timeUntilAlarm = alarmTime - System.currentTimeMillis()
        val daysUntilAlarm = TimeUnit.MILLISECONDS.toDays(timeUntilAlarm)
        val hoursUntilAlarm = TimeUnit.MILLISECONDS.toHours(timeUntilAlarm) % 24
        val minutesUntilAlarm = TimeUnit.MILLISECONDS.toMinutes(timeUntilAlarm) % 60

        Log.w("gdh6ddd", "scheduleNextProfileViewLockScreenNotification: scheduled at : Difference: $daysUntilAlarm days, $hoursUntilAlarm hours, $minutesUntilAlarm minutes")

    }

    /**
     * Status-bar counterpart of the lock-screen scheduler, keyed by request code 50 and driven by
     * profileNotiStatusBarTime and profileStatusBarNotiCount.
     */
    fun scheduleProfileViewStatusBarNotification(context: Context) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra(
            "request_code_unique_identifier",
            50
        )
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            50,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmTime = calculateProfileNotiAlarmTime(getBaseConfig(context).profileNotiStatusBarTime, getBaseConfig(context).profileStatusBarNotiCount)
        // Stored under its own key, so the two alarms keep separate last times.
        getBaseConfig(context).previousTimeProfileViewStatusBarNoti = alarmTime
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)

        val timeUntilAlarm = alarmTime - System.currentTimeMillis()
        val daysUntilAlarm = TimeUnit.MILLISECONDS.toDays(timeUntilAlarm)
        val hoursUntilAlarm = TimeUnit.MILLISECONDS.toHours(timeUntilAlarm) % 24
        val minutesUntilAlarm = TimeUnit.MILLISECONDS.toMinutes(timeUntilAlarm) % 60

        Log.w("dfg6666", "scheduleProfileViewStatusBarNotification scheduled at : Difference: $daysUntilAlarm days, $hoursUntilAlarm hours, $minutesUntilAlarm minutes")

    }

    /**
     * Arms the code-50 alarm at the given time; like the lock-screen reSchedule, it leaves the
     * stored time unchanged.
     */
    fun reScheduleProfileViewStatusBarNotification(context: Context, alarmTimeMillis : Long) {
        Log.d("vbgd6ddd", "reScheduleNewYearReminder")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra(
            "request_code_unique_identifier",
            50)
        val pendingIntent = PendingIntent.getBroadcast(context,
            50, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)

        val timeUntilAlarm = alarmTimeMillis - System.currentTimeMillis()
        val daysUntilAlarm = TimeUnit.MILLISECONDS.toDays(timeUntilAlarm)
        val hoursUntilAlarm = TimeUnit.MILLISECONDS.toHours(timeUntilAlarm) % 24
        val minutesUntilAlarm = TimeUnit.MILLISECONDS.toMinutes(timeUntilAlarm) % 60

        Log.w("vbgd6ddd", "scheduleProfileViewStatusBarNotification: alarm scheduled at : $daysUntilAlarm days, $hoursUntilAlarm hours, $minutesUntilAlarm minutes")

    }

    /**
     * Recomputes the status-bar slot from the current config, updates
     * previousTimeProfileViewStatusBarNoti and replaces the code-50 alarm.
     */
    fun scheduleNextProfileViewStatusBarNotification(context: Context) {
        Log.d("vbgd6ddd", "scheduleNewYearReminder")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra(
            "request_code_unique_identifier", 50)
        val pendingIntent = PendingIntent.getBroadcast(context, 50, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmTime = calculateProfileNotiAlarmTime(getBaseConfig(context).profileNotiStatusBarTime, getBaseConfig(context).profileStatusBarNotiCount)
        getBaseConfig(context).previousTimeProfileViewStatusBarNoti = alarmTime

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)

        val timeUntilAlarm = alarmTime - System.currentTimeMillis()
        val daysUntilAlarm = TimeUnit.MILLISECONDS.toDays(timeUntilAlarm)
        val hoursUntilAlarm = TimeUnit.MILLISECONDS.toHours(timeUntilAlarm) % 24
        val minutesUntilAlarm = TimeUnit.MILLISECONDS.toMinutes(timeUntilAlarm) % 60

        Log.w("dfg6666", "scheduleProfileViewStatusBarNotification: scheduled at : Difference: $daysUntilAlarm days, $hoursUntilAlarm hours, $minutesUntilAlarm minutes")

    }

    /**
     * Returns the epoch millis of hour:00:00.000 some days ahead, where day is a notification
     * count: 1 to 3 give one day, 4 gives three, 5 gives two, and any other value, including 0 or
     * above 5, gives five. Example: at 15:20 on the 10th with hour 9 and day 4, the result is
     * 09:00 on the 13th.
     */
    private fun calculateProfileNotiAlarmTime(hour: Int, day: Int) : Long {
        var incrementDay = when(day) {
            1,2,3 -> 1
            4 -> 3
            5 -> 2
            else -> 5
        }
        val calendar = Calendar.getInstance()
        // The copy starts at the current instant; only currentTimeStamp is changed from here on.
        val currentTimeStamp = Calendar.getInstance()
        currentTimeStamp.timeInMillis = calendar.timeInMillis

        // Adding to DAY_OF_YEAR rolls over month and year ends, so adding 5 on 29 December lands
        // on 3 January of the next year.
        currentTimeStamp.add(Calendar.DAY_OF_YEAR, incrementDay)
        // The fields are set after the day shift, so the time of day is replaced, not added; since
        // incrementDay is at least 1, the result falls on a later calendar day than today even
        // when the hour is still ahead today.
        currentTimeStamp[Calendar.HOUR_OF_DAY] = hour
        currentTimeStamp[Calendar.MINUTE] = 0
        currentTimeStamp[Calendar.SECOND] = 0
        currentTimeStamp[Calendar.MILLISECOND] = 0

        return currentTimeStamp.timeInMillis

    }

    /**
     * Returns tomorrow at hour:00:00.000 in the default time zone.
     */
    private fun getTimeNextDayAtHour(hour: Int): Long {
        val alarmTime: Calendar = Calendar.getInstance()
        alarmTime.add(Calendar.DAY_OF_MONTH, 1)
        alarmTime[Calendar.HOUR_OF_DAY] = hour
        alarmTime[Calendar.MINUTE] = 0
        alarmTime[Calendar.SECOND] = 0
        alarmTime[Calendar.MILLISECOND] = 0
        return alarmTime.timeInMillis
    }

    /**
     * Returns today at hour:00:00.000, which is earlier than now once that hour has passed.
     */
    private fun getTimeAtHour(hour: Int): Long {
        val alarmTime: Calendar = Calendar.getInstance()
        alarmTime[Calendar.HOUR_OF_DAY] = hour
        alarmTime[Calendar.MINUTE] = 0
        alarmTime[Calendar.SECOND] = 0
        alarmTime[Calendar.MILLISECOND] = 0
        return alarmTime.timeInMillis
    }

    /**
     * Returns the current time plus one minute.
     */
    private fun getTimeForNext2Minutes(): Long {
        val alarmTime: Calendar = Calendar.getInstance()
        alarmTime.add(
            Calendar.MINUTE,
            1
        )
        return alarmTime.timeInMillis
    }


}
