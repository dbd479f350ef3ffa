/*
 * Sums one number's call history into durations and counts, and carries them as a Parcelable
 * together with the list of its RecentModel calls.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models.appModels

import android.os.Parcel
import android.os.Parcelable

/** The call statistics of one number: durations and counts by kind, with all its calls. */
data class RecentDetailModel(
    var id: Int,
    var phoneNumber: String,
    var name: String,
    var photoUri: String,
    var totalDuration: Int,
    var incomingCallDuration: Int,
    var outgoingCallDuration: Int,
    var incomingCalls: Int,
    var outgoingCalls: Int,
    var missCalls: Int,
    var unAnswerCalls: Int,
    var countTotalCalls: ArrayList<RecentModel>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(phoneNumber)
        dest.writeString(name)
        dest.writeString(photoUri)
        // The seven ints go out in declaration order, matching the seven readInt calls in
        // createFromParcel; reordering either side shifts every later value.
        intArrayOf(totalDuration, incomingCallDuration, outgoingCallDuration, incomingCalls, outgoingCalls,
            missCalls, unAnswerCalls).forEach { dest.writeInt(it) }
        // Each RecentModel here writes its own recentDetailModel in turn, so models that refer to
        // each other in a cycle would recurse without end.
        dest.writeTypedList(countTotalCalls)
    }

    companion object CREATOR : Parcelable.Creator<RecentDetailModel> {
        /**
         * A null list read back becomes an empty one.
         */
        override fun createFromParcel(source: Parcel): RecentDetailModel = RecentDetailModel(
            source.readInt(), source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
            source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
            source.readInt(), source.readInt(), source.createTypedArrayList(RecentModel.CREATOR) ?: ArrayList()
        )

        override fun newArray(size: Int): Array<RecentDetailModel?> = arrayOfNulls(size)
    }
}
