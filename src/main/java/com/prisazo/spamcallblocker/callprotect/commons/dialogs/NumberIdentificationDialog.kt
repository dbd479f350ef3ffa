/*
 * Builds an AlertDialog around a single-line EditText in init and shows it at once. The instance
 * keeps no reference to it, so the dialog closes only through its buttons.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.R

/** Asks for the name that a number belongs to; a non-blank name is handed, trimmed, to [callback]. */
class NumberIdentificationDialog(activity: Activity, callback: (name: String) -> Unit) {
    init {
        val nameInput = EditText(activity).apply {
            setHint(R.string.enter_name)
            isSingleLine = true
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.suggest_a_name)
            .setView(nameInput)
            .setPositiveButton(R.string.submit) { dialog, _ ->
                val name = nameInput.text.toString().trim()
                dialog.dismiss()
                // Blank or whitespace-only input closes the dialog silently, and Cancel never
                // calls the callback either.
                if (name.isNotEmpty()) {
                    callback(name)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
