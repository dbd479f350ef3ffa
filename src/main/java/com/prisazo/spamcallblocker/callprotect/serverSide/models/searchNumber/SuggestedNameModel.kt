/*
 * One suggested name with its count, read from JSON and parcelled as a string followed by an int,
 * which is the layout ResultsModel depends on when it reads its list. count is a var, so it can
 * change after parsing.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestedNameModel(
    @Expose
    @SerializedName("suggested_name")
    val suggested_name: String,
    @Expose
    @SerializedName("count")
    var count: Int
): Parcelable{
    /**
     * Reads in the same order that writeToParcel writes; a null name would make the !! throw.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(suggested_name)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestedNameModel> {
        override fun createFromParcel(parcel: Parcel): SuggestedNameModel {
            return SuggestedNameModel(parcel)
        }

        override fun newArray(size: Int): Array<SuggestedNameModel?> {
            return arrayOfNulls(size)
        }
    }
}
