/*
 * Converts between this enum and the integer route values that CallAudioState reports and
 * InCallService.setAudioRoute accepts.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.telecom.CallAudioState

/** The audio routes of a call, by their CallAudioState.ROUTE_* value. */
enum class AudioRoute(val route: Int) {
    SPEAKER(CallAudioState.ROUTE_SPEAKER),
    EARPIECE(CallAudioState.ROUTE_EARPIECE),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET),
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE);

    companion object {
        /**
         * A null or unknown route gives null.
         */
        fun fromRoute(route: Int?) = values().firstOrNull { it.route == route }
    }
}
