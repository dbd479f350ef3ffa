/*
 * Lists button themes for the call screen, each row showing the theme image, a premium badge and a
 * selection mark. setData swaps in the whole list and redraws every row. Badge and mark are worked
 * out from the stored configuration on each bind, so a row changes only after a rebind. Taps go
 * out through itemClick with the row position and whether that theme is the one already chosen.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.isButtonThemeIsUnlocked
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.models.ThemeModel
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewButtonThemeBinding

/**
 * rewardThemesDisabled hides the premium badge on every row; itemClick gets the tapped position
 * and a flag that is true when that theme is already selected.
 */
class ButtonsThemeAdapter(var activity: Activity, var rewardThemesDisabled: Boolean, private var itemClick: (Int, Boolean) -> Unit) :
    RecyclerView.Adapter<ButtonsThemeAdapter.ThemeViewHolder>() {
    private var themesList: ArrayList<ThemeModel> = arrayListOf()
    private var lastSelectedPosition: Int = -1

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        // create a new view

        val binding = ItemviewButtonThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return themesList.size
    }

    /**
     * The activity given here replaces the one from the constructor and is used for every later
     * configuration lookup.
     */
    fun setData(activity: Activity, itemList: ArrayList<ThemeModel>) {
        this.activity = activity
        this.themesList = itemList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        holder.bindItems(themesList[position], position)
    }

    inner class ThemeViewHolder(val binding: ItemviewButtonThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(themeModel: ThemeModel, position: Int) {

            binding.imvTheme.setImageResource(themeModel.imageId)

            // The first true case wins: rewards off, themes rewarded in the configuration, or this
            // position unlocked each hide the badge, and only when none holds is it shown.
            when {
                rewardThemesDisabled -> binding.imvPremium.beGone()
                activity.getBaseConfig().isThemeRewarded -> binding.imvPremium.beGone()
                isButtonThemeIsUnlocked(activity,position) -> binding.imvPremium.beGone()
                else -> binding.imvPremium.beVisible()
            }
            // Names are compared ignoring case; the matching row shows the mark and loses the
            // badge even when the block above made it visible.
            if (activity.getBaseConfig().callScreenButtonTheme?.equals(themeModel.themeName, true)!!) {
                lastSelectedPosition = position
                binding.imvSelected.beVisible()
                binding.imvPremium.beGone()
            } else
                binding.imvSelected.beGone()

            // The selected flag is read at tap time, so it reflects a theme saved after this row
            // was bound.
            binding.rootTheme.setOnClickListener {
                itemClick.invoke(
                    position, activity.getBaseConfig().callScreenButtonTheme?.equals(
                        themeModel.themeName, true
                    )!!
                )
            }
        }
    }
}
