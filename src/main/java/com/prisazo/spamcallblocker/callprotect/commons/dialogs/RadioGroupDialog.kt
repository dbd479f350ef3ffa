/*
 * Builds one RadioButton per item inside a scrollable RadioGroup and shows it as a cancellable
 * dialog. Each listener closes over its own item, so callback receives that item's value.
 * Cancelling calls nothing.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.commons.models.RadioItem

/** Lists [items] as radio buttons; choosing one dismisses the dialog and hands its value to [callback]. */
class RadioGroupDialog(val activity: Activity, val items: ArrayList<RadioItem>, val callback: (newValue: Any) -> Unit) {
    /**
     * Nullable because the button listeners are created before the dialog exists; they read it
     * only on click, after it has been assigned.
     */
    private var dialog: AlertDialog? = null

    init {
        // 16dp converted to pixels, e.g. 32 px at density 2.0.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val radioGroup = RadioGroup(activity).apply { setPadding(padding, padding, padding, padding) }
        items.forEach { item ->
            radioGroup.addView(RadioButton(activity).apply {
                // A distinct id per button lets the RadioGroup track which one is checked.
                id = View.generateViewId()
                text = item.title
                setOnClickListener {
                    dialog?.dismiss()
                    callback(item.value)
                }
            })
        }
        dialog = AlertDialog.Builder(activity)
            .setView(ScrollView(activity).apply { addView(radioGroup) })
            .setCancelable(true)
            .create()
        dialog?.show()
    }
}
