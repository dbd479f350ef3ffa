/*
 * Wraps the server's reply to a spam report: a status flag, a success message and nullable report
 * data that must be null-checked before use.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReportSpamResponseObject(
    @SerializedName("status")
    @Expose
    val status: Boolean,

    @SerializedName("data")
    @Expose
    var data: ReportSpamDataModel?,

    @SerializedName("successMessage")
    @Expose
    val successMessage: String,
)
