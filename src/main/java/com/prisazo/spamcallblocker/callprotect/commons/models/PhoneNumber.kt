package com.prisazo.spamcallblocker.callprotect.commons.models

/** One number of a contact, with its type from ContactsContract and the digits-only form. */
data class PhoneNumber(
    var value: String,
    var type: Int,
    var label: String,
    var normalizedNumber: String,
    var isPrimary: Boolean = false
)
