/*
 * Represents one call-log row and parcels it field by field. recentDetailModel is not a
 * constructor parameter, so data-class equals, hashCode and copy ignore it. It is restored
 * separately, after construction.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models.appModels

import android.os.Parcel
import android.os.Parcelable

/** One entry of the call log; calls grouped with it keep their ids in neighbourIDs. */
data class RecentModel(
    var id: Int,
    var phoneNumber: String,
    var name: String,
    var photoUri: String,
    var startTS: Int,
    var duration: Int,
    var type: Int,
    var neighbourIDs: ArrayList<Int>,
    var simID: Int
) : Parcelable {
    var recentDetailModel: RecentDetailModel? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(phoneNumber)
        dest.writeString(name)
        dest.writeString(photoUri)
        dest.writeInt(startTS)
        dest.writeInt(duration)
        dest.writeInt(type)
        // Written as an int array so createFromParcel can rebuild the list with createIntArray.
        dest.writeIntArray(neighbourIDs.toIntArray())
        dest.writeInt(simID)
        // A null detail model is written as such and read back as null.
        dest.writeParcelable(recentDetailModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<RecentModel> {
        /**
         * Reads must follow writeToParcel's order exactly. createIntArray's result is asserted
         * non-null, so a parcel without the array throws.
         */
        override fun createFromParcel(source: Parcel): RecentModel = RecentModel(
            source.readInt(), source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
            source.readInt(), source.readInt(), source.readInt(), ArrayList(source.createIntArray()!!.toList()),
            source.readInt()
        ).also { it.recentDetailModel = source.readParcelable(RecentDetailModel::class.java.classLoader) }

        override fun newArray(size: Int): Array<RecentModel?> = arrayOfNulls(size)
    }
}
