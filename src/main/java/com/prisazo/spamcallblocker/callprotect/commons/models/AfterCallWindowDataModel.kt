package com.prisazo.spamcallblocker.callprotect.commons.models

import com.google.i18n.phonenumbers.Phonenumber
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchedNumberResponseObject

/** What the after-call screen shows about the call that ended. */
data class AfterCallWindowDataModel(
    val incomingNumber: String,
    val callDuration: String,
    val parsedNumber: Phonenumber.PhoneNumber,
    val userContact: MyContact?,
    val sim: String,
    val apiResponseModel: SearchedNumberResponseObject?
)
