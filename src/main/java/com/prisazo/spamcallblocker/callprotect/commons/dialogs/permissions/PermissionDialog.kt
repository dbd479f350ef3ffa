/*
 * Shows a general permission prompt as soon as it is built, filled with the caller's subtext,
 * description and optional button label, and reports true when the yes button is tapped.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.DialogRequestPermissionBinding

class PermissionDialog(
    activity: Activity,
    subtext: String, description: String,
    btnText: String = "",
    callback: (result: Boolean) -> Unit
) {
    private val binding = DialogRequestPermissionBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Back press and outside touch can cancel this dialog; those paths close it without calling
     * the callback, so the caller never receives false.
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


        binding.subtext.text = subtext
        binding.tvDescription.text = description
        // An empty btnText, which is the default, keeps whatever label the layout already defines.
        if (btnText.isNotEmpty()) {
            binding.tvBtn.text = btnText
        }

        // The callback runs first, while the dialog is still on screen, and the dialog is
        // dismissed after it returns.
        binding.yesId.setOnClickListener {
            callback(true)
            dialog?.dismiss()
        }
    }
}
