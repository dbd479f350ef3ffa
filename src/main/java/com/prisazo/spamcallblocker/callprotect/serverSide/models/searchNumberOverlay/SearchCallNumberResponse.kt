/*
 * Carries the server's lookup result for a number, parsed from JSON by Gson and written to or read
 * from an Android Parcel by hand. writeToParcel and Creator.createFromParcel must handle fields in
 * the same order: three booleans as ints, a presence flag with optional nested results, then
 * message.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumberOverlay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchCallNumberResponse(
    @SerializedName("status")
    @Expose
    val status: Boolean,
    @SerializedName("is_app_user")
    @Expose
    val is_app_user: Boolean,
    @SerializedName("is_identified")
    @Expose
    val is_identified: Boolean,
    @SerializedName("results")
    @Expose
    val results: SearchCallNumberResults?,
    @SerializedName("message")
    @Expose
    val message: String
) : Parcelable {

    /**
     * Each boolean goes out as 1 or 0, and the reader turns it back by comparing the int against
     * zero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (status) 1 else 0)
        dest.writeInt(if (is_app_user) 1 else 0)
        dest.writeInt(if (is_identified) 1 else 0)
        // A leading flag marks whether the nested results follow
        if (results == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            results.writeToParcel(dest, flags)
        }
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchCallNumberResponse> {
        override fun createFromParcel(parcel: Parcel): SearchCallNumberResponse {
            // Arguments are read in declaration order, and readString()!! throws if the parcel
            // holds a null message.
            return SearchCallNumberResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let { hasResults ->
                    if (hasResults == 0) null else SearchCallNumberResults.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchCallNumberResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * JvmField exposes CREATOR as a static Java field, which is where Android's Parcelable
     * machinery looks it up.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCallNumberResponse> = Creator()
    }
}
