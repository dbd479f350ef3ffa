/*
 * Receiver for a finished call's number and duration, and overlay visibility.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

interface AfterCallDetailsCallback {

    fun updateWindowLayout(incomingPhoneNumber: String, callDuration: String)
    fun updateDialogOverlay(showView: Boolean)
}
