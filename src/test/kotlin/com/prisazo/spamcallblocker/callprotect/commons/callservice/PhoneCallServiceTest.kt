/*
 * Binds the in-call service under Robolectric the way the telecom system would, then drives it
 * with parcelled calls through the binder interface the bind returns. Every request the app makes
 * of telephony lands in a recording adapter as a "verb id" string. Each test compares that list
 * with what its actions should have asked for. Calls are added through the binder, and the main
 * looper is idled before CallManager's primary call is read. Notification actions go straight to
 * CallActionReceiver.onReceive, and the call screen is built as a real activity whose views are
 * clicked. The adapter must be swapped in before any call is added.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.ParcelableCall
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.RemoteViews
import com.android.internal.telecom.IInCallAdapter
import com.android.internal.telecom.IInCallService
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.CallManager
import com.prisazo.spamcallblocker.callprotect.commons.callReceivers.CallActionReceiver
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The in-call service as the system binds it when the app is the default dialer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class PhoneCallServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = shadowOf(context)
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Created once per test instance, and JUnit makes a new instance for each test.
     */
    private val service = Robolectric.buildService(PhoneCallService::class.java).create().get()
    /**
     * onBind with the InCallService action returns the service's binder. Wrapping it lets the test
     * call setInCallAdapter, addCall, updateCall and onCallAudioStateChanged as the system does.
     */
    private val telecom = IInCallService.Stub.asInterface(service.onBind(Intent(InCallService.SERVICE_INTERFACE)))

    /** What the app asks of the telephony side, by call id. */
    private val asked = mutableListOf<String>()
    /**
     * IInCallAdapter.Default does nothing for every method not overridden, so only these six kinds
     * of request are recorded.
     */
    private val adapter = object : IInCallAdapter.Default() {
        override fun answerCall(id: String, videoState: Int) { asked.add("answer $id") }
        override fun rejectCall(id: String, reject: Boolean, message: String?) { asked.add("reject $id") }
        override fun disconnectCall(id: String) { asked.add("disconnect $id") }
        override fun holdCall(id: String) { asked.add("hold $id") }
        override fun playDtmfTone(id: String, digit: Char) { asked.add("tone $id $digit") }
        override fun stopDtmfTone(id: String) { asked.add("stop tone $id") }
    }

    init {
        // The system hands the service its adapter first: the one Robolectric's shadow put there goes.
        ReflectionHelpers.setField(service, "mPhone", null)
        telecom.setInCallAdapter(adapter)
    }

    @After
    fun endCalls() {
        // Removes any call still primary, so a later test does not begin with it.
        CallManager.getPrimaryCall()?.let { service.onCallRemoved(it) }
    }

    /**
     * Every call built here has the same +12025550143 handle. The lists and bundles are set empty,
     * and only the id, the state and the direction vary.
     */
    private fun parcel(id: String, state: Int, direction: Int) = ParcelableCall.ParcelableCallBuilder().setId(id).setState(state)
        .setCallDirection(direction).setCannedSmsResponses(emptyList()).setChildCallIds(emptyList()).setConferenceableCallIds(emptyList())
        .setExtras(Bundle()).setIntentExtras(Bundle())
        .setHandle(Uri.fromParts("tel", "+12025550143", null)).createParcelableCall()

    /**
     * addCall delivers the parcel, and idling the main looper lets the service handle it before
     * CallManager is asked. The !! fails the test if no primary call resulted.
     */
    private fun call(id: String, state: Int, direction: Int): Call {
        telecom.addCall(parcel(id, state, direction))
        shadowOf(Looper.getMainLooper()).idle()
        return CallManager.getPrimaryCall()!!
    }

    /**
     * Calls onReceive directly with the receiver's action string for name, for example
     * "…dialer.action.accept_call", without any broadcast dispatch.
     */
    private fun action(name: String) = CallActionReceiver().onReceive(context,
        Intent(context, CallActionReceiver::class.java).setAction("com.prisazo.spamcallblocker.callprotect.dialer.action.$name"))

    @Test
    fun anIncomingCallRingsInItsNotificationAndIsAnsweredFromIt() {
        call("in-1", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING)

        // takeIf turns a count of 0 into null, so awaitMain keeps polling until something is
        // posted. The assert then requires exactly one notification.
        assertEquals(1, awaitMain { notifications.allNotifications.size.takeIf { it > 0 } })
        assertNull("an unlocked, lit screen gets the notification only", app.nextStartedActivity)

        action("accept_call")
        assertEquals(CallActivity::class.java.name, app.nextStartedActivity.component?.className)
        // Answering must be the only request made, and it must be made for in-1.
        assertEquals(listOf("answer in-1"), asked)
    }

    @Test
    fun anOutgoingCallOpensTheCallScreenWhichHangsItUp() {
        call("out-1", Call.STATE_DIALING, Call.Details.DIRECTION_OUTGOING)
        // A dialing outgoing call starts the call screen with no user action.
        val screen = app.nextStartedActivity
        assertEquals(CallActivity::class.java.name, screen.component?.className)

        val activity = Robolectric.buildActivity(CallActivity::class.java, screen).setup().get()
        // The binding is bound to the first child of android.R.id.content, which is the layout set
        // as content view, to reach the end-call button.
        com.prisazo.spamcallblocker.callprotect.databinding.ActivityCallBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).ivEndCall.performClick()
        assertEquals(listOf("disconnect out-1"), asked)
    }

    @Test
    fun theCallScreenClosesWhenTheAnsweredCallEnds() {
        call("in-3", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING)
        // Built without an intent; the call is already primary in CallManager.
        val activity = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        // Both updates are delivered before the single idle below, so the call goes active and
        // then disconnected in one pass.
        for (state in listOf(Call.STATE_ACTIVE, Call.STATE_DISCONNECTED)) telecom.updateCall(parcel("in-3", state, Call.Details.DIRECTION_INCOMING))
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing is true once finish() has been called.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notificationActionsToggleMicrophoneAndSpeakerAndDecline() {
        call("in-2", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING)
        action("toggle_microphone_call")
        // One microphone toggle must leave the state true.
        assertTrue(CallManager.callMicroPhoneState == true)
        action("toggle_speaker_call")
        // Two speaker toggles go to SPEAKER and back to WIRED_OR_EARPIECE.
        assertEquals(AudioRoute.SPEAKER, CallManager.getCallAudioRoute())
        action("toggle_speaker_call")
        assertEquals(AudioRoute.WIRED_OR_EARPIECE, CallManager.getCallAudioRoute())
        action("decline_call")
        assertEquals(listOf("reject in-2"), asked)

        // Removing the only call must clear every notification.
        service.onCallRemoved(CallManager.getPrimaryCall()!!)
        assertTrue("the last call gone takes its notification", notifications.allNotifications.isEmpty())
    }

    @Test
    fun mutingAnOngoingCallKeepsTheNotificationTimerCountingInBothViews() {
        // Inflates the RemoteViews and reads the Chronometer base, the elapsedRealtime value it
        // counts from.
        fun timer(views: RemoteViews) = views.apply(context, FrameLayout(context)).findViewById<Chronometer>(R.id.notification_call_duration).base
        call("on-2", Call.STATE_ACTIVE, Call.Details.DIRECTION_INCOMING)
        // Robolectric's clock does not move while the looper only idles, so this reading equals
        // the moment the active call was added.
        val answered = SystemClock.elapsedRealtime()
        val ongoing = awaitMain { notifications.allNotifications.singleOrNull()?.takeIf { timer(it.contentView) == answered } }
        // Moves the clock on by 60,000 ms, so a timer rebuilt from the current time would show a
        // base of answered + 60,000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))

        action("toggle_microphone_call")
        // The system side reports muted with earpiece routing, with earpiece and speaker both
        // supported.
        telecom.onCallAudioStateChanged(CallAudioState(true, CallAudioState.ROUTE_EARPIECE, CallAudioState.ROUTE_EARPIECE or CallAudioState.ROUTE_SPEAKER))
        // Waits for a new notification object, not ongoing, whose expanded view still counts from
        // answered.
        val muted = awaitMain { notifications.allNotifications.singleOrNull()?.takeIf { it !== ongoing && timer(it.bigContentView) == answered } }
        assertEquals("the collapsed view counts from the answer too", answered, timer(muted.contentView))
    }

    @Test
    fun theCallScreenHoldsAnOngoingCallAndPlaysKeypadTones() {
        call("on-1", Call.STATE_ACTIVE, Call.Details.DIRECTION_OUTGOING)
        // An active outgoing call also starts the screen, and its intent builds the activity.
        val activity = Robolectric.buildActivity(CallActivity::class.java, app.nextStartedActivity).setup().get()
        val binding = com.prisazo.spamcallblocker.callprotect.databinding.ActivityCallBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.llHold.performClick()
        binding.llKeypad.performClick()
        assertEquals(android.view.View.VISIBLE, binding.dialPad.visibility)
        binding.dialpadInclude.dialpad5Holder.performClick()
        // The order must be hold, then a tone start and stop for the 5 key.
        assertEquals(listOf("hold on-1", "tone on-1 5", "stop tone on-1"), asked)
        assertEquals("5", binding.etDialpadInput.text.toString())
    }
}
