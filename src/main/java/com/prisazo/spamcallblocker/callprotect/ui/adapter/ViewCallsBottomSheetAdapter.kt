/*
 * Shows recent-call rows in a RecyclerView, each with a contact name, a formatted start time, a
 * call-direction icon and either a contact photo or a lettered avatar. The caller hands over a
 * list of ItemClass wrappers through setData, which replaces the list and redraws every row. The
 * caller registers a click callback with setOnItemClickListener. Only entries whose viewType is 0
 * and whose model is non-null get bound. Binding reads each row's RecentModel and sends taps back
 * with the tapped model and its adapter position.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.provider.CallLog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOrTime
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewRecentBinding

class ViewCallsBottomSheetAdapter(
   val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClick: ((RecentModel, Int) -> Unit)? = null
    private var itemClassList = ArrayList<ItemClass>()
    private var callType: Int = -1

    private val outgoingCallIcon = R.drawable.ic_outgoing_calls
    private val incomingCallIcon = R.drawable.ic_incoming_calls
    private val incomingMissedCallIcon = R.drawable.ic_miss_calls


    /**
     * Any viewType other than 0 maps to -1, and onBindViewHolder binds nothing for those rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemClassList[position].viewType) {
            0 -> 0 // Item view
            else -> -1
        }
    }

    /**
     * Both branches inflate the same recent-call layout, so every row, including type -1, gets a
     * RecentViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                RecentViewHolder(
                    ItemViewRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                RecentViewHolder(
                    ItemViewRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

            }
        }
    }

    /**
     * The caller's list object is stored as is, so later changes the caller makes to that list
     * show up only after another notify call.
     */
    fun setData(itemClassList: ArrayList<ItemClass>, callType: Int) {
        this.itemClassList = itemClassList
        this.callType = callType
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (RecentModel, Int) -> Unit) {
        onItemClick = callBackNew
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val viewHolder = holder as RecentViewHolder
            // An entry with a null model leaves the holder unbound.
            itemClassList[position].model?.let { viewHolder.bindItems(it, position) }
        }
    }

    override fun getItemCount(): Int {
        return itemClassList.size
    }

    inner class RecentViewHolder(val binding: ItemViewRecentBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        fun bindItems(item: RecentModel, position: Int) {
            binding.root.beVisible()
            binding.apply {
                progressBar2.beGone()
                tvName.text = item.name
                ivCallSimImv.beGone()
                // The location line is cleared on every bind, so a reused holder never keeps text
                // from an earlier row.
                recentCallLocationTv.text = ""
                // The start timestamp is read from the same model passed in as item, through the
                // wrapper at this position.
                tvDate.text = itemClassList[position].model?.startTS
                    ?.formatDateOrTime(context, true, false)?.trim()

                // Rejected calls share the missed-call icon; any other type clears the
                // icon.
                when (item.type) {
                    CallLog.Calls.INCOMING_TYPE -> ivCallType.setImageResource(incomingCallIcon)
                    CallLog.Calls.OUTGOING_TYPE -> ivCallType.setImageResource(outgoingCallIcon)
                    CallLog.Calls.MISSED_TYPE -> ivCallType.setImageResource(incomingMissedCallIcon)
                    CallLog.Calls.REJECTED_TYPE -> ivCallType.setImageResource(incomingMissedCallIcon)
                    else -> ivCallType.setImageDrawable(null)
                }

                // Setting Contact Icon
                if (item.photoUri.isNotEmpty()) {
                    Glide.with(context).load(item.photoUri).into(ivProfile)
                    usernameLetterTv.beGone()
                } else {
                    MyContactsHelper.getInstance(context).loadContactImageWithTextColor(
                        ivProfile, usernameLetterTv, itemClassList[position].model?.name.toString()
                    )
                    usernameLetterTv.text = itemClassList[position].model?.name!!.getNameLetter()
                }

                // The callback gets the position captured at bind time. setData rebinds every row,
                // so that value is refreshed after each data change.
                root.setOnClickListener{
                    onItemClick?.invoke(item, position)
                }
            }
        }
    }

}
