/*
 * Schedules the app's lock-screen widget and push-reminder alarms through AlarmManager, each aimed
 * at AlarmReceiver under its own request code, which is also put in the intent extra
 * "request_code_unique_identifier". Public one-liners bind a fixed code (30, 35, 37 or 51) to a
 * private worker, so the code acts as the alarm's identity and scheduling again under it replaces
 * the earlier alarm. Schedule methods work out a wall-clock time from the Calendar helpers, while
 * re-schedule methods take a ready epoch time. Most of them write the chosen time into a
 * baseConfig field, and the workers log how far off the alarm is.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers.AlarmReceiver
import java.util.concurrent.TimeUnit

object AppAlarmManager {

    private const val TAG = "AppAlarmManager"

    fun scheduleUnreadMsgMisCallWidget(context: Context, isFirst : Boolean) {
       scheduleUnreadMsgMisCallWidget(context, 30 , isFirst)
    }

    fun reScheduleUnreadMsgMisCallWidget(context: Context, time: Long) {
       reScheduleUnreadMsgMisCallWidget(context, 30,  time)
    }

    fun scheduleDiwaliWidget(context: Context) {
       scheduleDiwaliWidget(context, 37)
    }

    fun reScheduleDiwaliWidget(context: Context, time: Long) {
        reScheduleDiwaliWidget(context, 37, time)
    }

    fun schedulePushNotificationReminder(context: Context) {
        schedulePushNotificationReminder(context, 35)
    }

    fun reSchedulePushNotificationReminder(context: Context, alarmTimeMillis: Long) {
        reSchedulePushNotificationReminder(context, 35, alarmTimeMillis)
    }

    fun scheduleNextPushReminder(context: Context) {
        scheduleNextPushReminder(context, 35)
    }


    fun scheduleXmasWidget(context: Context) {
        scheduleXmasWidget(context, 51)
    }

    fun reScheduleXmasWidget(context: Context, time: Long) {
        reScheduleXmasWidget(context, 51, time)
    }


    /**
     * Cancels only the alarms under codes 30, 35 and 37. The intents here carry no extras, yet
     * they still match the scheduled ones because PendingIntent matching compares the target
     * component and request code but ignores extras.
     */
    fun cancelLockscreenWidgets(context: Context) {
        val unreadMsgMissCallWidgetI = Intent(context, AlarmReceiver::class.java)
        val pendingIntent1: PendingIntent = PendingIntent.getBroadcast(
            context,
            30,
            unreadMsgMissCallWidgetI,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val pushNotificationReminderI = Intent(context, AlarmReceiver::class.java)
        val pendingIntent4: PendingIntent = PendingIntent.getBroadcast(
            context,
            35,
            pushNotificationReminderI,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val diwaliWidgetI = Intent(context, AlarmReceiver::class.java)
        val pendingIntent5: PendingIntent = PendingIntent.getBroadcast(
            context,
            37,
            diwaliWidgetI,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent1)
        alarmManager.cancel(pendingIntent4)
        alarmManager.cancel(pendingIntent5)
    }

    /**
     * Picks 8 PM for the first run and the following evening for later runs, stores that time,
     * then sets an exact wake-up alarm.
     */
    private fun scheduleUnreadMsgMisCallWidget(context: Context, requestCode: Int, isFirst : Boolean) {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and refreshes its extras,
        // so this call replaces any alarm already set under the same code.
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Example: with isFirst at 19:30 the alarm goes to 20:00 today; at 20:00 or later (the
        // test is <=) it moves to 20:00 tomorrow. With isFirst false it is always tomorrow at
        // 20:00, whatever the hour now.
        val totalTime : Long = if (isFirst) {
            if (getTimeFor8PM() <= System.currentTimeMillis()) {
                Log.w(TAG, "current time is after set time")
                getTimeForNextDay8PM()
            }else{
                Log.w(TAG, "current time is not after set time")
                getTimeFor8PM()
            }
        } else {
            getTimeForNextDay8PM()
        }
        // Saved before arming into previousTimeLockedWidget, the same field that
        // reScheduleUnreadMsgMisCallWidget writes.
        context.baseConfig.previousTimeLockedWidget = totalTime
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP reads the time as wall-clock epoch millis and wakes the device when it fires.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, totalTime, pendingIntent)

        // The split is for the log only: a difference of 27 h 5 min prints 1 days, 3 hours, 5
        // minutes, because hours and minutes are taken modulo 24 and 60.
        val difference = totalTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60

        Log.d(TAG, "scheduleLockScreenWidget: scheduled at : Difference: $days days, $hours hours, $minutes minutes")
    }

    /**
     * Arms code 30 at exactly the caller's epoch time, with no 8 PM adjustment, and records that
     * time in previousTimeLockedWidget after arming.
     */
    private fun reScheduleUnreadMsgMisCallWidget(context: Context, requestCode: Int, alarmTimeMillis: Long) {
        Log.w(TAG, "scheduleSaleLockscreenWidget")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)

        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)
        context.baseConfig.previousTimeLockedWidget = alarmTimeMillis
    }

    /**
     * The Diwali widget alarm (code 37) fires at the next noon from getNotificationTime, and that
     * time goes to previousTimeDiwaliWidget.
     */
    private fun scheduleDiwaliWidget(context: Context, requestCode: Int) {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmTime = getNotificationTime()
        context.baseConfig.previousTimeDiwaliWidget = alarmTime
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)

        val difference = alarmTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60

        Log.d("hdjh777dd", "scheduleDiwaliWidget: scheduled at : Difference: $days days, $hours hours, $minutes minutes")
    }

    /**
     * Same steps as the code-30 re-schedule, but for code 37 and previousTimeDiwaliWidget.
     */
    private fun reScheduleDiwaliWidget(context: Context, requestCode: Int, alarmTimeMillis: Long) {
        Log.w("hdjh777dd", "scheduleSaleLockscreenWidget")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)

        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)
        context.baseConfig.previousTimeDiwaliWidget = alarmTimeMillis

    }

    /**
     * Fires at the hour stored in baseConfig.timePushNotification: today if that hour is still
     * ahead, otherwise tomorrow.
     */
    private fun schedulePushNotificationReminder(context: Context, requestCode: Int) {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        var totalTime = getTimeAtHour(context.baseConfig.timePushNotification)

        // Example: with timePushNotification 9, at 10:15 today's 09:00 is already past, so the
        // alarm goes to 09:00 tomorrow; at 08:00 it stays at today's 09:00. The value is used as
        // HOUR_OF_DAY, so it is read on a 0–23 clock.
        totalTime = if (totalTime <= System.currentTimeMillis()) {
            Log.w(TAG, "current time is after set time")
            getTimeNextDayAtHour(context.baseConfig.timePushNotification)
        } else {
            Log.w(TAG, "current time is not after set time")
            totalTime
        }

        context.baseConfig.pushNotificationAlarmTime = totalTime



        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP,  totalTime.toLong(), pendingIntent)


        val difference = totalTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60

        Log.w(TAG, "schedulePushNotificationReminder: scheduled at : Difference: $days days, $hours hours, $minutes minutes")
    }

    /**
     * Arms code 35 at the given time; unlike the other schedule paths for this code, it leaves
     * pushNotificationAlarmTime as it was.
     */
    private fun reSchedulePushNotificationReminder(context: Context, requestCode: Int, alarmTimeMillis: Long) {

        Log.d(TAG, "reScheduleNewYearReminder")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)

        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)

        val diff = alarmTimeMillis - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60

        Log.w(TAG, "reScheduleNewYearReminder: alarm scheduled at : $days days, $hours hours, $minutes minutes")
    }
    /**
     * Skips the today check and always targets the configured hour tomorrow, then records that
     * time in pushNotificationAlarmTime.
     */
    private fun scheduleNextPushReminder(context: Context, requestCode: Int) {
        Log.d(TAG, "scheduleNewYearReminder")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val totalTime = getTimeNextDayAtHour(context.baseConfig.timePushNotification)
        context.baseConfig.pushNotificationAlarmTime = totalTime


        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, totalTime, pendingIntent)

        val difference = totalTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60

        Log.w(TAG, "scheduleNextPushReminder: scheduled at : Difference: $days days, $hours hours, $minutes minutes")
    }


    /**
     * The Xmas widget alarm (code 51) always goes to 15:00 tomorrow, even when 15:00 today is
     * still ahead, and the time lands in previousTimeXmasWidget.
     */
    private fun scheduleXmasWidget(context: Context, requestCode: Int) {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmTime = getNextDay3pmInMillis()
        context.baseConfig.previousTimeXmasWidget = alarmTime
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)

        val difference = alarmTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60

        Log.d("dhdhhdhd", "scheduleDiwaliWidget: scheduled at : Difference: $days days, $hours hours, $minutes minutes")
    }

    /**
     * Arms code 51 at the caller's epoch time and records it in previousTimeXmasWidget.
     */
    private fun reScheduleXmasWidget(context: Context, requestCode: Int, alarmTimeMillis: Long) {
        Log.w("hdjh777dd", "scheduleSaleLockscreenWidget")
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", requestCode)

        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)
        context.baseConfig.previousTimeXmasWidget = alarmTimeMillis

    }





    /**
     * Returns today at 12:00:00.000 unless now is already past it, in which case it returns the
     * same time tomorrow. The test is strict, so at exactly noon today's noon is returned, while
     * at 12:00:01 it becomes tomorrow's.
     */
    private fun getNotificationTime(): Long {
        val currentTime = Calendar.getInstance()
        val notificationTime = Calendar.getInstance()
        notificationTime[Calendar.HOUR_OF_DAY] = 12
        notificationTime[Calendar.MINUTE] = 0
        notificationTime[Calendar.SECOND] = 0
        notificationTime[Calendar.MILLISECOND] = 0
        if (currentTime.timeInMillis > notificationTime.timeInMillis) {
            Log.d("bhygt67f", "next day 12:")
            // add 1 day to notification time
            notificationTime.add(Calendar.DATE, 1)
        }else{
            Log.d("bhygt67f", "today 12:")
        }
        return notificationTime.timeInMillis
    }

    /**
     * Today at the given hour, with minutes, seconds and millis cleared. The result can be in the
     * past, so schedulePushNotificationReminder compares it with now.
     */
    private fun getTimeAtHour(hour : Int): Long {
        val notificationTime = Calendar.getInstance()
        notificationTime[Calendar.HOUR_OF_DAY] = hour
        notificationTime[Calendar.MINUTE] = 0
        notificationTime[Calendar.SECOND] = 0
        notificationTime[Calendar.MILLISECOND] = 0
        return notificationTime.timeInMillis
    }

    /**
     * Adds one day first and then sets the hour, giving tomorrow at that hour regardless of the
     * current time of day.
     */
    private fun getTimeNextDayAtHour(hour : Int): Long {
        val currentTime = Calendar.getInstance()
        currentTime.add(Calendar.DATE, 1)
        currentTime[Calendar.HOUR_OF_DAY] = hour
        currentTime[Calendar.MINUTE] = 0
        currentTime[Calendar.SECOND] = 0
        currentTime[Calendar.MILLISECOND] = 0
        return currentTime.timeInMillis
    }

    /**
     * Today at 20:00:00.000, which may already be past; scheduleUnreadMsgMisCallWidget checks for
     * that.
     */
    private fun getTimeFor8PM(): Long {
        val currentTime = Calendar.getInstance()
        currentTime[Calendar.HOUR_OF_DAY] = 20
        currentTime[Calendar.MINUTE] = 0
        currentTime[Calendar.SECOND] = 0
        currentTime[Calendar.MILLISECOND] = 0
        return currentTime.timeInMillis
    }
    private fun getTimeForNextDay8PM(): Long {
        val currentTime = Calendar.getInstance()
        currentTime.add(Calendar.DATE, 1)
        currentTime[Calendar.HOUR_OF_DAY] = 20
        currentTime[Calendar.MINUTE] = 0
        currentTime[Calendar.SECOND] = 0
        currentTime[Calendar.MILLISECOND] = 0
        return currentTime.timeInMillis
    }

    /**
     * Sets 15:00 on today's date and then adds a day, so the result is tomorrow at 15:00; swapping
     * the two steps gives the same result.
     */
    private fun getNextDay3pmInMillis(): Long {
        val currentTime = Calendar.getInstance()
        currentTime[Calendar.HOUR_OF_DAY] = 15
        currentTime[Calendar.MINUTE] = 0
        currentTime[Calendar.SECOND] = 0
        currentTime[Calendar.MILLISECOND] = 0
        currentTime.add(Calendar.DATE, 1)
        return currentTime.timeInMillis
    }



    /**
     * Today at 19:00:00.000, whether or not that time has passed.
     */
    private fun getTimeFor7PM(): Long {
        val currentTime = Calendar.getInstance()
        currentTime[Calendar.HOUR_OF_DAY] = 19
        currentTime[Calendar.MINUTE] = 0
        currentTime[Calendar.SECOND] = 0
        currentTime[Calendar.MILLISECOND] = 0
        return currentTime.timeInMillis
    }

    /**
     * Tomorrow at 19:00:00.000, built by setting the hour first and then adding a day.
     */
    private fun getTimeForNextDay7PM(): Long {
        val currentTime = Calendar.getInstance()
        currentTime[Calendar.HOUR_OF_DAY] = 19
        currentTime[Calendar.MINUTE] = 0
        currentTime[Calendar.SECOND] = 0
        currentTime[Calendar.MILLISECOND] = 0
        currentTime.add(Calendar.DATE, 1)
        return currentTime.timeInMillis
    }

    /**
     * Returns now plus one minute, keeping the current seconds and millis.
     */
    private fun getTimeForNext2Minutes(): Long {
        val currentTime = Calendar.getInstance()
        currentTime.add(Calendar.MINUTE, 1)
        return currentTime.timeInMillis
    }
}
