/*
 * Top-level reply to a number lookup, mapped from JSON by Gson and made Parcelable by hand.
 * writeToParcel writes the two booleans as ints, then the message, then each nullable nested model
 * behind a 0/1 flag, then location_info. CREATOR.createFromParcel reads the same sequence back.
 * Any field that is added or moved must be changed on both sides, or later reads land on the wrong
 * values.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchedNumberResponseObject(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("appuser")
    val appUser: Boolean,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("appuserresults")
    var user_result: AppUserResponseModel?,
    @Expose
    @SerializedName("results")
    var results: ResultsModel?,
    @Expose
    @SerializedName("location_info")
    var location_info: String?
) :Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and on reading any nonzero value counts as true.
        dest.writeInt(if (status) 1 else 0)
        dest.writeInt(if (appUser) 1 else 0)
        dest.writeString(message)
        // Nullable parcelables are preceded by a presence flag
        val userResult = user_result
        if (userResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userResult.writeToParcel(dest, flags)
        }
        val resultsModel = results
        if (resultsModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resultsModel.writeToParcel(dest, flags)
        }
        // writeString accepts null and readString gives it back as null, so location_info needs no
        // presence flag.
        dest.writeString(location_info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchedNumberResponseObject> {
        override fun createFromParcel(parcel: Parcel): SearchedNumberResponseObject {

            val status = parcel.readInt()!=0
            val appUser = parcel.readInt()!=0
            // The message is asserted non-null, so a null written here makes this read throw.
            val message = parcel.readString()!!
            val userResult: AppUserResponseModel? =
                if(parcel.readInt()==0) {
                    null
                } else {
                    AppUserResponseModel.CREATOR.createFromParcel(parcel)
                }
            val results: ResultsModel? =
                if(parcel.readInt()!=0) {
                    ResultsModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            val locationInfo : String? = parcel.readString()


            return SearchedNumberResponseObject(
                status,
                appUser,
                message,
                userResult,
                results,
                locationInfo
            )
        }

        override fun newArray(size: Int): Array<SearchedNumberResponseObject?> {
            return arrayOfNulls(size)
        }
    }
}
