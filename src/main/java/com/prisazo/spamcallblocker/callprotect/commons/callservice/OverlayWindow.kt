/*
 * Shows a draggable system overlay card that describes an incoming phone number, through one
 * shared instance. handleNewIncomingNumber builds the window params and a fresh layout binding,
 * adds the view, and parses the number with libphonenumber. For a saved contact it fills the card
 * straight away; otherwise it waits for OverlayWindowHelper's search callback, and addWindowLayout
 * then applies the lookup result on top. The binding, params, windowManager and the
 * isAlreadyShowing flag are shared across these calls, so setWindowParams must run before anything
 * touches binding. The close button removes the view and clears the flag.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callservice

import android.content.Context
import android.graphics.PixelFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.canDrawOverlay
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.getDoubleNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.removeBrackets
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.OverlayWindowHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.splitNetworkInfo
import com.prisazo.spamcallblocker.callprotect.commons.models.IncomingCallDataModel
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.databinding.OverlayWindowLayoutBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

@Suppress("UNREACHABLE_CODE")
class OverlayWindow private constructor() {
    /**
     * Rebuilt by setWindowParams each time a card is shown; the drag listener reads and writes its
     * x and y offsets.
     */
    private var params: WindowManager.LayoutParams? = null
    /**
     * The view currently added to the window manager; the close listeners remove it only when it
     * is non-null.
     */
    var windowView: View? = null
    private var overlayWindowHelper: OverlayWindowHelper? = null
    /**
     * Set to true before the view is added, and in this class cleared only by a close click, so
     * while it stays true every later call to handleNewIncomingNumber returns immediately.
     */
    var isAlreadyShowing = false
    /**
     * Points at the same root view as binding.root; the drag handler passes this view to
     * updateViewLayout.
     */
    private var mParentLayout: View? = null
    /**
     * Assigned only in setWindowParams, so reading it before the first showing throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OverlayWindowLayoutBinding
    var windowManager: WindowManager? = null
    private val firebaseAnalytics = Firebase.analytics
    private val TAG = "OverlayWindowIncoming"

    companion object {
        private var instance: OverlayWindow? = null

        /**
         * Creates the single instance lazily, with a second null check inside the lock so that
         * racing callers still end up sharing one object.
         */
        fun getInstance(): OverlayWindow {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = OverlayWindow()
                    }
                }
            }
            return instance!!
        }
    }


    /**
     * Sends an analytics event that always carries all three string parameters, each empty when
     * the caller leaves it out.
     */
    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = ""
    ) {
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:$eventName")
        firebaseAnalytics.logEvent(eventName) {
            param("Event_key", eventKey)
            param("Event_value", eventValue)
            param("Description", description)
        }
    }

    private var phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * The window is added before the number is parsed, so a number that fails to parse still shows
     * the inflated card with only its close button wired; dragging is wired later, in
     * handleClicks.
     */
    fun handleNewIncomingNumber(context: Context, incomingPhoneNumber: String, userContact: MyContact?) {
        Log.d("OverlayWindow", "addWindowLayout....")
        if (isAlreadyShowing || !context.canDrawOverlay(context)) return
        logFirebaseAnalyticsEvent("pop_up_identify_view")
        isAlreadyShowing = true
        // Must come first, because it inflates the binding and fetches the window manager that the
        // next two lines use.
        params = setWindowParams(context)
        windowView = binding.root
        windowManager?.addView(binding.root, params)
        overlayWindowHelper = OverlayWindowHelper.getInstance(context)

        // Null when the cleaned number fails the validity check or libphonenumber cannot parse it,
        // and then this whole block is skipped.
        val parsedNumber = getFormattedNumber(context, incomingPhoneNumber)
        parsedNumber?.let { protoNumber ->

            Log.d(TAG, "parsedNumber : $protoNumber")

            // INTERNATIONAL format keeps the leading plus and the country code, and this text is
            // used both as the name placeholder and as the phone line.
            val formattedPhoneNumber = phoneUtils.format(
                /* numberProto = */ protoNumber,
                /* numberFormat = */ PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )

            binding.tvname.text = formattedPhoneNumber
            binding.usernameLetterTv.text = context.getDoubleNameLetter(formattedPhoneNumber.trim())
            // Despite its name this holds a dial code: country code 44 gives "+44", which is the
            // key used for the country lookup.
            val countryName = "+" + protoNumber.countryCode

            // Display country name
            val countryModel = CallApp.getInstance()
                ?.findCountryByDialCode(countryName)
            val countryModelName = countryModel?.name
            binding.tvCountryName.text = countryModelName

            binding.tvphone.text = formattedPhoneNumber
            // A saved contact is shown at once; an unknown number is shown only when the
            // asynchronous database search calls back.
            if (userContact != null) {

                Log.d(TAG, "contact exist name=" + userContact.name)
                val incomingCallDataModel = IncomingCallDataModel(
                    parsedNumber = protoNumber,
                    incomingNumber = incomingPhoneNumber,
                    userContact = userContact,
                    countryName = phoneUtils.getRegionCodeForCountryCode(protoNumber.countryCode),
                    apiResponseModel = null
                )
                Log.d(TAG, "incomingCallDataModel : $incomingCallDataModel")
                addWindowLayout(
                    context = context,
                    incomingCallDataModel = incomingCallDataModel
                )
            } else {
                Log.d(TAG, "contact don't exist")
                // The callback's value becomes apiResponseModel, and addWindowLayout skips all
                // lookup-based styling when that value is null.
                overlayWindowHelper?.searchNumberInDatabase(protoNumber) {
                    val incomingCallDataModel = IncomingCallDataModel(
                        parsedNumber = protoNumber,
                        incomingNumber = incomingPhoneNumber,
                        userContact = null,
                        countryName = phoneUtils.getRegionCodeForCountryCode(protoNumber.countryCode),
                        apiResponseModel = it
                    )
                    Log.d(TAG, "apiSearch incomingCallDataModel : $incomingCallDataModel")
                    addWindowLayout(
                        context = context,
                        incomingCallDataModel = incomingCallDataModel
                    )
                }
            }

        }

        // Close listener for the early card; handleClicks sets the same listener again once the
        // layout is filled.
        binding.ivClose.setOnClickListener {
            if (windowView != null) {
                windowManager?.removeView(windowView)
                isAlreadyShowing = false
            }
        }

    }

    /**
     * Overwrites the fields handleNewIncomingNumber already set. It applies contact or number data
     * first, then the lookup result, whose name, country and colour take precedence, and finally
     * the SIM lookup for saved contacts.
     */
    private fun addWindowLayout(
        context: Context,
        incomingCallDataModel: IncomingCallDataModel
    ) {

        val formattedPhoneNumber = phoneUtils.format(
            /* numberProto = */ incomingCallDataModel.parsedNumber,
            /* numberFormat = */ PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        )

        val userContact = incomingCallDataModel.userContact
        if (userContact != null) {
            binding.tvname.text = userContact.name
            val letters =
                context.getDoubleNameLetter(userContact.name.trim())
            binding.usernameLetterTv.text = letters
            // Glide is called only for a non-empty photo URI, so contacts without a photo keep the
            // letter placeholder.
            if (userContact.photoUri.isNotEmpty()) {
                Glide.with(context)
                    .load(userContact.photoUri)
                    .into(binding.profileImage)
            }

        } else {
            binding.tvname.text = formattedPhoneNumber
            binding.usernameLetterTv.text =
                context.getDoubleNameLetter(formattedPhoneNumber.trim())

        }

        // Drag handling becomes active only from this point, so a card whose number failed to
        // parse cannot be moved.
        handleClicks(
            context = context,
            incomingCallDataModel = incomingCallDataModel
        )
        val countryModel = CallApp.getInstance()
            ?.findCountryByDialCode("+" + incomingCallDataModel.parsedNumber.countryCode)
        val countryModelName = countryModel?.name



        binding.tvCountryName.text = countryModelName
        binding.tvphone.text = formattedPhoneNumber

        val apiResponseModel = incomingCallDataModel.apiResponseModel

        if (apiResponseModel != null) {

            // A lookup with a false status leaves the card as contact or number data and changes
            // no counter.
            if (apiResponseModel.status) {

                // Counted for every successful lookup result, whether or not it later turns out to
                // be spam.
                context.getBaseConfig().unknownIdentifiedCount++

                apiResponseModel.location_info?.let {
                    val locationInfo =
                        it.splitNetworkInfo()
                    binding.tvSim.text = locationInfo.first.trim()
                    binding.tvCountryName.text = locationInfo.second.trim()
                }

                // For app users, a saved contact's name is kept; otherwise first_name is used,
                // falling back to the formatted number when it is null. The verified badge is
                // shown and the status icon hidden.
                if (apiResponseModel.appUser) {
                    val userResult = apiResponseModel.user_result
                    if (userResult != null) {

                        if (incomingCallDataModel.userContact == null) {
                            binding.tvname.text = userResult.first_name?.trim() ?: formattedPhoneNumber
                            val letters =
                                context.getDoubleNameLetter(
                                    (userResult.first_name ?: formattedPhoneNumber).trim()
                                )
                            binding.usernameLetterTv.text = letters
                        }
                        binding.ivVerified.beVisible()

                        binding.ivNumberStatus.beGone()
                    }
                } else {
                    val results = apiResponseModel.results
                    if (results != null) {

                        if (incomingCallDataModel.userContact == null) {
                            binding.tvname.text = results.filtered_contact_name.trim()
                            val letters =
                                context.getDoubleNameLetter(
                                    results.filtered_contact_name.trim()
                                )
                            binding.usernameLetterTv.text = letters
                        }

                        // Strictly greater than 3, so a spam_check of 4 marks the card as spam and
                        // 3 does not; a saved contact is never marked. Marking counts a spam call,
                        // turns the header red, and swaps the verified badge for the status icon.
                        if (results.spam_check > 3 && incomingCallDataModel.userContact == null) {
                            context.getBaseConfig().spamCallsIdentifiedCount++
                            results.filtered_contact_name.also {
                                // Replaces the name only when the filtered name is non-empty, so
                                // an empty one keeps whatever text is already shown.
                                if (it.length > 0) {
                                    binding.tvname.text = it
                                }
                            }
                            binding.topLytBg.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.red,
                                    context.theme
                                )
                            )
                            val letters =
                                context.getDoubleNameLetter(
                                    results.filtered_contact_name.trim()
                                )
                            binding.usernameLetterTv.text = letters
                            binding.ivVerified.beGone()
                            binding.ivNumberStatus.beVisible()
                        }
                    }
                }
            }
        }
        // The SIM lookup runs only for saved contacts, because unknown numbers take their SIM text
        // from location_info instead; the callback writes the label whenever it returns.
        if (incomingCallDataModel.userContact != null) {
            OverlayWindowHelper.getInstance(context)
                .searchForSimInfo(
                    incomingCallDataModel.parsedNumber.countryCode,
                    incomingCallDataModel.parsedNumber.nationalNumber.toString()
                ) {
                    binding.tvSim.text = it
                }
        }


    }

    private fun handleClicks(
        context: Context,
        incomingCallDataModel: IncomingCallDataModel
    ) {

        binding.ivClose.setOnClickListener {
            if (windowView != null) {
                windowManager?.removeView(windowView)
                isAlreadyShowing = false
            }
        }

        // The anonymous listener keeps the window and finger positions from the last ACTION_DOWN,
        // so each move is measured relative to the start of the current gesture.
        binding.cvDrag.setOnTouchListener(object : View.OnTouchListener {
            var initialX = 0
            var initialY = 0
            var initialTouchX = 0f
            var initialTouchY = 0f
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    // Both the window offset and the raw screen touch point are stored; returning
                    // true claims the gesture so that later move events reach this listener.
                    MotionEvent.ACTION_DOWN -> {

                        // Remember the initial position.
                        initialX = params!!.x
                        initialY = params!!.y

                        // Get the touch location.
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        return true
                    }

                    // x follows the finger: start x 0 with a touch moving from 100 to 160 gives x
                    // = 60. With BOTTOM gravity, y counts upward from the bottom edge, so the
                    // vertical delta is subtracted: dragging down by 50 from y 0 gives -50.
                    MotionEvent.ACTION_MOVE -> {

                        // Calculate the X and Y coordinates of the view.
                        params?.x = (initialX + (event.rawX - initialTouchX)).toInt()
                        params?.y = if (params?.gravity == Gravity.BOTTOM) {
                            (initialY - (event.rawY - initialTouchY)).toInt()
                        } else {
                            (initialY + (event.rawY - initialTouchY)).toInt()
                        }

                        // Update the layout with new X & Y coordinates.
                        try {
                            // WindowManager throws IllegalArgumentException when the view is not
                            // attached, for example after a close click, and that case is ignored
                            // here.
                            windowManager?.updateViewLayout(
                                mParentLayout, params
                            )
                        } catch (e: IllegalArgumentException) {
                        }
                        return true
                    }
                }
                // Actions other than down and move, such as up, are not consumed.
                return false
            }
        })


    }

    /**
     * Besides returning params, sets windowManager, binding and mParentLayout, which is why it
     * must run first on every showing.
     */
    private fun setWindowParams(context: Context): WindowManager.LayoutParams {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val mLayoutInflater = LayoutInflater.from(context)
        binding = OverlayWindowLayoutBinding.inflate(mLayoutInflater, null, false)
        mParentLayout = binding.root

        // Full width and content height, drawn as an application overlay. Because it is not
        // focusable, the window never takes key input focus.
        val params = WindowManager.LayoutParams(
            /* w = */
            WindowManager.LayoutParams.MATCH_PARENT,
            /* h = */
            WindowManager.LayoutParams.WRAP_CONTENT,
            /* type = */
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            /* flags = */
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            /* format = */
            PixelFormat.TRANSLUCENT
        )

        // The stored popupPosition maps 1 to TOP, 2 to CENTER and 3 to BOTTOM; any other value
        // leaves the params' gravity unchanged. The BOTTOM case also flips the drag direction for
        // y.
        val popupPosition = context.getBaseConfig().popupPosition
        when (popupPosition) {
            1 -> {
                params.gravity = Gravity.TOP
            }

            2 -> {
                params.gravity = Gravity.CENTER
            }

            3 -> {
                params.gravity = Gravity.BOTTOM
            }

            else -> {

            }
        }
        return params

    }

    /**
     * Cleans the raw number with removeBrackets, checks it with checkIsValidNumber, then parses it
     * with the device's country ISO in upper case as the default region, so numbers without a plus
     * sign resolve to that country. A country ISO of "us" becomes the region "US".
     */
    private fun getFormattedNumber(
        context: Context, incomingNumber: String
    ): Phonenumber.PhoneNumber? {
        val removeNonPrintableChars =
            context.removeBrackets(
                incomingNumber
            )
        if (context.checkIsValidNumber(removeNonPrintableChars)) {
            try {
                return phoneUtils.parse(
                    /* numberToParse = */ removeNonPrintableChars,
                    /* defaultRegion = */ context.getCountryIso().uppercase()
                )
            } catch (e: NumberParseException) {
            }
        }

        // Reached when the validity check fails or parsing throws NumberParseException.
        return null
    }


}
