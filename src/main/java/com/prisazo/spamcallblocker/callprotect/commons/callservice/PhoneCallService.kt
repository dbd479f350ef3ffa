/*
 * In-call service that passes each call's lifecycle to CallManager and keeps the call notification
 * in step with it. onCallAdded registers one shared state callback per call, then posts the
 * notification, and also starts CallActivity when the device is not interactive, is locked, or the
 * call is outgoing. State, mute and audio changes repost the notification. onCallRemoved cancels
 * it and drops the service reference once CallManager reports NoCall, and onDestroy cancels it
 * unconditionally.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.app.KeyguardManager
import android.content.Context
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.util.Log

import com.prisazo.spamcallblocker.callprotect.commons.callHelper.CallManager
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.NoCall
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.isOutgoing
import com.prisazo.spamcallblocker.callprotect.commons.getPowerManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneCallService : InCallService() {

    private val TAG: String = "calltestfirst"

    /**
     * Built on first access, which happens inside a call callback, so this service is usable as
     * its Context by then.
     */
    private val callNotificationManager by lazy {
       CallNotificationManager(this)
    }
    /**
     * One instance serves every call; the same object must be passed to registerCallback and
     * unregisterCallback.
     */
    private val callListener = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            Log.w(TAG, "onStateChanged")
            // Disconnecting and disconnected both remove the notification; any other state reposts
            // it.
            if (state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING) {
                Log.w(TAG, "STATE_DISCONNECTED")
                callNotificationManager.cancelNotification()
            } else {
                callNotificationManager.setupCallNotification()
            }
        }
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallManager.onCallAdded(call)
        CallManager.setInCallService(this)

        call.registerCallback(callListener)

        val devicePowerMgr = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isScreenLocked = devicePowerMgr.isDeviceLocked

        // Only an incoming call on an interactive, unlocked device gets just the notification; an
        // outgoing call or a locked screen takes the else branch.
        if (getPowerManager(this).isInteractive && !call.isOutgoing() && !isScreenLocked) {
            // Screen is On showing CallNotification
            Log.d(TAG, "onCallAdded :not locked show CallNotification")
            callNotificationManager.setupCallNotification()
        } else {
            Log.d(TAG, "onCallAdded : isScreenLocked or isOutgoing open CallActivity")

            try {
                // If startActivity throws, the catch reposts the notification with default
                // arguments.
                callNotificationManager.setupCallNotification(forceLowPriority = false)
                startActivity(CallActivity.getStartIntent(this))
            } catch (e: Exception) {
                callNotificationManager.setupCallNotification()
            }

        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)

        call.unregisterCallback(callListener)

        // Read before CallManager.onCallRemoved, since the primary call may differ after removal.
        val wasPrimaryCall = call == CallManager.getPrimaryCall()
        CallManager.onCallRemoved(call)
        // NoCall means nothing remains. Otherwise the notification is refreshed, and CallActivity
        // is started again only if the removed call was primary.
        if (CallManager.getPhoneState() == NoCall) {
            CallManager.setInCallService(null)
            callNotificationManager.cancelNotification()
        } else {
            callNotificationManager.setupCallNotification()
            if (wasPrimaryCall) {
                startActivity(CallActivity.getStartIntent(this))
            }
        }
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        super.onMuteStateChanged(isMuted)

        Log.d(TAG, "onMuteStateChanged:")
        CallManager.onMuteStateChanged(isMuted)
        val callState = CallManager.getState()
        // Mute changes refresh the notification only for an active call, keeping its timer
        // running.
        if (callState == Call.STATE_ACTIVE) {
            callNotificationManager.setupCallNotification(continueTimer = true)
        }
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        // A null audio state is ignored, so CallManager is not updated.
        if (audioState != null) {
            Log.d(TAG, "onCallAudioStateChanged:")
            CallManager.onAudioStateChanged(audioState)
            val callState = CallManager.getState()
            if (callState == Call.STATE_ACTIVE) {
                callNotificationManager.setupCallNotification(continueTimer = true)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy:")
        callNotificationManager.cancelNotification()
    }


}
