/*
 * Carries a user's social link with the same fields as SocialFeedData except id.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

data class SocialFeedModel(
    @SerializedName("user_id") val user_id:Long,
    @SerializedName("type") val type:String,
    @SerializedName("link") val link:String
)
