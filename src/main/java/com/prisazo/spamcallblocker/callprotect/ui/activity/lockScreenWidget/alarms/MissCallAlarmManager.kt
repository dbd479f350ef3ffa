/*
 * Schedules, snoozes and cancels a single missed-call reminder alarm aimed at AlarmReceiver under
 * request code 36, with the phone number carried in the intent extras. scheduleMissCallReminder
 * turns a menu position into a delay from now and shows the chosen label in a toast, while
 * snoozeMissCallReminder takes an absolute time. Every path uses the same code, so a new reminder
 * replaces the pending one along with its number, and cancelMissCallReminder removes whichever one
 * is set.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.getReminderTimes
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers.AlarmReceiver
import java.util.concurrent.TimeUnit

object MissCallAlarmManager {

    private const val TAG = "MissCallAlarmManager"

    fun scheduleMissCallReminder(context: Context, timePosition : Int, number : String) {
        setMissCallReminder(context, timePosition, number)
    }

    fun snoozeMissCallReminder(context: Context, snoozeTime : Long, number : String) {
        setSnoozeMissCallReminder(context, snoozeTime, number)
    }

    /**
     * Builds the broadcast with both extras, arms an exact wake-up alarm at the delay picked by
     * timePosition, logs the remaining time and confirms with a toast.
     */
    private fun setMissCallReminder(context: Context, timePosition: Int, number : String) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("request_code_unique_identifier", 36)
        intent.putExtra("phone_number_unique_identifier", number)

        // With FLAG_UPDATE_CURRENT the existing PendingIntent for code 36 takes the new number, so
        // only the latest call's number is delivered.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context, 36, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val timeToRemind = getMissCallReminderTime(timePosition)


        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeToRemind, pendingIntent)
        val difference = timeToRemind - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60

        Log.d(
            TAG,
            "scheduleLockScreenWidget: scheduled at : Difference: $days days, $hours hours, $minutes minutes"
        )


        // The label comes from getReminderTimes at the same index as the delay, so timePosition
        // must be a valid index there; a value out of that range would throw after the alarm is
        // already set.
        val timesReminders = getReminderTimes(context)
        context.toast("Reminder Set. Notification in ${timesReminders[timePosition]}")
    }

    /**
     * snoozeTime is an absolute epoch time in millis, not a delay, and this path shows no toast.
     */
    private fun setSnoozeMissCallReminder(context: Context, snoozeTime: Long, number : String) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("request_code_unique_identifier", 36)
        intent.putExtra("phone_number_unique_identifier", number)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context, 36, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, snoozeTime, pendingIntent)
        val difference = snoozeTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60

        Log.d(
            TAG,
            "scheduleLockScreenWidget: scheduled at : Difference: $days days, $hours hours, $minutes minutes"
        )
    }

    /**
     * The plain intent still matches the reminder, because PendingIntent matching ignores extras
     * and compares only the component and request code 36.
     */
    fun cancelMissCallReminder(context: Context) {
        val intent = Intent(context, AlarmReceiver::class.java)

        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context, 36, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Maps position 0 to 60 minutes, 1 to 30 and 2 to 20; any other value, negatives included,
     * gives 10. For example, at 14:50 position 1 gives 15:20.
     */
    private fun getMissCallReminderTime(timePosition: Int): Long {
        val currentTime = Calendar.getInstance()

        when (timePosition) {
            0 -> {
                currentTime.add(
                    Calendar.MINUTE,
                    60
                )

                return currentTime.timeInMillis
            }
            1 -> {
                currentTime.add(
                    Calendar.MINUTE,
                    30
                )
                return currentTime.timeInMillis
            }
            2 -> {
                currentTime.add(
                    Calendar.MINUTE,
                    20
                )
                return currentTime.timeInMillis
            }
            else -> {
                currentTime.add(
                    Calendar.MINUTE,
                    10
                )
            }
        }
        return currentTime.timeInMillis
    }

    /**
     * Returns now plus one minute.
     */
    private fun getNextMinuteTime(): Long {
        val currentTime = Calendar.getInstance()
        currentTime.add(Calendar.MINUTE, 1)
        return currentTime.timeInMillis
    }
}
