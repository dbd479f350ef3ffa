/*
 * Gson model for a reply that holds a status flag and a message string.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

data class UpdateProfileUrlResponse (
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("message")
    val message: String
)
