/*
 * Sorts Message objects by their date field in ascending order, smallest value first, via
 * compareValues.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message

class CachedMessagesDateComparator<T> : Comparator<Message> {
    override fun compare(first: Message, second: Message): Int {
        return compareValues(first.date, second.date)
    }
}
