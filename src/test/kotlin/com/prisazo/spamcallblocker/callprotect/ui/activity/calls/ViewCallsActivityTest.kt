/*
 * Checks that the call-history screen, started with a call type in its intent, lists only the
 * calls of that type, and every call for -1. The helper builds the activity from the intent extra.
 * It then reads the private item list of the list's adapter by reflection and maps the items to
 * phone numbers. The test grants the call-log and contacts permissions and installs the fake
 * contact and call-log rows before it builds any screen.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.Manifest
import android.content.Intent
import android.provider.CallLog.Calls
import android.view.ViewGroup
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityViewCallsBinding
import com.prisazo.spamcallblocker.callprotect.jobs.TestCallLog
import com.prisazo.spamcallblocker.callprotect.jobs.TestContacts
import com.prisazo.spamcallblocker.callprotect.jobs.awaitMain
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The call lists by type that the calls tab's menu opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class ViewCallsActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The numbers that the list for [type] shows (Calls.TYPE, or -1 for all). */
    private fun numbersShown(type: Int): List<String> {
        val intent = Intent(context, ViewCallsActivity::class.java).putExtra("call_type_extra", type)
        val activity = Robolectric.buildActivity(ViewCallsActivity::class.java, intent).setup().get()
        // The activity's layout root is the first child of android.R.id.content, so binding that
        // view reaches the callsList RecyclerView.
        val list = ActivityViewCallsBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).callsList
        // takeIf turns an empty list into null, so an empty list from before the call log is read
        // is not returned; mapNotNull drops items that have no model.
        return awaitMain { ReflectionHelpers.getField<List<ItemClass>>(list.adapter, "itemClassList").takeIf { it.isNotEmpty() } }
            .mapNotNull { it.model?.phoneNumber }
    }

    @Test
    fun eachTypeListsOnlyItsCalls() {
        // Permissions are granted before any screen is built, since reading the call log and
        // contacts needs them on Android.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)
        TestContacts.install("Ann" to "+1 202 555 0143")
        TestCallLog.install("+12025550143" to Calls.INCOMING_TYPE, "+16502530000" to Calls.MISSED_TYPE,
            "+13035550100" to Calls.OUTGOING_TYPE)

        assertEquals(listOf("+16502530000"), numbersShown(Calls.MISSED_TYPE))
        assertEquals(listOf("+13035550100"), numbersShown(Calls.OUTGOING_TYPE))
        // For -1 all three rows come back, in the same order as they were installed.
        assertEquals(listOf("+12025550143", "+16502530000", "+13035550100"), numbersShown(-1))
    }
}
