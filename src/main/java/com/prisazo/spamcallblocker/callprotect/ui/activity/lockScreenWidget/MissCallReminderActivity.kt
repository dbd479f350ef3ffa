/*
 * Shows a missed-call reminder over the lock screen for the number in the companion's phoneNumber,
 * which must be set before the activity starts. The number fills both the name field and the
 * number field, and a matching contact lookup replaces them with the contact's name and first
 * number. The plus and minus buttons change snoozeTime in 10-minute steps. OK schedules a reminder
 * through MissCallAlarmManager when snoozeTime is positive. Both OK and Details then go through
 * showInterMain, which opens MainActivity once the interstitial is done or cannot be shown.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.changeStatusBarColor
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.OverlayWindowHelper
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityMissCallReminderBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.MissCallAlarmManager
import com.prisazo.spamcallblocker.callprotect.commons.toast

class MissCallReminderActivity : BaseClass<ActivityMissCallReminderBinding>() {
    /**
     * phoneNumber sits in the companion, so it is shared by every instance and keeps its value
     * until something overwrites it; it is the only input this screen reads.
     */
    companion object{
        var phoneNumber:String? = null
    }
    /**
     * Snooze length in minutes. It starts at 0, so OK schedules nothing until plus has been
     * pressed.
     */
    private var snoozeTime: Long = 0
    private var interstitialAd: ApInterstitialAd? = null

    override fun getViewBinding() = ActivityMissCallReminderBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        AppOpenManager.getInstance().disableAppResume()
        showOnLockscreen()
        hideNavigationBar()
        changeStatusBarColor(R.color.white, true)
        Log.d("MissCallAlarmManager", "MissCallReminderActivity:phoneNumber: $phoneNumber")

        if (phoneNumber == null){
            finish()
        }

        // The interstitial is requested up front so it may be loaded by the time a button is
        // tapped; showInterMain checks isReady before using it.
        interstitialAd = AperoAd.getInstance().getInterstitialAds(this, "ca-app-pub-0000000000000000/0000000000")

        // The raw number goes into both fields first; the contact lookup below overwrites them
        // only when it finds a match.
        binding.tvCallerName.text = phoneNumber.toString()
        binding.tvCallerNumber.text = phoneNumber.toString()
        val overlayHelper = OverlayWindowHelper.getInstance(this)
        phoneNumber?.let { number ->
            overlayHelper.isNumberAnContact(
                this, number, object : OverlayWindowHelper.IsContactListener {
                    override fun isNotContact() {}
                    override fun isInContact(userContact: MyContact) {
                        binding.tvCallerName.text = userContact.name
                        // firstOrNull gives null for a contact with no numbers, and toString then
                        // turns that into the text "null".
                        binding.tvCallerNumber.text = userContact.phoneNumbers.firstOrNull()?.normalizedNumber.toString().trim()
                    }
                })
        }

        binding.detailsBtn.setOnClickListener {
            showInterMain {
                startMainForNotification()
            }
        }

        binding.btnOk.setOnClickListener {
            // Only a positive snooze schedules an alarm; with 0 the tap just continues to
            // MainActivity.
            if (snoozeTime > 0) {
                // For example, snoozeTime 30 gives the current time plus 1,800,000 ms.
                val millis = getFinalTimeInMillis()
                MissCallAlarmManager.snoozeMissCallReminder(this, millis, "$phoneNumber")
                toast("Reminder Set. Notification in ${getFinalSnoozeTime()}")
            }
            showInterMain {
                startMainForNotification()
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.btnPlus.setOnClickListener {
            addMinutes()
        }
        binding.btnMinus.setOnClickListener {
            subtractMinutes()
        }
    }

    /**
     * Runs callback when the ad closes or fails to show, or runs it at once if no ready ad exists.
     * onNextAction only logs, so navigation never fires from that path.
     */
    private fun showInterMain(callback: () -> Unit) {
        val adCallback: AperoAdCallback = object : AperoAdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                callback.invoke()
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.i("InterBackAdss", "onAdFailedToShow: inter main $adError")
                callback.invoke()
            }

            override fun onNextAction() {
                Log.i("InterBackAdss", "onNextAction: inter main")
            }
        }
        if (interstitialAd != null && interstitialAd!!.isReady) {
            AperoAd.getInstance().forceShowInterstitial(this, interstitialAd, adCallback, false)
        } else {
            Log.i("InterBackAdss", "inter main: Ad is not ready")
            callback.invoke()
        }
    }

    private fun startMainForNotification() {
        val intent = Intent(this, MainActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK starts MainActivity in a task of its own, and finish() removes
        // the reminder so Back does not show it again.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun showOnLockscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    private fun addMinutes() {
        snoozeTime += 10
        updateTimeDisplay()
    }

    private fun subtractMinutes() {
        // This guard keeps snoozeTime from dropping below 0: at 10, minus goes to 0; at 0, minus
        // does nothing and the label is not refreshed.
        if (snoozeTime >= 10) {
            snoozeTime -= 10
            updateTimeDisplay()
        }
    }

    /**
     * Splits the minutes into days, hours and minutes. For example, 130 gives "Snooze 2 hrs 10
     * mins" and 1510 gives "Snooze 1 days 1 hrs 10 mins".
     */
    private fun updateTimeDisplay() {
        binding.tvSnoozeTime.text = when {
            snoozeTime < 60 -> "Snooze $snoozeTime mins"
            snoozeTime < 1440 -> {
                val hours = snoozeTime / 60
                val remainingMins = snoozeTime % 60
                "Snooze $hours hrs $remainingMins mins"
            }

            else -> {
                val days = snoozeTime / 1440
                val remainingHours = (snoozeTime % 1440) / 60
                val remainingMins = (snoozeTime % 1440) % 60
                "Snooze $days days $remainingHours hrs $remainingMins mins"
            }
        }
    }

    /**
     * Uses the same breakdown as updateTimeDisplay without the "Snooze" prefix; its output goes
     * into the confirmation toast.
     */
    private fun getFinalSnoozeTime(): String {
        return when {
            snoozeTime < 60 -> "$snoozeTime mins"
            snoozeTime < 1440 -> {
                val hours = snoozeTime / 60
                val remainingMins = snoozeTime % 60
                "$hours hrs $remainingMins mins"
            }

            else -> {
                val days = snoozeTime / 1440
                val remainingHours = (snoozeTime % 1440) / 60
                val remainingMins = (snoozeTime % 1440) % 60
                "$days days $remainingHours hrs $remainingMins mins"
            }
        }
    }

    private fun getFinalTimeInMillis(): Long {
        // Minutes times 60 times 1000 gives milliseconds, which are added to the wall-clock time
        // to get the absolute trigger time passed to MissCallAlarmManager.
        return System.currentTimeMillis() + snoozeTime * 60 * 1000
    }
}
