/*
 * Shows a dialog that lists the available SIM accounts and reports the chosen account handle, or
 * null if the dialog closes without a choice. A click on a row goes to selectedSIM, which may save
 * the label for phoneNumber, records the handle in handler and then dismisses. The dismiss
 * listener then reads handler to tell a choice apart from a plain close.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.telecom.PhoneAccountHandle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getAvailableSIMCardLabels
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.SIMAccount
import com.prisazo.spamcallblocker.callprotect.databinding.DialogSelectSimBinding
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewSelectSimBinding

class SelectSIMDialog(
    val activity: Activity,
    val phoneNumber: String,
    val callback: (PhoneAccountHandle?) -> Unit
) {
    /**
     * Stays null until a row is tapped. The dismiss listener reads it to decide whether to report
     * null.
     */
    private var handler: PhoneAccountHandle? = null
    private val binding = DialogSelectSimBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {


        val list = activity.getAvailableSIMCardLabels()
        list.forEachIndexed { index, account: SIMAccount ->
            val binding1 =
                ItemViewSelectSimBinding.inflate(LayoutInflater.from(activity), binding.simLayout, false)

            binding1.apply {
                simName.text = account.label

                // Accounts with id 1 or 2 get a numbered SIM icon. Other ids get no icon set here.
                when (account.id) {
                    1 -> {
                        ivSim.setImageDrawable(activity.getDrawable(R.drawable.ic_simcard_1))
                    }

                    2 -> {
                        ivSim.setImageDrawable(activity.getDrawable(R.drawable.ic_simcard_2))
                    }
                }
            }

            Log.d("SIMDIAOG", "Label :${account.label}-------sim id:$index  --------- ${account.id} ")
            binding1.root.setOnClickListener {
                selectedSIM(account.handle, account.label)
            }
            val params = binding1.root.layoutParams as LinearLayout.LayoutParams
            binding1.root.layoutParams = params
            binding.simLayout.addView(binding1.root)
        }

        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create().apply {
                window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                // Report no selection when closed without picking a SIM
                setOnDismissListener {
                    // A tapped row has already set handler, so this fires only for a back press or
                    // an outside tap, and each close sends one callback.
                    if (handler == null) callback(null)
                }
            }

        // When the activity is finishing, the dialog is never shown, so neither a choice nor a
        // null is ever reported.
        if (!activity.isFinishing) {
            dialog?.show()
        }

    }

    private fun selectedSIM(handle: PhoneAccountHandle, label: String) {
        // When the remember box is checked, the label is stored against phoneNumber through
        // baseConfig before the selection is reported.
        if (binding.selectSimRemember.isChecked) {
            activity.baseConfig.saveCustomSIM(phoneNumber, label)
        }
        // handler must be set before dismiss, or the dismiss listener would also send null after
        // the real choice.
        handler = handle
        callback.invoke(handler)
        dialog?.dismiss()
    }
}
