/*
 * Checks DialerActivity, opened by an ACTION_DIAL intent aimed at this package, over two installed
 * contacts. open asserts that the manifest resolves the intent to DialerActivity, builds the
 * activity and rebinds its layout from the content view. names reads the adapter's private
 * contacts field by reflection. The tests compare those names after a tel link, key presses and a
 * long press.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewConfiguration
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityDialerBinding
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact

/** The dialer, opened from a tel: link or the calls tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class DialerActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE)
        TestContacts.install("Ann" to "+1 202 555 0143", "Bob" to "+1 650 253 0000")
    }

    /**
     * Resolving first catches an intent filter that would send the intent elsewhere, which
     * building the activity directly would hide.
     */
    private fun open(intent: Intent): ActivityDialerBinding {
        val resolved = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(DialerActivity::class.java.name, resolved)
        val activity = Robolectric.buildActivity(DialerActivity::class.java, intent).setup().get()
        return ActivityDialerBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** The names the list shows, each as often as it shows it, once it shows any. */
    private fun RecyclerView.names() = awaitMain {
        // Sorting makes the check independent of list order; an empty list becomes null, so names
        // are read only once the adapter holds contacts.
        ReflectionHelpers.getField<ArrayList<MyContact>>(adapter, "contacts").map { it.name }.sorted().takeIf { it.isNotEmpty() }
    }

    @Test
    fun aTelLinkOpensTheDialerFilledInAndItsButtonPlacesTheCall() {
        val dialer = open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:%2B16502530000")).setPackage(context.packageName))
        // Only the contact whose number matches the tel link is listed.
        assertEquals("the number is a contact's", listOf("Bob"), dialer.recyclerView.names())
        assertEquals("+16502530000", dialer.etDialpadInput.text.toString())

        dialer.fabCall.performClick()
        val placed = shadowOf(context.getSystemService(TelecomManager::class.java)).lastOutgoingCall
        assertEquals("+16502530000", placed.address.schemeSpecificPart)
    }

    @Test
    fun digitsTypedOnTheDialpadFindContactsByTheLettersOfTheirNames() {
        val dialer = open(Intent(Intent.ACTION_DIAL).setPackage(context.packageName))
        // With nothing typed, every installed contact is listed.
        assertEquals(listOf("Ann", "Bob"), dialer.recyclerView.names())

        for (key in listOf(dialer.dialpadInclude.dialpad2Holder, dialer.dialpadInclude.dialpad6Holder, dialer.dialpadInclude.dialpad6Holder)) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A down and an up event together make one key press.
                key.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
            }
        }
        // Keys 2, 6, 6 type "266", which spells ANN by keypad letters (A on 2, N on 6); the other
        // name spells "262" (B, O, B), so it drops out.
        assertEquals("266", dialer.etDialpadInput.text.toString())
        assertEquals("ANN on the keypad", listOf("Ann"), dialer.recyclerView.names())
    }

    @Test
    fun holdingADigitWithASpeedDialNumberCallsThatNumber() {
        // Speed-dial entries are stored as JSON, and id 5 ties this number to the 5 key.
        context.baseConfig.speedDial = """[{"id":5,"number":"+16502530000","displayName":"Bob"}]"""
        val dialer = open(Intent(Intent.ACTION_DIAL).setPackage(context.packageName))

        val key = dialer.dialpadInclude.dialpad5Holder
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Advancing the main looper 100 ms past the long-press timeout lets the long press fire
        // before the key is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))

        val placed = shadowOf(context.getSystemService(TelecomManager::class.java)).allOutgoingCalls
        // Exactly one call is placed, to the speed-dial number, and the input stays empty, so the
        // long press did not also type a 5.
        assertEquals(listOf("+16502530000"), placed.map { it.address.schemeSpecificPart })
        assertEquals("", dialer.etDialpadInput.text.toString())
    }
}
