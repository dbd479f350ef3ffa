/*
 * Drives the in-call UI from CallManager's primary call. attachToPrimaryCall picks that call and
 * moves the single callCallback registration onto it; updateState then redraws everything from the
 * call's state, and later state changes arrive through callCallback and are redrawn on the UI
 * thread. When the shown call disconnects, the screen moves to the next primary call or finishes.
 * Most buttons only send commands to CallManager or to the Call, and the state change that
 * follows, not the click, updates the views; mute and speaker are redrawn right after the click.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telecom.Call
import android.telecom.CallAudioState
import android.view.WindowManager
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.CallManager
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.TwoCalls
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.getCallContact
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getCallButtonsMap
import com.prisazo.spamcallblocker.callprotect.commons.getCallThemesBgMap
import com.prisazo.spamcallblocker.callprotect.commons.callservice.AudioRoute
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityCallBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import dagger.hilt.android.AndroidEntryPoint

/**
 * The in-call screen while the app is the default dialer. It shows the primary call of
 * CallManager: while it rings, answer and decline; once it is dialing or active, hang up, mute,
 * speaker, keypad (DTMF tones), hold, add a call, and with two calls merge and swap. It closes
 * when no call is left.
 */
@AndroidEntryPoint
class CallActivity : BaseClass<ActivityCallBinding>() {
    /**
     * The one call that callCallback is registered on; set back to null once it disconnects.
     */
    private var call: Call? = null
    /** True when a button theme from ThemesActivity replaces the plain answer and reject buttons. */
    private var themedButtons = false

    /**
     * Views are only touched on the UI thread, so each state change is posted there before
     * updateState runs.
     */
    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            runOnUiThread { updateState() }
        }
    }

    override fun getViewBinding(): ActivityCallBinding {
        return ActivityCallBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the UI is built, so an incoming call can show over the lock screen and wake
        // the display.
        showOverLockscreen()
        hideNavigationBar()
        binding.llIncomingCallThemed.beGone()
        binding.dialPad.beGone()
        // Must run before the first updateState, because themedButtons decides which answer row
        // shows while ringing.
        applyThemes()
        handleClicks()
        attachToPrimaryCall()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on resume, since the call may have ended or changed while another screen,
        // such as the dialer opened by add call, was in front.
        attachToPrimaryCall()
    }

    override fun onDestroy() {
        // Unregistered before destruction, so a later state change does not reach this destroyed
        // activity.
        call?.unregisterCallback(callCallback)
        super.onDestroy()
    }

    /** Follows CallManager's primary call while it is live; it changes when a call ends or another is added. */
    private fun attachToPrimaryCall() {
        // A primary call that is already disconnected counts as no call, and the screen closes.
        val primary = CallManager.getPrimaryCall()?.takeIf { it.details.state != Call.STATE_DISCONNECTED }
        if (primary == null) {
            finish()
            return
        }
        // Registers and redraws the caller only when the call is a different one, so repeated
        // onResume calls do not add a second callback to the same call.
        if (primary != call) {
            call?.unregisterCallback(callCallback)
            call = primary
            primary.registerCallback(callCallback)
            showCaller(primary)
        }
        updateState()
    }

    private fun showCaller(call: Call) {
        // The number is the handle's scheme-specific part, for example "5550100" from
        // "tel:5550100". It stands in for the name until the contact lookup answers.
        val number = call.details?.handle?.schemeSpecificPart ?: ""
        binding.tvNumber.text = number
        binding.tvName.text = number
        binding.tvNameLetter.text = number.getNameLetter()
        getCallContact(this, call) { contact ->
            runOnUiThread {
                // When the lookup finds no name, the number stays on screen.
                if (contact.name.isNotEmpty()) {
                    binding.tvName.text = contact.name
                    binding.tvNameLetter.text = contact.name.getNameLetter()
                    binding.tvNumber.text = if (contact.numberLabel.isNotEmpty()) "${contact.numberLabel} ${contact.number}" else contact.number
                }
            }
        }
    }

    private fun updateState() {
        val current = call ?: return
        val state = current.details.state
        if (state == Call.STATE_DISCONNECTED) {
            current.unregisterCallback(callCallback)
            call = null
            // Moves on to another call, for example a held call that remains after the active one
            // ends.
            if (CallManager.getPrimaryCall() != null) attachToPrimaryCall() else finish()
            return
        }
        // While ringing only the answer and decline rows show; every other state shows the in-call
        // controls.
        val ringing = state == Call.STATE_RINGING
        binding.clRinging.beVisibleIf(ringing)
        binding.llIncomingCall.beVisibleIf(ringing && !themedButtons)
        binding.llIncomingCallThemed.beVisibleIf(ringing && themedButtons)
        binding.clCallAccepted.beVisibleIf(!ringing)
        // DISCONNECTED returned earlier, so any state not listed here, such as active, shows as an
        // ongoing call.
        binding.tvCallStatus.text = getString(
            when (state) {
                Call.STATE_RINGING -> R.string.incoming_call
                Call.STATE_DIALING, Call.STATE_CONNECTING -> R.string.outgoing_call
                Call.STATE_HOLDING -> R.string.on_hold
                Call.STATE_DISCONNECTING -> R.string.call_ended
                else -> R.string.ongoing_call
            }
        )
        // With two calls, hold is replaced by merge and swap.
        val twoCalls = CallManager.getPhoneState() is TwoCalls
        binding.llMergeCall.beVisibleIf(twoCalls)
        binding.llSwap.beVisibleIf(twoCalls)
        binding.llHold.beVisibleIf(!twoCalls)
        binding.ivHold.isActivated = state == Call.STATE_HOLDING
        // The microphone state is nullable, so only an explicit true activates the icon.
        binding.ivMic.isActivated = CallManager.callMicroPhoneState == true
        binding.ivSpeaker.isActivated = CallManager.getCallAudioRoute() == AudioRoute.SPEAKER
    }

    private fun handleClicks() {
        binding.ivAcceptCall.setOnClickListener { CallManager.accept() }
        binding.ivAcceptCallButton.setOnClickListener { CallManager.accept() }
        binding.ivReject.setOnClickListener { CallManager.reject() }
        binding.ivAcceptCallButtonThemed.setOnClickListener { CallManager.accept() }
        binding.ivRejectThemed.setOnClickListener { CallManager.reject() }
        binding.ivMessageReject.setOnClickListener { CallManager.reject() }
        // Ending a call goes through reject, the same command as declining it.
        binding.ivEndCall.setOnClickListener { CallManager.reject() }
        binding.llMic.setOnClickListener {
            CallManager.toggleMicroPhone()
            // Redrawn right away, since muting does not change the call state and so triggers no
            // callback.
            updateState()
        }
        binding.llSpeaker.setOnClickListener {
            val isSpeakerOn = CallManager.getCallAudioRoute() == AudioRoute.SPEAKER
            CallManager.setAudioRoute(if (isSpeakerOn) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER)
            // The icon is set from the route read before the change, not from the route after it.
            binding.ivSpeaker.isActivated = !isSpeakerOn
        }
        binding.llHold.setOnClickListener {
            val current = call ?: return@setOnClickListener
            // The hold icon changes later, when callCallback reports the new state.
            if (current.details.state == Call.STATE_HOLDING) current.unhold() else current.hold()
        }
        binding.llAddCall.setOnClickListener {
            startActivity(Intent(this, DialerActivity::class.java))
        }
        binding.llMergeCall.setOnClickListener {
            (CallManager.getPhoneState() as? TwoCalls)?.let { it.active.conference(it.onHold) }
        }
        binding.llSwap.setOnClickListener {
            (CallManager.getPhoneState() as? TwoCalls)?.onHold?.unhold()
        }
        binding.llKeypad.setOnClickListener { binding.dialPad.beVisible() }
        binding.dialpadClose.setOnClickListener { binding.dialPad.beGone() }
        binding.dialpadInclude.apply {
            val keys: List<Pair<android.view.View, Char>> = listOf(
                dialpad0Holder to '0', dialpad1Holder to '1', dialpad2Holder to '2', dialpad3Holder to '3',
                dialpad4Holder to '4', dialpad5Holder to '5', dialpad6Holder to '6', dialpad7Holder to '7',
                dialpad8Holder to '8', dialpad9Holder to '9', dialpadAsteriskHolder to '*', dialpadHashtagHolder to '#'
            )
            // Each dialpad key sends its own character as a DTMF tone.
            keys.forEach { (view, digit) -> view.setOnClickListener { pressDigit(digit) } }
        }
    }

    /** The call-screen background and the answer/reject buttons of the themes chosen in ThemesActivity. */
    private fun applyThemes() {
        // The background changes only when the stored theme key has an entry in the map; otherwise
        // the layout's own stays.
        getCallThemesBgMap[baseConfig.callScreenTheme]?.let { binding.clRoot.setBackgroundResource(it) }
        getCallButtonsMap[baseConfig.callScreenButtonTheme]?.let { (accept, reject) ->
            binding.ivAcceptCallButtonThemed.setImageResource(accept)
            binding.ivRejectThemed.setImageResource(reject)
            // Set only when the stored button theme has an entry in the map, so with an unknown
            // key the plain buttons stay.
            themedButtons = true
        }
    }

    private fun pressDigit(digit: Char) {
        val current = call ?: return
        // The tone is stopped at once, so each tap makes a short tone; the character is also added
        // to the visible input.
        current.playDtmfTone(digit)
        current.stopDtmfTone()
        binding.etDialpadInput.append(digit.toString())
    }

    private fun showOverLockscreen() {
        // From API 27 the activity methods are used; older versions set the equivalent window
        // flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    }

    companion object {
        /** Started from the in-call service and from receivers, so it opens a new task. */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
