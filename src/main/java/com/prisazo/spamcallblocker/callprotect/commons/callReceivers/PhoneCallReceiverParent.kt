/*
 * Calls its six abstract callbacks in response to phone-state and outgoing-call broadcasts, for
 * subclasses to implement. The state lives in the companion, so it persists between onReceive
 * calls even on different receiver instances. Each broadcast is compared with lastState to choose
 * the event. savedNumber carries the number from the ringing or outgoing broadcast through to the
 * call's end, and callStartTime measures the ring or talk time.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.prisazo.spamcallblocker.callprotect.commons.formatCallDuration
import java.util.Date

/**
 * Turns the phone-state broadcasts (and the outgoing-call one) into incoming, answered, ended,
 * missed and outgoing calls. The state is kept across broadcasts, since each one only tells the
 * new state: ringing then idle is a missed call, ringing then off-hook an answered one, off-hook
 * without ringing an outgoing one.
 */
abstract class PhoneCallReceiverParent : BroadcastReceiver() {

    companion object {
        /**
         * Starts idle, so a first off-hook with no ringing counts as an outgoing call.
         */
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        private var callStartTime: Date? = null
        private var isIncoming = false
        /**
         * Set by the outgoing broadcast or by ringing, and cleared when the call goes idle.
         */
        private var savedNumber: String? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        if (intent.action == Intent.ACTION_NEW_OUTGOING_CALL) {
            // Only stored; the off-hook broadcast that follows reports it as the outgoing number.
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
            return
        }
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            return
        }
        @Suppress("DEPRECATION")
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        // Any other state string is ignored.
        val state = when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
            TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
            TelephonyManager.EXTRA_STATE_IDLE -> TelephonyManager.CALL_STATE_IDLE
            else -> return
        }
        onCallStateChanged(context, state, number)
    }

    private fun onCallStateChanged(context: Context, state: Int, number: String?) {
        if (lastState == state) {
            // The same state comes again when the number is sent in a second broadcast.
            if (state == TelephonyManager.CALL_STATE_RINGING && savedNumber == null && number != null) {
                savedNumber = number
                onIncomingCallReceived(context, number, callStartTime)
            }
            return
        }
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                callStartTime = Date()
                savedNumber = number
                if (number != null) {
                    onIncomingCallReceived(context, number, callStartTime)
                }
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Idle to off-hook is an outgoing call; ringing to off-hook is an answered one.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    callStartTime = Date()
                    onOutgoingCallStarted(context, savedNumber ?: number, callStartTime)
                } else {
                    isIncoming = true
                    callStartTime = Date()
                    onIncomingCallAnswered(context, savedNumber, callStartTime)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                val end = Date()
                // Time since callStartTime; with no start time the duration is zero. For a missed
                // call it is the ringing time.
                val duration = formatCallDuration(end.time - (callStartTime?.time ?: end.time))
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onMissedCall(context, savedNumber, callStartTime, duration)
                } else if (isIncoming) {
                    onIncomingCallEnded(context, savedNumber, callStartTime, end, duration)
                } else {
                    onOutgoingCallEnded(context, savedNumber ?: number, callStartTime, end, duration)
                }
                // Cleared so the next call does not reuse this number.
                savedNumber = null
            }
        }
        // Stored only after handling, because each branch compares against the previous state.
        lastState = state
    }

    abstract fun onIncomingCallReceived(ctx: Context, number: String?, start: Date?)
    abstract fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date?)
    abstract fun onIncomingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?, callDuration: String)
    abstract fun onMissedCall(ctx: Context, number: String?, start: Date?, ringDuration: String)
    abstract fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?)
    abstract fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?, callDuration: String)
}
