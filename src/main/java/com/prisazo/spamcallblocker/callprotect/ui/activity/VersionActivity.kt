package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Bundle
import com.prisazo.spamcallblocker.callprotect.commons.launchCheckForUpdateIntent
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityVersionBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

/**
 * Shown by SplashScreen when the server says this version must be updated. Update opens the
 * app's store page; Skip closes the prompt.
 */
class VersionActivity : BaseClass<ActivityVersionBinding>() {

    override fun getViewBinding(): ActivityVersionBinding {
        return ActivityVersionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.btnUpdate.setOnClickListener {
            logFirebaseAnalyticsEvent("update_app_click")
            launchCheckForUpdateIntent()
        }
        binding.btnSkip.setOnClickListener {
            finish()
        }
    }
}
