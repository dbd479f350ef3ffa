/*
 * Lets the user choose a country code and returns it as a string. The dialog is shown immediately.
 * Pressing Block reads selectedCountryCodeWithPlus from ccpcountryCodeTV, closes the dialog and
 * passes that value to the callback.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.BlockCountrycodeDialogBinding

class BlockCountryCodeDialog(
    val activity: Activity,
    val callback: (String) -> Unit
) {
    private val binding: BlockCountrycodeDialogBinding =
        BlockCountrycodeDialogBinding.inflate(LayoutInflater.from(activity), null, false)

    private var dialog: AlertDialog? = null

    init {

        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.show()

        // Pressing Block is the only path to the callback. Cancelling with back or an outside tap
        // (setCancelable(true)) closes the dialog without reporting a code.
        binding.btnBlock.setOnClickListener {
            val countryCode = binding.ccpcountryCodeTV.selectedCountryCodeWithPlus
            dialog?.dismiss()
            callback(countryCode)
        }
    }
}
