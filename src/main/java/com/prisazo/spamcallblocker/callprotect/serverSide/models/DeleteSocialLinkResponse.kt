package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The server's answer to deleting a social link. */
data class DeleteSocialLinkResponse(
    @Expose @SerializedName("status") val status: Boolean,
    @Expose @SerializedName("successMessage") val successMessage: String?,
)
