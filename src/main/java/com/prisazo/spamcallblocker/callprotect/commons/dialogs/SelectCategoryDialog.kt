/*
 * Shows a cancelable dialog with one tappable row per category and passes the tapped category to
 * the callback. The constructor does all the work: it fills the row container, builds and shows
 * the dialog, and keeps it in a field so the row click handler can close it later. Closing by back
 * press or an outside tap calls nothing.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewCategoryBinding
import com.prisazo.spamcallblocker.callprotect.databinding.SelectCategoryDialogBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.models.categories.CategoryModel

class SelectCategoryDialog(
    val activity: Activity,
    val categories: ArrayList<CategoryModel>,
    val callback: (CategoryModel) -> Unit
) {
    private val binding = SelectCategoryDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    /**
     * Rows are added in list order. An empty list leaves the container empty, but the dialog still
     * shows.
     */
    init {
        categories.forEach { model ->
            val binding1 =
                ItemviewCategoryBinding.inflate(LayoutInflater.from(activity), binding.categoriesList, false)
            binding1.categoryName.text = model.name
            binding1.root.setOnClickListener {
                selectCategory(model)
            }
            val params = binding1.root.layoutParams as LinearLayout.LayoutParams
            binding1.root.layoutParams = params
            binding.categoriesList.addView(binding1.root)
        }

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
    }

    /**
     * Runs the callback before dismissing, so the caller gets the choice while the dialog is still
     * open.
     */
    private fun selectCategory(categoryModel: CategoryModel) {
        callback.invoke(categoryModel)
        dialog?.dismiss()
    }


}
