/*
 * Backs the recent-calls list with two kinds of rows: call entries (viewType 0) and prompt cards
 * for setting a default app (viewType 1). Call rows show the avatar, call type, date and duration.
 * Tapping a row expands it with an animation, and only one row is expanded at a time. A long press
 * starts the action mode, where selected rows can be called, blocked, copied, texted, saved or
 * removed. Selection is keyed by each model's id. While a row is bound, background lookups fill in
 * location, name and spam badges, and `boundPhoneNumber` stops late replies from writing into a
 * recycled row.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.CallLog.Calls
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_WRITE_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.callContactWithSim
import com.prisazo.spamcallblocker.callprotect.commons.launchAddNewContactIntent
import com.prisazo.spamcallblocker.callprotect.commons.launchSendSMSIntent
import com.prisazo.spamcallblocker.callprotect.commons.startContactDetailsIntent
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.areMultipleSIMsAvailable
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.checkPermission
import com.prisazo.spamcallblocker.callprotect.commons.copyToClipboard
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.isNougatPlus
import com.prisazo.spamcallblocker.callprotect.commons.refreshBlockedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshRecentCalls
import com.prisazo.spamcallblocker.callprotect.commons.formatCallDuration
import com.prisazo.spamcallblocker.callprotect.commons.adaptors.MyRecyclerViewAdapterRecent
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.RecentsHelper
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.ConfirmationDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOrTime
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.extensions.splitNetworkInfo
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.DefaultRequestModel
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.DefaultRequestType
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.commons.views.MyRecyclerView
import com.prisazo.spamcallblocker.callprotect.commons.views.RefreshItemsListener
import com.prisazo.spamcallblocker.callprotect.databinding.ItemViewRecentBinding
import com.prisazo.spamcallblocker.callprotect.databinding.ItemviewCallerIdDisabledBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallHistoryActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `recentCallsList` is a `var` that `updateItems` replaces wholesale. `itemClick` receives either
 * a `RecentModel` from a call row or a `DefaultRequestModel` from a prompt card, paired with the
 * `ClickType` that was triggered. `refreshItemsListener` is invoked only when a removal leaves the
 * list empty.
 */
class RecentCallsAdapter(
    activity: Activity, var recentCallsList: ArrayList<ItemClass>, recyclerView: MyRecyclerView,
    private val refreshItemsListener: RefreshItemsListener?,
    val itemClick: (Any, ClickType) -> Unit
) : MyRecyclerViewAdapterRecent(activity, recyclerView) {

    /**
     * Adapter position of the one expanded call row, or -1 when every row is collapsed. Row clicks
     * and `updateItems` keep it in sync.
     */
    private var expandedPosition = -1

    /**
     * Drawable ids used by `bindItems` for the call-type icon. Missed and rejected calls share
     * `incomingMissedCallIcon`.
     */
    private var outgoingCallIcon = R.drawable.ic_outgoing_calls
    private var incomingCallIcon = R.drawable.ic_incoming_calls
    private var incomingMissedCallIcon = R.drawable.ic_miss_calls

    init {
        setupDragListener(true)
    }

    override fun getActionMenuId() = R.menu.cab_recent_calls

    /**
     * Runs whenever the contextual menu is prepared. The per-SIM call items need both several SIMs
     * and exactly one selected row. Blocking depends only on the OS level. Add and copy need a
     * single selection. View details also needs a contact that matches the selected call, so it
     * runs a contact lookup each time. Items not touched here keep the visibility they have in the
     * menu resource.
     */
    override fun prepareActionMode(menu: Menu) {
        val areMultipleSIMsAvailable = activity.areMultipleSIMsAvailable()
        val selectedItems = getSelectedItems()
        val isOneItemSelected = selectedItems.size == 1

        menu.apply {
            findItem(R.id.cab_call_sim).isVisible = areMultipleSIMsAvailable && isOneItemSelected
            findItem(R.id.cab_call_sim_2).isVisible = areMultipleSIMsAvailable && isOneItemSelected
            findItem(R.id.cab_block_number).isVisible = isNougatPlus()
            findItem(R.id.cab_add_number).isVisible = isOneItemSelected
            findItem(R.id.cab_copy_number).isVisible = isOneItemSelected
            findItem(R.id.cab_view_details).isVisible =
                isOneItemSelected && findContactByCall(selectedItems.first()) != null
        }
    }

    /**
     * Does nothing while no key is selected. Otherwise it dispatches the menu id to the matching
     * helper. Each action helper reads the current selection itself.
     */
    override fun actionItemPressed(id: Int) {
        if (getSelectedKeys().isEmpty()) {
            return
        }

        when (id) {
            R.id.cab_call_sim -> callContact(true)
            R.id.cab_call_sim_2 -> callContact(false)
            R.id.cab_block_number -> tryBlocking()
            R.id.cab_add_number -> addNumberToContact()
            R.id.cab_send_sms -> sendSMS()
            R.id.cab_copy_number -> copyNumber()
            R.id.cab_remove -> askConfirmRemove()
            R.id.cab_select_all -> selectAll()
            R.id.cab_view_details -> launchContactDetailsIntent(
                findContactByCall(
                    getSelectedItems().first()
                )
            )
        }
    }

    /**
     * Counts every row, prompt cards included. `getIsItemSelectable` is what limits selection to
     * call rows.
     */
    override fun getSelectableItemCount() = recentCallsList.size

    override fun getIsItemSelectable(position: Int) = isRecentModel(position)

    /**
     * A position outside the list gives null from `getOrNull`, which is not equal to 0, so it
     * counts as not selectable.
     */
    private fun isRecentModel(position: Int): Boolean {
        val item = recentCallsList.getOrNull(position)
        return item?.viewType == 0
    }

    /**
     * The selection key is the call model's id. Prompt cards have no model, so their key is null.
     */
    override fun getItemSelectionKey(position: Int): Int? {
        val item = recentCallsList.getOrNull(position)
        return item?.model?.id
    }

    /**
     * Returns -1 when no row carries that id, for example after the row has been removed.
     */
    override fun getItemKeyPosition(key: Int): Int {
        return recentCallsList.indexOfFirst { it.model?.id == key }
    }

    /**
     * View types 0, 1 and 2 pass through unchanged and any other value becomes -1.
     * `onCreateViewHolder` only singles out type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (recentCallsList[position].viewType) {
            0 -> 0 // Recent Call
            1 -> 1 // Caller Id Disabled
            2 -> 2
            else -> -1
        }
    }

    /**
     * Swaps in the new list, collapses any expanded row, and rebinds everything. It then closes
     * the action mode so that keys selected in the old list do not carry over.
     */
    fun updateItems(newItems: ArrayList<ItemClass>) {
        this.recentCallsList = newItems
        expandedPosition = -1
        notifyDataSetChanged()
        finishActMode()
    }

    /**
     * Type 1 gets the caller-ID/default-app card. Every other type, including 2 and -1, is
     * inflated as a recent-call row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemviewCallerIdDisabledBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            CallerIDDisabledViewHolder(binding)
        } else {
            val binding = ItemViewRecentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            RecentCallViewHolder(binding)
        }
    }

    /**
     * Both click flags are true only for viewType 0. Call rows require a non-null `model` and
     * prompt cards a non-null `requestModel`; the `!!` throws if either is missing. The holder is
     * stored in the item view's tag.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recentCallsList[position]
        val allowSingleClick = item.viewType == 0
        val allowLongClick = item.viewType == 0
        if (holder is RecentCallViewHolder) {
            holder.bindItems(item.model!!, allowSingleClick, allowLongClick)
        } else if (holder is CallerIDDisabledViewHolder) {
            holder.bindItems(item.requestModel!!)
        }
        holder.itemView.tag = holder
    }

    override fun getItemCount() = recentCallsList.size

    override fun onActionModeCreated() {}

    override fun onActionModeDestroyed() {}


    /**
     * Binds one call entry and owns its expand/collapse animations. It also owns the async lookups
     * whose results are written back into this same binding.
     */
    inner class RecentCallViewHolder(val binding: ItemViewRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Written on the main thread at every bind and read from IO-thread and callback code. A
         * lookup compares it with the number it started for and drops its result once the row has
         * been rebound to another call.
         */
        @Volatile
        private var boundPhoneNumber: String? = null
        /**
         * Snapshot of the inflated layout's styling, taken once per holder. Each bind restores
         * these values, so red spam colouring or verified badges set for an earlier number do not
         * stay on a recycled row.
         */
        private val defaultNameColors = binding.tvName.textColors
        private val defaultIdentifiedText = binding.tvIdentified.text
        private val defaultIdentifiedColors = binding.tvIdentified.textColors
        private val defaultStrokeColor = binding.verifiedLyt.strokeColor
        private val defaultVerifiedLytVisibility = binding.verifiedLyt.visibility
        private val defaultIvVerifiedVisibility = binding.ivVerified.visibility

        fun bindItems(
            item: RecentModel,
            allowSingleClick: Boolean,
            allowLongClick: Boolean
        ) {
            binding.root.beVisible()
            boundPhoneNumber = item.phoneNumber
            Log.d(
                "RecentAdapter",
                "onBindViewHolder: setupview"
            )
            // Selected state is derived from the base class's selected keys, so the highlight
            // stays correct after scrolling and rebinding.
            binding.itemRecentsFrame.isSelected = getSelectedKeys().contains(item.id)

            // Without a photo URI a letter avatar is drawn from the name. Otherwise Glide loads
            // the photo and the letter view is removed from layout.
            if (item.photoUri.isNullOrEmpty()) {
                binding.usernameLetterTv.beVisible()
                MyContactsHelper.getInstance(activity).loadContactImageWithTextColor(
                    binding.ivProfile,
                    binding.usernameLetterTv,
                    item.name.toString()
                )
                (binding.usernameLetterTv).text = item.name.getNameLetter()
            } else {
                Glide.with(activity)
                    .load(item.photoUri)
                    .into(binding.ivProfile)
                binding.usernameLetterTv.beGone()
            }

            binding.tvDate.text =
                item.startTS.formatDateOrTime(activity, true, false)
                    ?.trim()

            // Types not listed here clear the icon.
            when (item.type) {
                Calls.INCOMING_TYPE -> binding.ivCallType.setImageResource(
                    incomingCallIcon
                )

                Calls.OUTGOING_TYPE -> binding.ivCallType.setImageResource(
                    outgoingCallIcon
                )

                // Rejected calls share the missed-call icon.
                Calls.MISSED_TYPE, Calls.REJECTED_TYPE -> binding.ivCallType.setImageResource(
                    incomingMissedCallIcon
                )

                else -> binding.ivCallType.setImageDrawable(null)
            }

            // Restores the default styling before the type and duration fields are filled.
            // "Mobile" stays in the location field unless a lookup below replaces it.
            binding.tvName.text = item.name
            binding.tvName.setTextColor(defaultNameColors)
            binding.tvIdentified.text = defaultIdentifiedText
            binding.tvIdentified.setTextColor(defaultIdentifiedColors)
            binding.verifiedLyt.strokeColor = defaultStrokeColor
            binding.verifiedLyt.visibility = defaultVerifiedLytVisibility
            binding.ivVerified.visibility = defaultIvVerifiedVisibility
            binding.recentCallLocationTv.text = "Mobile"
            binding.tvPhoneNumber.text = item.phoneNumber.trim()
            // The raw values match the `CallLog.Calls` constants: 1 incoming, 2 outgoing, 3
            // missed, 5 rejected. Any other type, such as voicemail (4) or blocked (6), falls back
            // to the incoming label, whereas the icon above is cleared for those types.
            when (item.type) {
                1 -> {
                    binding.tvCallType.text = resources.getString(R.string.incoming_call)
                }

                2 -> {
                    binding.tvCallType.text = resources.getString(R.string.outgoing_call)
                }

                3 -> {
                    binding.tvCallType.text = resources.getString(R.string.missed_call)
                }

                5 -> {
                    binding.tvCallType.text = resources.getString(R.string.rejected_call)
                }

                else -> {
                    binding.tvCallType.text = resources.getString(R.string.incoming_call)
                }
            }

            // The stored duration is multiplied by 1000 as a Long before formatting, so 75 becomes
            // 75000. The `1000L` keeps the product from overflowing Int for long calls.
            val formattedDuration = formatCallDuration(item.duration * 1000L)
            binding.tvCallDuration.text = formattedDuration

            // Both detail sections start gone. The expand animator measures them and grows them
            // from zero height.
            binding.detailsLyt.beGone()
            binding.numberDetailsLytGroup.beGone()

            // For a call shown under a contact name, only the location is looked up, and only
            // while the network is available. Parsing runs on an IO coroutine using the device's
            // upper-cased country ISO. The request is skipped when the national number is empty,
            // when no ISO2 code maps from the country code, or when the holder has been rebound. A
            // parse failure is only logged.
            if (item.name != item.phoneNumber && activity.isNetworkAvailable()) {
                CoroutineScope(Dispatchers.IO).launch {
                    if (activity.checkIsValidNumber(item.phoneNumber)) {
                        try {
                            Log.d("SimCardInfo", "checkIsValidNumber:")
                            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                            val number: Phonenumber.PhoneNumber =
                                phoneUtil.parse(
                                    item.phoneNumber,
                                    activity.getCountryIso().uppercase(Locale.ROOT)
                                )
                            val code: String? = CallApp.getInstance()
                                ?.getISO2FromCountryCode(number.countryCode)

                            if (number.nationalNumber.toString().isEmpty()) return@launch
                            if (code.isNullOrEmpty()) return@launch
                            if (boundPhoneNumber != item.phoneNumber) return@launch
                            fetchSimCardInformation(code, number.nationalNumber.toString())
                        } catch (e: NumberParseException) {
                            Log.d("SimCardInfo", "NumberParseException fetch data:" + e.message)
                        }
                    }
                }

            }
            // When the name equals the number (an unknown caller), the full server search runs
            // instead. It can fill in a name, location and verified or spam badges.
            if (item.name == item.phoneNumber && activity.isNetworkAvailable()) {
                Log.e("NumberInfo", "database Call: " + item.name)
                fetchDataFromServer(item)
            }
            // `position` is captured at bind time. Every expansion change goes through
            // `notifyItemChanged`, which rebinds the row, so this check runs again with fresh
            // values. A collapsed row runs the hide animation on every bind.
            val isExpanded = position == expandedPosition
            if (isExpanded) {
                binding.itemRecentsFrame.setCardBackgroundColor(
                    Color.parseColor("#EDECEC")
                )
                showItemDetailsLyt(activity)
            } else {
                binding.itemRecentsFrame.setCardBackgroundColor(
                    Color.parseColor("#F6F6F9")
                )
                hideItemDetailsLyt(activity)
            }
            // In selection mode a tap toggles the row's selection. Otherwise the previously
            // expanded row is rebound and this row becomes the expanded one, or collapses if it
            // already was. For example, with row 3 expanded, tapping row 5 rebinds 3, sets
            // `expandedPosition` to 5, and rebinds 5.
            binding.itemRecentsFrame.setOnClickListener {
                if (actModeCallback.isSelectable) {
                    val currentPosition = adapterPosition - positionOffset
                    val selected =
                        getSelectedKeys().contains(getItemSelectionKey(currentPosition))
                    toggleItemSelection(!selected, currentPosition, true)
                } else {
                    if (expandedPosition >= 0) {
                        val prev = expandedPosition
                        notifyItemChanged(prev)
                    }
                    expandedPosition = if (isExpanded) -1 else position
                    notifyItemChanged(expandedPosition)
                }
                lastLongPressedItem = -1
            }

            // Opens the call history screen. The row's `recentDetailModel` is passed under the
            // extra key "Extra_RecentDetailModel".
            binding.historyContainer.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        CallHistoryActivity::class.java
                    ).putExtra("Extra_RecentDetailModel", item.recentDetailModel)
                )
            }
            binding.msgContainer.setOnClickListener {
                activity.launchSendSMSIntent(item.phoneNumber)
            }
            // The call and profile areas report clicks only for rows bound with
            // `allowSingleClick`. In selection mode they toggle selection instead.
            binding.callContainer.setOnClickListener {
                if (allowSingleClick) viewClicked(item, ClickType.ITEM_CLICK)
            }
            binding.profileContainer.setOnClickListener {
                if (allowSingleClick) {
                    viewClicked(item, ClickType.PROFILE)
                }
            }
            // Returns true in every case, so the long press is always consumed even when the flags
            // block the action.
            binding.itemRecentsFrame.setOnLongClickListener {
                if (allowSingleClick && allowLongClick) viewLongClicked()
                true
            }
        }

        /**
         * Shared by the call and profile areas. During action mode the tap toggles selection
         * rather than reaching `itemClick`. The long-press marker is cleared either way.
         */
        private fun viewClicked(any: Any, type: ClickType) {
            if (actModeCallback.isSelectable) {
                val currentPosition = adapterPosition - positionOffset
                val selected =
                    getSelectedKeys().contains(getItemSelectionKey(currentPosition))
                toggleItemSelection(!selected, currentPosition, true)
            } else {
                itemClick.invoke(any, type)
            }
            lastLongPressedItem = -1
        }

        /**
         * Starts the action mode if it is not already running, then forces this row selected and
         * records it as the long-pressed item. `positionOffset` is subtracted to turn the adapter
         * position into a list index.
         */
        private fun viewLongClicked() {
            val currentPosition = adapterPosition - positionOffset
            if (!actModeCallback.isSelectable) {
                activity.startActionMode(actModeCallback)
            }
            toggleItemSelection(true, currentPosition, true)
            itemLongClicked(currentPosition)
        }

        /**
         * Called on the bind thread for unknown numbers. It parses the number, then hands the
         * national number and ISO2 code to the remote search. Every early exit, including a parse
         * failure, hides the progress bar again. The reply is applied on the main thread. The
         * progress bar is hidden before the rebound check, so it clears even when a stale reply is
         * discarded.
         */
        private fun fetchDataFromServer(itemClass: RecentModel) {
            binding.progressBar2.beVisible()
            try {
                val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                val number: Phonenumber.PhoneNumber =
                    phoneUtil.parse(
                        itemClass.phoneNumber,
                        activity.getCountryIso().uppercase(Locale.ROOT)
                    )
                val code: String? = CallApp.getInstance()
                    ?.getISO2FromCountryCode(number.countryCode)

                if (number.nationalNumber.toString().isEmpty()) {
                    binding.progressBar2.beInvisible()
                    return
                }
                if (code.isNullOrEmpty()) {
                    binding.progressBar2.beInvisible()
                    return
                }
                RemoteDatabase.searchNumber(
                    activity,
                    SearchNumberModel(number.nationalNumber.toString(), code)
                ) { response ->
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.progressBar2.beInvisible()
                        Log.d("NumberInfo", "SearchCallNumberResponse:" + response)
                        if (boundPhoneNumber != itemClass.phoneNumber) return@launch
                        if (response != null) {
                            if (response.status) {
                                // Only the first part of the split network info is shown as the
                                // location.
                                response.location_info?.let { locationInfo ->
                                    val (item1, _) = locationInfo.splitNetworkInfo()
                                    binding.recentCallLocationTv.text = item1.trim()
                                }
                                // App users show the name from `user_result`. Other numbers show
                                // the filtered contact name from `results`. The avatar letter is
                                // updated to match the new name.
                                if (response.appUser) {
                                    response.user_result?.let { d ->
                                        binding.tvName.text = d.first_name
                                        binding.usernameLetterTv.text =
                                            d.first_name?.getNameLetter()
                                    }
                                } else {
                                    response.results?.let { d ->
                                        binding.tvName.text = d.filtered_contact_name
                                        binding.usernameLetterTv.text =
                                            d.filtered_contact_name.getNameLetter()
                                    }
                                }
                                Log.d(
                                    "NumberInfo",
                                    "Spam count: " + response.results?.spam_check
                                )

                                // App users get both verified views. Other numbers with results
                                // get the outline without the check icon. A `spam_check` above 3,
                                // such as 4, turns the outline, label and name red and sets the
                                // label to "Spam". A value of 3 or less keeps the styling restored
                                // at bind.
                                if (response.appUser) {
                                    binding.ivVerified.beVisible()
                                    binding.verifiedLyt.beVisible()
                                } else {
                                    response.results?.let {
                                        binding.ivVerified.beGone()
                                        binding.verifiedLyt.beVisible()
                                        if (it.spam_check > 3) {
                                            binding.verifiedLyt.strokeColor =
                                                resources.getColor(R.color.red)
                                            binding.tvIdentified.text =
                                                "Spam"
                                            binding.tvIdentified.setTextColor(
                                                resources.getColor(R.color.red)
                                            )
                                            binding.tvName.setTextColor(resources.getColor(R.color.red))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: NumberParseException) {
                Log.d("NumberInfo", "NumberParseException:" + e.message)
                binding.progressBar2.beInvisible()
            }
        }

        /**
         * Captures the currently bound number when the request is issued and compares it on the
         * main thread when the reply arrives. A row rebound to another call in the meantime
         * therefore keeps its own location. Only the location text is changed.
         */
        fun fetchSimCardInformation(iso2: String, number: String) {
            val requestedFor = boundPhoneNumber
            RemoteDatabase.getNetworkInfo(
                activity,
                SearchNumberModel(number, iso2)
            ) { response ->
                CoroutineScope(Dispatchers.Main).launch {
                    Log.d("SimCardInfo", "response: " + response)
                    if (response != null && requestedFor == boundPhoneNumber) {
                        val (item1, _) = response.splitNetworkInfo()
                        binding.recentCallLocationTv.text = item1.trim()
                    }
                }
            }
        }

        /**
         * Converts 8dp to pixels, so a density of 2.0 gives 16px. Four animators then run
         * together: the card's horizontal margins grow from their current value, the date's
         * vertical bias in `simpleLyt` moves from 0.5 to 0, and both detail sections grow from
         * zero height. The set's 200 ms duration applies to all four.
         */
        private fun showItemDetailsLyt(context: Context) {
            val marginDp = 8
            val marginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginDp.toFloat(),
                context.resources.displayMetrics
            ).toInt()

            // Get current layout params
            val params = binding.itemRecentsFrame.layoutParams as ViewGroup.MarginLayoutParams
            val currentMargin = params.marginStart

            // Start animation sequence
            val set = AnimatorSet()
            val marginAnimator = createMarginAnimator(params, currentMargin, marginPx)
            val biasAnimator0 =
                createVerticalBiasAnimator(binding.simpleLyt, binding.tvDate.id, 0.5f, 0f)
            val availableLytAnimator = createViewFromGoneToVisibleAnimator(binding.detailsLyt)
            val spamLytAnimator = createViewFromGoneToVisibleAnimator(
                binding.numberDetailsLytGroup
            )

            set.playTogether(
                biasAnimator0,
                marginAnimator,
                availableLytAnimator,
                spamLytAnimator
            )
            set.duration = 200
            set.start()
        }

        /**
         * Mirror of the expand path. Margins go back to 0, the date bias returns from 0 to 0.5,
         * and both detail sections shrink to gone. The set's 300 ms duration applies to every
         * child animator.
         */
        private fun hideItemDetailsLyt(context: Context) {
            val marginDp = 0
            val marginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginDp.toFloat(),
                context.resources.displayMetrics
            ).toInt()

            // Get current layout params
            val params = binding.itemRecentsFrame.layoutParams as ViewGroup.MarginLayoutParams
            val currentMargin = params.marginStart

            // Create animations
            val marginAnimator = createMarginAnimator(params, currentMargin, marginPx)
            val biasAnimator0 =
                createVerticalBiasAnimator(binding.simpleLyt, binding.tvDate.id, 0f, 0.5f)
            val availableLytAnimator = createCollapseViewAnimator(binding.detailsLyt)
            val spamLytAnimator = createCollapseViewAnimator(binding.numberDetailsLytGroup)

            // Start animation sequence
            val set = AnimatorSet()
            set.playTogether(
                biasAnimator0,
                marginAnimator,
                availableLytAnimator,
                spamLytAnimator
            )
            set.duration = 300
            set.start()
        }

        /**
         * Mutates the card's existing layout params, writing the same value to start and end
         * margins each frame. Reassigning `layoutParams` makes the card lay out again at the new
         * margin.
         */
        private fun createMarginAnimator(
            params: ViewGroup.MarginLayoutParams,
            startMargin: Int,
            endMargin: Int
        ): ValueAnimator {
            val animator = ValueAnimator.ofInt(startMargin, endMargin)
            animator.addUpdateListener { valueAnimator ->
                val margin = valueAnimator.animatedValue as Int
                params.marginStart = margin
                params.marginEnd = margin
                binding.itemRecentsFrame.layoutParams = params
            }
            return animator
        }

        /**
         * Each frame clones the layout's current constraints, changes only the anchor view's
         * vertical bias, and applies the result back. This keeps every other constraint as it is.
         */
        private fun createVerticalBiasAnimator(
            constraintLayout: ConstraintLayout,
            anchorId: Int,
            startBias: Float,
            endBias: Float
        ): ValueAnimator {
            val animator = ValueAnimator.ofFloat(startBias, endBias)
            animator.addUpdateListener { valueAnimator ->
                val bias = valueAnimator.animatedValue as Float
                val cSet = ConstraintSet()
                cSet.clone(constraintLayout)
                cSet.setVerticalBias(anchorId, bias)
                cSet.applyTo(constraintLayout)
            }
            return animator
        }

        /**
         * Measures the view at its parent's exact width with an unspecified height to get its
         * natural height. It then sets the height to 0 and makes the view visible before animating
         * from 0 to that height. The parent must be a View for the width cast. The re-measure also
         * recovers after a collapse has left the height at 0.
         */
        private fun createViewFromGoneToVisibleAnimator(view: View): ValueAnimator {
            // Measure the view to get its target height
            view.measure(
                View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val targetHeight = view.measuredHeight

            view.layoutParams.height = 0

            // Make the view visible
            view.visibility = View.VISIBLE

            val valueAnimator = ValueAnimator.ofInt(0, targetHeight)
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()

            valueAnimator.addUpdateListener { valueAnim ->
                val params = view.layoutParams
                params.height = valueAnim.animatedValue as Int
                view.requestLayout()
            }

            // Return the animator
            return valueAnimator
        }

        /**
         * Shrinks from the last measured height to 0 and sets the view to GONE on the frame that
         * reaches 0. A view that was never measured animates from 0 to 0 and goes gone on its
         * first update. The height is left at 0 afterwards.
         */
        private fun createCollapseViewAnimator(view: View): ValueAnimator {
            val valueAnimator = ValueAnimator.ofInt(view.measuredHeight, 0)
            valueAnimator.duration = 300
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.addUpdateListener { valueAnim ->
                val params = view.layoutParams
                params.height = valueAnim.animatedValue as Int
                view.requestLayout()
                if (valueAnim.animatedValue as Int == 0) {
                    view.visibility = View.GONE
                }
            }
            return valueAnimator
        }
    }

    /**
     * Uses only the first selected row's number. `useSimOne` is true for the first SIM menu item
     * and false for the second.
     */
    private fun callContact(useSimOne: Boolean) {
        val phoneNumber = getSelectedPhoneNumber() ?: return
        activity.callContactWithSim(phoneNumber, useSimOne)
        finishActMode()
    }

    /**
     * Duplicate numbers are folded before building the question, so selecting calls from A, A and
     * B asks about "A, B". Nothing is blocked until the dialog is confirmed.
     */
    private fun tryBlocking() {
        val items = getSelectedItems()
        val uniqueNumbers = items.distinctBy { it.model?.phoneNumber }
        val numbers = uniqueNumbers.map { it.model?.phoneNumber }
        val numbersString = TextUtils.join(", ", numbers)
        val question =
            String.format(resources.getString(R.string.block_confirmation), numbersString)

        ConfirmationDialog(activity, question) {
            blockNumbers()
        }
    }

    /**
     * Positions are read before `removeAll` changes the list, so `removeSelectedItems` gets the
     * original indexes. Every selected row's number is added to the blocked list, repeats
     * included. A null number throws at `!!`.
     */
    private fun blockNumbers() {
        if (getSelectedKeys().isEmpty()) {
            return
        }

        val positions = getSelectedItemPositions()
        val items = getSelectedItems()
        recentCallsList.removeAll(items.toSet())

        val contactsToBlock = items.map { it.model?.phoneNumber }
        contactsToBlock.forEach {
            activity.addBlockedNumber(it!!)
        }

        removeSelectedItems(positions)
        finishActMode()
        refreshBlockedNumbers()
    }

    /**
     * Opens the add-contact screen for the first selected number. App resume is disabled on the
     * app-open manager before the action mode is closed.
     */
    private fun addNumberToContact() {
        val phoneNumber = getSelectedPhoneNumber() ?: return
        activity.launchAddNewContactIntent(phoneNumber)
        AppOpenManager.getInstance().disableAppResume()
        finishActMode()
    }

    /**
     * Every selected number is joined with ";", so two rows give "123;456" in a single SMS intent.
     */
    private fun sendSMS() {
        val numbers =
            getSelectedItems().map { it.model?.phoneNumber }.joinToString(separator = ";")
        activity.launchSendSMSIntent(numbers)
        finishActMode()
    }

    private fun copyNumber() {
        val firstRecent = getSelectedItems().firstOrNull() ?: return
        activity.copyToClipboard(firstRecent.model?.phoneNumber!!)
        finishActMode()
    }

    /**
     * Removal needs two steps: confirming the dialog, then being granted write access to the call
     * log. A denied permission leaves the list untouched.
     */
    private fun askConfirmRemove() {
        ConfirmationDialog(
            activity,
            activity.getString(R.string.remove_confirmation)
        ) {
            Log.d("Permischeck", "askConfirmRemove: ")
            activity.checkPermission(PERMISSION_WRITE_CALL_LOG) { granted ->
                Log.d("Permischeck", "askConfirmRemove: granted:" + granted)
                if (granted) {
                    removeRecents()
                }
            }
        }
    }

    /**
     * Collects each selected row's id plus its `neighbourIDs`, so one row with id 10 and
     * neighbours [11, 12] deletes [10, 11, 12] from the call log. After deletion the rows leave
     * the adapter list, and UI updates run on the UI thread. If only one or two prompt cards
     * remain, recent calls are refreshed. An empty list asks the listener to reload and closes the
     * action mode; otherwise the removed positions are animated out.
     */
    private fun removeRecents() {
        Log.d("Permischeck", "removeRecents: ")
        if (getSelectedKeys().isEmpty()) {
            return
        }
        val positions = getSelectedItemPositions()
        val itemsToRemove = getSelectedItems()
        val idsToRemove = ArrayList<Int>()
        for (item in itemsToRemove) {
            idsToRemove.add(item.model?.id!!)
            item.model?.neighbourIDs?.forEach {
                idsToRemove.add(it)
            }
        }


        RecentsHelper(activity).removeRecentCalls(idsToRemove) {

            recentCallsList.removeAll(itemsToRemove)

            activity.runOnUiThread {
                if (recentCallsList.size == 1 && recentCallsList[0].viewType == 1) {
                    refreshRecentCalls()
                }
                if (recentCallsList.size == 2 && recentCallsList[0].viewType == 1 && recentCallsList[1].viewType == 1) {
                    refreshRecentCalls()
                }
                if (recentCallsList.isEmpty()) {
                    Log.d("Permischeck", "refreshItemsListener invoke: ")
                    refreshItemsListener?.refreshItems()
                    finishActMode()
                } else {
                    removeSelectedItems(positions)
                }
            }
        }
    }

    /**
     * A contact matches only when its name equals the call's name and it has the call's number.
     * The result is whatever the callback has assigned by the time `getAvailableContacts` returns,
     * and null otherwise.
     */
    private fun findContactByCall(recentCall: ItemClass): MyContact? {
        var foundContact: MyContact? = null
        MyContactsHelper.getInstance(activity).getAvailableContacts(false) { contacts ->
            for (contact in contacts) {
                if (contact.name == recentCall.model?.name && contact.doesHavePhoneNumber(recentCall.model?.phoneNumber!!)) {
                    foundContact = contact
                    return@getAvailableContacts
                }
            }
        }

        return foundContact
    }

    private fun launchContactDetailsIntent(contact: MyContact?) {
        contact?.apply {
            activity.startContactDetailsIntent(this)
        }
    }

    /**
     * Keeps list order, and the result is cast to `ArrayList` for callers.
     */
    private fun getSelectedItems() =
        recentCallsList.filter { getSelectedKeys().contains(it.model?.id) } as ArrayList<ItemClass>

    /**
     * Null when nothing is selected or the first selected row has no model.
     */
    private fun getSelectedPhoneNumber() = getSelectedItems().firstOrNull()?.model?.phoneNumber

    /**
     * `DiffUtil` callback over two snapshots of the row list. Rows are the same item when both
     * view type and model id match. Contents are compared with `equals`. Any out-of-range position
     * on either side reports false.
     */
    private class DiffUtilCallback(
        private val oldList: List<ItemClass>,
        private val newList: List<ItemClass>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItemPosition < 0 || oldItemPosition >= oldList.size) {
                false // Handle invalid position
            } else if (newItemPosition >= 0 && newItemPosition < newList.size) {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                oldItem.viewType == newItem.viewType && (oldItem.model?.id == newItem.model?.id)
            } else {
                false // Handle invalid position
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItemPosition < 0 || oldItemPosition >= oldList.size) {
                false // Handle invalid position
            } else if (newItemPosition >= 0 && newItemPosition < newList.size) {
                oldList[oldItemPosition] == newList[newItemPosition]
            } else {
                false
            }
        }
    }

    /**
     * Binds a prompt card. The root listeners are cleared first so only the button reacts. The
     * dialer variant gets a translucent background and the other variant a light red one. The
     * button reports `SET_DIALER` or `SET_SPAM_APP` together with the card's model.
     */
    inner class CallerIDDisabledViewHolder(private val binding: ItemviewCallerIdDisabledBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(item: DefaultRequestModel) {
            binding.root.setOnClickListener(null)
            binding.root.setOnLongClickListener(null)

            if (item.defaultRequestType == DefaultRequestType.DIALER) {
                binding.notDialerLayout.setCardBackgroundColor(resources.getColor(R.color.transparent_10))
            } else {
                binding.notDialerLayout.setCardBackgroundColor(Color.parseColor("#FEF1F1"))
            }
            binding.imvIcon.setImageResource(item.imageResource)
            binding.tvCallerDisabledInfo.text = item.description
            binding.enableDialerButton.text = item.buttonText
            val type = if (item.defaultRequestType == DefaultRequestType.DIALER)
                ClickType.SET_DIALER else ClickType.SET_SPAM_APP
            binding.enableDialerButton.setOnClickListener {
                itemClick.invoke(item, type)
            }
        }
    }

    /**
     * Values passed to `itemClick`. `PROFILE` and `ITEM_CLICK` come from call rows; `SET_SPAM_APP`
     * and `SET_DIALER` come from prompt-card buttons.
     */
    enum class ClickType {
        PROFILE, ITEM_CLICK, SET_SPAM_APP, SET_DIALER
    }
}
