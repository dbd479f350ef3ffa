package com.prisazo.spamcallblocker.callprotect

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
@Config(application = CallApp::class)
class CallAppCountryTest {

    @Test
    fun dialCodesResolveToTheirCountryAndAnUnknownCodeToNothing() {
        val app = CallApp.getInstance()
        assertSame(RuntimeEnvironment.getApplication(), app)

        assertEquals("GB", app?.getISO2FromCountryCode(44))
        assertEquals("44", app?.getCountryISD("gb"))
        assertEquals("IN", app?.getISO2FromCountryCode(91))
        assertEquals("+91", app?.getCountryCodeFromISO2("IN"))

        assertNull(app?.getISO2FromCountryCode(999))
        assertNull(app?.getCountryISD("XX"))
    }
}
