package com.prisazo.spamcallblocker.callprotect.commons.models

/** A language offered in the settings: its shown name, its locale code and its flag drawable. */
data class MyLanguageModel(val name: String, val code: String, val flag: Int)
