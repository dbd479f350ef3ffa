/*
 * Orders audio routes from highest to lowest route value by reversing the natural comparison.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import com.prisazo.spamcallblocker.callprotect.commons.callservice.AudioRoute

class AudioRouteDescendingComparator : Comparator<AudioRoute> {
    override fun compare(a: AudioRoute, b: AudioRoute) = b.route.compareTo(a.route)
}
