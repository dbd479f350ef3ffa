/*
 * Describes one stored social link of a user, as Gson reads it from the JSON keys given.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

data class SocialFeedData(
    @SerializedName("id") val id:Long,
    @SerializedName("user_id") val user_id:Long,
    @SerializedName("type") val type:String,
    @SerializedName("link") val link:String
)
