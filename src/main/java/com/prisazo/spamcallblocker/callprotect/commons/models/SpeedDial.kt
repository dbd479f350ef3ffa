/*
 * Speed-dial entry whose number and name can change.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

data class SpeedDial(val id: Int, var number: String, var displayName: String) {
    /**
     * Blank numbers such as "  " count as invalid.
     */
    fun isValid() = number.trim().isNotEmpty()
}
