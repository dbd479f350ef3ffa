/*
 * Shows a mixed list of do-not-disturb entries in a RecyclerView: single numbers, message sender
 * names, country dial codes and number prefix or suffix series. setData supplies the activity and
 * list, and must run before any row is bound because binding reads the lateinit activity.
 * onBindViewHolder picks a layout path from each element's runtime type. It fills in the label and
 * letter, then wires a delete button that removes the stored entry, drops the element and
 * refreshes. For number entries, checkDontDisturb writes the snooze status and may start a per-row
 * CountDownTimer, tracked in timerHolders so that detaching the adapter cancels every running
 * timer.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.refreshDoNotDisturbedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.refreshRecentCalls
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockMessageSenderName
import com.prisazo.spamcallblocker.callprotect.commons.deleteDoNotDisturbedCountryCode
import com.prisazo.spamcallblocker.callprotect.commons.deleteDoNotDisturbedNumber
import com.prisazo.spamcallblocker.callprotect.commons.deleteDoNotDisturbedNumberSeries
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.CountryModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedSenderNameModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefixd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DoNotDisturbedContactsAdapter(context: Context) : RecyclerView.Adapter<DoNotDisturbedContactsAdapter.DoNotDisturbedContactsViewHolder>() {
    /**
     * Holds elements of any type, but only the four types checked in onBindViewHolder get a label.
     * setData assigns the caller's list itself, so the removeAt calls in the delete handlers
     * change that same list object.
     */
    private var do_not_disturbed_contacts_list: java.util.ArrayList<Any> = arrayListOf()
    /**
     * Set only by setData; binding a row before setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    fun setData(activity: Activity, itemList: java.util.ArrayList<Any>) {
        Log.d("setData", "setData doNotDisturbed: ${itemList.size}")
        this.activity = activity
        this.do_not_disturbed_contacts_list = itemList
        notifyDataSetChanged()
    }

    /**
     * Holders whose countdown was started. Being a HashSet, a holder rebound many times is stored
     * once.
     */
    private val timerHolders = HashSet<DoNotDisturbedContactsViewHolder>()

    /**
     * Receives the clicked element and the position captured when that row was bound. While it is
     * null, row clicks do nothing.
     */
    private var itemClick: ((Any, Int) -> Unit)? = null
    fun setOnItemClickListener(callBackNew: (Any, Int) -> Unit) {
        this.itemClick = callBackNew
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DoNotDisturbedContactsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return DoNotDisturbedContactsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_do_not_disturb, parent, false))
    }

    override fun getItemCount(): Int = do_not_disturbed_contacts_list.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops every tracked countdown so no timer keeps ticking into views of a detached list.
        timerHolders.forEach { it.timer?.cancel() }
        timerHolders.clear()
    }

    override fun onBindViewHolder(
        holder: DoNotDisturbedContactsViewHolder,
        position: Int
    ) {
        // Holders are recycled, so a timer left from the previous item would keep writing its
        // countdown into this row. Clearing the status text keeps number-only status off rows of
        // the other kinds.
        holder.timer?.cancel()
        holder.timer = null
        holder.doNotDisturbType.text = ""
        if (do_not_disturbed_contacts_list[position] is DoNotDisturbedMessageNumber) {
            val doNotDisturbedNumber: DoNotDisturbedMessageNumber =
                do_not_disturbed_contacts_list[position] as DoNotDisturbedMessageNumber
            Log.d(
                "setData",
                "doNotDisturbedNumber: name=${doNotDisturbedNumber.normalize_Number} "
            )
            // An empty result means no contact matched, and the row falls back to showing the raw
            // number and its letter.
            val name = MyContactsHelper.getInstance(activity)
                .getNameFromPhoneNumber(doNotDisturbedNumber.normalize_Number)
            if (name.length > 0) {
                holder.contactName.text = name
                holder.userNameLetterTv.text = getNameLetter(name)
            } else {
                holder.contactName.text = doNotDisturbedNumber.normalize_Number
                holder.userNameLetterTv.text = getNameLetter(doNotDisturbedNumber.normalize_Number)
            }
            // The letter view is passed along with the image view so the helper can style both for
            // this number.
            MyContactsHelper.getInstance(activity).loadContactImageWithTextColor(
                holder.contactImage,
                holder.userNameLetterTv,
                doNotDisturbedNumber.normalize_Number
            )
            // Writes the snooze status line for number entries only. The other kinds leave that
            // text empty.
            checkDontDisturb(activity, holder, doNotDisturbedNumber)
            holder.deleteDoNotDisturbImv.setOnClickListener {
                deleteDoNotDisturbedNumber(
                    activity, doNotDisturbedNumber.normalize_Number
                )
                // position was captured at bind time. Rebinding every row with
                // notifyDataSetChanged gives each remaining handler its new index; deleting index
                // 0 of three items leaves rows bound to 0 and 1.
                this.do_not_disturbed_contacts_list.removeAt(position)
                notifyDataSetChanged()
                // Only number entries also refresh the recent calls and messages; the other kinds
                // refresh just this list.
                refreshRecentCalls()
                refreshMessages()
                // The do-not-disturb list is reloaded only after its last entry is removed.
                if (do_not_disturbed_contacts_list.isEmpty()) {
                    refreshDoNotDisturbedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(doNotDisturbedNumber, position)
            }
        } else if (do_not_disturbed_contacts_list[position] is DoNotDisturbedSenderNameModel) {
            val doNotDisturbedNumber: DoNotDisturbedSenderNameModel =
                do_not_disturbed_contacts_list[position] as DoNotDisturbedSenderNameModel
            // Shows the sender string resource followed by the user_name in brackets. The letter
            // "S", like "C" and "N" below, marks the entry kind rather than a name initial.
            holder.contactName.text =
                "${activity.getString(R.string.sender)} (${doNotDisturbedNumber.user_name})"
            holder.userNameLetterTv.text = "S"
            holder.deleteDoNotDisturbImv.setOnClickListener {
                deleteBlockMessageSenderName(
                    activity, doNotDisturbedNumber.user_name
                )
                this.do_not_disturbed_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (do_not_disturbed_contacts_list.isEmpty()) {
                    refreshDoNotDisturbedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(doNotDisturbedNumber, position)
            }
        } else if (do_not_disturbed_contacts_list[position] is CountryModel) {
            val doNotDisturbedNumber: CountryModel =
                do_not_disturbed_contacts_list[position] as CountryModel
            holder.contactName.text =
                "${activity.getString(R.string.countrycode)} (${doNotDisturbedNumber.dialCode})"
            holder.userNameLetterTv.text = "C"
            holder.deleteDoNotDisturbImv.setOnClickListener {
                deleteDoNotDisturbedCountryCode(
                    activity, doNotDisturbedNumber.dialCode.trim()
                )
                this.do_not_disturbed_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (do_not_disturbed_contacts_list.isEmpty()) {
                    refreshDoNotDisturbedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(doNotDisturbedNumber, position)
            }
        } else if (do_not_disturbed_contacts_list[position] is DoNotDisturbedNumberSeriesModel) {
            val doNotDisturbedNumber: DoNotDisturbedNumberSeriesModel =
                do_not_disturbed_contacts_list[position] as DoNotDisturbedNumberSeriesModel
            // STARTSWITH gets the starts-with label; any other prefix value gets the ends-with
            // label.
            if (doNotDisturbedNumber.prefix == Prefixd.STARTSWITH) {
                holder.contactName.text =
                    "${activity.getString(R.string.number_starts_with)}(${doNotDisturbedNumber.user_number})"

            } else {
                holder.contactName.text =
                    "${activity.getString(R.string.number_end_with)}(${doNotDisturbedNumber.user_number})"
            }

            holder.userNameLetterTv.text = "N"
            holder.deleteDoNotDisturbImv.setOnClickListener {
                // Unlike the other kinds, the whole series model is passed rather than a single
                // string.
                deleteDoNotDisturbedNumberSeries(
                    activity,doNotDisturbedNumber
                )
                this.do_not_disturbed_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (do_not_disturbed_contacts_list.isEmpty()) {
                    refreshDoNotDisturbedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.invoke(doNotDisturbedNumber, position)
            }
        }


    }


    /**
     * Writes the status text for one number entry based on doNotDisturbType. "Counter" shows the
     * calls left, "Timer" shows a live hh:mm:ss countdown, and "Permanent" shows a fixed label.
     * Any other type, or a null model, leaves the text as cleared by onBindViewHolder. Counter and
     * timer entries that have run out are deleted on Dispatchers.IO.
     */
    private fun checkDontDisturb(
        context: Context,
        doNotDisturbedContactsViewHolder: DoNotDisturbedContactsViewHolder,
        doNotDisturbedNumber: DoNotDisturbedMessageNumber?
    ) {
        doNotDisturbedNumber?.let { doNotDisturbed ->
            when (doNotDisturbed.doNotDisturbType) {
                "Counter" -> {
                    Log.d(
                        "checkDontDisturb",
                        "onScreenCall: DO_NOT_DISTURB_BY_COUNTER 11 ${doNotDisturbed.doNotDisturbedCallsCounter}"
                    )
                    Log.d(
                        "checkDontDisturb",
                        "onScreenCall: DO_NOT_DISTURB_BY_COUNTER 22 ${doNotDisturbed.doNotDisturbCounter}"
                    )
                    // Once the calls counter reaches the limit, deletion is launched, yet the row
                    // is still labelled in this bind. A limit of 3 with 1 call shows "Counter of
                    // 2"; 3 calls shows "Counter of 0" and launches the delete.
                    if (doNotDisturbed.doNotDisturbedCallsCounter >= doNotDisturbed.doNotDisturbCounter) {
                        CoroutineScope(Dispatchers.IO).launch {
                            deleteDoNotDisturbedNumber(context, doNotDisturbed)
                        }
                    }
                    doNotDisturbedContactsViewHolder.doNotDisturbType.text =
                        "${context.getString(R.string.snoozed)} with Counter of ${(doNotDisturbed.doNotDisturbCounter - doNotDisturbed.doNotDisturbedCallsCounter)}"
                }
                "Timer" -> {
                    Log.d("checkDontDisturb", "onScreenCall: DO_NOT_DISTURB_BY_TIME")
                    // Snooze duration minus the time already elapsed since it was set
                    val remaining =
                        doNotDisturbed.doNotDisturbedTime - (System.currentTimeMillis() - doNotDisturbed.currentDoNotDisturbTime)
                    if (remaining > 0L) {
                        // Ticks once per second and is stored on the holder so the next bind of
                        // this holder can cancel it.
                        doNotDisturbedContactsViewHolder.timer = object : CountDownTimer(remaining, 1000) {
                            override fun onTick(millisUntilFinished: Long) {


                                // For 3,000,000 ms: totalSeconds 3000, seconds 0, totalMinutes 50,
                                // minutes 50, hours 0, giving "00:50:00". Hours are not wrapped,
                                // so they can exceed two digits.
                                val totalSeconds = millisUntilFinished / 1000
                                val seconds = totalSeconds % 60
                                val totalMinutes = totalSeconds / 60
                                val minutes = totalMinutes % 60
                                val hours = totalMinutes / 60

                                doNotDisturbedContactsViewHolder.doNotDisturbType.text =
                                    "${context.getString(R.string.snoozed)} for ${
                                        String.format(
                                            "%02d:%02d:%02d",
                                            hours,
                                            minutes,
                                            seconds
                                        )
                                    }"
                            }

                            override fun onFinish() {
                                // Only the stored entry is deleted here; this code leaves the list
                                // and row unchanged.
                                CoroutineScope(Dispatchers.IO).launch {
                                    deleteDoNotDisturbedNumber(context, doNotDisturbed)
                                }
                            }
                        }.start()
                        // Registered so onDetachedFromRecyclerView can cancel this timer.
                        timerHolders.add(doNotDisturbedContactsViewHolder)
                    } else {
                        // The snooze has already expired, so the entry is deleted without a timer,
                        // and the status text stays empty.
                        CoroutineScope(Dispatchers.IO).launch {
                            deleteDoNotDisturbedNumber(context, doNotDisturbed)
                        }
                    }
                }
                "Permanent" -> {
                    // Permanent snoozes have no counter or timer and are never deleted by this
                    // method.
                    doNotDisturbedContactsViewHolder.doNotDisturbType.text =
                        "${context.getString(R.string.snoozed)} ${context.getString(R.string.permanently)}"
                }
            }
        }
    }

    /**
     * Caches the row's views so binding does not look them up again on each recycle.
     */
    class DoNotDisturbedContactsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contactImage: ImageView = view.findViewById(R.id.do_not_disturbed_image)
        val userNameLetterTv: TextView = view.findViewById(R.id.username_letter_tv)
        val contactName: TextView = view.findViewById(R.id.do_not_disturbed_username)
        val doNotDisturbType: TextView = view.findViewById(R.id.dont_disturb_type)
        val deleteDoNotDisturbImv: ImageView = view.findViewById(R.id.delete_this_do_not_disturb)
        /**
         * Non-null only while a "Timer" entry with time left is bound; onBindViewHolder cancels it
         * before reusing the holder.
         */
        var timer: CountDownTimer? = null


    }
}
