package com.prisazo.spamcallblocker.callprotect.commons.msgModel

/** One MMS part: its content uri, mime type and name. */
data class Attachment(
    var id: Long?,
    var messageId: Long,
    var uriString: String,
    var mimetype: String,
    var filename: String
)
