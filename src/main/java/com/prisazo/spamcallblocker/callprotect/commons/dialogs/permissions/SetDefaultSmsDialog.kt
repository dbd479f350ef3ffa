/*
 * Shows a cancellable prompt about becoming the default SMS app, and calls the callback with true
 * when the next button is pressed.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.DialogRequestDefaultSmsBinding

class SetDefaultSmsDialog(activity: Activity, callback: (result: Boolean) -> Unit) {
    private val binding = DialogRequestDefaultSmsBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Back press or an outside touch closes the dialog without calling the callback, so true is
     * the only value ever passed.
     */
    private var dialog: AlertDialog? = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    init {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        // The callback runs first, and the dialog closes after it returns.
        binding.btnNext.setOnClickListener {
            callback(true)
            dialog?.dismiss()
        }
    }
}
