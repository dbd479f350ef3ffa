/*
 * Shows the confirmation dialog on creation; the caller acts only through callback.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.databinding.DialogMessageBinding

/** Shows [message]; "yes" dismisses and runs [callback], "no" only dismisses. */
class ConfirmationDialog(activity: Activity, message: String, callback: () -> Unit) {
    /**
     * Inflated with no parent, as the dialog supplies the container.
     */
    private val binding = DialogMessageBinding.inflate(LayoutInflater.from(activity), null, false)

    init {
        binding.message.text = message
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                // Runs after the dialog is dismissed.
                callback()
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
