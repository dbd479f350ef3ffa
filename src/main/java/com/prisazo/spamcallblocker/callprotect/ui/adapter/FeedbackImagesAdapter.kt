package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewFeedbackImagesBinding

/**
 * The images picked for a feedback mail. The delete button hands the row's position to onRemove;
 * the caller drops the image from its own lists and hands the list back through setData.
 */
class FeedbackImagesAdapter(
    var activity: Activity,
    val onRemove: (position: Int) -> Unit
) : RecyclerView.Adapter<FeedbackImagesAdapter.ViewHolder>() {

    private var images = ArrayList<Bitmap>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(activity: Activity, images: ArrayList<Bitmap>) {
        this.activity = activity
        this.images = images
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemviewFeedbackImagesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemviewFeedbackImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(activity).load(images[position]).into(holder.binding.imvNotes)
        holder.binding.imvDelete.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            onRemove(current)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = images.size
}
