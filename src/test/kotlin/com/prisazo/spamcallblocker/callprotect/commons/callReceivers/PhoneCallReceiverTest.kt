/*
 * Sends phone-state broadcasts through the shared phoneState helper and checks which caller-ID
 * screen follows each sequence. Ringing shows the overlay and going off-hook removes it. Idle then
 * opens a screen chosen by what came before. An answered call gets the after-call dialog, and
 * ringing straight to idle gets the missed-call dialog plus a notification. An outgoing call gets
 * the full after-call screen when callerIdScreenSize is 2. The screens publish the number and the
 * matched contact through static fields that the tests read.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callReceivers

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.callservice.OverlayWindow
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.jobs.phoneState
import com.prisazo.spamcallblocker.callprotect.ui.activity.Backend
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.AfterCallDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.AfterCallDetailDialogActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.MiscallDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The phone-state broadcasts, as the system sends them, turned into the caller-ID screens of each kind of call. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class PhoneCallReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = shadowOf(context)
    /**
     * OverlayWindow is a singleton that outlives each test, so setUp clears its flag and its view.
     */
    private val overlay = OverlayWindow.getInstance()
    @get:Rule
    val backend = Backend()

    @Before
    fun setUp() {
        // Contact lookup needs READ_CONTACTS, and the overlay needs drawing over other apps to be
        // allowed.
        app.grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowSettings.setCanDrawOverlays(true)
        // One contact is installed so that an answered call from its number resolves to a name.
        TestContacts.install("Ann" to "+1 202 555 0143")
        overlay.isAlreadyShowing = false
        overlay.windowView = null
        // The dialog's static flag is cleared, like the overlay's, so each test starts with no
        // dialog marked as showing.
        AfterCallDetailDialogActivity.isAlreadyShowing = false
    }

    private fun phone(state: String, number: String? = null) = phoneState(state, number)

    /**
     * awaitMain is used here to run the main looper until the block returns non-null. This waits
     * for the next activity the app starts and returns its intent.
     */
    private fun started(): Intent = awaitMain { app.nextStartedActivity }

    @Test
    fun anAnsweredCallShowsTheOverlayWhileRingingAndTheAfterCallDialogWhenItEnds() {
        phone(TelephonyManager.EXTRA_STATE_RINGING, "+12025550143")
        // Waits until the overlay view is actually attached to a window, not just created.
        awaitMain { overlay.windowView?.takeIf { it.isAttachedToWindow } }

        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // takeIf turns the removal of the view into a non-null value that awaitMain can wait for.
        awaitMain { true.takeIf { overlay.windowView == null } }
        assertFalse(overlay.isAlreadyShowing)

        phone(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(AfterCallDetailDialogActivity::class.java.name, started().component?.className)
        // The number from the ringing broadcast is kept, even though the off-hook and idle
        // broadcasts carry none.
        assertEquals("+12025550143", AfterCallDetailDialogActivity.incomingPhoneNumber)
        assertEquals("Ann", AfterCallDetailDialogActivity.userContact?.name)
    }

    @Test
    fun aMissedCallIsNotifiedAndShownInTheMissedCallDialog() {
        phone(TelephonyManager.EXTRA_STATE_RINGING, "+16502530000")
        // Ringing straight to idle, with no off-hook in between, is the missed-call sequence.
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        assertEquals(MiscallDialogActivity::class.java.name, started().component?.className)
        assertEquals("+16502530000", MiscallDialogActivity.incomingPhoneNumber)
        // This caller is not among the installed contacts, so no contact is attached.
        assertNull(MiscallDialogActivity.userContact)
        assertEquals("+16502530000", context.baseConfig.callPhoneNumber)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is awaited separately from the activity start, and exactly one is
        // expected.
        assertEquals(1, awaitMain { notifications.allNotifications.takeIf { it.isNotEmpty() } }.size)
    }

    @Test
    fun anOutgoingCallShowsTheOverlayAndEndsInTheFullAfterCallScreenWhenThatSizeIsChosen() {
        // A size of 2 selects the full after-call activity instead of the dialog.
        context.baseConfig.callerIdScreenSize = 2
        // Off-hook with no ringing before it is an outgoing call; the system names the number it dials.
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK, "+16502530000")
        awaitMain { overlay.windowView?.takeIf { it.isAttachedToWindow } }
        phone(TelephonyManager.EXTRA_STATE_IDLE, "+16502530000")

        assertEquals(AfterCallDetailActivity::class.java.name, started().component?.className)
        assertEquals("+16502530000", AfterCallDetailActivity.incomingPhoneNumber)
    }
}
