/*
 * Shows search results in a RecyclerView: each row has a title and a snippet whose matching part
 * is colored with the app color, plus a date and a contact image or initial. The owner sets the
 * list and highlight text through the constructor, and later through updateItems, which replaces
 * them and redraws all rows. onBindViewHolder reads whatever list and highlight text are current
 * at bind time. Tapping a row passes its SearchResult to itemClick.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.extensions.highlightTextPart
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SearchResult

class SearchResultsAdapter(
    val activity: Activity,
    var searchResults: ArrayList<SearchResult>,
    highlightText: String,
    var itemClick: (Any) -> Unit,

    ) :
    RecyclerView.Adapter<SearchResultsAdapter.SearchedResultViewHolder>() {

    /**
     * Kept apart from the constructor parameter so updateItems can change it; every bind reads the
     * current value.
     */
    private var textToHighlight: String = highlightText

    /**
     * Redraws all rows only when the list's content hash or the highlight text differs. Calling it
     * again with the same list and the same highlight text does nothing.
     */
    fun updateItems(newItems: ArrayList<SearchResult>, highlightText: String = "") {
        // ArrayList.hashCode is computed from the elements, so a new list holding the same
        // elements counts as unchanged, and only the highlight branch can run.
        if (newItems.hashCode() != searchResults.hashCode()) {
            // A shallow copy, so later adds or removes on the caller's list do not change what the
            // adapter shows until the next update.
            this.searchResults = newItems.clone() as ArrayList<SearchResult>
            this.textToHighlight = highlightText
            notifyDataSetChanged()
        } else if (textToHighlight != highlightText) {
            this.textToHighlight = highlightText
            notifyDataSetChanged()
        }
    }

    class SearchedResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val searchTitle: TextView = itemView.findViewById(R.id.search_result_title)
        val searchSnippet: TextView = itemView.findViewById(R.id.search_result_snippet)
        val searchDate: TextView = itemView.findViewById(R.id.search_result_date)
        val searchedImageview: ImageView = itemView.findViewById(R.id.search_result_image)
        val searchedImageTv: TextView =
            itemView.findViewById(com.prisazo.spamcallblocker.callprotect.R.id.searched_conversation_username_letter_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedResultViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_search_result, parent, false)
        return SearchedResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchedResultViewHolder, position: Int) {
        val searchResult = searchResults[position]

        holder.searchTitle.text = searchResult.title.highlightTextPart(
            textToHighlight,
            activity.resources.getColor(R.color.app_color)
        )
        holder.searchSnippet.text = searchResult.snippet.highlightTextPart(
            textToHighlight,
            activity.resources.getColor(R.color.app_color)
        )
        holder.searchDate.text = searchResult.date

        MyContactsHelper.getInstance(activity).loadContactImageWithTextColor(holder.searchedImageview, holder.searchedImageTv,
            searchResult.title.getNameLetter())
        // The same initial passed to the image helper is also set as the letter view's text.
        holder.searchedImageTv.text = searchResult.title.getNameLetter()

        // The listener captures this row's SearchResult, so a recycled view gets a fresh listener
        // with the new item on each bind.
        holder.itemView.setOnClickListener {
            itemClick(searchResult)
        }
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }
}
