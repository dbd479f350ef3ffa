package com.prisazo.spamcallblocker.callprotect.commons.models

/** A country in the block and do-not-disturb lists: ISO code, dial code ("+44") and name. */
data class CountryModel(val code: String, val dialCode: String, val name: String)
