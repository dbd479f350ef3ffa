/*
 * Lists the contacts parsed from a vCard as expandable rows. Each `VCardWrapper` is a header row,
 * and expanding it inserts its `VCardPropertyWrapper` entries directly below it in the same
 * `items` list. The wrapper's `expanded` flag records the state, so a recycled holder can pick the
 * correct arrow. `expandRow` and `collapseRow` change `items` and notify exact ranges. Tapping a
 * property row passes it to `itemClick`. When the list holds a single contact, that contact
 * expands itself after layout and hides its toggle.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.onGlobalLayout
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.VCardPropertyWrapper
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.VCardWrapper

class VCardViewerAdapter(
    var items: MutableList<Any>,
    val itemClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by `getItemViewType`. `onCreateViewHolder` tests only for code 1
     * and gives every other code the property layout.
     */
    private val VCardWrapper_ViewHolder = 1
    private val VCardPropertyWrapper_ViewHolder = 2

    override fun getItemViewType(position: Int): Int {
        // Any element other than the two wrapper types throws, so `items` must hold only headers
        // and properties.
        return when (val item = items[position]) {
            is VCardWrapper -> {
                VCardWrapper_ViewHolder
            }

            is VCardPropertyWrapper -> {
                VCardPropertyWrapper_ViewHolder
            }

            else -> throw IllegalArgumentException("Unexpected type: ${item::class.simpleName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VCardWrapper_ViewHolder) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vcard_contact, parent, false)
            VCardViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vcard_contact_property, parent, false)
            VCardPropertyWrapperViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is VCardViewHolder -> {
                item as VCardWrapper
                val fullName = item.fullName
                holder.apply {
                    item_contact_name.text = fullName

                    // Only the first photo in the vCard is shown.
                    val photo = item.vCard.photos.firstOrNull()

                    // A letter icon is built only when the name is non-null; otherwise no
                    // placeholder is set.
                    val placeholder = if (fullName != null) {
                        val contactLetterIcon = MyContactsHelper.getInstance(item_contact_image.context).getContactLetterIcon(fullName)
                        BitmapDrawable(item_contact_image.resources, contactLetterIcon)
                    } else {
                        null
                    }

                    // The `big_margin` dimension, in pixels, serves as the corner radius.
                    val size = item_contact_image.resources.getDimensionPixelSize(R.dimen.big_margin)
                    val cornerRadius = RoundedCorners(size)
                    val options = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(placeholder)
                        .transform(cornerRadius)

                    // Embedded photo bytes take priority over a URL. With no photo, Glide receives
                    // a null model.
                    val model = if (photo != null && photo.data != null) photo.data else photo?.url
                    Glide.with(item_contact_image)
                        .load(model)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(item_contact_image)

                    // The arrow is set from `expanded` on every bind, because a recycled holder
                    // may still show the previous row's arrow.
                    expand_collapse_icon.setImageResource(
                        if (item.expanded) {
                            R.drawable.ic_collapse_up
                        } else {
                            R.drawable.ic_expand_down
                        }
                    )
                    // The toggle is attached only when the list has more than one element at bind
                    // time; headers and any inserted property rows both count.
                    if (items.size > 1) {
                        itemView.setOnClickListener { expandOrCollapseRow(holder, item) }
                    }
                    // After layout, a list that holds only this header expands it and hides the
                    // arrow. For example, one contact with 3 properties grows the list from 1 row
                    // to 4.
                    itemView.onGlobalLayout {
                        if (items.size == 1) {
                            expandOrCollapseRow(holder, item)
                            expand_collapse_icon.beGone()
                        }
                    }
                }
            }

            is VCardPropertyWrapperViewHolder -> {
                item as VCardPropertyWrapper
                holder.apply {
                    // The property value is the title and its type is the subtitle.
                    item_vcard_property_title.text = item.value
                    item_vcard_property_subtitle.text = item.type
                    holder.itemView.setOnClickListener {
                        itemClick(item)
                    }
                }
            }

            else -> throw IllegalArgumentException("Unexpected type: ${item::class.simpleName}")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Chooses collapse or expand from the wrapper's stored flag, so repeated taps alternate
     * between them.
     */
    private fun expandOrCollapseRow(holder: VCardViewHolder, item: VCardWrapper) {
        val list = item.properties
        return if (item.expanded) {
            collapseRow(holder, list, item)
        } else {
            expandRow(holder, list, item)
        }
    }

    private fun expandRow(holder: VCardViewHolder, list: List<VCardPropertyWrapper>, vCardWrapper: VCardWrapper) {
        vCardWrapper.expanded = true
        // Inserts just past the header, which `indexOf` finds by equality. For a header at 2 with
        // 3 properties, the new rows sit at 3 to 5.
        val index = items.indexOf(vCardWrapper) + 1
        items.addAll(index, list)
        notifyItemRangeInserted(index, list.size)
        holder.expand_collapse_icon.setImageResource(R.drawable.ic_collapse_up)
    }

    private fun collapseRow(holder: VCardViewHolder, list: List<VCardPropertyWrapper>, vCardWrapper: VCardWrapper) {
        vCardWrapper.expanded = false
        val index = items.indexOf(vCardWrapper) + 1
        // Removes at the same index each time because the list shifts left after each removal.
        // This relies on the properties still sitting directly below the header, in the same
        // number as when they were inserted.
        repeat(list.size) {
            items.removeAt(index)
        }
        notifyItemRangeRemoved(index, list.size)
        holder.expand_collapse_icon.setImageResource(R.drawable.ic_expand_down)
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    class VCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_contact_name: TextView = itemView.findViewById(R.id.item_contact_name)
        val item_contact_image: ImageView = itemView.findViewById(R.id.item_contact_image)
        val expand_collapse_icon: ImageView = itemView.findViewById(R.id.expand_collapse_icon)
    }

    class VCardPropertyWrapperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_vcard_property_title: TextView = itemView.findViewById(R.id.item_vcard_property_title)
        val item_vcard_property_subtitle: TextView = itemView.findViewById(R.id.item_vcard_property_subtitle)
    }
}
