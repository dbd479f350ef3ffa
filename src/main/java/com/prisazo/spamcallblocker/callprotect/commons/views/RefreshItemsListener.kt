package com.prisazo.spamcallblocker.callprotect.commons.views

/** Asks a list's owner to load its items again. */
interface RefreshItemsListener {
    fun refreshItems(callback: () -> Unit = {})
}
