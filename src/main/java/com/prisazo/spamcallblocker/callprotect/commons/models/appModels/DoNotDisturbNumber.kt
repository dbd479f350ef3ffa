/*
 * Immutable record pairing an id with a number in raw, normalized and comparison forms.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models.appModels

data class DoNotDisturbNumber(

    val id: Long,
    val number: String,
    val normalizedNumber: String,
    val numberToCompare: String
)
