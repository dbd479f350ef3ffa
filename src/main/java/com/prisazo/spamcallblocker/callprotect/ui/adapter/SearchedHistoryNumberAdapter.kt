/*
 * Shows previously searched numbers, one row each with the stored user name, its initial and the
 * normalized number, with no highlighting or image. The owner supplies rows through setData, which
 * redraws everything, and registers a tap callback with setOnItemClickListener. The callback
 * receives the SearchedNumberModel typed as Any, along with the bound position.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.SearchedNumberModel

class SearchedHistoryNumberAdapter(
    val context: Context
) : RecyclerView.Adapter<SearchedHistoryNumberAdapter.SearchedNumberViewHolder>() {
    /**
     * Null until setOnItemClickListener runs; the safe call ignores any tap before then.
     */
    private var itemClick: ((Any, Int) -> Unit)? = null
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var numbers: ArrayList<SearchedNumberModel> = ArrayList()

    class SearchedNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contactName: TextView = itemView.findViewById(R.id.item_contact_name)
        var contactNumber: TextView = itemView.findViewById(R.id.item_contact_number)
        var userNameLetterTv: TextView = itemView.findViewById(R.id.username_letter_tv)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchedNumberViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_searched_number,
                parent,
                false
            )
        )

    /**
     * Keeps the caller's list reference without copying it, and redraws all rows.
     */
    fun setData(itemList: ArrayList<SearchedNumberModel>) {
        numbers = itemList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (item: Any, possiion: Int) -> Unit) {

        itemClick = callBackNew
    }

    override fun onBindViewHolder(holder: SearchedNumberViewHolder, position: Int) {
        val number = numbers[position]
        holder.contactName.text = number.user_name
        holder.contactNumber.text = number.normalize_Number
        // Called on every bind, so the letter view of a recycled row is reset the same way
        // whatever state it had before.
        holder.userNameLetterTv.beVisible()
        holder.userNameLetterTv.text = number.user_name.getNameLetter()
        holder.itemView.setOnClickListener {
            // Passes the model itself, so callers must cast from Any to use it; position is the
            // value captured at bind time.
            itemClick?.invoke(number, position)
        }
    }

    override fun getItemCount(): Int = numbers.size

}
