/*
 * Shows a cancelable dialog with a vertical list of reminder times from getReminderTimes and, on
 * submit, passes the last position the adapter reported to the callback. The adapter writes into
 * selectedPosition, the submit handler reads it, and the cancel button only closes the dialog.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisazo.spamcallblocker.callprotect.commons.getReminderTimes
import com.prisazo.spamcallblocker.callprotect.databinding.SelectReminderTimeDialogBinding
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SelectReminderTimeAdapter

class SelectReminderTimeDialog(
    val activity: Activity,
    val callback: (Int) -> Unit,
) {
    private val binding = SelectReminderTimeDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
    /**
     * Starts at 0, so submitting without a tap reports the first position.
     */
    private var selectedPosition: Int = 0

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
            }
        dialog?.show()

        val list = getReminderTimes(activity)
        // Each position the adapter hands back replaces the one before it, so only the latest one
        // reaches submit.
        val adapter = SelectReminderTimeAdapter(activity) {
            selectedPosition = it
        }
        adapter.setItems(list)
        binding.rcvTime.apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }

        binding.submitBtn.setOnClickListener {
            callback(selectedPosition)
            dialog?.dismiss()
        }

        // Cancel, back press and an outside tap all close the dialog without calling back.
        binding.cancelBtn.setOnClickListener {
            dialog?.dismiss()
        }


    }

}
