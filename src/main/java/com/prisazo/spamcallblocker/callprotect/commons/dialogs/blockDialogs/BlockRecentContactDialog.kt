/*
 * Shows a list of recent contacts in a dialog and returns the one the user taps. Building the
 * object is all a caller does: init creates and shows the dialog, binds the list to the given
 * adapter, fills it from itemList, then sets a click listener on the adapter. That listener closes
 * the dialog and passes the tapped RecentModel to callback.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs

import android.app.ActionBar
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.databinding.BlockRecentDialogBinding
import com.prisazo.spamcallblocker.callprotect.ui.adapter.BlockRecentContactAdapter

import java.util.ArrayList

class BlockRecentContactDialog(
    val activity: Activity,
    private val recentAdapter: BlockRecentContactAdapter,
    val itemList: ArrayList<ItemClass>,
    val callback: (data: RecentModel) -> Unit
) {
    private val binding = BlockRecentDialogBinding.inflate(LayoutInflater.from(activity))
    /**
     * Nullable only because it is assigned in init, which runs before the click listener can read
     * it.
     */
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true).create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        binding.recentList.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = recentAdapter
        }
        recentAdapter.setData(itemList)
        // The dialog closes before callback runs, and the click position is ignored.
        recentAdapter.setOnItemClickListener { recentContact, position ->
            dialog?.dismiss()
            callback.invoke(recentContact)
        }

    }


}
