/*
 * Shows a modal, content-sized dialog that displays one user image, loaded with Glide from a URL.
 * All the work happens in the constructor: it inflates the binding, starts the image load if there
 * is a URL, then builds and shows the dialog. selectCategory hands a CategoryModel to the callback
 * and then dismisses the same dialog.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.databinding.ViewUserImageDialogBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.models.categories.CategoryModel

class ViewUserImageDialog(
    val activity: Activity,
    val imageUrl: String?,
    val callback: (CategoryModel) -> Unit
) {
    private val binding: ViewUserImageDialogBinding =
        ViewUserImageDialogBinding.inflate(LayoutInflater.from(activity), null, false)

    private var dialog: AlertDialog? = null

    init {

        // A null or empty URL skips Glide entirely, so the image view keeps whatever the layout
        // gives it.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            Glide.with(activity)
                .load(imageUrl)
                .into(binding.userImage)
        }

        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        // The transparent window background replaces the default dialog frame, so only the
        // inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.show()
    }

    /**
     * The callback runs before dismiss, while the dialog is still showing.
     */
    private fun selectCategory(categoryModel: CategoryModel) {
        callback(categoryModel)
        dialog?.dismiss()
    }
}
