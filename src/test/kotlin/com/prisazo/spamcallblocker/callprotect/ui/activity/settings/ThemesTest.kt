/*
 * Tests that call-screen and button themes can be chosen and applied only once the gift flag
 * isThemeRewarded is set, and that CallActivity then draws the chosen drawables. The clickRow
 * helper lays a RecyclerView out at a fixed large size so that the row's ViewHolder exists, then
 * clicks its root_theme view. The choices pass through baseConfig: ThemesActivity and the
 * Christmas preview write callScreenTheme and callScreenButtonTheme, and CallActivity reads them.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.settings

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.isButtonThemeIsUnlocked
import com.prisazo.spamcallblocker.callprotect.commons.isThemeIsUnlocked
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Call-screen and button themes: chosen in ThemesActivity, unlocked only by the app's own gift, applied by CallActivity. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Scrolling, then an exact 4000 by 1000 measure and layout, attaches the row at [position];
     * without a layout, findViewHolderForAdapterPosition would return null and !! would throw.
     */
    private fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        val exactly = View.MeasureSpec.EXACTLY
        measure(View.MeasureSpec.makeMeasureSpec(4000, exactly), View.MeasureSpec.makeMeasureSpec(1000, exactly))
        layout(0, 0, 4000, 1000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.root_theme).performClick()
        idle()
    }

    @Test
    fun theDiwaliGiftUnlocksThemesWhoseChoiceTheCallScreenShows() {
        // Splash sets this when the Diwali notification is opened.
        ThemesActivity.isComingToClaimReward = true
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        // The gift dialog is shown on open, and its next button sets isThemeRewarded.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_next).performClick()
        assertTrue(app.baseConfig.isThemeRewarded)

        // Row 2 of the call screens is stored as ic_call_theme3 and row 1 of the buttons as
        // ic_call_buttons_theme2, one above the row index.
        themes.binding.rcvCallScreens.clickRow(2)
        assertEquals(View.VISIBLE, themes.binding.clThemePreview.visibility)
        themes.binding.btnApplyTheme.performClick()
        themes.binding.rcvCallButtons.clickRow(1)
        themes.binding.btnApplyThemeButton.performClick()
        assertEquals("ic_call_theme3", app.baseConfig.callScreenTheme)
        assertEquals("ic_call_buttons_theme2", app.baseConfig.callScreenButtonTheme)

        // create() alone is enough for the themed background and button drawables to be set.
        val call = Robolectric.buildActivity(CallActivity::class.java).create().get()
        // createdFromResId ties each drawable to the resource named after the stored theme, with
        // the _bg, _accept and _reject suffixes.
        assertEquals(R.drawable.ic_call_theme3_bg, shadowOf(call.binding.clRoot.background).createdFromResId)
        assertEquals(R.drawable.ic_call_buttons_theme2_accept, shadowOf(call.binding.ivAcceptCallButtonThemed.drawable).createdFromResId)
        assertEquals(R.drawable.ic_call_buttons_theme2_reject, shadowOf(call.binding.ivRejectThemed.drawable).createdFromResId)

        // Dismissing takes the theme off again.
        themes.binding.btnDismissTheme.performClick()
        assertEquals("", app.baseConfig.callScreenTheme)
    }

    @Test
    fun lockedThemesStayLockedWhenTheRewardAdGivesNoReward() {
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        themes.binding.rcvCallScreens.clickRow(1)
        // Without the gift, a locked row shows the "try again!" toast and keeps its preview
        // hidden.
        assertEquals("try again!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, themes.binding.clThemePreview.visibility)
        themes.binding.rcvCallButtons.clickRow(0)
        assertEquals(View.GONE, themes.binding.clThemePreviewButtons.visibility)
        // The unlock checks take the same indexes as the rows clicked above, and both must still
        // be locked.
        assertFalse(isThemeIsUnlocked(app, 1) || isButtonThemeIsUnlocked(app, 0))

        // A Christmas theme opens its preview; applying it there is refused the same way.
        themes.binding.rcvXmasScreens.clickRow(3)
        // A Christmas row starts ChristmasThemePreviewActivity with its row as the "position"
        // extra, and the preview is then built from that intent.
        val open = shadowOf(themes).nextStartedActivity
        assertEquals(3, open.getIntExtra("position", -1))
        val preview = Robolectric.buildActivity(ChristmasThemePreviewActivity::class.java, open).setup().get()
        preview.binding.btnApplyTheme.performClick()
        assertEquals("", app.baseConfig.callScreenTheme)
        // The refusal leaves the theme unset and the lock marker visible.
        assertEquals(View.VISIBLE, preview.binding.imvIsUnlocked.visibility)
    }

    @Test
    fun aChristmasThemeOnceGiftedIsAppliedWithTheSuccessDialog() {
        app.baseConfig.isThemeRewarded = true
        // Position 4 is stored as ic_call_xmas_theme5, one above the index, as in the other lists.
        val preview = Robolectric.buildActivity(
            ChristmasThemePreviewActivity::class.java,
            android.content.Intent(app, ChristmasThemePreviewActivity::class.java).putExtra("position", 4)
        ).setup().get()
        preview.binding.btnApplyTheme.performClick()
        assertEquals("ic_call_xmas_theme5", app.baseConfig.callScreenTheme)
        // A successful apply shows the success dialog and reveals the dismiss button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, preview.binding.btnDismissTheme.visibility)
    }
}
