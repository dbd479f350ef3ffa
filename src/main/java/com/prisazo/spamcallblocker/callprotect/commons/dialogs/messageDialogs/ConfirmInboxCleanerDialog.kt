/*
 * Asks the user to confirm deleting all conversations and reports through the callback whether
 * that was done. Because the dialog is not cancelable, one of its two buttons must close it.
 * Confirm swaps the buttons for a looping animation, deletes on an IO coroutine, then calls back
 * with true and dismisses on the main thread. Cancel calls back with false at once.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.messageDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

import com.prisazo.spamcallblocker.callprotect.commons.deleteAllConversation
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.DialogConfirmInboxCleanerBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmInboxCleanerDialog(val activity: Activity, val callback: (cleared:Boolean)->Unit) {
    private val binding: DialogConfirmInboxCleanerBinding =
        DialogConfirmInboxCleanerBinding.inflate(LayoutInflater.from(activity))

    /**
     * Internal rather than private, so other code in the module can reach the dialog instance.
     */
    internal var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false).create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        binding.btnConfirm.setOnClickListener {
            binding.buttonsGroup.beInvisible()
            binding.deletingView.beVisible()

            binding.deletingView.setAnimation("deleting_json.json")
            binding.deletingView.loop(true)
            binding.deletingView.playAnimation()
            // Deletion and the pause run off the main thread, so the looping animation keeps
            // playing meanwhile.
            CoroutineScope(Dispatchers.IO).launch {
                activity.deleteAllConversation()
                // The one-second pause keeps the animation visible for at least that long, even
                // when deletion finishes quickly.
                delay(1000)

            }.invokeOnCompletion {
                CoroutineScope(Dispatchers.Main).launch {
                    callback.invoke(true)
                    dialog?.dismiss()
                }
            }
        }
        binding.btnCancel.setOnClickListener {
            callback.invoke(false)
            dialog?.dismiss()
        }
    }
}
