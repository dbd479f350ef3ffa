/*
 * Exercises MainActivity's settings tab and the screens it leads to. Each row's click is checked
 * by the activity it starts, and each settings screen's switches and choices are checked by what
 * lands in baseConfig or in the system. Helpers run Robolectric's paused main looper, either once
 * or over and over until a condition holds, because several results arrive only after work off the
 * main thread finishes. Later checks read back what earlier steps stored: the caller ID size that
 * PhoneCallReceiver reads when a call ends, the chosen language applied to the next screen, and
 * the ringtone set as the system default.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.settings

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.media.RingtoneManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.callReceivers.PhoneCallReceiver
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.RateUsDialog
import com.prisazo.spamcallblocker.callprotect.ui.activity.DefaultPermissionsActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.PrivacyPolicyActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.SettingLanguageActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.AfterCallDetailDialogActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.AppSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Date

/** The settings tab of MainActivity and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Robolectric's main looper is paused, so posted work runs only when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (work handed to Dispatchers.IO comes back there). */
    private fun idleUntil(done: () -> Boolean) {
        // A 30-second cap stops a condition that never holds from hanging the test; the final
        // assert then fails it.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertTrue(done())
    }

    @Test
    fun theSettingsTabOpensEachScreenAndTheShareAndUpdateLinks() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 4 selects the settings tab, and idle() lets the fragment transaction commit before
        // its view is looked up.
        main.selectTab(4)
        idle()
        val tab = main.supportFragmentManager.fragments.first { it is AppSettingFragment }
        // Clears earlier starts first, so the returned intent is the one this click started, or
        // null if it started none.
        fun click(id: Int): Intent {
            shadowOf(main).clearNextStartedActivities()
            tab.requireView().findViewById<View>(id).performClick()
            idle()
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(CallerIdSettingActivity::class.java.name, click(R.id.caller_id_setting).component?.className)
        assertEquals(SoundsAndNotificationsActivity::class.java.name, click(R.id.sounds_notification_setting).component?.className)
        assertEquals(SettingLanguageActivity::class.java.name, click(R.id.language_setting).component?.className)
        assertEquals(ThemesActivity::class.java.name, click(R.id.themes_setting).component?.className)
        assertEquals(RateFeedBackActivity::class.java.name, click(R.id.feedback_setting).component?.className)

        // Share goes through a chooser, and the wrapped intent's text ends with the store details
        // path for this package.
        val share = click(R.id.share_app_setting)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))
        // Check-update opens the market: URI for this package directly, with no chooser.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), click(R.id.check_update_setting).data)
    }

    @Test
    fun theDoNotDisturbSwitchAsksForAccessAndLeavesTotalSilenceAsItIs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.selectTab(4)
        idle()
        val tab = main.supportFragmentManager.fragments.first { it is AppSettingFragment }
        val switch = tab.requireView().findViewById<SwitchCompat>(R.id.switch_do_not_disturb_setting)
        shadowOf(main).clearNextStartedActivities()
        // Without notification-policy access the switch opens the policy-access settings instead
        // of turning on, and it stays unchecked.
        switch.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        assertFalse(switch.isChecked)

        // The user grants access and silences everything in the system settings, then comes back.
        val notifications = app.getSystemService(NotificationManager::class.java)
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE)
        // Pausing and resuming makes the tab read the interruption filter again; afterwards the
        // switch shows checked and the filter is still NONE, not changed by the app.
        controller.pause().resume()
        idle()
        assertTrue(switch.isChecked)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notifications.currentInterruptionFilter)
    }

    @Test
    fun callerIdSettingsAreKeptAndReadBackWhenACallEnds() {
        val screen = Robolectric.buildActivity(CallerIdSettingActivity::class.java).setup().get()
        // Each click is stored at once: contacts turned off, classic size stored as 1, top
        // position stored as 1.
        screen.binding.switchShowPhonebookContactsSetting.performClick()
        screen.binding.classicRadioButton.performClick()
        screen.binding.topPositionRadioButton.performClick()
        assertFalse(app.baseConfig.showCallerIdForContacts)
        assertEquals(1, app.baseConfig.callerIdScreenSize)
        assertEquals(1, app.baseConfig.popupPosition)
        assertFalse("the position buttons are exclusive", screen.binding.centerPositionRadioButton.isChecked)

        // Size 1 is the after-call dialog; an unknown number ending its call gets it (none is showing
        // from an earlier test of this JVM).
        AfterCallDetailDialogActivity.isAlreadyShowing = false
        // The call-ended hook is called directly with an unknown number; the after-call screen is
        // started from the application context once work off the main thread is done, hence
        // idleUntil.
        PhoneCallReceiver().onIncomingCallEnded(app, "+441632960123", Date(), Date(), "00:10")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AfterCallDetailDialogActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // With the caller ID switched off, a call's end shows nothing.
        screen.binding.switchShowCallerIdSetting.performClick()
        PhoneCallReceiver().onIncomingCallEnded(app, "+441632960123", Date(), Date(), "00:10")
        // A short sleep and an idle give any background start time to land before the test checks
        // that none did.
        Thread.sleep(200); idle()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun soundsAndNotificationSwitchesAreKeptAndAPickedRingtoneBecomesTheDefault() {
        val screen = Robolectric.buildActivity(SoundsAndNotificationsActivity::class.java).setup().get()
        screen.binding.switchMissedCallNotificationSetting.performClick()
        screen.binding.switchRemindMeMiscallSetting.performClick()
        assertFalse(app.baseConfig.showMissedCallNotificationSetting)
        // The remind switch's stored value must match the switch, whatever state it started in.
        assertEquals(screen.binding.switchRemindMeMiscallSetting.isChecked, app.baseConfig.remindMeOfMiscalls)

        screen.binding.ringtoneHolder.performClick()
        // The ringtone row starts the system picker for a result, asking for the ringtone type.
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.action)
        assertEquals(RingtoneManager.TYPE_RINGTONE, picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0))
        val tune = Uri.parse("content://media/internal/audio/media/7")
        // Feeding a picked URI back as the result makes the app set it as the actual default
        // ringtone, which is read back through RingtoneManager.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tune))
        assertEquals(tune, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun aNewLanguageIsAppliedAndKeptForTheNextScreens() {
        val screen = Robolectric.buildActivity(SettingLanguageActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        // Measuring and laying out at a large size creates the rows, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Row 5 is Spanish ("es").
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        // Next stores the chosen language and finishes the screen.
        screen.findViewById<View>(R.id.buttonLanguageNext).performClick()

        assertTrue(screen.isFinishing)
        assertEquals("es", app.baseConfig.selectedLanguage)
        // An activity built afterwards gets its resources in the stored language.
        val next = Robolectric.buildActivity(CallerIdSettingActivity::class.java).setup().get()
        assertEquals("es", next.resources.configuration.locales[0].language)
    }

    @Test
    fun feedbackGoesOutByMailWithThePickedImage() {
        val screen = Robolectric.buildActivity(RateFeedBackActivity::class.java).setup().get()
        // A real 4x4 PNG in the cache dir gives the pick result a file that can be read.
        val image = File(app.cacheDir, "shot.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        screen.binding.btnAddImage.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The file's URI comes back as the pick result; the attachment is added asynchronously, so
        // the test waits until attachmentsList holds one item.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idleUntil { screen.attachmentsList.size == 1 }

        screen.binding.btnSuggestions.performClick()
        screen.binding.edtFeedback.setText("Numbers are slow")
        screen.binding.submitBtn.performClick()
        // Submit starts a chooser that wraps an ACTION_SEND mail, with the image as EXTRA_STREAM.
        val mail = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(Uri.fromFile(image), mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        // Only the Type and Description lines are compared, so other body lines do not matter; the
        // Suggestions button sets the type shown.
        assertEquals(listOf("Type: suggestions", "Description: Numbers are slow"), body.filter { it.startsWith("Type") || it.startsWith("Desc") })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEmptyFeedbackIsNotSentAndTheRatingDialogGivesWholeStars() {
        val screen = Robolectric.buildActivity(RateFeedBackActivity::class.java).setup().get()
        // With no text entered, submit starts nothing and leaves the screen open.
        screen.binding.submitBtn.performClick()
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)

        var answer: Pair<Boolean, Int>? = null
        // The callback receives a cancel flag and a star count, which the test records in answer.
        RateUsDialog(screen) { cancel, stars -> answer = cancel to stars }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.RatingBar>(R.id.rating_bar).rating = 4f
        dialog.findViewById<View>(R.id.submitBtn).performClick()
        // A rating of 4f reaches the callback as 4 with cancel false, and the dialog closes.
        assertEquals(false to 4, answer)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun agreeingToThePrivacyPolicyGoesOnToTheDefaultAppPermissions() {
        val screen = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Continue starts the default-permissions screen and finishes this one.
        screen.binding.btnContinue.performClick()
        assertEquals(DefaultPermissionsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}
