/*
 * Shows a list of MyContact entries in a RecyclerView, one row per contact with its name, its
 * joined phone numbers, and either a photo or a name-letter badge. updateContacts replaces the
 * whole list, and binding reads that list by position. A tap on a row passes that row's contact to
 * the itemClick callback given at construction. Glide loads photos against the hosting activity,
 * and recycled rows have their image requests cleared while that activity is still alive.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact

class ContactsAdapter(
    val activity: Activity, var contacts: ArrayList<MyContact>,
    var itemClick: (Any) -> Unit
) : RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        return ContactsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_conversation_contacts, parent, false)
        )
    }


    override fun getItemCount(): Int = contacts.size

    class ContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contactName = itemView.findViewById<TextView>(R.id.item_contact_name)
        var contactNumber = itemView.findViewById<TextView>(R.id.item_contact_number)
        var contactImage = itemView.findViewById<ImageView>(R.id.item_contact_image)
        var userNameLetterTv=itemView.findViewById<TextView>(R.id.username_letter_tv)
    }

    fun updateContacts(newContacts: ArrayList<MyContact>) {
        // A list's hash code depends on its elements and their order. A new list with equal
        // elements in the same order therefore leaves the adapter untouched, while any difference
        // swaps the reference and redraws every row.
        if (newContacts.hashCode() != contacts.hashCode()) {
            contacts = newContacts
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        val contact = contacts[position]

        holder.contactName.text = contact.name
        // Normalized numbers are joined in their stored order, so a contact with two numbers shows
        // "first, second".
        holder.contactNumber.text = TextUtils.join(
            ", ",
            contact.phoneNumbers.map { it.normalizedNumber }
        )

        // Rows are reused, so both branches set the badge's visibility. With a photo URI, Glide
        // fills the image and the badge is hidden. Otherwise the helper styles the image and badge
        // from the name, and getNameLetter supplies the badge text.
        if (!contact.photoUri.isNullOrEmpty()) {
            Glide.with(activity).load(contact.photoUri).into(holder.contactImage)
            holder.userNameLetterTv.beGone()
        }else{
            holder.userNameLetterTv.beVisible()
            MyContactsHelper.getInstance(activity)
                .loadContactImageWithTextColor(holder.contactImage, holder.userNameLetterTv, contact.name)
            holder.userNameLetterTv.text=contact.name.getNameLetter()

        }

        holder.itemView.setOnClickListener {
            itemClick.invoke(contact)
        }
    }

    override fun onViewRecycled(holder: ContactsViewHolder) {
        super.onViewRecycled(holder)
        // Glide.with throws for a destroyed activity, so clearing is skipped once the activity is
        // finishing or destroyed.
        if (!activity.isDestroyed && !activity.isFinishing) {
            Glide.with(activity).clear(holder.itemView.findViewById<ImageView>(R.id.item_contact_image))
        }
    }
}
