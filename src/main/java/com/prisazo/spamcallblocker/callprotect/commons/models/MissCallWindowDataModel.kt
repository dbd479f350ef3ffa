/*
 * Carries the incoming-call fields plus a ring duration kept as a String, for the missed-call
 * window.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * A null contact or response means none is held.
 */
data class MissCallWindowDataModel(
    val incomingNumber:String,
    val ringDuration:String,
    val parsedNumber:PhoneNumber,
    var userContact: MyContact?,
    var countryName:String,
    var apiResponseModel: SearchedNumberResponseObject?
)
