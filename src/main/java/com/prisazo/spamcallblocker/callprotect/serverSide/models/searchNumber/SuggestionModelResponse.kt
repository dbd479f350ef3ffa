/*
 * Wrapper for a suggestion reply: a status flag, a success message, and data, which is null if the
 * JSON has no data entry.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionModelResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("data")
    var data: SuggestionResultModel?,
    @Expose
    @SerializedName("successMessage")
    val successMessage: String
)
