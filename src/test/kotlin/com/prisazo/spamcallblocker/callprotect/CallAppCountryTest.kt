/*
 * Checks CallApp's country lookups in both directions. A dial code with its plus gives the
 * CountryModel, the bare number gives the ISO code, and an ISO code in either case gives the dial
 * code without its plus. Unknown codes give null.
 */
package com.prisazo.spamcallblocker.callprotect

import com.prisazo.spamcallblocker.callprotect.commons.models.CountryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Dial codes of incoming numbers are turned into countries through the running CallApp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CallApp::class, qualifiers = "en-rUS")
class CallAppCountryTest {

    @Test
    fun dialCodesResolveToTheirCountryAndAnUnknownCodeToNothing() {
        val app = CallApp.getInstance()
        assertSame(RuntimeEnvironment.getApplication(), app)

        assertEquals(CountryModel("GB", "+44", "United Kingdom"), app?.findCountryByDialCode("+44"))
        assertEquals("GB", app?.getISO2FromCountryCode(44))
        assertEquals("44", app?.getCountryISD("gb"))
        assertEquals(CountryModel("IN", "+91", "India"), app?.findCountryByDialCode("+91"))

        // Unknown codes give null rather than throwing or returning the default country.
        assertNull(app?.findCountryByDialCode("+999"))
        assertNull(app?.getISO2FromCountryCode(999))
        assertNull(app?.getCountryISD("XX"))

        // Under the en-rUS qualifiers set in @Config, the default country is expected to be the
        // United States.
        assertEquals(CountryModel("US", "+1", "United States"), app?.defaultCountry)
    }
}
