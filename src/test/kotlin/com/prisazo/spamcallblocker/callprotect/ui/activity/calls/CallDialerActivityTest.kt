/*
 * Checks how CallDialerActivity handles an ACTION_CALL intent aimed at this package. asDialer
 * grants call and phone-state permissions and makes the shadow RoleManager report the dialer role
 * as both available and held. The last test leaves the role available but not held. Placed calls
 * are read back from the shadow TelecomManager, whose last outgoing call carries the number, and
 * the chosen phone account in its extras.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A CALL intent from another app, placed by this app as the default dialer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class CallDialerActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun asDialer() {
        shadowOf(context).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        shadowOf(context.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER)
            addHeldRole(RoleManager.ROLE_DIALER)
        }
    }

    @Test
    fun aCallIntentIsPlacedOnTheDefaultSim() {
        asDialer()
        val telecom = shadowOf(context.getSystemService(TelecomManager::class.java))
        val sim = PhoneAccountHandle(ComponentName("com.android.phone", "Telephony"), "sim-2")
        telecom.setDefaultOutgoingPhoneAccount("tel", sim)

        // "tel:%2B16502530000" encodes "+16502530000"; setPackage keeps resolution inside this
        // app.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:%2B16502530000")).setPackage(context.packageName)
        // Confirms the manifest routes a tel ACTION_CALL to CallDialerActivity before the activity
        // is built directly.
        assertEquals(CallDialerActivity::class.java.name, context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        Robolectric.buildActivity(CallDialerActivity::class.java, intent).setup()

        val placed = telecom.lastOutgoingCall
        assertEquals("+16502530000", placed.address.schemeSpecificPart)
        @Suppress("DEPRECATION")
        assertEquals(sim, placed.extras.getParcelable<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))
    }

    @Test
    fun withTwoSimsAndNoDefaultTheUserPicksOneAndItIsRememberedForTheNumber() {
        asDialer()
        val telecom = shadowOf(context.getSystemService(TelecomManager::class.java))
        val sims = listOf("sim-1", "sim-2").map { PhoneAccountHandle(ComponentName("com.android.phone", "Telephony"), it) }
        sims.forEach {
            val account = android.telecom.PhoneAccount.builder(it, it.id).setCapabilities(android.telecom.PhoneAccount.CAPABILITY_CALL_PROVIDER)
            // setIsEnabled is not public on PhoneAccount.Builder, so it is called by reflection;
            // both accounts are registered enabled so each is a SIM to choose from.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(account, "setIsEnabled", org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
            context.getSystemService(TelecomManager::class.java).registerPhoneAccount(account.build())
        }

        // Unlike the first test, no default outgoing account is set, so the activity has to ask
        // which SIM to use.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:%2B16502530000")).setPackage(context.packageName)
        val activity = Robolectric.buildActivity(CallDialerActivity::class.java, intent).setup().get()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.CheckBox>(com.prisazo.spamcallblocker.callprotect.R.id.select_sim_remember).isChecked = true
        // Child 1 of the SIM list is the second account, so the call must carry sims[1] and
        // "sim-2" is stored.
        dialog.findViewById<android.view.ViewGroup>(com.prisazo.spamcallblocker.callprotect.R.id.sim_layout).getChildAt(1).performClick()

        @Suppress("DEPRECATION")
        assertEquals(sims[1], telecom.lastOutgoingCall.extras.getParcelable<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))
        // The remembered SIM is keyed by the intent's data string, "tel:%2B16502530000", and
        // stored as the account id.
        assertEquals("sim-2", com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig(activity).getCustomSIM(intent.data.toString()))
    }

    @Test
    fun whenTheUserDeclinesToMakeTheAppTheDefaultDialerTheScreenCloses() {
        // The role is available but not held, so the activity asks for it through an activity
        // started for result.
        shadowOf(context.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)

        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:%2B16502530000")).setPackage(context.packageName)
        val activity = Robolectric.buildActivity(CallDialerActivity::class.java, intent).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // Cancelling that request stands for the user declining, after which the activity must be
        // finishing.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)

        assertTrue(activity.isFinishing)
    }
}
