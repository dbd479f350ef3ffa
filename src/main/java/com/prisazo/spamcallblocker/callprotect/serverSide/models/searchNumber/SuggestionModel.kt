/*
 * JSON payload that pairs a user id with a phone number, its country_iso2 code and a name; its id
 * key is userId, not snake case.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionModel(
    @Expose
    @SerializedName("userId")
    val userId : Long,
    @Expose
    @SerializedName("mobile_number")
    val mobile_number: String,
    @Expose
    @SerializedName("country_iso2")
    val country_iso2 : String,
    @Expose
    @SerializedName("name")
    val name: String
)
