/*
 * Lists contacts that match a search and colors the matched part of each name and of the contact's
 * joined phone numbers. The owner calls textChanged to set the query, then setData or
 * updateContacts to supply rows. setData must run before any bind, because it stores the Activity
 * that onBindViewHolder needs for the image helper. A tap calls the listener from
 * setOnItemClickListener with the contact and its position; if no listener was set, the tap does
 * nothing.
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
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.extensions.highlightTextFromNumbers
import com.prisazo.spamcallblocker.callprotect.commons.extensions.highlightTextPart
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact

class SearchedContactsAdapter( val context: Context) :
    RecyclerView.Adapter<SearchedContactsAdapter.SearchedContactsViewHolder>() {
    /**
     * Set only by setData. A bind before setData throws UninitializedPropertyAccessException when
     * it reaches the image helper.
     */
    lateinit var activity: Activity
    private var itemClick: ((MyContact, Int) -> Unit)? = null
    /**
     * Starts empty, so getItemCount returns 0 until data arrives.
     */
    private var contacts: ArrayList<MyContact> = ArrayList()
    var textToHighlight = ""

    class SearchedContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contactName: TextView = itemView.findViewById(R.id.item_contact_name)
        var contactNumber: TextView = itemView.findViewById(R.id.item_contact_number)
        var contactImage: ImageView = itemView.findViewById(R.id.item_contact_image)
        var userNameLetterTv: TextView = itemView.findViewById(R.id.username_letter_tv)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchedContactsViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_contact_with_number,
            parent,
            false
        )
    )

    /**
     * Only stores the query; rows are not redrawn until setData or updateContacts notifies. It
     * strips one leading '+' and then one leading '*', so '+123' becomes '123' and '+*9' becomes
     * '9', but '*+9' stays '+9'.
     */
    fun textChanged(text: String) {
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }
    fun setData(activity: Activity,itemList: ArrayList<MyContact>) {

        this.activity = activity
        // Keeps the caller's list itself, not a copy.
        contacts = itemList
        Log.d("searchtest", "onViewCreated: setData:${itemList.size}")
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (item: MyContact, possiion: Int) -> Unit) {

        itemClick = callBackNew
    }
    fun updateContacts(newContacts: ArrayList<MyContact>) {

        // Compares content hashes, so a list with the same contacts in the same order is ignored
        // and no redraw happens.
        if (newContacts.hashCode() != contacts.hashCode()) {
            this.contacts = newContacts
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: SearchedContactsViewHolder, position: Int) {
        val contact = contacts[position]

        Log.d("searchtest", "onViewCreated: onBindViewHolder:${contacts.size}")
        // The name check ignores case. If the query is not in the name, highlightTextFromNumbers
        // is used instead. An empty query is contained in every name, so the first branch runs.
        holder.contactName.text =
            if (contact.name.contains(textToHighlight, true)) contact.name.highlightTextPart(
                textToHighlight,
                holder.contactName.context.resources.getColor(R.color.app_color)
            ) else contact.name.highlightTextFromNumbers(
                textToHighlight,
                holder.contactName.context.resources.getColor(R.color.app_color)
            )
        // Each contact's normalized numbers are joined into one string; for example, two numbers
        // become 'n1, n2'. The query is then colored within that single string.
        holder.contactNumber.text = contact.phoneNumbers.map { "${it.normalizedNumber}" }.joinToString(", ").highlightTextPart(
            textToHighlight,
            holder.contactNumber.context.resources.getColor(R.color.app_color)
        )

        contact.name.highlightTextFromNumbers(textToHighlight,holder.contactNumber.context.resources.getColor(R.color.app_color))

        // The full name, not its initial, is passed to the helper; the letter view's text is set
        // to the initial on the next line.
        MyContactsHelper.getInstance(activity).loadContactImageWithTextColor(holder.contactImage, holder.userNameLetterTv,
            contact.name)
        holder.userNameLetterTv.text = contact.name.getNameLetter()

        holder.itemView.setOnClickListener {
            // Position is the value captured at bind time; it is not read again when the tap
            // happens.
            itemClick?.invoke(contact, position)
        }
    }

    override fun getItemCount(): Int = contacts.size

}
