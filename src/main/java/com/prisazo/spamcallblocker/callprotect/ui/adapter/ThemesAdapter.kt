/*
 * Shows call-screen theme thumbnails, with a premium badge on locked themes and a tick on the
 * theme currently saved in the activity's config. `setData` swaps in a new list and redraws every
 * row. `onBindViewHolder` passes each `ThemeModel` and its position to the holder, which reads the
 * config again on each bind. A tap reports the position and whether that row's theme is the saved
 * one to `itemClick`.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.isThemeIsUnlocked
import com.prisazo.spamcallblocker.callprotect.commons.models.ThemeModel
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewThemesBinding

class ThemesAdapter(
    var activity: Activity,
    var rewardThemesDisabled: Boolean,
    private val itemClick: (position: Int, isSelected: Boolean) -> Unit
) : RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder>() {
    /**
     * Starts empty, so `getItemCount` is 0 until `setData` runs; after that the caller's list
     * itself is held and replaced whole.
     */
    private var themesList = ArrayList<ThemeModel>()
    private var lastSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        return ThemeViewHolder(ItemviewThemesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return themesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(activity: Activity, itemList: ArrayList<ThemeModel>) {
        this.activity = activity
        this.themesList = itemList
        // The list is swapped entirely with no diff, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val item = themesList[position]
        holder.bindItems(item, position)
    }

    inner class ThemeViewHolder(val binding: ItemviewThemesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(themeModel: ThemeModel, position: Int) {
            binding.apply {
                imvTheme.setImageResource(themeModel.imageId)
                // The branches are checked in order, and the first true one hides the badge. The
                // badge shows only when rewards are enabled, no reward is recorded in the config,
                // and the theme at this position is not unlocked.
                when {
                    rewardThemesDisabled -> {
                        imvPremium.beGone()
                    }

                    activity.baseConfig.isThemeRewarded -> {
                        imvPremium.beGone()
                    }

                    // Unlocking is looked up by list position, not by theme name, so reordering
                    // the list changes which themes count as unlocked.
                    isThemeIsUnlocked(activity, position) -> {
                        imvPremium.beGone()
                    }

                    else -> {
                        imvPremium.beVisible()
                    }
                }

                // Names match case-insensitively. This runs after the `when`, so the saved theme
                // never shows the badge even if it would otherwise be locked.
                if (activity.baseConfig.callScreenTheme?.equals(themeModel.themeName, ignoreCase = true)!!) {
                    lastSelectedPosition = position
                    imvSelected.beVisible()
                    imvPremium.beGone()
                } else {
                    imvSelected.beGone()
                }

                rootTheme.setOnClickListener {
                    itemClick(
                        position,
                        activity.baseConfig.callScreenTheme?.equals(themeModel.themeName, ignoreCase = true)!!
                    )
                }
            }
        }
    }
}
