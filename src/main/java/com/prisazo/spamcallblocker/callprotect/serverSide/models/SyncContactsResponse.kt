/*
 * Reads a status flag, a successMessage and a contacts list whose untyped elements Gson turns into
 * maps, lists, strings, doubles or booleans.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

data class SyncContactsResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("successMessage") val successMessage: String,
    @SerializedName("contacts") val contacts: ArrayList<Any>
)
