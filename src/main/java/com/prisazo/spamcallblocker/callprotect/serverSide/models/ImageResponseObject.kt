package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The server's answer to an image upload: where the stored image is served. */
data class ImageResponseObject(
    @Expose @SerializedName("status") val status: Boolean? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("url") val url: String? = null,
)
