/*
 * Drives the app's reminder and notification paths: alarms scheduled through AlarmManager,
 * broadcasts handed straight to AlarmReceiver.onReceive, the notifications it posts, and the
 * activities that their full-screen or content intents open. Each alarm is found among the shadow
 * AlarmManager's scheduled alarms by the integer "request_code_unique_identifier" extra of its
 * PendingIntent. The same extra on a hand-built intent selects which notification AlarmReceiver
 * posts. The receivers read and write baseConfig, so the tests set or read its fields to check
 * stored times and counters. BootReceiver is checked for setting alarms again only after a full
 * boot.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.conversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.commons.services.MyFirebaseInstanceIdService
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.MissCallAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers.AlarmReceiver
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers.BootReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSystem

/** Reminders and notifications: alarms set through AlarmManager, shown by AlarmReceiver, set again by BootReceiver. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are getters, not stored values, so each use shadows the system service again at the
     * moment it is read.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun allowNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Takes the last scheduled alarm whose intent carries [code], so after a reschedule under the
     * same code the newest one is returned; it throws NoSuchElementException if no alarm matches.
     */
    private fun alarm(code: Int): ShadowAlarmManager.ScheduledAlarm =
        alarms.scheduledAlarms.last { shadowOf(it.operation).savedIntent.getIntExtra("request_code_unique_identifier", -1) == code }

    /** Delivers the alarm's broadcast to AlarmReceiver, as the system does when it goes off. */
    private fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) =
        AlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)

    /**
     * Returns the Intent that a PendingIntent was built from, as Robolectric saved it.
     */
    private fun PendingIntent.target(): Intent = shadowOf(this).savedIntent

    private fun posted(): List<Notification> = notifications.allNotifications

    @Test
    fun aMissedCallReminderGoesOffAtTheChosenTimeAndItsScreenSnoozesIt() {
        // The start time is read before scheduling so that the delay until the trigger can be
        // bounded below.
        val start = ShadowSystem.currentTimeMillis()
        // The app's clock is Robolectric's. Main's reminder dialog: position 1 is "30 minutes".
        MissCallAlarmManager.scheduleMissCallReminder(app, 1, "+441632960123")
        val reminder = alarm(36)
        assertEquals(AlarmManager.RTC_WAKEUP, reminder.type)
        // One minute of margin either side of 30 minutes allows for time passing between start and
        // scheduling: the delay must fall between 1,740,000 and 1,860,000 ms.
        assertTrue(reminder.triggerAtTime - start in 29 * 60_000L..31 * 60_000L)

        fire(reminder)
        // single() also checks that firing the alarm posts exactly one notification.
        val screenIntent = posted().single().fullScreenIntent.target()
        assertEquals(MissCallReminderActivity::class.java.name, screenIntent.component?.className)
        val screen = Robolectric.buildActivity(MissCallReminderActivity::class.java, screenIntent).setup().get()
        assertEquals("+441632960123", screen.binding.tvCallerNumber.text.toString())

        // The two plus presses before OK set the snooze length that is checked below as 19 to 21
        // minutes.
        screen.binding.btnPlus.performClick()
        screen.binding.btnPlus.performClick()
        screen.binding.btnOk.performClick()
        // The snooze uses the same code 36, and alarm() takes the last match, so this is the alarm
        // set by OK.
        val snooze = alarm(36)
        // The snooze is counted from the wall clock (System.currentTimeMillis), not from Calendar.
        assertTrue(snooze.triggerAtTime - System.currentTimeMillis() in 19 * 60_000L..21 * 60_000L)
        // OK also moves on from the reminder screen to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun eachAlarmShowsItsNotificationAndTheDiwaliOneStopsOnceTheGiftIsClaimed() {
        // The intent is built by hand with code 37, as the alarm's broadcast would carry it; it
        // posts notification 40_012, whose full-screen intent opens the Diwali screen.
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", 37))
        val diwali = notifications.getNotification(40_012).fullScreenIntent.target()
        assertEquals(DiwaliReminderActivity::class.java.name, diwali.component?.className)
        val gift = Robolectric.buildActivity(DiwaliReminderActivity::class.java, diwali).setup().get()
        gift.binding.claimBtn.performClick()
        // Claiming the gift starts the next screen with DIWALI_APP_NOTIFICATION set to true.
        assertTrue(shadowOf(gift).nextStartedActivity.getBooleanExtra("DIWALI_APP_NOTIFICATION", false))
        // After the claim, the Diwali alarm under code 37 must be set for a time later than the
        // current clock.
        assertTrue("the next Diwali reminder is set", alarm(37).triggerAtTime > ShadowSystem.currentTimeMillis())

        // The counter is read before code 39 fires, so the test can check that it grows by exactly
        // one.
        val shown = app.baseConfig.profileLockScreenNotiCount
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", 39))
        assertEquals(ProfileViewsLockScreenWidgetActivity::class.java.name, notifications.getNotification(111).fullScreenIntent.target().component?.className)
        assertEquals(shown + 1, app.baseConfig.profileLockScreenNotiCount)

        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", 38))
        val spam = notifications.getNotification(40_013).contentIntent.target()
        assertEquals(SplashScreen::class.java.name, spam.component?.className)
        assertTrue(spam.getBooleanExtra("SET_SPAM_APP_NOTIFICATION", false))
        // The spam alarm under code 38 is set for the time stored in previousTimeSpamNoti, so the
        // stored value and the alarm agree.
        assertEquals(app.baseConfig.previousTimeSpamNoti, alarm(38).triggerAtTime)

        // With isThemeRewarded set and earlier notifications cancelled, code 37 must post nothing
        // at all.
        app.baseConfig.isThemeRewarded = true
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", 37))
        assertEquals(0, posted().size)
    }

    @Test
    fun afterARebootEachStartedAlarmIsSetAgainAtItsStoredTime() {
        // One hour ahead keeps every stored time in the future; the three times differ by 1 ms so
        // each alarm can be matched to its own field.
        val later = System.currentTimeMillis() + 3_600_000
        app.baseConfig.spamNotiWorkStarted = true
        app.baseConfig.previousTimeSpamNoti = later
        app.baseConfig.isLockedWidgetSet = true
        app.baseConfig.previousTimeLockedWidget = later + 1
        app.baseConfig.previousTimeDiwaliWidget = later + 2

        // LOCKED_BOOT_COMPLETED sets no alarm; only the ACTION_BOOT_COMPLETED broadcast below
        // does.
        BootReceiver().onReceive(app, Intent("android.intent.action.LOCKED_BOOT_COMPLETED"))
        assertEquals(0, alarms.scheduledAlarms.size)

        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(later, alarm(38).triggerAtTime)
        assertEquals(later + 1, alarm(30).triggerAtTime)
        // Exactly two alarms are set, codes 38 and 30, each at its stored time; the time in
        // previousTimeDiwaliWidget gets no alarm and stays unchanged.
        assertEquals(2, alarms.scheduledAlarms.size)
        assertEquals("the spam alarm keeps its own time", later, app.baseConfig.previousTimeSpamNoti)
        assertEquals(later + 2, app.baseConfig.previousTimeDiwaliWidget)
    }

    @Test
    fun thePinnedSearchNotificationIsShownByMainAndAPushMessageOpensTheSplash() {
        // Setting up MainActivity is by itself enough to post the ongoing notification with id
        // 377.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val pinned = notifications.getNotification(377)
        // FLAG_ONGOING_EVENT marks the notification as ongoing, so the user cannot swipe it away.
        assertTrue(pinned.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertTrue(pinned.fullScreenIntent.target().getBooleanExtra("SEARCH_NUMBER_APP_NOTIFICATION", false))

        val service = Robolectric.buildService(MyFirebaseInstanceIdService::class.java).create().get()
        // The RemoteMessage carries only a notification payload; the service must post a
        // notification with its title and body.
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Spam alert", "A new spam wave")))
        // The push is matched by its title because MainActivity's pinned notification is also
        // posted at this point.
        val push = notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Spam alert" }
        assertEquals("A new spam wave", push.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(SplashScreen::class.java.name, push.contentIntent.target().component?.className)
    }

    @Test
    fun theLockScreenWidgetAlarmShowsUnreadMessagesOnTheLockScreenAndSetsTheNextOne() {
        // WorkManager's startup initializer, named in the manifest, does not run here; the test runs it.
        androidx.work.WorkManagerInitializer().create(app)
        // Seeds one conversation into conversationsDB so that the lock-screen alarm has a
        // conversation to find.
        app.conversationsDB.insertOrUpdate(Conversation(7, "Call me", 0, false, "Ann", "", false, "+441632960124"))
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", 30))
        val end = System.currentTimeMillis() + 30_000
        // The notification is posted asynchronously, so the main looper is run again and again,
        // for at most 30 seconds, until one appears.
        while (posted().isEmpty() && System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(MissedCallsUnreadMsgLockScreenActivity::class.java.name, posted().single().fullScreenIntent.target().component?.className)
        // The next lock-screen alarm, code 30, is set at the time stored in
        // previousTimeLockedWidget.
        assertEquals(app.baseConfig.previousTimeLockedWidget, alarm(30).triggerAtTime)
    }
}
