package com.prisazo.spamcallblocker.callprotect.commons

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

val Activity.alertDialogBuilder: AlertDialog.Builder get() = AlertDialog.Builder(this)

@JvmName("getAlertDialogBuilderExt")
fun Activity.getAlertDialogBuilder(): AlertDialog.Builder = alertDialogBuilder

fun Activity.getAlertDialogBuilderSimple(): AlertDialog.Builder = AlertDialog.Builder(this)

/**
 * Shows the dialog that [builder] makes around [view], titled [titleId] when not 0, and hands it to
 * [callback]. Nothing is shown once the activity is finishing.
 */
fun Activity.setupDialogStuff(
    view: View,
    builder: AlertDialog.Builder,
    titleId: Int = 0,
    cancelOnTouchOutside: Boolean = true,
    callback: ((alertDialog: AlertDialog) -> Unit)? = null
) {
    if (isDestroyed || isFinishing) {
        return
    }
    if (titleId != 0) {
        builder.setTitle(titleId)
    }
    builder.setView(view)
    builder.create().apply {
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        show()
        callback?.invoke(this)
    }
}
