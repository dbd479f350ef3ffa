/*
 * Shows a digit field with the keyboard raised, plus a spinner that picks the match kind. On
 * btnBlock it builds a BlockedNumberSeriesModel from the trimmed text and the chosen Prefix. It
 * stores that through addToBlockedNumberSeries, whose completion lambda calls callback. Every
 * btnBlock click closes the dialog, whether or not anything was stored.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.commons.addToBlockedNumberSeries
import com.prisazo.spamcallblocker.callprotect.commons.extensions.showKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.extensions.value
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefix
import com.prisazo.spamcallblocker.callprotect.databinding.DialogBlockNumberSeriesBinding

/**
 * Blocks every number that starts or ends (the spinner's choice, in Prefix's order) with the digits
 * typed; no digits block nothing.
 */
class BlockNumberSeriesDialog(val activity: Activity, val callback: () -> Unit) {
    private val binding = DialogBlockNumberSeriesBinding.inflate(LayoutInflater.from(activity), null, false)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    init {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.showKeyboard(binding.addBlockedNumberEdittext)

        binding.btnBlock.setOnClickListener {
            val series = binding.addBlockedNumberEdittext.value
            if (series.isNotEmpty()) {
                // The spinner position indexes Prefix.values(), so the spinner entries must follow
                // the enum's declaration order. A position outside the enum falls back to
                // STARTSWITH; one example is -1, returned when nothing is selected.
                val prefix = Prefix.values().getOrElse(binding.spinner.selectedItemPosition) { Prefix.STARTSWITH }
                activity.addToBlockedNumberSeries(BlockedNumberSeriesModel(series, prefix)) {
                    callback()
                }
            }
            // Runs whether or not a series was stored.
            dialog.dismiss()
        }
    }
}
