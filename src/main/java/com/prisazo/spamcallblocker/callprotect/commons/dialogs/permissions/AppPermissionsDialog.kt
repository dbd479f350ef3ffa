/*
 * Shows a titled permissions dialog built with the app's shared dialog helpers, and runs the
 * callback once the user presses continue.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getAlertDialogBuilderSimple
import com.prisazo.spamcallblocker.callprotect.commons.setupDialogStuff

class AppPermissionsDialog(activity: Activity, val callback: () -> Unit) {
    /**
     * Stays null until setupDialogStuff passes the created dialog back through its lambda;
     * dialogConfirmed tolerates null and still runs the callback.
     */
    private var dialog: AlertDialog? = null

    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_app_permissions, null)
        val builder = activity.getAlertDialogBuilderSimple().setPositiveButton(R.string.continue_text) { _, _ -> dialogConfirmed() }
        activity.setupDialogStuff(view, builder, R.string.permissions, cancelOnTouchOutside = false) { alertDialog ->
            dialog = alertDialog
        }
    }

    private fun dialogConfirmed() {
        dialog?.dismiss()
        callback()
    }
}
