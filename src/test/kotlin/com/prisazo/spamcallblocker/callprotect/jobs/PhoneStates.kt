package com.prisazo.spamcallblocker.callprotect.jobs

import android.content.Intent
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment

/** The system's broadcast that the phone is in [state] (ringing, off the hook, idle) for a call from [number]. */
fun phoneState(state: String, number: String?) = RuntimeEnvironment.getApplication().sendBroadcast(
    Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
