/*
 * Shows the suggested names for one phone number, each row with a name, a count and a suggest
 * button. setData must run first to store the activity, list, number and iso2, while updateList
 * later replaces only the list. Tapping a row's button dims and disables it. When the stored user
 * id is above zero it also sends the name to the server, raising that row's count on success and
 * rebinding the row on failure, which enables the button again. Row and button taps also pass the
 * model and its bind-time position to the caller's listeners.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestedNameModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestionModel

class SuggestedNamesAdapter(
    val context: Context
) :
    RecyclerView.Adapter<SuggestedNamesAdapter.SuggestedNameViewHolder>() {
    lateinit var activity: Activity
    private var itemClick: ((Any, Int) -> Unit)? = null
    private var suggestBtnOnclick: ((Any, Int) -> Unit)? = null
    /**
     * Holds the list object passed to setData or updateList, so counts are raised on the caller's
     * own models.
     */
    private var suggestedList = ArrayList<SuggestedNameModel>()
    private var number = ""
    private var iso2 = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedNameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suggested_names, parent, false)
        return SuggestedNameViewHolder(view)
    }

    override fun getItemCount(): Int {
        return suggestedList.size
    }

    fun setData(activity: Activity, itemList: ArrayList<SuggestedNameModel>, number: String, iso2: String) {
        this.activity = activity
        this.number = number
        this.iso2 = iso2
        suggestedList = itemList
        notifyDataSetChanged()
    }

    fun updateList(newSuggestedList: ArrayList<SuggestedNameModel>) {
        suggestedList = newSuggestedList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (Any, Int) -> Unit) {
        itemClick = callBackNew
    }

    fun setOnSuggestButtonClickListener(callBackNew: (Any, Int) -> Unit) {
        suggestBtnOnclick = callBackNew
    }

    /**
     * The position must be inside suggestedList. The count is raised on the model in place and
     * only that row is redrawn.
     */
    fun updateSuggestionCount(position:Int){
        val model = suggestedList[position]
        model.count++
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: SuggestedNameViewHolder, position: Int) {
        val model = suggestedList[position]
        holder.tvName.text = model.suggested_name
        holder.tvCount.text = model.count.toString()
        // Reset on every bind because holders are recycled. A holder reused from a dimmed row
        // would otherwise stay disabled, and the failure path depends on this reset to enable the
        // button again.
        holder.suggestBtn.isClickable = true
        holder.suggestBtn.alpha = 1f

        holder.suggestBtn.setOnClickListener {
            holder.suggestBtn.isClickable = false
            holder.suggestBtn.alpha = 0.25f

            // With no user id above zero, no request is sent and the button stays dimmed until the
            // row is rebound, but the listener below still fires.
            if(context.getBaseConfig().userServerId > 0){
                RemoteDatabase.addNumberSuggestion(context, SuggestionModel(context.getBaseConfig().userServerId, number, iso2, model.suggested_name)) {
                    // A null result or a false status means the request failed, and the row is
                    // rebound so its button works again.
                    if (it == null || !it.status) {
                        context.toast(context.getString(R.string.somwthing_went_wrong))
                        // Looks the model up by identity rather than using the captured position,
                        // since the list may change before the reply arrives. If the model is
                        // gone, the result is -1 and nothing is redrawn.
                        val failedIndex = suggestedList.indexOfFirst { item -> item === model }
                        if (failedIndex >= 0) notifyItemChanged(failedIndex)
                        return@addNumberSuggestion
                    }
                    if (it.status) {
                        context.toast(it.successMessage)
                        // Raises the count and rebinds the row that shows this model.
                        val index = suggestedList.indexOfFirst { item -> item === model }
                        // If the model is no longer listed, its count is still raised but no row
                        // is redrawn.
                        if (index >= 0) updateSuggestionCount(index) else model.count = model.count + 1
                    }
                }
            }

            // Runs at once on every tap, before any server reply.
            suggestBtnOnclick?.invoke(model, position)
        }

        holder.itemView.setOnClickListener {
            itemClick?.invoke(model, position)
        }
    }

    class SuggestedNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var suggestBtn: TextView = itemView.findViewById(R.id.suggest_btn)
        var tvCount: TextView = itemView.findViewById(R.id.tv_spam_counts)
    }

}
