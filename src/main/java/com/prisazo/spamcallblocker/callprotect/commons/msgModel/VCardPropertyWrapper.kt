package com.prisazo.spamcallblocker.callprotect.commons.msgModel

/** One shown property of a contact card: its value and what kind it is ("Mobile", "Email"...). */
data class VCardPropertyWrapper(val value: String, val type: String)
