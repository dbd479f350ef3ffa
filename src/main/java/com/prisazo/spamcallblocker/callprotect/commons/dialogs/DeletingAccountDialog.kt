/*
 * Shows a dialog that back presses and outside taps cannot close, and hands it to the callback
 * right after show(). The caller therefore holds the handle it must dismiss when the deletion
 * finishes. crossId is the only other way to close it.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.DeletingAccountLayoutBinding

/** Shown while the account is being deleted; [callback] gets the dialog so that its owner dismisses it. */
class DeletingAccountDialog(activity: Activity, callback: (AlertDialog) -> Unit) {
    private val binding = DeletingAccountLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    init {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.crossId.setOnClickListener { dialog.dismiss() }
        callback(dialog)
    }
}
