/*
 * Holds one selectable option; value defaults to id when it is omitted.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

data class RadioItem(val id: Int, val title: String, val value: Any = id)
