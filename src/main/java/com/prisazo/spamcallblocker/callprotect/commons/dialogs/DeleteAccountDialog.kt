/*
 * Builds a confirmation dialog and shows it during construction, so callers only create the object
 * and supply the callback. The dialog is filled from baseConfig's stored name, email and phone.
 * Each button dismisses the dialog and then calls the callback. A back press or outside tap
 * dismisses it without any callback.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.databinding.DeleteAccountLayoutBinding

/** Shows the account that would be deleted; deleteBtn confirms (callback with true), crossId closes. */
class DeleteAccountDialog(activity: Activity, callback: (Boolean) -> Unit) {
    private val binding = DeleteAccountLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    init {
        val config = activity.baseConfig
        // Null name parts are dropped before joining, so both null gives an empty text. trim
        // removes the stray space a blank part leaves: "" and "Smith" join to " Smith", which
        // becomes "Smith".
        binding.tvUserName.text = listOfNotNull(config.userFirstName, config.userLastName).joinToString(" ").trim()
        binding.tvUserEmail.text = config.userEmailAddress ?: ""
        binding.tvUserNumber.text = config.userPhoneNumber ?: ""
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.deleteBtn.setOnClickListener {
            dialog.dismiss()
            callback(true)
        }
        binding.crossId.setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
    }
}
