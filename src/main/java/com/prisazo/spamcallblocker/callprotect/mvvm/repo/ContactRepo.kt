/*
 * Fetches contacts, optionally favorites only, from MyContactsHelper on an IO coroutine and passes
 * the list on to the caller's callback.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactRepo @Inject constructor(private val contactHelper: MyContactsHelper) {
    fun getContacts(
        isFavoritesOnly: Boolean, callback: (ArrayList<MyContact>) -> Unit
    ) {
        // Each call starts a new IO scope, and nothing here moves the callback to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            contactHelper.getAvailableContacts(isFavoritesOnly) { contacts ->
                callback(contacts)
            }
        }

    }
}
