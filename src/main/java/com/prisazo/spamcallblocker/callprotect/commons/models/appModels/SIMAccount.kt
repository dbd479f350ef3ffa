package com.prisazo.spamcallblocker.callprotect.commons.models.appModels

import android.telecom.PhoneAccountHandle

/** One SIM the phone can call with. */
data class SIMAccount(val id: Int, val handle: PhoneAccountHandle, val label: String, val phoneNumber: String)
