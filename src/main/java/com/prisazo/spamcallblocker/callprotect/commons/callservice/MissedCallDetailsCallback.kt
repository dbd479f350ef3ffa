/*
 * Receiver for a missed call's number and ring duration, and overlay visibility.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

interface MissedCallDetailsCallback {

    fun updateWindowLayout(incomingPhoneNumber: String, ringDuration: String)
    fun updateDialogOverlay(showView: Boolean)
}
