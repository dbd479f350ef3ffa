/*
 * Shows a list of recent-call entries, each with a contact image or name initial, a name and a
 * phone number. A screen passes rows in through setData and a tap handler through
 * setOnItemClickListener. Rows with viewType 0 are bound to that entry's model. Tapping a row
 * passes its model and position back to the handler.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewBlockRecentBinding

class BlockRecentContactAdapter constructor(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Swapped out as a whole by setData. Each entry carries a viewType and a nullable model.
     */
    private var itemClassList: ArrayList<ItemClass> = ArrayList()
    private var onItemClick:((recentModel: RecentModel, position: Int) -> Unit)? = null

    /**
     * Only 0 is kept as its own type. Any other viewType, for example 3, becomes -1.
     */
    override fun getItemViewType(position: Int): Int {
        return if(itemClassList[position].viewType == 0) 0 else -1
    }
    /**
     * Both branches inflate the same row layout into a RecentViewHolder, so the two view types
     * look the same when first created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding = ItemviewBlockRecentBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            viewHolder = RecentViewHolder(binding)
        } else {
            val binding =
                ItemviewBlockRecentBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = RecentViewHolder(binding)
        }
        return viewHolder
    }

    /**
     * Keeps the caller's list object itself, not a copy, then redraws every row.
     */
    fun setData(list:ArrayList<ItemClass>){
        itemClassList = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew:(recentModel: RecentModel, position: Int) -> Unit){
        this.onItemClick = callBackNew
    }

    /**
     * Only rows whose viewType is 0 get filled in here; rows of other types are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemClassList[position].viewType == 0){
            (holder as RecentViewHolder).bindItems(position)
        }

    }

    override fun getItemCount(): Int {
        return itemClassList.size
    }

    inner class RecentViewHolder(val binding: ItemviewBlockRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The entry's model and its name must be non-null here, or the `!!` throws a
         * NullPointerException.
         */
        fun bindItems(position: Int) {
            binding.root.apply {
                beVisible()
            }

            // The image or colored-initial view is keyed on the contact's name.
            MyContactsHelper.getInstance(context).loadContactImageWithTextColor(
                binding.ivProfile,
                binding.usernameLetterTv,
                itemClassList[position].model!!.name
            )
            // The initial shown in the letter circle comes from the name through getNameLetter.
            binding.usernameLetterTv.text = itemClassList[position].model?.name!!.getNameLetter()

            // When the name and the number are the same string, for example both "12345", the
            // number goes in the title. The second line is hidden with beInvisible and still keeps
            // its space in the layout.
            if (itemClassList[position].model?.name == itemClassList[position].model?.phoneNumber){
                binding.tvName.text = itemClassList[position].model?.phoneNumber
                binding.tvNumber.beInvisible()
            }else{
                binding.tvName.text = itemClassList[position].model?.name
                binding.tvNumber.text = itemClassList[position].model?.phoneNumber
                binding.tvNumber.beVisible()
            }

            // The position is captured when the row is bound. A tap does nothing if the model is
            // null or no handler has been set.
            binding.root.setOnClickListener {
               itemClassList[position].model?.let { recent ->
                   onItemClick?.let {
                       it(recent,position)
                   }
               }
            }
        }
    }
}
