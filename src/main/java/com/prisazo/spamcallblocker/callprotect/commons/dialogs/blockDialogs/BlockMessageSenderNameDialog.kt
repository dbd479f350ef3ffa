/*
 * Shows a sender-name field with the keyboard raised. On btnBlock it stores the trimmed name
 * through addToBlockMessageSenderName. The callback runs only from that call's completion lambda,
 * so an empty name or a cancelled dialog never reaches it.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.commons.addToBlockMessageSenderName
import com.prisazo.spamcallblocker.callprotect.commons.extensions.showKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.extensions.value
import com.prisazo.spamcallblocker.callprotect.databinding.DialogBlockMessageSenderNameBinding

/** Blocks the messages of a sender name (such as "BANK-OTP"); an empty name blocks nothing. */
class BlockMessageSenderNameDialog(val activity: Activity, val callback: () -> Unit) {
    private val binding = DialogBlockMessageSenderNameBinding.inflate(LayoutInflater.from(activity), null, false)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    init {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // Called after show() so the dialog window exists; showKeyboard postpones the keyboard
        // request to the next layout pass.
        dialog.showKeyboard(binding.addBlockedNumberEdittext)

        binding.btnBlock.setOnClickListener {
            val senderName = binding.addBlockedNumberEdittext.value
            if (senderName.isNotEmpty()) {
                activity.addToBlockMessageSenderName(senderName) {
                    callback()
                }
            }
            // Runs for empty and non-empty input alike, so an empty name simply closes the dialog.
            dialog.dismiss()
        }
    }
}
