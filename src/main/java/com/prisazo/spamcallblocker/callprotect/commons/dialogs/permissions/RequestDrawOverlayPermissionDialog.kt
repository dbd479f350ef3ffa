/*
 * Shows a non-cancellable overlay-permission prompt as soon as it is built. The access button
 * reports true to the callback and the cross button reports false, and each then dismisses the
 * dialog.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.OverlayPermissionLayoutBinding

class RequestDrawOverlayPermissionDialog(val activity: Activity, val callback: (result: Boolean) -> Unit) {
    private val binding = OverlayPermissionLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    init {
        // The transparent window background and wrap-content size leave only the inflated layout
        // visible, at its natural size.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        binding.accessOverLay.setOnClickListener {
            callback(true)
            dialog?.dismiss()
        }
        // Cancellation is disabled, so these two buttons are the only controls in this code that
        // close the dialog.
        binding.crossId.setOnClickListener {
            callback(false)
            dialog?.dismiss()
        }
    }
}
