/*
 * Opens briefly to start a call back to a number passed in the missed-call extra, then closes
 * itself.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.os.Bundle
import android.util.Log

import com.prisazo.spamcallblocker.callprotect.databinding.ActivityCallIntentReceiveBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallIntentReceiveActivity : BaseActivity<ActivityCallIntentReceiveBinding>() {

    override fun getViewBinding() = ActivityCallIntentReceiveBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here and set as the content view before the intent is read.
        binding = ActivityCallIntentReceiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d("onCreate123", "CallIntentReceiveActivity: onCreate: ")
        if (intent != null && intent.hasExtra("miss_call_phone_number")) {
            val phoneNumber = intent.getStringExtra("miss_call_phone_number")
            if (phoneNumber != null) {
                startCallIntent(phoneNumber)
            }
        }
        // finish is called whether the extra is missing, null or present, so the screen does not
        // stay open after the call is started.
        finish()
    }

}
