/*
 * Checks that addUnlockedTheme stores theme positions in the preferences and that
 * isThemeIsUnlocked matches them exactly.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Locked themes stay locked until the app's own unlock stores their position. */
@RunWith(RobolectricTestRunner::class)
class ThemeUnlockTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun unlockingAThemeOpensOnlyThatPositionAndIsKeptInThePreferences() {
        assertFalse(isThemeIsUnlocked(context, 1))

        addUnlockedTheme(context, 12)
        addUnlockedTheme(context, 3)

        assertTrue(isThemeIsUnlocked(context, 12))
        assertTrue(isThemeIsUnlocked(context, 3))
        assertFalse("a position is matched whole, not as a prefix", isThemeIsUnlocked(context, 1))
        // Positions are kept in unlock order, joined by colons, so 12 then 3 gives "12:3". That 1
        // stays locked, although the text begins with 1, shows each stored position is compared
        // whole.
        assertEquals("12:3", context.baseConfig.unlockedThemesList)
        // Button themes use a list of their own, so position 3 is still locked there.
        assertFalse("button themes are kept apart", isButtonThemeIsUnlocked(context, 3))
    }
}
