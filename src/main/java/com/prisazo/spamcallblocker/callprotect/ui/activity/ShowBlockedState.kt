/*
 * Switches the contact detail screen to its blocked look. It hides the custom option menu, paints
 * the status bar and background in the app color, and sets the block icon and labels. It resets
 * the avatar to the default and then loads a photo if one is known. Finally it refreshes blocked
 * numbers and messages.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.changeStatusBarColor
import com.prisazo.spamcallblocker.callprotect.commons.refreshBlockedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel

@SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
fun ContactDetailActivity.showBlockedState(){
    binding.customOptionMenuLayoutHolder.beGone()
    changeStatusBarColor(R.color.app_color, false)
    binding.main.setBackgroundColor(resources.getColor(R.color.app_color))
    binding.llBlock.setCardBackgroundColor(resources.getColor(R.color.transparent_10))
    binding.ivBlock.setImageResource(R.drawable.ic_block_new)
    binding.tvBlock.text = getString(R.string.block)
    binding.tvMenuBlockContact.text = getString(R.string.block)
    // The default avatar is set first, so it stays in place when there is no photo URI or both
    // sources are null.
    binding.contactImage.setImageResource(R.drawable.ic_avatar)
    // The recent call data takes priority; userContact is used only when numberData is null.
    when {
        numberData != null -> {
            val item: RecentDetailModel = numberData as RecentDetailModel
            if (item.photoUri.isNotEmpty()) {
                // Glide throws when given a destroyed activity, so the load is skipped once the
                // activity is finishing or gone.
                if (!isDestroyed && !isFinishing)
                    Glide.with(this)
                        .load(item.photoUri)
                        .into(binding.contactImage)
            }
        }
        userContact != null -> {
           val item = userContact as MyContact
            if (item.photoUri.isNotEmpty()) {
                if (!isDestroyed && !isFinishing)
                    Glide.with(this)
                        .load(item.photoUri)
                        .into(binding.contactImage)
            }
        }
    }
    // Reloads the blocked list and the messages so that other views pick up the new block.
    refreshBlockedNumbers()
    refreshMessages()
}
