package com.prisazo.spamcallblocker.callprotect.commons.msgModel

/** The text and the parts of one MMS. */
data class MessageAttachment(val id: Long, var text: String, var attachments: ArrayList<Attachment>)
