/*
 * Carries one lookup result for a number, mapped from the JSON keys by Gson and flattened into a
 * Parcel so it can travel inside SearchedNumberResponseObject. writeToParcel and the Parcel
 * constructor must visit the fields in the same order: id, name, spam_check, then the
 * suggested-name list as a count followed by each entry's own fields.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResultsModel(
    @Expose
    @SerializedName("filtered_contact_id")
    val filtered_contact_id: Int,
    @Expose
    @SerializedName("filtered_contact_name")
    val filtered_contact_name: String,
    @Expose
    @SerializedName("spam_check")
    val spam_check: Int,
    @Expose
    @SerializedName("suggested_names")
    val suggested_names: ArrayList<SuggestedNameModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        // Suggested names are stored as a count followed by each entry
        parcel.readInt().let { size ->
            ArrayList<SuggestedNameModel>(size).apply {
                // Each entry reads exactly what SuggestedNameModel writes, a string then an int,
                // so with size 2 the loop reads four values.
                repeat(size) { add(SuggestedNameModel.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filtered_contact_id)
        parcel.writeString(filtered_contact_name)
        parcel.writeInt(spam_check)
        // The count must come first so the reader knows how many entries follow; an empty list
        // writes only 0.
        parcel.writeInt(suggested_names.size)
        for (model in suggested_names) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultsModel> {
        override fun createFromParcel(parcel: Parcel): ResultsModel {
            return ResultsModel(parcel)
        }

        override fun newArray(size: Int): Array<ResultsModel?> {
            return arrayOfNulls(size)
        }
    }
}
