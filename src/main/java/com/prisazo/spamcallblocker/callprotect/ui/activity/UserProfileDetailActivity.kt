/*
 * Shows the signed-in user's personal and business profile, lets the user edit it, and saves
 * changes through UserProfileViewModel. onCreate runs initViews and then handleClicks. initViews
 * fills the form from baseConfig, shows the cached business profile or fetches it from the server,
 * and loads categories. On save, the checked radio button picks the path. The personal path goes
 * through handleImageUri, which uploads a newly picked image first, and then
 * updateUserInformation; the business path updates an existing business profile or registers a new
 * one. Each request's KResult stream is observed with the activity as owner, and successful
 * responses are written back into baseConfig, the local state that all these paths read and write.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.refreshProfileImage
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.uploadImageToServer
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.RadioGroupDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.SelectCategoryDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.SelectDateDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.getNameLetter
import com.prisazo.spamcallblocker.callprotect.commons.models.RadioItem
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityUserProfileDetailBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.BusinessUserModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ResponseUser
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.categories.CategoryModel
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so that `by viewModels()` can supply the injected UserProfileViewModel.
 */
@AndroidEntryPoint
class UserProfileDetailActivity : BaseVBActivity<ActivityUserProfileDetailBinding>() {

    /**
     * These are ids for the gender RadioItems; the dialog hands back the chosen id, and it is
     * compared against these to pick the localized label.
     */
    private val TYPE_MALE = 1
    private val TYPE_FEMALE = 2
    private val TYPE_OTHER = 3
    /**
     * Every server request goes through this view model, and each call's result is observed
     * separately by the calling method.
     */
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * Assigned only inside the handleImageUri callback, right before it is sent; reading it before
     * the first personal save would throw because it is lateinit.
     */
    private lateinit var user: User
    /**
     * A value of -1 means no category has been picked in this session. It is not loaded from the
     * stored business category, so each business save requires a pick from the category dialog
     * first.
     */
    private var selectedCategoryId = -1
    /**
     * Stays empty until loadCategories succeeds. While it is empty, tapping the category field
     * reloads it instead of opening the dialog.
     */
    private var categories: ArrayList<CategoryModel> = ArrayList()
    /**
     * Set by the image picker. When it is non-null, handleImageUri uploads it before the personal
     * profile is sent.
     */
    private var capturedImageUri: Uri? = null
    override val TAG = "user_profile_updating"

    override fun getViewBinding(): ActivityUserProfileDetailBinding {
        return ActivityUserProfileDetailBinding.inflate(layoutInflater)
    }
    /**
     * The order matters only loosely: fields are filled before the listeners are attached, so
     * setText calls in initViews fire no click handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = resources.getColor(R.color.app_color)
        // False gives light status bar icons on the app-coloured bar set just above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        hideNavigationBar()
        Log.d("TESTING", "onCreate:  UserProfileDetailActivity")
        initViews()
        handleClicks()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Pairs with the disableAppResume call made before the image picker opens; coming back to this
     * screen turns app-open resume handling on again.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResume()
    }

    private fun initViews() {
        // Builds the placeholder avatar text by joining getNameLetter of the first name with
        // getNameLetter of the last name; it shows only while there is no profile image.
        val userName =
            baseConfig.userFirstName?.getNameLetter() + baseConfig.userLastName?.getNameLetter()
        binding.apply {
            usernameLetterTv.text = userName
        }

        binding.apply {
            // When the user is logged in, the block further down sets these four fields again
            // along with the rest of the personal fields.
            edtFirstName.setText(baseConfig.userFirstName.toString())
            edtLastName.setText(baseConfig.userLastName.toString())
            edtNumber.setText(baseConfig.userPhoneNumber.toString())
            edtEmail.setText(baseConfig.userEmailAddress.toString())
        }

        // With a stored URL, Glide shows the remote image. The letter placeholder is made
        // invisible rather than gone, so the layout keeps its space.
        if (!baseConfig.userProfileUrl.isNullOrEmpty()) {
            Glide.with(this).load(baseConfig.userProfileUrl).into(binding.contactImage)
            binding.imvAddProfile.beVisible()
            binding.usernameLetterTv.beInvisible()

        }

        // Prefills the business country from the default ISO code. showBusinessDetails later
        // replaces it with the cached business country whenever a business profile is known.
        val countryLongName = CallApp.instance?.getCountryNameFromISO(baseConfig.defaultCountryISO.toString()).toString()
        binding.edtBusinessCountry.setText(countryLongName)

        if (baseConfig.isLoggedIn) {
            binding.edtFirstName.setText(baseConfig.userFirstName)
            binding.edtLastName.setText(baseConfig.userLastName)
            binding.edtNumber.setText(baseConfig.userPhoneNumber)
            binding.edtEmail.setText(baseConfig.userEmailAddress)
            binding.edtDob.setText(baseConfig.userDob)
            binding.edtGender.setText(baseConfig.userGender)
            binding.edtState.setText(baseConfig.userState)
            binding.edtCity.setText(baseConfig.userCity)
            binding.edtZipCode.setText(baseConfig.userZip)
            binding.edtCountry.setText(baseConfig.userCountry)
        }

        // A positive id means a business profile is already cached locally, so no network call is
        // needed. Otherwise the server is asked, and that call fills the cache if a profile
        // exists.
        if (baseConfig.userBusinessProfileId > 0)
        {
            showBusinessDetails()
        }
        else
        {
            fetchBusinessProfile()
        }

        // Categories are requested on every open, whichever branch ran above.
        loadCategories()
    }

    /**
     * Returns silently when offline or when there is no server id. A successful response is cached
     * in baseConfig before the form is filled from that cache.
     */
    private fun fetchBusinessProfile() {

        if (!isNetworkAvailable())
        {
            return
        }

        if (baseConfig.userServerId > 0)
        {
            val data = viewModel.getBusinessUser(baseConfig.userServerId)
            data.observe(this) {
                Log.d(TAG, "getBusinessUser Response Result:: $it")

                // Loading and Failure are only logged here; this background fetch shows no
                // progress view and no toast.
                when (it) {
                    is KResult.Loading -> {

                    }
                    is KResult.Failure -> {
                        Log.d(TAG, "getBusinessUser error")
                    }
                    is KResult.Success -> {

                        Log.d(TAG, "getBusinessUser  success:: ${it.data}")
                        // A Success with no payload ends this observer without changing anything.
                        val responseData = it.data?:return@observe

                        // Same rule as the save path: each required field must be present, and a
                        // null throws after earlier assignments have been written. Website, state,
                        // city and zip are optional and stored as empty when null.
                        baseConfig.userBusinessProfileId = responseData.id!!
                        baseConfig.businessCompanyName = responseData.company_name!!
                        baseConfig.businessEmail = responseData.business_email!!
                        baseConfig.businessComDescription = responseData.company_description!!
                        baseConfig.businessWebsite = responseData.company_website ?: ""
                        baseConfig.businessState = responseData.state ?: ""
                        baseConfig.businessCity = responseData.city ?: ""
                        baseConfig.businessZip = responseData.zip ?: ""
                        baseConfig.businessCategory = responseData.categoryName!!
                        baseConfig.businessCountry = responseData.countryName!!

                        showBusinessDetails()
                    }
                }
            }
        }
    }

    /**
     * Copies the cached business fields from baseConfig into the form. It serves both the cached
     * path and the post-fetch path, so baseConfig must be written before this runs.
     */
    private fun showBusinessDetails() {
        binding.edtCompanyName.setText(baseConfig.businessCompanyName)
        binding.edtBusinessEmail.setText(baseConfig.businessEmail)
        binding.edtCompanyDes.setText(baseConfig.businessComDescription)
        binding.edtCategory.setText(baseConfig.businessCategory)
        binding.edtCompanyWebsite.setText(baseConfig.businessWebsite)
        binding.edtBusinessCity.setText(baseConfig.businessCity)
        binding.edtBusinessZipCode.setText(baseConfig.businessZip)
        binding.edtBusinessState.setText(baseConfig.businessState)
        binding.edtBusinessCountry.setText(baseConfig.businessCountry)
    }

    /**
     * Shows a toast and stops when offline. Each call starts its own request and attaches its own
     * observer to that request's result.
     */
    private fun loadCategories() {

        if (!isNetworkAvailable())
        {
            toast(getString(R.string.cannot_load_categories))
            return
        }

        val result = viewModel.getCategories()
        result.observe(this) { response ->

            when (response) {
                is KResult.Loading -> {

                }
                is KResult.Failure -> {

                    toast(getString(R.string.somwthing_went_wrong))
                }
                is KResult.Success -> {
                    Log.d(TAG, "categories Result success:: ${response.data}")

                    // A response with status false is dropped without feedback; the list stays as
                    // it was.
                    if (response.data?.status == false)
                    {
                        return@observe
                    }

                    val list: ArrayList<CategoryModel> = response.data?.data!!
                    // The whole list is replaced, not appended to, so repeated loads do not
                    // duplicate categories.
                    categories = list
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. A cancelled pick returns a
     * null uri and leaves the current image unchanged.
     */
    private val contract = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            capturedImageUri = uri
            // Shows the local image right away as a preview; it is uploaded only when the personal
            // profile is saved.
            Glide.with(applicationContext).load(uri).into(binding.contactImage)
            binding.imvAddProfile.beVisible()
            binding.usernameLetterTv.beInvisible()
        }
    }
    private fun handleClicks() {
        binding.tilBirthdaySel.setOnClickListener {
            // The callback puts the chosen date text straight into the field; that text is sent as
            // dob unchanged.
            SelectDateDialog(this){
                binding.edtDob.setText(it)
            }
        }

        binding.tilGenderSel.setOnClickListener {

            val items = arrayListOf(
                RadioItem(TYPE_MALE, "Male"),
                RadioItem(TYPE_FEMALE, "Female"),
                RadioItem(TYPE_OTHER, "Other"),
            )

            RadioGroupDialog(this, items) {
                // The dialog callback supplies an untyped value that is cast to the id. For
                // example, choosing Female gives 2, which maps to R.string.female. The localized
                // label, not the id, is what gets saved as gender.
                val pos = it as Int

                if (pos ==  TYPE_MALE){
                    binding.edtGender.setText(getString(R.string.male))
                }else if (pos ==  TYPE_FEMALE){
                    binding.edtGender.setText(getString(R.string.female))
                }else if (pos ==  TYPE_OTHER){
                    binding.edtGender.setText(getString(R.string.other))
                }
            }
        }

        binding.tilCountrySel.setOnClickListener {
        }

        binding.tilBusinessCountrySel.setOnClickListener {
        }

        binding.tilNumberSel.setOnClickListener {
        }

        binding.contactImage.setOnClickListener {
            // Turned off before leaving for the system picker; onResume turns it back on when the
            // user returns.
            AppOpenManager.getInstance().disableAppResume()
            contract.launch("image/*")
        }

        binding.tilCategorySel.setOnClickListener {
            // If categories have not arrived yet, this tap only starts a new load, and the user
            // must tap again once it finishes to get the dialog.
            if (categories.isNotEmpty())
            {
                SelectCategoryDialog(this@UserProfileDetailActivity, categories){
                    selectedCategoryId = it.id
                    binding.edtCategory.setText(it.name)
                }
            }
            else
            {
                loadCategories()
            }
        }

        // Only toggles which section is visible; the save button reads the same checked id to
        // decide which profile to send.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->

            when(i)
            {
                R.id.personal_radio_button -> {
                    binding.businessInfoHolder.beGone()
                    binding.personalProfileViews.beVisible()
                }
                R.id.bussiness_radio_button -> {
                    binding.personalProfileViews.beGone()
                    binding.businessInfoHolder.beVisible()
                }
            }
        }

        binding.saveButton.setOnClickListener {

            // The connectivity check comes before anything else, so validation messages are never
            // shown while offline.
            if (!isNetworkAvailable())
            {
                toast(getString(R.string.no_internet_connection))
                return@setOnClickListener
            }

            // The type is a localized string that is compared against the same resources just
            // below and also sent in the User model. If no radio button is checked it becomes
            // empty, and saving does nothing.
            val choosenType = when(binding.typeRadioGroup.checkedRadioButtonId)
            {
                R.id.personal_radio_button -> getString(R.string.personal)
                R.id.bussiness_radio_button -> getString(R.string.business)
                else -> ""
            }

            if (choosenType == getString(R.string.personal))
            {
                updatePersonalProfile(choosenType)
            }
            else if (choosenType == getString(R.string.business))
            {
                updateBusinessProfile(choosenType)
            }
        }
    }

    /**
     * Branches on the cached business id. With an id, the existing profile is updated; with only a
     * server id, a new one is registered; with neither, nothing happens and no message is shown.
     */
    private fun updateBusinessProfile(choosenType: String) {

        //update business profile
        if (baseConfig.userBusinessProfileId > 0)
        {
            val ownerId = baseConfig.userServerId
            val company_name = binding.edtCompanyName.text.toString().trim()
            val bussiness_email = binding.edtBusinessEmail.text.toString().trim()
            val company_description = binding.edtCompanyDes.text.toString().trim()
            val company_webite = binding.edtCompanyWebsite.text.toString().trim()
            val state = binding.edtBusinessState.text.toString().trim()
            val city = binding.edtBusinessCity.text.toString().trim()
            val zip = binding.edtBusinessZipCode.text.toString().trim()
            val category_id = selectedCategoryId
            // The country sent is the default ISO code, not the text in the business country
            // field.
            val country = baseConfig.defaultCountryISO

            // Checks run in order: required text first, then category, then email format. For
            // example, an empty description with an invalid email shows only info_required.
            if (company_name.isEmpty() || bussiness_email.isEmpty() || company_description.isEmpty()){
                toast(getString(R.string.info_required))
                return
            }
            else if (category_id == -1){
                toast(getString(R.string.select_category))
                return
            }
            else if (!Patterns.EMAIL_ADDRESS.matcher(bussiness_email).matches())
            {
                toast(getString(R.string.enter_valid_email))
                return
            }


            val requestData = BusinessUserModel(ownerId,company_name,bussiness_email,company_description,category_id,company_webite,state,city,zip,country)
            // Identifies the profile to update by the cached business id, while ownerId inside the
            // model carries the user's server id.
            val data = viewModel.updateBusinessProfile(baseConfig.userBusinessProfileId,requestData)

            data.observe(this) {
                Log.d(TAG, "Business Response Result:: $it")

                when (it) {
                    is KResult.Loading -> {
                        // The progress view follows the loading flag, so it appears at the start
                        // of the request and hides when loading ends.
                        if (it.isLoading) {
                            binding.progressView.beVisible()

                        } else {
                            binding.progressView.beGone()

                        }
                    }
                    is KResult.Failure -> {

                        toast(getString(R.string.somwthing_went_wrong))
                    }
                    is KResult.Success -> {
                        Log.d(TAG, "Business Result success:: ${it.data}")

                        // A status that is neither true nor false (null) matches neither check, so
                        // no toast is shown and nothing is stored.
                        if (it.data?.status == false)
                        {
                            toast(getString(R.string.somwthing_went_wrong))
                            return@observe
                        }

                        if (it.data?.status == true)
                        {
                            // Every required field must be non-null; a null one throws partway
                            // through, after the earlier values are already stored. Website,
                            // state, city and zip are stored as empty when null.
                            baseConfig.userBusinessProfileId = it.data?.business_Profile?.id!!
                            baseConfig.businessCompanyName = it.data!!.business_Profile.company_name!!
                            baseConfig.businessEmail = it.data!!.business_Profile.business_email!!
                            baseConfig.businessComDescription = it.data!!.business_Profile.company_description!!
                            baseConfig.businessWebsite = it.data!!.business_Profile.company_website ?: ""
                            baseConfig.businessState = it.data!!.business_Profile.state ?: ""
                            baseConfig.businessCity = it.data!!.business_Profile.city ?: ""
                            baseConfig.businessZip = it.data!!.business_Profile.zip ?: ""
                            baseConfig.businessCategory = it.data!!.business_Profile.categoryName!!
                            baseConfig.businessCountry = it.data!!.business_Profile.countryName!!

                            toast(it.data!!.message)
                        }
                    }
                }
            }
        }
        else if (baseConfig.userServerId > 0)
        {
            // Same inputs and validation as the update branch; only the view model call differs.
            val ownerId = baseConfig.userServerId
            val company_name = binding.edtCompanyName.text.toString().trim()
            val bussiness_email = binding.edtBusinessEmail.text.toString().trim()
            val company_description = binding.edtCompanyDes.text.toString().trim()
            val company_webite = binding.edtCompanyWebsite.text.toString().trim()
            val state = binding.edtBusinessState.text.toString().trim()
            val city = binding.edtBusinessCity.text.toString().trim()
            val zip = binding.edtBusinessZipCode.text.toString().trim()
            val category_id = selectedCategoryId
            val country = baseConfig.defaultCountryISO

            if (company_name.isEmpty() || bussiness_email.isEmpty() || company_description.isEmpty()){
                toast(getString(R.string.info_required))
                return
            }
            else if (category_id == -1){
                toast(getString(R.string.select_category))
                return
            }
            else if (!Patterns.EMAIL_ADDRESS.matcher(bussiness_email).matches())
            {
                toast(getString(R.string.enter_valid_email))
                return
            }


            val requestData = BusinessUserModel(ownerId,company_name,bussiness_email,company_description,category_id,company_webite,state,city,zip,country)
            Log.d(TAG, "Business :: $requestData")


            val biz = viewModel.registerBusinessProfile(requestData)
            biz.observe(this) {
                Log.d(TAG, "Business Response Result:: $it")

                when (it) {
                    is KResult.Loading -> {
                        if (it.isLoading) {
                            binding.progressView.beVisible()
                        } else {
                            binding.progressView.beGone()
                        }
                    }
                    is KResult.Failure -> {

                        toast(getString(R.string.somwthing_went_wrong))
                    }
                    is KResult.Success -> {
                        Log.d(TAG, "Business Result success:: ${it.data}")

                        if (it.data?.status == false)
                        {
                            toast(getString(R.string.somwthing_went_wrong))
                            return@observe
                        }

                        if (it.data?.status == true)
                        {
                            // Storing the new id here makes the next save on this screen take the
                            // update branch instead of registering again.
                            baseConfig.userBusinessProfileId = it.data?.business_Profile?.id!!
                            baseConfig.businessCompanyName = it.data!!.business_Profile.company_name!!
                            baseConfig.businessEmail = it.data!!.business_Profile.business_email!!
                            baseConfig.businessComDescription = it.data!!.business_Profile.company_description!!
                            baseConfig.businessWebsite = it.data!!.business_Profile.company_website ?: ""
                            baseConfig.businessState = it.data!!.business_Profile.state ?: ""
                            baseConfig.businessCity = it.data!!.business_Profile.city ?: ""
                            baseConfig.businessZip = it.data!!.business_Profile.zip ?: ""
                            baseConfig.businessCategory = it.data!!.business_Profile.categoryName!!
                            baseConfig.businessCountry = it.data!!.business_Profile.countryName!!

                            toast(it.data!!.message)
                        }
                    }
                }
            }
        }

    }
    /**
     * Returns silently without a server id. There is no check that the user is logged in beyond
     * that.
     */
    private fun updatePersonalProfile(choosenType: String) {

        if (baseConfig.userServerId <= 0)
            return

            val firstName = binding.edtFirstName.text.toString().trim()
            val lastName = binding.edtLastName.text.toString().trim()
            var phoneNumber = binding.edtNumber.text.toString().trim()
            // Removes only spaces. For example, "+1 555 0100" becomes "+15550100"; dashes and
            // brackets are kept.
            phoneNumber =   phoneNumber.replace(" ","")
            val email = binding.edtEmail.text.toString().trim()
            val dob = binding.edtDob.text.toString().trim()
            val gender = binding.edtGender.text.toString().trim()
            val city = binding.edtCity.text.toString().trim()
            val zip_code = binding.edtZipCode.text.toString().trim()
            val state = binding.edtState.text.toString().trim()

            // Phone, dob, gender and address fields are optional; only the names and a well-formed
            // email are required.
            if (firstName.isEmpty() || lastName.isEmpty() || email.isEmpty()){
                toast(getString(R.string.info_required))
                return
            }
            else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()){

                toast(getString(R.string.enter_valid_email))
                return
            }

            // The request is built inside the callback, so when a new image is picked, the update
            // waits for the upload and uses the returned URL. A null URL is sent as an empty
            // string.
            handleImageUri {
                var profileUrl=it ?: ""

                // Positional arguments, so this order must match the User constructor's parameter
                // order.
                user = User(
                    firstName,
                    lastName,
                    phoneNumber,
                    email,
                    profileUrl,
                    dob,
                    gender,
                    choosenType,
                    baseConfig.deviceToken,
                    baseConfig.defaultCountryISO,
                    zip_code,city,state)

                Log.d(TAG, "user value:: $user")
                Log.d(TAG, "user server id value:: ${baseConfig.userServerId}")
                        // Updates the user identified by the cached server id.
                        val data = viewModel.updateUserInformation(baseConfig.userServerId,user)

                        data.observe(this) {
                            Log.d(TAG, "Response Result:: $it")
                            when (it) {
                                is KResult.Loading -> {
                                    if (it.isLoading) {
                                        binding.progressView.beVisible()
                                    } else {
                                        binding.progressView.beGone()
                                    }
                                }
                                is KResult.Failure -> {

                                    toast(getString(R.string.somwthing_went_wrong))
                                }
                                is KResult.Success -> {
                                    Log.d(TAG, "Response Result success:: ${it.data}")

                                    if (it.data?.status == false) {
                                        toast(getString(R.string.somwthing_went_wrong))
                                        return@observe
                                    }


                                    // Any Success whose status is not false counts as saved. The
                                    // server's message is shown and the returned user replaces the
                                    // local personal fields.
                                    toast(it.data?.message!!)
                                    updateUserInformation(it.data!!.user)
                                }
                            }
                        }

            }

    }
    /**
     * Delivers the profile URL to send, either the stored one or the URL returned by a fresh
     * upload.
     */
    private fun handleImageUri(callback: (String?) -> Unit) {
        if (capturedImageUri == null) {
            // Without a newly picked image the stored URL is sent again; a null one is passed
            // through as null.
            callback(baseConfig.userProfileUrl)
        } else {
            // The callback runs before refreshProfileImage. capturedImageUri is not cleared, so a
            // later save on this screen uploads the same image again.
            uploadImageToServer(this, this, capturedImageUri!!) { imageUrl ->
                callback(imageUrl)
                refreshProfileImage()
            }
        }
    }

    /**
     * Overwrites every personal key with the server's values, including the device token. A field
     * that is missing in the response, or a null user, clears the stored value to null.
     */
    private fun updateUserInformation(user: ResponseUser?) {
        baseConfig.userFirstName = user?.firstName
        baseConfig.userLastName = user?.lastName
        // The mobile number may arrive as a non-string type, so it is converted to text and
        // trimmed before being stored.
        baseConfig.userPhoneNumber = user?.mobileNumber?.toString()?.trim()
        baseConfig.userEmailAddress = user?.email
        baseConfig.userProfileUrl = user?.profileUrl
        baseConfig.userZip = user?.zip
        baseConfig.userState = user?.state
        baseConfig.userCountry = user?.country_name
        baseConfig.userGender = user?.gender
        baseConfig.userDob = user?.dob
        baseConfig.userCity = user?.city
        baseConfig.deviceToken = user?.deviceToken

    }
}
