/*
 * Shows a cancelable date picker set to today and, on Continue, closes and passes the picked date
 * as text to the callback. The text is built by the picker's change listener, so it holds only
 * changes made after the dialog opens.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import com.prisazo.spamcallblocker.callprotect.databinding.SelectDateDialogBinding
import java.util.Calendar

class SelectDateDialog(
    val activity: Activity,
    val callback: (String) -> Unit
) {
    private val binding = SelectDateDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create().apply {
                dialog = this
                window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                dialog?.show()
            }

        // Stays empty until the user changes the picker
        var date: String = ""
        var c = Calendar.getInstance()
        // The month is zero-based, hence the plus one: day 5 with month index 2 gives "5/3/"
        // followed by the year, with no zero padding.
        binding.datePicker.init(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ) { view, year, monthOfYear, dayOfMonth ->
            date = "$dayOfMonth/${monthOfYear + 1}/$year"
        }

        // Dismisses before it invokes the callback. A back press or an outside tap closes the
        // dialog with no callback at all.
        binding.btnContinue.setOnClickListener {
            dialog?.dismiss()
            callback(date)
        }
    }
}
