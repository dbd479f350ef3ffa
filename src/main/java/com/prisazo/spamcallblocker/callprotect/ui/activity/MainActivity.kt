/*
 * Hosts the home screen: a five-page pager with tabs for calls, messages, contacts, blocking and
 * settings, under a search bar whose text, hint and visibility follow the selected page. onCreate
 * runs startup in a fixed order. It handles a missed-call reminder extra, sets up banner and
 * interstitial ads, builds the tabs, registers the signed-in account on the server, and then runs
 * a chain of permission requests that fills AppViewModel with call log, contact and conversation
 * data. Remote config switches decide which alarms and notifications are scheduled, and each one
 * is guarded by a stored flag so it is scheduled at most once. The companion object holds the
 * current tab, ad holders and flags that outlive the activity, and EventBus events between
 * onCreate and onDestroy refresh strings, the profile image, messages and contacts.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.app.Activity
import android.app.AlarmManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.getStartAndJumpValues
import com.prisazo.spamcallblocker.callprotect.aperoAds.makeAdsValuesDefaults
import com.prisazo.spamcallblocker.callprotect.aperoAds.setShowHideAppNotification
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_WRITE_CALL_LOG
import com.prisazo.spamcallblocker.callprotect.commons.appLaunched
import com.prisazo.spamcallblocker.callprotect.commons.convertToNumberList
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.isTiramisuPlus
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.isNetworkAvailable
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultMessenger
import com.prisazo.spamcallblocker.callprotect.commons.canDrawOverlay
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.getConversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beInvisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.isVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.onTextChangeListener
import com.prisazo.spamcallblocker.callprotect.commons.callsUtil.AnimatorHelper
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.SelectReminderTimeDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.AlarmPermissionDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.RequestDrawOverlayPermissionDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions.SyncContactsPermissionDialog
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.PermissionResponse
import com.prisazo.spamcallblocker.callprotect.commons.models.UserRegisterStates
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityMainBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel
import com.prisazo.spamcallblocker.callprotect.paging.call.CallLogViewModel
import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UserResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.ViewCallsActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.AppAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.MissCallAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.ProfileViewsAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.alarms.SpamPermissionAlarmManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.notiHelper.PinnedNotificationManager
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers.BootReceiver
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ViewCallsBottomSheetAdapter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * Stays null when there was no network in onCreate. Every banner call goes through ?., so the
     * pager callback, the reload observer and loadBannerAd do nothing in that case, and
     * onPageSelected only shows frAds when this is non-null.
     */
    private var bannerAdHelper: BannerAdHelper? = null

    @Inject
    lateinit var callLogViewModel: CallLogViewModel

    /**
     * Set just before the exact-alarm settings screen opens and cleared on the first onResume
     * after that. This lets onResume tell a return from that screen apart from any other resume.
     */
    private var isComingForAlarmPerm = false

    @Inject
    lateinit var recentAdapter: ViewCallsBottomSheetAdapter

    override val TAG = "mytagg"

    /**
     * Both view models are scoped to this activity, so they keep their state across configuration
     * changes. AppViewModel carries the search text, the doSearchContact switch and the loaded
     * lists that this screen observes.
     */
    private val viewModel: AppViewModel by viewModels()
    private val profileViewModel: UserProfileViewModel by viewModels()

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLanguageStrings(event: Events.RefreshLanguageStrings) {
        Log.d("refreshLanguageStrings", "RefreshLanguageStrings implemented ")
        val intent = intent
        finish()
        startActivity(intent)
    }


    /**
     * Holds the hint that matches the current page or search mode. The speech result handler uses
     * it to restore the hint, and it is rewritten on every page change and every doSearchContact
     * change.
     */
    private var lastHint = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshProfileImage(event: Events.RefreshProfileImage) {
        Log.d("updateprofileimage", "RefreshProfileImage implemented ")
        // Loads only when a URL is stored. A null or empty URL leaves whatever image
        // ivSearchProfile already shows, rather than clearing it.
        if (getBaseConfig(this).userProfileUrl.isNullOrEmpty().not()) {
            Glide.with(this).load(getBaseConfig(this).userProfileUrl)
                .into(binding.ivSearchProfile)
        }
    }

    /**
     * Obtained once when the activity is constructed. onCreate, handleLockScreenWidgets,
     * handleAdsLoading, initBannerAd and checkContactSync all read switches from this same object.
     */
    private val remoteConfig = getRemoteConfig()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        logFirebaseAnalyticsEvent("home_view")
        val launchCount = getPackageName()
        appLaunched(this, launchCount)
        // Registration here and unregistration in onDestroy bound the time in which the four
        // @Subscribe methods can fire. They are delivered on the main thread, so they may touch
        // views directly.
        EventBus.getDefault().register(this)

        // A launch intent can carry a phone number for a missed-call reminder. The user picks a
        // delay in minutes, and a reminder for that number is scheduled. onNewIntent repeats the
        // same handling for an activity that is already running.
        if (intent != null && intent.hasExtra("miss_call_phone_number")) {
            val phoneNumber = intent.getStringExtra("miss_call_phone_number")
            if (phoneNumber != null) {
                SelectReminderTimeDialog(this) { selectedMinutes ->
                    if (isTiramisuPlus()) {
                        val alarmManager =
                            getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // When isTiramisuPlus holds, the reminder needs the exact-alarm grant.
                        // Without it the chosen delay is dropped, and no reminder is scheduled and
                        // no prompt is shown.
                        if (alarmManager.canScheduleExactAlarms()) {
                            // Schedule exact alarm only if permission granted
                            MissCallAlarmManager.scheduleMissCallReminder(
                                this, selectedMinutes, phoneNumber
                            )
                        }

                    } else {
                        MissCallAlarmManager.scheduleMissCallReminder(
                            this, selectedMinutes, phoneNumber
                        )
                    }
                }
            }
        }

        getBaseConfig(this).startShowOpenScreen = true
        Log.d("78bhygt", "SET_SPAM_APP_NOTIFICATION 1: $setSpamAppNotification")
        // setSpamAppNotification is a companion flag that this class only ever clears. Clearing it
        // before asking means the default-spam-app prompt appears once for the launch that set it,
        // not again when the screen is recreated.
        if (setSpamAppNotification) {
            logFirebaseAnalyticsEvent("User view Home với pop-up set spam default khi click noti active spam session")
            setSpamAppNotification = false
            askDefaultSpamAppPermission {

            }
        }



        // The helper is only created when there is a connection at creation time. Banners stay off
        // for this activity instance even if the network comes back later.
        if (isNetworkAvailable(this)) {
            bannerAdHelper = initBannerAd()
        }

        // Must follow initBannerAd, because loadBannerAd attaches the helper created above to
        // frAds and requests the first banner.
        handleAdsLoading()
        // The page-change callback is registered in here before the shortcut switch below moves
        // the pager. A shortcut launch therefore also updates the search bar, currentTab and the
        // banner for its page.
        initBottomNavigation()

        // shortcutType values calls, message and contact map to pages 0, 1 and 2. Any other value,
        // or no extra, leaves the pager where it is.
        when (intent.getStringExtra("shortcutType")) {
            "calls" -> selectTab(0)
            "message" -> selectTab(1)
            "contact" -> selectTab(2)
        }

        // Does nothing once a profile has been stored as created, so the server registration is
        // attempted only until it succeeds or is found.
        checkIfUserLoggedInSuccess()

        // registerUserOnServer writes the account photo URL to the config before its network call.
        // The load here can therefore already use a URL saved moments earlier in the same
        // onCreate.
        if (getBaseConfig(this).userProfileUrl.isNullOrEmpty().not()) {
            Glide.with(this).load(
                getBaseConfig(
                    this
                ).userProfileUrl
            ).into(binding.ivSearchProfile)
        }

        // true hides the search box and switches to the contact-search hint. false shows the box
        // with the number-search hint. Both paths clear the typed text and the view model's search
        // text, so no old filter survives the mode change.
        viewModel.doSearchContact.observe(this) {
            if (it) {
                binding.etSearchContainer.beInvisible()
                binding.etSearch.setText("")
                viewModel.setSearchText("")
                binding.etSearch.hint = getString(R.string.search_contact)
                lastHint = getString(R.string.search_contact)
            } else {
                binding.etSearchContainer.beVisible()
                binding.etSearch.setText("")
                viewModel.setSearchText("")
                lastHint = getString(R.string.search_by_number)
                binding.etSearch.hint = getString(R.string.search_by_number)
            }
        }
        initViews()
        handleOnClicks()

        // Each new contacts list, including the one loaded by getContacts in the permission chain
        // below, is passed to checkContactSync. That method returns at once for an empty list.
        viewModel.contactsList.observe(this) { contacts ->
            checkContactSync(contacts!!)
        }

        // The permission requests are nested so they run one after another: call log, then
        // contacts, then the default messenger check, then the overlay check. A denial still
        // moves on to the next step, and the matching setEmpty call gives the tab an empty list to
        // show.
        handlePermissionRequest(
            this, PERMISSION_READ_CALL_LOG, responseCallback = { isCallLogGranted ->
                if (isCallLogGranted == PermissionResponse.GRANTED) {
                    Log.d("testPermCheck", "PERMISSION_READ_CALL_LOG: granted")
                    viewModel.getRecent(true)
                } else {
                    viewModel.setEmptyRecentRecord()
                    Log.d("testPermCheck", "PERMISSION_READ_CALL_LOG: not granted")
                }
                handlePermissionRequest(
                    this, PERMISSION_READ_CONTACTS, responseCallback = { isContactGranted ->
                        if (isContactGranted == PermissionResponse.GRANTED) {
                            Log.d("testPermCheck", "PERMISSION_READ_CONTACTS: granted")
                            viewModel.getContacts()
                        } else {
                            viewModel.setEmptyContactsRecord()
                            Log.d("testPermCheck", "PERMISSION_READ_CONTACTS: not granted")
                        }
                        if (isDefaultMessenger(this)) {
                            Log.d("testPermCheck", "isDefaultMessenger: YES")
                            viewModel.getCashedConversations()
                            viewModel.getCashedSpamConversations()
                            viewModel.getBothConversations()
                        } else {
                            Log.d("testPermCheck", "isDefaultMessenger: NO")
                        }
                        if (canDrawOverlay(this, this).not()) {
                            RequestDrawOverlayPermissionDialog(this) { isConfirmPress ->
                                if (isConfirmPress) {
                                    Log.d("testPermCheck", "requestDrawOverLayPermission: ")
                                    // AppOpenManager resume handling is disabled before the
                                    // overlay settings screen opens. onResume enables it again
                                    // when the user comes back.
                                    AppOpenManager.getInstance().disableAppResume()
                                    requestDrawOverLayPermission { }
                                }
                            }
                        } else {
                            Log.d("testPermCheck", "canDrawOverlay: YES")
                        }
                    })
            })
        // These remote config values are copied into the stored config on every creation, so the
        // stored values follow the latest config this activity sees.
        getBaseConfig(this).showLockScreenWidget =
            remoteConfig.getBoolean("noti_lock_scr")
        getBaseConfig(this).shouldShowPushNotification =
            remoteConfig.getBoolean("noti_status_bar")
        getBaseConfig(this).timePushNotification =
            remoteConfig.getLong("time_push_noti_status_bar").toInt()

        // getLong is narrowed with toInt, and the stored value is only rewritten when it differs.
        // The status-bar profile time below is handled the same way.
        val profileLockNotiTime =
            remoteConfig.getLong("time_push_noti_lock_who_view_profile")
                .toInt()
        if (getBaseConfig(this).profileNotiTime != profileLockNotiTime) {
            getBaseConfig(this).profileNotiTime = profileLockNotiTime
        }

        val profileViewStatusBarTime =
            remoteConfig.getLong("noti_view_profile_statusbar_time")
                .toInt()
        if (getBaseConfig(this).profileNotiStatusBarTime != profileViewStatusBarTime) {
            getBaseConfig(this).profileNotiStatusBarTime = profileViewStatusBarTime
        }


        // When isTiramisuPlus holds and exact alarms are not allowed, a dialog offers the system
        // settings screen. If the user confirms, onResume later schedules only the lock screen
        // jobs. setUpPushNotification runs just on the branches below, so it waits for a later
        // creation that finds the grant in place.
        if (isTiramisuPlus()){
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

            if (!alarmManager.canScheduleExactAlarms()) {
                AlarmPermissionDialog (this){
                    if (it){
                        setShowHideAppNotification(false)
                        AppOpenManager.getInstance().disableAppResume()
                        // Lock screen widgets are scheduled in onResume once the permission is back
                        isComingForAlarmPerm = true
                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                    }
                }
            } else {
                setUpPushNotification()
                handleLockScreenWidgets()
            }
        }else{
            setUpPushNotification()
            handleLockScreenWidgets()
        }



        // With noti_default on, the pinned notification is shown on every creation once
        // notification permission is granted. A denial shows nothing.
        if (remoteConfig.getBoolean("noti_default")) {
            handleNotificationPermission { isGranted ->
                if (isGranted) {
                    logFirebaseAnalyticsEvent("User view noti no delete")
                    PinnedNotificationManager(applicationContext).showPinnedNotification()
                }
            }
        }
    }

    /**
     * Handles a missed-call reminder extra for an activity that is already running. It follows the
     * same steps as onCreate, including skipping the reminder without notice when exact alarms are
     * not allowed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("fhyvvvv", "onNewIntent")
        if (intent.hasExtra("miss_call_phone_number")) {
            val phoneNumber = intent.getStringExtra("miss_call_phone_number")
            if (phoneNumber != null) {
                SelectReminderTimeDialog(this) { selectedMinutes ->
                    if (isTiramisuPlus()) {
                        val alarmManager =
                            getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        if (alarmManager.canScheduleExactAlarms()) {
                            // Schedule exact alarm only if permission granted
                            MissCallAlarmManager.scheduleMissCallReminder(
                                this, selectedMinutes, phoneNumber
                            )
                        }
                    } else {
                        MissCallAlarmManager.scheduleMissCallReminder(
                            this, selectedMinutes, phoneNumber
                        )
                    }
                }
            }
        }
    }

    /**
     * Guarded by isPushNotificationSet, so the reminder is scheduled only until that flag is
     * stored true. BootReceiver is enabled with DONT_KILL_APP, which changes the component state
     * without killing the app process. The counter starts again at 0 when the reminder is first
     * set.
     */
    private fun setUpPushNotification() {
        if (!getBaseConfig(this).isPushNotificationSet) {
            AppAlarmManager.schedulePushNotificationReminder(this)

            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            getBaseConfig(this).isPushNotificationSet = true
            getBaseConfig(this).pushNotificationCount = 0
        }
    }

    /**
     * Schedules up to five independent jobs. Each is gated by a config switch and a stored flag
     * that is set right after scheduling, so each job is scheduled at most once. A switch that is
     * off leaves its flag false, so a later config that turns it on schedules the job then. Every
     * branch enables BootReceiver itself, so any one job is enough to turn it on. This runs from
     * onCreate and from onResume.
     */
    private fun handleLockScreenWidgets() {

        // Reads the stored showLockScreenWidget, which onCreate copies from noti_lock_scr, rather
        // than reading remote config directly.
        if (getBaseConfig(this).showLockScreenWidget && !getBaseConfig(this).isLockedWidgetSet) {
            Log.d("saleLockNoti", "set 1st sale alarm")
            AppAlarmManager.scheduleUnreadMsgMisCallWidget(this, true)

            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            getBaseConfig(this).isLockedWidgetSet = true

        }


        // noti_lock_screen is a different key from the noti_lock_scr copied in onCreate. The two
        // switches are independent.
        val isNotiDiwaliEnabled = remoteConfig.getBoolean("noti_lock_screen")
        Log.w("hdjh777dd", "isNotiDiwaliEnabled: $isNotiDiwaliEnabled")
        if (isNotiDiwaliEnabled && !getBaseConfig(this).diwaliWorkStarted) {
            Log.w("hdjh777dd", "scheduleNotificationWorker: ")
            AppAlarmManager.scheduleDiwaliWidget(this)

            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            getBaseConfig(this).diwaliWorkStarted = true

        }


        // The spam-permission notification is scheduled once, when noti_set_spam_call is on and
        // spamNotiWorkStarted is still false.
        if (remoteConfig.getBoolean("noti_set_spam_call") && !getBaseConfig(this).spamNotiWorkStarted) {
            Log.w("bhygt67f", "scheduleNotificationWorker: ")
            SpamPermissionAlarmManager.scheduleSpamPermissionNotification(this)

            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            getBaseConfig(this).spamNotiWorkStarted = true
        }

        // The lock screen and status bar profile-view notifications use separate switches and
        // separate flags, so either can be scheduled without the other.
        if (remoteConfig.getBoolean("showNotiProfileLockScreen") && !getBaseConfig(
                this
            ).isProfileNotiScheduled
        ) {
            ProfileViewsAlarmManager.scheduleProfileViewLockScreenNotification(this)
            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            getBaseConfig(this).isProfileNotiScheduled = true
        }

        if (remoteConfig.getBoolean("showNotiProfileStatusBar") && !getBaseConfig(
                this
            ).isProfileStatusBarNotiScheduled
        ) {
            ProfileViewsAlarmManager.scheduleProfileViewStatusBarNotification(this)
            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            getBaseConfig(this).isProfileStatusBarNotiScheduled = true
        }

    }

    /**
     * Registers only when no profile is stored and iSUserGmailLogin returns true. FOUND and
     * SUCCESS both mark the profile as created, so the request is not made again. FAILED stores
     * false, so the next creation of this screen tries again.
     */
    private fun checkIfUserLoggedInSuccess() {
        if (!getBaseConfig(this).isUserProfileCreated) {
            if (iSUserGmailLogin()) {
                registerUserOnServer { response ->
                    when (response) {
                        UserRegisterStates.FOUND,
                        UserRegisterStates.SUCCESS -> {
                            //the user has been registered
                            getBaseConfig(this).isUserProfileCreated = true
                            Log.w("registration", "registerUserOnServer: response is FOUND, SUCCESS ")
                        }

                        UserRegisterStates.FAILED -> {
                            Log.w("registration", "registerUserOnServer: response is FAILED")
                            getBaseConfig(this).isUserProfileCreated = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a User from the last signed-in account and the stored settings. It saves the name,
     * email and photo locally before the request, then observes the view model's result for this
     * activity's lifecycle. With no signed-in account the callback gets FAILED at once, through
     * the elvis branch at the end.
     */
    private fun registerUserOnServer(callBack: (state: UserRegisterStates) -> Unit) {
        Log.w("registration", "registerUserOnServer")
        GoogleSignIn.getLastSignedInAccount(this)?.let { acc ->

            val fullUserName = acc.displayName?.trim() ?: ""
            // First name fallback order: the first part from splitName, then the email prefix from
            // extractEmailPrefix, then "Unknown user" if it is still blank. The last name is taken
            // as splitName returns it.
            val (fName, lName) = splitName(fullUserName)
            var userFName: String = fName
            val userLName: String = lName

            val userEmail: String = acc.email?.trim() ?: ""
            if(userFName.isEmpty())
                userFName = extractEmailPrefix(userEmail)

            if(userFName.isBlank())
                userFName = "Unknown user"
            val userGamilProfileUrl: String = acc.photoUrl?.toString() ?: ""
            // Spaces are removed from the stored number after trimming, so " 98 76 543" becomes
            // "9876543". A null number stays null.
            val userPhoneNumber: String? =
                getBaseConfig(this).userPhoneNumber?.trim()?.replace(" ", "")
            val userDeviceToken: String? = getBaseConfig(this).deviceToken
            val userCountryCode: String? = getBaseConfig(this).defaultCountryISO

            // The arguments are positional, so the empty strings and "Personal" fill User's
            // constructor parameters in declaration order. Reordering those parameters changes
            // what is sent.
            val registerUser = User(
                userFName,
                userLName,
                userPhoneNumber,
                userEmail,
                userGamilProfileUrl,
                "",
                "",
                "Personal",
                userDeviceToken,
                userCountryCode,
                "",
                "",
                ""
            )
            // Written before the server answers, so these values stay in place even if
            // registration fails. A successful response overwrites them with the server's values.
            getBaseConfig(this@MainActivity).apply {
                this.userFirstName = userFName
                this.userLastName = userLName
                this.userEmailAddress = userEmail
                this.userProfileUrl = userGamilProfileUrl
            }
            profileViewModel.registerUser(registerUser).observe(this) {
                when (it) {
                    is KResult.Success -> {
                        Log.d("registration", "registration: Success")
                        // A Success whose status is false is reported to the caller as FAILED. The
                        // caller then stores isUserProfileCreated as false.
                        if (!(it.data as UserResponseObject?)?.status!!) {
                            Log.e("registration", "registration: status false")
                            callBack(UserRegisterStates.FAILED)
                            return@observe
                        } else {
                            val data = it.data as UserResponseObject
                            Log.d("registration", "registration: ${data.message}")
                            // The server's user record replaces every profile field, including
                            // those written locally before the request. Its id is kept as
                            // userServerId.
                            getBaseConfig(this).userServerId = data.user?.id!!
                            getBaseConfig(this).userFirstName = data.user.firstName
                            getBaseConfig(this).userLastName = data.user.lastName
                            getBaseConfig(this).userPhoneNumber = data.user.mobileNumber?.toString()
                            getBaseConfig(this).userEmailAddress = data.user.email
                            getBaseConfig(this).userProfileUrl = data.user.profileUrl
                            getBaseConfig(this).userDob = data.user.dob
                            getBaseConfig(this).userGender = data.user.gender
                            getBaseConfig(this).userAccountType = data.user.profileType
                            getBaseConfig(this).userState = data.user.state
                            getBaseConfig(this).userCity = data.user.city
                            getBaseConfig(this).userZip = data.user.zip
                            getBaseConfig(this).userCountry = data.user.country_name
                            // isLoggedIn is set true only on this path. The caller stores
                            // isUserProfileCreated true again when it receives SUCCESS.
                            getBaseConfig(this).isLoggedIn = true
                            getBaseConfig(this).isUserProfileCreated = true
                            Log.d("registration", "*** successfully registered new user ***")
                            logFirebaseAnalyticsEvent("profile_create_success")
                            callBack(UserRegisterStates.SUCCESS)


                        }

                    }

                    is KResult.Failure -> {
                        Log.d("registration", "registration: registration Failure")
                        getBaseConfig(this).isUserProfileCreated = false
                        callBack(UserRegisterStates.FAILED)
                    }

                    is KResult.Loading -> {
                        // Loading emissions only log. Neither the start nor the end of loading
                        // reaches the callback.
                        if (!it.isLoading) {
                            Log.d("registration", "registration: stop Loading")
                        }
                    }
                }
            }

        } ?: callBack(UserRegisterStates.FAILED)
    }


    /**
     * isFirstTime lets the first onPageSelected call through without a banner request, because
     * loadBannerAd has already requested one. After that, every page change outside settings
     * requests a new banner. For example, starting on page 0 makes no request, moving to page 2
     * requests one, moving to 4 cancels, and moving back to 1 requests again through
     * isLastSettingSelected.
     */
    private fun initBottomNavigation() {
        var isFirstTime = true
        val tabs = binding.tabLayout
        val pager = binding.viewPager
        initTabsSetup(tabs, pager)

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 4 is settings. There the banner frame is hidden and the helper is
                // cancelled, and isLastSettingSelected makes the next page change request a fresh
                // banner.
                if (position == 4)
                    binding.frAds.beGone()
                else
                    if (bannerAdHelper != null)
                        binding.frAds.beVisible()


                if (position == 4){
                    Log.w("BANNER=>>>","bannerAdHelper.cancel()")
                    bannerAdHelper?.cancel()
                    isLastSettingSelected = true
                }else{
                    if (isLastSettingSelected){
                        Log.d("handleAdsLoading","isLastSettingSelected reload again start")
                        isLastSettingSelected = false
                        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                    }else{
                        if (!isFirstTime){
                            Log.d("handleAdsLoading","handleAdsLoading: reload banner tabs")
                            bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                        }else{
                            isFirstTime = false
                            Log.d("handleAdsLoading","handleAdsLoading: is first time tabs")
                        }
                    }
                }


                // Positions map to CurrentTab in enum order: 0 CALL through 4 SETTINGS. currentTab
                // lives in the companion object, so its value is kept outside this instance.
                if (position == 0) {
                    currentTab = CurrentTab.CALL
                    binding.etSearchContainer.beVisible()
                    binding.etSearch.setText("")
                    viewModel.setSearchText("")
                    // On the calls page the box is first shown and then hidden again while
                    // isSearchContactVisible is set. Contact search on that page therefore keeps
                    // the box invisible.
                    if (currentTab == CurrentTab.CALL && isSearchContactVisible) {
                        binding.etSearchContainer.beInvisible()
                    }
                } else if (position == 1) {
                    currentTab = CurrentTab.MESSAGE
                    binding.etSearchContainer.beInvisible()
                } else if (position == 2) {
                    currentTab = CurrentTab.CONTACTS
                    binding.etSearchContainer.beInvisible()
                } else if (position == 3) {
                    currentTab = CurrentTab.BLOCK
                    binding.etSearchContainer.beVisible()
                    binding.etSearch.setText("")
                    viewModel.setSearchText("")
                } else if (position == 4) {
                    currentTab = CurrentTab.SETTINGS
                    binding.etSearchContainer.beInvisible()
                    binding.etSearch.setText("")
                    viewModel.setSearchText("")
                }

                // Hints are message search on page 1 and contact search on page 2, and number
                // search on pages 0, 3 and 4. The exception is page 0 with isSearchContactVisible,
                // which uses contact search. lastHint is always set to the same value so voice
                // input can restore it.
                if (position == 1) {
                    binding.etSearch.hint = getString(R.string.search_message)
                    lastHint = getString(R.string.search_message)
                } else if (position == 2) {
                    binding.etSearch.hint = getString(R.string.search_contact)
                    lastHint = getString(R.string.search_contact)
                } else if (position == 0) {
                    lastHint = getString(R.string.search_by_number)
                    binding.etSearch.hint = getString(R.string.search_by_number)
                    if (currentTab == CurrentTab.CALL && isSearchContactVisible) {
                        binding.etSearch.hint = getString(R.string.search_contact)
                        lastHint = getString(R.string.search_contact)
                    }
                } else {
                    lastHint = getString(R.string.search_by_number)
                    binding.etSearch.hint = getString(R.string.search_by_number)
                }
                // Settings swaps the top search bar for settingsBackLyt. Every other page shows
                // the search bar and hides the back layout.
                if (position == 4) {
                    binding.clTopSearch.beInvisible()
                    binding.settingsBackLyt.beVisible()
                } else {
                    binding.settingsBackLyt.beInvisible()
                    binding.clTopSearch.beVisible()
                }
                super.onPageSelected(position)


            }
        })

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedConstraints(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUnSelectedConstraints(tab)
            }

            // Reselecting the calls tab pushes Unit into triggerAction, so its observers run
            // again. Reselecting any other tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    viewModel.triggerAction.value = Unit
                }
            }

        })
    }


    /**
     * Moves the pager with animation. It goes through the same onPageSelected callback, so the
     * search bar, currentTab and banner follow the new page.
     */
    fun selectTab(position: Int) {
        binding.viewPager.setCurrentItem(position, true)
    }


    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity is started. Only the first recognition result is used, filling both the
     * search box and the view model's search text. A cancelled result changes nothing, and an OK
     * result with no text only restores the hint.
     */
    private val speechResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val spokenText = result.data?.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )
            if (!spokenText.isNullOrEmpty()) {
                binding.etSearch.hint = lastHint
                binding.etSearch.setText(spokenText[0])
                viewModel.setSearchText(spokenText[0])
            } else {
                binding.etSearch.hint = lastHint
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Pairs with every disableAppResume call made before opening a settings screen, so resume
        // handling is restored on any return to this activity.
        AppOpenManager.getInstance().enableAppResume()

        // When the user comes back without granting exact alarms, nothing is scheduled. The flag
        // is already cleared, so there is no retry until the next onCreate.
        if (isComingForAlarmPerm){
            isComingForAlarmPerm = false
            if (isTiramisuPlus()) {
                val alarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                if (alarmManager.canScheduleExactAlarms()) {
                    handleLockScreenWidgets()
                }
            }
        }

        binding.etSearch.clearFocus()

        // Switches to the block tab (page 3) without animation after 1000 ms. The flag is cleared inside the
        // delayed block, so resuming again within that second posts a second switch.
        if (moveToBlock) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.viewPager.setCurrentItem(3, false)
                    moveToBlock = false
                }, 1000L
            )

        }


        // Shows the unread conversation count on the messages tab: three unread gives a badge of
        // 3, and none removes the badge. It is skipped when isTabChecked is set or the app is not
        // the default messenger. The query runs on a background thread, and only the tab change
        // goes back to the UI thread.
        if (isDefaultMessenger(this) && !isTabChecked) {
            ensureBackgroundThread {
                val conversations = getConversationsDB(this).getUnreadConversations()

                runOnUiThread {
                    if (conversations.isEmpty()) {
                        removeBadgeFromTab(binding.tabLayout.getTabAt(1))
                    } else {
                        addBadgeToTab(
                            binding.tabLayout,
                            binding.tabLayout.getTabAt(1),
                            conversations.size
                        )
                    }
                }
            }
        }

    }


    override fun onBackPressed() {
        // Back first closes the option menu. From any page other than calls it then returns to
        // page 0. Only on the calls page does it leave, and finishAffinity also finishes the
        // activities below this one in the task that share its affinity.
        if (binding.customOptionMenuLayoutHolder.isVisible()) {
            binding.customOptionMenuLayoutHolder.beGone()
        } else if (binding.tabLayout.selectedTabPosition != 0) {
            binding.viewPager.setCurrentItem(0)
        } else {
            super.onBackPressed()
            finishAffinity()
        }

    }

    /**
     * True from the moment settings is shown until the next page change, which then clears it and
     * reloads the banner.
     */
    private var isLastSettingSelected = false

    /**
     * Ad values are reset to their defaults first. getStartAndJumpValues then splits
     * inter_message_jump into a pair: the first value goes to timeShowInterMsgStartValue and the
     * second to timeShowInterMsg, replacing the companion defaults of 1 and 2.
     */
    private fun handleAdsLoading() {
        makeAdsValuesDefaults()
        val valuesHome = getStartAndJumpValues( remoteConfig.getString("inter_message_jump"))
        Log.d("testValuesAds", "onCreate: valuesHome:$valuesHome")
        timeShowInterMsgStartValue = valuesHome.first
        timeShowInterMsg = valuesHome.second
        if (isNetworkAvailable(this)) {
            loadBannerAd()

            // This observer is registered only when there is a network at creation. Each emission
            // of reloadBannerAd requests a new banner through the helper.
            viewModel.reloadBannerAd.observe(this) {
                Log.d("handleAdsLoading","handleAdsLoading: reload banner ad clicks")
                bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            }

            // interDetailMessageAd receives the loaded interstitial or null, depending on
            // inter_message. postValue delivers on the main thread after this method returns.
            // interDetailNumberAd is only given a value here in the offline branch, where it is
            // null.
            if (remoteConfig.getBoolean("inter_message")) {
                val inter = AperoAd.getInstance()
                    .getInterstitialAds(
                        this,
                        "YOUR_INTER_MESSAGE_AD_UNIT_ID"
                    )
                interDetailMessageAd.postValue(inter)
            } else {
                interDetailMessageAd.postValue(null)
            }
        } else {
            // Offline, the banner frame is hidden and both interstitial holders get null, so their
            // observers receive a value instead of none.
            binding.frAds.beGone()
            interDetailNumberAd.postValue(null)
            interDetailMessageAd.postValue(null)
        }
    }


    /**
     * Pairs the native ad unit with the custom_native_admob_small layout and passes this activity
     * to NativeAdHelper in both of its first two parameters.
     */
    private fun initNativeAd(): NativeAdHelper {
        val loader = NativeAdConfig(
            "YOUR_NATIVE_AD_UNIT_ID", true, true,
            R.layout.custom_native_admob_small
        )

        return NativeAdHelper(this, this, loader)
    }

    /**
     * With a null helper, every call here is skipped. The listener hides frAds when a banner
     * finishes loading while settings, page 4, is showing, because a request started on another
     * page can complete after the switch.
     */
    private fun loadBannerAd() {
        if (bannerAdHelper != null) {
            val bannerContentView = bannerAdHelper?.setBannerContentView(binding.frAds)
            bannerContentView?.setTagForDebug("BANNER=>>>")
        }


        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
        bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>","onBannerLoaded activity pos:"+binding.viewPager.currentItem)
                if (binding.viewPager.currentItem == 4)
                    binding.frAds.beGone()

                logFirebaseAnalyticsEvent("banner_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("banner_click")

            }
        })

    }

    /**
     * banner_all_high equal to "alternate" selects the high-floor config with two ad units. Any
     * other value uses the single-unit config. show_banner_all is passed into both boolean
     * parameters of whichever config is built.
     */
    private fun initBannerAd(): BannerAdHelper {
        val bannerAdHelper: BannerAdHelper
        val bannerAllHigh = remoteConfig.getString("banner_all_high")
        val showBannerAllLocal = remoteConfig.getBoolean("show_banner_all")
        if (bannerAllHigh == "alternate") {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            bannerAdHelper = BannerAdHelper(
                this, this, BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_ALT_AD_UNIT_ID",
                    showBannerAllLocal,
                    showBannerAllLocal
                )
            )
        } else {
            Log.d("BANNER_Home", "banner ad 1id loading: ")
            bannerAdHelper = BannerAdHelper(
                this, this, BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    showBannerAllLocal,
                    showBannerAllLocal
                )
            )
        }
        return bannerAdHelper
    }

    /**
     * Asks to sync only when contacts exist and no sync has succeeded yet. isContactsSynced turns
     * true only when the server reports status true. A refusal or a failed sync brings the dialog
     * back on the next contacts emission. After either answer, home_set_app_default_sms may ask to
     * become the default SMS app when this app is not already the default.
     */
    private fun checkContactSync(contacts: ArrayList<MyContact>) {
        if (contacts.isEmpty()) {
            return
        }
        if (!getBaseConfig(this).isContactsSynced) {
            SyncContactsPermissionDialog(this) {
                if (it) {
                    val contactsSyncBody = convertToNumberList(contacts, this)
                    // The callback acts only on a true status. Any other result leaves
                    // isContactsSynced false and logs nothing.
                    RemoteDatabase.syncContacts(contactsSyncBody) {
                        if (it.status) {
                            Log.d("syncresult", it.successMessage)
                            getBaseConfig(this).isContactsSynced = true
                        }
                    }
                } else {
                    getBaseConfig(this).isContactsSynced = false
                }

                if (remoteConfig.getBoolean("home_set_app_default_sms")) {
                    if (!isDefaultMessenger(this)) {
                        askDefaultSMSPermission {  }
                    }
                }

            }
        }
    }

    /**
     * This path only adds or updates the badge and never removes it. Removal happens in onResume
     * when there are no unread conversations. The database is queried twice, once for the check
     * and once for the size.
     * The conversation lists are reloaded too, for a messages tab not open yet (it takes the
     * event only while it exists).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessages) {
        Log.d(TAG, "initViews: refresh")
        if (isDefaultMessenger(this)) {
            viewModel.getCashedConversations()
            viewModel.getBothConversations()
        }
        if (!isTabChecked) {
            ensureBackgroundThread {
                if (getConversationsDB(this).getUnreadConversations().isNotEmpty()) {
                    val size = getConversationsDB(this).getUnreadConversations().size
                    runOnUiThread {
                        addBadgeToTab(
                            binding.tabLayout,
                            binding.tabLayout.getTabAt(1),
                            size
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshContacts(event: Events.RefreshContacts) {
        // Reloads only with read-contacts permission. Without it the current list stays as it is,
        // including an empty one set by setEmptyContactsRecord.
        if (hasPermission(this, PERMISSION_READ_CONTACTS)) {
            viewModel.getContacts()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Every click handler is set once, from onCreate. Tapping the search box opens
     * SearchNumberActivity only on the calls and block tabs, while the search icon opens it from
     * any tab.
     */
    private fun handleOnClicks() {

        binding.ivSearchProfile.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    UserProfileActivity::class.java
                )
            )
        }
        binding.etSearch.onTextChangeListener {
            viewModel.setSearchText(it)
        }
        binding.etSearchContainer.setOnClickListener {
            if (currentTab == CurrentTab.CALL || currentTab == CurrentTab.BLOCK) {
                startActivity(
                    Intent(
                        this,
                        SearchNumberActivity::class.java
                    )
                )
            }

        }
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, SearchNumberActivity::class.java))
        }

        binding.ivPermissionsNoti.setOnClickListener {
            startActivity(Intent(this, AllowPermissionsScreen::class.java))
        }

        // The option menu is an overlay. Any tap on its holder closes it, and back also closes it
        // before doing anything else.
        binding.ivMenu.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beVisible()
            binding.etSearch.clearFocus()
        }
        binding.customOptionMenuLayoutHolder.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
        }

        binding.menuUpgradePremium.setOnClickListener {

        }

        // call_type_extra selects the list in ViewCallsActivity as the menu entries pair them: -1
        // all, 1 incoming, 2 outgoing, 3 missed and -2 blocked. The values 1 to 3 match the
        // CallLog.Calls type constants for incoming, outgoing and missed calls.
        binding.menuViewAllCalls.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            val intent = Intent(this@MainActivity, ViewCallsActivity::class.java)
            intent.putExtra("call_type_extra", -1)
            startActivity(intent)
            AnimatorHelper.animateSlideUp(this)
        }
        binding.menuIncomingCalls.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            val intent = Intent(this@MainActivity, ViewCallsActivity::class.java)
            intent.putExtra("call_type_extra", 1)
            startActivity(intent)
            AnimatorHelper.animateSlideUp(this)
        }
        binding.menuOutgoingCalls.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            val intent = Intent(this@MainActivity, ViewCallsActivity::class.java)
            intent.putExtra("call_type_extra", 2)
            startActivity(intent)
            AnimatorHelper.animateSlideUp(this)
        }
        binding.menuMissedCalls.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            val intent = Intent(this@MainActivity, ViewCallsActivity::class.java)
            intent.putExtra("call_type_extra", 3)
            startActivity(intent)
            AnimatorHelper.animateSlideUp(this)
        }
        binding.menuBlockedCalls.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            val intent = Intent(this@MainActivity, ViewCallsActivity::class.java)
            intent.putExtra("call_type_extra", -2)
            startActivity(intent)
            AnimatorHelper.animateSlideUp(this)
        }
        binding.menuClearCallHistory.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            // Call-log write access is requested before deleting the whole recent-call history. A
            // toast appears once the deletion callback runs.
            handlePermission(PERMISSION_WRITE_CALL_LOG) { isGranted ->
                if (isGranted) {
                    viewModel.deleteAllRecentCalls(this@MainActivity) {
                        toast(this, getString(R.string.deleted))
                    }
                }
            }
        }
        // Only the first clip item's text is pasted. A null clip, a null item or empty text leaves
        // the search box unchanged and the menu open.
        binding.menuPaste.setOnClickListener {
            val clipboardManager: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData? = clipboardManager.primaryClip
            if (clipData != null) {
                val item: ClipData.Item? = clipData.getItemAt(0)
                if (item != null) {
                    val pastedText: CharSequence? = item.text
                    if (pastedText != null && pastedText.isNotEmpty()) {
                        binding.etSearch.setText(pastedText)
                        binding.etSearch.requestFocus()
                        binding.customOptionMenuLayoutHolder.beGone()
                    }
                }
            }
        }


    }

    private fun initViews() {
    }

    /**
     * The enum order matches pager positions 0 to 4, as onPageSelected assigns them.
     */
    enum class CurrentTab {
        CALL, MESSAGE, CONTACTS, BLOCK, SETTINGS
    }

    /**
     * Shared by every MainActivity instance and kept until the process ends, so values set in one
     * place are still seen after this activity is recreated. For example, moveToBlock set true
     * makes the next onResume switch to the block page.
     */
    companion object {
        /**
         * Interstitial holders filled in handleAdsLoading. They hold null when the ad switch is
         * off or there was no network at creation.
         */
        var interDetailNumberAd: MutableLiveData<ApInterstitialAd?> = MutableLiveData()
        var interDetailMessageAd: MutableLiveData<ApInterstitialAd?> = MutableLiveData()
        var currentTab: CurrentTab = CurrentTab.CALL
        /**
         * Defaults that handleAdsLoading replaces with the pair parsed from inter_message_jump.
         */
        var timeShowInterMsgStartValue: Int = 1
        var timeShowInterMsg: Int = 2
        var profileViewsOpenType: Int = -1
        /**
         * Read on page 0 to keep the search box hidden and use the contact hint. This class never
         * writes it.
         */
        var isSearchContactVisible = false
        /**
         * Consumed in onResume, which clears it only when the delayed switch to page 3 runs.
         */
        var moveToBlock = false
        var setSpamAppNotification = false
        var shouldOpenProfileViewsFragment = false

    }
}
