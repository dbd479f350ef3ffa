/*
 * Lists contacts for the dialer search and highlights, in each row, the part of the name and
 * numbers that matches the current search text. textChanged stores that text, updateContacts swaps
 * the list and redraws, and onBindViewHolder applies the highlight in the app color each time a
 * row is bound. A new search text therefore shows only on rows bound after it is set. Row taps go
 * to the item click listener, and taps on the call area go to the info listener with the contact
 * and its position. Both listeners are optional and do nothing while null.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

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
import com.prisazo.spamcallblocker.callprotect.commons.extensions.highlightTextFromNumbers
import com.prisazo.spamcallblocker.callprotect.commons.extensions.highlightTextPart
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact

class DialerContactsAdapter(val context: Context) : RecyclerView.Adapter<DialerContactsAdapter.DialerContactViewHolder>() {
    private var itemClick: ((MyContact) -> Unit)? = null
    var onInfoCListener: ((MyContact, Int) -> Unit)? = null
    private var contacts = ArrayList<MyContact>()
    var textToHighlight: String = ""

    class DialerContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contactName: TextView = itemView.findViewById(R.id.item_contact_name)
        var contactNumber: TextView = itemView.findViewById(R.id.item_contact_number)
        var contactImage: ImageView = itemView.findViewById(R.id.item_contact_image)
        var userNameLetterTv: TextView = itemView.findViewById(R.id.username_letter_tv)
        var imvCallContact: ConstraintLayout = itemView.findViewById(R.id.cl_call_contact)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialerContactViewHolder {
        return DialerContactViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_contact_with_number, parent, false)
        )
    }

    fun setOnItemClickListener(listener: (MyContact) -> Unit) {
        itemClick = listener
    }

    fun updateContacts(newContacts: ArrayList<MyContact>) {
        contacts = newContacts
        notifyDataSetChanged()
    }

    fun setOnInfoClickListeners(callBackNew: (MyContact, Int) -> Unit) {
        onInfoCListener = callBackNew
    }

    /**
     * Strips one leading "+" and then one leading "*", so "+*12" becomes "12" while "*+12" becomes
     * "+12". It requests no redraw; the text is used at the next bind.
     */
    fun textChanged(text: String) {
        textToHighlight = text.removePrefix("+").removePrefix("*")

    }

    override fun onBindViewHolder(holder: DialerContactViewHolder, position: Int) {
        val contact = contacts[position]
        Log.d("searchtest", "onViewCreated: onBindViewHolder:${contacts.size}")
        // When the name contains the search text, ignoring case, highlightTextPart marks it.
        // Otherwise highlightTextFromNumbers is applied to the name. An empty search text is
        // contained in every name, so it always takes the first branch.
        if (contact.name.contains(textToHighlight, true)) {
            holder.contactName.text =
                contact.name.highlightTextPart(textToHighlight, holder.contactName.context.resources.getColor(R.color.app_color))
        } else {
            holder.contactName.text =
                contact.name.highlightTextFromNumbers(
                    textToHighlight,
                    holder.contactName.context.resources.getColor(R.color.app_color)
                )

        }

        // All normalized numbers are joined with ", " before highlighting, so a match can fall
        // inside any one of them.
        holder.contactNumber.text = run {
            val highlightNumber = TextUtils.join(
                ", ",
                contact.phoneNumbers.map { it.normalizedNumber }
            )
            highlightNumber.highlightTextPart(
                textToHighlight,
                holder.contactNumber.context.resources.getColor(R.color.app_color)
            )
        }

        contact.name.highlightTextFromNumbers(
            textToHighlight,
            holder.contactNumber.context.resources.getColor(R.color.app_color)
        )

        // No photo URI is read here. Every row gets the helper's image and name-letter badge,
        // built from the contact's name.
        MyContactsHelper.getInstance(context)
            .loadContactImageWithTextColor(holder.contactImage, holder.userNameLetterTv, contact.name)
        holder.userNameLetterTv.text = contact.name.getNameLetter()

        holder.itemView.setOnClickListener {
            itemClick?.invoke(contact)
        }

        // The listener captures the contact and the position from this bind. A later rebind of the
        // row replaces it.
        holder.imvCallContact.setOnClickListener {
            onInfoCListener?.invoke(contact, position)
        }
    }

    override fun getItemCount(): Int = contacts.size

}
