/*
 * Shows paged call log items in a RecyclerView and picks a row layout from each item's viewType.
 * PagingDataAdapter receives the PagingData and diffs it with CALL_LOG_COMPARATOR. It then runs
 * getItemViewType, onCreateViewHolder and onBindViewHolder for each shown position. Types 0, 2, 4
 * and unknown values share the recent-call row, 1 is a text row and 3 is the caller ID disabled
 * row. Click listeners are stored through onItemClicked and onCallIConClicked, and each call
 * replaces the earlier listener.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewRecentBinding
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewRecentTextBinding
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewCallerIdDisabledBinding
import com.prisazo.spamcallblocker.callprotect.paging.call.model.CallLogEntry
import com.prisazo.spamcallblocker.callprotect.paging.call.model.CallLogsItemClass

class CallLogAdapter(
    private val context: Activity,
    private val callsViewModel: CallLogViewModel,
    private val rcRecent: RecyclerView
) :
    PagingDataAdapter<CallLogsItemClass, RecyclerView.ViewHolder>(CALL_LOG_COMPARATOR) {

    /**
     * Set by onItemClicked; it stays null until a listener is registered.
     */
    private var callback: ((CallLogEntry) -> Unit)? = null
    /**
     * Set by onCallIConClicked and held the same way as callback.
     */
    private var callbackCalls: ((CallLogEntry) -> Unit)? = null
    private val TAG = "CallLogAdapter"

    fun onItemClicked(callback: (CallLogEntry) -> Unit) {
        this.callback = callback
    }

    fun onCallIConClicked(callback: (CallLogEntry) -> Unit) {
        this.callbackCalls = callback
    }

    companion object {
        /**
         * Two items match only when viewType and model are both equal under equals. Both methods
         * use the same test, so any change to model makes DiffUtil treat the row as removed and
         * inserted rather than changed in place.
         */
        private val CALL_LOG_COMPARATOR = object : DiffUtil.ItemCallback<CallLogsItemClass>() {
            override fun areItemsTheSame(
                oldItem: CallLogsItemClass,
                newItem: CallLogsItemClass
            ): Boolean {
                return oldItem.viewType == newItem.viewType && oldItem.model == newItem.model
            }


            override fun areContentsTheSame(
                oldItem: CallLogsItemClass,
                newItem: CallLogsItemClass
            ): Boolean {
                return oldItem.viewType == newItem.viewType && oldItem.model == newItem.model
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // getItem gives null for a position not yet loaded, so that position gets -1.
        val callLogItem = getItem(position) ?: return -1
        // Types 0 to 4 pass through unchanged and any other value becomes -1. onCreateViewHolder
        // therefore only sees 0 to 4 or -1.
        return when (callLogItem.viewType) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> -1
        }
    }

    inner class LayoutOneViewHolder(val binding: ItemViewRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(item: CallLogsItemClass, position: Int) {
            binding.apply {
                binding.root.beVisible()
                Log.d("RecentAdapter", "onBindViewHolder: setupview")
                // The literal text is shown when model or its name is null.
                binding.tvName.text = item.model?.name ?: "name empty"
            }
        }

    }

    inner class LayoutTwoViewHolder(private val bindingTow: ItemViewRecentTextBinding) :
        RecyclerView.ViewHolder(bindingTow.root) {
        fun bindItems(item: CallLogsItemClass) {
            bindingTow.apply {

            // This row takes its text from item.text, not from model.
            bindingTow.title.text = item.text


            }
        }
    }

    inner class LayoutFourViewHolder(val bindingFour: ItemviewCallerIdDisabledBinding) :
        RecyclerView.ViewHolder(bindingFour.root) {
        /**
         * Nothing is bound, so the row shows its layout as inflated.
         */
        fun onBind() {
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. For example,
        // viewType 4 yields a LayoutOneViewHolder, as do 0, 2 and -1.
        return when (viewType) {
            0 -> {
                val binding = ItemViewRecentBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                LayoutOneViewHolder(binding)
            }

            1 -> {
                val binding = ItemViewRecentTextBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                LayoutTwoViewHolder(binding)
            }

            2 -> {
                val binding = ItemViewRecentBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                LayoutOneViewHolder(binding)
            }

            3 -> {
                val bindingFour = ItemviewCallerIdDisabledBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                LayoutFourViewHolder(bindingFour)
            }

            4 -> {
                val binding = ItemViewRecentBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                LayoutOneViewHolder(binding)
            }

            else -> {
                val binding = ItemViewRecentBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                LayoutOneViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder's earlier content in place. The holder's class, not
        // viewType, picks which bind method runs.
        val item = getItem(position)
        if (item != null) {
            if (holder is LayoutOneViewHolder) {
                holder.bindItems(item,position)
            }
            else if (holder is LayoutTwoViewHolder) {
                holder.bindItems(item)
            }
            else if (holder is LayoutFourViewHolder) {
                holder.onBind()
            }
        }
    }


}
