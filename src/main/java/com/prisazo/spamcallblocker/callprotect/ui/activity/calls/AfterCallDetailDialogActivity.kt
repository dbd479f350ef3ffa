/*
 * Shows a floating after-call card for a number that has just called, and lets the user call,
 * text, save, edit, block or open a profile for it. onCreate reads the companion fields the caller
 * sets, parses the number, and builds an AfterCallWindowDataModel. A known contact is used at
 * once, while an unknown number is first looked up through OverlayWindowHelper. The first model
 * goes through addWindowLayout, which sets up the card and adapter. Later numbers arrive through
 * the static updateWindowLayout and are appended by showUpdatedWindowLyt. setOverlayViewData and
 * handleClicks then bind whichever model is shown, and onDestroy resets the shared static state.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.ads.AperoAd
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.params.BannerSize
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.addOverlayNumberToContacts
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.OverlayWindowHelper
import com.prisazo.spamcallblocker.callprotect.commons.callservice.AfterCallDetailsCallback
import com.prisazo.spamcallblocker.callprotect.commons.callservice.OverlayItemModel
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.dialNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.splitNetworkInfo
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.getDoubleNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.launchEditContactIntent
import com.prisazo.spamcallblocker.callprotect.commons.launchSendSMSIntent
import com.prisazo.spamcallblocker.callprotect.commons.models.AfterCallWindowDataModel
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.removeBrackets
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityAfterCallDetailDialogBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.prisazo.spamcallblocker.callprotect.ui.adapter.OverlayAfterCallsAdapter
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import java.util.ArrayList

class AfterCallDetailDialogActivity : BaseClass<ActivityAfterCallDetailDialogBinding>(),
    AfterCallDetailsCallback {
    /**
     * Assigned in onCreate right after activityCallback is set, so forwarded updates that reach
     * this instance always find it initialised.
     */
    lateinit var overlayWindowHelper: OverlayWindowHelper
    /**
     * Stays null until addWindowLayout runs, and showUpdatedWindowLyt only refreshes it through a
     * safe call.
     */
    private var overlayAdapter: OverlayAfterCallsAdapter? = null
    /**
     * Parallel to overlayWindowDataList: both are appended in the same order, so an adapter
     * position picks the matching data model.
     */
    private val itemsList: ArrayList<OverlayItemModel> = arrayListOf()
    private val overlayWindowDataList: ArrayList<AfterCallWindowDataModel> = arrayListOf()
    override val TAG = "afterCallDialog"
    private var phoneUtils = PhoneNumberUtil.getInstance()
    /**
     * Captured the first time setOverlayViewData touches it, before any spam recolouring, so later
     * entries can restore the layout's original name colours.
     */
    private val defaultNameColors by lazy { binding.tvname.textColors }

    companion object {

        /**
         * Points at the live instance between onCreate and onDestroy; while it is null, the static
         * forwarders below do nothing.
         */
        var activityCallback: AfterCallDetailsCallback? = null
        /**
         * Guards addWindowLayout so the card is built only once per instance; it is cleared on
         * close and in onDestroy.
         */
        var isAlreadyShowing: Boolean = false
        /**
         * Input read only once, in onCreate; it is not reset in onDestroy, so the caller sets it
         * before each start.
         */
        var userContact: MyContact? = null
        var incomingPhoneNumber = ""
        var callDuration: String = ""
        /**
         * Collects every number shown by this instance and is emptied in onDestroy.
         */
        var incomingNumber: ArrayList<String> = arrayListOf()

        fun getStartIntent(context: Context): Intent {
            val intent = Intent(context, AfterCallDetailDialogActivity::class.java)
            // NEW_TASK lets the activity start from a non-activity context such as a receiver, and
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking another.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }

        fun updateWindowLayout(incomingPhoneNumber: String, callDuration: String) {
            // Passes a later call to the running instance; with no instance, the update is
            // dropped.
            activityCallback?.updateWindowLayout(incomingPhoneNumber, callDuration)
        }

        fun changeDialogView(
            showView: Boolean
        ) {
            // Shows or hides only the card view, not the activity, depending on showView.
            activityCallback?.updateDialogOverlay(
                showView
            )
        }

    }

    override fun getViewBinding(): ActivityAfterCallDetailDialogBinding =
        ActivityAfterCallDetailDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything else so that static updates arriving during setup reach this
        // instance.
        activityCallback = this
        overlayWindowHelper = OverlayWindowHelper.getInstance(this@AfterCallDetailDialogActivity)
        Log.d(TAG, "onCreate: ")
        AperoAd.getInstance().initAdsNetwork()
        loadBannerAd()

        handleDraging(binding.dialogView, binding.main)

        // addLyt is true here, so the first number builds the layout instead of appending to it.
        handleNewIncomingNumber(incomingPhoneNumber, callDuration, userContact, true)
    }

    /**
     * Parses the number, and on failure closes the activity without showing anything. A known
     * contact builds a model at once with no API data, while an unknown number is searched
     * asynchronously. addLyt picks between the first-layout path and the append path for the
     * resulting model.
     */
    private fun handleNewIncomingNumber(
        incomingPhoneNumber: String, callDuration: String, userContact: MyContact?, addLyt: Boolean
    ) {
        val parsedNumber =
            getFormattedNumber(
                incomingPhoneNumber
            )
        if (parsedNumber != null) {
            Log.d(TAG, "parsedNumber : $parsedNumber")
            if (userContact != null) {
                Log.d(TAG, "contact exist name=${userContact.name}")
                // The sim field holds the region code for the parsed country code, for example 44
                // gives "GB".
                val isoCode = phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                val afterCallWindowDataModel = AfterCallWindowDataModel(
                    incomingNumber = incomingPhoneNumber,
                    callDuration = callDuration,
                    parsedNumber = parsedNumber,
                    userContact = userContact,
                    sim = isoCode,
                    apiResponseModel = null
                )

                if (addLyt) addWindowLayout(afterCallWindowDataModel) else showUpdatedWindowLyt(
                    afterCallWindowDataModel
                )

            } else {
                Log.d(TAG, "contact don't exist")
                // Placeholder text shown while the database search runs; setOverlayViewData
                // overwrites it once the result arrives.
                binding.tvname.text = incomingPhoneNumber
                binding.tvphone.text = incomingPhoneNumber
                // Letters and duration come from this call's number and duration
                val secondLetter = getDoubleNameLetter(
                    this@AfterCallDetailDialogActivity,
                    incomingPhoneNumber.trim().toString()
                ).trim().toString()
                beVisible(binding.usernameLetterTv)
                binding.usernameLetterTv.text = secondLetter
                binding.tvCallDuration.text = "Call Duration $callDuration"

                // The model is built only inside this callback, so nothing is added to the lists
                // until the search answers.
                overlayWindowHelper
                    .searchNumberInDatabase(
                        parsedNumber
                    ) { apiResult ->
                        val isoCode =
                            phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                        val afterCallWindowDataModel = AfterCallWindowDataModel(
                            incomingNumber = incomingPhoneNumber,
                            callDuration = callDuration,
                            parsedNumber = parsedNumber,
                            userContact = null,
                            sim = isoCode,
                            apiResponseModel = apiResult
                        )
                        if (addLyt) addWindowLayout(afterCallWindowDataModel) else showUpdatedWindowLyt(
                            afterCallWindowDataModel
                        )
                    }
            }
        } else {
            // An invalid or unparseable number ends the activity here.
            finish()
        }
    }

    override fun onDestroy() {
        // Reset so the next call can open a fresh card and static updates stop targeting this dead
        // instance.
        isAlreadyShowing = false
        incomingNumber.clear()
        activityCallback = null
        super.onDestroy()
    }

    /**
     * When the config flag is off, the whole ad frame is hidden. When it is on, a shimmer
     * placeholder shows until the banner loads into bannerContainerTop; a load failure hides the
     * whole frame.
     */
    private fun loadBannerAd() {
        if (baseConfig.overlayBannerAdActive) {
            beVisible(binding.flShimmerLargeTop)
            AperoAd.getInstance().requestLoadBanner(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                "top",
                BannerSize.MEDIUM_RECTANGLE,
                object : AdCallback() {
                    override fun onBannerLoaded(adView: ViewGroup) {
                        super.onBannerLoaded(adView)
                        Log.w(TAG, "onBannerLoaded: Banner Loaded")
                        AperoAd.getInstance().populateUnifiedBannerAdView(
                            this@AfterCallDetailDialogActivity,
                            adView as AdView?,
                            binding.bannerContainerTop
                        )
                        beGone(binding.flShimmerLargeTop)
                    }

                    override fun onAdFailedToLoad(i: LoadAdError?) {
                        super.onAdFailedToLoad(i)
                        Log.e(TAG, "onAdFailedToLoad: ${i?.message}")
                        beGone(binding.frAdsTop)
                    }
                })
        } else {
            beGone(binding.frAdsTop)
        }
    }

    /**
     * Runs at most once per instance because of the flag. It positions the card, sets up a
     * horizontal list of callers, records the first model and binds it to the card. The list stays
     * hidden until a second caller arrives.
     */
    private fun addWindowLayout(overlayWindowDataModel: AfterCallWindowDataModel) {
        Log.d(TAG, "addWindowLayout...")
        if (isAlreadyShowing || isFinishing || isDestroyed) {
            return
        }
        logFirebaseAnalyticsEvent("pop_up_identify_view")

        isAlreadyShowing = true

        val mContext = this@AfterCallDetailDialogActivity
        // Popup position: 1 = top, 2 = middle, 3 = bottom
        val biasValue = when (baseConfig.popupPosition) {
            // For example, popupPosition 3 gives bias 1f, which pushes the card to the bottom of
            // its constraints; any unknown value falls back to the middle.
            1 -> 0f
            3 -> 1f
            2 -> 0.5f
            else -> 0.5f
        }
        val params = binding.dialogView.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = biasValue
        binding.dialogView.layoutParams = params

        overlayAdapter = OverlayAfterCallsAdapter(mContext)
        binding.overlayRecyclerview.layoutManager =
            LinearLayoutManager(binding.overlayRecyclerview.context, RecyclerView.HORIZONTAL, false)
        binding.overlayRecyclerview.adapter = overlayAdapter
        // Hidden here and shown by setOverlayViewData once itemsList holds two or more entries.
        beGone(binding.overlayRecyclerview)

        incomingNumber.add(overlayWindowDataModel.incomingNumber)
        overlayWindowDataList.add(overlayWindowDataModel)
        // Called before itemsList gets its first entry, so the size check at the end of
        // setOverlayViewData sees zero and keeps the strip hidden.
        setOverlayViewData(overlayWindowDataModel)

        itemsList.add(
            OverlayWindowHelper.getInstance(mContext).getProfileData(overlayWindowDataModel)
        )

        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        // The tapped position indexes overlayWindowDataList, which relies on both lists being
        // appended in the same order.
        overlayAdapter?.setOnClickListener { position ->
            setOverlayViewData(overlayWindowDataList[position])
        }
    }

    /**
     * Reached through the companion forwarder for a later call. It asks the helper whether the
     * number is a saved contact, then takes the append path with addLyt false.
     */
    override fun updateWindowLayout(incomingPhoneNumber: String, callDuration: String) {
        Log.d("PhoneCallReceiver", "updateWindowLayout...")

        overlayWindowHelper.isNumberAnContact(
            this@AfterCallDetailDialogActivity, incomingPhoneNumber,
            object : OverlayWindowHelper.IsContactListener {
                override fun isInContact(userContact: MyContact) {
                    Log.d("Overlay", "contact exist name=${userContact.name}")
                    handleNewIncomingNumber(
                        incomingPhoneNumber, callDuration, userContact, false
                    )
                }

                override fun isNotContact() {
                    Log.d("Overlay", "contact don't exist")
                    handleNewIncomingNumber(incomingPhoneNumber, callDuration, null, false)
                }
            }
        )
    }

    override fun updateDialogOverlay(showView: Boolean) {
        // Toggles the card's visibility from the flag while the activity itself keeps running.
        beVisibleIf(binding.dialogView, showView)
    }

    /**
     * Appends a later caller to all three lists and displays it on the card. itemsList grows
     * before setOverlayViewData runs, so with the second caller the size is 2 and the strip
     * becomes visible. If addWindowLayout never ran, the lists still grow but no adapter is
     * refreshed.
     */
    private fun showUpdatedWindowLyt(overlayWindowDataModel: AfterCallWindowDataModel) {

        incomingNumber.add(overlayWindowDataModel.incomingNumber)
        itemsList.add(
            OverlayWindowHelper.getInstance(this@AfterCallDetailDialogActivity)
                .getProfileData(overlayWindowDataModel)
        )
        overlayAdapter?.setItems(
            itemsList, binding.overlayRecyclerview
        )
        overlayWindowDataList.add(overlayWindowDataModel)

        setOverlayViewData(overlayWindowDataModel)
    }

    /**
     * The same views are reused for every entry, so every field any branch can change is first
     * reset to its default. The card is then filled from the contact or the formatted number, and
     * API data is overlaid for unknown numbers. Contacts also get an asynchronous carrier lookup.
     * Returns early once the activity is finishing, because async callbacks can arrive late.
     */
    private fun setOverlayViewData(overlayWindowDataModel: AfterCallWindowDataModel) {
        if (isFinishing || isDestroyed) {
            return
        }

        // INTERNATIONAL format gives a plus sign, the country code and space-separated groups; it
        // is used for display and initials only.
        val formatted = phoneUtils.format(
            overlayWindowDataModel.parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        )
        binding.tvCallDuration.text = ""
        binding.tvSim.text = getString(R.string.mobile)
        binding.profileImageLyt.setCardBackgroundColor(resources.getColor(R.color.white))
        binding.usernameLetterTv.setTextColor(
            resources.getColor(R.color.app_color, theme)
        )
        beGone(binding.ivVerified)

        // Undoes the spam colour a previously shown entry may have applied.
        binding.tvname.setTextColor(defaultNameColors)
        binding.profileImage.setImageDrawable(null)

        beVisible(binding.usernameLetterTv)

        beGone(binding.clSpam)
        binding.tvCallDuration.text = "Call Duration ${overlayWindowDataModel.callDuration}"

        if (overlayWindowDataModel.userContact != null) {
            binding.tvname.text = overlayWindowDataModel.userContact.name
            val secondLetter = getDoubleNameLetter(
                this@AfterCallDetailDialogActivity,
                overlayWindowDataModel.userContact.name.trim().toString()
            ).trim().toString()
            binding.usernameLetterTv.text = secondLetter
            // With a photo, the initials are made invisible so the image shows in their place; an
            // empty photoUri keeps the initials.
            if (overlayWindowDataModel.userContact.photoUri.isNotEmpty()) {
                Glide.with(this).load(overlayWindowDataModel.userContact.photoUri)
                    .into(binding.profileImage)
                beInvisible(binding.usernameLetterTv)
            }

            beVisible(binding.callContainer)
            beVisible(binding.msgContainer)
            beVisible(binding.editContainer)
            // Contacts get Edit but no Add-contact, while unknown numbers get the reverse;
            // invisible keeps the button row's spacing.
            beInvisible(binding.addContactContainer)
            beVisible(binding.blockContainer)

        } else {
            binding.tvname.text = formatted
            val secondLetter = getDoubleNameLetter(
                this@AfterCallDetailDialogActivity, formatted.trim().toString()
            ).trim().toString()

            beVisible(binding.usernameLetterTv)
            binding.usernameLetterTv.text = secondLetter

            beVisible(binding.callContainer)
            beVisible(binding.msgContainer)

            beInvisible(binding.editContainer)
            beVisible(binding.addContactContainer)
            beVisible(binding.blockContainer)
        }

        // Rebinds every button so that each action targets the entry now on the card, not the
        // first caller.
        handleClicks(overlayWindowDataModel)
        binding.tvphone.text = formatted

        // Looks up the country by dial code, for example "+44"; if nothing is found the field
        // shows no name.
        val simModel = CallApp.getInstance()
            ?.findCountryByDialCode("+${overlayWindowDataModel.parsedNumber.countryCode}")
        binding.tvCountryName.text = simModel?.name

        // Only unknown numbers carry API data, because contact models are built with a null
        // response; a false status leaves the defaults in place.
        overlayWindowDataModel.apiResponseModel?.let { apiResponse ->
            if (apiResponse.status) {
                apiResponse.location_info?.let {
                    // Splits the network info into a carrier part and a country part, which
                    // replace the "mobile" default and the dial-code country.
                    val (bandName, simCountryName) = it.splitNetworkInfo()

                    binding.tvSim.text = bandName.trim().toString()
                    binding.tvCountryName.text = simCountryName.trim().toString()
                }

                // An app user gets the first name from their profile and the verified badge; other
                // numbers use the looked-up contact name.
                if (apiResponse.appUser) {
                    apiResponse.user_result?.let { appUser ->
                        if (overlayWindowDataModel.userContact == null) {
                            binding.tvname.text = appUser.first_name?.trim()
                            val secondLetter = getDoubleNameLetter(
                                this, appUser.first_name?.trim().orEmpty()
                            )
                            binding.usernameLetterTv.text = secondLetter
                        }
                        beVisible(binding.ivVerified)
                    }
                } else {
                    apiResponse.results?.let { results ->
                        if (overlayWindowDataModel.userContact == null) {
                            binding.tvname.text = results.filtered_contact_name.trim().toString()
                            val secondLetter = getDoubleNameLetter(
                                this@AfterCallDetailDialogActivity,
                                results.filtered_contact_name.trim().toString()
                            )
                            binding.usernameLetterTv.text = secondLetter
                        }
                        // Four or more reports mark the entry as spam: the counter in config is
                        // incremented, the name and initials are recoloured, and the report count
                        // is shown, for example "7 reports".
                        if (results.spam_check > 3 && overlayWindowDataModel.userContact == null) {
                            baseConfig.spamCallsIdentifiedCount++
                            if (results.filtered_contact_name.isNotEmpty()) {
                                binding.tvname.text = results.filtered_contact_name
                            }
                            val secondLetter = getDoubleNameLetter(
                                this, results.filtered_contact_name
                            )
                            binding.usernameLetterTv.text = secondLetter
                            binding.profileImageLyt.setCardBackgroundColor(resources.getColor(R.color.profile_spam_solid))
                            binding.usernameLetterTv.setTextColor(resources.getColor(R.color.spam_txt_color))
                            binding.tvname.setTextColor(resources.getColor(R.color.spam_txt_color))

                            binding.tvNoOfSpams.text = "${results.spam_check} reports"
                            beVisible(binding.clSpam)
                        }
                    }
                }
            }
        }

        // Contacts have no API data, so their carrier text comes from this separate async lookup
        // and replaces the "mobile" default.
        if (overlayWindowDataModel.userContact != null) {
            OverlayWindowHelper.getInstance(this@AfterCallDetailDialogActivity).searchForSimInfo(
                overlayWindowDataModel.parsedNumber.countryCode,
                overlayWindowDataModel.parsedNumber.nationalNumber.toString()
            ) { simInfo ->
                binding.tvSim.text = simInfo.trim().toString()
            }
        }

        // Shows the caller strip only when there is more than one entry to switch between.
        if (itemsList.size > 1) {
            beVisible(binding.overlayRecyclerview)
        }
    }

    /**
     * Binds every card button to one model, using the E164 form (a plus sign and digits without
     * spaces) for dialing, SMS, saving and blocking.
     */
    private fun handleClicks(overlayWindowDataModel: AfterCallWindowDataModel) {
        val mContext = this@AfterCallDetailDialogActivity
        val formatted = phoneUtils.format(
            overlayWindowDataModel.parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164
        )

        binding.callContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_call_click")
            dialNumber(mContext, formatted)
        }

        binding.msgContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_message_click")
            launchSendSMSIntent(mContext, formatted)
        }

        binding.addContactContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_save_click")
            addOverlayNumberToContacts(mContext, formatted)
        }

        binding.editContainer.setOnClickListener {
            if (overlayWindowDataModel.userContact != null) {
                Log.d("editContainer", "editOverlayContacts code")
                launchEditContactIntent(mContext, overlayWindowDataModel.userContact)
            }
        }

        binding.blockContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_block_click")
            // Toggles the block state: the normalized number is added when not blocked and removed
            // when it already is, each with its own toast.
            if (!isNumberBlocked(mContext, normalizePhoneNumber(formatted))) {
                addBlockedNumber(mContext, normalizePhoneNumber(formatted))
                toast(mContext, getString(R.string.added_to_blocked))
            } else {
                deleteBlockedNumber(mContext, normalizePhoneNumber(formatted))
                toast(mContext, getString(R.string.unblocked))
            }
        }

        // Sets the rating flag, then opens the profile either through SplashScreen with an
        // interstitial flag or straight in ContactDetailActivity, depending on config. A contact
        // is passed as a model. An unknown number is passed as its national number plus ISO2 code,
        // and nothing opens if either is empty. finishAffinity closes this task's activities after
        // launch.
        binding.viewProfileContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_view_profile_click")
            baseConfig.shouldOpenRatingAfterCall = true
            if (baseConfig.interNotiEnabled) {
                val i = SplashScreen.getStartIntent(mContext)
                ContactDetailActivity.isComingFromOverlay = true
                if (overlayWindowDataModel.userContact != null) {
                    i.putExtra(
                        "Extra_ContactModel", overlayWindowDataModel.userContact
                    )
                    i.putExtra("Extra_SHOW_INTER_AD", true)
                    i.putExtra(
                        "Extra_COME_FROM", "OverlayWindow"
                    )
                    startActivity(i)
                    finishAffinity()
                } else {
                    // Any exception while resolving the ISO code is swallowed, and the tap then
                    // does nothing.
                    try {
                        val isoValue =
                            CallApp.getInstance()
                                ?.getISO2FromCountryCode(overlayWindowDataModel.parsedNumber.countryCode)
                        if (overlayWindowDataModel.parsedNumber.nationalNumber.toString().isNotEmpty() && !isoValue.isNullOrEmpty()) {
                            i.putExtra(
                                "Extra_OverlayIncomingNumber",
                                overlayWindowDataModel.parsedNumber.nationalNumber.toString()
                            )
                            i.putExtra("Extra_OverlayIncomingISo2", isoValue)
                            i.putExtra("Extra_SHOW_INTER_AD", true)
                            i.putExtra(
                                "Extra_COME_FROM",
                                "OverlayWindow"
                            )
                            startActivity(i)
                            finishAffinity()
                        }
                    } catch (_: Exception) {
                    }
                }
            } else {
                val i = ContactDetailActivity.getStartIntent(mContext)
                ContactDetailActivity.isComingFromOverlay = true
                if (overlayWindowDataModel.userContact != null) {
                    i.putExtra(
                        "Extra_ContactModel", overlayWindowDataModel.userContact
                    )
                    // Here Extra_COME_FROM carries a boolean, while the splash route puts the
                    // string "OverlayWindow" under the same key.
                    i.putExtra(
                        "Extra_COME_FROM",
                        true,
                    )
                    startActivity(i)
                    finishAffinity()
                } else {
                    try {
                        val isoValue =
                            CallApp.getInstance()
                                ?.getISO2FromCountryCode(overlayWindowDataModel.parsedNumber.countryCode)
                        if (overlayWindowDataModel.parsedNumber.nationalNumber.toString()
                                .isNotEmpty() && !isoValue.isNullOrEmpty()
                        ) {
                            i.putExtra(
                                "Extra_OverlayIncomingNumber",
                                overlayWindowDataModel.parsedNumber.nationalNumber.toString()
                            )
                            i.putExtra("Extra_OverlayIncomingISo2", isoValue)
                            i.putExtra(
                                "Extra_COME_FROM",
                                true,
                            )
                            startActivity(i)
                            finishAffinity()
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }

        binding.ivClose.setOnClickListener {
            // Cleared before finishing so a new card can open even before onDestroy runs.
            isAlreadyShowing = false
            finish()
        }

    }

    /**
     * Strips brackets, checks validity, then parses using the device's country ISO, uppercased, as
     * the default region. A number without a plus sign is therefore read as a local number of that
     * country. It returns null when the check fails or parsing throws, and the caller then
     * finishes the activity.
     */
    private fun getFormattedNumber(
        incomingNumber: String
    ): Phonenumber.PhoneNumber? {
        var parsedNumber: Phonenumber.PhoneNumber? = null
        val number =
            removeBrackets(
                this@AfterCallDetailDialogActivity, incomingNumber
            )

        if (checkIsValidNumber(this@AfterCallDetailDialogActivity, number)) {
            try {
                parsedNumber = phoneUtils.parse(number, getCountryIso(this).uppercase())
            } catch (e: NumberParseException) {
                Log.e(TAG, "getFormattedNumber: NumberParseException:${e.message}")
            }
        }
        return parsedNumber
    }


}
