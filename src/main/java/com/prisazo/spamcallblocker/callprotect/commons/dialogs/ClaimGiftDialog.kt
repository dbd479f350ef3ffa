/*
 * Shows the gift dialog on creation, so building an instance is enough to display it.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.databinding.DialogClaimGiftBinding

/** Offers the gift; btnNext claims it (callback with true) and closes. Cancelling claims nothing. */
class ClaimGiftDialog(activity: Activity, callback: (didUnlock: Boolean) -> Unit) {
    private val binding = DialogClaimGiftBinding.inflate(LayoutInflater.from(activity), null, false)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    init {
        // The transparent window lets the layout's own background shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.btnNext.setOnClickListener {
            // The only caller of callback, so it never gets false.
            dialog.dismiss()
            callback(true)
        }
    }
}
