/*
 * Describes one spam report returned by the server, mapped by Gson from its JSON keys; it arrives
 * nested as the data field of ReportSpamResponseObject, and only user_id can be reassigned.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReportSpamDataModel(
    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("user_id")
    @Expose
    var user_id: Long,

    @SerializedName("filtered_contact_id")
    @Expose
    val filtered_contact_id: Long,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("type")
    @Expose
    val type: String,

    @SerializedName("comment")
    @Expose
    val comment: String
)
