/*
 * Holds one suggestion record parsed by Gson, whose SerializedName annotations map the snake_case
 * JSON keys onto these properties; only user_id can be reassigned after parsing.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionResultModel(
    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("user_id")
    @Expose
    var user_id: Long,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("filtered_contact_id")
    @Expose
    val filtered_contact_id: Long
)
