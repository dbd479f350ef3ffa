package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.SerializedName

/**
 * Same keys as User under renamed properties. zip is a string, as in User, so a zip of "02134"
 * keeps its leading zero.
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
    val zipCode: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?
)
