/*
 * Shows a floating missed-call card for a phone number passed in through companion fields, and
 * lets the user call back, text, block, report or open details for that number. onCreate reads
 * incomingPhoneNumber, ringDuration and userContact from the companion and parses the number. For
 * a known contact it builds a MissCallWindowDataModel at once; otherwise it builds the model only
 * after OverlayWindowHelper's database search calls back. The first model goes through
 * addWindowLayout, and later ones, arriving through the companion's updateWindowLayout, go through
 * showUpdatedWindowLyt; both end in setOverlayViewData, which repaints the shared views and
 * rebinds the buttons. Companion state (activityCallback, isAlreadyShowing, incomingNumber) links
 * the running instance to outside callers and is reset in onDestroy.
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
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.getDoubleNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.launchSendSMSIntent
import com.prisazo.spamcallblocker.callprotect.commons.removeBrackets
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.OverlayWindowHelper
import com.prisazo.spamcallblocker.callprotect.commons.callservice.MissedCallDetailsCallback
import com.prisazo.spamcallblocker.callprotect.commons.callservice.OverlayItemModel
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.splitNetworkInfo
import com.prisazo.spamcallblocker.callprotect.commons.models.MissCallWindowDataModel
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityMiscallDialogBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.prisazo.spamcallblocker.callprotect.ui.adapter.OverlayAfterCallsAdapter
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import java.util.Locale

/**
 * The activity is its own MissedCallDetailsCallback, and the companion forwards calls to whichever
 * instance is stored in activityCallback, so outside code never holds the activity directly.
 */
class MiscallDialogActivity : BaseClass<ActivityMiscallDialogBinding>(), MissedCallDetailsCallback {
    /**
     * Set in onCreate; handleNewIncomingNumber finishes the activity if this is still null when an
     * unknown number needs a search.
     */
    private var overlayWindowHelper: OverlayWindowHelper? = null
    /**
     * Rows handed to overlayAdapter, one for each model for which getProfileDataMiscall returned a
     * value; its size drives the "(n)" count in the title and whether the horizontal list is
     * shown.
     */
    private val itemsList = ArrayList<OverlayItemModel>()
    /**
     * Every model displayed so far, in arrival order; the adapter's click listener uses the
     * clicked position as an index into this list to show that call again.
     */
    private val overlayWindowDataList = ArrayList<MissCallWindowDataModel>()
    override val TAG: String = "missCallDialog"
    private var overlayAdapter: OverlayAfterCallsAdapter? = null
    /**
     * One libphonenumber instance used for parsing, region lookup and INTERNATIONAL or E164
     * formatting.
     */
    private var phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    override fun getViewBinding(): ActivityMiscallDialogBinding {
        return ActivityMiscallDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering before any data is handled lets changeDialogView and updateWindowLayout from
        // the companion reach this instance as soon as it exists.
        activityCallback = this
        overlayWindowHelper = OverlayWindowHelper.getInstance(this)
        AperoAd.getInstance().initAdsNetwork()
        loadBannerAd()

        val dialogView = binding.dialogView
        val main: ConstraintLayout = binding.main
        handleDraging(dialogView, main)
        // The companion fields are read here, so the caller must set incomingPhoneNumber,
        // ringDuration and userContact before starting the activity; true marks this as the first
        // model, which goes to addWindowLayout.
        handleNewIncomingNumber(incomingPhoneNumber, ringDuration, userContact, true)
    }

    private fun loadBannerAd() {
        // When the flag is off, the whole ad frame is removed; when it is on, the shimmer
        // placeholder shows until the banner arrives.
        if (baseConfig.overlayBannerAdActive) {
            val flShimmerLargeTop = binding.flShimmerLargeTop
            beVisible(flShimmerLargeTop)
            AperoAd.getInstance().requestLoadBanner(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                "top",
                BannerSize.MEDIUM_RECTANGLE,
                object : AdCallback() {
                    override fun onBannerLoaded(adView: ViewGroup?) {
                        super.onBannerLoaded(adView)
                        AperoAd.getInstance()
                            .populateUnifiedBannerAdView(
                                this@MiscallDialogActivity,
                                adView as AdView?,
                                binding.bannerContainerTop
                            )
                        // The shimmer is hidden only after the banner view has been placed in
                        // bannerContainerTop.
                        val flShimmerLargeTop = binding.flShimmerLargeTop
                        beGone(flShimmerLargeTop)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.e("Miss Call", "onAdFailedToLoad: " + adError?.message)
                        // On failure the whole ad frame is removed, not just the shimmer, so no
                        // empty slot stays on the card.
                        val frAdsTop = binding.frAdsTop
                        beGone(frAdsTop)
                    }
                })
        } else {
            val frAdsTop = binding.frAdsTop
            beGone(frAdsTop)
        }
    }


    override fun onDestroy() {
        // Resetting isAlreadyShowing lets the next launch pass the guard in addWindowLayout;
        // clearing incomingNumber and nulling activityCallback mean companion calls made after
        // this point do nothing.
        isAlreadyShowing = false
        incomingNumber.clear()
        activityCallback = null
        super.onDestroy()
    }

    /**
     * Turns a raw number into a MissCallWindowDataModel and passes it on: isFirstData true goes to
     * addWindowLayout, false to showUpdatedWindowLyt. A known contact is handled synchronously
     * with no search result. An unknown number gets placeholder text first and its model only once
     * searchNumberInDatabase calls back.
     */
    private fun handleNewIncomingNumber(
        incomingPhoneNumber: String,
        ringDuration: String,
        userContact: MyContact?,
        isFirstData: Boolean
    ) {
        val parsedNumber = getFormattedNumber(incomingPhoneNumber)

        // A number that fails validation or parsing closes the whole dialog, even when it is a
        // later update to a card that is already open.
        if (parsedNumber == null) {
            finish()
            return
        }
        Log.d(TAG, "parsedNumber : $parsedNumber")
        if (userContact != null) {
            Log.d(TAG, "contact exist name=" + userContact.name)
            // The region comes from the parsed country code; for example, country code 44 gives
            // "GB".
            val regionCode = phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)

            val missCallWindowDataModel = MissCallWindowDataModel(
                incomingPhoneNumber,
                ringDuration,
                parsedNumber,
                userContact,
                regionCode,
                null
            )
            Log.d(TAG, "missCallWindowDataModel : $missCallWindowDataModel")
            if (isFirstData) addWindowLayout(missCallWindowDataModel)
            else showUpdatedWindowLyt(missCallWindowDataModel)
        } else {
            Log.d(TAG, "contact don't exist")

            // These fields are filled right away so the card shows something while the search
            // runs; setOverlayViewData overwrites them once the result arrives.
            val username = "Unknown Caller"
            binding.tvname.text = username
            val profileData = incomingPhoneNumber.trim()
            val name = getDoubleNameLetter(this, profileData)
            binding.usernameLetterTv.text = name
            binding.tvRingDuration.text = ringDuration
            val exampleNumber =
                phoneUtils.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            binding.tvphone.text = exampleNumber
            // The lookup key is the dial code with a plus sign, so country code 91 becomes "+91";
            // a null result leaves the country label empty.
            val countryModel = CallApp.instance?.findCountryByDialCode("+" + parsedNumber.countryCode)

            binding.tvCountryName.text = countryModel?.name

            val helper = overlayWindowHelper
            if (helper == null) {
                finish()
                return
            }
            // The search result becomes the model's apiResponseModel, which setOverlayViewData
            // reads to show identified names, network info and spam state.
            helper.searchNumberInDatabase(parsedNumber) { result ->
                val regionCode =
                    phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)

                val missCallWindowDataModel = MissCallWindowDataModel(
                    incomingPhoneNumber,
                    ringDuration,
                    parsedNumber,
                    null,
                    regionCode,
                    result
                )
                Log.d(TAG, "apiSearch missCallWindowDataModel : $missCallWindowDataModel")
                if (isFirstData) addWindowLayout(missCallWindowDataModel)
                else showUpdatedWindowLyt(missCallWindowDataModel)
            }

        }
    }

    /**
     * Reached through the companion's changeDialogView; it only toggles the visibility of
     * dialogView and leaves the data and lists untouched.
     */
    override fun updateDialogOverlay(showView: Boolean) {
        val dialogView = binding.dialogView
        beVisibleIf(dialogView, showView)
    }

    /**
     * Entry point for later missed calls while the card is open. The contact check decides whether
     * the number is treated as a contact or searched, and false sends the result to
     * showUpdatedWindowLyt.
     */
    override fun updateWindowLayout(incomingPhoneNumber: String, ringDuration: String) {
        overlayWindowHelper?.isNumberAnContact(
            this,
            incomingPhoneNumber,
            object : OverlayWindowHelper.IsContactListener {
                override fun isInContact(userContact: MyContact) {
                    handleNewIncomingNumber(incomingPhoneNumber, ringDuration, userContact, false)
                }

                override fun isNotContact() {
                    handleNewIncomingNumber(incomingPhoneNumber, ringDuration, null, false)
                }
            })

    }


    /**
     * Sets up the card for its first model: it places the card vertically, creates the adapter,
     * records the model and shows it.
     */
    private fun addWindowLayout(missCallWindowDataModel: MissCallWindowDataModel) {
        Log.d(TAG, "miscall addWindowLayout....")

        // Because the flag is static, only one instance builds the card; a model that reaches here
        // while the flag is set, or while the activity is closing, is dropped.
        if (isAlreadyShowing || isFinishing || isDestroyed) return
        isAlreadyShowing = true
        val ctx: Context = this
        val popupPosition = baseConfig.popupPosition
        // Vertical placement of the dialog: 1 = top, 3 = bottom, otherwise centered
        val yAxisBias: Float = when (popupPosition) {
            1 -> {
                0.0f
            }

            2 -> {
                0.5f
            }

            3 -> {
                1.0f
            }

            else -> {
                0.5f
            }
        }

        // verticalBias works because dialogView sits in a ConstraintLayout, and the params are
        // assigned back so the change takes effect. For example, popupPosition 3 gives a bias of
        // 1.0, which pins the card to the bottom.
        val layoutParams = binding.dialogView.layoutParams
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = yAxisBias
        binding.dialogView.layoutParams = params

        overlayAdapter = OverlayAfterCallsAdapter(ctx)
        with(binding.overlayRecyclerview) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = overlayAdapter
            // The list starts hidden; setOverlayViewData shows it once itemsList holds more than
            // one row.
            beGone(this)
        }

        // The raw number, the model and the adapter row are appended together, in the same way as
        // in showUpdatedWindowLyt.
        incomingNumber.add(missCallWindowDataModel.incomingNumber)
        overlayWindowDataList.add(missCallWindowDataModel)
        setOverlayViewData(missCallWindowDataModel)

        OverlayWindowHelper.getInstance(ctx).getProfileDataMiscall(missCallWindowDataModel)?.let {
            itemsList.add(
                it
            )
        }
        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        overlayAdapter?.setOnClickListener {
            // The listener's argument is cast to the row position and used directly on
            // overlayWindowDataList.
            val position = it as Int
            val missCallWindowDataModel = overlayWindowDataList[position]
            setOverlayViewData(missCallWindowDataModel)

        }
        // The first card passes "a" into the format string; later updates replace it with a count.
        binding.tvCallMissed.text =
            String.format(resources.getString(R.string.you_have_a_missed_call), "a")
    }

    /**
     * Adds a later call to the same card and switches the display to it. Unlike addWindowLayout,
     * it has no isAlreadyShowing guard and does not create the adapter, so when no adapter exists
     * only the views are updated.
     */
    private fun showUpdatedWindowLyt(missCallWindowDataModel: MissCallWindowDataModel) {

        incomingNumber.add(missCallWindowDataModel.incomingNumber)
        OverlayWindowHelper.getInstance(this).getProfileDataMiscall(missCallWindowDataModel)
            ?.let {
                itemsList.add(
                    it
                )
            }
        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        overlayWindowDataList.add(missCallWindowDataModel)
        setOverlayViewData(missCallWindowDataModel)
        // The count is itemsList.size, so with two rows the argument is "(2)"; a model for which
        // getProfileDataMiscall returned null does not raise it.
        binding.tvCallMissed.text = String.format(
            resources.getString(R.string.you_have_a_missed_call), "(" + itemsList.size + ")"
        )
    }

    /**
     * Paints one model onto the shared card views. The same views show every call in the list, so
     * each pass first resets colours, images and badges to the plain state, then applies contact
     * data, then any search result; nothing from the previously shown call is left behind.
     */
    private fun setOverlayViewData(
        missCallWindowDataModel: MissCallWindowDataModel
    ) {
        Log.w(TAG, "miscall addWindowLayout....")

        binding.tvSim.text = getString(com.prisazo.spamcallblocker.callprotect.R.string.mobile)


        binding.topLytBg.setBackgroundColor(
            resources.getColor(
                com.prisazo.spamcallblocker.callprotect.R.color.app_color,
                theme
            )
        )
        binding.usernameLetterTv.setTextColor(
            resources.getColor(
                com.prisazo.spamcallblocker.callprotect.R.color.app_color,
                theme
            )
        )
        // Default state: the letter avatar is shown; the photo, spam icon, verified badge and
        // identified row are hidden; the country label is shown.
        binding.profileImage.setImageDrawable(null)
        beInvisible(binding.profileImage)
        beVisible(binding.usernameLetterTv)
        beGone(binding.spamedImage)
        beGone(binding.ivVerified)
        beGone(binding.identifiedLyt)
        beVisible(binding.tvCountryName)

        val exampleNumber =
            phoneUtils.format(
                missCallWindowDataModel.parsedNumber,
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )

        binding.tvRingDuration.text = missCallWindowDataModel.ringDuration
        val userContact = missCallWindowDataModel.userContact

        // A contact shows its name and initials, and a photo, when there is one, replaces the
        // initials. Without a contact, the formatted number stands in for the name.
        if (userContact != null) {
            binding.tvname.text = userContact.name
            val name = getDoubleNameLetter(this, userContact.name.trim())
            binding.usernameLetterTv.text = name
            if (userContact.photoUri.isNotEmpty()) {
                Glide.with(this)
                    .load(userContact.photoUri)
                    .into(binding.profileImage)
                beInvisible(binding.usernameLetterTv)
            }
        } else {
            binding.tvname.text = exampleNumber
            val name = getDoubleNameLetter(this, exampleNumber.toString().trim())
            binding.usernameLetterTv.text = name
        }
        // The buttons are rebound on every display so they act on the model now shown, not on the
        // first one.
        handleClicks(missCallWindowDataModel)
        val countryModel =
            CallApp.instance?.findCountryByDialCode("+" + missCallWindowDataModel.parsedNumber.countryCode)
        binding.tvCountryName.text = countryModel?.name
        binding.tvphone.text = exampleNumber
        val ctx: Context = this


        // The search result counts only when status is true. location_info is split in two: the
        // first part fills the SIM label and the second part fills the country label.
        missCallWindowDataModel.apiResponseModel?.let {
            if (it.status) {
                // The counter rises on every pass through here, including when an earlier call is
                // selected again from the list.
                baseConfig.unknownIdentifiedCount++
                it.location_info?.let {
                    val networkSplit = splitNetworkInfo(it)
                    binding.tvSim.text = networkSplit.first.trim()
                    binding.tvCountryName.text = networkSplit.second.trim()
                }

                // App users come back as user_result and get the verified badge. Other numbers
                // come back as results, whose spam_check score decides the spam look. A saved
                // contact's name is never replaced by a search name.
                if (it.appUser) {
                    it.user_result?.let {
                        if (missCallWindowDataModel.userContact == null) {
                            binding.tvname.text = it.first_name?.trim()
                            val name = getDoubleNameLetter(
                                ctx,
                                it.first_name?.trim() ?: ""
                            )
                            binding.usernameLetterTv.text = name
                        }
                        beVisible(binding.identifiedLyt)
                        beGone(binding.tvCountryName)
                        beVisible(binding.ivVerified)
                    }
                } else {
                    it.results?.let {
                        if (missCallWindowDataModel.userContact == null) {
                            binding.tvname.text = it.filtered_contact_name.trim()
                            val name = getDoubleNameLetter(
                                ctx,
                                it.filtered_contact_name.trim()
                            )
                            binding.usernameLetterTv.text = name
                            beVisible(binding.identifiedLyt)
                            beGone(binding.tvCountryName)
                        }



                        // The threshold is strict: spam_check 4 turns the header red and swaps the
                        // avatar for the spam icon, while 3 keeps the identified look. Only
                        // non-contacts are marked, and spamCallsIdentifiedCount rises each time
                        // such a model is shown.
                        if (it.spam_check > 3) {
                            if (missCallWindowDataModel.userContact == null) {
                                baseConfig.spamCallsIdentifiedCount++
                                if (it.filtered_contact_name?.isNotEmpty() == true) {
                                    binding.tvname.text = it.filtered_contact_name
                                }
                                val name = getDoubleNameLetter(
                                    ctx,
                                    it.filtered_contact_name
                                )
                                binding.usernameLetterTv.text = name
                                binding.topLytBg.setBackgroundColor(
                                    resources.getColor(
                                        com.prisazo.spamcallblocker.callprotect.R.color.red, theme
                                    )
                                )
                                beInvisible(binding.usernameLetterTv)
                                beInvisible(binding.profileImage)
                                beVisible(binding.spamedImage)
                                beGone(binding.ivVerified)
                            }
                        }
                    }
                }
            }
        }


        // For contacts, the SIM label is filled through a callback from the country code and the
        // national number.
        with(missCallWindowDataModel) {
            if (userContact != null) {
                val newCode = parsedNumber.countryCode
                OverlayWindowHelper.getInstance(this@MiscallDialogActivity)
                    .searchForSimInfo(newCode, parsedNumber.nationalNumber.toString()) {
                        binding.tvSim.text = it
                    }
            }
        }

        // With a single row the list stays hidden; once shown, it is not hidden again here.
        if (itemsList.size > 1) {
            beVisible(binding.overlayRecyclerview)
        }
    }

    /**
     * Binds each action button to one model. newNum is the E164 form, so a US number becomes
     * "+12025550123", and the message and block actions use it; block passes it through
     * normalizePhoneNumber first.
     */
    private fun handleClicks(missCallWindowDataModel: MissCallWindowDataModel) {
        val newNum = phoneUtils.format(
            missCallWindowDataModel.parsedNumber,
            PhoneNumberUtil.PhoneNumberFormat.E164
        )

        binding.btnMessage.setOnClickListener {

            launchSendSMSIntent(this, newNum)

        }

        binding.btnCallBack.setOnClickListener {
            // A contact is called back on its first stored number's normalizedNumber, not the
            // incoming one; first() and !! assume the contact has at least one number with a
            // normalized form.
            if (missCallWindowDataModel.userContact != null) {
                val beginModel =
                    missCallWindowDataModel.userContact!!.phoneNumbers.first().normalizedNumber
                startCallIntent(beginModel!!)
            } else startCallIntent(newNum.normalizePhoneNumber())
        }

        binding.btnViewMore.setOnClickListener {
            openContactDetail(missCallWindowDataModel)
        }

        // Works as a toggle: the same tap adds the number to the block list if it is absent and
        // removes it if it is present, with a toast either way.
        binding.blockContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_block_click")
            if (!isNumberBlocked(newNum.normalizePhoneNumber())) {
                addBlockedNumber(this, newNum.normalizePhoneNumber())
                val newText = getString(R.string.added_to_blocked)
                toast(this, newText)
            } else {
                deleteBlockedNumber(
                    this, newNum.normalizePhoneNumber()
                )
                val newText = getString(R.string.unblocked)
                toast(this, newText)
            }
        }

        // Opens contact detail in spam mode and clears the task with finishAffinity. A contact is
        // passed whole; any other number needs both a national number and an ISO2 region. If
        // either is missing, or anything throws, nothing happens and the card stays open.
        binding.spamContainer.setOnClickListener {
            val intent = ContactDetailActivity.getStartIntent(this)
            ContactDetailActivity.isComingFromOverlay = true
            baseConfig.shouldOpenRatingAfterCall = true
            with(missCallWindowDataModel) {
                if (userContact != null) {
                    intent.putExtra("Extra_ContactModel", userContact)
                    intent.putExtra("Extra_COME_FROM", true)
                    intent.putExtra("Extra_OPEN_SPAM", true)
                    startActivity(intent)
                    finishAffinity()
                } else {
                    try {
                        val twoLetterCode = CallApp.instance?.getISO2FromCountryCode(
                            parsedNumber.countryCode
                        )
                        val newCode = parsedNumber.nationalNumber.toString()
                        if (newCode.isNotEmpty() && !twoLetterCode.isNullOrEmpty()) {
                            intent.putExtra(
                                "Extra_OverlayIncomingNumber",
                                parsedNumber.nationalNumber.toString()
                            )
                            intent.putExtra(
                                "Extra_OverlayIncomingISo2",
                                twoLetterCode
                            )
                            intent.putExtra("Extra_COME_FROM", true)
                            intent.putExtra("Extra_OPEN_SPAM", true)
                            startActivity(intent)
                            finishAffinity()
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }

        binding.viewProfileContainer.setOnClickListener {
            openContactDetail(missCallWindowDataModel)
        }

        // Clearing the flag before finish lets a new card open even before onDestroy runs.
        binding.ivClose.setOnClickListener {
            isAlreadyShowing = false
            finish()
        }
    }

    /**
     * Opens the detail screen for the model and sets shouldOpenRatingAfterCall. With
     * interNotiEnabled, the route goes through SplashScreen with Extra_SHOW_INTER_AD; otherwise it
     * goes straight to ContactDetailActivity. Extra_COME_FROM is the String "OverlayWindow" on the
     * first route and the Boolean true on the second, so the receiving screen gets different
     * types.
     */
    private fun openContactDetail(missCallWindowDataModel: MissCallWindowDataModel) {
        baseConfig.shouldOpenRatingAfterCall = true
        if (baseConfig.interNotiEnabled) {
            val intent = SplashScreen.getStartIntent(this)
            ContactDetailActivity.isComingFromOverlay = true
            with(missCallWindowDataModel) {
                if (userContact != null) {
                    intent.putExtra("Extra_ContactModel", userContact)
                    intent.putExtra("Extra_SHOW_INTER_AD", true)
                    intent.putExtra("Extra_COME_FROM", "OverlayWindow")
                    startActivity(intent)
                    finishAffinity()
                } else {
                    // Same rule as the spam handler: without both the national number and the ISO2
                    // code, nothing starts and the card stays open.
                    try {
                        val twoLetterCode = CallApp.instance?.getISO2FromCountryCode(
                            parsedNumber.countryCode
                        )
                        val newCode = parsedNumber.nationalNumber.toString()
                        if (newCode.isNotEmpty() && !twoLetterCode.isNullOrEmpty()) {
                            intent.putExtra(
                                "Extra_OverlayIncomingNumber",
                                parsedNumber.nationalNumber.toString()
                            )
                            intent.putExtra(
                                "Extra_OverlayIncomingISo2",
                                twoLetterCode
                            )
                            intent.putExtra("Extra_SHOW_INTER_AD", true)
                            intent.putExtra("Extra_COME_FROM", "OverlayWindow")
                            startActivity(intent)
                            finishAffinity()
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        } else {
            val intent = ContactDetailActivity.getStartIntent(this)
            ContactDetailActivity.isComingFromOverlay = true
            with(missCallWindowDataModel) {
                if (userContact != null) {
                    intent.putExtra("Extra_ContactModel", userContact)
                    intent.putExtra("Extra_COME_FROM", true)
                    startActivity(intent)
                    finishAffinity()
                } else {
                    try {
                        val twoLetterCode = CallApp.instance?.getISO2FromCountryCode(
                            parsedNumber.countryCode
                        )
                        val newCod = parsedNumber.nationalNumber.toString()
                        if (newCod.isNotEmpty() && !twoLetterCode.isNullOrEmpty()) {
                            intent.putExtra(
                                "Extra_OverlayIncomingNumber",
                                parsedNumber.nationalNumber.toString()
                            )
                            intent.putExtra(
                                "Extra_OverlayIncomingISo2",
                                twoLetterCode
                            )
                            intent.putExtra("Extra_COME_FROM", true)
                            startActivity(intent)
                            finishAffinity()
                        }
                    } catch (_: Exception) {
                    }
                }
            }

        }
    }


    /**
     * Returns null when checkIsValidNumber rejects the bracket-stripped text or when parsing
     * throws. The device country ISO, uppercased, is the default region, so a number without a
     * leading plus is read as a local number of that country.
     */
    private fun getFormattedNumber(incomingPhoneNumber: String): Phonenumber.PhoneNumber? {
        val ctx: Context = this
        var newNumber: Phonenumber.PhoneNumber? = null
        val numPlainText = removeBrackets(ctx, incomingPhoneNumber)
        val isValidNum = checkIsValidNumber(ctx, numPlainText)
        if (isValidNum) {
            try {
                newNumber =
                    phoneUtils.parse(numPlainText, this.getCountryIso().uppercase(Locale.ROOT))
            } catch (ex: NumberParseException) {
                Log.e(TAG, "getFormattedNumber: NumberParseException:" + ex.message)
            }
        }
        return newNumber
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity, and
         * REORDER_TO_FRONT brings an existing instance forward instead of stacking another one.
         */
        fun getStartIntent(context: Context): Intent {
            val intent = Intent(context, MiscallDialogActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent
        }

        /**
         * Set in onCreate and cleared in onDestroy; while it is null, changeDialogView and
         * updateWindowLayout do nothing.
         */
        private var activityCallback: MissedCallDetailsCallback? = null

        /**
         * Guard read by addWindowLayout; set there and cleared by the close button and by
         * onDestroy.
         */
        var isAlreadyShowing = false
        /**
         * Together with incomingPhoneNumber and ringDuration, these are the inputs for the first
         * model and are read once in onCreate.
         */
        var userContact: MyContact? = null
        fun changeDialogView(showView: Boolean) {
            activityCallback?.updateDialogOverlay(showView)
        }

        var incomingPhoneNumber: String = ""
        var ringDuration: String = ""
        /**
         * Raw numbers of every call added to the card; cleared in onDestroy.
         */
        var incomingNumber: ArrayList<String> = ArrayList()

        /**
         * Forwards a new missed call to the live instance through activityCallback.
         */
        fun updateWindowLayout(incomingPhoneNumber: String, ringDuration: String) {
            activityCallback?.updateWindowLayout(incomingPhoneNumber, ringDuration)
        }

    }

}
