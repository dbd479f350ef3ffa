/*
 * Lists the user's block rules in one mixed list: single blocked numbers, blocked sender names,
 * blocked country codes and number series. onBindViewHolder checks each entry's runtime type and
 * fills the same row layout with a matching title and initial. The row's delete icon removes the
 * rule from storage through an Activity extension, then takes the row out of the list and redraws
 * it. When the list becomes empty, it also calls refreshBlockedNumbers. Tapping a row passes the
 * rule object and its position to the handler set with setOnItemClickListener.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockMessageSenderName
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedCountryCode
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumberSeries
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.CountryModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedSenderNameModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefix
import com.prisazo.spamcallblocker.callprotect.commons.refreshBlockedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.refreshRecentCalls

class BlockedContactsAdapter(context: Context) : RecyclerView.Adapter<BlockedContactsAdapter.BlockedContactsViewHolder>() {
    /**
     * Gets the rule object, typed as Any, and its position when a row is tapped.
     */
    private var itemClick:((any: Any, position: Int) -> Unit)? = null
    /**
     * Set only by setData. Binding a row before setData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    /**
     * Holds objects of the four rule types. Entries of any other type match no branch and are not
     * filled in.
     */
    private var blocked_contacts_list: ArrayList<Any> = ArrayList()

    /**
     * The list is kept by reference, so each removeAt in the delete handlers also shrinks the list
     * the caller passed in.
     */
    fun setData(activity: Activity, list: ArrayList<Any>) {

        Log.d("setData", "setData blocked: " + list.size)

        this.activity = activity
        this.blocked_contacts_list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickCallback:(any: Any, position: Int) -> Unit){
        itemClick = clickCallback
    }
    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedContactsAdapter.BlockedContactsViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.itemview_blocked_contact, parent, false)
        return BlockedContactsAdapter.BlockedContactsViewHolder(itemView)
    }

    // binds the data to the textview in each cell
    override fun onBindViewHolder(holder: BlockedContactsAdapter.BlockedContactsViewHolder, position: Int) {

        // Branch order does not matter, because each entry matches by its own class.
        if (blocked_contacts_list[position] is BlockedMessageNumber) {
            var data = blocked_contacts_list[position] as BlockedMessageNumber
            Log.d("setData", "blockNumber: name=" + data.normalize_Number + " ")

            // Looks up a saved contact name for the normalized number. An empty result means no
            // name is shown.
            val fullname = MyContactsHelper.getInstance(activity).getNameFromPhoneNumber(data.normalize_Number)

            // For example, if the lookup returns "" for "+15551234", both the title and the second
            // line show "+15551234" and the initial comes from the number.
            if (fullname.isNotEmpty()){
                holder.contactName.text = fullname
                holder.userNameLetterTv.text = fullname.getNameLetter()
                holder.contactNumber.text = data.normalize_Number
            } else {
                holder.contactName.text = data.normalize_Number
                holder.userNameLetterTv.text = data.normalize_Number.getNameLetter()
                holder.contactNumber.text = data.normalize_Number
            }

            // The picture or colored initial is keyed on the number, not the display name.
            MyContactsHelper.getInstance(activity).loadContactImageWithTextColor(holder.contactImage, holder.userNameLetterTv, data.normalize_Number)

            // The position was captured at bind time. notifyDataSetChanged rebinds the remaining
            // rows, so their handlers get updated positions after a removal. Only this branch also
            // refreshes recent calls and messages.
            holder.deleteBlockImv.setOnClickListener {
                activity.deleteBlockedNumber(data.normalize_Number)
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                refreshRecentCalls()
                refreshMessages()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(data,position)
            }

        } else if (blocked_contacts_list[position] is BlockedSenderNameModel) {
            var data = blocked_contacts_list[position] as BlockedSenderNameModel
            // The title is the localized sender label with the stored name in parentheses, and the
            // circle shows a fixed "S".
            holder.contactName.text = "${activity.getString(R.string.sender)} (${data.user_name})"
            holder.userNameLetterTv.text = "S"

            holder.deleteBlockImv.setOnClickListener {
                // The rule is removed by the stored user_name string.
                activity.deleteBlockMessageSenderName(data.user_name)
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()

                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }

            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(data,position)
            }
        } else if (blocked_contacts_list[position] is CountryModel) {
            var data = blocked_contacts_list[position] as CountryModel
            // The title is the localized country-code label with the dial code in parentheses,
            // marked with "C".
            holder.contactName.text = "${activity.getString(R.string.countrycode)} (${data.dialCode})"
            holder.userNameLetterTv.text = "C"

            holder.deleteBlockImv.setOnClickListener {
                // Surrounding spaces are trimmed before deleting, so a stored " +91" is removed as
                // "+91".
                activity.deleteBlockedCountryCode(data.dialCode.trim())
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }

            holder.itemView.setOnClickListener {
                itemClick?.invoke(data,position)
            }

        } else if (blocked_contacts_list[position] is BlockedNumberSeriesModel) {
            var data = blocked_contacts_list[position] as BlockedNumberSeriesModel
            // STARTSWITH picks the starts-with label. Any other prefix value shows the ends-with
            // label.
            if(data.prefix==Prefix.STARTSWITH) {
                holder.contactName.text = "${activity.getString(R.string.number_starts_with)}(${data.user_number})"
            }else{
                holder.contactName.text = "${activity.getString(R.string.number_end_with)}(${data.user_number})"
            }

            holder.userNameLetterTv.text = "N"

            holder.deleteBlockImv.setOnClickListener {
                // The whole series model is passed to the delete call, not a single string.
                activity.deleteBlockedNumberSeries(data)
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(data,position)
            }
        }
    }

    // total number of cells
    override fun getItemCount(): Int {
        // Counts all entries, including any that no branch binds.
        return blocked_contacts_list.size
    }

    // stores and recycles views as they are scrolled off screen
    class BlockedContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contactImage = itemView.findViewById<ImageView>(R.id.blocked_image)
        val contactName = itemView.findViewById<TextView>(R.id.blocked_username)
        val contactNumber = itemView.findViewById<TextView>(R.id.blocked_contact_number)
        val userNameLetterTv = itemView.findViewById<TextView>(R.id.username_letter_tv)
        val deleteBlockImv = itemView.findViewById<ImageView>(R.id.delete_this_block)
    }
}
