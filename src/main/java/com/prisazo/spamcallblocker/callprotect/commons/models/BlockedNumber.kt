package com.prisazo.spamcallblocker.callprotect.commons.models

/** A blocked number as the block dialogs edit it. */
data class BlockedNumber(val id: Long, val number: String, val normalizedNumber: String)
