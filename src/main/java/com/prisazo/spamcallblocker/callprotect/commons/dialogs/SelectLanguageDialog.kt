/*
 * Shows a cancelable dialog whose submit button runs a callback that takes no arguments and then
 * closes it, so nothing about the choice on screen is passed back through this class.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import com.prisazo.spamcallblocker.callprotect.databinding.SelectLanguageDialogBinding

class SelectLanguageDialog(
    val activity: Activity,
    val callback: () -> Unit,
) {
    private val binding = SelectLanguageDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create().apply {
                dialog = this
                window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        dialog?.show()

        // Only the submit button reaches the callback. Closing by back press or an outside tap
        // skips it.
        binding.submitBtn.setOnClickListener {
            callback()
            dialog?.dismiss()
        }
    }

}
