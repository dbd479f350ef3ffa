/*
 * Drives the uninstall flow under Robolectric by building each screen from the intent the one
 * before it started, clicking its binding views and reading the next started intent. It checks
 * that the second screen refuses to go on until a reason is chosen. It then idles the main looper
 * until the thank-you screen finishes by itself, and checks the settings intent that screen
 * started.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.uninstallScreens

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.prisazo.spamcallblocker.callprotect.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The uninstall shortcut's screens: a reason must be chosen before the app's details open for uninstalling. */
@RunWith(RobolectricTestRunner::class)
class UninstallTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aChosenReasonLeadsThroughThankYouToTheAppDetails() {
        val one = Robolectric.buildActivity(UninstallOneActivity::class.java).setup().get()
        one.binding.wantUninstall.performClick()
        val toTwo = shadowOf(one).nextStartedActivity
        assertEquals(UninstallTwoActivity::class.java.name, toTwo.component?.className)

        // Building from toTwo gives the second screen the exact intent the first one started, so
        // any extras it carries arrive too.
        val two = Robolectric.buildActivity(UninstallTwoActivity::class.java, toTwo).setup().get()
        two.binding.uninstall.performClick()
        assertEquals(app.getString(R.string.please_select_reason), ShadowToast.getTextOfLatestToast())
        // With no reason chosen, the toast is the only effect: nothing is started and the screen
        // stays open.
        assertEquals(null, shadowOf(two).nextStartedActivity)
        assertFalse(two.isFinishing)

        // Choosing this reason row lets the same uninstall click go on.
        two.binding.optionLayout3.performClick()
        two.binding.uninstall.performClick()
        val toThanks = shadowOf(two).nextStartedActivity
        assertEquals(ThankyouActivity::class.java.name, toThanks.component?.className)
        assertTrue(two.isFinishing)

        val thanks = Robolectric.buildActivity(ThankyouActivity::class.java, toThanks).setup().get()
        val end = System.currentTimeMillis() + 8_000
        // Idles the main looper every 20 ms for up to 8 seconds of wall time, until the thank-you
        // screen finishes. If it never finishes, the loop ends and the checks below fail.
        while (!thanks.isFinishing && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val details = shadowOf(thanks).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The data is a package URI naming this app's own package.
        assertEquals(Uri.fromParts("package", app.packageName, null), details.data)
    }
}
