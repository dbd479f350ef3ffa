package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import ezvcard.VCard

/** A contact card of an MMS attachment, with its shown properties; expanded when they are listed. */
data class VCardWrapper(val vCard: VCard, val fullName: String?, val properties: List<VCardPropertyWrapper>, var expanded: Boolean = false)
