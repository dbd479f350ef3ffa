package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ContactsSyncBody

/**
 * The contact sync upload for the signed-in user: every number of every contact under the name it
 * is saved with, each number once, read in the user's country.
 */
fun convertToNumberList(contacts: ArrayList<MyContact>, context: Context): ContactsSyncBody {
    val config = getBaseConfig(context)
    val numbers = contacts.flatMap { contact ->
        contact.phoneNumbers.map {
            ContactsSyncBody.SyncContact(contact.name, it.normalizedNumber.ifEmpty { it.value })
        }
    }.filter { it.mobile_number.isNotBlank() }.distinctBy { it.mobile_number }
    return ContactsSyncBody(config.userServerId, config.defaultCountryISO ?: "", numbers)
}
