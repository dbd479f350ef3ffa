/*
 * Creates and shows the dialog during construction, so callers only instantiate it and pass the
 * step to run when the user continues.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.DialogRequestDefaultSpamAppBinding

/**
 * Cannot be cancelled. btnNext is the only way out, and it runs the callback before dismissing.
 */
class TutorialDefaultSpamAppDialog(activity: Activity, callback: () -> Unit) {
    private val binding = DialogRequestDefaultSpamAppBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    init {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        binding.btnNext.setOnClickListener {
            // Because callback runs before dismiss, anything it starts, such as a new screen,
            // begins while the dialog is still showing. If the callback throws, the dialog stays
            // open.
            callback()
            dialog?.dismiss()
        }
    }
}
