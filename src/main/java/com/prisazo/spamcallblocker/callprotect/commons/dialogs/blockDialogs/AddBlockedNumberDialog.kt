/*
 * Adds a number to the block list, or edits an existing blocked number. If originalNumber is
 * given, its text is pre-filled. When Block is pressed, the old entry is deleted if the text
 * changed, and the new text is stored through addBlockedNumber. The callback then runs and the
 * dialog closes. The keyboard is requested for the edit field only after the dialog has been
 * shown.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.showKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.extensions.value
import com.prisazo.spamcallblocker.callprotect.commons.models.BlockedNumber
import com.prisazo.spamcallblocker.callprotect.databinding.DialogAddBlockedNumberBinding

class AddBlockedNumberDialog(
    val activity: Activity, val originalNumber: BlockedNumber? = null,
    val callback: () -> Unit
) {
    private val binding: DialogAddBlockedNumberBinding =
        DialogAddBlockedNumberBinding.inflate(LayoutInflater.from(activity), null, false)

    private var dialog: AlertDialog? = null

    init {

        if (originalNumber != null) {
            binding.addBlockedNumberEdittext.setText(originalNumber.number)
        }


        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // showKeyboard runs after show(), on the dialog that is now visible.
        dialog?.show()
        dialog?.let {
            it.showKeyboard(binding.addBlockedNumberEdittext)
        }

        binding.btnBlock.setOnClickListener {
            val number = binding.addBlockedNumberEdittext.value
            // The old entry is deleted whenever the text differs, even if the new text is empty.
            // Clearing the field therefore removes the original and adds nothing.
            if (originalNumber != null && number != originalNumber.number) {
                activity.deleteBlockedNumber(originalNumber.number)
            }

            if (number.isNotEmpty()) {
                // Every ".*" is collapsed to "*", so "555.*" is stored as "555*" and "1.*2.*" as
                // "1*2*". Text without ".*" is stored unchanged.
                val newNumber = if (number.contains(".*")) {
                    number.replace(".*", "*")
                } else {
                    number
                }

                activity.addBlockedNumber(newNumber)
            }
            // The callback fires on every press, including when nothing was added or deleted.
            callback()
            dialog?.dismiss()
        }

    }
}
