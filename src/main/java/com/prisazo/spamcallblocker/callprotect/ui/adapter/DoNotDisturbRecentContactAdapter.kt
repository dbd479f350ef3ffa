/*
 * Lists recent entries for a do-not-disturb screen from ItemClass wrappers, each carrying a
 * viewType and an optional RecentModel. Only wrappers with viewType 0 are bound. A bound row shows
 * a letter avatar loaded through MyContactsHelper, plus either the name and the number or just the
 * number when the two are equal. setData replaces the list and redraws it. Taps on a bound row
 * pass its RecentModel and position to the callback set with setOnItemClickListener.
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
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewDoNotDisturbRecentBinding

class DoNotDisturbRecentContactAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClassList: ArrayList<ItemClass> = arrayListOf()
    private var onItemClick: ((RecentModel, position: Int) -> Unit)? = null

    /**
     * Maps every viewType other than 0 to -1, so the adapter sees exactly two view types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemClassList[position].viewType) {
            0 -> 0
            else -> {
                -1
            }
        }
    }



    inner class RecentViewHolder(val binding: ItemviewDoNotDisturbRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads itemClassList at the given position on each call instead of keeping the item. The
         * model and its name must be non-null here, or the !! throws NullPointerException.
         */
        fun bindItems(position: Int) {
            binding.root.beVisible()
            MyContactsHelper.getInstance(context)
                .loadContactImageWithTextColor(
                    binding.ivProfile,
                    binding.usernameLetterTv, itemClassList[position].model!!.name
                )
            binding.usernameLetterTv.text = getNameLetter(itemClassList[position].model?.name!!)
            // When the name equals the number (name "12345", number "12345"), the number is shown
            // once in tvName and tvNumber is hidden. Otherwise both are shown, and tvNumber is
            // made visible again because a reused view may have been hidden.
            if (itemClassList[position].model?.name == itemClassList[position].model?.phoneNumber) {
                binding.tvName.text = itemClassList[position].model?.phoneNumber
                binding.tvNumber.beInvisible()
            } else {
                binding.tvName.text = itemClassList[position].model?.name
                binding.tvNumber.text = itemClassList[position].model?.phoneNumber
                binding.tvNumber.beVisible()
            }

            binding.root.setOnClickListener {
                // A null model skips the callback entirely.
                itemClassList[position].model?.let {
                    onItemClick?.invoke(
                        it, position
                    )
                }
            }


        }
    }

    /**
     * Both branches inflate the same binding and holder, so -1 rows get the same layout as 0 rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemviewDoNotDisturbRecentBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                RecentViewHolder(binding)
            }

            else -> {
                val binding = ItemviewDoNotDisturbRecentBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                RecentViewHolder(binding)
            }
        }


    }

    fun setData(itemList: ArrayList<ItemClass>) {
        itemClassList = itemList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (RecentModel, position: Int) -> Unit) {
        onItemClick = callBackNew

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of any viewType other than 0 are not bound here.
        when (itemClassList[position].viewType) {
            0 -> {
                (holder as RecentViewHolder).bindItems(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return itemClassList.size
    }
}
