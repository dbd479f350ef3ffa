/*
 * Shows a Diwali reminder over the lock screen with a claim action and a later option. The Later
 * label is underlined at runtime by wrapping its current text in a span. Later only finishes,
 * while Claim opens SplashScreen in a new task with DIWALI_APP_NOTIFICATION set and then closes
 * this screen.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.WindowManager
import com.ads.control.admob.AppOpenManager
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityDiwaliReminderBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen

class DiwaliReminderActivity : BaseClass<ActivityDiwaliReminderBinding>() {
    override fun getViewBinding() = ActivityDiwaliReminderBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppOpenManager.getInstance().disableAppResume()
        showOnLockscreen()
        hideNavigationBar()
        // The text comes from the layout, so the underline covers whatever string the layout
        // supplies; an empty string gives a zero-length span.
        val cs = binding.tvLater.text.toString()
        val word: Spannable = SpannableString(cs)
        // The range 0 to cs.length underlines every character of the label.
        word.setSpan(
            UnderlineSpan(), 0, cs.length, 0
        )

        // Assigning the Spannable back replaces the plain text, which is what makes the underline
        // visible.
        binding.tvLater.text = word

        binding.laterBtn.setOnClickListener {
            finish()
        }
        binding.claimBtn.setOnClickListener {
            val intent = Intent(this, SplashScreen::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // SplashScreen can use this true extra to tell this launch apart from a normal start.
            intent.putExtra("DIWALI_APP_NOTIFICATION", true)
            startActivity(intent)
            finish()
        }
    }

    private fun showOnLockscreen() {
        // setShowWhenLocked exists from API 27 (O_MR1); older releases fall back to the deprecated
        // window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }
}
