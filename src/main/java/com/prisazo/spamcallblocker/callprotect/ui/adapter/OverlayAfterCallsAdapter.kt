/*
 * Lists overlay items as round avatars, with one selected item outlined in white and the rest
 * outlined in transparent. setItems replaces the list, selects its last item and scrolls the given
 * RecyclerView there. Tapping another item rebinds the old and new rows so the outline moves, then
 * reports the new position to the listener. setOnClickListener must be called before the first
 * tap, since the listener is lateinit.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callservice.OverlayItemModel
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.profileBackgroundSolidColorsIds
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewOverlayItemBinding

class OverlayAfterCallsAdapter(val context: Context) :
    RecyclerView.Adapter<OverlayAfterCallsAdapter.OverlayViewHolder>() {

    private var items: ArrayList<OverlayItemModel> = arrayListOf()
    private lateinit var listener: (Int) -> Unit
    /**
     * -1 means no selection, which setItems uses only for an empty list.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<OverlayItemModel>, recyclerView: RecyclerView) {
        this.items = items
        // Example: three items give 2, so the last item starts outlined.
        selectedPosition = if (items.isNotEmpty()) items.size - 1 else -1
        notifyDataSetChanged()
        if (selectedPosition != -1) {
            recyclerView.scrollToPosition(selectedPosition)
        }
    }

    fun setOnClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    class OverlayViewHolder(val binding: ItemViewOverlayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at creation so a holder once tinted red for spam returns to the layout's
         * original letter colors when rebound to a non-spam item.
         */
        val defaultLetterColors = binding.usernameLetterTv.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlayViewHolder {
        val binding =
            ItemViewOverlayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverlayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OverlayViewHolder, position: Int) {
        val binding = holder.binding
        val model = items[position]

        if (position == selectedPosition) {
            binding.cvSelection.strokeColor =
                context.resources.getColor(android.R.color.white, context.theme)
        } else {
            binding.cvSelection.strokeColor =
                context.resources.getColor(android.R.color.transparent, context.theme)
        }
        val color =
            profileBackgroundSolidColorsIds[Math.abs(model.name.hashCode()) % (profileBackgroundSolidColorsIds.size)]
        binding.cvRound.setCardBackgroundColor(color)
        binding.usernameLetterTv.text = model.nameLetter.trim()
        if (model.isSpam) {
            binding.usernameLetterTv.setTextColor(context.resources.getColor(R.color.red, context.theme))
        } else {
            binding.usernameLetterTv.setTextColor(holder.defaultLetterColors)
        }
        if (!model.photoUri.isNullOrEmpty()) {
            Glide.with(context).load(model.photoUri).into(holder.binding.profileImage)
            binding.usernameLetterTv.beInvisible()
        } else {
            // Clearing keeps a recycled holder from showing the photo of an item it was bound to
            // before.
            Glide.with(context).clear(holder.binding.profileImage)
            binding.usernameLetterTv.visibility = View.VISIBLE
        }
        binding.rootLyt.setOnClickListener {
            // Tapping the already selected item does nothing, so the listener hears only about
            // changes.
            if (position == selectedPosition) return@setOnClickListener

            val prevSelected = selectedPosition
            // prevSelected is not -1 here: a tap needs a non-empty list, and setItems always
            // selects an item in one.
            notifyItemChanged(prevSelected)

            selectedPosition = position
            notifyItemChanged(selectedPosition)

            listener.invoke(position)
        }
    }

    override fun getItemCount() = items.size
}
