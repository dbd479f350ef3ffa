/*
 * Lets the user choose whether to import SMS, MMS or both from the file at path, then runs the
 * import and toasts the outcome. The checkboxes start from the saved settings. The positive button
 * rejects an empty choice, saves the choices back, and runs MessagesImporter on a background
 * thread. The importer's result callback toasts the result and dismisses the dialog.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.messageDialogs

import android.app.Activity
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getAlertDialogBuilder
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.setupDialogStuff
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.msgUtil.MessagesImporter

class ImportMessagesDialog(
    private val activity: Activity,
    private val path: String
) {
    private val baseConfig = activity.baseConfig

    init {
        // Set once a valid import starts and never reset, so later taps on OK do nothing while the
        // import runs.
        var ignoreClicks = false
        val view = activity.layoutInflater.inflate(R.layout.dialog_import_messages, null) as ViewGroup
        val importSms = view.findViewById<AppCompatCheckBox>(R.id.import_sms_checkbox)
        val importMms = view.findViewById<AppCompatCheckBox>(R.id.import_mms_checkbox)

        importSms.isChecked = baseConfig.importSms
        importMms.isChecked = baseConfig.importMms

        // The null listeners only create the buttons. The real OK handler is attached to the built
        // dialog below, which replaces the default dismiss-on-tap, so invalid input leaves the
        // dialog open.
        val builder = activity.getAlertDialogBuilder()
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)

        activity.setupDialogStuff(view, builder, R.string.import_messages) { alertDialog ->
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (ignoreClicks) {
                    return@setOnClickListener
                }

                // With neither box ticked, the user gets a toast and the dialog stays open for
                // another try.
                if (!importSms.isChecked && !importMms.isChecked) {
                    activity.toast(R.string.no_option_selected)
                    return@setOnClickListener
                }

                ignoreClicks = true
                activity.toast(R.string.importing)
                // Settings are written only after validation passes, so an empty selection leaves
                // the stored choices unchanged.
                baseConfig.importSms = importSms.isChecked
                baseConfig.importMms = importMms.isChecked

                ensureBackgroundThread {
                    // The dialog closes only when the importer reports a result, after the toast
                    // for that result has been requested.
                    MessagesImporter(activity).importMessages(path) {
                        handleParseResult(it)
                        alertDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Maps the import result to a toast. IMPORT_OK and IMPORT_PARTIAL each get their own message,
     * and every other result shows the no-items message.
     */
    private fun handleParseResult(result: MessagesImporter.ImportResult) {
        activity.toast(
            when (result) {
                MessagesImporter.ImportResult.IMPORT_OK -> R.string.importing_successful
                MessagesImporter.ImportResult.IMPORT_PARTIAL -> R.string.importing_some_entries_failed
                else -> R.string.no_items_found
            }
        )
    }
}
