/*
 * Feeds a RecyclerView of contacts, one row per MyContact, showing the name, the comma-joined
 * normalized numbers, and either a photo or a name letter, with the current search text tinted in
 * the app color. setData must run before any row without a photo is bound and before any row is
 * recycled, because it sets the lateinit activity used in both places. updateContacts swaps the
 * list without touching activity. textChanged only stores the search text, so rows show it once
 * they are next bound. Row taps and taps on the call area go to two optional callbacks, and a tap
 * does nothing while its callback is unset.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.extensions.highlightTextFromNumbers
import com.prisazo.spamcallblocker.callprotect.commons.extensions.highlightTextPart
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact

class MainContactsAdapter(val context: Context) :
  RecyclerView.Adapter<MainContactsAdapter.MainContactsViewHolder>() {
    lateinit var activity: Activity
    /**
     * Held by reference, not copied: setData and updateContacts store the caller's list itself.
     */
    private var contacts: ArrayList<MyContact> = arrayListOf()
    var textToHighlight: String = ""
    
    private var itemClick: ((MyContact, Int) -> Unit)? = null
    private var callContactClick: ((MyContact, Int) -> Unit)? = null
    
    class MainContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contactName: TextView = itemView.findViewById(R.id.item_contact_name)
        var contactNumber: TextView = itemView.findViewById(R.id.item_contact_number)
        var contactImage: ImageView = itemView.findViewById(R.id.item_contact_image)
        var userNameLetterTv: TextView = itemView.findViewById(R.id.username_letter_tv)
        var imvCallContact: ConstraintLayout = itemView.findViewById(R.id.cl_call_contact)
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainContactsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contact_with_number, parent, false)
        return MainContactsViewHolder(view)
    }
    
    override fun getItemCount(): Int {
        return contacts.size
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun setData(activity: Activity, itemList: ArrayList<MyContact>) {
        this.activity = activity
        contacts = itemList
        notifyDataSetChanged()
    }
    
    fun textChanged(text: String) {
        // Example: "+123" becomes "123" and "+*9" becomes "9", but "*+9" keeps "+9" because the
        // plus is checked before the star. Nothing is rebound here.
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }
    
    override fun onBindViewHolder(holder: MainContactsViewHolder, position: Int) {
        val contact = contacts[position]
        val contactName = holder.contactName
        // A name containing the search text, case ignored, gets that part highlighted; otherwise
        // highlightTextFromNumbers is tried on the name. An empty search text is contained in
        // every name, so it always takes the first branch.
        contactName.text = if (contact.name.contains(textToHighlight, ignoreCase = true))
            highlightTextPart(
                contact.name,
                textToHighlight,
                contactName.context.resources.getColor(
                    R.color.app_color
                )
            )
        else
            highlightTextFromNumbers(
                contact.name,
                textToHighlight,
                contactName.context.resources.getColor(
                    R.color.app_color
                )
            )
        val contactNumber = holder.contactNumber
        // A contact with two numbers shows e.g. "111, 222", and the search text is highlighted
        // inside that joined string.
        contactNumber.text = highlightTextPart(
            TextUtils.join(
                ", ",
                contact.phoneNumbers.map { it.normalizedNumber }),
            textToHighlight,
            contactNumber.context.resources.getColor(
                R.color.app_color
            )
        )
        
        highlightTextFromNumbers(
            contact.name,
            textToHighlight,
            contactNumber.context.resources.getColor(
                R.color.app_color
            )
        )
        
        // A null or empty photoUri falls to the letter avatar, whose helper call needs the
        // activity set by setData.
        if (!contact.photoUri.isNullOrEmpty()){
            Glide.with(context).load(contact.photoUri).into(holder.contactImage)
            holder.userNameLetterTv.beGone()
        }else{
            holder.userNameLetterTv.beVisible()
            MyContactsHelper.getInstance(activity)
                .loadContactImageWithTextColor(
                    holder.contactImage,
                    holder.userNameLetterTv,
                    contact.name
                )
            holder.userNameLetterTv.text = contact.name.getNameLetter()
        }
        
        holder.imvCallContact.setOnClickListener {
            // position is the one captured when this row was bound; list changes here go through
            // notifyDataSetChanged, which rebinds every row with current positions.
            callContactClick?.invoke(contact, position)
        }

        holder.itemView.setOnClickListener {
            itemClick?.invoke(contact, position)
        }
    }
    
    override fun onViewRecycled(holder: MainContactsViewHolder) {
        super.onViewRecycled(holder)
        // Glide.with is called only while the activity is neither destroyed nor finishing;
        // otherwise the image request is left as it is.
        if (!activity.isDestroyed && !activity.isFinishing) {
            Glide.with(activity).clear(holder.itemView.findViewById<View>(R.id.item_contact_image))
        }
    }

    fun setOnItemClickListener(callBackNew : (MyContact, Int) -> Unit) {
        itemClick = callBackNew
    }

    /**
     * Replaces any earlier callback; this one fires from taps on the call area, imvCallContact.
     */
    fun setOnMoreClickListener(callBackNew : (MyContact, Int) -> Unit) {
        callContactClick = callBackNew
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateContacts(newContacts: ArrayList<MyContact>) {
        contacts = newContacts
        notifyDataSetChanged()
    }
}
