/*
 * Provides the shared activity behaviour for the app's screens: view-binding setup, a
 * language-aware base context, system-bar modes, a loading dialog, analytics and remote config
 * access, calling, default-role and permission requests, and the bottom tab bar. Subclasses return
 * a binding from getViewBinding, and onCreate sets its root as the content view. Role, overlay and
 * notification-listener requests go through activity-result launchers registered at construction
 * and report to the single actionOnPermission slot. Runtime permissions go through
 * handlePermission and onRequestPermissionsResult, which use their own single slot. Because each
 * slot holds one callback, a new request replaces a pending one, so follow-up requests are started
 * from inside the previous callback, as askPermissions and the calling methods do.
 */
package com.prisazo.spamcallblocker.callprotect.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Telephony
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.setShowHideAppNotification
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_CALL_PHONE
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_POST_NOTIFICATIONS
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_PHONE_STATE
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_SMS
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_SEND_SMS
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.fullScreen
import com.prisazo.spamcallblocker.callprotect.commons.getAvailableSIMCardLabels
import com.prisazo.spamcallblocker.callprotect.commons.getPermissionString
import com.prisazo.spamcallblocker.callprotect.commons.hasNotificationListenerGranted
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.isMarshmallowPlus
import com.prisazo.spamcallblocker.callprotect.commons.isQPlus
import com.prisazo.spamcallblocker.callprotect.commons.isTiramisuPlus
import com.prisazo.spamcallblocker.callprotect.commons.telecomManager
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.updateResources
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.CreateProfileLoadingDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.SelectSIMDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.models.PermissionResponse
import com.prisazo.spamcallblocker.callprotect.mvvm.di.AppViewModelFactory
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallDialerActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.MainActivityViewPagerAdapter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.permissionx.guolindev.PermissionX

/**
 * B is the generated view-binding type that getViewBinding returns; binding holds it once onCreate
 * has run.
 */
abstract class BaseClass<B : ViewBinding> : AppCompatActivity() {

    /**
     * Both setters return tasks that are not awaited here. Each call reapplies the same settings
     * and XML defaults to the remote config instance held in the remoteConfig field.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    /**
     * Assigned once in onCreate. Reading it earlier, for example from a property initializer or
     * from attachBaseContext, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * Tag for the permission and SIM-selection log lines in this class. It is open, so a subclass
     * override changes the tag these logs use.
     */
    open val TAG: String = "TESTING"

    /**
     * Any ViewModelProvider built with this activity's default factory goes through
     * AppViewModelFactory. It receives the app component, which is null when CallApp.instance is
     * null, and the factory the superclass would otherwise have used.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(CallApp.instance?.component, super.defaultViewModelProviderFactory)

    abstract fun getViewBinding(): B
    /**
     * Inflation happens inside super-chained onCreate, so a subclass can use binding on the line
     * right after calling super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
    }

    /**
     * Runs before onCreate, so the chosen language applies to the resources used by the whole
     * activity, including the layout inflated in onCreate. selectedLanguage must not be null,
     * because the !! throws NullPointerException. An empty value keeps the incoming context
     * unchanged. Any other value is passed to updateResources, whose returned context becomes the
     * base.
     */
    override fun attachBaseContext(newBase: Context) {
        val configFont = newBase.baseConfig
        val mTypeface = configFont.selectedLanguage!!
        if (mTypeface.isEmpty()) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(updateResources(this, newBase, mTypeface))
        }
    }

    /**
     * On API 30 and above the navigation bar is hidden through the insets controller and comes
     * back only as a transient bar after a swipe. If no controller is available, nothing changes.
     * Older versions assign immersive-sticky plus hide-navigation flags, and this assignment
     * replaces every other systemUiVisibility flag on the decor view.
     */
    fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                if (window.decorView.getRootWindowInsets() != null) {
                    window.decorView.getRootWindowInsets().getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.navigationBars()
                    )
                }
                // With fitting left on, the framework keeps applying window insets to the content
                // instead of leaving that to the layout.
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            @Suppress("DEPRECATION")
            val flags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = flags
        }
    }

    /**
     * Reverses the full-screen modes. It clears the no-limits layout flag and shows both system
     * bars on API 30+, or resets systemUiVisibility to visible on older versions. It then forces a
     * white status bar with dark icons.
     */
    fun gotoNormalView() {

        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
            }
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
            }
            // Unlike the hide paths, this turns fitting off, so content is drawn edge to edge and
            // the layout itself must handle the insets.
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
        }
        @Suppress("DEPRECATION")
        val windowInsetsController1 = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        // A light status-bar appearance gives dark icons, which keeps them readable on the white
        // background set next.
        windowInsetsController1.isAppearanceLightStatusBars = true
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.WHITE

    }

    /**
     * On API 30+ this hides both the status and navigation bars, which a swipe brings back
     * transiently. Before API 30 this method sets only the navigation-hiding flags. It finishes
     * with a transparent status bar and dark icons.
     */
    fun gotoFullScreenView() {

        fullScreen()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
                if (window.decorView.getRootWindowInsets() != null) {
                    window.decorView.getRootWindowInsets().getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.navigationBars()
                    )
                    window.decorView.getRootWindowInsets().getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.statusBars()
                    )
                }
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            @Suppress("DEPRECATION")
            val flags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = flags
        }

        @Suppress("DEPRECATION")
        val windowInsetsController1 = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        windowInsetsController1.isAppearanceLightStatusBars = true
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT

    }

    /**
     * Set to true when position 1, the chats tab, is styled as selected. Nothing in this class
     * sets it back to false.
     */
    var isTabChecked = false


    /**
     * Filled in by the CreateProfileLoadingDialog callback. While it is null, hideLoadingDialog
     * does nothing.
     */
    private var progressDialog: AlertDialog? = null

    fun showLoadingDialog() {
        // Each call constructs a new CreateProfileLoadingDialog, and its callback overwrites
        // progressDialog. After two calls without a hide, only the dialog delivered last can be
        // dismissed here.
        CreateProfileLoadingDialog(this) { progressDialog = it }
    }

    fun hideLoadingDialog() {
        // The reference is kept after dismissing, so a repeated call finds isShowing false and
        // does nothing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun getUserDeviceFCMToken() {
        // The fetch is asynchronous, and the token is stored in baseConfig.deviceToken only when
        // the task succeeds. A failed fetch leaves any earlier stored token in place and reports
        // nothing to the caller.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) return@addOnCompleteListener
            baseConfig.deviceToken = task.result
        }
    }

    /**
     * Splits on the first space only. "Ana Maria Lopez" gives ("Ana", "Maria Lopez") and "Ana"
     * gives ("Ana", ""). " Ana" gives ("", "Ana"). An empty string gives ("", ""), because split
     * returns a single empty part.
     */
    fun splitName(name: String): Pair<String, String> {
        val nameParts = name.split(" ", limit = 2)
        return if (nameParts.size == 2) {
            Pair(nameParts[0], nameParts[1])
        } else {
            Pair(name, "")
        }
    }

    fun extractEmailPrefix(email: String): String {
        val atIndex = email.indexOf('@')
        return if (atIndex != -1) {
            email.substring(0, atIndex)
        } else {
            email
        }
    }


    /*
     ******************************* Firebase Analytics *************************************
     * */

    private val firebaseAnalytics = Firebase.analytics

    /**
     * Logs a Firebase Analytics event with the given key, value and description parameters.
     */
    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = "",
    ) {
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:$eventName")
        // All three parameters are always put, so an event logged with the defaults carries
        // empty-string values instead of missing keys.
        val bundle = Bundle()
        bundle.apply {
            putString("Event_key", eventKey)
            putString("Event_value", eventValue)
            putString("Description", description)
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    /****************************ASK DEFAULT SMS/MMS APP***********************/
    val CALL_LOGS_HANDLER = 103
    val READ_CONTACTS_HANDLER = 104
    /**
     * Request code that handlePermission sends and onRequestPermissionsResult matches. Any other
     * code reaching that override reports false to the pending handlePermission callback.
     */
    private val GENERIC_PERM_HANDLER = 100
    val READ_SMS_HANDLER = 105

    /**
     * Asks for the default SMS role first, then the runtime SMS permissions. On Android 10+ a role
     * that is already held goes straight to askPermissions; otherwise the role request screen is
     * launched. Below Android 10 the default SMS package is compared with this app, and
     * ACTION_CHANGE_DEFAULT is launched when they differ. If the role is unavailable, only a toast
     * is shown: the callback is not invoked and isAskingPermissions stays true.
     */
    fun askDefaultSMSPermission(callback: (Boolean) -> Unit) {
        isAskingPermissions = true
        actionOnPermission = callback
        if (isQPlus()) {
            val roleManager = ContextCompat.getSystemService(this, RoleManager::class.java)!!
            if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
                if (roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                    Log.d(TAG, "initViews: 1 default check other permissions")
                    askPermissions()
                } else {
                    Log.d(TAG, "initViews: 2 request default")
                    val intent =
                        roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
                    someActivityResultLauncher.launch(intent)
                }
            } else {
                toast(R.string.unknown_error_occurred)
            }
        } else {
            if (Telephony.Sms.getDefaultSmsPackage(this) == packageName) {
                Log.d(TAG, "initViews: 3 not Q plus  ask other permissions")
                askPermissions()
            } else {
                Log.d(TAG, "initViews: 4 request default less Qplus")
                val intent =
                    Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
                someActivityResultLauncher.launch(intent)
            }
        }
    }


    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. RESULT_OK from the role screen
     * continues into askPermissions. Any other result reports false straight away.
     */
    var someActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "initViews: on activity result")
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "initViews: 6 result okk")
                askPermissions()
            } else {
                Log.d(TAG, "initViews: result cancelled")
                actionOnPermission?.invoke(false)
            }
        }

    /**
     * Single slot shared by the SMS-role, spam-role, dialer-role, notification-listener and
     * overlay flows. Starting one flow replaces the callback of any flow still waiting, and that
     * earlier caller is never answered.
     */
    var actionOnPermission: ((granted: Boolean) -> Unit)? = null
    /**
     * True while a role request is running. The spam and dialer launchers and askPermissions clear
     * it when they finish.
     */
    var isAskingPermissions = false
    /**
     * Reports RESULT_OK from the call-screening role screen as granted, without reading the role
     * again.
     */
    private val defaultSpamAppResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "initViews: on activity result")
            if (result.resultCode == Activity.RESULT_OK) {
                isAskingPermissions = false
                actionOnPermission?.invoke(true)
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        }

    /**
     * On Android 10+ the call-screening role is requested only when it is available and not yet
     * held. Otherwise the callback runs synchronously with isRoleHeld, so a role already held
     * gives true and an unavailable one gives false. Below Android 10, RoleManager does not exist
     * and the answer is false.
     */
    fun askDefaultSpamAppPermission(callback: (Boolean) -> Unit) {
        isAskingPermissions = true
        actionOnPermission = callback
        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)!!
            if (roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) &&
                !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
            ) {
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                defaultSpamAppResultLauncher.launch(intent)
            } else {
                isAskingPermissions = false
                callback(roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING))
            }
        } else {
            isAskingPermissions = false
            callback(false)
        }
    }

    /**
     * *********** DEFAULT DIALER HANDLER ******************
     */

    private val defaultDialerResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "initViews: on activity result")
            if (result.resultCode == Activity.RESULT_OK) {
                isAskingPermissions = false
                actionOnPermission?.invoke(true)
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        }


    /**
     * Uses the same pattern as the spam-role request, applied to the dialer role on Android 10+.
     * Below Android 10 the older ACTION_CHANGE_DEFAULT_DIALER screen is launched, and its result
     * also arrives through defaultDialerResultLauncher.
     */
    fun askDefaultDialerPermission(callback: (Boolean) -> Unit) {
        isAskingPermissions = true
        actionOnPermission = callback

        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)!!
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) &&
                !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
            ) {
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                defaultDialerResultLauncher.launch(intent)
            } else {
                isAskingPermissions = false
                callback(roleManager.isRoleHeld(RoleManager.ROLE_DIALER))
            }
        } else {
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
            // If no activity handles the intent, the exception is swallowed with no toast and no
            // callback, and isAskingPermissions stays true. Any other failure shows a toast, also
            // without a callback.
            try {
                defaultDialerResultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
            } catch (e: Exception) {
                toast(getString(R.string.somwthing_went_wrong))
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13, so earlier versions report
     * granted without asking.
     */
    fun handleNotificationPermission(callback: (granted: Boolean) -> Unit) {
        if (!isTiramisuPlus()) {
            callback(true)
        } else {
            handlePermission(PERMISSION_POST_NOTIFICATIONS) { granted ->
                callback(granted)
            }
        }
    }

    /**
     * Chains runtime requests, each started from the previous result, so only one handlePermission
     * callback is pending at a time. Read SMS and send SMS are required, and a denial of either
     * ends the chain with false. After that, the contacts answer is not examined and a
     * notification denial only shows a toast. The overall callback gets true once the contacts
     * step returns.
     */
    private fun askPermissions() {

        Log.d(TAG, "initViews: 7")

        handlePermission(PERMISSION_READ_SMS) { granted ->
            Log.d(TAG, "initViews: 8")
            if (granted) {
                handlePermission(PERMISSION_SEND_SMS) { granted ->
                    Log.d(TAG, "initViews: 9")

                    if (granted) {
                        handlePermission(PERMISSION_READ_CONTACTS) { granted ->
                            Log.d(TAG, "initViews: 10")
                            handleNotificationPermission { grantedNotification ->
                                if (!grantedNotification) {
                                    toast(R.string.no_post_notifications_permissions)
                                }
                            }
                            // These lines run right after the notification request is started, not
                            // after it is answered. A handlePermission call made from
                            // actionOnPermission would replace the pending notification callback
                            // and drop its toast.
                            isAskingPermissions = false
                            actionOnPermission?.invoke(true)
                        }
                    } else {
                        isAskingPermissions = false
                        actionOnPermission?.invoke(false)
                    }
                }
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        }
    }

    /**
     * The result code is ignored. Whether access was granted is read again from
     * hasNotificationListenerGranted when the user returns from settings.
     */
    private val notificationListenerResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "initViews: on activity result")
            if (hasNotificationListenerGranted) {
                Log.d(TAG, "initViews: on activity result granted")
                actionOnPermission?.invoke(true)
            } else {
                Log.d(TAG, "initViews: on activity result not granted")
                actionOnPermission?.invoke(false)
            }
        }

    /**
     * If access is already granted, this answers true synchronously. Otherwise it stores the
     * callback in the shared actionOnPermission slot and opens the notification-listener settings
     * list, where the user enables the app by hand. Unlike the role flows, it does not touch
     * isAskingPermissions.
     */
    fun handleNotificationListenerPermission(callback: (Boolean) -> Unit) {
        if (hasNotificationListenerGranted) {
            Log.d(TAG, "initViews: already granted return")
            callback(true)
        } else {
            actionOnPermission = callback
            Log.d(TAG, "initViews: if-- request permission")
            notificationListenerResultLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }

    /**
     * Uses PermissionX for a single permission, and a permission already held reports GRANTED
     * synchronously without calling the library. The library shows an explanation dialog while it
     * can still ask, and a dialog pointing to app settings once it cannot. The result maps to
     * GRANTED only when every requested permission was granted. Strings come from this activity,
     * while the request is bound to the activity argument.
     */
    fun handlePermissionRequest(
        activity: FragmentActivity,
        permissionId: Int,
        responseCallback: (PermissionResponse) -> Unit,
    ) {
        if (hasPermission(permissionId)) {
            responseCallback(PermissionResponse.GRANTED)
        } else {
            PermissionX.init(activity)
                .permissions(getPermissionString(permissionId))
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList,
                        this.getString(R.string.core_fundemental_based_on_permission),
                        getString(R.string.ok),
                        getString(R.string.cancel))
                }
                .onForwardToSettings { scope, deniedList ->
                    setShowHideAppNotification(false)
                    // setShowHideAppNotification(false) runs each time PermissionX chooses to
                    // forward to settings, before the user answers this dialog.
                    scope.showForwardToSettingsDialog(deniedList,
                        this.getString(R.string.allow_necessary_permission),
                        getString(R.string.ok),
                        getString(R.string.cancel))
                }
                .request { allGranted, grantedList, deniededList ->
                    if (allGranted) {
                        responseCallback(PermissionResponse.GRANTED)
                    } else {
                        responseCallback(PermissionResponse.NOT_GRANTED)
                    }
                }
        }
    }

    /**
     * Single pending callback for handlePermission. onRequestPermissionsResult invokes it but does
     * not clear it, so it is cleared only at the start of the next handlePermission call.
     */
    var actionOnPermissionHandlePermission: ((granted: Boolean) -> Unit)? = null
    var isAskingPermissionsHandlePermission = false
    /**
     * Answers true synchronously when the permission is already held. Otherwise it stores the
     * callback and asks the system for that one permission under GENERIC_PERM_HANDLER, and the
     * answer arrives in onRequestPermissionsResult. A second call made before that answer replaces
     * the stored callback. Clearing the slot first means a late result for an earlier request
     * invokes nothing if this call found its permission already held.
     */
    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        Log.d("testblinkk", "handlePermission...")
        actionOnPermissionHandlePermission = null
        if (hasPermission(permissionId)) {
            callback(true)
        } else {
            isAskingPermissionsHandlePermission = true
            actionOnPermissionHandlePermission = callback
            ActivityCompat.requestPermissions(
                this,
                arrayOf(getPermissionString(permissionId)),
                GENERIC_PERM_HANDLER
            )
        }
    }


    /**
     * Only the first entry of grantResults is read, which fits handlePermission asking for one
     * permission at a time. An empty array, which the platform delivers when a request is
     * interrupted, reports false. So does any request code other than GENERIC_PERM_HANDLER.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isAskingPermissionsHandlePermission = false
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            Log.d(
                "testblinkk",
                "onRequestPermissionsResult...grant result true"
            )
            actionOnPermissionHandlePermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        } else {
            Log.d(
                "testblinkk",
                "onRequestPermissionsResult...grant result else"
            )
            actionOnPermissionHandlePermission?.invoke(false)
        }
    }

    /**
     * The dialog has a single OK button, which requests the permission under the given code. The
     * answer comes back through onRequestPermissionsResult, where any code other than
     * GENERIC_PERM_HANDLER reports false.
     */
    private fun showRationaleDialog(
        title: String,
        message: String,
        permission: String,
        requestCode: Int
    ) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                requestPermissions(arrayOf(permission), requestCode)
            }
            .create()
            .show()
    }

    /**
     * The result code is ignored. The grant is read again with canDrawOverlays when the user
     * returns.
     */
    var overlayPermissionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (Settings.canDrawOverlays(this)) {
                actionOnPermission?.invoke(true)
            } else {
                actionOnPermission?.invoke(false)
            }
        }

    /**
     * Opens the overlay-permission screen for this package on Android 6+. On older versions
     * nothing is launched, and the stored callback is never invoked.
     */
    fun requestDrawOverLayPermission(callback: (Boolean) -> Unit) {
        actionOnPermission = callback
        if (isMarshmallowPlus()) {
            setShowHideAppNotification(false)
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            overlayPermissionResultLauncher.launch(intent)
        }
    }

    /**
     * Returns the usable width in pixels. On API 30+ it is the window width minus the left and
     * right system-bar insets, whether the bars are shown or hidden. For example, a 1080-pixel
     * window with a 126-pixel navigation bar on the right gives 954. Older versions return the
     * default display's width in pixels.
     */
    fun getScreenWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            @Suppress("DEPRECATION") val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION") windowManager.defaultDisplay.getMetrics(
                displayMetrics
            )
            @Suppress("DEPRECATION") displayMetrics.widthPixels
        }
    }

    /**
     * Sorts the SIMs by id and picks index 0 or 1, so useSimOne false needs at least two SIMs
     * listed or the index access throws. The lambda ignores the permission answer, so it runs even
     * when READ_PHONE_STATE is denied.
     */
    fun callContactWithSim(recipient: String, useSimOne: Boolean) {
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            launchCallIntent(recipient, getAvailableSIMCardLabels().sortedBy { it.id }[if (useSimOne) 0 else 1].handle)
        }
    }

    /**
     * With CALL_PHONE granted, the intent places the call directly; without it, ACTION_DIAL only
     * opens a dialer with the number filled in. When this app is the default dialer, the intent
     * goes to CallDialerActivity. Otherwise it is pinned to the system default dialer package, if
     * one is set.
     */
    fun launchCallIntent(recipient: String, handle: PhoneAccountHandle? = null) {
        handlePermission(PERMISSION_CALL_PHONE) {
            val action = if (it) Intent.ACTION_CALL else Intent.ACTION_DIAL
            Intent(action).apply {
                data = Uri.fromParts("tel", recipient, null)
                if (handle != null && isMarshmallowPlus()) {
                    // This key is the value of TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, which
                    // tells the dialer which SIM account to use.
                    putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle)
                }
                if (isDefaultDialer()) {
                    setClassName(
                        packageName,
                        CallDialerActivity::class.qualifiedName.toString()
                    )
                } else {
                    val telecomManager =
                        getSystemService(TELECOM_SERVICE) as TelecomManager
                    val defaultDialerPackage =
                        telecomManager.defaultDialerPackage
                    if (defaultDialerPackage != null) {
                        setPackage(defaultDialerPackage)
                    }
                }
                // Inside apply, this refers to the Intent being built, so the configured intent is
                // the one launched.
                launchActivityIntent(this)
            }
        }
    }

    /**
     * When this app is the default dialer, the call is placed through Telecom with the chosen SIM
     * handle and with video and speakerphone off; a null handle places nothing. Otherwise
     * placeCall runs with no extras once CALL_PHONE is granted, and a denial does nothing.
     */
    fun startCallIntent(recipient: String) {
        // Reads the telecomManager extension value once into a local that both lambdas capture.
        val telecomManager = telecomManager

        if (isDefaultDialer()) {
            // The try covers only work done before getHandleToUse returns. A callback delivered
            // later, from a permission result or the SIM dialog, runs outside it.
            try {
                getHandleToUse(recipient) { handle ->
                    if (handle != null) {
                        val uri = Uri.fromParts("tel", recipient, null)
                        val extras = Bundle()
                        extras.putParcelable(
                            TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                            handle
                        )
                        extras.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE,
                            false
                        )
                        extras.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE,
                            false
                        )
                        telecomManager.placeCall(uri, extras)
                    }
                }
            } catch (_: Exception) {
            }
        } else {
            handlePermission(PERMISSION_CALL_PHONE) {
                if (it) {
                    telecomManager.placeCall(
                        Uri.fromParts("tel", recipient, null),
                        null
                    )
                }
            }
        }
    }

    /**
     * SIM choice order: the label saved for this number, then the system's default outgoing
     * account for "tel", then a picker dialog. The saved label is URI-encoded, so it is decoded
     * before comparing. An unmatched label falls back to the first SIM, or to a null handle if none
     * are listed.
     */
    fun getHandleToUse(phoneNumber: String, callback: (handle: PhoneAccountHandle?) -> Unit) {
        Log.d(TAG, "getHandleToUse1: ")

        // If READ_PHONE_STATE is denied, the callback is never called, so startCallIntent places
        // no call.
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            Log.d(TAG, "getHandleToUse2: ")

            if (it) {
                Log.d(TAG, "getHandleToUse: 3")
                // Read before the saved-label check, but used only when no label is saved for this
                // number.
                val defaultHandle = telecomManager.getDefaultOutgoingPhoneAccount("tel")
                // For example, with SIMs labelled Work and Home and Home saved for this number,
                // the result is Home's handle. A saved label matching neither gives Work's handle,
                // the first in the list.
                if (baseConfig.getCustomSIM(phoneNumber)
                        ?.isNotEmpty() == true
                ) {
                    Log.d(TAG, "getHandleToUse: 4")
                    val simLabelToSearch = Uri.decode(baseConfig.getCustomSIM(phoneNumber))
                    val availableSIMs = getAvailableSIMCardLabels()

                    val firstSIMWithLabel =
                        availableSIMs.firstOrNull { it.label == simLabelToSearch }
                    val handle = firstSIMWithLabel?.handle ?: availableSIMs.firstOrNull()?.handle
                    callback(handle)
                } else if (defaultHandle != null) {
                    callback(defaultHandle)
                } else {
                    Log.d(TAG, "getHandleToUse: 5")
                    // The user is asked only when no label is saved and the system has no default
                    // outgoing account. The dialog's choice is passed on unchanged, null included.
                    SelectSIMDialog(this, phoneNumber) {
                        callback(it)
                    }
                }
            }
        }
    }

    /**
     * ActivityNotFoundException shows a toast. Any other exception is dropped without a message.
     */
    fun launchActivityIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast(R.string.no_app_found)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true when GoogleSignIn has a last signed-in account stored on this device.
     */
    fun iSUserGmailLogin(): Boolean {
        val acc = GoogleSignIn.getLastSignedInAccount(this);
        return acc != null
    }

    /**
     * The OK button only dismisses the dialog.
     */
    fun showInternetDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.no_internet_connection))
            .setMessage(getString(R.string.connect_to_internet))
            .setPositiveButton(android.R.string.ok) { _, _ ->
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Lets the user drag dialogView around within main. Returning true for every event consumes
     * the whole gesture, so the view's own click handling does not run while this listener is set.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun handleDraging(dialogView: LinearLayout, main: ConstraintLayout) {
        var dX = 0f
        var dY = 0f

        var startX = 0f
        var startY = 0f

        dialogView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the offset between the view's position and the finger, so the view
                    // keeps the same grab point instead of its corner jumping under the finger.
                    dX = v.x - event.rawX
                    dY = v.y - event.rawY

                    startX = event.rawX
                    startY = event.rawY

                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX + dX
                    val newY = event.rawY + dY

                    // Keeps the view fully inside main's bounds when main is its parent. With main
                    // 1000 wide and the view 300 wide, x stays between 0 and 700. If the view were
                    // wider than main, the range would be empty and coerceIn would throw
                    // IllegalArgumentException.
                    val boundedX = newX.coerceIn(0f, (main.width - v.width).toFloat())
                    val boundedY = newY.coerceIn(0f, (main.height - v.height).toFloat())

                    // The zero-duration animation sets the new position without a visible
                    // transition.
                    v.animate()
                        .x(boundedX)
                        .y(boundedY)
                        .setDuration(0)
                        .start()

                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    Log.w("cardDragCheck", "onEnableViewpager called stop drag")
                    true
                }

                else -> true
            }
        }
    }


    /**
     * Indexed by tab position 0 to 4, in the same order as getTabLabel. A position above 4 would
     * be out of range for both icon arrays.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.ic_call_bottom_nav_unsel,
        R.drawable.ic_btm_chat_unsel,
        R.drawable.ic_tab_contact_unsel,
        R.drawable.ic_btm_block_unsel,
        R.drawable.ic_btm_settings_unsel
    )

    private val tabIconsSel = intArrayOf(
        R.drawable.ic_calls_bottom_nav,
        R.drawable.ic_btm_chat_sel,
        R.drawable.ic_tab_contact_sel,
        R.drawable.ic_btm_block_sel,
        R.drawable.ic_btm_settings_sel
    )

    /**
     * Gives the tabs control of the pager: swiping is disabled, and the mediator neither refreshes
     * tabs on adapter changes nor smooth-scrolls. Custom views are set after attach, because
     * attach is what creates the tabs. Tab 0 starts styled as selected and tabs 1 to 4 as
     * unselected; a missing tab is skipped by the safe calls. Selection changes are not listened
     * for here.
     */
    fun initTabsSetup(tabLayout: TabLayout, viewPager: ViewPager2) {
        viewPager.adapter =
            MainActivityViewPagerAdapter(supportFragmentManager, lifecycle)

        viewPager.isUserInputEnabled = false

        TabLayoutMediator(
            tabLayout,
            viewPager,
            false,
            false
        ) { tab, position ->
        }.attach()

        tabLayout.getTabAt(0)?.setCustomView(R.layout.bottom_tablayout_item)
        tabLayout.getTabAt(1)?.setCustomView(R.layout.bottom_tablayout_item)
        tabLayout.getTabAt(2)?.setCustomView(R.layout.bottom_tablayout_item)
        tabLayout.getTabAt(3)?.setCustomView(R.layout.bottom_tablayout_item)
        tabLayout.getTabAt(4)?.setCustomView(R.layout.bottom_tablayout_item)

        setSelectedConstraints(tabLayout.getTabAt(0))
        setUnSelectedConstraints(tabLayout.getTabAt(1))
        setUnSelectedConstraints(tabLayout.getTabAt(2))
        setUnSelectedConstraints(tabLayout.getTabAt(3))
        setUnSelectedConstraints(tabLayout.getTabAt(4))

    }

    /**
     * Applies the selected look for the tab's position: its label, the app colour text and the
     * selected icon. A null tab, or one without the custom view, is a no-op, because the
     * expressions after ?. run only when the view exists. Position 1 also sets isTabChecked and
     * clears its badge.
     */
    fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val cl = tab?.customView?.findViewById<ConstraintLayout>(R.id.tab_item_holder)
        val img =
            tab?.customView?.findViewById<ImageView?>(R.id.tab_item_icon)
        val tv = tab?.customView?.findViewById<TextView?>(R.id.tab_item_label)
        tv?.text = getTabLabel(tab!!.position)
        tv?.setTextColor(tv.resources.getColor(R.color.app_color))
        img?.setImageResource(tabIconsSel[tab!!.position])

        // im "Chats" tab

        // set the notification dot to gone
        if (tab?.position == 1) {
            isTabChecked = true
            removeBadgeFromTab(tab)
        }
    }

    /**
     * Blanks the badge text and hides it. Does nothing when the tab has no badge view.
     */
    fun removeBadgeFromTab(tab: TabLayout.Tab?) {
        val badge =
            tab?.customView?.findViewById<TextView?>(R.id.tab_badge)
        if (badge != null) {
            badge.text = ""
            badge.beGone()
        }
    }

    /**
     * Shows the count on the tab's badge unless the chats tab, position 1, is currently selected.
     * The check uses the selected position, not the tab passed in. A count of 0 is shown as "0";
     * only removeBadgeFromTab hides the badge.
     */
    fun addBadgeToTab(tabLayout: TabLayout, tab: TabLayout.Tab?, number: Int) {
        if (tabLayout.selectedTabPosition == 1) return
        val badge =
            tab?.customView?.findViewById<TextView?>(R.id.tab_badge)
        if (badge != null) {
            badge.text = number.toString()

            badge.beVisible()
        }
    }


    /**
     * Mirrors setSelectedConstraints, using the grey colour and the unselected icon. It does not
     * touch the badge or isTabChecked.
     */
    fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val cl = tab?.customView?.findViewById<ConstraintLayout>(R.id.tab_item_holder)
        val img =
            tab?.customView?.findViewById<ImageView?>(R.id.tab_item_icon)
        val tv = tab?.customView?.findViewById<TextView?>(R.id.tab_item_label)
        tv?.text = getTabLabel(tab!!.position)
        tv?.setTextColor(tv.resources.getColor(R.color.grey_unsel))
        img?.setImageResource(tabIconsUnsel[tab!!.position])
    }

    /**
     * Maps positions 0 to 4 to labels. Any other position falls back to the settings label instead
     * of failing.
     */
    @SuppressLint("ResourceType")
    private fun getTabLabel(position: Int): String {
        val idLabel = when (position) {
            0 -> R.string.calls
            1 -> R.string.message
            2 -> R.string.contacts
            3 -> R.string.block
            4 -> R.string.setting
            else -> R.string.setting
        }
        return resources.getString(idLabel)
    }

    private val interval: Long = 0

    private val remoteConfig = com.google.firebase.ktx.Firebase.remoteConfig
    /**
     * With a zero minimum fetch interval, the cached values count as stale at once, so each fetch
     * goes to the server instead of returning the cache.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }

}
