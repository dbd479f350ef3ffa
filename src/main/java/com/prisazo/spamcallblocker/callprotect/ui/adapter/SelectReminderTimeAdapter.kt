/*
 * Shows a list of time strings where exactly one row is selected whenever the list is not empty.
 * setItems swaps in a new list and selects its first entry. onBindViewHolder styles each row by
 * comparing its position with selectedPosition. A tap on an unselected row moves the selection,
 * redraws the old and new rows and then reports the tapped position to listener; a tap on the
 * selected row only reports it again.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewReminderTimeBinding

class SelectReminderTimeAdapter(
    val context: Context,
    var listener:(Int) -> Unit
) : RecyclerView.Adapter<SelectReminderTimeAdapter.TimeViewHolder>() {

    /**
     * Holds the very list passed to setItems, not a copy.
     */
    private var items = arrayListOf<String>()
    /**
     * -1 means no row is selected; this only happens while the list is empty.
     */
    private var selectedPosition = -1

    fun setItems(items: ArrayList<String>) {
        this.items = items
        // For example, three items select row 0 and an empty list gives -1.
        selectedPosition =
            if (items.isNotEmpty()) {
                0
            } else {
                -1
            }
        // Both the rows and the selection changed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class TimeViewHolder(val binding: ItemViewReminderTimeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeViewHolder {
        return TimeViewHolder(
            ItemViewReminderTimeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        // Only the row at selectedPosition gets the app colour, white text and selected icon.
        if (position == selectedPosition) {
            binding.mainLyt.setCardBackgroundColor(
                context.resources.getColor(
                    R.color.app_color,
                    context.theme
                )
            )
            binding.tvTime.setTextColor(context.resources.getColor(R.color.white, context.theme))
            binding.imvCheck.setImageResource(R.drawable.ic_reminder_sel)
        } else {
            binding.mainLyt.setCardBackgroundColor(Color.parseColor("#F5F5F5"))
            binding.tvTime.setTextColor(context.resources.getColor(R.color.txt_black, context.theme))
            binding.imvCheck.setImageResource(R.drawable.ic_reminder_unsel)
        }
        binding.tvTime.text = item
        // The position is captured at bind time and is the value handed to listener.
        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected skips the redraw and just reports it again.
            if (position == selectedPosition) {
               listener.invoke(position)
            } else {
                // The old row is refreshed before selectedPosition changes and the new one after,
                // so both rebind with the right style. For example, with 0 selected, tapping 2
                // redraws rows 0 and 2 and then calls listener(2).
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                listener.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
       return  items.size
    }
}
