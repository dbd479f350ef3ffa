package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A user's business profile as the server returns it. */
data class ResponseBusinessProfile(
    @Expose @SerializedName("id") val id: Long? = null,
    @Expose @SerializedName("company_name") val company_name: String? = null,
    @Expose @SerializedName("business_email") val business_email: String? = null,
    @Expose @SerializedName("company_description") val company_description: String? = null,
    @Expose @SerializedName("company_website") val company_website: String? = null,
    @Expose @SerializedName("state") val state: String? = null,
    @Expose @SerializedName("city") val city: String? = null,
    @Expose @SerializedName("zip") val zip: String? = null,
    @Expose @SerializedName("countryName") val countryName: String? = null,
    @Expose @SerializedName("categoryName") val categoryName: String? = null,
)
