/*
 * Gson maps this reply, with one Spammer entry per listed number.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The most reported numbers, each with its report count. */
data class TopSpammerResponse(
    @Expose @SerializedName("status") val status: Boolean,
    @Expose @SerializedName("data") val data: List<Spammer>,
) {
    /**
     * The number is held as a String next to its country code, so it has to be read together with
     * country_iso2.
     */
    data class Spammer(
        @Expose @SerializedName("mobile_number") val mobile_number: String,
        @Expose @SerializedName("country_iso2") val country_iso2: String,
        @Expose @SerializedName("spam_count") val spam_count: Int,
    )
}
