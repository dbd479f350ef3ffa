/*
 * Overrides the pending transition of an activity with slide animations, so it takes effect only
 * when called right after startActivity or finish.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callsUtil

import android.app.Activity
import com.prisazo.spamcallblocker.callprotect.R

/** The screen transitions that follow a startActivity. */
object AnimatorHelper {
    @Suppress("DEPRECATION")
    fun animateSlideUp(activity: Activity) {
        activity.overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit)
    }

    @Suppress("DEPRECATION")
    fun animateSlideLeft(activity: Activity) {
        activity.overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }
}
