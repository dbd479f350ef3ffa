/*
 * Shows favourite contacts as rows with a highlighted name and number list, a photo or letter
 * avatar, and two separate tap targets. textChanged stores the search text in textToHighlight but
 * does not redraw, so it takes effect on the next setData, updateContacts or other rebind. setData
 * must run first because binding and recycling both read the lateinit activity. Glide loads
 * contact photos into the rows, and onViewRecycled clears those loads while the activity is still
 * alive.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.prisazo.spamcallblocker.callprotect.databinding.ItemContactWithNumberBinding

class FavoritesContactsAdapter(val context: Context) :
    RecyclerView.Adapter<FavoritesContactsAdapter.FavoriteContactViewHolder>() {

    private var contacts = ArrayList<MyContact>()
    lateinit var activity: Activity
    /**
     * Starts empty. textChanged sets it with one leading "+" and one leading "*" removed.
     */
    var textToHighlight: String = ""
    /**
     * itemClick fires on a tap anywhere on the row, viewMoreClick only on clCallContact. Either
     * may be null, in which case that tap does nothing.
     */
    private var itemClick: ((MyContact, position: Int) -> Unit?)? = null
    private var viewMoreClick: ((MyContact, position: Int) -> Unit?)? = null


    inner class FavoriteContactViewHolder(val binding: ItemContactWithNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(contact: MyContact, position: Int) {
            // The name goes through highlightTextPart when it contains the search text, ignoring
            // case (for example "ann" in "Joanna"). Otherwise it goes through
            // highlightTextFromNumbers.
            binding.itemContactName.text =
                if (contact.name.contains(textToHighlight, true)) contact.name.highlightTextPart(
                    textToHighlight, binding.itemContactName.context.resources.getColor(
                        R.color.app_color
                    )
                ) else contact.name.highlightTextFromNumbers(
                    textToHighlight, binding.itemContactName.context.resources.getColor(
                        R.color.app_color
                    )
                )
            // The normalized numbers are joined with ", " and then highlighted in the same
            // app_color as the name.
            binding.itemContactNumber.text = TextUtils.join(
                ", ", contact.phoneNumbers.map { it.normalizedNumber }).highlightTextPart(
                textToHighlight, binding.itemContactNumber.context.resources.getColor(
                    R.color.app_color
                )
            )
            contact.name.highlightTextFromNumbers(
                textToHighlight, binding.itemContactNumber.context.resources.getColor(
                    R.color.app_color
                )
            )
            // A null or empty photo URI shows the letter avatar, coloured through
            // MyContactsHelper; otherwise Glide loads the photo and the letter view is gone. Each
            // branch resets the visibility the other branch sets, so a reused row does not keep
            // the previous contact's state.
            if (contact.photoUri == null || contact.photoUri.isEmpty()) {
                binding.usernameLetterTv.beVisible()
                MyContactsHelper.getInstance(activity).loadContactImageWithTextColor(
                    binding.itemContactImage,
                    binding.usernameLetterTv, contact.name
                )
                binding.usernameLetterTv.text = getNameLetter(contact.name)
            } else {
                Glide.with(context).load(contact.photoUri).into(binding.itemContactImage)
                binding.usernameLetterTv.beGone()

            }
            // position is the index at bind time and is passed to whichever callback handles the
            // tap.
            binding.clCallContact.setOnClickListener {
                viewMoreClick?.invoke(contact, position)
            }

            binding.root.setOnClickListener {
                itemClick?.invoke(contact, position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteContactViewHolder {
        val binding = ItemContactWithNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FavoriteContactViewHolder(binding)
    }

    fun setData(activity: Activity, itemList: ArrayList<MyContact>) {
        this.activity = activity
        this.contacts = itemList
        notifyDataSetChanged()
    }

    fun textChanged(text: String) {
        // Strips at most one leading "+" and then one leading "*". "+123" becomes "123", while
        // "*+1" keeps "+1" because the "+" check runs before the "*" is removed.
        val formattedText = text.removePrefix("+")
            .removePrefix("*")

        textToHighlight = formattedText
    }

    /**
     * Compares list hash codes, which depend on the elements. Equal hashes keep the current list
     * and skip the redraw.
     */
    fun updateContacts(newContacts: ArrayList<MyContact>) {
        val oldHashCode = contacts.hashCode()
        val newHashCode = newContacts.hashCode()
        if (newHashCode != oldHashCode) {
            this.contacts = newContacts
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(callBackNew: (MyContact, position: Int) -> Unit) {
        itemClick = callBackNew

    }

    fun setOnViewMoreClickListener(callBackNew: (MyContact, position: Int) -> Unit) {
        viewMoreClick = callBackNew

    }

    override fun onBindViewHolder(holder: FavoriteContactViewHolder, position: Int) {
        val contact = contacts[position]
        holder.bindItems(contact, position)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * Cancels any Glide request on the recycled row's image. This is skipped once the activity is
     * finishing or destroyed.
     */
    override fun onViewRecycled(holder: FavoriteContactViewHolder) {
        super.onViewRecycled(holder)

        if (!activity.isDestroyed && !activity.isFinishing) {
            Glide.with(activity).clear(holder.binding.itemContactImage)
        }

    }


}
