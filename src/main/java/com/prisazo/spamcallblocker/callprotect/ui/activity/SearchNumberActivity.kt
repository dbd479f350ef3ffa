/*
 * Looks up a phone number on the server and shows who it belongs to. A search can start from the
 * IME search key, either of two search buttons, a history row, or intent extras. Typed input is
 * checked, then parsed with libphonenumber against the country picker, and only the national
 * digits go to RemoteDatabase.searchNumber along with an iso2. A null or unsuccessful response
 * hands off to ContactDetailActivity. A good response fills the result layout once the
 * interstitial step calls back. The fields number and iso2 keep the last searched pair, which the
 * call, message, save, report and add-tag actions later read.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.isAdNotFirstTimeClicked
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.getDoubleNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.removeBrackets
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.showKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.reportSpamNumber
import com.prisazo.spamcallblocker.callprotect.commons.launchSendSMSIntent
import com.prisazo.spamcallblocker.callprotect.commons.launchAddNewContactIntent
import com.prisazo.spamcallblocker.callprotect.commons.getSearchedNumbersDB
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.ReportSpamDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.ViewUserImageDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.isVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.extensions.splitNetworkInfo
import com.prisazo.spamcallblocker.callprotect.commons.extensions.onTextChangeListener
import com.prisazo.spamcallblocker.callprotect.commons.models.SearchedNumberModel
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.databinding.ActivitySearchNumberBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SearchedHistoryNumberAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SingleContactCallHistoryAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SuggestedNamesAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects both adapters before onCreate runs. The layout comes from getViewBinding, and every
 * view access goes through binding.
 */
@AndroidEntryPoint
class SearchNumberActivity : TAG_Activity<ActivitySearchNumberBinding>() {

    /**
     * Filled only from the viewProfile_number and viewProfile_iso2 extras. A search starts from
     * them only when both are non-empty.
     */
    private var searchNumber: String? = null
    private var searchIso2: String? = null

    /**
     * Its row-click listener is registered in handleClicks. Each row is cast to
     * SearchedNumberModel, so the adapter must only hold that type.
     */
    @Inject
    lateinit var searchedNumbersAdapter: SearchedHistoryNumberAdapter

    /**
     * Attached to rvSuggested in initViews and refilled after each successful search with the
     * searched number and iso2.
     */
    @Inject
    lateinit var suggestedNamesAdapter: SuggestedNamesAdapter

    override val TAG = "checknmberrr"

    /**
     * Created when the activity is constructed, so it is ready when onCreate reads "inter_message"
     * and initBannerAd reads "show_banner_all".
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Stays null unless the "inter_message" flag is true. showInterstitial treats null as no ad
     * and goes straight to the result.
     */
    private var interCheckAd: ApInterstitialAd? = null
    /**
     * Holds the picker's two-letter country code, or the iso2 stored in a history row. Typed
     * numbers are parsed with this same picker region.
     */
    private var iso2 = ""
    /**
     * National digits of the last search: parsed digits for typed input, the stored number for
     * history rows, or the raw extra from the intent. Call, message and save prepend the picker's
     * dial code to it, and spam reports and AddTagActivity receive it as is. It is empty until
     * something sets it.
     */
    private var number = ""
    override fun getViewBinding(): ActivitySearchNumberBinding {
        return ActivitySearchNumberBinding.inflate(layoutInflater)
    }

    /**
     * Source of simpleRecentList, which fills the recent-calls list under the search box.
     */
    private val viewModel: AppViewModel by viewModels()
    /**
     * Holds the whole latest emission, while the screen shows at most the first four entries.
     */
    private var recentsList = ArrayList<RecentModel>()
    private var searchedHistoryList = ArrayList<SearchedNumberModel>()

    /**
     * The search layout is shown first, and the result and empty layouts are hidden.
     * checkIncomingIntent runs before initViews and handleClicks. Its request is asynchronous, so
     * the listeners are in place before the response callback runs. The field is focused and the
     * keyboard shown last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.searchLyt.beVisible()
        binding.searchResultLyt.beGone()
        binding.emptyResultLyt.beGone()
        // The interstitial is requested only when the remote flag is on, so the search flow works
        // with or without it.
        if (remoteConfig["inter_message"].asBoolean()) {
            interCheckAd = AperoAd.getInstance()
                .getInterstitialAds(this, "YOUR_INTERSTITIAL_AD_UNIT_ID")
        }

        loadBannerAd()
        // show recent calls
        handlePermission(PERMISSION_READ_CALL_LOG) {
            if (it) {
                viewModel.getSimpleRecentCalls()
            }
        }

        // Each emission rebuilds the layout manager and adapter from scratch. With ten calls,
        // subList(0, min(4, 10)) shows four rows. With two calls, min gives 2 and both rows show.
        viewModel.simpleRecentList.observe(this) {
            Log.d("overlayDetailCheck", "*******viewModel.recentList.observe********")
            recentsList = it
            if (!it.isNullOrEmpty()) {
                // subList is a view over the emitted list, so its rows are copied into a new list
                // before they reach the adapter.
                val list = it.subList(0, min(4, it.size))
                val modifiedList = ArrayList<RecentModel>()
                modifiedList.addAll(list)
                val context: Context = this
                binding.rcvCallHistory.layoutManager = LinearLayoutManager(context)
                val adapter = SingleContactCallHistoryAdapter(context)
                adapter.setOnItemClickListener { item ->
                    val phoneNumber = item.phoneNumber.normalizePhoneNumber()
                    // The !! throws if normalizePhoneNumber returns null. Brackets are stripped
                    // only for the validity check, while parse gets the normalized string.
                    if (checkIsValidNumber(removeBrackets(phoneNumber!!))) {
                        try {
                            val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                            val parsedNumber: Phonenumber.PhoneNumber =
                                phoneNumberUtil.parse(phoneNumber, getCountryIso().uppercase(Locale.ROOT))
                            // nationalNumber is a long and drops the trunk prefix. For example,
                            // 020 7946 0000 parsed with region GB gives 2079460000 and country
                            // code 44.
                            var number= parsedNumber.nationalNumber.toString().replace(" ","")
                            binding.etSearch.setText(number)
                            // Moving the picker to the parsed country code means a later search
                            // parses the prefilled digits in that country.
                            binding.ccpcountryCodeTV.setCountryForPhoneCode(parsedNumber.countryCode)
                        } catch (numberParseException: NumberParseException) {
                            Log.d(
                                "searchtesting11",
                                "Unable to parse phoneNumber $numberParseException"
                            )
                        }
                    }
                }
                binding.rcvCallHistory.adapter = adapter
                if (modifiedList.isNotEmpty()) {
                    adapter.setData(modifiedList)
                }
            }
        }

        checkIncomingIntent()
        initViews()
        handleClicks()
        binding.etSearch.requestFocus()
        showKeyboard(binding.etSearch)
    }

    /**
     * The helper comes from initBannerAd and is bound to frAds before ads are requested. The
     * listener is registered after the request and only logs.
     */
    private fun loadBannerAd() {
        val bannerAd = initBannerAd()
        bannerAd.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
        bannerAd.requestAds(BannerAdParam.Request.create())
        bannerAd.registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.w("BANNER=>>>", "onBannerLoaded activity")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
    }
    private fun initBannerAd(): BannerAdHelper {
        // Read fresh from remote config each time a helper is built.
        val isEnableAll = remoteConfig.getBoolean("show_banner_all")
        val bannerAdConfig =
            BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", isEnableAll, true)
        return BannerAdHelper(this, this, bannerAdConfig)
    }

    /**
     * Re-enables app-open resume ads, which the Save action turns off before it opens the contact
     * editor.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResume()
    }

    private var isNumberValid = false
    /**
     * Extras are copied into the field even when absent. This path skips the validity check and
     * parsing, so the extras are searched exactly as received and also become number and iso2.
     */
    private fun checkIncomingIntent() {
        Log.d("searchtesting115", "intent: " + intent)
        intent?.let {
            if (it.hasExtra("viewProfile_number")) {
                searchNumber = it.getStringExtra("viewProfile_number")
            }
            if (it.hasExtra("viewProfile_iso2")) {
                searchIso2 = it.getStringExtra("viewProfile_iso2")
            }
            Log.d("searchtesting115", "nmber: " + searchNumber)
            Log.d("searchtesting115", "iso2: " + searchIso2)
            binding.etSearch.setText(searchNumber)
            if (!searchNumber.isNullOrEmpty() && !searchIso2.isNullOrEmpty()) {
                // searchForNumber calls startLoading again. Calling it twice only replays the same
                // animation.
                startLoading()
                Log.d("searchtesting115", "search number : " + searchNumber)
                Log.d("searchtesting115", "search iso : " + searchIso2)
                hideKeyboard()
                number = searchNumber!!
                iso2 = searchIso2!!
                searchForNumber(searchIso2!!, searchNumber!!)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // Only IME_ACTION_SEARCH runs a search. The listener returns true for every action, so no
        // editor action falls through to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Spaces are removed before validation. The bracket-free copy is used only for
                    // checkIsValidNumber, and parse receives the string with its brackets.
                    number = binding.etSearch.text.toString().replace(" ", "")
                    if (checkIsValidNumber(removeBrackets(number))) {
                        try {
                            val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                            val parsedNumber: Phonenumber.PhoneNumber =
                                phoneNumberUtil.parse(number, binding.ccpcountryCodeTV.selectedCountryNameCode)
                            Log.d("searchtesting11", "parsedNumber : " + parsedNumber)
                            Log.d("searchtesting11", "national: " + parsedNumber.nationalNumber)
                            Log.d("searchtesting11", "code: " + parsedNumber.countryCode)
                            // iso2 comes from the picker, the same country the number was parsed
                            // with.
                            iso2 = binding.ccpcountryCodeTV.selectedCountryNameCode
                            // Both search controls stay disabled until the response callback
                            // re-enables them, which blocks duplicate requests. A parse failure
                            // throws before this line, so they stay clickable then.
                            binding.btnSearch.isClickable = false
                            binding.ivSearch.isClickable = false
                            hideKeyboard()
                            // From here on number holds only national digits. The country lives in
                            // iso2 and the picker, and the call, message and save actions combine
                            // them again.
                            number =parsedNumber.nationalNumber.toString().replace(" ", "")
                            Log.d("searchtesting11", "number : " + number)
                            Log.d("searchtesting11", "iso2 : " + iso2)
                            searchForNumber(iso2, number)
                        } catch (numberParseException: NumberParseException) {
                            Log.d("searchtesting11", "Unable to parse phoneNumber $numberParseException")
                        }
                    }
                }
            }
            true
        }
        binding.rvSuggested.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSuggested.adapter = suggestedNamesAdapter
        binding.tvErrMsg.beGone()
        // Any edit hides the empty-result layout. The clear and search icons show only while the
        // field has text.
        binding.etSearch.onTextChangeListener {
            if (binding.emptyResultLyt.isVisible) {
                binding.emptyResultLyt.beGone()
            }
            if (it.isNotEmpty()) {
                binding.ivSearch.beVisible()
                binding.ivClear.beVisible()
            } else {
                binding.ivClear.beGone()
                binding.ivSearch.beGone()
            }
        }
        // Any touch-down on the root clears focus and hides the keyboard. Returning false leaves
        // the touch for the views beneath.
        binding.rootLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            }
            false
        }

        // The text is black while the field has focus and switches to a fixed color when it loses
        // focus.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etSearch.setTextColor(resources.getColor(R.color.black))
            } else {
                binding.etSearch.setTextColor(Color.parseColor("#73212B36"))
            }
        }
    }

    /**
     * Set while a report request is in flight, so another tap does not open a second dialog.
     */
    private var isReporting = false
    /**
     * Reset by every new search and set when a report callback arrives. Within one result a number
     * can be reported at most once.
     */
    private var isAlreadySpamed = false
    private fun handleClicks() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Same steps as the IME search action. This button disables itself and ivSearch.
        binding.btnSearch.setOnClickListener {
            number = binding.etSearch.text.toString().replace(" ", "")
            if (checkIsValidNumber(removeBrackets(number))) {
                try {
                    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                    val parsedNumber: Phonenumber.PhoneNumber =
                        phoneNumberUtil.parse(number, binding.ccpcountryCodeTV.selectedCountryNameCode)
                    Log.d("searchtesting11", "parsedNumber : " + parsedNumber)
                    Log.d("searchtesting11", "national: " + parsedNumber.nationalNumber)
                    Log.d("searchtesting11", "code: " + parsedNumber.countryCode)
                    iso2 = binding.ccpcountryCodeTV.selectedCountryNameCode
                    it.isClickable = false
                    binding.ivSearch.isClickable = false
                    hideKeyboard()
                    number =parsedNumber.nationalNumber.toString().replace(" ", "")
                    Log.d("searchtesting11", "number : " + number)
                    Log.d("searchtesting11", "iso2 : " + iso2)
                    searchForNumber(iso2, number)
                } catch (numberParseException: NumberParseException) {
                    Log.d("searchtesting11", "Unable to parse phoneNumber $numberParseException")
                }
            }

        }
        // Same steps again. Here the icon disables itself and btnSearch.
        binding.ivSearch.setOnClickListener {
            number = binding.etSearch.text.toString().replace(" ", "")
            if (checkIsValidNumber(removeBrackets(number))) {
                try {
                    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                    val parsedNumber: Phonenumber.PhoneNumber =
                        phoneNumberUtil.parse(number, binding.ccpcountryCodeTV.selectedCountryNameCode)
                    Log.d("searchtesting11", "parsedNumber : " + parsedNumber)
                    Log.d("searchtesting11", "national: " + parsedNumber.nationalNumber)
                    Log.d("searchtesting11", "code: " + parsedNumber.countryCode)
                    iso2 = binding.ccpcountryCodeTV.selectedCountryNameCode
                    it.isClickable = false
                    binding.btnSearch.isClickable = false
                    hideKeyboard()
                    number =parsedNumber.nationalNumber.toString().replace(" ", "")
                    Log.d("searchtesting11", "number : " + number)
                    Log.d("searchtesting11", "iso2 : " + iso2)
                    searchForNumber(iso2, number)
                } catch (numberParseException: NumberParseException) {
                    Log.d("searchtesting11", "Unable to parse phoneNumber $numberParseException")
                }
            }
        }
        // Emptying the field fires the text listener, which hides both icons.
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }
        // Goes back from the result to the search layout and undoes the colored status bar that
        // the result set.
        binding.ivBackSearch.setOnClickListener {
            binding.searchResultLyt.beGone()
            binding.searchLyt.beVisible()
            whiteStatusBar()
        }
        // A click on any suggestion's button hides the whole suggestion list.
        suggestedNamesAdapter.setOnSuggestButtonClickListener { any, i ->
            binding.rvSuggested.beGone()
        }

        // History rows skip validation and parsing. The stored normalize_Number and iso2 are
        // searched exactly as saved, and the picker takes the row's country, whose code call,
        // message and save put before the number.
        searchedNumbersAdapter.setOnItemClickListener { any, position ->
            val model = any as SearchedNumberModel
            binding.btnSearch.isClickable = false
            binding.ivSearch.isClickable = false
            // The country is taken from the row itself, not from the picker's current selection.
            iso2 = model.iso2
            binding.ccpcountryCodeTV.setCountryForNameCode(model.iso2)
            number = model.normalize_Number
            hideKeyboard()
            binding.etSearch.setText(model.normalize_Number)
            searchForNumber(iso2, model.normalize_Number)
        }
        // The dial code is read from the picker at tap time. With the picker on +44 and number
        // 2079460000 the call goes to +442079460000. Before any search, number is empty and only
        // the dial code is sent.
        binding.llCall.setOnClickListener {
            startCallIntent(
                (binding.ccpcountryCodeTV.selectedCountryCodeWithPlus + number).replace(
                    " ",
                    ""
                )
            )
        }
        binding.llMsg.setOnClickListener {
            val fullNumber = (binding.ccpcountryCodeTV.selectedCountryCodeWithPlus + number).replace(
                " ",
                ""
            )
            launchSendSMSIntent(fullNumber)
        }
        binding.llSave.setOnClickListener {
            val fullNumber =( binding.ccpcountryCodeTV.selectedCountryCodeWithPlus + number).replace(
                " ",
                ""
            )
            // Turns off the resume ad while the contact editor is open. onResume turns it back on
            // when the user returns.
            AppOpenManager.getInstance().disableAppResume()
            launchAddNewContactIntent(fullNumber)
        }
        // Nothing happens unless userServerId is positive. The inner check repeats the login test
        // at the moment the dialog confirms and passes back its value as the last AddSpamModel
        // argument.
        binding.llReport.setOnClickListener {
            if (getBaseConfig().userServerId > 0) {
                if (isAlreadySpamed) {
                    toast("Already Reported !")
                } else {
                    if (!isReporting) {
                        ReportSpamDialog(this, number) {
                            if (getBaseConfig().userServerId > 0) {
                                isReporting = true
                                reportSpamNumber(
                                    this@SearchNumberActivity,
                                    AddSpamModel(
                                        getBaseConfig().userServerId,
                                        number,
                                        iso2,
                                        "Spam",
                                        it
                                    )
                                ) {
                                    // Both flags are updated whatever the status is. Only the
                                    // success toast depends on it.
                                    isAlreadySpamed = true
                                    isReporting = false
                                    if (it.status)
                                        toast("Reported Successfully")
                                }
                            } else {
                                toast("Log in first to report spam!")
                            }
                        }
                    }
                }
            }
        }

        binding.btnAddTag.setOnClickListener {
            // AddTagActivity receives the pair through its static fields, so they are set before
            // the activity starts.
            AddTagActivity.number = number
            AddTagActivity.iso2 = iso2
            startActivity(Intent(this, AddTagActivity::class.java))
        }

    }

    /**
     * Used when a result is shown. whiteStatusBar reverses it when returning to search.
     */
    private fun blueStatusBar() {
        window.setStatusBarColor(resources.getColor(R.color.app_color))
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    }

    private fun whiteStatusBar() {
        window.setStatusBarColor(Color.WHITE)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }
    /**
     * Flags are reset and loading starts before the request, and the callback settles every
     * outcome. The model carries the user's server id, or -1 when not logged in. A null response
     * or a false status stops loading and defers to ContactDetailActivity.
     */
    private fun searchForNumber(iso2: String, number: String) {
        startLoading()
        isAlreadySpamed = false
        val context: Context = this
        val model = SearchNumberModel(
            number,
            iso2,
            true,
            if (getBaseConfig().userServerId > 0) getBaseConfig().userServerId else -1L
        )
        // The callback first re-enables both search controls, so they become usable again whatever
        // the outcome.
        RemoteDatabase.searchNumber(this, model) {
            binding.btnSearch.isClickable = true
            binding.ivSearch.isClickable = true
            Log.d("searchtesting11", "response: " + it)
            Log.d(TAG, "searched nmber response: " + it)

            if (it == null) {
                stopLoading()
                updateNoResultLayout(number, iso2)
                return@searchNumber
            }

            if (!it.status) {
                stopLoading()
                updateNoResultLayout(number, iso2)
                return@searchNumber
            }

            // Network and location labels are filled before the interstitial, so they are ready
            // when the result layout appears.
            it.location_info?.let {
                val (network, country) = it.splitNetworkInfo()
                Log.d("searchtesting11", "splitNetworkInfo: network:$network, country:$country")
                binding.tvNetworkSearch.text = network.trim()
                binding.tvLocationSearch.text = country.trim()
            }
            // the result is shown after the interstitial, whether or not it was displayed
                // the response fields are read once here, so the checks below hold for the uses
                val userResult = it.user_result
                val results = it.results
            // The callback's shown-or-not flag is ignored. The result is filled the same way
            // either way.
            showInterstitial(interCheckAd) { _ ->
                stopLoading()
                blueStatusBar()
                // Clears the previous result's image and tap handler and shows the letter view by
                // default. This keeps an earlier search's picture from carrying over.
                binding.contactImage.setImageResource(0)
                binding.contactImage.setOnClickListener(null)
                binding.usernameLetterTv.beVisible()
                binding.searchResultLyt.beVisible()
                // A profile photo is used only for app users with a non-empty profile_url. The
                // letters are then hidden.
                if (it.appUser && userResult != null && !userResult.profile_url.isNullOrEmpty()) {
                    binding.usernameLetterTv.beGone()
                    // Glide refuses to start a load for a destroyed activity, and the ad callback
                    // can arrive after the user has left.
                    if (!isDestroyed && !isFinishing) {
                        Glide.with(this).load(userResult.profile_url)
                            .into(binding.contactImage)
                        // After 1000 ms the image is made visible and faded to full opacity over
                        // 500 ms.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.contactImage.animate().withStartAction {
                                binding.contactImage.beVisible()
                            }.alpha(1.0f).setDuration(500)
                        }, 1000)
                        binding.contactImage.setOnClickListener { _ ->
                            ViewUserImageDialog(this, userResult.profile_url) {

                            }
                        }
                    }
                }
                // For an app user, the name, number, email and spam count come from user_result
                // rather than from what was typed.
                if (it.appUser) {
                    Log.d(TAG, "searched nmber response result is appuser: " + it.results)
                    if (userResult != null) {
                        MyContactsHelper.getInstance(context).loadContactImageWithTextColor(
                            binding.contactImage, binding.usernameLetterTv, userResult.first_name.toString()
                        )
                        val userNewName = context.getDoubleNameLetter(userResult.first_name.toString().trim())
                        binding.usernameLetterTv.text = userNewName
                        binding.tvNameSearch.text = userResult.first_name
                        binding.tvNumberSearch.text = userResult.mobile_number.toString()
                        binding.tvEmailSearch.text = userResult.email
                        binding.tvSpamReportedSearch.text =userResult.spam_count.toString()
                        // The history row is written on an IO coroutine not tied to the activity,
                        // so it can finish after the screen closes. For app users it stores the
                        // server's number and iso2. Duplicates are left to insertOrIgnore.
                        CoroutineScope(Dispatchers.IO).launch {
                            context.getSearchedNumbersDB().insertOrIgnore(
                                SearchedNumberModel(
                                    userResult.first_name.toString(),
                                    userResult.mobile_number.toString(),
                                    userResult.iso2.toString()
                                )
                            )
                        }
                    }

                    // Suggestions are replaced only when the list is non-empty. Otherwise the
                    // adapter keeps its previous contents.
                    if (results != null && results.suggested_names.isNotEmpty()) {
                        suggestedNamesAdapter.setData(
                            this,
                            results.suggested_names,
                            number,
                            iso2
                        )
                    }
                } else {
                    Log.d(TAG, "searched number response result is appuser: " + it.results)
                    // For a number that is not an app user, the name and history row appear only
                    // when suggestions exist. The displayed name is filtered_contact_name, and the
                    // row stores the searched number and iso2.
                    if (results != null && results.suggested_names.isNotEmpty()) {

                        MyContactsHelper.getInstance(context).loadContactImageWithTextColor(
                            binding.contactImage, binding.usernameLetterTv, results.filtered_contact_name
                        )
                        val userNewName = context.getDoubleNameLetter(results.filtered_contact_name.trim())
                        binding.usernameLetterTv.text = userNewName

                        binding.tvNameSearch.text = results.filtered_contact_name
                        binding.tvNumberSearch.text = number
                        binding.tvSpamReportedSearch.text = results.spam_check.toString()
                        suggestedNamesAdapter.setData(
                            this,
                            results.suggested_names,
                            number,
                            iso2
                        )
                        CoroutineScope(Dispatchers.IO).launch {
                            context.getSearchedNumbersDB().insertOrIgnore(
                                SearchedNumberModel(
                                    results.filtered_contact_name,
                                    number,
                                    iso2
                                )
                            )

                        }
                    } else {
                        // With no suggestions, the name, letters and spam count are blanked. Only
                        // the searched number is shown, and no history row is written.
                        binding.usernameLetterTv.text = ""
                        binding.tvNameSearch.text = ""
                        binding.tvNumberSearch.text = number
                        binding.tvSpamReportedSearch.text = ""
                        if (results != null) {
                            // The adapter receives the list even when it is empty, so the previous
                            // search's suggestions are handed over to be replaced.
                            suggestedNamesAdapter.setData(
                                this,
                                results.suggested_names,
                                number,
                                iso2
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads and loops the search animation asset. Called both before a request and from
     * intent-driven searches.
     */
    fun startLoading() {
        binding.loadingLyt.beVisible()
        binding.loadingLyt.setAnimation("search_nmber_loading.json")
        binding.loadingLyt.loop(true)
        binding.loadingLyt.playAnimation()
    }

    /**
     * Only hides the view and does not stop the animation. startLoading restarts it anyway.
     */
    fun stopLoading() {
        binding.loadingLyt.beGone()
    }

    /**
     * An empty or failed lookup opens ContactDetailActivity with the overlay flag and the number
     * and iso2 as extras. This screen is reset to an empty, focused search, so coming back allows
     * a new search at once.
     */
    private fun updateNoResultLayout(incomingNumber: String, iso2: String) {
        val intent = Intent(this, ContactDetailActivity::class.java)
        // The static flag is set before the activity starts so the new screen can read it.
        ContactDetailActivity.isComingFromOverlay = true
        intent.putExtra("Extra_OverlayIncomingNumber", incomingNumber)
        intent.putExtra("Extra_OverlayIncomingISo2", iso2)
        startActivity(intent)
        binding.emptyResultLyt.beGone()
        binding.searchResultLyt.beGone()
        binding.searchLyt.beVisible()
        binding.etSearch.setText("")
        binding.etSearch.requestFocus()
        showKeyboard(binding.etSearch)
    }

    /**
     * Switches the empty-result layout to its error form: error text, retry button, server-issue
     * animation, with the empty-result animation kept invisible. Retry resets the screen to a
     * fresh search, and Later closes the activity.
     */
    private fun updateServerErrorLayout() {
        binding.emptyResultLyt.beVisible()
        binding.tvNothingFound.setText(getString(R.string.somwthing_went_wrong))
        binding.btnAddNewTag.beGone()
        binding.btnRetry.beVisible()
        binding.serverErrorAnimation.setAnimation("search_server_issue.json")
        binding.serverErrorAnimation.loop(true)
        binding.serverErrorAnimation.playAnimation()
        binding.serverErrorAnimation.beVisible()
        binding.emptyResultAnimation.beInvisible()
        binding.btnRetry.setOnClickListener {
            binding.emptyResultLyt.beGone()
            binding.searchResultLyt.beGone()
            binding.searchLyt.beVisible()
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            showKeyboard(binding.etSearch)
        }
        binding.btnLater.setOnClickListener {
            finish()
        }
    }
    /**
     * The ad is forced to show only when it exists, reports ready and isAdNotFirstTimeClicked
     * returns true. onNextAction then calls back with true. In every other case the callback runs
     * at once with false.
     */
    private fun showInterstitial(interAd: ApInterstitialAd?, callback: (Boolean) -> Unit) {
        Log.i(TAG, "showInterstitial: viewNumberDetail")
        if (interAd != null && interAd.isReady() && isAdNotFirstTimeClicked()) {
            AperoAd.getInstance().forceShowInterstitial(
                this,
                interAd,
                object : AperoAdCallback() {

                    override fun onNextAction() {
                        Log.i(TAG, "onNextAction: inter viewNumberDetail")
                        callback(true)
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.i(TAG, "onAdFailedToShow: inter viewNumberDetail")
                    }

                }, true
            )
        } else {
            Log.i(TAG, "inter viewNumberDetail: Ad is not ready")
            callback.invoke(false)
        }
    }


    companion object {
        /**
         * NEW_TASK lets callers outside an activity start this screen. REORDER_TO_FRONT brings an
         * existing instance forward instead of stacking a new one. setFlags replaces any flags
         * already set.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("AfterCallDetailActivity", "SearchNumberActivity getStartIntent: ")
            return Intent(context, SearchNumberActivity::class.java).apply {
                setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
            }
        }
    }
}
