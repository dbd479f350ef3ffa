/*
 * Request body for a number lookup, serialized to the shown JSON keys; when not given, is_search
 * is sent as false and user_id as -1.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchNumberModel(
    @Expose
    @SerializedName("mobile_number")
    val mobile_number: String,
    @Expose
    @SerializedName("iso2")
    val iso2: String,
    @Expose
    @SerializedName("is_search")
    val isFromSearch: Boolean = false,
    @Expose
    @SerializedName("user_id")
    val userId: Long = -1L)
