/*
 * Shows a fullscreen screen after a call ends, describing the number that called and offering
 * actions on it. Its input arrives through the companion object's static fields, which a caller
 * sets before starting the activity with getStartIntent; onCreate reads them once and passes them
 * to handleNewIncomingNumber. For a saved contact that method builds the display model at once.
 * For an unknown number it shows the raw number first and finishes the screen when the lookup
 * through OverlayWindowHelper answers. addWindowLayout then fills the views from the model, picks
 * which action buttons show, and wires them through handleClicks, which depends on the shared
 * phoneUtils field that addWindowLayout sets.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.addOverlayNumberToContacts
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.dialOverlayNumber
import com.prisazo.spamcallblocker.callprotect.commons.editOverlayContacts
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.getDoubleNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.launchOverlaySendSMSIntent
import com.prisazo.spamcallblocker.callprotect.commons.removeBrackets
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.OverlayWindowHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.splitNetworkInfo
import com.prisazo.spamcallblocker.callprotect.commons.models.AfterCallWindowDataModel
import com.prisazo.spamcallblocker.callprotect.commons.models.CountryModel
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.databinding.OverlayAfterCallFullscreenBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.ResultsModel
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

/**
 * Binds the fullscreen after-call layout, whose binding getViewBinding inflates.
 */
class AfterCallDetailActivity : BaseClass<OverlayAfterCallFullscreenBinding>() {


    /**
     * Singleton fetched in onCreate; it must be set before handleNewIncomingNumber runs, because
     * the unknown-number path calls its searchNumberInDatabase.
     */
    private lateinit var overlayWindowHelper: OverlayWindowHelper
    /**
     * Created lazily by whichever method first needs it. handleClicks relies on addWindowLayout
     * having set it; otherwise its E.164 string is null and every number-based button does
     * nothing.
     */
    private var phoneUtils: PhoneNumberUtil? =null


    override fun getViewBinding(): OverlayAfterCallFullscreenBinding {
        return OverlayAfterCallFullscreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A white status bar pairs with the light-status-bar setting below so the icons stay
        // readable.
        window.statusBarColor = Color.WHITE
        // Make the status bar icons dark (light background)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        overlayWindowHelper = OverlayWindowHelper.getInstance(this)
        // Reads the companion fields, so a caller must fill incomingPhoneNumber, callDuration and
        // userContact before the launch.
        handleNewIncomingNumber(incomingPhoneNumber, callDuration, userContact)
    }

    private fun handleNewIncomingNumber(incomingNumber: String, duration : String ,contact: MyContact?) {
        val parsedNumber = getFormattedNumber(incomingNumber)

        // A number that fails validation or parsing closes the screen before any view is filled.
        if (parsedNumber == null) {
            finish()
            return
        }
        Log.d(TAG, "parsedNumber : " + parsedNumber)
        var overlayWindowDataModel :  AfterCallWindowDataModel?= null
        if (contact!=null){
            Log.d(TAG, "contact exist name=${contact.name}")
            if (phoneUtils==null)
                phoneUtils = PhoneNumberUtil.getInstance()
            // The region comes from the parsed country code; for example, code 1 gives "US".
            var countryIso = phoneUtils?.getRegionCodeForCountryCode(parsedNumber.countryCode)
            // A model is built only when a region is found; without one, addWindowLayout is never
            // called and the layout stays unfilled.
            if (phoneUtils!=null && countryIso!=null) {
                overlayWindowDataModel = AfterCallWindowDataModel(
                    incomingNumber,
                    duration,
                    parsedNumber,
                    contact,
                    countryIso,
                    null
                )
            }
            overlayWindowDataModel?.let { addWindowLayout(it) }
        }else{
            Log.d(TAG, "contact don't exist")
            // Fills the screen from the raw number right away so something shows while the lookup
            // runs; addWindowLayout later replaces these texts.
            binding.tvname.text = incomingNumber
            binding.tvphone.text = incomingNumber
            val channelLetter =
                getDoubleNameLetter(this, incomingNumber.trim())
                    .trim()
            binding.usernameLetterTv.beVisible()
            binding.usernameLetterTv.text = channelLetter
            binding.tvCallDuration.text = "Call Duration ${duration}"
            if (phoneUtils==null)
                phoneUtils = PhoneNumberUtil.getInstance()
            // The callback builds a model with no contact and the lookup result, which may be
            // null; addWindowLayout closes the screen in that case.
            overlayWindowHelper.searchNumberInDatabase(parsedNumber) { response ->
                var responseDataModel: AfterCallWindowDataModel? = null
                var countryIso = phoneUtils?.getRegionCodeForCountryCode(parsedNumber.countryCode)
                if (phoneUtils!=null && countryIso!=null) {
                    responseDataModel = AfterCallWindowDataModel(
                        incomingNumber,
                        duration,
                        parsedNumber,
                        null,
                        countryIso,
                        response
                    )
                }

                responseDataModel?.let { addWindowLayout(it) }
            }
        }
    }

    private  fun addWindowLayout(overlayWindowDataModel: AfterCallWindowDataModel) {
        val parsedNumber = overlayWindowDataModel.parsedNumber
        try {
            // Refreshes the shared instance on every call so that handleClicks below can format
            // with it.
            phoneUtils = PhoneNumberUtil.getInstance()
            // INTERNATIONAL keeps the plus and the spaces, for example "+44 20 7123 4567".
            val formattedNumber = phoneUtils?.format(overlayWindowDataModel.parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            // A saved contact gets call, message and edit buttons; an unknown number gets call,
            // add-to-contacts and block.
            if (overlayWindowDataModel.userContact  != null) {
                binding.callContainer.beVisible()
                binding.msgContainer.beVisible()
                binding.editContainer.beVisible()
                binding.addContactContainer.beInvisible()
                binding.blockContainer.beInvisible()

                // The photo is loaded only when the contact has a non-empty URI; otherwise the
                // layout's default image stays.
                if (!overlayWindowDataModel.userContact!!.photoUri.isNullOrEmpty()) {
                    Glide.with(this).load(overlayWindowDataModel.userContact!!.photoUri)
                        .into(binding.profileImage)
                }
            } else {
                binding.callContainer.beVisible()
                binding.addContactContainer.beVisible()
                binding.blockContainer.beVisible()
                binding.msgContainer.beInvisible()
                binding.editContainer.beInvisible()
            }

            // Listeners are wired before the texts are set, and they need phoneUtils to be
            // non-null already.
            handleClicks(overlayWindowDataModel)

            if (overlayWindowDataModel.userContact  != null) {
                binding.tvname.text = overlayWindowDataModel.userContact?.name

                // A null contact name leaves the initials empty.
                val channelLetter = overlayWindowDataModel.userContact?.name?.trim()?.let { getDoubleNameLetter(this, it) }
                binding.usernameLetterTv.text = channelLetter
            } else {
                binding.tvname.text = formattedNumber
                // Initials come from the formatted number and are set only when that number is
                // non-null.
                formattedNumber?.trim()?.let { getDoubleNameLetter(this, it) }
                    ?.let { binding.usernameLetterTv.text = it }
            }

            binding.tvphone.text = formattedNumber

            // Looks the country up by dial code, so country code 44 is searched as "+44"; a failed
            // lookup leaves the name null.
            val countryInfo : CountryModel? =  CallApp.instance?.findCountryByDialCode("+" + parsedNumber.countryCode)
            binding.tvCountryName.text = countryInfo?.name
            // Uses the companion field rather than the model's duration, and replaces the "Call
            // Duration" text set earlier on the unknown-number path.
            binding.tvCallDuration.text = callDuration


            // A contact has no search response; for any other number a null response closes the
            // screen after the views have been filled.
            val response = overlayWindowDataModel.apiResponseModel
            if (response != null) {
                if (response.status) {
                    val location = response.location_info
                    if (location!= null){
                        // splitNetworkInfo returns a pair: its first part goes to the SIM line,
                        // and its second overwrites the country name set above.
                        val network = splitNetworkInfo(location)
                        val locationText = network.first
                        val simType = network.second
                        binding.tvSim.text = locationText.trim()
                        binding.tvCountryName.text = simType.trim()
                    }
                    // A number registered as an app user shows the verified badge; its first name
                    // replaces the shown name only for non-contacts.
                    if (response.appUser) {
                        val userResultModel = response.user_result
                        if (userResultModel!= null){

                            if (overlayWindowDataModel.userContact == null) {
                                binding.tvname.text = userResultModel.first_name?.trim()
                                val channelLetter = userResultModel.first_name?.trim()?.let { getDoubleNameLetter(this, it) }
                                binding.usernameLetterTv.text = channelLetter
                            }
                            binding.ivVerified.beVisible()
                        }
                    }
                    else {
                        val resultModel: ResultsModel? = response.results
                        if (resultModel != null) {
                            // Only more than three reports count as spam, so 4 passes and 3 does
                            // not. The counter rises once per screen even when no filtered name
                            // follows.
                            if (resultModel.spam_check > 3 && overlayWindowDataModel.userContact == null) {
                                getBaseConfig(this).spamCallsIdentifiedCount ++
                                if (resultModel.filtered_contact_name.isNotEmpty()) {
                                    val channelLetter = getDoubleNameLetter(this, resultModel.filtered_contact_name.trim())
                                    binding.usernameLetterTv.text = channelLetter
                                    binding.usernameLetterTv.setTextColor(resources.getColor(R.color.red))
                                    binding.ivVerified.beGone()
                                    binding.clSpam.beVisible()
                                    // Shows the raw report count, so 5 becomes "5 reports".
                                    binding.tvNoOfSpams.text = resultModel.spam_check.toString() + " reports"
                                    binding.profileImageLyt.setBackgroundResource(R.drawable.bg_call_spam)
                                }
                            }
                        }
                    }
                }
            } else if (overlayWindowDataModel.userContact == null) {
                // No search result to show
                finish()
            }
        } catch (e: Exception) {
        }

    }

    private fun handleClicks(
        overlayWindowDataModel: AfterCallWindowDataModel,
    ) {

        // E.164 has no spaces: country code 44 with national number 2071234567 gives
        // "+442071234567". Every number-based listener below does nothing if this is null.
        val phoneNumber= phoneUtils?.format(overlayWindowDataModel.parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        binding.callContainer.setOnClickListener {
            phoneNumber?.let {
                dialOverlayNumber(
                    this, phoneNumber)
            }
        }

        binding.msgContainer.setOnClickListener {
            phoneNumber?.let { launchOverlaySendSMSIntent(this, phoneNumber) }
        }

        binding.addContactContainer.setOnClickListener {
            phoneNumber?.let { addOverlayNumberToContacts(this, phoneNumber) }
        }

        binding.viewProfileContainer.setOnClickListener {
            val i = ContactDetailActivity.getStartIntent(this)
            // The flag is set on ContactDetailActivity's companion before launching, so that
            // screen can tell it was opened from here.
            ContactDetailActivity.isComingFromOverlay = true
            val contact = overlayWindowDataModel.userContact
            if (contact!= null){
                // A saved contact is passed whole as a Parcelable. Otherwise the raw incoming
                // number and its region go under their own keys, which the detail screen reads
                // together.
                i.putExtra(
                    "Extra_ContactModel",
                    contact as Parcelable
                )
                startActivity(i)
            }else{
                i.putExtra(
                    "Extra_OverlayIncomingNumber",
                    overlayWindowDataModel.incomingNumber
                )
                // The ISO2 code is derived from the parsed country code, not from the device
                // country.
                i.putExtra("Extra_OverlayIncomingISo2", CallApp.instance?.getISO2FromCountryCode(overlayWindowDataModel.parsedNumber.countryCode))
                startActivity(i)
            }

        }

        binding.editContainer.setOnClickListener {
            val contact  = overlayWindowDataModel.userContact
            // Acts only for a saved contact, which is the only case where this button is visible.
            if (contact != null) {
                Log.d("editContainer", "editOverlayContacts code")
                editOverlayContacts(this, contact)
            }
        }

        binding.blockContainer.setOnClickListener {
            // Toggles the block state. The normalized number is checked first and then added or
            // removed, with a toast for each outcome.
            phoneNumber?.let { number ->
                if (!isNumberBlocked(normalizePhoneNumber(number))) {
                    addBlockedNumber(normalizePhoneNumber(number))
                    toast(getString(R.string.added_to_blocked))
                } else {
                    deleteBlockedNumber(normalizePhoneNumber(number))
                    toast(getString(R.string.unblocked))
                }
            }
        }
        // Closing only finishes this activity; the companion fields keep their values until the
        // next launch overwrites them.
        binding.ivClose.setOnClickListener {
            finish()
        }
    }


    private fun getFormattedNumber(incomingNumber: String): Phonenumber.PhoneNumber? {
        // Brackets are stripped before validation so that numbers written with them can still
        // parse.
        val number = removeBrackets(incomingNumber)
        var parsedNumber: Phonenumber.PhoneNumber? = null
        // A number rejected by checkIsValidNumber is never parsed and yields null.
        if (checkIsValidNumber(number)) {
            try {
                if (phoneUtils == null)
                    phoneUtils = PhoneNumberUtil.getInstance()
                // Parses with the device country as the default region, uppercased with
                // Locale.ROOT so the code does not depend on the user's locale; a local number
                // without a plus takes that country's code.
                parsedNumber =
                    phoneUtils?.parse(number, getCountryIso().uppercase(Locale.ROOT))
            } catch (e: NumberParseException) {
                // A parse failure is only logged, and the null result makes the caller close the
                // screen.
                Log.e(TAG, "getFormattedNumber: NumberParseException:" + e.message)
            }
        }

        return parsedNumber
    }


    /**
     * Static hand-off between the launcher and this screen; the values persist after the activity
     * closes until they are overwritten.
     */
    companion object {
        var userContact : MyContact? = null
        var incomingPhoneNumber = ""
        var  callDuration = ""
        var isAlreadyShowing = false
        fun getStartIntent(context: Context): Intent {
            Log.d("AfterCallDetailActivity", "AfterCallDetailActivity getStartIntent: ")
            val intent = Intent(context, AfterCallDetailActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context such as a service.
                // REORDER_TO_FRONT brings a running instance forward instead of stacking a new
                // one, and in that case onCreate, which reads the companion fields, does not run
                // again.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            return intent
        }
    }


}
