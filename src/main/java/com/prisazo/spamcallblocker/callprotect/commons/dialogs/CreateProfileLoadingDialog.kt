package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/** A spinner that cannot be cancelled; [callback] gets the dialog so that its owner can dismiss it. */
class CreateProfileLoadingDialog(activity: Activity, callback: (AlertDialog) -> Unit) {
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(ProgressBar(activity))
        .setCancelable(false)
        .create()

    init {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        callback(dialog)
    }
}
