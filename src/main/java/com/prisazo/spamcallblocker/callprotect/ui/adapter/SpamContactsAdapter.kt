/*
 * Shows the saved spam numbers, each with a name, a number, a first-letter avatar, a block action
 * and a delete action. setData must run before any row is bound, because it sets the activity used
 * for the block status check, the toast and the database. A tap on block adds the number to the
 * blocked list and refreshes blocked numbers and messages. A tap on delete removes the entry from
 * the spam database on a background thread, drops the row from the list at once, calls
 * removeSpamClick and redraws.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getSpamNumbersDB
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.refreshBlockedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber

class SpamContactsAdapter(val context: Context) :
    RecyclerView.Adapter<SpamContactsAdapter.SpamContactsViewholder>() {

    private var itemClick: ((SpamNumber, Int) -> Unit)? = null
    /**
     * Takes no arguments; it runs after a row leaves the list and before the redraw.
     */
    private var removeSpamClick: (() -> Unit)? = null
    /**
     * This is the caller's own list, so the in-place reverse in setData also reverses the caller's
     * copy.
     */
    private var spam_contacts_list: ArrayList<SpamNumber> = ArrayList()
    /**
     * Reading this before setData throws, as with any unset lateinit property.
     */
    lateinit var activity: Activity

    fun setData(activity: Activity, itemList: ArrayList<SpamNumber>) {
        this.activity = activity
        this.spam_contacts_list = itemList
        // For example, a list given as A, B, C is shown as C, B, A.
        spam_contacts_list.reverse()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (SpamNumber, Int) -> Unit) {
        itemClick = callBackNew
    }

    fun setOnRemoveSpamClickListener(callBackNew: () -> Unit) {
        removeSpamClick = callBackNew
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpamContactsViewholder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.itemview_spam_contact, parent, false)
        return SpamContactsViewholder(v)
    }

    override fun getItemCount(): Int {
        return spam_contacts_list.size
    }

    class SpamContactsViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val contactName: TextView = itemView.findViewById(R.id.spam_username)
        val contactNameLetterTV: TextView = itemView.findViewById(R.id.username_letter_tv)
        val contactNumber: TextView = itemView.findViewById(R.id.spam_contact_number)
        val blockSpamImv: ImageView = itemView.findViewById(R.id.block_this_spam)
        val deleteSpamImv: ImageView = itemView.findViewById(R.id.delete_this_spam)
    }

    override fun onBindViewHolder(holder: SpamContactsViewholder, position: Int) {
        val currentitem = spam_contacts_list[position]

        // An entry with no name shows its number in the name slot and again on the number line.
        if (currentitem.user_name.isEmpty() || currentitem.user_name == "") {
            holder.contactName.text = currentitem.normalize_Number
        } else {
            holder.contactName.text = currentitem.user_name
        }

        holder.contactNumber.text = currentitem.normalize_Number
        // The letter always comes from user_name, even when that name is empty.
        holder.contactNameLetterTV.text = currentitem.user_name.getNameLetter()

        // Block status is checked when the row is bound; a number that is already blocked gets no
        // click action.
        if (!activity.isNumberBlocked(currentitem.normalize_Number)) {
            holder.blockSpamImv.apply {
                setOnClickListener {
                    activity.addBlockedNumber(currentitem.normalize_Number)
                    activity.toast(activity.getString(R.string.added_to_blocked))
                    // Makes further taps on this icon do nothing after the number has been
                    // blocked.
                    holder.blockSpamImv.isClickable = false
                    refreshBlockedNumbers()
                    refreshMessages()
                }
            }
        } else {
            holder.blockSpamImv.setOnClickListener(null)
        }

        holder.deleteSpamImv.setOnClickListener {
            // Only the database delete runs off the main thread; the list change and redraw below
            // do not wait for it.
            ensureBackgroundThread {
                activity.getSpamNumbersDB().delete(currentitem)
            }
            spam_contacts_list.removeAt(position)
            removeSpamClick?.invoke()
            // Rebinding every row also refreshes the positions that each row's listeners captured
            // after the removal shifted later items.
            notifyDataSetChanged()
        }

    }


}
