/*
 * Holds one user profile as Gson reads it from JSON, mapping snake_case keys such as first_name,
 * date_of_birth and country_iso2 onto Kotlin properties.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseUser(

    @Expose
    @SerializedName("id")
    val id: Long?,

    @Expose
    @SerializedName("first_name")
    val firstName: String?,

    @Expose
    @SerializedName("last_name")
    val lastName: String?,

    @Expose
    @SerializedName("mobile_number")
    val mobileNumber: Long?,

    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("profile_url")
    val profileUrl: String?,

    @Expose
    @SerializedName("date_of_birth")
    val dob: String?,

    @Expose
    @SerializedName("gender")
    val gender: String?,

    @Expose
    @SerializedName("type")
    val profileType: String?,

    @Expose
    @SerializedName("device_token")
    val deviceToken: String?,

    @Expose
    @SerializedName("state")
    val state: String?,

    @Expose
    @SerializedName("city")
    val city: String?,

    @Expose
    @SerializedName("zip")
    val zip: String?,

    @Expose
    @SerializedName("country_name")
    val country_name: String?,

    @Expose
    @SerializedName("country_iso2")
    val country_iso2: String?
)
