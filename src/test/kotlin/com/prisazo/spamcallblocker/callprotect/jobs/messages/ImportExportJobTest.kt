/*
 * These tests run an export-then-import round trip and the import dialog's checks against
 * FakeTelephonyProvider. The messages are written as the default SMS app. The exporter writes a
 * backup file from the provider, the provider's SMS are cleared, and the import dialog's positive
 * button restores them. The tests wait on toasts to know when background work is done, and compare
 * message bodies as sets.
 */
package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.content.DialogInterface
import android.provider.Telephony
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.messageDialogs.ImportMessagesDialog
import com.prisazo.spamcallblocker.callprotect.commons.msgUtil.MessagesExporter
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Export and import of messages: MessagesExporter (what AllMessagesFragment's export runs) writes the
 * backup that ImportMessagesDialog hands to MessagesImporter. The first commit gives neither a menu
 * entry nor a file picker, so the runs start at the exporter and at the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ImportExportJobTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read returns the newest toast at that moment.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Before
    fun setUp() {
        // Installed before anything in the test reaches the sms authority.
        FakeTelephonyProvider.install()
        context.makeDefaultSmsApp()
    }

    /**
     * A set ignores order and duplicates. It is empty when the provider holds no SMS.
     */
    private fun bodies() = context.contentResolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(Telephony.Sms.BODY)) else null }.toSet()
    }

    private fun openImportDialog(path: String): AlertDialog {
        // The dialog shows itself when constructed, so the latest dialog is this one.
        ImportMessagesDialog(Robolectric.buildActivity(MainActivity::class.java).setup().get(), path)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun exportedMessagesComeBackThroughTheImportDialog() {
        insertSms(context, "+15551230011", "Keep this")
        insertSms(context, "+15551230012", "And this")
        val backup = File(context.cacheDir, "backup.json")
        var result: MessagesExporter.ExportResult? = null
        // The assertion right after this call needs the callback to have run by the time
        // exportMessages returns.
        MessagesExporter(context).exportMessages(backup.outputStream()) { result = it }
        assertEquals(MessagesExporter.ExportResult.EXPORT_OK, result)
        // With every SMS deleted, any body found later can only have come from the import.
        context.contentResolver.delete(Telephony.Sms.CONTENT_URI, null, null)

        openImportDialog(backup.path).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The success toast marks the end of the background import, after which the provider holds
        // the restored rows.
        awaitOnMain { toast == context.getString(R.string.importing_successful) }

        assertEquals(setOf("Keep this", "And this"), bodies())
    }

    @Test
    fun theImportWantsAKindAndReportsAFileWithNoMessages() {
        val backup = File(context.cacheDir, "notes.txt").apply { writeText("not a backup") }
        val dialog = openImportDialog(backup.path)
        dialog.findViewById<AppCompatCheckBox>(R.id.import_sms_checkbox)!!.isChecked = false
        dialog.findViewById<AppCompatCheckBox>(R.id.import_mms_checkbox)!!.isChecked = false

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(context.getString(R.string.no_option_selected), toast)
        // With neither kind checked, the button only shows a toast and leaves the dialog open.
        assertTrue(dialog.isShowing)

        dialog.findViewById<AppCompatCheckBox>(R.id.import_sms_checkbox)!!.isChecked = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A file that is not a backup yields no items and inserts nothing.
        awaitOnMain { toast == context.getString(R.string.no_items_found) }
        assertEquals(setOf<String>(), bodies())
    }
}
