/*
 * Holds one contact's data and passes it between components as a Parcelable. compareTo orders
 * contacts by name, ignoring case. The two lookup methods test the phone numbers, one by substring
 * for search and one by equality for matching a caller. writeToParcel and createFromParcel must
 * handle the same fields in the same order, including the number count that drives the repeat
 * loop.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils

/** A contact from the address book with its numbers; sorted by name. */
data class MyContact(
    var id: Int,
    var contactId: Int,
    var name: String,
    var photoUri: String,
    var phoneNumbers: ArrayList<PhoneNumber>,
    var birthdays: ArrayList<String>,
    var anniversaries: ArrayList<String>
) : Parcelable, Comparable<MyContact> {

    override fun compareTo(other: MyContact): Int = name.compareTo(other.name, true)

    /** True when one of the numbers contains the given text, as typed or as digits only. */
    fun doesContainPhoneNumber(text: String): Boolean {
        if (text.isEmpty()) return false
        // Keeps digits and '+', so "(555) 123" becomes "555123" and can match a normalized number.
        // Text with no digits can only match the raw value.
        val digits = text.filter { it.isDigit() || it == '+' }
        return phoneNumbers.any {
            it.value.contains(text) || (digits.isNotEmpty() && it.normalizedNumber.contains(digits))
        }
    }

    /** True when one of the numbers is the given number. */
    fun doesHavePhoneNumber(text: String): Boolean {
        if (text.isEmpty()) return false
        return phoneNumbers.any {
            // PhoneNumberUtils.compare loosely matches numbers that differ in formatting or
            // prefix, beyond the two exact checks before it.
            it.value == text || it.normalizedNumber == text || PhoneNumberUtils.compare(it.normalizedNumber, text)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(contactId)
        dest.writeString(name)
        dest.writeString(photoUri)
        // The count comes first so createFromParcel knows how many five-field number records to
        // read.
        dest.writeInt(phoneNumbers.size)
        phoneNumbers.forEach {
            dest.writeString(it.value)
            dest.writeInt(it.type)
            dest.writeString(it.label)
            dest.writeString(it.normalizedNumber)
            dest.writeInt(if (it.isPrimary) 1 else 0)
        }
        dest.writeStringList(birthdays)
        dest.writeStringList(anniversaries)
    }

    companion object CREATOR : Parcelable.Creator<MyContact> {
        override fun createFromParcel(source: Parcel): MyContact {
            val id = source.readInt()
            val contactId = source.readInt()
            val name = source.readString() ?: ""
            val photoUri = source.readString() ?: ""
            val numbers = ArrayList<PhoneNumber>()
            repeat(source.readInt()) {
                numbers.add(PhoneNumber(source.readString() ?: "", source.readInt(), source.readString() ?: "",
                    source.readString() ?: "", source.readInt() == 1))
            }
            val birthdays = ArrayList<String>().also { source.readStringList(it) }
            val anniversaries = ArrayList<String>().also { source.readStringList(it) }
            return MyContact(id, contactId, name, photoUri, numbers, birthdays, anniversaries)
        }

        override fun newArray(size: Int): Array<MyContact?> = arrayOfNulls(size)
    }
}
