/*
 * Lets the user pick one contact from a list and returns it through the callback. The caller
 * supplies both the contacts and the adapter. The dialog is shown first; then the RecyclerView
 * gets a vertical LinearLayoutManager and the adapter, the adapter receives the data, and its item
 * click listener is pointed at this dialog.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.databinding.BlockContactsDialogBinding
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialogContactsAdapter

class BlockContactsDialog(
    val activity: Activity, val contactsAdapter: DialogContactsAdapter,
    val contacts: ArrayList<MyContact>, val callback: (MyContact) -> Unit
) {
    private val binding: BlockContactsDialogBinding =
        BlockContactsDialogBinding.inflate(LayoutInflater.from(activity), null, false)

    private var dialog: AlertDialog? = null

    init {

        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.show()


        binding.contactsList.apply {
            // The list is vertical and not reversed, so contacts appear in the order of the list
            // passed in.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = contactsAdapter
        }

        // The activity is passed along with the list; setData is called on every construction, so
        // a reused adapter shows this dialog's contacts.
        contactsAdapter.setData(activity, contacts)

        // Only the contact is used and the second argument is ignored. The dialog is dismissed
        // before the callback runs.
        contactsAdapter.setOnItemClickListener { contact, _ ->
            dialog?.dismiss()
            callback(contact)
        }
    }
}
