package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

/**
 * Same keys as User under renamed properties. country_id and zip parse as Int, so a zip of "02134"
 * becomes 2134, and a non-numeric zip makes Gson throw.
 */
data class UserRegisterResponse(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("profile_url")
    val profileUrl: String?,
    @SerializedName("date_of_birth")
    val dob: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("type")
    val profileType: String?,
    @SerializedName("device_token")
    val deviceToken: String?,
    @SerializedName("country_id")
    val countryId: Int?,
    @SerializedName("zip")
    val zipCode: Int?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?
)
