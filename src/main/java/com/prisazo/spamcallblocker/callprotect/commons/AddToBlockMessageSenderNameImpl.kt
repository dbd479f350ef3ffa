package com.prisazo.spamcallblocker.callprotect.commons

/**
 * Nothing is stored here; the callback runs at once, on the caller's thread.
 */
internal fun addToBlockMessageSenderNameImpl(callback: () -> Unit) {

    callback.invoke()
}
