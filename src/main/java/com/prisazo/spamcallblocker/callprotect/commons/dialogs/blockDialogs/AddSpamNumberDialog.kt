/*
 * Asks for a phone number and records it as a spam number. The dialog is built from the shared
 * alertDialogBuilder and finished by setupDialogStuff. Inside the setupDialogStuff callback, the
 * edit field gets the keyboard and the positive button gets its real listener. That listener
 * rewrites the input, normalizes it, looks up a thread id and a contact name for it, stores a
 * SpamNumber through addToSpamNumbers, and then runs the callback and dismisses.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.addToSpamNumbers
import com.prisazo.spamcallblocker.callprotect.commons.alertDialogBuilder
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.showKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.extensions.value
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber
import com.prisazo.spamcallblocker.callprotect.commons.setupDialogStuff
import com.google.android.material.textfield.TextInputEditText

class AddSpamNumberDialog(val activity: Activity, val callback: () -> Unit) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_add_spam_number, null)

        activity.alertDialogBuilder
            .setPositiveButton("Add", null)
            .setNegativeButton(R.string.cancel, null)
            .apply {
                activity.setupDialogStuff(view, this) { alertDialog ->
                    val editText: TextInputEditText = view.findViewById(R.id.add_spam_number_edittext)
                    alertDialog.showKeyboard(editText)
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        val text = editText.value
                        // Empty input does nothing: no spam entry, no callback, and the dialog
                        // stays open.
                        if (text.isNotEmpty()) {
                            // As in the block dialog, every ".*" becomes "*", so "555.*" turns
                            // into "555*" before normalizing.
                            val newNumber = if (text.contains(".*")) {
                                text.replace(".*", "*")
                            } else {
                                text
                            }
                            // The normalized form is used for the thread lookup, the name lookup
                            // and the stored entry, so all three refer to the same string.
                            val normalizedNumber = newNumber.normalizePhoneNumber()
                            val threadID = activity.getThreadId(normalizedNumber)
                            val storedName =
                                MyContactsHelper.getInstance(activity)
                                    .getNameFromPhoneNumber(normalizedNumber)

                            Log.d(
                                "AddNewSpamNmberTag",
                                "storedName:$storedName, id:" + threadID
                            )
                            activity.addToSpamNumbers(
                                SpamNumber(
                                    storedName,
                                    normalizedNumber,
                                    threadID
                                )
                            )
                            Log.d(
                                "AddNewSpamNmberTag",
                                "Added to spam"
                            )
                            // The callback runs before dismiss, only after the entry has been
                            // handed to addToSpamNumbers.
                            callback()
                            alertDialog.dismiss()

                        }
                    }
                }
            }
    }

}
