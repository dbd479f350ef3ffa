/*
 * Lists the call history entries for one contact, showing name, date, a call type label and an
 * icon on each row. setData replaces the whole list and redraws it. bindItems, in the inner
 * holder, reads the row straight from the adapter's historyList and maps the numeric type to a
 * label and icon. Two optional callbacks are stored by their setters, and a row tap fires
 * onItemClick first and then callback with the row's position.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOnly
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewRecentContactBinding

class SingleContactCallHistoryAdapter(
    private val context: Context
) : RecyclerView.Adapter<SingleContactCallHistoryAdapter.HistoryViewHolder>() {

    /**
     * Stays null until setOnDialClickListener is called; while null, a tap only reaches
     * onItemClick.
     */
    private var callback: ((RecentModel, Int) -> Unit)? = null
    private var onItemClick: ((RecentModel) -> Unit)? = null
    /**
     * Replaced as a whole by setData; the caller's list is kept, not copied.
     */
    private var historyList: ArrayList<RecentModel> = ArrayList()

    //1 = INCOMING(IN) 2 = OUTGOING(OUT) 3= MISSED(MI) 5 = REJECTED(RE)

    inner class HistoryViewHolder(val binding: ItemViewRecentContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Being an inner class lets the holder read historyList and context from the adapter, so
        // it always binds from the current list.
        fun bindItems( position: Int) {
            binding.apply {

                tvName.text = historyList[position].name
                tvDate.text = historyList[position].startTS.formatDateOnly(context, true, false).trim()

                // Type codes follow the note above. Other codes clear both the label and the
                // icon.
                when(historyList[position].type){
                    // Code 4 has no branch here, so it falls to the else case.
                    1 ->{
                        //Incoming
                        tvCallType.text = context.resources.getString(R.string.incoming)
                        ivCallType.setImageResource(R.drawable.ic_incoming_calls)
                    }
                    2 ->{
                        //outcoming
                        tvCallType.text = context.resources.getString(R.string.outgoing)
                        ivCallType.setImageResource(R.drawable.ic_outgoing_calls)
                    }
                    3->{
                        //miss call
                        tvCallType.text = context.resources.getString(R.string.missed)
                        ivCallType.setImageResource(R.drawable.ic_miss_calls)
                    }
                    5 ->{
                        //reject call
                        tvCallType.text = context.resources.getString(R.string.reject)
                        ivCallType.setImageResource(R.drawable.ic_incoming_calls)
                    }
                    else -> {
                        tvCallType.text = ""
                        ivCallType.setImageDrawable(null)
                    }
                }

                // Each callback is optional and skipped when unset; when both are set they run in
                // this order on every tap.
                root.setOnClickListener {
                    onItemClick?.invoke(historyList[position])
                    callback?.invoke(historyList[position], position)
                }
            }
        }
    }

    /**
     * Every row is redrawn because the new list may differ in size and content.
     */
    fun setData(itemList: ArrayList<RecentModel>) {
        historyList = itemList
        notifyDataSetChanged()
    }

    /**
     * The stored function is called on every row tap, with the tapped entry and its position;
     * calling this again replaces the earlier one.
     */
    fun setOnDialClickListener(callBackNew: (RecentModel, Int) -> Unit) {
        callback = callBackNew
    }

    fun setOnItemClickListener(callBackNew: (RecentModel) -> Unit) {
        onItemClick = callBackNew
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // Inflates with the adapter's own context, not the parent's.
        return HistoryViewHolder(
            ItemViewRecentContactBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bindItems( position)

    }

    override fun getItemCount(): Int {

        return historyList.size
    }

}
