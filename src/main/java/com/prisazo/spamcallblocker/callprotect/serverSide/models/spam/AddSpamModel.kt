/*
 * Request body for reporting a number as spam, serialized by Gson under the annotated JSON keys;
 * type and comment fall back to fixed default strings when a Kotlin caller omits them.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddSpamModel(
    @SerializedName("userId")
    @Expose
    val userId: Long,

    @SerializedName("mobile_number")
    @Expose
    val mobile_number: String,

    @SerializedName("country_iso2")
    @Expose
    val country_iso2: String,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("type")
    @Expose
    val type: String = "fraud",

    @SerializedName("comment")
    @Expose
    val comment: String = "this is spam"
)
