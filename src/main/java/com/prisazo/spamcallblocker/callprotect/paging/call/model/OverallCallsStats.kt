/*
 * Holds call-log totals, counts per call type and summed durations, all starting at zero.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call.model

/**
 * Fields are mutable, so one instance can be updated in place.
 */
data class OverallCallsStats(
    var totalCalls: Int = 0,
    var totalIncomingCalls: Int = 0,
    var totalOutgoingCalls: Int = 0,
    var totalMissedCalls: Int = 0,
    var totalBlockedCalls: Int = 0,
    var totalRejectedCalls: Int = 0,
    var totalCallDuration: Long = 0,
    var totalIncomingCallDuration: Long = 0,
    var totalOutgoingCallDuration: Long = 0
)
