package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The server's answer to registering or updating a business profile. */
data class BusinessProfileResponseObject(
    @Expose @SerializedName("status") val status: Boolean? = null,
    @Expose @SerializedName("message") val message: String,
    @Expose @SerializedName("business_Profile") val business_Profile: ResponseBusinessProfile,
)
