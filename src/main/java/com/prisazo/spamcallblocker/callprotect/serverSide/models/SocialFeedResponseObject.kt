/*
 * Wraps a single SocialFeedData under the data key, alongside a boolean status flag.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

data class SocialFeedResponseObject(
    @SerializedName("status") val status:Boolean,
    @SerializedName("data") val data:SocialFeedData
)
