/*
 * Collects one contact's call counts, call durations and per-category lists of entries; every
 * field starts at zero or empty, so callers fill it by mutating the defaults.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call.model

/**
 * The lists are val references, so callers add to them rather than replace them. Nothing here
 * keeps the counters equal to the list sizes.
 */
data class ContactCallsDetails(
    var totalCalls: Int = 0,
    var totalIncomingCalls: Int = 0,
    var totalOutgoingCalls: Int = 0,
    var totalMissedCalls: Int = 0,
    var totalBlockedCalls: Int = 0,
    var totalRejectedCalls: Int = 0,

    var totalCallDuration: Long =0L ,
    var totalIncomingCallDuration: Long =0L ,
    var totalOutgoingCallDuration: Long =0L,

    val incomingCalls: MutableList<CallLogEntry> = mutableListOf(),
    val outgoingCalls: MutableList<CallLogEntry> = mutableListOf(),
    val missedCalls: MutableList<CallLogEntry> = mutableListOf(),
    val blockedCalls: MutableList<CallLogEntry> = mutableListOf(),
    val rejectedCalls: MutableList<CallLogEntry> = mutableListOf()
)
