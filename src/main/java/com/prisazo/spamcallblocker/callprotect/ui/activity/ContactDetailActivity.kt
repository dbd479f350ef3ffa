package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.getStartAndJumpValues
import com.prisazo.spamcallblocker.callprotect.aperoAds.checkInterBackCounter
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_WRITE_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.changeStatusBarColor
import com.prisazo.spamcallblocker.callprotect.commons.launchAddNewContactIntent
import com.prisazo.spamcallblocker.callprotect.commons.launchEditContactIntent
import com.prisazo.spamcallblocker.callprotect.commons.launchSendSMSIntent
import com.prisazo.spamcallblocker.callprotect.commons.launchShareContactIntent
import com.prisazo.spamcallblocker.callprotect.commons.launchWhatsAppCallIntent
import com.prisazo.spamcallblocker.callprotect.commons.reportSpamNumber
import com.prisazo.spamcallblocker.callprotect.commons.shareTextIntent
import com.prisazo.spamcallblocker.callprotect.commons.addBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.copyToClipboard
import com.prisazo.spamcallblocker.callprotect.commons.deleteBlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.refreshBlockedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshContacts
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.NumberDetailsHelper
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.NumberIdentificationDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.ReportSpamDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.ViewUserImageDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.splitNetworkInfo
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityContactDetailBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestionModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallHistoryActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.StatisticsCallActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SingleContactCallHistoryAdapter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is its own pie-chart selection listener; both callbacks at the bottom are empty, so
 * tapping a slice only highlights it.
 */
@AndroidEntryPoint
class ContactDetailActivity :
    BaseApBinding<ActivityContactDetailBinding>(), OnChartValueSelectedListener {

    /**
     * Call-log record for the number; when non-null it wins over userContact in showData for the
     * name, number, photo and chart, and it enables the history list and the formatted server
     * search.
     */
    var numberData: RecentDetailModel? = null
    /**
     * Contact for the number, taken from the intent or resolved later by getUserContact; when set
     * it hides the lookup card, dims the save menu and is the first source of the number for most
     * actions.
     */
    var userContact: MyContact? = null
    /**
     * Mirrors the star icon; set by checkForFavorites and flipped by the favourite click, and it
     * decides whether that click writes 1 (add) or 0 (remove).
     */
    private var isFavorite: Boolean = false
    /**
     * Set only inside the fetch completion listener, so every onResume before a fetch completes
     * starts another fetchAndActivate, and once one completes ads are not requested again by this
     * instance.
     */
    private var isRemoteConfigFetched: Boolean = false
    /**
     * Taken from Extra_COME_FROM; when true, back opens MainActivity instead of returning to the
     * previous screen, and the flag is cleared on that first use.
     */
    private var isComingFromNotification: Boolean = false
    /**
     * Taken from Extra_OPEN_SPAM; when true, showData opens ReportSpamDialog as soon as the data
     * is bound.
     */
    private var shouldOpenSpamDialog: Boolean = false
    /**
     * Obtained once at construction through getRemoteConfig; onResume and the ad builders read
     * flags and strings from it.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Created in onCreate before initViews; every call goes through ?., so nothing is asked of it
     * while it is null.
     */
    var numberDetailHelper: NumberDetailsHelper? = null
    /**
     * Loaded only when the inter_back_number_detail flag is true; while null or not ready, back
     * navigation goes ahead without an ad.
     */
    private var backInterstitialAd: ApInterstitialAd? = null
    private val viewModel: AppViewModel by viewModels()

    /**
     * Region code and number sent to the server search and name suggestions, used by the web
     * lookup and, when both models are null, by call, message, block, copy, share, WhatsApp and
     * spam. Both stay empty until overlay extras or getFormattedNumberForSearch fill them, and the
     * suggestion handlers refuse to send while either is empty.
     */
    var iso2Search = ""
    var numberSearch = ""
    /**
     * Companion state is shared by all instances of the screen.
     */
    companion object {
        /**
         * Defaults of 1 and 2 for the back-interstitial start and jump values, replaced after a
         * completed Remote Config fetch by the pair parsed from inter_back_number_detail_jump.
         */
        var timeShowInterBackStartValue: Int = 1
        var timeShowInterBack: Int = 2

        /**
         * Not carried in the intent: getStartIntent sets it and initViews reads and resets it, so
         * whichever instance next runs initViews takes the overlay path.
         */
        var isComingFromOverlay = false
        /**
         * Returns an intent with no extras; handleOverlayIntent expects the caller to add
         * Extra_OverlayIncomingNumber and Extra_OverlayIncomingISo2, or Extra_ContactModel, before
         * starting it.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("overlayDetailCheck", "ContactDetailActivity getStartIntent: ")
            val intent = Intent(context, ContactDetailActivity::class.java)
            // NEW_TASK is required because callers may start this from a non-activity context.
            // SINGLE_TOP and REORDER_TO_FRONT bring an existing instance forward instead of
            // stacking a new one; onNewIntent then replaces it with one for this intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // Set while building the intent, before any activity starts, so creating the intent is
            // enough to switch the next initViews to the overlay path.
            isComingFromOverlay = true
            return intent
        }
    }

    /**
     * Inflates the layout binding; every view access in this class goes through binding.
     */
    override fun getViewBinding() = ActivityContactDetailBinding.inflate(layoutInflater)
    /**
     * Rebuilt by getEntriesData on each chart fill; setChartsData then appends one more colour, so
     * it holds five colours for the four slices.
     */
    private var colors = ArrayList<Int>()
    /**
     * Call-log items delivered by AppViewModel in the overlay path; stays empty in the other paths
     * and when call-log permission is refused, and is handed to getRecentDetailModelForNumber for
     * matching.
     */
    private var recentsList = arrayListOf<ItemClass>()
    /**
     * Set to true when any report response arrives, even one without a success message; later
     * confirmations of the spam dialog then show the done state without sending another report.
     */
    private var isAlreadySpamed = false

    /**
     * The intent extras must be read before initViews, because showData, which it may call
     * synchronously, reads shouldOpenSpamDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(this, R.color.app_color, false)
        hideNavigationBar()

        // Each extra is read only when present, so a missing one leaves its flag false.
        if (intent.hasExtra("Extra_COME_FROM")) {
            isComingFromNotification = intent.getBooleanExtra("Extra_COME_FROM", false)
        }
        if (intent.hasExtra("Extra_OPEN_SPAM")) {
            shouldOpenSpamDialog = intent.getBooleanExtra("Extra_OPEN_SPAM", false)
        }

        // Without ad consent the native ad container is removed; onResume also skips every ad
        // request in that case.
        if (!AdsConsentManager.getConsentResult(this)) {
            binding.flAdNative.beGone()
        }

        // Must be assigned before initViews, since both the overlay path and showData call into
        // the helper.
        numberDetailHelper = NumberDetailsHelper.getInstance(this)
        initViews()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getStartIntent's flags bring this screen back for another number; it starts again from
        // the new intent, which also takes up the overlay flag that getStartIntent set.
        finish()
        startActivity(intent)
    }

    /**
     * Chooses between the overlay path, which rebuilds the record from the raw number, and the
     * plain path, which binds models parcelled into the intent.
     */
    private fun initViews() {
        Log.d("overlayDetailCheck", "isComingFromOverlay: $isComingFromOverlay")
        // Reset at once so a later instance created without getStartIntent does not take this
        // path.
        if (isComingFromOverlay) {
            isComingFromOverlay = false

            // When permission is granted, the flow continues only in the observer below, after
            // getRecent(true) posts a list into recentList.
            handlePermission(PERMISSION_READ_CALL_LOG) {
                if (it == true) {
                    viewModel.getRecent(true)
                } else {
                    // Without the call log the number is shown from the overlay's extras alone.
                    handleOverlayIntent()
                }
            }

            // Registered whichever way the permission prompt ends; it removes itself on first
            // delivery, so later updates of the list do not bind the screen again.
            viewModel.recentList.observe(
                this
            ) { arrayList ->
                Log.d("overlayDetailCheck", "*******viewModel.recentList.observe********")
                recentsList = arrayList
                viewModel.recentList.removeObservers(this)
                handleOverlayIntent()
            }


        } else {
            // A RecentDetailModel extra takes precedence; Extra_ContactModel is read only when it
            // is absent, and with neither extra both models stay null and showData falls back to
            // searchInDatabase.
            if (intent.hasExtra("Extra_RecentDetailModel")) {
                numberData = intent.getParcelableExtra("Extra_RecentDetailModel")

                Log.d("overlayDetailCheck", "ContactDetail: $numberData")
            } else {
                if (intent.hasExtra("Extra_ContactModel")) {
                    userContact = intent.getParcelableExtra("Extra_ContactModel")
                    Log.d("overlayDetailCheck", "ContactModel: $userContact")
                }
            }
            Log.d("overlayDetailCheck", "showData for details:")
            showData()
        }

    }

    /**
     * Binds the overlay number first, then asks the helper for a matching call-log record; with
     * neither the number pair nor a contact extra, showData is not called, so no click handlers
     * are attached.
     */
    private fun handleOverlayIntent() {
        if (intent.hasExtra("Extra_OverlayIncomingNumber") && intent.hasExtra(
                "Extra_OverlayIncomingISo2")
        ) {
            val incomingNumber = intent.getStringExtra("Extra_OverlayIncomingNumber")
            val incomingIso2 = intent.getStringExtra("Extra_OverlayIncomingISo2")
            Log.d(
                "overlayDetailCheck",
                "overlayDetailCheck: incomingNumber=$incomingNumber, incomingIso2:$incomingIso2"
            )

            if (incomingNumber == null || incomingIso2 == null) {
                finish()
            }
            // The raw number fills both name and number until showData rebinds them from the
            // helper result.
            binding.tvFullName.text = incomingNumber
            binding.tvNumber.text = incomingNumber
            // Keeps the raw overlay number; when no record is found, searchInDatabase later
            // replaces it with the formatted form.
            numberSearch = incomingNumber!!
            iso2Search = incomingIso2!!
            Log.d(
                "overlayDetailCheck",
                "numberSearch:$numberSearch, iso2Search:$incomingIso2"
            )

            // Location text arrives through the callback and can be overwritten later by the
            // location in the server search response.
            numberDetailHelper?.getCountryName(numberSearch) { countryName ->
                binding.tvLocation.text = countryName
            }

            Log.d("NumberDetailsHelper", "first access")

            // The result may be null; showData then sees both models null and searches the server
            // with numberSearch, which was set just above.
            numberDetailHelper?.getRecentDetailModelForNumber(incomingNumber,
                recentsList,
                object : NumberDetailsHelper.NumberDataObjectListener {
                    override fun onResult(recentDetailModel: RecentDetailModel?) {
                        Log.d(
                            "overlayDetailCheck",
                            "getRecentDetailModelForNumber: recentDetailModel=$recentDetailModel"
                        )
                        numberData = recentDetailModel
                        showData()
                    }

                })
        } else if (intent.hasExtra("Extra_ContactModel")) {
            userContact = intent.getParcelableExtra("Extra_ContactModel")
            Log.d("overlayDetailCheck", "ContactModel: userContact=$userContact")

            showData()
        }
    }

    /**
     * Binds the chosen model, draws the chart, applies the blocked look, fills the history list,
     * resolves contact and search data, attaches the click handlers and, if asked, opens the spam
     * dialog, in that order.
     */
    private fun showData() {
        if (numberData != null) {
            // A photo is loaded only when a URI is present; otherwise the layout's default image
            // stays.
            if (!numberData?.photoUri.isNullOrEmpty()) {
                if (!isDestroyed || !isFinishing) {
                    Glide.with(this).load(numberData?.photoUri).into(binding.contactImage)
                }
            }

            if (!numberData?.name.equals(numberData?.phoneNumber, ignoreCase = true)) {
                binding.tvFullName.text = numberData?.name
            }

            // The record's name is shown as the full name even when it equals the phone number.
            binding.tvFullName.text = numberData?.name
            binding.tvNumber.text = numberData?.phoneNumber
            // The status label is formatted with the name through the your_call_status_with
            // resource.
            binding.tvPlacholder.text =
                String.format(getString(R.string.your_call_status_with), numberData?.name)
        } else {
            if (userContact != null) {
                // Contact-only path: no record, so there is no history, and the contact's name and
                // first number are shown.
                if (!userContact?.photoUri.isNullOrEmpty()) {
                    if (!isDestroyed || !isFinishing) {
                        Glide.with(this).load(userContact?.photoUri).into(binding.contactImage)
                    }
                }
                // The contact already names the number, so the web lookup card is removed.
                binding.clLookup.beGone()
                binding.tvFullName.text = userContact?.name
                // first() throws NoSuchElementException on an empty list, so a contact passed here
                // must carry at least one phone number.
                binding.tvNumber.text = userContact?.phoneNumbers?.first()?.normalizedNumber
                binding.tvPlacholder.text =
                    String.format(getString(R.string.your_call_status_with), userContact?.name)
            }
        }

        // Runs for both models; with numberData null the chart shows four equal 0.1 placeholder
        // slices.
        initChartViews()
        setChartsData()
        // Only the blocked case changes anything; an unblocked number keeps the layout's default
        // colours and labels.
        if (numberData != null) {
            if (isNumberBlocked(numberData?.phoneNumber!!)) {
                changeStatusBarColor(this, R.color.spam_red_color, false)
                binding.main.setBackgroundColor(resources.getColor(R.color.spam_red_color))
                binding.contactImage.setImageResource(R.drawable.blocked_icon_profile)
                binding.llBlock.setCardBackgroundColor(resources.getColor(R.color.spam_red_light_color))
                binding.ivBlock.setImageResource(R.drawable.blocked_icon)
                binding.tvBlock.text = getString(R.string.unblock)
                binding.tvMenuBlockContact.text = getString(R.string.unblock)
            }

        } else {
            if (userContact != null) {
                // The contact path checks the contact's first normalized number; the record path
                // above checks the record's phoneNumber as stored.
                if (isNumberBlocked(userContact?.phoneNumbers!!.first().normalizedNumber)) {
                    changeStatusBarColor(this, R.color.spam_red_color, false)
                    binding.main.setBackgroundColor(resources.getColor(R.color.spam_red_color))
                    binding.contactImage.setImageResource(R.drawable.blocked_icon_profile)
                    binding.llBlock.setCardBackgroundColor(resources.getColor(R.color.spam_red_light_color))
                    binding.ivBlock.setImageResource(R.drawable.blocked_icon)
                    binding.tvBlock.text = getString(R.string.unblock)
                    binding.tvMenuBlockContact.text = getString(R.string.unblock)
                }

            }
        }

        // Shows at most four recent calls from the record's countTotalCalls list in the history
        // card.
        numberData?.let {
            val recentsList = it.countTotalCalls
            Log.d("ghjelw", "recentsList..." + recentsList?.size)
            // An empty call list leaves only this block, yielding null so that the history cards
            // are hidden as below; the contact lookup, click handlers and spam dialog still follow.
            if (recentsList.isNullOrEmpty()) return@let null
            // Keeps the first four calls, so 10 calls give indices 0 to 3, and 2 calls give both;
            // subList is a view, so it is copied into a new ArrayList for the adapter.
            val filtered = recentsList.subList(0, minOf(4, recentsList.size))

            val subList = ArrayList<RecentModel>()
            subList.addAll(filtered)

            // A fresh layout manager and adapter are attached on every showData call.
            binding.rcvCallHistory.layoutManager = LinearLayoutManager(this)
            val callHistoryAdapter = SingleContactCallHistoryAdapter(this)
            binding.rcvCallHistory.adapter = callHistoryAdapter
            // Always true here, since an empty source list already left the block.
            if (!subList.isNullOrEmpty()) {
                callHistoryAdapter.setData(subList)
            }

        } ?: run {
            // Also reached when numberData is null, so a screen built from a contact alone shows
            // no history or recent-detail cards.
            binding.cvCallHistory.beGone()
            binding.clRecentDetail.beGone()
        }

        // Resolves the contact for the record, then checks favourites and formats the number for
        // the server search, all inside the callback because each step depends on userContact.
        numberData?.let { data ->
            numberDetailHelper?.getUserContact(this, data,
                object : NumberDetailsHelper.GetUserContactListener {
                    // The callback replaces userContact with its result, including null, before
                    // anything else reads it.
                    override fun onGetContact(contact: MyContact?) {
                        Log.d("overlayDetailCheck", "getUserContact: userContact=$contact")
                        userContact = contact
                        if (userContact != null) {
                            binding.clLookup.beGone()
                        }
                        // Runs after userContact is set because checkForFavorites and
                        // toggleSaveButtonClicking decide from it.
                        checkForFavorites()
                        numberDetailHelper?.getFormattedNumberForSearch(this@ContactDetailActivity,
                            numberData,
                            userContact,
                            object : NumberDetailsHelper.FormatNumberListener {
                                // The formatted values replace numberSearch and iso2Search, so
                                // later suggestions and lookups use the formatted number rather
                                // than the raw one.
                                override fun onResult(iso2: String, number: String) {
                                    numberSearch = number
                                    iso2Search = iso2
                                    searchForNumber(iso2, number)
                                }
                            })
                    }
                }
            )

            // Fills the location from the record; a later server response may overwrite it.
            numberDetailHelper?.getCountryName(numberData) { countryName ->
                binding.tvLocation.text = countryName
            }
        }
        // Neither model is known, so the only source left is the server search on numberSearch.
        // When only userContact is set, neither this search nor the favourite check runs, so
        // isFavorite starts false.
        if (numberData == null && userContact == null) {
            searchInDatabase()
        }

        // Handlers are attached after binding so they read the models resolved so far; each later
        // tap reads the fields again at that time.
        handleClicks()

        // Opens the report dialog straight away for screens started with Extra_OPEN_SPAM.
        if (shouldOpenSpamDialog) {
            // Number order: the contact's first normalized number, then the record's phoneNumber
            // as stored, then the normalized numberSearch only when both models are null;
            // otherwise null.
            val number = userContact?.phoneNumbers?.first()?.normalizedNumber ?: numberData?.phoneNumber ?: if(numberData==null && userContact==null) normalizePhoneNumber(numberSearch) else null
            // The return leaves showData, which is fine because the click handlers were already
            // attached above.
            if (number.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return
            }
            // The callback receives the category chosen in the dialog and sends it with the
            // report.
            ReportSpamDialog(this, number) { category ->
                if (isAlreadySpamed) {
                    toast(getString(R.string.number_spammed))
                    binding.spamLytGrp.beInvisible()
                    binding.spamDoneLyt.beVisible()
                    binding.imvReportSpam.setColorFilter(resources.getColor(R.color.red))
                } else {
                    // A positive userServerId is required to send a report; otherwise a toast asks
                    // the user to log in.
                    if (baseConfig.userServerId > 0) {
                        // The contact is reported when present. parse takes the device country as
                        // default region: a number with its own + prefix keeps its country code,
                        // while a national number takes the region's, so 2025550123 with region US
                        // gives country code 1 and national number 2025550123. parse throws
                        // NumberParseException on text it cannot read.
                        userContact?.let { contact ->
                            val customNumber =
                                PhoneNumberUtil.getInstance().parse(
                                    contact.phoneNumbers.first().normalizedNumber,
                                    getCountryIso().uppercase()
                                )
                            // The ISO2 code sent to the server comes from the parsed country code,
                            // not from the device country.
                            var iso2 = CallApp.getInstance()
                                ?.getISO2FromCountryCode(customNumber.countryCode)

                            // Both parts must be non-empty; otherwise nothing is sent and no
                            // message is shown.
                            if (customNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                                (this@ContactDetailActivity.reportSpamNumber(
                                    this,
                                    AddSpamModel(baseConfig.userServerId,
                                        customNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        category)) { spamResponse ->
                                    isAlreadySpamed = true
                                    // The done state appears only when the server returns a
                                    // success message.
                                    if (!spamResponse.successMessage.isNullOrEmpty()) {
                                        toast(spamResponse.successMessage)
                                        binding.spamLytGrp.beInvisible()
                                        binding.spamDoneLyt.beVisible()
                                        binding.imvReportSpam.setColorFilter(resources.getColor(R.color.red))
                                    }
                                })

                            }

                        } ?: numberData?.let { data ->
                            val customNumber =
                                PhoneNumberUtil.getInstance().parse(
                                    normalizePhoneNumber(data.phoneNumber),
                                    getCountryIso().uppercase()
                                )
                            var iso2 = CallApp.getInstance()
                                ?.getISO2FromCountryCode(customNumber.countryCode)

                            if (customNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                                (this@ContactDetailActivity.reportSpamNumber(
                                    this,
                                    AddSpamModel(baseConfig.userServerId,
                                        customNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        category,
                                    )) { spamResponse ->
                                    isAlreadySpamed = true
                                    if (!spamResponse.successMessage.isNullOrEmpty()) {
                                        toast(spamResponse.successMessage)
                                        binding.spamLytGrp.beInvisible()
                                        binding.spamDoneLyt.beVisible()
                                        binding.imvReportSpam.setColorFilter(resources.getColor(R.color.red))
                                    }
                                })

                            }

                        } ?: run {
                            val customNumber =
                                PhoneNumberUtil.getInstance()
                                    .parse(normalizePhoneNumber(number), getCountryIso().uppercase())
                            var iso2 = CallApp.getInstance()
                                ?.getISO2FromCountryCode(customNumber.countryCode)

                            if (customNumber.nationalNumber.toString()
                                    .isNotEmpty() && !iso2.isNullOrEmpty()
                            ) {
                                (this@ContactDetailActivity.reportSpamNumber(
                                    this,
                                    AddSpamModel(baseConfig.userServerId,
                                        customNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        category,
                                        )) { spamResponse ->
                                    isAlreadySpamed = true
                                    if (!spamResponse.successMessage.isNullOrEmpty()) {
                                        toast(spamResponse.successMessage)
                                        binding.spamLytGrp.beInvisible()
                                        binding.spamDoneLyt.beVisible()
                                        binding.imvReportSpam.setColorFilter(resources.getColor(R.color.red))
                                    }
                                })

                            }

                        }
                    } else {
                        toast("Log in first to report spam!")
                    }

                }
            }
        }
    }

    /**
     * Formats the raw numberSearch, stores the formatted number and region, and runs the server
     * search with them.
     */
    private fun searchInDatabase() {
        numberDetailHelper?.getFormattedNumberForSearch(this, numberSearch, object :
            NumberDetailsHelper.FormatNumberListener {
            override fun onResult(iso2: String, number: String) {
                Log.d(
                    "overlayDetailCheck",
                    "getFormattedNumberForSearch:numberSearch: iso2:$iso2, number=$number"
                )
                numberSearch = number
                iso2Search = iso2
                searchForNumber(iso2, number)
            }
        })

    }

    /**
     * Sets up the save menu first, then asks the helper whether userContact is a favourite and
     * sets the star icon and isFavorite from the answer.
     */
    private fun checkForFavorites() {
        toggleSaveButtonClicking()
        numberDetailHelper?.checkForFavorites(this,
            userContact,
            object : NumberDetailsHelper.FavoriteListener {
                override fun onResult(favorite: Boolean) {
                    Log.d("checkForFavorites", "checkForFavorites: isFavorite: $favorite")
                    isFavorite = if (favorite) {
                        binding.ivFav.setImageResource(R.drawable.ic_fav_sel_new)
                        true
                    } else {
                        binding.ivFav.setImageResource(R.drawable.ic_fav_unsel_new)
                        false
                    }
                }
            })
    }

    /**
     * Ads are set up from inside the fetch completion listener, which addOnCompleteListener(this)
     * ties to this activity; they load whether the fetch succeeded or not, using whatever values
     * the config holds.
     */
    override fun onResume() {
        super.onResume()
        if (!isRemoteConfigFetched) {
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    isRemoteConfigFetched = true
                    if (task.isSuccessful) {
                        Log.d(
                            "contactDetailConfiguration",
                            "Config.Fetch isSuccessful"
                        )
                    } else {
                        Log.d(
                            "contactDetailConfiguration",
                            "Config.Fetch failed for !isSuccessful"
                        )
                    }
                    // Consent is checked again here because it may have changed since onCreate hid
                    // the native container.
                    if (AdsConsentManager.getConsentResult(this)) {
                        loadBannerAd()
                        showNativeAd()
                        // Parses the remote string into a start value (first) and a jump value
                        // (second) for the back interstitial.
                        val valuesBack = getStartAndJumpValues(
                            remoteConfig.getString("inter_back_number_detail_jump")
                        )
                        Log.d("testValuesAds", "onCreate: valuesBack:$valuesBack")
                        timeShowInterBackStartValue = valuesBack.first
                        timeShowInterBack = valuesBack.second
                        if (remoteConfig.getBoolean("inter_back_number_detail")) {
                            // The ad is only requested here; showBackInterAd checks isReady before
                            // showing it.
                            backInterstitialAd = AperoAd.getInstance().getInterstitialAds(
                                this, "YOUR_INTER_BACK_NUMBER_DETAIL_AD_UNIT_ID"
                            )
                        }
                        showRattingDialog()
                    }
                }
        }
        // Re-enables app-resume handling on every resume; handlers switch it off with
        // disableAppResume before opening another app.
        AppOpenManager.getInstance().enableAppResume()
    }

    /**
     * Binds a banner to frAds and requests it; the registered callback overrides nothing.
     */
    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {})
    }

    /**
     * The show_banner_all flag is passed for both boolean settings of the banner config.
     */
    private fun initBannerAd(): BannerAdHelper {
        val showBanner = remoteConfig.getBoolean("show_banner_all")
        val bannerConfig = BannerAdConfig("YOUR_BANNER_ALL_AD_UNIT_ID", showBanner, showBanner)
        return BannerAdHelper(this, this, bannerConfig)
    }

    /**
     * The shimmer view is attached before the request so it can stand in for the ad while it
     * loads.
     */
    private fun showNativeAd() {
        val nativeAdHelper = initNativeAd()
        nativeAdHelper.setNativeContentView(binding.flAdNative)
            .setTagForDebug("NATIVE=>>>")
        nativeAdHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    /**
     * The native_detail_number flag is passed for both boolean settings, and the ad is drawn with
     * custom_native_lfo_meta.
     */
    private fun initNativeAd(): NativeAdHelper {
        val showNative = remoteConfig.getBoolean("native_detail_number")
        val nativeConfig = NativeAdConfig(
            "YOUR_NATIVE_DETAIL_NUMBER_AD_UNIT_ID",
            showNative,
            showNative,
            R.layout.custom_native_lfo_meta
        )
        return NativeAdHelper(this, this, nativeConfig)
    }

    /**
     * afterAction runs once on each path: at once when the ad is missing or not ready, at once
     * when the counter says not to show, and otherwise from onNextAction after the ad.
     */
    private fun showBackInterAd(afterAction: () -> Unit) {
        if (backInterstitialAd == null || !backInterstitialAd!!.isReady) {
            Log.i("InterBackAdss", "inter back: Ad is not ready")
            afterAction.invoke()
        } else {
            // checkInterBackCounter decides whether this back press shows the ad, using the start
            // and jump values read from Remote Config.
            if (checkInterBackCounter()) {
                AperoAd.getInstance().forceShowInterstitial(
                    this, backInterstitialAd, object : AperoAdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            afterAction.invoke()
                        }
                    }, true
                )
            } else {
                Log.i("InterBackAdss", "inter back: checkInterBackCounter false")
                afterAction.invoke()
            }
        }
    }

    override fun onBackPressed() {
        showBackInterAd {
            // Screens opened from a notification have no app screen behind them, so back opens
            // MainActivity and finishes this one.
            if(isComingFromNotification){
                isComingFromNotification=false
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
                finish()
            }else{
                super.onBackPressed()
            }

        }
    }


    /**
     * Sends a number search with the given number and region, using -1 as user id when
     * userServerId is not positive. A null response or a false status leaves the screen unchanged.
     */
    fun searchForNumber(iso2: String, number: String) {
        RemoteDatabase.searchNumber(this,
            SearchNumberModel(number,
                iso2,
                true,
                if (baseConfig.userServerId > 0) baseConfig.userServerId else (-1).toLong()))
        { responseData ->
            Log.d("devtestingDa11", "response: $responseData")
            val responseBody = responseData ?: return@searchNumber

            if (!responseBody.status) return@searchNumber

            // splitNetworkInfo gives a carrier and a location, both trimmed before display.
            responseBody.location_info?.let { info ->
                val (company, location) = info.splitNetworkInfo()
                binding.tvTelecomCompany.text = company.trim()
                binding.tvLocation.text = location.trim()

            }

            // App users show their first name; other results show the filtered contact name, and
            // only when no contact is known, so a saved contact's name is never replaced.
            if (responseBody.appUser == true) {
                Log.d(TAG, "searched nmber response result is appuser: ${responseBody.results}")
                responseBody.user_result?.let { user ->
                    if (userContact == null) {
                        binding.tvFullName.text = user.first_name
                        binding.clLookup.beGone()
                    }
                }
            } else {
                Log.d(TAG, "searched nmber response result is appuser: ${responseBody.results}")
                responseBody.results?.let { result ->
                    if (userContact == null) {
                        binding.tvFullName.text = result.filtered_contact_name
                        // A spam_check above 3 turns the name red: 4 is red, 3 is not.
                        if (result.spam_check > 3) {
                            binding.tvFullName.setTextColor(resources.getColor(R.color.red))
                        }

                    }
                }
            }
        }

    }

    /**
     * A known contact dims the save menu to 25% alpha and gives it a no-op listener; otherwise a
     * tap closes the menu and opens add-contact for the record's number, and with no record it
     * only closes the menu.
     */
    private fun toggleSaveButtonClicking() {
        if (userContact != null) {
            binding.menuSave.alpha = 0.25f
            binding.menuSave.isClickable = false
            binding.menuSave.setOnClickListener {}
        } else {
            binding.menuSave.setOnClickListener {
                binding.customOptionMenuLayoutHolder.beGone()
                numberData?.let { contact ->
                    launchAddNewContactIntent(
                        this, contact.phoneNumber
                    )
                }

            }
        }

    }

    /**
     * Attaches every click handler. Number order in most actions: the normalized numberSearch when
     * both models are null, otherwise the contact's first number, otherwise the record's number
     * normalized.
     */
    private fun handleClicks() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Shows the contact's photo when there is a contact, otherwise the record's.
        binding.contactImage.setOnClickListener {
            userContact?.let { user ->
                ViewUserImageDialog(this, user.photoUri) {}
            } ?: numberData?.let { data ->
                ViewUserImageDialog(this, data.photoUri) {}
            }
        }

        binding.ivMenu.setOnClickListener {
            Log.d("ksdjkddks", "handleClicks: menueee")
            binding.customOptionMenuLayoutHolder.beVisible()
        }
        binding.ivPremium.setOnClickListener {
        }
        // Editing needs a contact; app-resume handling is switched off before the external editor
        // opens.
        binding.ivEdit.setOnClickListener {
            userContact?.let { contact ->
                AppOpenManager.getInstance().disableAppResume()
                launchEditContactIntent(this, contact)
            } ?: toast(getString(R.string.add_number_to_contact))
        }
        // Tapping the dimmed menu background closes the menu.
        binding.customOptionMenuLayoutHolder.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
        }


        binding.menuUpgradePremium.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
        }
        // Each branch returns once it has copied, so only one number is copied per tap.
        binding.menuCopyNumber.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()

            if (numberData == null && userContact == null) {
                copyToClipboard(normalizePhoneNumber(numberSearch))
                return@setOnClickListener
            }
            userContact?.let { contact ->

                copyToClipboard(contact.phoneNumbers.first().normalizedNumber)
                return@setOnClickListener
            } ?: numberData?.let { data ->
                copyToClipboard(normalizePhoneNumber(data.phoneNumber))

                return@setOnClickListener
            }
        }

        // Deletion needs a contact and write permission. The callback work runs on the main thread
        // through runOnUiThread, whichever thread the callback uses, and back navigation may show
        // the back interstitial.
        binding.menuDeleteContact.setOnClickListener {
            userContact?.let { contact ->
                if (hasPermission(PERMISSION_WRITE_CONTACTS)) {

                    MyContactsHelper.getInstance(this)
                        .deleteContact(contact) {
                            runOnUiThread {
                                toast(getString(R.string.deleted))
                                refreshContacts()
                                onBackPressed()
                                binding.customOptionMenuLayoutHolder.beGone()
                            }
                        }

                } else {
                    // Asks for write permission first; a refusal does nothing.
                    handlePermission(PERMISSION_WRITE_CONTACTS) {
                        if (it) {
                            MyContactsHelper.getInstance(this)
                                .deleteContact(contact) {
                                    runOnUiThread {
                                        toast(getString(R.string.deleted))
                                        refreshContacts()
                                        onBackPressed()

                                    }
                                }
                        }
                    }
                }


            } ?: toast(getString(R.string.add_number_to_contact))
        }

        // With both models null the normalized number is shared as text; otherwise a contact is
        // required, so a record without a contact only gets the add-contact toast.
        binding.menuShare.setOnClickListener {
            if (numberData == null && userContact == null) {
                shareTextIntent(this,normalizePhoneNumber(numberSearch))
                return@setOnClickListener
            }
            userContact ?: run {
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }
            binding.customOptionMenuLayoutHolder.beGone()
            userContact?.let { contact ->
                AppOpenManager.getInstance().disableAppResume()
                launchShareContactIntent(
                    this, contact
                ) { isSuccess ->
                    if (!isSuccess) {
                        // A failed share turns app-resume handling back on, since the share screen
                        // never opened.
                        AppOpenManager.getInstance().enableAppResume()
                        toast(getString(R.string.unknown_error_occurred))
                    }
                }
            }


        }

        // Copies the text "name, number" using the contact's first normalized number; needs a
        // contact.
        binding.menuCopyContact.setOnClickListener {

            userContact ?: run {
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }
            userContact?.let { contact ->
                copyToClipboard(
                    "${contact.name}, ${contact.phoneNumbers.first().normalizedNumber}"
                )
            }
            binding.customOptionMenuLayoutHolder.beGone()
        }

        binding.menuEditContact.setOnClickListener {
            userContact ?: run {
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }
            binding.customOptionMenuLayoutHolder.beGone()
            userContact?.let { contact ->
                AppOpenManager.getInstance().disableAppResume()
                launchEditContactIntent(this, contact)
            }
        }

        // Blocking or unblocking from the menu, using the usual number order; an empty number
        // shows an error and closes the menu.
        binding.menuBlockContact.setOnClickListener {
            val number = userContact?.phoneNumbers?.first()?.normalizedNumber ?: numberData?.phoneNumber?.let {
                normalizePhoneNumber(
                    it
                )
            } ?: if(numberData==null && userContact==null) {
                normalizePhoneNumber(numberSearch)
            } else null
            if (number.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                binding.customOptionMenuLayoutHolder.beGone()
                return@setOnClickListener
            } else {
                handleBlockingNumber(number)
            }

        }

        // Needs write permission and a contact. The favourite flag is written on a background
        // thread, 1 to add and 0 to remove, then the icon, isFavorite and contact lists are
        // updated on the main thread.
        binding.llFav.setOnClickListener {
            handlePermission(PERMISSION_WRITE_CONTACTS) { isAllowed ->
                if (isAllowed) {
                    userContact ?: run {
                        toast(getString(R.string.add_number_to_contact))
                        return@handlePermission
                    }
                    Log.d("teyeyye", "handleClicks userContact: $userContact")
                    Log.d("teyeyye", "handleClicks isFavorite: $isFavorite")

                    userContact?.let { contact ->
                        if (isFavorite) {
                            ensureBackgroundThread {
                                MyContactsHelper.getInstance(this)
                                    .makeAddOrRemoveFavContactCursor(
                                        this@ContactDetailActivity, contact.contactId, 0
                                    )
                                runOnUiThread {
                                    binding.ivFav.setImageResource(R.drawable.ic_fav_unsel_new)
                                    isFavorite = false
                                    refreshContacts()
                                }
                            }
                        } else {
                            ensureBackgroundThread {
                                MyContactsHelper.getInstance(this)
                                    .makeAddOrRemoveFavContactCursor(
                                        this@ContactDetailActivity, contact.contactId, 1
                                    )

                                runOnUiThread {
                                    binding.ivFav.setImageResource(R.drawable.ic_fav_sel_new)
                                    isFavorite = true
                                    refreshContacts()
                                }
                            }
                        }
                    }
                }
            }

        }

        // Calls the normalized numberSearch when both models are null, else the contact's first
        // number, else the record's normalized number.
        binding.llCall.setOnClickListener {
            if(numberData==null && userContact==null){
                val number=normalizePhoneNumber(numberSearch)
                startCallIntent(number)
                 return@setOnClickListener
            }
            userContact?.let { contact ->
                startCallIntent(contact.phoneNumbers.first().normalizedNumber)

                return@setOnClickListener
            } ?: numberData?.let { data -> startCallIntent(normalizePhoneNumber(data.phoneNumber)) }
        }
        // Opens the SMS composer using the same number order as the call button.
        binding.llMsg.setOnClickListener {
            if(numberData==null && userContact==null){
                val number=normalizePhoneNumber(numberSearch)
                launchSendSMSIntent(this,number)
                return@setOnClickListener
            }
            userContact?.let { contact ->
                launchSendSMSIntent(
                    this,
                    contact.phoneNumbers.first().normalizedNumber
                )
            } ?: numberData?.let { data -> launchSendSMSIntent(this,normalizePhoneNumber(data.phoneNumber)) }
        }

        // Same number order and block toggle as the menu item, but an empty number leaves the menu
        // as it is.
        binding.llBlock.setOnClickListener {
            val number = userContact?.phoneNumbers?.first()?.normalizedNumber ?: numberData?.phoneNumber?.let {
                normalizePhoneNumber(
                    it
                )
            } ?: if(numberData==null && userContact==null) {
                normalizePhoneNumber(numberSearch)
            } else null
            if (number.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return@setOnClickListener
            } else {
                handleBlockingNumber(number!!)
            }
        }
        // Uses the record's phoneNumber as stored when there is no contact; the run branch below
        // normalizes it before parsing.
        binding.tvReportSpam.setOnClickListener {

            val number =
                userContact?.phoneNumbers?.first()?.normalizedNumber ?: numberData?.phoneNumber
                ?: if(numberData==null && userContact==null) {
                    normalizePhoneNumber(numberSearch)
                } else null
            if (number.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return@setOnClickListener
            }
            // The dialog callback follows the same reporting rules as the one opened from
            // showData.
            ReportSpamDialog(this, number) { category ->
                if (isAlreadySpamed) {
                    toast(getString(R.string.number_spammed))
                    binding.spamLytGrp.beInvisible()
                    binding.spamDoneLyt.beVisible()
                    binding.imvReportSpam.setColorFilter(resources.getColor(R.color.red))
                } else {
                    if (baseConfig.userServerId > 0) {

                        // The contact is reported when there is one; otherwise the number worked out
                        // above: the call-log number, or numberSearch when both models are null.
                        userContact?.let { contact ->
                            val customNumber =
                                PhoneNumberUtil.getInstance().parse(
                                    contact.phoneNumbers.first().normalizedNumber,
                                    getCountryIso().uppercase()
                                )
                            var iso2 = CallApp.getInstance()
                                ?.getISO2FromCountryCode(customNumber.countryCode)
                            if (customNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                                (this@ContactDetailActivity.reportSpamNumber(
                                    this,
                                    AddSpamModel(
                                        baseConfig.userServerId,
                                        customNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        category
                                    )
                                )
                                { spamResponse ->
                                    isAlreadySpamed = true
                                    if (!spamResponse.successMessage.isNullOrEmpty()) {
                                        toast(spamResponse.successMessage)
                                        binding.spamLytGrp.beInvisible()
                                        binding.spamDoneLyt.beVisible()
                                        binding.imvReportSpam.setColorFilter(resources.getColor(R.color.red))
                                    }
                                })

                            }

                        } ?: run {
                            // Parses the number worked out above with the device country as
                            // default region, then sends the national number and the ISO2 code
                            // derived from the parsed country code.
                            val customNumber =
                                PhoneNumberUtil.getInstance().parse(
                                    normalizePhoneNumber(number),
                                    getCountryIso().uppercase()
                                )
                            var iso2 = CallApp.getInstance()
                                ?.getISO2FromCountryCode(customNumber.countryCode)
                            if (customNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                                (this@ContactDetailActivity.reportSpamNumber(
                                    this,
                                    AddSpamModel(
                                        baseConfig.userServerId,
                                        customNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        category
                                    )
                                )
                                { spamResponse ->
                                    isAlreadySpamed = true
                                    if (!spamResponse.successMessage.isNullOrEmpty()) {
                                        toast(spamResponse.successMessage)
                                        binding.spamLytGrp.beInvisible()
                                        binding.spamDoneLyt.beVisible()
                                        binding.imvReportSpam.setColorFilter(resources.getColor(R.color.red))
                                    }
                                })

                            }

                        }

                    } else {
                        toast("Log in first to report spam!")
                    }

                }

            }
        }
        // Restores the report row and its colour; isAlreadySpamed stays true, so reporting again
        // only shows the done state.
        binding.tvCancelSpam.setOnClickListener {
            binding.spamLytGrp.beVisible()
            binding.spamDoneLyt.beGone()
            binding.imvReportSpam.setColorFilter(resources.getColor(R.color.app_color))
        }

        // Sends a name suggestion for numberSearch and iso2Search; it needs a positive
        // userServerId and both values non-empty, and on a true status the new name is shown at
        // once.
        binding.clSuggestName.setOnClickListener {
            NumberIdentificationDialog(this) { name ->

                if (baseConfig.userServerId > 0) {
                    Log.d(
                        "clSuggestName",
                        "number:$numberSearch, iso2:$iso2Search, userId:${baseConfig.userServerId}"
                    )
                    if (numberSearch.isNotEmpty() && iso2Search.isNotEmpty()) {
                        RemoteDatabase.addNumberSuggestion(this,
                            SuggestionModel(baseConfig.userServerId,
                                numberSearch,
                                iso2Search,
                                name)) { response ->
                            Log.d("clSuggestName", "response: $response")
                            // A null response means the request produced no answer, so a generic
                            // error toast is shown.
                            if (response == null) {
                                toast(getString(R.string.somwthing_went_wrong))
                                return@addNumberSuggestion
                            }
                            if (response.status) {
                                binding.tvFullName.text = name
                                toast(response.successMessage)

                            }
                        }
                    } else {
                        toast(getString(R.string.somwthing_went_wrong))
                    }
                } else {
                    toast("Log in first!")
                }
            }
        }

        // Same suggestion flow as clSuggestName, started from the edit icon.
        binding.imvEditName.setOnClickListener {
            NumberIdentificationDialog(this) { name ->
                if (baseConfig.userServerId > 0) {
                    Log.d(
                        "clSuggestName",
                        "number:$numberSearch, iso2:$iso2Search, userId:${baseConfig.userServerId}"
                    )

                    if (numberSearch.isNotEmpty() && iso2Search.isNotEmpty()) {

                        RemoteDatabase.addNumberSuggestion(this,
                            SuggestionModel(baseConfig.userServerId, numberSearch, iso2Search, name)
                        ) { response ->
                            Log.d("clSuggestName", "response: $response")
                            if (response == null) {
                                toast(getString(R.string.somwthing_went_wrong))
                                return@addNumberSuggestion
                            }
                            if (response.status) {
                                binding.tvFullName.text = name
                                toast(response.successMessage)

                            }
                        }
                    } else {
                        toast(getString(R.string.somwthing_went_wrong))
                    }
                } else {
                    toast("Log in first!")
                }
            }
        }

        // Opens a browser web search for numberSearch, inserted into the query as is; app-resume
        // handling is switched off only after the browser starts, and any exception is swallowed.
        binding.clLookup.setOnClickListener {
            Log.d(
                "clSuggestName",
                "clLookup: number:$numberSearch, iso2:$iso2Search,"
            )
            try {
                val query = numberSearch
                val uri =
                    Uri.parse("https://www.google.com/search?q=$query") // Google search URL
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // resolveActivity returns null when no app can open the link, which is reported
                // with a toast instead of starting it.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                    AppOpenManager.getInstance().disableAppResume()
                } else {
                    toast(R.string.no_app_found)
                }
            } catch (e: Exception) {

            }
        }

        // App-resume handling is switched off before WhatsApp opens, on each path that launches
        // it.
        binding.llWhatsapp.setOnClickListener {
            if(numberData==null && userContact==null){
                val number=normalizePhoneNumber(numberSearch)
                AppOpenManager.getInstance().disableAppResume()
                launchWhatsAppCallIntent(this, number)
                return@setOnClickListener
            }
            userContact?.let { user ->
                AppOpenManager.getInstance().disableAppResume()
                launchWhatsAppCallIntent(
                    this,
                    user.phoneNumbers.first().normalizedNumber
                )
            }
                ?: numberData?.let { data ->
                    AppOpenManager.getInstance().disableAppResume()
                    launchWhatsAppCallIntent(this,normalizePhoneNumber(data.phoneNumber))
                }
        }
        // Opens the full call history for the record; without a record it shows a toast and stops
        // the card responding to taps.
        binding.clRecentDetail.setOnClickListener {
            numberData?.let { data ->
                startActivity(
                    Intent(
                        this,
                        CallHistoryActivity::class.java
                    ).putExtra("Extra_RecentDetailModel", numberData)
                )
                return@setOnClickListener
            } ?: run {
                toast(getString(R.string.no_recent_record_to_show))
                binding.clRecentDetail.isClickable = false
            }
        }

        // Opens call statistics with the record when there is one, else with the contact; with
        // neither, the tap does nothing.
        binding.tvShowMore.setOnClickListener {
            if (numberData == null) {
                userContact?.let { contact ->
                    startActivity(
                        Intent(
                            this,
                            StatisticsCallActivity::class.java
                        ).putExtra(
                            "Extra_ContactModel", contact
                        )
                    )
                }
            } else {
                startActivity(
                    Intent(
                        this,
                        StatisticsCallActivity::class.java
                    ).putExtra("Extra_RecentDetailModel", numberData)
                )
            }

        }


    }

    /**
     * Toggles blocking: a number that is not blocked is added and the red look is applied at once
     * on the main thread, while a blocked number is deleted on an IO coroutine before the view
     * changes back.
     */
    private fun handleBlockingNumber(phoneNumber: String) {
        if (!isNumberBlocked(phoneNumber)) {
            addBlockedNumber(phoneNumber)
            binding.customOptionMenuLayoutHolder.beGone()
            changeStatusBarColor(this, R.color.spam_red_color, false)
            binding.main.setBackgroundColor(resources.getColor(R.color.spam_red_color))
            binding.contactImage.setImageResource(R.drawable.blocked_icon_profile)
            binding.llBlock.setCardBackgroundColor(resources.getColor(R.color.spam_red_light_color))
            binding.ivBlock.setImageResource(R.drawable.blocked_icon)
            binding.tvBlock.text = getString(R.string.unblock)
            binding.tvMenuBlockContact.text = getString(R.string.unblock)
            refreshBlockedNumbers()
            // Refreshes both blocked-number and message data so other screens reflect the new
            // block.
            refreshMessages()

        } else {
            // invokeOnCompletion fires whether the deletion ends normally or with an exception, so
            // the view update below runs in both cases.
            CoroutineScope(Dispatchers.IO).launch {
                deleteBlockedNumber(phoneNumber)
            }.invokeOnCompletion {
                // back on the main thread once the number has been unblocked
                CoroutineScope(Dispatchers.Main).launch {
                    // The status bar, background, block card, labels and photo go back to the
                    // unblocked look once unblocking finishes.
                    showBlockedState()
                }
            }

        }

    }

    /**
     * Sets up the donut chart: no description, a white hole, touch rotation, tap highlighting,
     * this activity as listener, and a vertical legend drawn inside on the right.
     */
    private fun initChartViews() {
        val tfRegular = ResourcesCompat.getFont(this, R.font.sf_pro_regular)
        val tfLight = ResourcesCompat.getFont(this, R.font.sf_pro_medium)

        binding.chart1.description.isEnabled = false

        // Offsets are left, top, right and bottom; the large right offset leaves room for the
        // legend drawn inside the chart.
        binding.chart1.setExtraOffsets(5f, 10f, 70f, 5f)

        // A coefficient close to 1 makes a flung chart keep rotating and slow down gradually.
        binding.chart1.dragDecelerationFrictionCoef = 0.95f

        binding.chart1.centerTextTypeface = tfRegular


        binding.chart1.isDrawHoleEnabled = true
        binding.chart1.setHoleColor(Color.WHITE)

        binding.chart1.setTransparentCircleColor(Color.WHITE)
        // Alpha 110 of 255 gives a semi-transparent ring around the hole.
        binding.chart1.setTransparentCircleAlpha(110)

        // The hole covers 30% of the radius and the transparent ring reaches 32%, giving a 2%
        // ring.
        binding.chart1.holeRadius = 30f
        binding.chart1.transparentCircleRadius = 32f

        binding.chart1.setDrawCenterText(true)

        binding.chart1.rotationAngle = 0f
        // enable rotation of the chart by touch
        binding.chart1.isRotationEnabled = true
        binding.chart1.isHighlightPerTapEnabled = true

        binding.chart1.setOnChartValueSelectedListener(this)

        // The slices grow in over 1400 ms when the chart is first drawn.
        binding.chart1.animateY(1400, Easing.EaseInOutQuad)

        // The legend lists the four slice names, since slice labels are hidden in setChartsData.
        val l = binding.chart1.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(true)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f
        l.textSize = 13f
        l.typeface = tfLight


    }

    /**
     * Builds the pie data from getEntriesData and applies it. Values show as whole numbers and
     * zeros show nothing: 3 incoming and 1 missed give labels "3" and "1", while the 0.1
     * placeholders used without a record show as "0".
     */
    private fun setChartsData() {
        val tfRegular = ResourcesCompat.getFont(this, R.font.sf_pro_regular)
        val tfLight = ResourcesCompat.getFont(this, R.font.sf_pro_medium)
        val entries = getEntriesData()
        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(true)
        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        // getEntriesData already supplied one colour per slice, so this fifth colour follows them
        // in the list.
        colors.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colors

        val data = PieData(dataSet)
        // Formats each slice value for drawing: a positive value is cut to its integer part and
        // any other value is left blank.
        data.setValueFormatter { value, _, _, _ ->
            if (value > 0f) {
                value.toInt().toString() // Show value without decimals
            } else {
                "" // Skip displaying 0 values
            }
        }
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(tfLight)
        data.setDrawValues(true)

        binding.chart1.data = data

        // undo all highlights
        binding.chart1.highlightValues(null)

        // A text size of 0 hides slice names on the pie; the legend still shows them.
        binding.chart1.setEntryLabelTextSize(0f)

        // Forces a redraw so the new data shows without waiting for another layout pass.
        binding.chart1.invalidate()

    }

    /**
     * Returns four slices in a fixed order (incoming, outgoing, missed, unanswered) and rebuilds
     * colors in the same order; without a record every slice is 0.1, so each fills a quarter.
     */
    private fun getEntriesData(): ArrayList<PieEntry> {
        val entryLabels = ArrayList<PieEntry>()
        colors = ArrayList()
        val names = arrayOf(
            getString(R.string.incoming),
            getString(R.string.outgoing),
            getString(R.string.missed_calls),
            getString(R.string.unanswered)
        )

        // numberData is checked on each slice because it is a mutable var that may be replaced
        // from callbacks.
        if (numberData != null) { // Null check
            entryLabels.add(PieEntry(numberData!!.incomingCalls.toFloat(), names[0]))
            colors.add(resources.getColor(R.color.incoming_calls))
        } else {
            entryLabels.add(PieEntry(0.1f, names[0]))
            colors.add(resources.getColor(R.color.incoming_calls))
        }

        if (numberData != null) {
            entryLabels.add(PieEntry(numberData!!.outgoingCalls.toFloat(), names[1]))
            colors.add(resources.getColor(R.color.app_color))
        } else {
            entryLabels.add(PieEntry(0.1f, names[1]))
            colors.add(resources.getColor(R.color.app_color))
        }

        if (numberData != null) {
            entryLabels.add(PieEntry(numberData!!.missCalls.toFloat(), names[2]))
            colors.add(resources.getColor(R.color.missed_calls))
        } else {
            entryLabels.add(PieEntry(0.1f, names[2]))
            colors.add(resources.getColor(R.color.missed_calls))
        }

        if (numberData != null) {
            entryLabels.add(PieEntry(numberData!!.unAnswerCalls.toFloat(), names[3]))
            colors.add(resources.getColor(R.color.unanswered_calls))
        } else {
            entryLabels.add(PieEntry(0.1f, names[3]))
            colors.add(resources.getColor(R.color.unanswered_calls))
        }

        return entryLabels


    }

    private fun showRattingDialog() {
    }

    /**
     * Both callbacks are required by OnChartValueSelectedListener and leave the screen unchanged
     * when a slice is selected or cleared.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }
}
