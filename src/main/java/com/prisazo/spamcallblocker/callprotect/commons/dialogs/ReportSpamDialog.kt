/*
 * Shows, on construction, a cancelable dialog that lets the user tag a phone number with one of
 * three categories and hands the chosen category string to the caller. Tapping a category row
 * stores its string in selected and calls makeSelection with the matching position, so exactly
 * that row is highlighted. Submit passes selected to the callback only once a row has been picked.
 * The close icon, the cancel button and a back press just dismiss without calling it.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.databinding.DialogReportSpamBinding

/**
 * callback receives "spam", "telemarketing" or "scam", never an empty string, and is not called
 * when the dialog is closed any other way.
 */
class ReportSpamDialog(
    val activity: Activity,
    val number: String?,
    val callback: (String) -> Unit
) {
    private val binding: DialogReportSpamBinding =
        DialogReportSpamBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Empty means nothing picked yet; each row tap overwrites it, so the last tap wins.
     */
    private var selected = ""
    private var dialog: AlertDialog? = null


    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()


        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        // Kotlin's toString on a null String? yields "null", so a missing number shows that text.
        binding.tvname.text = number.toString()

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            // Blocks submission with a toast until a row is tapped, e.g. opening the dialog and
            // pressing submit right away only shows the message.
            if (selected.isEmpty()) {
                activity.toast(activity.getString(R.string.select_cat))
                return@setOnClickListener
            }
            dialog?.dismiss()
            callback(selected)
        }
        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        // The string and position must stay paired (1 spam, 2 telemarketing, 3 scam), because
        // makeSelection only knows positions.
        binding.clSpam.setOnClickListener {
            selected = "spam"
            makeSelection(1)
        }
        binding.clTele.setOnClickListener {
            selected = "telemarketing"
            makeSelection(2)

        }
        binding.clScam.setOnClickListener {
            selected = "scam"
            makeSelection(3)

        }


    }

    /**
     * Each branch sets all three rows, giving the chosen one app_color and its _sel icon and the
     * others black with _unsel icons, so the old highlight is cleared without being tracked.
     * Positions other than 1 to 3 change nothing.
     */
    private fun makeSelection(position: Int) {
        when (position) {
            1 -> {
                /*         spam*/
                binding.tvSpam.setTextColor(activity.resources.getColor(R.color.app_color))
                binding.imvSpam.setImageResource(R.drawable.ic_spam_rp_sel)
                /*        telemarketing*/
                binding.tvTele.setTextColor(activity.resources.getColor(R.color.black))
                binding.ivTele.setImageResource(R.drawable.ic_tele_unsel)
                /*                 scam*/
                binding.tvScam.setTextColor(activity.resources.getColor(R.color.black))
                binding.ivScam.setImageResource(R.drawable.ic_scam_unsel)

            }

            2 -> {
                /*         spam*/
                binding.tvSpam.setTextColor(activity.resources.getColor(R.color.black))
                binding.imvSpam.setImageResource(R.drawable.ic_spam_rp_unsel)
                /*         telemarketing*/
                binding.tvTele.setTextColor(activity.resources.getColor(R.color.app_color))
                binding.ivTele.setImageResource(R.drawable.ic_tele_sel)
                /*        scam*/
                binding.tvScam.setTextColor(activity.resources.getColor(R.color.black))
                binding.ivScam.setImageResource(R.drawable.ic_scam_unsel)
            }

            3 -> {
                /*        spam*/
                binding.tvSpam.setTextColor(activity.resources.getColor(R.color.black))
                binding.imvSpam.setImageResource(R.drawable.ic_spam_rp_unsel)
                /*        telemarketing*/
                binding.tvTele.setTextColor(activity.resources.getColor(R.color.black))
                binding.ivTele.setImageResource(R.drawable.ic_tele_unsel)
                /*                scam*/
                binding.tvScam.setTextColor(activity.resources.getColor(R.color.app_color))
                binding.ivScam.setImageResource(R.drawable.ic_scam_sel)
            }
        }

    }
}
