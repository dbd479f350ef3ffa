/*
 * Keeps the list of calls that an InCallService forwards and answers questions about them: the
 * phone state, which call to show, its state, the audio route and the mute state. The service must
 * pass its call and audio callbacks to onCallAdded, onCallRemoved and the state methods, and
 * register itself with setInCallService. Routing and muting do nothing while no service is set.
 * Calls are kept in order of addition, which breaks ties in getPhoneState and getPrimaryCall.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.annotation.SuppressLint
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import com.prisazo.spamcallblocker.callprotect.commons.callservice.AudioRoute

class SingleCall(val call: Call) : PhoneState()

class TwoCalls(val active: Call, val onHold: Call) : PhoneState()

object NoCall : PhoneState()

/** Keeps the calls that the in-call service reports, and acts on them. */
@SuppressLint("StaticFieldLeak")
object CallManager {
    private var inCallService: InCallService? = null
    /**
     * Kept in order of addition, which decides the fallbacks when no call matches a state.
     */
    private val calls = mutableListOf<Call>()

    /** The muted state the service last reported; null before any report. */
    var callMicroPhoneState: Boolean? = null
        private set

    fun setInCallService(service: InCallService?) {
        inCallService = service
    }

    fun onCallAdded(call: Call) {
        calls.add(call)
    }

    fun onCallRemoved(call: Call) {
        calls.remove(call)
        if (calls.isEmpty()) {
            // Reset when the last call goes, so the next call does not start from an old mute
            // value.
            callMicroPhoneState = null
        }
    }

    fun onMuteStateChanged(isMuted: Boolean) {
        callMicroPhoneState = isMuted
    }

    fun onAudioStateChanged(audioState: CallAudioState) {
        callMicroPhoneState = audioState.isMuted
    }

    fun getPhoneState(): PhoneState = when (calls.size) {
        0 -> NoCall
        1 -> SingleCall(calls.first())
        else -> {
            // With two calls and neither active, the last added counts as active and the first as
            // held; with three or more, only two are reported.
            val active = calls.firstOrNull { it.details.state == Call.STATE_ACTIVE } ?: calls.last()
            TwoCalls(active, calls.first { it != active })
        }
    }

    /** The call on the screen: the ringing or dialing one first, else the active one, else the last added. */
    fun getPrimaryCall(): Call? =
        calls.firstOrNull { it.details.state in listOf(Call.STATE_RINGING, Call.STATE_DIALING, Call.STATE_CONNECTING) }
            ?: calls.firstOrNull { it.details.state == Call.STATE_ACTIVE } ?: calls.lastOrNull()

    /**
     * The JvmName keeps this getter from clashing on the JVM with getPrimaryCall().
     */
    val primaryCall: Call?
        @JvmName("primaryCallValue") get() = getPrimaryCall()

    /**
     * With no call, reports STATE_DISCONNECTED.
     */
    fun getState(): Int = getPrimaryCall()?.details?.state ?: Call.STATE_DISCONNECTED

    val state: Int
        @JvmName("stateValue") get() = getState()

    fun getCallAudioRoute(): AudioRoute? = inCallService?.callAudioState?.route?.let { AudioRoute.fromRoute(it) }

    val callAudioRoute: AudioRoute?
        @JvmName("callAudioRouteValue") get() = getCallAudioRoute()

    fun setAudioRoute(route: Int) {
        inCallService?.setAudioRoute(route)
    }

    fun toggleMicroPhone() {
        // Prefers the service's live audio state, then the last reported value, then unmuted.
        val muted = inCallService?.callAudioState?.isMuted ?: callMicroPhoneState ?: false
        inCallService?.setMuted(!muted)
        // The cached value flips even when no service is set.
        callMicroPhoneState = !muted
    }

    fun accept() {
        getPrimaryCall()?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /** Rejects a ringing call, hangs up any other. */
    fun reject() {
        val call = getPrimaryCall() ?: return
        if (call.details.state == Call.STATE_RINGING) {
            // Rejects without sending a text reply.
            call.reject(false, null)
        } else {
            call.disconnect()
        }
    }
}

/** Whether the call was placed by this device. */
fun Call.isOutgoing(): Boolean = details.callDirection == Call.Details.DIRECTION_OUTGOING
