/*
 * Collects a social link as text and returns it to the caller. Without socialLink, the user types
 * a link and Continue dismisses the dialog and passes the trimmed text on. With socialLink, the
 * dialog only displays it: the text is pre-filled, the container is shown and Continue is hidden,
 * so the callback cannot be reached from this dialog.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.AddSocialLinkDialogBinding

class AddSocialLinkDialog(
    val activity: Activity,
    val socialLink: String? = null,
    val callback: (String) -> Unit
) {
    private val binding: AddSocialLinkDialogBinding =
        AddSocialLinkDialogBinding.inflate(LayoutInflater.from(activity), null, false)

    private var dialog: AlertDialog? = null

    init {

        if (socialLink != null) {
            // Making Continue invisible leaves cancelling as the only way out, so the callback
            // never fires in this mode.
            binding.btnContinue.beInvisible()
            binding.edtSocialLink.setText(socialLink.toString())
            binding.container.beVisible()
            // The empty click listener makes the container clickable, so it swallows taps instead
            // of passing them to the views behind it.
            binding.container.setOnClickListener {}
        }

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

        binding.btnContinue.setOnClickListener {
            // Surrounding whitespace is removed: "  abc " becomes "abc". Empty text is still
            // passed to the callback.
            val socialLinks = binding.edtSocialLink.text.toString().trim()
            dialog?.dismiss()
            callback(socialLinks)
        }
    }
}
