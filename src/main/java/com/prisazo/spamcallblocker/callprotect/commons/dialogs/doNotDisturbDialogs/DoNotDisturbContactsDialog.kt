/*
 * Shows a cancelable dialog listing the given contacts through the caller's adapter and reports
 * the contact the user taps. Creating an instance does all the work: the constructor builds and
 * shows the dialog, then wires the list and the adapter.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.doNotDisturbDialogs

import android.app.ActionBar
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.databinding.DoNotDisturbContactsDialogBinding
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialogContactsAdapter

import java.util.ArrayList

/**
 * The adapter comes from the caller, and its data and click listener are set here each time a
 * dialog is created.
 */
class DoNotDisturbContactsDialog(
    val activity: Activity,
    val contactsAdapter: DialogContactsAdapter,
    val contacts: ArrayList<MyContact>,
    val callback: (contact: MyContact) -> Unit
) {
    private val binding = DoNotDisturbContactsDialogBinding.inflate(LayoutInflater.from(activity))
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true).create()
        // Clearing the default window background leaves only the inflated layout's own drawing
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        binding.contactsList.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = contactsAdapter
        }
        // The adapter receives the activity and the contacts after show(), so the list fills in
        // once the dialog is already on screen.
        contactsAdapter.setData(activity, contacts)
        // The dialog is dismissed before the callback runs. Cancelling with back never reaches the
        // callback, so only a tap reports a contact.
        contactsAdapter.setOnItemClickListener { contact, position ->
            dialog?.dismiss()
            callback.invoke(contact)
        }

    }
}
