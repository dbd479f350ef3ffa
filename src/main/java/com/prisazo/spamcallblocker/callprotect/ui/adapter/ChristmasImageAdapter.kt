/*
 * Shows preview images from a list of drawable resource ids and reports taps by position through
 * onScaleChange. Each row only sets its image and click listener, and the list is fixed when the
 * adapter is built.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.commons.getXmasCallThemesList
import com.prisazo.spamcallblocker.callprotect.commons.models.ThemeModel
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewImagePreviewBinding

/**
 * imagesList holds resource ids passed straight to setImageResource, and its size is the item
 * count.
 */
class ChristmasImageAdapter(var activity: Activity, private val imagesList: ArrayList<Int>, private val onScaleChange: (position: Int) -> Unit) :
    RecyclerView.Adapter<ChristmasImageAdapter.ImageViewHolder>() {
    private var themesList: ArrayList<ThemeModel> = getXmasCallThemesList

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // create a new view

        val binding = ItemviewImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imagesList.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindItems(imagesList[position], position)
    }

    inner class ImageViewHolder(val binding: ItemviewImagePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(imageId: Int, position: Int) {
            binding.imvTheme.setImageResource(imageId)

            // The position captured at bind time is the one reported, so the listener is set again
            // on every bind to stay correct for a reused holder.
            itemView.setOnClickListener {
                onScaleChange.invoke(position)
            }
        }
    }
}
