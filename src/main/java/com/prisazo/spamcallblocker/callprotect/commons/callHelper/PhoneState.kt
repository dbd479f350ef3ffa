/*
 * Declares an empty sealed base type for phone states, with no members.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

sealed class PhoneState() {
}
