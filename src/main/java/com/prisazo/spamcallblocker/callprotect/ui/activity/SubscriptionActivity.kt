/*
 * Shows the subscription screen from its layout binding, with a white status bar and a hidden
 * navigation bar. No click listeners or purchase handling are attached here.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.os.Bundle
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.changeStatusBarColor
import com.prisazo.spamcallblocker.callprotect.databinding.ActivitySubscriptionBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

class SubscriptionActivity : BaseClass<ActivitySubscriptionBinding>() {
    override fun getViewBinding(): ActivitySubscriptionBinding {

        return ActivitySubscriptionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white)
        hideNavigationBar()
    }
}
