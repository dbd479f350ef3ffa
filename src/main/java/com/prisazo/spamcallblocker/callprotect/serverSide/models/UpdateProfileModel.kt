/*
 * Carries the userId and ProfileUrl keys as one Gson-serialized object; both values are non-null.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

data class UpdateProfileModel (

    @SerializedName("userId")
    val userId: String,

    @SerializedName("ProfileUrl")
    val ProfileUrl:String
)
