/*
 * Mutable holder of three non-null strings, each reassignable after construction.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

data class SearchedNumberModel(var user_name: String, var normalize_Number: String, var iso2: String)
