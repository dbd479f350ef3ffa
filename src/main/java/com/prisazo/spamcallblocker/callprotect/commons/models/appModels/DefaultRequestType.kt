/*
 * Enumerates the three request kinds a DefaultRequestModel can carry.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models.appModels

enum class DefaultRequestType {
    DIALER,
    SPAM_APP,
    MESSAGE
}
