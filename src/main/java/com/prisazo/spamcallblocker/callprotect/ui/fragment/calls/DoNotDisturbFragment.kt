package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls

/**
 * Do Not Disturb mode identifiers; each value must stay distinct.
 */
const val DO_NOT_DISTURB_BY_COUNTER = "Counter"
const val DO_NOT_DISTURB_BY_TIME = "Timer"
const val DO_NOT_DISTURB_BY_PERMANENT = "Permanent"
