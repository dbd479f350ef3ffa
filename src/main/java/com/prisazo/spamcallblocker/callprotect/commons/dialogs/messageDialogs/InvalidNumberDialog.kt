/*
 * Inflates the layout, fills in the description and shows the dialog, all from init. No reference
 * to the dialog is kept, so the caller cannot dismiss it; constructing the object is the whole
 * call.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.messageDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.DialogInvalidNumberBinding

/** Tells why a number cannot be used; closed by back or an outside tap. */
class InvalidNumberDialog(activity: Activity, description: String) {
    private val binding = DialogInvalidNumberBinding.inflate(LayoutInflater.from(activity), null, false)

    init {
        binding.dialogInvalidNumberDesc.text = description
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create().apply {
                // A transparent window background means only the inflated layout's own drawing
                // shows, without the default dialog background.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            }
    }
}
