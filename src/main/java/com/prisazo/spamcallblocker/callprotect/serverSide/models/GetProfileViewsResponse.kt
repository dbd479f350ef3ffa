/*
 * Gson maps the reply's data array into one Data entry per profile view.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Who viewed a user's profile (searched the user's number), newest first. */
data class GetProfileViewsResponse(
    @Expose @SerializedName("status") val status: Boolean,
    @Expose @SerializedName("data") val data: List<Data>,
) {
    /**
     * Gson fills these fields by reflection and ignores Kotlin nullability, so a field the server
     * omits can still be null at run time; only phoneCode is declared nullable.
     */
    data class Data(
        @Expose @SerializedName("id") val id: Long,
        @Expose @SerializedName("first_name") val firstName: String,
        @Expose @SerializedName("last_name") val lastName: String,
        @Expose @SerializedName("is_real") val isReal: Boolean,
        @Expose @SerializedName("phone_code") val phoneCode: String?,
        @Expose @SerializedName("date_time") val dateTime: String,
        @Expose @SerializedName("profile_url") val profileUrl: String,
    )
}
