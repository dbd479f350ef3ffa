/*
 * Reads a list of SocialFeedData from the data key into rows, plus status and the successMessage
 * text.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

data class SocialLinksResponse(
    @SerializedName("status") val status:Boolean,
    @SerializedName("data") val  rows:ArrayList<SocialFeedData>,
    @SerializedName("successMessage") val message:String
)
