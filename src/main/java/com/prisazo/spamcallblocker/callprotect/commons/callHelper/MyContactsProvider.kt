/*
 * Collapses the phone rows of a contacts cursor into one MyContact per contact id, in the order
 * each id first appears. The cursor is closed after reading, and a null cursor gives an empty
 * list.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.database.Cursor
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getIntValue
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getStringValue
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.PhoneNumber

/** Reads the rows of getDeviceContactsCursor or getMyContactsCursor into contacts, one per contact with all its numbers. */
object MyContactsProvider {
    fun getSimpleContacts(cursor: Cursor?): ArrayList<MyContact> {
        val contacts = LinkedHashMap<Int, MyContact>()
        cursor?.use {
            while (it.moveToNext()) {
                val contactId = it.getIntValue(Phone.CONTACT_ID)
                val number = it.getStringValue(Phone.NUMBER)
                // Without a provider-normalized number, keeps only digits and '+', so "+1 (555)
                // 010-2000" becomes "+15550102000".
                val normalized = it.getStringValue(Phone.NORMALIZED_NUMBER).ifEmpty { number.filter { c -> c.isDigit() || c == '+' } }
                val phoneNumber = PhoneNumber(number, it.getIntValue(Phone.TYPE), it.getStringValue(Phone.LABEL), normalized,
                    it.getIntValue(Phone.IS_PRIMARY) != 0)
                // The first row of a contact fixes its row id, name and photo; later rows only add
                // numbers.
                val contact = contacts.getOrPut(contactId) {
                    MyContact(it.getIntValue(Phone._ID), contactId, it.getStringValue(Phone.DISPLAY_NAME),
                        it.getStringValue(Phone.PHOTO_URI), ArrayList(), ArrayList(), ArrayList())
                }
                // A number whose normalized form is already stored is skipped, so the same number
                // saved twice appears once.
                if (contact.phoneNumbers.none { n -> n.normalizedNumber == normalized }) {
                    contact.phoneNumbers.add(phoneNumber)
                }
            }
        }
        return ArrayList(contacts.values)
    }
}
