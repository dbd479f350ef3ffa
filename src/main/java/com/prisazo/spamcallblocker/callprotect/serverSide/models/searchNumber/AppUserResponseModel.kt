/*
 * A searched number's owner, mapped from JSON by Gson and made Parcelable by hand so it can be put
 * into an Intent or Bundle.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The registered app user that a searched number belongs to. */
data class AppUserResponseModel(
    @Expose
    @SerializedName("first_name")
    val first_name: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("mobile_number")
    val mobile_number: Long?,
    @Expose
    @SerializedName("profile_url")
    val profile_url: String?,
    @Expose
    @SerializedName("spam_count")
    val spam_count: Int,
    @Expose
    @SerializedName("iso2")
    val iso2: String?
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * that order, so adding, removing or reordering a field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(email)
        // writeValue stores the nullable Long with a type tag so that null survives the round
        // trip; readValue below restores it.
        parcel.writeValue(mobile_number)
        parcel.writeString(profile_url)
        parcel.writeInt(spam_count)
        parcel.writeString(iso2)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<AppUserResponseModel> {
        override fun createFromParcel(parcel: Parcel): AppUserResponseModel = AppUserResponseModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AppUserResponseModel?> = arrayOfNulls(size)
    }
}
