/*
 * Gson model of a user profile whose thirteen properties carry the same names as their JSON keys.
 * Every field is nullable, so a missing or null key yields null rather than an error. Each field
 * has @Expose, which only matters when Gson is built with excludeFieldsWithoutExposeAnnotation;
 * even then, every field is still read.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class User(

    @Expose
    @SerializedName("first_name")
    val first_name: String?,
    @Expose
    @SerializedName("last_name")
    val last_name: String?,
    @Expose
    @SerializedName("mobile_number")
    val mobile_number: String?,
    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("profile_url")
    val profile_url: String?,

    @Expose
    @SerializedName("date_of_birth")
    val date_of_birth: String?,
    @Expose
    @SerializedName("gender")
    val gender: String?,
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("device_token")
    val device_token: String?,

    @Expose
    @SerializedName("countryiso2")
    val countryiso2: String?,

    @Expose
    @SerializedName("zip")
    val zip: String?,
    @Expose
    @SerializedName("city")
    val city: String?,
    @Expose
    @SerializedName("state")
    val state: String?
)
