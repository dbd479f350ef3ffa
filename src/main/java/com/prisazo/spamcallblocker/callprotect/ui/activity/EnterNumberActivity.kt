/*
 * Collects a phone number with its country code, has the user sign in with Google, and then either
 * hands off to the profile-setup screen or registers the user on the server directly. On a
 * successful registration it stores the returned profile in baseConfig. onCreate sets things up in
 * order: ad loading, the remote-config create_infomation flag, the device token, the views and the
 * Google client, then the click handlers. The number button leads to Google sign-in, either
 * directly or through resultLauncher, then to setupUserProfile and registerUserOnServer. A
 * 15-second timeout handler races the view model's LiveData there, and both outcomes end by
 * revealing continueBtn, which opens MainActivity. Alongside this, one native ad is reloaded on
 * every resume for this screen, and another is preloaded and posted to a shared LiveData on
 * CallApp for the profile screen.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.onTextChangeListener
import com.prisazo.spamcallblocker.callprotect.commons.models.UserRegisterStates
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityUserLoginBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hbb20.CountryCodePicker
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the view model obtained through viewModels() can receive injected
 * dependencies.
 */
@AndroidEntryPoint
class EnterNumberActivity : BaseClass<ActivityUserLoginBinding>() {
    /**
     * Overrides the base class tag used by the Log.d(TAG, ...) calls in this class.
     */
    override val TAG = "PhoneAuthActivity33333"
    /**
     * Assigned only inside registerUserOnServer just before it is sent, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    /**
     * Built in initViews; the click handler checks it for null before asking for a sign-in intent.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Forwarded unchanged as the "shortcutType" extra to whichever activity this screen opens
     * next.
     */
    var isFromShortCut: String?=null
    /**
     * Initialised during construction, before onCreate, so every remote-config read in this class
     * uses this one instance.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Bound to the main looper so the timeout runnable may touch views; onDestroy and the Loading
     * result both clear it.
     */
    private val timeOutHandlerRegister = Handler(Looper.getMainLooper())
    /**
     * 15000 ms, so registration gives up after 15 seconds.
     */
    private val timeoutMillis = 15000L
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * Guards against overlapping native-ad requests: it is set just before loadNativeAd and
     * cleared on every outcome, including the config-disabled branch.
     */
    var isHomeFragNativeAdisLoading=false
    override fun getViewBinding(): ActivityUserLoginBinding {
        return ActivityUserLoginBinding.inflate(layoutInflater)
    }

    /**
     * Defaults to true but is replaced in onCreate by the create_infomation remote-config value.
     * That value decides whether setupUserProfile delegates to SetUpProfileActivity or registers
     * here.
     */
    var createProfile=true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        logFirebaseAnalyticsEvent("login_view")
        // The string template turns a missing extra into the literal text "null", so the field
        // never holds Kotlin null.
        isFromShortCut="${intent.getStringExtra("shortcutType")}"
        // The resume observer is registered only with both network and ad consent; otherwise the
        // container is hidden and no ad is ever requested for this screen.
        if (isNetworkAvailable() && AdsConsentManager.getConsentResult(this@EnterNumberActivity)) {
            handleEnterNumberNativeAdLoading()
        }else{
            binding.flAdNative.beGone()
        }
        // Runs unconditionally because the method checks network and consent itself and posts null
        // when either is missing.
        loadSetUpProfileNativeAds()
        // Read before handleClicks wires the buttons, so setupUserProfile always sees the remote
        // value.
        createProfile = remoteConfig.getBoolean("create_infomation")
        getUserDeviceFCMToken()
        initViews()
        handleClicks()

    }

    /**
     * Stays true until the first ad is shown; after that, a failed reload leaves the earlier ad
     * visible instead of hiding the container.
     */
    var isFirstResume:Boolean=true
    /**
     * Fires on every transition whose target is RESUMED. Returning from the Google sign-in screen,
     * for example, starts a fresh ad load unless one is still in flight.
     */
    private val lifeCycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return
                }

                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                if (isNetworkAvailable()){
                    isHomeFragNativeAdisLoading=true
                    loadNativeAd()
                }
            } else if (event.targetState == Lifecycle.State.DESTROYED) {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                // Detaches itself once the activity is destroyed so the lifecycle no longer holds
                // this observer.
                lifecycle.removeObserver(this)
            }
        }
    }

    private fun handleEnterNumberNativeAdLoading(){
        // Added during onCreate, so the first RESUMED event arrives after onResume and triggers
        // the initial load.
        lifecycle.addObserver(lifeCycleObserver)
    }

    /**
     * A remote-config value of "alternate" selects the two-unit priority loader. Any other value
     * falls back to a single unit gated by show_native_enter_number, and when that is off the
     * container is simply hidden.
     */
    private fun loadNativeAd() {
        var priorities = remoteConfig.getString("Native_enter_number_high")
        if (priorities == "alternate") {
            AperoAd.getInstance().loadNativePriorityAlternate(
                this,
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                R.layout.profile_and_enter_number_native_admob_media,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "Native_enter_number_high: onNativeAdLoaded")
                        isHomeFragNativeAdisLoading=false
                        // Marks that an ad has been shown, so later failures keep it on screen.
                        isFirstResume = false
                        binding.flAdNative.beVisible()
                        AperoAd.getInstance().populateNativeAdView(
                            this@EnterNumberActivity,
                            nativeAd,
                            binding.flAdNative,
                            binding.includeShimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad high")
                        isHomeFragNativeAdisLoading=false
                       // Hides the container only if nothing has been shown yet; a failed refresh
                       // keeps the previous ad.
                       if (isFirstResume) binding.flAdNative.beInvisible()
                    }

                })
        } else {
            var shouldShow = remoteConfig
                .getBoolean("show_native_enter_number")
            if (shouldShow) {
                AperoAd.getInstance().loadNativeAdResultCallback(
                    this,
                    "ca-app-pub-0000000000000000/0000000002",
                    R.layout.profile_and_enter_number_native_admob_media,
                    object : AperoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            Log.d("enterNmberScr", "onNativeAdLoaded")
                            isHomeFragNativeAdisLoading=false
                            isFirstResume = false
                            binding.flAdNative.beVisible()
                            AperoAd.getInstance().populateNativeAdView(
                                this@EnterNumberActivity,
                                nativeAd,
                                binding.flAdNative,
                                binding.includeShimmer.shimmerContainerNative
                            )
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            Log.d("enterNmberScr", "onAdFailedToLoad")
                            isHomeFragNativeAdisLoading=false
                            if (isFirstResume)  binding.flAdNative.beInvisible()
                        }

                    })
            } else {
                // Clears the guard even though nothing was requested, so the next resume re-reads
                // the config.
                isHomeFragNativeAdisLoading=false
                binding.flAdNative.beInvisible()
            }
        }
    }
    /**
     * Must be registered as a field initializer because registerForActivityResult has to be called
     * before the activity reaches STARTED. On RESULT_OK it confirms an account through
     * getLastSignedInAccount before continuing; any other result is only logged and the user stays
     * on this screen.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val mUserAccount = getLastSignedInAccount(this@EnterNumberActivity)
            if (mUserAccount != null) {
                Log.d(TAG, "resultLauncher mUserAccount !=null")
                logFirebaseAnalyticsEvent("login_choose_gmail_success")
                setupUserProfile()
            }
        } else {
            Log.e(
                "registration",
                "account name:  Data not Found"
            )
        }
    }

    private fun initViews() {
        // Requests the email scope because registerUserOnServer reads account.email.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this@EnterNumberActivity, gso)

        // Binds the picker to the EditText so isValidFullNumber judges the chosen country code and
        // typed digits together.
        binding.ccpcountryCodeTV.registerCarrierNumberEditText(binding.etPhone)
        binding.ccpcountryCodeTV.setDialogEventsListener(object :
            CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {
                Log.d("enterNmberScr", "onCcpDialogOpen")
                logFirebaseAnalyticsEvent("login_enter_number_click")
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                Log.d("enterNmberScr", "onCcpDialogDismiss")
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {}
        })
        // Re-validates on every edit. A valid number shows the status icon and full-opacity
        // button; anything else shows the error text and fades the button to half opacity.
        binding.etPhone.onTextChangeListener {
            if (binding.ccpcountryCodeTV.isValidFullNumber) {
                binding.tvErrMsg.beInvisible()
                binding.imvNumberStatus.beVisible()
                binding.btnLoginWithGmail.alpha = 1.0f
                binding.btnLoginWithGmail.isClickable = true // Enable the button

            } else {
                binding.tvErrMsg.beVisible()
                binding.imvNumberStatus.beInvisible()
                binding.btnLoginWithGmail.alpha = 0.5f
                binding.btnLoginWithGmail.isClickable = false // Disable the button

            }
        }

        // Starts faded and non-clickable until the first valid edit.
        binding.btnLoginWithGmail.alpha = 0.5f
        binding.btnLoginWithGmail.isClickable = false // Disable the button

        // Returning false lets children still receive the touch while the keyboard is hidden on
        // any press.
        binding.rootLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Hide the keyboard when the screen is touched
                binding.etPhone.clearFocus()
                this@EnterNumberActivity.hideKeyboard(binding.etPhone)
            }
            false // Return false to propagate the touch event further
        }

        // Switches the text colour between black while focused and a fixed colour while unfocused.
        binding.etPhone.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) binding.etPhone.setTextColor(resources.getColor(R.color.black)) else binding.etPhone.setTextColor(
                    Color.parseColor("#73212B36")
                )
            }
        // The Continue button stays hidden until registration finishes or times out.
        binding.btnLoginWithGmail.beVisible()
        binding.continueBtn.beInvisible()

    }

    private fun handleClicks() {
        binding.btnLoginWithGmail.setOnClickListener { v: View? ->
            if (binding.etPhone.text.length == 0) {
                toast(getString(R.string.enter_number))
                return@setOnClickListener
            }
            logFirebaseAnalyticsEvent("login_enter_number_success")
            logFirebaseAnalyticsEvent("login_gmail_click")
            this@EnterNumberActivity.hideKeyboard()
            // Builds the full number only for logging; for example "+1" with "555 123-4567"
            // becomes "+15551234567".
            val number = (binding.ccpcountryCodeTV.selectedCountryCodeWithPlus
                    + binding.etPhone.text.toString())
                .replace(" ", "")
                .replace("-", "")
            Log.d(TAG, "btnLoginWithGmail: number=$number")

            // Stores the country ISO code separately from the national number, so "555 123-4567"
            // is saved as "5551234567" without its prefix.
            baseConfig.defaultCountryISO = binding.ccpcountryCodeTV.selectedCountryNameCode
            baseConfig.userPhoneNumber =
                binding.etPhone.text.toString().replace(" ", "").replace("-", "")
            Log.d(TAG, "btnLoginWithGmail: number=" + baseConfig.userPhoneNumber)
            // An already signed-in user skips the Google account picker. Otherwise
            // resultLauncher's callback rejoins this same path through setupUserProfile.
            if (iSUserGmailLogin()) {
                Log.d(TAG, "iSUserGmailLogin if")
                setupUserProfile()
            } else {
                Log.d(TAG, "iSUserGmailLogin else")
                if (mGoogleSignInClient != null) {
                    val intent = mGoogleSignInClient?.signInIntent
                    intent?.let { resultLauncher.launch(it) }
                }
            }
        }

        binding.continueBtn.setOnClickListener { v: View? ->
            baseConfig.isProfileSetup = true
            startActivity(
                Intent(
                    this@EnterNumberActivity,
                    MainActivity::class.java
                )
                    .putExtra("shortcutType", isFromShortCut)
            )
            finish()
        }
    }

    /**
     * With createProfile true, registration is left entirely to SetUpProfileActivity. Otherwise it
     * happens here: the login button is hidden, a loading dialog shows, and both outcomes reveal
     * continueBtn, so the user can proceed even after a failure.
     */
    private fun setupUserProfile() {
        if (createProfile){
            Log.w("registration", "setupUserProfile: manage in profile Screen ")
            startActivity(Intent(this@EnterNumberActivity, SetUpProfileActivity::class.java)
                .putExtra("shortcutType", isFromShortCut))
            finish()
        }else {
            binding.btnLoginWithGmail.isClickable = false
            binding.btnLoginWithGmail.beInvisible()
            showLoadingDialog()
            registerUserOnServer {
                when (it) {
                    UserRegisterStates.FOUND, UserRegisterStates.SUCCESS -> {
                        toast("Registration Successful")
                        Log.w("registration", "registerUserOnServer: response is FOUND, SUCCESS ")
                        binding.continueBtn.beVisible()
                        Log.d(TAG, "registerUserOnServer SUCCESS")
                        hideLoadingDialog()
                    }

                    UserRegisterStates.FAILED -> {
                        Log.w("registration", "registerUserOnServer: response is FAILED")
                        // Records the failure so later screens know no server profile exists.
                        baseConfig.isUserProfileCreated = false
                        binding.continueBtn.beVisible()
                        Log.d(TAG, "registerUserOnServer FAILED")
                        hideLoadingDialog()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending timeout so its runnable cannot touch views after the activity is gone.
        timeOutHandlerRegister.removeCallbacksAndMessages(null)
    }
    /**
     * With no signed-in account it reports FAILED at once. Otherwise it builds a User from the
     * Google account and the saved phone data and observes the view model's LiveData for the
     * result.
     */
    private fun registerUserOnServer(callback: (UserRegisterStates) -> Unit) {
        Log.w("registration", "registerUserOnServer")
        Log.d(TAG, "registerUserOnServer")
        val account = getLastSignedInAccount(this)
        if (account == null) {
            hideLoadingDialog()
            toast(getString(R.string.somwthing_went_wrong))
            callback(UserRegisterStates.FAILED)
            return
        }
        // Get the Google account display name and email address
        val nameParts =
            splitName(account.displayName?.trim() ?: "")  // "Google account display name"
        var firstName = nameParts.first
        var lastName = nameParts.second
        val emailAddress = account.email?.trim() ?: ""
        // Falls back from the display name to the email prefix, and finally to "Unknown user" when
        // both give nothing usable.
        if (firstName.isEmpty()) {
            // Use email prefix as the first name if display name is empty
            firstName = extractEmailPrefix(emailAddress)
        }
        if (firstName.isBlank()) {
            firstName = "Unknown user"
        }
        // Get the Google account profile photo URL
        val profileUrl = account.photoUrl?.toString() ?: ""

        Log.d(TAG, "registerUserOnServer ${baseConfig.userPhoneNumber}")

        // Positional constructor; fields this screen does not collect are passed as empty strings
        // or a fixed "Personal" literal.
        user = User(
            firstName,
            lastName,
            baseConfig.userPhoneNumber?.trim()
                ?.replace(" ", ""),  // "phoneNumber"

            emailAddress,  // "Google account email address"
            profileUrl,  // "Google account profile photo URL"
            "",
            "",
            "Personal",
            baseConfig.deviceToken,
            baseConfig.defaultCountryISO,
            "",
            "",
            ""
        )
        // Saved locally before the request, so these values survive a failed or timed-out
        // registration.
        baseConfig.userFirstName = firstName
        baseConfig.userLastName = lastName
        baseConfig.userEmailAddress = emailAddress  // "Google account email address"
        baseConfig.userProfileUrl = profileUrl

        // Shared between the timeout runnable and the observer: once 15 seconds pass, the dialog
        // is hidden, Continue is shown, and a later Success is ignored.
        var isTimeOut = false
        timeOutHandlerRegister.postDelayed({
            Log.e("registration", "registration: timeOutHandlerRegister")
            isTimeOut = true
            hideLoadingDialog()
            binding.btnLoginWithGmail.beInvisible()
            binding.continueBtn.beVisible()

        }, timeoutMillis)
        viewModel.registerUser(user).observe(this@EnterNumberActivity) { result ->
            when (result) {

                is KResult.Loading -> {
                    // A Loading result with isLoading false cancels the timeout;
                    // removeCallbacksAndMessages(null) clears every pending message on this
                    // handler.
                    if (!result.isLoading) {
                        // Network connection established or loading stopped
                        // Cancel the time-out handler
                        Log.d("registration", "registration: stop Loading")
                        timeOutHandlerRegister.removeCallbacksAndMessages(null)
                    }
                }

                is KResult.Success -> {
                    Log.d("registration", "registration: Success")

                    if (isTimeOut)
                        return@observe
                    // A response whose status is false counts as FAILED even though the call
                    // itself succeeded.
                    if (!result.data?.status!!) {
                        Log.e("registration", "registration: status false")
                        callback(UserRegisterStates.FAILED)
                    } else {
                        Log.d("registration", "registration: else main e oye ${result.data.message}")
                        Log.d(
                            "registration",
                            "viewModel.registerUser KResult.Success else " + result.data.user?.mobileNumber
                        )
                        // The server's copy overwrites the values stored before the request, with
                        // the numeric mobile number converted to a string.
                        baseConfig.userServerId = result.data.user?.id!!
                        baseConfig.userFirstName = result.data.user.firstName
                        baseConfig.userLastName = result.data.user.lastName
                        baseConfig.userPhoneNumber = result.data.user.mobileNumber?.toString()
                        Log.d(
                            "registration",
                            "viewModel.registerUser KResult.Success else " + baseConfig.userPhoneNumber
                        )
                        baseConfig.userEmailAddress = result.data.user.email
                        baseConfig.userProfileUrl = result.data.user.profileUrl
                        baseConfig.userDob = result.data.user.dob
                        baseConfig.userGender = result.data.user.gender
                        baseConfig.userAccountType = result.data.user.profileType
                        baseConfig.userState = result.data.user.state
                        baseConfig.userCity = result.data.user.city
                        baseConfig.userZip = result.data.user.zip
                        baseConfig.userCountry = result.data.user.country_name
                        // Both flags are set only here, on a server-confirmed registration.
                        baseConfig.isLoggedIn = true
                        baseConfig.isUserProfileCreated = true
                        Log.d("registration", "*** successfully registered new user ***")
                        logFirebaseAnalyticsEvent("profile_create_success")
                        callback(UserRegisterStates.SUCCESS)
                    }
                }

                is KResult.Failure -> {
                    Log.d("registration", "registration: registration Failure")

                    // A Failure result is not gated by isTimeOut, so it still reports FAILED after
                    // a timeout.
                    baseConfig.isUserProfileCreated = false
                    callback(UserRegisterStates.FAILED)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes every activity in this task affinity, so back exits the app
        // instead of returning to an earlier screen.
        finishAffinity()
    }

    /**
     * Preloads the profile-screen ad into CallApp's LiveData, which is shared outside this
     * activity. Null is posted when network or consent is missing or a load fails; with a
     * non-"alternate" config and show_native_creat_profile off, nothing is posted at all.
     */
    private fun loadSetUpProfileNativeAds() {
        if (!isNetworkAvailable() || !AdsConsentManager.getConsentResult(this)) {

            CallApp.instance?.nativeSetUpProfileScreen?.postValue(null)
            return
        }
        var showSplashNative = remoteConfig.getString("Native_creat_profile_high")
        if (showSplashNative == "alternate") {
            AperoAd.getInstance().loadNativePriorityAlternate(
                this@EnterNumberActivity,
                "ca-app-pub-0000000000000000/0000000003",
                "ca-app-pub-0000000000000000/0000000004",
                R.layout.profile_and_enter_number_native_admob_media,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        CallApp.instance?.nativeSetUpProfileScreen?.postValue(nativeAd)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        CallApp.instance?.nativeSetUpProfileScreen?.postValue(null)
                    }

                })
        } else {
            var shouldShow = remoteConfig
                .getBoolean("show_native_creat_profile")
            if (shouldShow) {
                AperoAd.getInstance().loadNativeAdResultCallback(
                    this@EnterNumberActivity,
                    "ca-app-pub-0000000000000000/0000000004",
                    R.layout.profile_and_enter_number_native_admob_media,
                    object : AperoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            CallApp.instance?.nativeSetUpProfileScreen?.postValue(nativeAd)
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            CallApp.instance?.nativeSetUpProfileScreen?.postValue(null)
                        }

                    })
            }
        }
    }
}
