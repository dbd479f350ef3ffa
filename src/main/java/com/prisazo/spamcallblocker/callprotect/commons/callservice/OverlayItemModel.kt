/*
 * Display data for one overlay entry, with empty or false defaults.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

data class OverlayItemModel(
    val name: String = "",
    val nameLetter: String = "",
    val photoUri: String? = "",
    val isSpam: Boolean = false,
)
