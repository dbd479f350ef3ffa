/*
 * Turns broadcast intents carrying one of five action strings into calls on the shared
 * CallManager: accepting, declining, switching the audio route between speaker and earpiece, and
 * toggling the microphone. Any other action falls through the when block and does nothing.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telecom.CallAudioState
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.CallManager
import com.prisazo.spamcallblocker.callprotect.commons.callservice.AudioRoute
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallActivity

/**
 * These action strings must match exactly the actions on the intents sent to this receiver, or the
 * when block below will not match them.
 */
private const val DECLINE_CALL = "com.prisazo.spamcallblocker.callprotect.dialer.action.decline_call"
private const val ACCEPT_CALL = "com.prisazo.spamcallblocker.callprotect.dialer.action.accept_call"
private const val TOGGLE_MICROPHONE = "com.prisazo.spamcallblocker.callprotect.dialer.action.toggle_microphone_call"
private const val TOGGLE_SPEAKER = "com.prisazo.spamcallblocker.callprotect.dialer.action.toggle_speaker_call"
private const val DECLINE_MESSAGE_CALL = "com.prisazo.spamcallblocker.callprotect.dialer.action.decline_message_call"

class CallActionReceiver : BroadcastReceiver() {
    val TAG = "CallActionReceiver"
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACCEPT_CALL -> {
                Log.d(TAG, "Receiver CallActionReceiver onReceive : ACCEPT_CALL")
                // The call screen is started first, and only then is CallManager.accept called.
                context.startActivity(CallActivity.getStartIntent(context))
                CallManager.accept()
            }
            DECLINE_CALL ->{
                Log.d(TAG, "Receiver CallActionReceiver onReceive : DECLINE_CALL")
                CallManager.reject()}
            TOGGLE_SPEAKER ->{
                Log.d(TAG, "Receiver CallActionReceiver onReceive : TOGGLE_SPEAKER")

                // Worked case: if the current route is SPEAKER, the call moves to
                // ROUTE_WIRED_OR_EARPIECE. Any other route, such as earpiece or Bluetooth, counts
                // as speaker off and switches to ROUTE_SPEAKER.
                val isSpeakerOn = (CallManager.getCallAudioRoute() == AudioRoute.SPEAKER)
                Log.d(TAG, "Receiver CallActionReceiver isSpeakerOn: $isSpeakerOn")

                CallManager.setAudioRoute(if (isSpeakerOn) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER)
            }
            TOGGLE_MICROPHONE ->{
                Log.d(TAG, "Receiver CallActionReceiver onReceive : TOGGLE_MICROPHONE")

                CallManager.toggleMicroPhone()
            }
            // Declining with a message takes the same path as a plain decline. This branch sends
            // no message itself.
            DECLINE_MESSAGE_CALL ->{
                Log.d(TAG, "Receiver CallActionReceiver onReceive : DECLINE_CALL")
                CallManager.reject()
            }
        }
    }
}
