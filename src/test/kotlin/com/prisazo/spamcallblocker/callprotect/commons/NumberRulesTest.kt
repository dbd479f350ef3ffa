/*
 * Checks that a number without a leading + is validated and formatted against the network country
 * read from TelephonyManager, which the test sets through its Robolectric shadow. The same
 * national London number is valid and formatted in international form under gb. Under us it is
 * invalid and has no formatted form.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A number without a leading + is read as one of the device's country; screening and caller ID rest on that. */
@RunWith(RobolectricTestRunner::class)
class NumberRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun onNetworkOf(iso: String) {
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso(iso)
    }

    @Test
    fun aNationalNumberIsValidOnlyAgainstItsOwnCountry() {
        val dialled = removeBrackets(context, "(020) 7946 0018")
        onNetworkOf("gb")
        // countryIso follows the network country just set, in the lower case it was given.
        assertEquals("gb", context.countryIso)
        assertTrue(checkIsValidNumber(context, dialled))
        assertEquals("+44 20 7946 0018", formatNumber(context, dialled))

        onNetworkOf("us")
        assertFalse(context.checkIsValidNumber(dialled))
        assertNull(formatNumber(context, dialled))
        // A number with a leading + carries its own country, so the network country does not
        // decide it.
        assertTrue("an international number is valid anywhere", context.checkIsValidNumber("+44 20 7946 0018"))
        assertFalse("letters and short codes are not numbers", context.checkIsValidNumber("PRIVATE"))
    }
}
