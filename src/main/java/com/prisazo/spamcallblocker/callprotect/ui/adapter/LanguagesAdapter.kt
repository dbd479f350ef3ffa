/*
 * Shows a list of languages with one row marked as chosen. setItems replaces the whole list and
 * redraws it. onBindViewHolder compares each row's languageCode with selectedLanguageCode, and
 * that field is the only state shared between binding and clicks. A click rewrites the code,
 * redraws every row so the old mark is cleared, and only then passes the language to onClick, so
 * the callback runs with the new selection already in place.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apero.firstopen.template1.model.FOLanguageModel
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.databinding.ItemLanguageBinding

/**
 * The languages of the settings screen. The row whose code is selectedLanguageCode is marked; a
 * tap marks the tapped row and hands its language to onClick.
 */
class LanguagesAdapter(
    val activity: Activity,
    private var selectedLanguageCode: String,
    val onClick: (FOLanguageModel) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    /**
     * The adapter keeps its own list: setItems copies the elements in, so later changes to the
     * caller's list are not seen until setItems is called again.
     */
    private val languages = mutableListOf<FOLanguageModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: MutableList<FOLanguageModel>) {
        languages.clear()
        languages.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        val isSelected = language.languageCode == selectedLanguageCode
        holder.binding.flagLanguageItem.setImageResource(language.resFlagId)
        holder.binding.titleLanguageItem.text = language.nameLanguage
        holder.binding.checkboxLanguageItem.isSelected = isSelected
        holder.binding.imgBgFocus.beVisibleIf(isSelected)
        // The tap animation is hidden again on every bind, whichever row it is.
        holder.binding.animationTap.beInvisible()
        holder.binding.root.setOnClickListener {
            selectedLanguageCode = language.languageCode
            // Every row is redrawn, not just two, because the adapter does not keep the previously
            // marked position.
            notifyDataSetChanged()
            onClick(language)
        }
    }

    override fun getItemCount(): Int = languages.size
}
