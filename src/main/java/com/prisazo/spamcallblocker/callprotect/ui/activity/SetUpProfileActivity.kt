/*
 * Shows a profile setup screen that fills in name and email from the last Google sign-in,
 * registers that user with the server, and then lets the user continue to MainActivity. onCreate
 * decides whether to show a native ad, then initViews locks the name fields, shows a spinner and
 * calls registerUserOnServer, whose callback turns the server result into a UserRegisterStates
 * value that restores the continue button. Registration writes user fields to baseConfig twice:
 * first from the Google account before the request, then from the server response on success. A
 * main-thread handler runs a 15-second timeout that a late Success respects, and onDestroy clears
 * it. A GetContent result stores a picked image in capturedImageUri, which handleImageUri uploads
 * through uploadImageToServer.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.listener.AperoAdCallbackManager
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.uploadImageToServer
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.nameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.UserRegisterStates
import com.prisazo.spamcallblocker.callprotect.databinding.ActivitySetUpProfileBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UserResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, which lets the by viewModels() delegate below obtain UserProfileViewModel with
 * its injected dependencies.
 */
@AndroidEntryPoint
class SetUpProfileActivity : BaseClass<ActivitySetUpProfileBinding>() {

    /**
     * Read once when the activity is constructed and consulted only in handleNativeAd for the ad
     * flags.
     */
    private val remoteConfig = getRemoteConfig()
    /**
     * Bound to the main looper so the timeout runnable can change views directly;
     * registerUserOnServer posts to it, and the Loading branch and onDestroy clear it.
     */
    private val timeOutHandlerRegister =
        Handler(Looper.getMainLooper())
    /**
     * Delay before the registration timeout runnable fires, in milliseconds (15 seconds).
     */
    private val timeoutMillis = 15000L
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * Set only by the GetContent callback and read by handleImageUri; null means no image has been
     * picked.
     */
    private var capturedImageUri :Uri? = null
    /**
     * Assigned in registerUserOnServer just before the request, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    override val TAG = "setupProfileCheck"
    var isFromShortCut:String? = null
    override fun getViewBinding(): ActivitySetUpProfileBinding {
        return ActivitySetUpProfileBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        logFirebaseAnalyticsEvent("profile_create_view")
        // When the extra is missing, the string template gives the text "null", so isFromShortCut
        // is never null here and that text is forwarded to MainActivity.
        isFromShortCut = "${intent.getStringExtra("shortcutType")}"
        // Ads are attempted only with a network and a positive consent result; otherwise the ad
        // container is hidden right away.
        if (isNetworkAvailable() && AdsConsentManager.getConsentResult(this)) {
            handleNativeAd()
        } else {
            binding.flAdNative.beInvisible()
        }
        // initViews starts server registration at once, and the continue button stays hidden until
        // the registration callback or the timeout shows it.
        initViews()
        binding.continueBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("profile_create_success")
            // The profile counts as set up only when the user taps continue, not when registration
            // succeeds, and FAILED also shows this button.
            baseConfig.isProfileSetup = true
            startActivity(Intent(this,MainActivity::class.java).putExtra("shortcutType",isFromShortCut))
            // Finishing here removes this screen from the back stack, so going back from
            // MainActivity does not return to it.
            finish()
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so app-open resume ads are re-enabled each time the user comes
        // back to this screen.
        AppOpenManager.getInstance().enableAppResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending post on this handler, including the timeout runnable,
        // so it cannot touch views after destroy.
        timeOutHandlerRegister.removeCallbacksAndMessages(null)
    }

    private fun handleNativeAd() {
        // The "alternate" value shows the ad with the high unit without checking any other flag;
        // any other value falls back to the show_native_creat_profile boolean and the standard
        // unit, with the same layout in both branches.
        if (remoteConfig.getString("Native_creat_profile_high")=="alternate"){
            // Observed with this activity as lifecycle owner; each emission builds a fresh helper,
            // a null emission hides the container, and if the app instance or its LiveData is null
            // nothing is observed at all.
            CallApp.instance?.nativeSetUpProfileScreen?.observe(this) {
                if (it != null) {
                    binding.flAdNative.beVisible()
                    val nativeAdConfig = NativeAdConfig(
                        "YOUR_NATIVE_CREATE_PROFILE_HIGH_AD_UNIT_ID",
                        true,
                        true,
                        R.layout.profile_and_enter_number_native_admob_media,
                    )

                    val adHelper = NativeAdHelper(this, this, nativeAdConfig)
                    adHelper.setNativeContentView(binding.flAdNative)
                        .setTagForDebug("NATIVE_AD12=>>>>")
                    Log.d(TAG, "handleNativeAd: showing ad now")
                    adHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                    // Passes an ad that was already loaded at app level wrapped in Ready, so the
                    // helper shows that ad rather than starting a new request.
                    adHelper.requestAds(
                        NativeAdParam.Ready(
                            NativeResult.Loaded(
                                0L,
                                it,
                                AperoAdCallbackManager()
                            )
                        )
                    )
                    val nativeCallback = object : AperoAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            Log.d(TAG, "onNativeAdLoaded: ")
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            Log.d(TAG, "onAdClicked: ")
                        }
                    }
                    // Registered after requestAds and used only for logging load and click events.
                    adHelper.registerAdListener(nativeCallback)

                } else {
                    binding.flAdNative.beInvisible()
                }
            }
        }else {
            // When this flag is false no observer is attached and the container stays hidden.
            if (remoteConfig.getBoolean("show_native_creat_profile")) {
                CallApp.instance?.nativeSetUpProfileScreen?.observe(this) {
                    if (it != null) {
                        binding.flAdNative.beVisible()
                        val nativeAdConfig = NativeAdConfig(
                            "YOUR_NATIVE_CREATE_PROFILE_AD_UNIT_ID",
                            true,
                            true,
                            R.layout.profile_and_enter_number_native_admob_media,
                        )
                        val adHelper = NativeAdHelper(this, this, nativeAdConfig)
                        adHelper.setNativeContentView(binding.flAdNative)
                            .setTagForDebug("NATIVE_AD12=>>>>")
                        Log.d(TAG, "handleNativeAd: showing ad now")
                        adHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                        adHelper.requestAds(
                            NativeAdParam.Ready(
                                NativeResult.Loaded(
                                    0L,
                                    it,
                                    AperoAdCallbackManager()
                                )
                            )
                        )
                        val nativeCallback = object : AperoAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                Log.d(TAG, "onNativeAdLoaded: ")
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                Log.d(TAG, "onAdClicked: ")
                            }
                        }
                        adHelper.registerAdListener(nativeCallback)

                    } else {
                        binding.flAdNative.beInvisible()
                    }
                }
            }
            else{
                binding.flAdNative.beInvisible()
            }
        }

    }
    private fun initViews() {
        // On a touch down anywhere on the root, both name fields lose focus and the keyboard
        // closes.
        binding.rootLayout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.edtFirstName.clearFocus()
                binding.edtLastName.clearFocus()
                hideKeyboard(binding.edtFirstName)
                hideKeyboard(binding.edtLastName)
            }
            false // don't consume other events
        }

        // Text turns black while the field has focus and returns to the muted color when focus
        // leaves.
        binding.edtFirstName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edtFirstName.setTextColor(resources.getColor(R.color.black))
            } else {
                binding.edtFirstName.setTextColor(Color.parseColor("#73212B36"))
            }
        }

        binding.edtLastName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edtLastName.setTextColor(resources.getColor(R.color.black))
            } else {
                binding.edtLastName.setTextColor(Color.parseColor("#73212B36"))
            }
        }
        // Spaces and dashes are removed, so "98 76-54" becomes "987654"; here the value is only
        // logged.
        val userNumber = baseConfig.userPhoneNumber?.trim()?.replace(" ", "")?.replace("-", "")
        val iso2 = baseConfig.defaultCountryISO
        Log.d(TAG, "check status initviews number$userNumber")
        Log.d(TAG, "check status initviews iso2$iso2")
        // The spinner replaces the button and both name fields are made unclickable and
        // unfocusable, which the success branch repeats, so the user never edits them on this
        // screen.
        binding.continueBtn.beInvisible()
        binding.progressBarContinue.beVisible()
        binding.edtFirstName.isClickable = false
        binding.edtFirstName.isFocusable = false
        binding.edtFirstName.isFocusableInTouchMode = false
        binding.edtLastName.isClickable = false
        binding.edtLastName.isFocusable = false
        binding.edtLastName.isFocusableInTouchMode = false
        // Prefills email, first and last name and the initials label from the signed-in Google
        // account; with no account the fields stay empty until registration returns.
        if (iSUserGmailLogin()) {
            val account = GoogleSignIn.getLastSignedInAccount(this)
            if (account != null) {
                binding.edtEmail.setText(account.email?.trim() ?: "")
                val (firstName,lastName) = splitName(account.displayName?.trim() ?: "")
                binding.edtFirstName.setText(firstName)
                binding.edtLastName.setText(lastName)
                // The label is the nameLetter of the first name followed by that of the last name.
                val username = "${firstName.nameLetter}${lastName.nameLetter}"
                binding.usernameLetterTv.text = username
            }
        }
        // FOUND is handled the same as SUCCESS, though registerUserOnServer itself only reports
        // SUCCESS or FAILED.
        registerUserOnServer {status->
            when(status){
                UserRegisterStates.FOUND,UserRegisterStates.SUCCESS ->{
                    toast("Registration Successful")
                    Log.w("registration", "registerUserOnServer: response is FOUND, SUCCESS ")
                    binding.continueBtn.beVisible()
                    binding.progressBarContinue.beGone()
                    // The image is loaded only for a non-empty URL while the activity is alive;
                    // applicationContext keeps the load off the activity lifecycle, and a loaded
                    // image hides the initials label.
                    if (!baseConfig.userProfileUrl.isNullOrEmpty() && !isFinishing && !isDestroyed) {
                        Glide.with(applicationContext)
                            .load(baseConfig.userProfileUrl)
                            .into(binding.contactImage)
                        binding.usernameLetterTv.beInvisible()
                    }
                    binding.imvAddProfile.beGone()
                    // Replaces the Google prefill with the values registerUserOnServer saved in
                    // baseConfig, which on success come from the server.
                    binding.edtFirstName.setText(baseConfig.userFirstName)
                    binding.edtLastName.setText(baseConfig.userLastName)
                    binding.edtEmail.setText(baseConfig.userEmailAddress)
                    binding.edtFirstName.isClickable = false
                    binding.edtFirstName.isFocusable = false
                    binding.edtFirstName.isFocusableInTouchMode = false
                    binding.edtLastName.isClickable = false
                    binding.edtLastName.isFocusable = false
                    binding.edtLastName.isFocusableInTouchMode = false
                    binding.continueBtn.isClickable = true
                    binding.continueBtn.beVisible()
                }
                // On failure the continue button still appears, so the user can go on to
                // MainActivity without a created profile.
                UserRegisterStates.FAILED -> {
                    Log.w("registration", "registerUserOnServer: response is $status")
                    baseConfig.isUserProfileCreated = false
                    binding.continueBtn.beVisible()
                    binding.progressBarContinue.beGone()
                }
            }
        }
    }
    private fun registerUserOnServer(callback: (UserRegisterStates) -> Unit) {
        Log.w("registration", "registerUserOnServer")
        // The account is fetched again here regardless of iSUserGmailLogin; with no account the
        // method toasts, reports FAILED at once and posts no timeout.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account == null) {
            val text = getString(R.string.somwthing_went_wrong)
            toast(text)
            callback(UserRegisterStates.FAILED)
            return
        }
        val (firstName, lastName) = splitName(
            account.displayName?.trim() ?: ""
        )
        val email = account.email?.trim() ?: ""
        // The first name falls back from the display name to whatever extractEmailPrefix returns
        // for the email, and then to "Unknown user" if that is blank.
        var finalFirstName = if (firstName.isNotEmpty()) firstName else extractEmailPrefix(email)
        if (finalFirstName.isBlank()) {
            finalFirstName = "Unknown user"
        }
        val finalLastName = lastName
        val profileUrl = account.photoUrl?.toString() ?: ""
        // Only spaces are removed here, unlike the logged value in initViews, so "12-34" is sent
        // as "12-34".
        val number = baseConfig.userPhoneNumber?.trim()?.replace(" ", "")
        val deviceToken = baseConfig.deviceToken
        val countryISO = baseConfig.defaultCountryISO
        user = User(
            first_name = finalFirstName,
            last_name = finalLastName,
            mobile_number = number,
            email = email,
            profile_url = profileUrl,
            date_of_birth = "",
            gender = "",
            type = "Personal",
            device_token = deviceToken,
            countryiso2 = countryISO,
            state = "",
            city = "",
            zip = ""
        )

        // These are saved before the server answers, so after a FAILED result baseConfig still
        // holds the Google values that initViews does not show in that case.
        baseConfig.userFirstName = finalFirstName
        baseConfig.userLastName = finalLastName
        baseConfig.userEmailAddress = email
        baseConfig.userProfileUrl = profileUrl

        // Captured by both the timeout runnable and the observer; once true, later Success results
        // are dropped.
        var isTimeout = false
        // The timeout restores the button, hides the spinner and marks the request as timed out,
        // so a late Success is ignored. It neither cancels the request nor calls callback.
        val timeoutRunnable = Runnable {
            Log.e("registration", "registration: timeOutHandlerRegister")
            isTimeout = true
            binding.continueBtn.beVisible()
            binding.progressBarContinue.beGone()
        }
        // Posted before the request starts, so the timeout covers the whole call, including a
        // result delivered only after the activity resumes.
        timeOutHandlerRegister.postDelayed(timeoutRunnable, timeoutMillis)
        // Each call returns the LiveData to observe; the observer is bound to this activity's
        // lifecycle.
        val response = viewModel.registerUser(user)
        response.observe(this) {
            Log.d("registration", "registration: $it")
            when (it) {
                is KResult.Failure -> {
                    Log.d("registration", "registration: registration Failure")
                    // Failure calls the callback even after a timeout, because only the Success
                    // branch checks isTimeout.
                    baseConfig.isUserProfileCreated = false
                    callback(UserRegisterStates.FAILED)
                }

                is KResult.Loading -> {
                    // Only a Loading result with isLoading false cancels the timeout, by clearing
                    // every pending post on the handler.
                    if (!it.isLoading) {
                        Log.d("registration", "registration: stop Loading")
                        timeOutHandlerRegister.removeCallbacksAndMessages(null)
                    }
                }

                is KResult.Success -> {
                    Log.d("registration", "registration: Success")
                    if (isTimeout) {
                        return@observe
                    }
                    // A false status reports FAILED without changing baseConfig, leaving the
                    // pre-request values in place.
                    val status: Boolean? = it.data?.status
                    if (!status!!) {
                        Log.e("registration", "registration: status false")
                        callback(UserRegisterStates.FAILED)
                    } else {
                        Log.d("registration", "registration: " + it.data.message)
                        val userResponseObject: UserResponseObject = it.data
                        // Server values overwrite what was saved before the request, and the
                        // mobile number is stored as its string form.
                        baseConfig.userServerId = userResponseObject.user?.id!!
                        baseConfig.userFirstName =userResponseObject.user.firstName
                        baseConfig.userLastName = userResponseObject.user.lastName
                        baseConfig.userPhoneNumber = userResponseObject.user.mobileNumber?.toString()
                        baseConfig.userEmailAddress = userResponseObject.user.email
                        baseConfig.userProfileUrl = userResponseObject.user.profileUrl
                        baseConfig.userDob = userResponseObject.user.dob
                        baseConfig.userGender = userResponseObject.user.gender
                        baseConfig.userAccountType = userResponseObject.user.profileType
                        baseConfig.userState = userResponseObject.user.state
                        baseConfig.userCity = userResponseObject.user.city
                        baseConfig.userZip = userResponseObject.user.zip
                        baseConfig.userCountry = userResponseObject.user.country_name
                        baseConfig.isLoggedIn = true
                        // Marks the profile as created and the user as logged in before the
                        // callback shows the continue button.
                        baseConfig.isUserProfileCreated = true
                        Log.d("registration", "*** successfully registered new user ***")
                        logFirebaseAnalyticsEvent("profile_create_success")
                        callback(UserRegisterStates.SUCCESS)
                    }
                }
            }
        }
    }


    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val contract =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                capturedImageUri = uri
                // Previews the picked image in place of the initials label; nothing is uploaded
                // until handleImageUri runs.
                Glide.with(applicationContext).load(uri).into(binding.contactImage)
                binding.imvAddProfile.beVisible()
                binding.usernameLetterTv.beInvisible()
            }
        }

    /**
     * Reports an empty string when no image was picked, null when the upload fails, and the
     * returned path on success, after which it shows baseConfig.userProfileUrl in the image view.
     */
    private fun handleImageUri(callback: (String?) -> Unit) {
        val imageUri = capturedImageUri
        if (imageUri == null) {
            callback("")
        } else {
            uploadImageToServer(this, imageUri) { filePath ->
                if (filePath == null) {
                    callback(null)
                } else {
                    callback(filePath)
                    Glide.with(applicationContext).load(baseConfig.userProfileUrl).into(binding.contactImage)
                    binding.imvAddProfile.beVisible()
                    binding.usernameLetterTv.beInvisible()
                }
            }
        }
    }
    /**
     * finishAffinity also closes the activities below this one in the task, so back leaves the app
     * instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }
}
