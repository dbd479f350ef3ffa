/*
 * Runs the app's settings screen: it shows the saved language and country, opens the other
 * settings screens, keeps a Do Not Disturb switch in step with the system interruption filter, and
 * deletes the user's account. onViewCreated must fetch the notification manager before onResume
 * reads the current filter, and the switch listener writes the filter back. The
 * switchToggledByCode flag is shared by onResume and that listener so that syncing the switch from
 * the system does not write the filter again. Before it opens an outside screen, the fragment
 * turns off the app-open resume and the app notification, and onResume turns the resume back on
 * when the user returns.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment

import android.app.NotificationManager
import android.app.NotificationManager.INTERRUPTION_FILTER_ALARMS
import android.app.NotificationManager.INTERRUPTION_FILTER_ALL
import android.app.NotificationManager.INTERRUPTION_FILTER_NONE
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ads.control.admob.AppOpenManager
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.setShowHideAppNotification
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getAppsLanguagesList
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.shareApp
import com.prisazo.spamcallblocker.callprotect.commons.launchCheckForUpdateIntent
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.DeleteAccountDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.DeletingAccountDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentAppSettingBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UserResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import com.prisazo.spamcallblocker.callprotect.ui.activity.SettingLanguageActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.SplashScreen
import com.prisazo.spamcallblocker.callprotect.ui.activity.settings.CallerIdSettingActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.settings.RateFeedBackActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.settings.SoundsAndNotificationsActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.settings.ThemesActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppSettingFragment : Hilt_AppSettingFragment() {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentAppSettingBinding
    private var mNotificationManager: NotificationManager? = null
    private val viewModel by viewModels<UserProfileViewModel>()
    private val sharedViewModel by activityViewModels<AppViewModel>()
    /**
     * Holds the progress dialog that DeletingAccountDialog hands back through its callback, so
     * that a later Loading result with isLoading false can dismiss it.
     */
    private var deletingdialog: AlertDialog? = null
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    /**
     * Stays true only while onResume sets isChecked from the system filter, so the change listener
     * returns early instead of setting a filter or asking for permission.
     */
    private var switchToggledByCode = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before onResume first runs; both onResume and the switch listener read it and force
        // the access check with !!.
        mNotificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        // Without policy access the current filter is not read and the switch keeps whatever state
        // it had.
        if (mNotificationManager?.isNotificationPolicyAccessGranted!!) {
            Log.d(TAG, "onResume:current Filter:${mNotificationManager?.currentInterruptionFilter}")
            // Alarms-only and no-interruption filters count as Do Not Disturb being on
            switchToggledByCode = true
            // The else branch covers priority-only and unknown filters, so for example a user who
            // picked priority-only in system settings sees the switch off.
            when (mNotificationManager?.currentInterruptionFilter) {
                INTERRUPTION_FILTER_NONE -> {
                    binding.switchDoNotDisturbSetting.isChecked = true
                }
                INTERRUPTION_FILTER_ALARMS -> {
                    binding.switchDoNotDisturbSetting.isChecked = true
                }
                INTERRUPTION_FILTER_ALL -> {
                    binding.switchDoNotDisturbSetting.isChecked = false
                }
                else -> {
                    binding.switchDoNotDisturbSetting.isChecked = false
                }
            }
            // Cleared right after the programmatic assignment so that later taps by the user reach
            // the listener's filter logic again.
            switchToggledByCode = false
        }
        // Pairs with the disableAppResume calls made before each external screen is opened, so the
        // resume behaviour comes back when the user returns.
        AppOpenManager.getInstance().enableAppResume()

    }

    /**
     * Fills the language and country labels from stored settings and the application instance; it
     * runs once per view creation, so a change made elsewhere only shows after the view is
     * rebuilt.
     */
    private fun initViews() {
        activity?.let { activity ->

            val baseConfig = activity.getBaseConfig()
            baseConfig?.let {

                val selectedLanguage = it.selectedLanguage
                // "Empty" is the stored marker for no choice and shows English; any other value is
                // looked up by code, and if nothing matches, the label keeps its layout text.
                selectedLanguage?.let { value ->
                    if (value == "Empty") {

                        binding.tvLanguage1tv.text = this.activity?.getString(R.string.english)
                    } else {
                        val languages = getAppsLanguagesList(requireActivity())

                        // The loop keeps going after a match, so if codes repeat, the last
                        // matching entry's name is the one shown.
                        for (it in languages) {
                            if (value == it.code) {


                                binding.tvLanguage1tv.text = it.name


                            }
                        }
                    }
                }
            }
        }

        val instance = CallApp.instance

        val selectedCountry = instance?.defaultCountry

        // The template turns a null instance or null country into the literal text "null" rather
        // than leaving the label empty.
        binding.tvCountryRegionSetting1.text = "${selectedCountry?.name}"
    }

    private fun handleClicks() {
        binding.soundsNotificationSetting.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    SoundsAndNotificationsActivity::class.java
                )
            )
        }
        binding.languageSetting.setOnClickListener {
            activity?.let {
                startActivity(
                    Intent(
                        it,
                        SettingLanguageActivity::class.java
                    )
                )
            }
        }
        binding.countryRegionSetting.setOnClickListener {

        }
        binding.callerIdSetting.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    CallerIdSettingActivity::class.java
                )
            )
        }
        binding.themesSetting.setOnClickListener {
            startActivity(Intent(requireActivity(), ThemesActivity::class.java))

        }
        binding.backupSetting.setOnClickListener {

        }
        // When the user checks the switch, the system filter goes to alarms-only, and unchecking
        // it restores the all-notifications filter; without policy access the user is sent to the
        // access settings screen instead.
        binding.switchDoNotDisturbSetting.setOnCheckedChangeListener { it, isChecked ->
            Log.d(TAG, "setOnCheckedChangeListener called")
            if (switchToggledByCode) return@setOnCheckedChangeListener
            if (mNotificationManager?.isNotificationPolicyAccessGranted!!) {
                if (isChecked) {
                    Log.d(
                        TAG,
                        "isChecked=true...Filter: ${mNotificationManager?.currentInterruptionFilter}"
                    )
                    mNotificationManager?.setInterruptionFilter(INTERRUPTION_FILTER_ALARMS)
                } else {
                    Log.d(
                        TAG,
                        "isChecked=false...Filter: ${mNotificationManager?.currentInterruptionFilter}"
                    )
                    mNotificationManager?.setInterruptionFilter(INTERRUPTION_FILTER_ALL)
                }
            } else {
                // Resume and the app notification are turned off before leaving for system
                // settings, so coming back does not trigger them; onResume turns resume back on.
                AppOpenManager.getInstance().disableAppResume()
                setShowHideAppNotification(false)
                startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                requireActivity().toast(
                    getString(R.string.dont_have_permission_request_permission)
                )
                // Reverts the switch because no filter was applied; once access is granted,
                // onResume syncs the switch from the real filter.
                it.isChecked = false
            }
        }
        binding.deleteAccountSetting.setOnClickListener {
            DeleteAccountDialog(requireActivity()) { value ->
                if (value) {
                    // Only accounts with a positive stored server id are deleted; a reset account
                    // holds -1 and is skipped.
                    if (activity?.getBaseConfig()?.userServerId!! > 0) {
                        val deleteResponse = viewModel.deleteUserAccount(
                            activity?.getBaseConfig()?.userServerId!!
                        )

                        // Observing with the view lifecycle owner drops the observer when the view
                        // is destroyed, so results that arrive later are not delivered to a dead
                        // view.
                        deleteResponse.observe(viewLifecycleOwner) { response ->
                            Log.d(TAG, "Response Result:: $response")

                            when (response) {
                                is KResult.Loading -> {
                                    // A Loading result with isLoading true opens the progress
                                    // dialog, and one with isLoading false closes it through the
                                    // stored reference.
                                    if (response.isLoading) {
                                        Log.d(TAG, "Response Result isLoading")
                                        DeletingAccountDialog(requireActivity()) { dialog ->
                                            deletingdialog = dialog
                                            Log.d(
                                                TAG,
                                                "Response Result dialog:${deletingdialog}"
                                            )
                                        }
                                    } else {
                                        Log.d(TAG, "Response Result isCompleted")
                                        deletingdialog?.dismiss()
                                    }
                                }

                                is KResult.Success -> {
                                    Log.d(TAG, "Response Result success:: ${response.data}")

                                    // The cast allows a null body; local data is cleared only when
                                    // the server reports status true, and a false status shows
                                    // nothing to the user.
                                    val data = response.data as UserResponseObject?

                                    if (data != null && data.status) {
                                        activity?.toast((response.data as UserResponseObject).message)
                                        // Resets the stored profile to its logged-out defaults,
                                        // text fields to empty and flags to false, so no details
                                        // of the deleted account stay on the device.
                                        activity?.getBaseConfig()?.isProfileSetup = false
                                        activity?.getBaseConfig()?.isLoggedIn = false
                                        // -1 makes the positive-id check above fail, so the delete
                                        // option does nothing until a new account is stored.
                                        activity?.getBaseConfig()?.userServerId = -1
                                        activity?.getBaseConfig()?.userFirstName = ""
                                        activity?.getBaseConfig()?.userLastName = ""
                                        activity?.getBaseConfig()?.userEmailAddress = ""
                                        activity?.getBaseConfig()?.userProfileUrl = ""
                                        activity?.getBaseConfig()?.userDob = ""
                                        activity?.getBaseConfig()?.userGender = ""
                                        activity?.getBaseConfig()?.userAccountType = ""
                                        activity?.getBaseConfig()?.userState = ""
                                        activity?.getBaseConfig()?.userCity = ""
                                        activity?.getBaseConfig()?.userZip = ""
                                        activity?.getBaseConfig()?.userCountry = ""


                                        activity?.getBaseConfig()?.isFacebookAdded = false
                                        activity?.getBaseConfig()?.isGoogleAdded = false
                                        activity?.getBaseConfig()?.isTwitterAdded = false
                                        activity?.getBaseConfig()?.isInstagramAdded = false
                                        activity?.getBaseConfig()?.isProfileSetup = false



                                        // Starting the splash screen and then finishing every
                                        // activity in the task means Back cannot return to screens
                                        // of the deleted account.
                                        startActivity(Intent(requireActivity(), SplashScreen::class.java))
                                        activity?.finishAffinity()
                                    }

                                }

                                is KResult.Failure -> {
                                    // Any failure only shows a generic message; stored data is
                                    // left unchanged, so the user can try again.
                                    activity?.toast(getString(R.string.somwthing_went_wrong))
                                }

                            }
                        }
                    }
                }
            }
        }
        // The share, feedback and update actions each turn off the app notification and app-open
        // resume before they leave this screen, and onResume turns resume back on.
        binding.shareAppSetting.setOnClickListener {
            setShowHideAppNotification(false)
            AppOpenManager.getInstance().disableAppResume()
            activity?.shareApp()
        }
        binding.feedbackSetting.setOnClickListener {
            setShowHideAppNotification(false)
            AppOpenManager.getInstance().disableAppResume()
            startActivity(Intent(requireActivity(), RateFeedBackActivity::class.java))
        }
        binding.checkUpdateSetting.setOnClickListener {
            setShowHideAppNotification(false)
            AppOpenManager.getInstance().disableAppResume()
            activity?.launchCheckForUpdateIntent()

        }
        binding.btnCloseXmasBanner.setOnClickListener {
            // Only hides the banner in the current view; nothing is saved, so it can appear again
            // when the view is rebuilt.
            binding.bannerXmas.beGone()
        }
        // Tapping the banner itself opens the themes screen, the same target as the themes setting
        // row.
        binding.bannerXmas.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), ThemesActivity::class.java))

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
