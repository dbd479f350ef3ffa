/*
 * Wraps a reply as a status flag, a message and a ResponseUser; user stays null when the key is
 * absent.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserResponseObject(
    @Expose
    @SerializedName("status")
    val status: Boolean,

    @Expose
    @SerializedName("message")
    val message: String,


    @Expose
    @SerializedName("user")
    val user: ResponseUser? = null,

)
