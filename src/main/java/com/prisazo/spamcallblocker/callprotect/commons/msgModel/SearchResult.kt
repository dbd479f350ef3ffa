package com.prisazo.spamcallblocker.callprotect.commons.msgModel

/** One hit of the message search: a conversation (messageId -1) or a message. */
data class SearchResult(
    val messageId: Long, val title: String, val snippet: String, val date: String, val threadId: Long,
    val photoUri: String
)
