package com.prisazo.spamcallblocker.callprotect.commons.msgModel

/** EventBus events that tell the screens to reload what they show. */
class Events {
    class RefreshMessages
    class DefaultSMSSet
    class RefreshSpamMessages
    class RefreshBlockedNumbers
    class RefreshDoNotDisturbedNumbers
    class RefreshContacts
    class RefreshRecentCalls
    class RefreshLanguageStrings
    class RefreshProfileImage
}
