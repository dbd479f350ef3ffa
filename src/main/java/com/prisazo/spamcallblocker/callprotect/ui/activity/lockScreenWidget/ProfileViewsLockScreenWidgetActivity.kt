package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.ads.control.admob.AppOpenManager
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getLockScreenNotificationsList
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityProfileViewsLockScreenWidgetBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The full-screen page of the profile-views lock-screen notification: the clock, and the text the
 * notification has just shown. The action opens the app on its profile-views tab through
 * SplashScreen; close and back dismiss the page.
 */
class ProfileViewsLockScreenWidgetActivity : BaseClass<ActivityProfileViewsLockScreenWidgetBinding>() {
    override fun getViewBinding() = ActivityProfileViewsLockScreenWidgetBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppOpenManager.getInstance().disableAppResume()
        showOnLockscreen()
        gotoFullScreenView()

        val now = Date()
        binding.tvTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        binding.tvDate.text = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now)

        // The notification helper has already moved its stored index past the text it showed.
        val texts = getLockScreenNotificationsList(this)
        val shown = (baseConfig.notificationListIndex - 1).coerceIn(0, texts.size - 1)
        binding.tvTitle.text = texts[shown].first
        binding.tvContent.text = texts[shown].second

        binding.ivClose.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }
        binding.backArrow.setOnClickListener { finish() }
        binding.actionButton.setOnClickListener { openProfileViews() }
        binding.widgetView.setOnClickListener { openProfileViews() }
    }

    private fun openProfileViews() {
        baseConfig.isNotiProfileLockScreenClicked = true
        val intent = Intent(this, SplashScreen::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("CLICKED_PROFILE_LOCKSCREEN_NOTIFICATION", true)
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
}
