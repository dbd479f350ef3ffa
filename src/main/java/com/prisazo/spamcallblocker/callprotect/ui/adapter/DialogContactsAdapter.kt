/*
 * Shows a list of MyContact entries in a RecyclerView, each row holding the name, the comma-joined
 * normalized numbers and a letter avatar, and passes row taps to a callback the caller supplies.
 * setData must run before the first bind, because binding reads the lateinit activity to reach
 * MyContactsHelper. updateContacts swaps in the new list only when its hash code differs. Both
 * setData and a successful updateContacts redraw every row.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact

class DialogContactsAdapter(val context: Context) : RecyclerView.Adapter<DialogContactsAdapter.ContactViewHolder>() {

    /**
     * Replaced as a whole by setData or updateContacts; the adapter holds the caller's list
     * reference itself.
     */
    private var contacts = ArrayList<MyContact>()
    lateinit var activity: Activity
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private var itemClick: ((MyContact, position: Int) -> Unit?)? = null


    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item = itemView.findViewById<ConstraintLayout>(R.id.item_contact_frame)
        var contactName = itemView.findViewById<TextView>(R.id.item_contact_name)
        var contactNumber = itemView.findViewById<TextView>(R.id.item_contact_number)
        var contactImage = itemView.findViewById<ImageView>(R.id.item_contact_image)
        var userNameLetterTv = itemView.findViewById<TextView>(R.id.username_letter_tv)


    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_contact, parent, false)
        return ContactViewHolder(view)
    }

    fun setData(activity: Activity, itemList: ArrayList<MyContact>) {
        this.activity = activity
        this.contacts = itemList
        notifyDataSetChanged()


    }

    fun setOnItemClickListener(callBackNew: (MyContact, position: Int) -> Unit) {
        itemClick = callBackNew

    }

    /**
     * An ArrayList hash code is computed from its elements, so a list with equal contents skips
     * the redraw. A different hash replaces the list and redraws all rows.
     */
    fun updateContacts(newContacts: ArrayList<MyContact>) {
        val oldHashCode = contacts.hashCode()
        val newHashCode = newContacts.hashCode()
        if (newHashCode != oldHashCode) {
            this.contacts = newContacts
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]
        Log.d("searchtest", "onViewCreated: onBindViewHolder:${contacts.size}")
        holder.contactName.text = contact.name
        // A contact with two numbers shows "n1, n2"; a contact with no numbers gets empty text.
        holder.contactNumber.text = TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber })
        MyContactsHelper.getInstance(activity).loadContactImageWithTextColor(holder.contactImage, holder.userNameLetterTv, contact.name)
        holder.userNameLetterTv.text = getNameLetter(contact.name)





        // position is captured when the row is bound, so the callback receives the index from the
        // last bind.
        holder.itemView.setOnClickListener {
            itemClick?.invoke(contact, position)

        }

    }

    override fun getItemCount(): Int {
        return contacts.size
    }



}
