@file:JvmName("AdPacing")

package com.prisazo.spamcallblocker.callprotect.aperoAds

import android.content.Context

/**
 * When the app itself sends the user out (settings, permission pages), it clears this first, so
 * that leaving the app then is not taken for the user hiding it.
 */
var showHideAppNotification: Boolean = true
    @JvmName("putShowHideAppNotification") set

fun setShowHideAppNotification(show: Boolean) {
    showHideAppNotification = show
}

/** Milliseconds that must pass after a detail interstitial closes before the next one shows. */
const val INTER_DETAIL_MIN_INTERVAL = 30_000L

/** When the last detail interstitial was closed, in System.currentTimeMillis() time. */
var previousAdClosedTimeDetailNumber: Long = 0L
    @JvmName("putPreviousAdClosedTimeDetailNumber") set

fun setPreviousAdClosedTimeDetailNumber(time: Long) {
    previousAdClosedTimeDetailNumber = time
}

private var detailClicks = 0
internal var interMessageClicks = 0
internal var interBackClicks = 0

/** The session's first detail click opens without an ad; each later click may show one. */
fun isAdNotFirstTimeClicked(): Boolean = ++detailClicks > 1

val isAdNotFirstTimeClicked: Boolean
    @JvmName("adNotFirstTimeClicked") get() = isAdNotFirstTimeClicked()

/** Hands true to the callback when the minimum interval since the last detail ad has passed. */
fun Context.isAdShownTimeIsOkInterDetail(callback: (Boolean) -> Unit) {
    callback(System.currentTimeMillis() - previousAdClosedTimeDetailNumber >= INTER_DETAIL_MIN_INTERVAL)
}

@JvmName("isAdShownTimeIsOkInterDetailOf")
fun isAdShownTimeIsOkInterDetail(context: Context, callback: (Boolean) -> Unit) =
    context.isAdShownTimeIsOkInterDetail(callback)

/** Starts a new session of ad pacing: click counters and the first-click rule begin again. */
fun makeAdsValuesDefaults() {
    detailClicks = 0
    interMessageClicks = 0
    interBackClicks = 0
    previousAdClosedTimeDetailNumber = 0L
}

/**
 * Reads a remote "start,jump" value such as "1,2": the click that shows the first ad, then how
 * many clicks apart the next ones come. A value it cannot read gives (1, 2).
 */
fun getStartAndJumpValues(value: String): Pair<Int, Int> {
    val numbers = value.split(',', ';', ' ', '-', '_').mapNotNull { it.trim().toIntOrNull() }
    return if (numbers.size >= 2 && numbers[0] > 0 && numbers[1] > 0) {
        Pair(numbers[0], numbers[1])
    } else {
        Pair(1, 2)
    }
}

/** Whether the click with this count shows an ad: the start click, then every jump-th after it. */
internal fun isAdClick(clicks: Int, start: Int, jump: Int): Boolean =
    clicks == start || (clicks > start && jump > 0 && (clicks - start) % jump == 0)
