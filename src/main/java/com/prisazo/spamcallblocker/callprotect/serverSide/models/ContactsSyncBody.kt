package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The user's contacts as uploaded by the contact sync: each number with the name it is saved under. */
data class ContactsSyncBody(
    @Expose @SerializedName("user_id") val user_id: Long,
    @Expose @SerializedName("country_iso2") val country_iso2: String,
    @Expose @SerializedName("contacts") val contacts: List<SyncContact>,
) {
    data class SyncContact(
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("mobile_number") val mobile_number: String,
    )
}
