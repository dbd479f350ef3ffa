/*
 * Runs the user profile screen, which shows the name, initials or photo, the phone number with its
 * country code, call and spam counters, a profile-completion percentage and four social-link
 * buttons. In onCreate the screen registers with EventBus, sets the completion text from saved
 * flags, then fills the views and wires the clicks. When the device is online and a server id
 * exists, it observes LiveData from UserProfileViewModel for the user and the social links, and
 * copies the results into baseConfig, the shared store that every method here reads. Offline, only
 * the saved flags are used. A picked photo goes through the content picker, then the upload
 * helper, then a profile-image update request.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.RecentsHelper
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.AddSocialLinkDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.messageDialogs.ConfirmInboxCleanerDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.nameLetter
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import com.prisazo.spamcallblocker.callprotect.commons.refreshProfileImage
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.uploadImageToServer
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityUserProfileBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedModel
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity<ActivityUserProfileBinding>() {
    override val TAG: String = "userProfileTesting"
    /**
     * Created lazily on first access, which happens in initViews when the device is online and a
     * server id exists.
     */
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * These hold the links returned by the server, or added on this screen, for the "added"
     * dialogs. They stay empty offline even when the saved flags mark a network as added.
     */
    private var facebookLink = ""
    private var googleLink = ""
    private var twitterLink = ""
    private var instaLink = ""
    override fun getViewBinding(): ActivityUserProfileBinding {
        return ActivityUserProfileBinding.inflate(layoutInflater)
    }

    /**
     * Receives Events.RefreshProfileImage only between register in onCreate and unregister in
     * onDestroy. ThreadMode.MAIN delivers the event on the UI thread, so Glide and the view calls
     * below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshProfileImage(event: Events.RefreshProfileImage) {
        Log.d("updateprofileimage", "RefreshProfileImage implemented ")
        // With no saved URL there is nothing to load, so the current image and the visibility of
        // imvAddProfile stay as they are.
        if (baseConfig.userProfileUrl.isNullOrEmpty()) {
            return
        }
        // Glide cannot start a load for an activity that is finishing or destroyed, and an event
        // posted late in the lifecycle could otherwise reach it.
        if (!isDestroyed && !isFinishing) {
            Glide.with(this).load(baseConfig.userProfileUrl).into(binding.contactImage)
            binding.imvAddProfile.beVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            statusBarColor = resources.getColor(R.color.app_color)
        }
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Set icons to dark (true) or light (false)
            isAppearanceLightStatusBars = false
        }
        // Registered before initViews and unregistered in onDestroy, so a refresh event can reach
        // this screen for its whole lifetime.
        EventBus.getDefault().register(this)

        // The completion text is set only here, from flags read at creation. If the user fetch in
        // initViews later sets isLoggedIn during this visit, the text keeps its first value until
        // the screen is created again.
        if (baseConfig.isLoggedIn) {
            val progress = 60
            val completeProfileText = getString(R.string.your_profile_is_complete_at)
            // The resource string is expected to hold one string placeholder, which receives the
            // percentage with its sign, for example "60%".
            val formattedText = String.format(completeProfileText, "$progress%")
            binding.profileStatusTv.text = formattedText
        } else {
            if (baseConfig.isUserProfileCreated) {
                // A created but not logged-in profile evaluates to 35, so the text reads "35%".
                // With neither flag set, the next branch gives 5.
                val progress = 5 + 30
                val completeProfileText = getString(R.string.your_profile_is_complete_at)
                val formattedText = String.format(completeProfileText, "$progress%")
                binding.profileStatusTv.text = formattedText
            } else {
                val progress = 0 + 5
                val completeProfileText = getString(R.string.your_profile_is_complete_at)
                val formattedText = String.format(completeProfileText, "$progress%")
                binding.profileStatusTv.text = formattedText
            }
        }
        initViews()
        handleClick()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables app-open resume on every return, including the return from the image picker,
        // which disables it before it launches.
        AppOpenManager.getInstance().enableAppResume()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event arrives once teardown starts.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // There are three paths. Online with a positive server id, the server data is fetched.
        // Online without an id, nothing is fetched and no icon changes. Offline, the icons come
        // from the saved added flags.
        if (isNetworkAvailable()) {
            if (baseConfig.userServerId > 0) {
                val userAsLiveData = viewModel.getCurrentUser(baseConfig.userServerId)
                // The observer is bound to this activity's lifecycle, so results arrive only while
                // the screen is at least started and stop after it is destroyed.
                userAsLiveData.observe(this) { result ->
                    Log.d("ghyhbggg", "observe Response Result:: " + result)
                    when (result) {
                        is KResult.Loading -> {
                            Log.d("ghyhbggg", "loading Response :: " + result)
                        }

                        is KResult.Success -> {
                            Log.d("ghyhbggg", "user Response :: " + result)
                            Log.d(TAG, "Response Result success:: " + result.data)

                            // A null body or a false status leaves baseConfig untouched, and the
                            // cached values shown below stay on screen.
                            result.data?.let {
                                if (it.status) {
                                    val user = it.user
                                    // Every field is overwritten, even with null. A true status
                                    // with a null user still sets isLoggedIn and clears each
                                    // stored field.
                                    baseConfig.isLoggedIn = true
                                    baseConfig.userFirstName = user?.firstName
                                    baseConfig.userLastName = user?.lastName
                                    baseConfig.userPhoneNumber = user?.mobileNumber?.toString()
                                    baseConfig.userEmailAddress = user?.email
                                    baseConfig.userProfileUrl = user?.profileUrl
                                    baseConfig.userDob = user?.dob
                                    baseConfig.userGender = user?.gender
                                    baseConfig.userAccountType = user?.profileType
                                    baseConfig.userState = user?.state
                                    baseConfig.userCity = user?.city
                                    baseConfig.userZip = user?.zip
                                    baseConfig.userCountry = user?.country_name
                                    Log.d(
                                        "updateprofileimage",
                                        "Response Result success:: " + user?.profileUrl
                                    )
                                    // Runs a second time so the fresh server values replace the
                                    // cached ones drawn at the end of initViews.
                                    showProfileInfo()
                                }


                            }
                        }

                        is KResult.Failure -> {
                            Log.d("ghyhbggg", "failure Response :: " + result)
                        }
                    }
                }
                val socialLink = viewModel.getUserSocialLinks(baseConfig.userServerId)
                socialLink.observe(this) { socialResponse ->
                    Log.d(TAG, "Response Result:: " + socialResponse)
                    when (socialResponse) {
                        is KResult.Loading -> {}
                        is KResult.Success -> {
                            Log.d(TAG, "social link Response Result success:: " + socialResponse.data)
                            socialResponse.data?.let {
                                if (it.status) {
                                    socialResponse.data?.let { socialResponse ->
                                        socialResponse.rows.forEach { socialFeedModel ->
                                            when (socialFeedModel.type) {
                                                "Facebook" -> {
                                                    facebookLink = socialFeedModel.link
                                                    baseConfig.isFacebookAdded = true
                                                    binding.imvFacebook.setImageResource(R.drawable.imv_facebook_added)
                                                }

                                                "Intagram" -> {
                                                    instaLink = socialFeedModel.link
                                                    baseConfig.isInstagramAdded = true
                                                    binding.imvIntagram.setImageResource(R.drawable.imv_intagram_added)
                                                }

                                                "Twitter" -> {
                                                    twitterLink = socialFeedModel.link
                                                    baseConfig.isTwitterAdded = true
                                                    binding.imvTwitter.setImageResource(R.drawable.imv_twitter_added)
                                                }

                                                "Google" -> {
                                                    googleLink = socialFeedModel.link
                                                    baseConfig.isGoogleAdded = true
                                                    binding.imvGoogle.setImageResource(R.drawable.imv_google_added)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        is KResult.Failure -> {
                            Log.d(TAG, "social link does not exist :: " + socialResponse)
                        }
                    }
                }
            }
        } else {
            // Only the icons are restored here. The link fields stay empty, so the added dialog
            // opened from these icons gets an empty link.
            if (baseConfig.isFacebookAdded) {
                binding.imvFacebook.setImageResource(R.drawable.imv_facebook_added)
            }
            if (baseConfig.isGoogleAdded) {
                binding.imvGoogle.setImageResource(R.drawable.imv_google_added)
            }
            if (baseConfig.isTwitterAdded) {
                binding.imvTwitter.setImageResource(R.drawable.imv_twitter_added)
            }
            if (baseConfig.isInstagramAdded) {
                binding.imvIntagram.setImageResource(R.drawable.imv_intagram_added)
            }
        }
        // Draws the cached profile at once, without waiting for the server. On success the user
        // observer calls it again.
        showProfileInfo()

        val recentsHelper = RecentsHelper(this)
        // The callback receives two values, destructured as incoming then outgoing.
        recentsHelper.getTotalCalls { (incomingCount, outgoingCount) ->
            CoroutineScope(Dispatchers.Main).launch {
                Log.d(
                    "profileActivity",
                    "onCreate: incoming=$incomingCount outgoing=$outgoingCount"
                )
                binding.tvIncomingCallsCount.text = incomingCount.toString()
                binding.tvOutgoingCallsCount.text = outgoingCount.toString()
            }

        }
        // These counters are read from baseConfig once per creation and are not refreshed in
        // onResume.
        binding.tvUnknownNumber.text = baseConfig.unknownIdentifiedCount.toString()
        binding.tvSpamMessagesCount.text = baseConfig.messagesMovedToSpamCount.toString()
        binding.tvSpamCallsCount.text = baseConfig.spamCallsIdentifiedCount.toString()
        binding.tvTimeSavedCount.text = baseConfig.timeSavedFromSpammersCount.toString()

    }

    @SuppressLint("SetTextI18n")
    private fun showProfileInfo() {
        // The initials are built from nameLetter of the first and last names. They stay visible
        // until a profile URL causes the photo to be shown instead.
        val usernameLetters =
            baseConfig.userFirstName?.nameLetter + baseConfig.userLastName?.nameLetter
        binding.usernameLetterTv.text = usernameLetters

        binding.tvName.text = baseConfig.userFirstName + " " + baseConfig.userLastName

        // A photo hides the initials and shows the add-profile badge. With no URL, nothing is
        // hidden, so initials already on screen remain.
        if (!baseConfig.userProfileUrl.isNullOrEmpty()) {
            Glide.with(this).load(baseConfig.userProfileUrl).into(binding.contactImage)
            binding.imvAddProfile.beVisible()
            binding.usernameLetterTv.beInvisible()
        }
        // The number is shown only when both the stored number and the country code from the
        // default ISO are non-empty, for example code "+1" and number "5551234" give "+1 5551234".
        // Otherwise tvNumber keeps its previous text.
        if (!baseConfig.userPhoneNumber.isNullOrEmpty()) {
            val countryCode =
                CallApp.instance?.getCountryCodeFromISO2(baseConfig.defaultCountryISO!!)
            if (!countryCode.isNullOrEmpty())
                binding.tvNumber.text = countryCode + " " + baseConfig.userPhoneNumber
        }
    }

    private fun handleClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.menuInboxCleaner.setOnClickListener {
            // This class does no inbox cleaning itself. It only shows a toast for the result the
            // dialog reports.
            ConfirmInboxCleanerDialog(this) { isGranted ->
                if (isGranted) {

                    toast(getString(R.string.inbox_cleaned))
                } else {
                    toast(getString(R.string.somwthing_went_wrong))
                }
            }
        }
        binding.profileStatusTv.setOnClickListener {
            startActivity(Intent(this, UserProfileDetailActivity::class.java))
        }
        binding.menuManageBlocking.setOnClickListener {
            // Sets the shared flag on MainActivity and closes this screen. No blocking work
            // happens here.
            MainActivity.moveToBlock = true
            finish()
        }
        binding.menuProfileViews.setOnClickListener {
        }
        binding.contactImage.setOnClickListener {
            // App-open resume is disabled before leaving for the picker. onResume enables it again
            // when the picker returns.
            AppOpenManager.getInstance().disableAppResume()
            contract.launch("image/*")
        }
        binding.imvFacebook.setOnClickListener {
            // When the network is already marked as added, the dialog gets the current link and
            // its callback does nothing. When it is not added, nothing opens unless a server id
            // exists.
            if (baseConfig.isFacebookAdded) {
                AddSocialLinkDialog(this, facebookLink) {

                }
            } else {
                if (baseConfig.userServerId > 0) {
                    AddSocialLinkDialog(this) {
                        // An empty entry sends no request and changes no state.
                        if (it.isEmpty()) {
                            return@AddSocialLinkDialog
                        }

                        val model = SocialFeedModel(baseConfig.userServerId, "Facebook", it)
                        val socialResult = viewModel.addUserSocialFeedLink(model)
                        // Each submission observes its own LiveData, returned for that single
                        // request.
                        socialResult.observe(this) { result ->
                            when (result) {
                                is KResult.Loading -> {}
                                is KResult.Success -> {
                                    Log.d(TAG, "Response Result success:: " + result.data)
                                    val data = result.data
                                    // Only a body with a false status counts as an error. A null
                                    // body is treated as success, so the link is saved locally and
                                    // the icon changes.
                                    if (data != null && !data.status) {
                                        toast(getString(R.string.somwthing_went_wrong))
                                    } else {
                                        // The submitted text becomes the link. It lets later taps
                                        // open the added dialog with that value even when the
                                        // server returns no row.
                                        facebookLink = it
                                        baseConfig.isFacebookAdded = true
                                        binding.imvFacebook.setImageResource(R.drawable.imv_facebook_added)
                                        toast(getString(R.string.link_added))
                                    }
                                }

                                is KResult.Failure -> {
                                    toast(getString(R.string.somwthing_went_wrong))
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.imvGoogle.setOnClickListener {
            // Follows the Facebook flow, with the Google type string, link field, flag and icon.
            if (baseConfig.isGoogleAdded) {
                AddSocialLinkDialog(this, googleLink) {

                }
            } else {
                if (baseConfig.userServerId > 0) {
                    AddSocialLinkDialog(this) {
                        if (it.isEmpty()) {
                            return@AddSocialLinkDialog
                        }

                        val model = SocialFeedModel(baseConfig.userServerId, "Google", it)
                        val socialResult = viewModel.addUserSocialFeedLink(model)
                        socialResult.observe(this) { result ->
                            when (result) {
                                is KResult.Loading -> {}
                                is KResult.Success -> {
                                    Log.d(TAG, "Response Result success:: " + result.data)
                                    val data = result.data
                                    if (data != null && !data.status) {
                                        toast(getString(R.string.somwthing_went_wrong))
                                    } else {
                                        googleLink = it
                                        baseConfig.isGoogleAdded = true
                                        binding.imvGoogle.setImageResource(R.drawable.imv_google_added)
                                        toast(getString(R.string.link_added))
                                    }
                                }

                                is KResult.Failure -> {
                                    toast(getString(R.string.somwthing_went_wrong))
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.imvTwitter.setOnClickListener {
            // Follows the Facebook flow, with the Twitter type string, link field, flag and icon.
            if (baseConfig.isTwitterAdded) {
                AddSocialLinkDialog(this, twitterLink) {

                }
            } else {
                if (baseConfig.userServerId > 0) {
                    AddSocialLinkDialog(this) {
                        if (it.isEmpty()) {
                            return@AddSocialLinkDialog
                        }

                        val model = SocialFeedModel(baseConfig.userServerId, "Twitter", it)
                        val socialResult = viewModel.addUserSocialFeedLink(model)
                        socialResult.observe(this) { result ->
                            when (result) {
                                is KResult.Loading -> {}
                                is KResult.Success -> {
                                    Log.d(TAG, "Response Result success:: " + result.data)
                                    val data = result.data
                                    if (data != null && !data.status) {
                                        toast(getString(R.string.somwthing_went_wrong))
                                    } else {
                                        twitterLink = it
                                        baseConfig.isTwitterAdded = true
                                        binding.imvTwitter.setImageResource(R.drawable.imv_twitter_added)
                                        toast(getString(R.string.link_added))
                                    }
                                }

                                is KResult.Failure -> {
                                    toast(getString(R.string.somwthing_went_wrong))
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.imvIntagram.setOnClickListener {
            // Follows the Facebook flow, with the Intagram type string, link field, flag and icon.
            if (baseConfig.isInstagramAdded) {
                AddSocialLinkDialog(this, instaLink) {

                }
            } else {
                if (baseConfig.userServerId > 0) {
                    AddSocialLinkDialog(this) {
                        if (it.isEmpty()) {
                            return@AddSocialLinkDialog
                        }

                        val model = SocialFeedModel(baseConfig.userServerId, "Intagram", it)
                        val socialResult = viewModel.addUserSocialFeedLink(model)
                        socialResult.observe(this) { result ->
                            when (result) {
                                is KResult.Loading -> {}
                                is KResult.Success -> {
                                    Log.d(TAG, "Response Result success:: " + result.data)
                                    val data = result.data
                                    if (data != null && !data.status) {
                                        toast(getString(R.string.somwthing_went_wrong))
                                    } else {
                                        instaLink = it
                                        baseConfig.isInstagramAdded = true
                                        binding.imvIntagram.setImageResource(R.drawable.imv_intagram_added)
                                        toast(getString(R.string.link_added))
                                    }
                                }

                                is KResult.Failure -> {
                                    toast(getString(R.string.somwthing_went_wrong))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private val contract =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->  // Handle the selected image URI
            Log.d("updateprofileimage", "uri: $uri")
            // A null URI means the picker returned no image, so the result is ignored without a
            // message.
            if (uri != null) {
                if (isNetworkAvailable()) {

                    // The photo is shown only after the upload helper returns a non-empty URL. A
                    // null or empty URL is only logged, and the old image and initials stay.
                    uploadImageToServer(this, this, uri) { new_url ->
                        if (!new_url.isNullOrEmpty()) {
                            Log.d("updateprofileimage", "uppdated url:: $uri")
                            Log.d(
                                "updateprofileimage",
                                "baseconfig url:: ${baseConfig.userProfileUrl}"
                            )
                            // Glide uses the application context here, so this load is tied to the
                            // application rather than to this activity.
                            Glide.with(applicationContext).load(new_url)
                                .into(binding.contactImage)
                            binding.imvAddProfile.beVisible()
                            binding.usernameLetterTv.beInvisible()
                            // The new URL is sent to the server only after the picture is already
                            // on screen, so a failed update still leaves the new image displayed
                            // locally.
                            updateDataToServer(new_url)
                        } else {
                            Log.e("updateprofileimage", "new_url null")
                        }
                    }
                } else {
                    toast(getString(R.string.no_internet_connection))
                }
            }
        }

    /**
     * Does nothing with an empty URL or without a positive server id. Otherwise it observes one
     * profile-image update request.
     */
    private fun updateDataToServer(new_url: String) {
        if (new_url.isNotEmpty()) {
            if (baseConfig.userServerId > 0) {
                Log.d("updateprofileimage", "updatetoserver url:: $new_url")
                val response = viewModel.updateProfileImage(
                    baseConfig.userServerId.toString(), new_url
                )
                response.observe(this) { result ->
                    when (result) {
                        is KResult.Success -> {
                            Log.d(
                                "updateprofileimage",
                                "updateDataToServer success:: " + result.data
                            )
                            val data = result.data
                            // A body with a false status shows the server's message as the error.
                            // A null body falls through to the success branch.
                            if (data != null && !data.status) {
                                toast(data.message)
                            } else {
                                // On success the message is shown only when the body and its
                                // message are present.
                                data?.message?.let { toast(it) }
                                // With no arguments, this resolves to the imported commons helper,
                                // not to this class's event handler, which needs an event
                                // parameter.
                                refreshProfileImage()
                            }
                        }

                        is KResult.Failure -> {
                            // On failure the user gets no toast, and the image set earlier stays
                            // on screen.
                            Log.d("updateprofileimage", "updateDataToServer error: " + result)
                        }

                        is KResult.Loading -> {

                        }
                    }
                }
            }
        }
    }

}
