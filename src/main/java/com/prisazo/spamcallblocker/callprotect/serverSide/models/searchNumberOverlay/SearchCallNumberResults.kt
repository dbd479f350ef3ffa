/*
 * Holds the nested result inside SearchCallNumberResponse, parsed by Gson and parceled by hand as
 * id, name, then spam_check. The outer response writes this after its presence flag and reads it
 * back through this CREATOR.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumberOverlay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchCallNumberResults(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("spam_check")
    @Expose
    val spam_check: Int
) : Parcelable {

    /**
     * A field added here needs the same position in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(spam_check)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchCallNumberResults> {
        /**
         * Reads the two ints and the string in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): SearchCallNumberResults {
            return SearchCallNumberResults(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchCallNumberResults?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCallNumberResults> = Creator()
    }
}
