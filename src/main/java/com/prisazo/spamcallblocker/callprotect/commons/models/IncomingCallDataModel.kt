/*
 * Holds one incoming call: the raw and parsed number are fixed, while the contact, country name
 * and server lookup result stay writable after construction.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class IncomingCallDataModel(
    val incomingNumber:String,
    val parsedNumber:PhoneNumber,
    var userContact: MyContact?,
    var countryName:String,
    var apiResponseModel: SearchedNumberResponseObject?
)
