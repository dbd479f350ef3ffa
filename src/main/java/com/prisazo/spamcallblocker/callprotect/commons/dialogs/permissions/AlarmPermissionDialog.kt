/*
 * Shows a non-cancellable alarm-permission prompt as soon as the object is built. The allow button
 * reports true to the callback and the cross button reports false. The constructor does all the
 * work, so callers only create the object and act in the callback.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.AlarmPermissionDialogLayoutBinding

class AlarmPermissionDialog(val activity: Activity, val callback: (result: Boolean) -> Unit) {
    private val binding = AlarmPermissionDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Back press and outside touches cannot close this dialog, so the callback fires only from one
     * of the two buttons.
     */
    private var dialog: AlertDialog? = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    init {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        binding.allowBtn.setOnClickListener {
            callback(true)
            dialog?.dismiss()
        }
        binding.crossId.setOnClickListener {
            callback(false)
            dialog?.dismiss()
        }
    }
}
