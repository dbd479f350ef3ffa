package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A business profile as the app sends it to register or update it. */
data class BusinessUserModel(
    @Expose @SerializedName("user_id") val user_id: Long,
    @Expose @SerializedName("company_name") val company_name: String,
    @Expose @SerializedName("business_email") val business_email: String,
    @Expose @SerializedName("company_description") val company_description: String,
    @Expose @SerializedName("category_id") val category_id: Int,
    @Expose @SerializedName("company_website") val company_website: String,
    @Expose @SerializedName("state") val state: String,
    @Expose @SerializedName("city") val city: String,
    @Expose @SerializedName("zip") val zip: String,
    @Expose @SerializedName("country") val country: String?,
)
