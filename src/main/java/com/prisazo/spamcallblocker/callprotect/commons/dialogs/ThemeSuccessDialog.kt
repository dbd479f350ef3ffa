/*
 * Shows a non-cancelable dialog with the theme image given by imageId and a next button that
 * reports true and closes it. Back press and outside taps are blocked, so the dialog closes only
 * through the button or a dismiss made elsewhere.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import com.prisazo.spamcallblocker.callprotect.databinding.DialogSuccessThemeBinding

class ThemeSuccessDialog(
    activity: Activity,
    imageId: Int,
    callback: (Boolean) -> Unit
) {

    private val binding = DialogSuccessThemeBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create().apply {
                dialog = this
                window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                setCanceledOnTouchOutside(false)
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }

        dialog?.show()
        binding.apply {
            btnNext.setOnClickListener {
                callback.invoke(true)
                dialog?.dismiss()
            }

            imvSelectedTheme.setImageResource(imageId)


            // Reports true on every dismissal, whatever closed the dialog.
            dialog?.setOnDismissListener {
                callback.invoke(true)

            }


        }
    }

}
