/*
 * Helpers on Context and Activity for the platform: the country code used to read phone numbers,
 * permission ids turned into manifest names and checked, whether the app holds the dialer,
 * call-screening or SMS role, connectivity, the soft keyboard, the app's language, the status bar,
 * sharing and store links, and a pager's swipe distance. Most extensions have a plain function
 * twin under a @JvmName so Java callers can reach them. The permission checks all go through
 * getPermissionString, and the language and launch helpers read or write baseConfig.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.provider.Telephony
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The lower-case ISO country code of the network, else of the SIM, else of the device's locale. */
val Context.countryIso: String
    get() {
        // The safe cast leaves the manager null when the service is absent; both telephony sources
        // are then null and skipped.
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Sources are tried in order: network, then SIM, then the default locale. For example, a
        // blank network code with "GB" on the SIM gives "gb".
        val iso = listOf(telephonyManager?.networkCountryIso, telephonyManager?.simCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrEmpty() } ?: ""
        // Lowered with the root locale so the result does not depend on the device language;
        // formatNumber and checkIsValidNumber upper-case it again before parsing.
        return iso.lowercase(Locale.ROOT)
    }

@JvmName("getCountryIsoExt")
fun Context.getCountryIso(): String = countryIso

@JvmName("getCountryIsoOf")
fun getCountryIso(context: Context): String = context.countryIso

fun Context.getNotificationManager() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.getPowerManager() = getSystemService(Context.POWER_SERVICE) as PowerManager

@JvmName("getPowerManagerOf")
fun getPowerManager(context: Context) = context.getPowerManager()

val Context.telecomManager: TelecomManager get() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager

/**
 * Maps the app's PERMISSION_ ids to manifest permission names; hasPermission depends on it, so an
 * id with no case here falls to the else branch.
 */
fun Context.getPermissionString(id: Int) = when (id) {
    PERMISSION_READ_STORAGE -> Manifest.permission.READ_EXTERNAL_STORAGE
    PERMISSION_WRITE_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
    PERMISSION_CAMERA -> Manifest.permission.CAMERA
    PERMISSION_RECORD_AUDIO -> Manifest.permission.RECORD_AUDIO
    PERMISSION_READ_CONTACTS -> Manifest.permission.READ_CONTACTS
    PERMISSION_WRITE_CONTACTS -> Manifest.permission.WRITE_CONTACTS
    PERMISSION_READ_CALENDAR -> Manifest.permission.READ_CALENDAR
    PERMISSION_WRITE_CALENDAR -> Manifest.permission.WRITE_CALENDAR
    PERMISSION_CALL_PHONE -> Manifest.permission.CALL_PHONE
    PERMISSION_READ_CALL_LOG -> Manifest.permission.READ_CALL_LOG
    PERMISSION_WRITE_CALL_LOG -> Manifest.permission.WRITE_CALL_LOG
    PERMISSION_GET_ACCOUNTS -> Manifest.permission.GET_ACCOUNTS
    PERMISSION_READ_SMS -> Manifest.permission.READ_SMS
    PERMISSION_SEND_SMS -> Manifest.permission.SEND_SMS
    PERMISSION_READ_PHONE_STATE -> Manifest.permission.READ_PHONE_STATE
    PERMISSION_MEDIA_LOCATION -> Manifest.permission.ACCESS_MEDIA_LOCATION
    PERMISSION_POST_NOTIFICATIONS -> Manifest.permission.POST_NOTIFICATIONS
    PERMISSION_READ_MEDIA_IMAGES -> Manifest.permission.READ_MEDIA_IMAGES
    PERMISSION_READ_MEDIA_VIDEO -> Manifest.permission.READ_MEDIA_VIDEO
    PERMISSION_READ_MEDIA_AUDIO -> Manifest.permission.READ_MEDIA_AUDIO
    else -> ""
}

@JvmName("getPermissionStringOf")
fun getPermissionString(context: Context, id: Int) = context.getPermissionString(id)

fun Context.hasPermission(permId: Int) =
    ContextCompat.checkSelfPermission(this, getPermissionString(permId)) == PackageManager.PERMISSION_GRANTED

@JvmName("hasPermissionOf")
fun hasPermission(context: Context, permId: Int) = context.hasPermission(permId)

/** Answers whether the permission is held. */
fun Activity.checkPermission(permId: Int, callback: (Boolean) -> Unit) {
    callback(hasPermission(permId))
}

/**
 * The secure setting holds colon-separated component names; only their package is compared, so any
 * listener of this package counts, and a missing setting gives false.
 */
val Context.hasNotificationListenerGranted: Boolean
    get() = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        ?.split(":")?.mapNotNull { ComponentName.unflattenFromString(it)?.packageName }?.contains(packageName) == true

/**
 * From Android Q the dialer role decides; before it, the telecom manager's default dialer package
 * is compared with this app's.
 */
fun Context.isDefaultDialer(): Boolean =
    if (isQPlus()) {
        getSystemService(RoleManager::class.java)?.let { it.isRoleAvailable(RoleManager.ROLE_DIALER) && it.isRoleHeld(RoleManager.ROLE_DIALER) } == true
    } else {
        telecomManager.defaultDialerPackage == packageName
    }

/**
 * Only the call-screening role counts, so before Android Q this is always false.
 */
fun Context.isDefaultSpamApp(): Boolean =
    isQPlus() && getSystemService(RoleManager::class.java)?.let {
        it.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) && it.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
    } == true

@JvmName("isDefaultSpamAppOf")
fun isDefaultSpamApp(context: Context) = context.isDefaultSpamApp()

/**
 * Same split as isDefaultDialer, with the SMS role from Android Q and the default SMS package
 * before it.
 */
fun Context.isDefaultMessenger(): Boolean =
    if (isQPlus()) {
        getSystemService(RoleManager::class.java)?.let { it.isRoleAvailable(RoleManager.ROLE_SMS) && it.isRoleHeld(RoleManager.ROLE_SMS) } == true
    } else {
        Telephony.Sms.getDefaultSmsPackage(this) == packageName
    }

@JvmName("isDefaultMessengerOf")
fun isDefaultMessenger(context: Context) = context.isDefaultMessenger()

fun Context.canDrawOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

@JvmName("canDrawOverlayOf")
fun canDrawOverlay(context: Context, other: Context): Boolean = context.canDrawOverlay(other)

/**
 * Needs an active network that has the internet capability; a missing manager or no active network
 * gives false. The capability alone does not show that the network was validated.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

fun Context.showErrorToast(exception: Exception) {
    toast(exception.toString())
}

fun Activity.hideKeyboard() {
    (currentFocus ?: View(this)).let { hideKeyboard(it) }
    // The window is also set to keep the keyboard hidden, and focus is dropped so a focused field
    // does not bring it back.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    currentFocus?.clearFocus()
}

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?) {
    activity?.hideKeyboard()
}

fun Activity.showKeyboard(et: EditText) {
    // Focus is requested first because showSoftInput acts on the view that holds focus.
    et.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
}

/** Applies the language [code] (e.g. "fr") to this context's resources and the app's default locale. */
fun Context.changeLanguage(code: String) {
    // The process default locale is set too, so formatting done outside resources follows the
    // chosen language.
    val locale = Locale(code)
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
    // The application context's resources are updated as well, unless this already is the
    // application context, so strings loaded through either context match.
    if (applicationContext !== this && applicationContext != null) {
        @Suppress("DEPRECATION")
        applicationContext.resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}

@JvmName("changeLanguageOf")
fun changeLanguage(context: Context, code: String) = context.changeLanguage(code)

/** Applies the saved language, when one was chosen. */
fun Context.setCurrentLocale() {
    val language = baseConfig.selectedLanguage
    if (!language.isNullOrEmpty()) {
        changeLanguage(language)
    }
}

@JvmName("setCurrentLocaleOf")
fun setCurrentLocale(context: Context) = context.setCurrentLocale()

/** A context over [base] whose configuration uses [language]. */
fun Context.updateResources(base: Context, language: String): Context {
    // Unlike changeLanguage, this leaves base untouched and returns a new context, though it still
    // changes the process default locale.
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = Configuration(base.resources.configuration)
    configuration.setLocale(locale)
    return base.createConfigurationContext(configuration)
}

@JvmName("updateResourcesOf")
fun updateResources(context: Context, base: Context, language: String): Context = context.updateResources(base, language)

/** Colours the status bar with [color] (a colour resource); [lightBar] gives it dark icons. */
fun Activity.changeStatusBarColor(color: Int, lightBar: Boolean = true) {
    // color is a resource id resolved here, not a colour value.
    window.statusBarColor = ContextCompat.getColor(this, color)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
}

@JvmName("changeStatusBarColorOf")
fun changeStatusBarColor(activity: Activity, color: Int, lightBar: Boolean = true) = activity.changeStatusBarColor(color, lightBar)

fun Activity.fullScreen() {
    // Lets content draw under the system bars; FLAG_LAYOUT_NO_LIMITS also lets the window extend
    // past the screen bounds.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

/** Counts a start of the app and keeps its id. */
fun Context.appLaunched(appId: String) {
    // appRunCount grows by one on each call, so it should be called once per start.
    baseConfig.appId = appId
    baseConfig.appRunCount++
}

@JvmName("appLaunchedOf")
fun appLaunched(context: Context, appId: String) = context.appLaunched(appId)

fun Activity.shareApp() {
    // The shared text is the app's label followed by its store page link, offered to any app that
    // accepts plain text.
    val text = "${applicationInfo.loadLabel(packageManager)}\nhttps://play.google.com/store/apps/details?id=$packageName"
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
}

fun Activity.launchCheckForUpdateIntent() {
    try {
        // Tries the store app first; when no activity handles the market link, the store's web
        // page is opened instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(applicationInfo.loadLabel(packageManager), text))
}

/** Makes a horizontal swipe need [factorReduced] times the usual distance before the pager turns. */
fun ViewPager2.reduceDragSensitivity(factorReduced: Int) {
    // Reads ViewPager2's private RecyclerView and its touch slop by reflection; getDeclaredField
    // throws NoSuchFieldException when a field of that name is absent.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }
    val recyclerView = recyclerViewField.get(this) as RecyclerView
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
    // Each call multiplies the current slop again: a slop of 16 px with factor 4 becomes 64 px,
    // and a second call with 4 makes it 256 px.
    touchSlopField.set(recyclerView, (touchSlopField.get(recyclerView) as Int) * factorReduced)
}

@JvmName("reduceDragSensitivityOf")
fun reduceDragSensitivity(viewPager: ViewPager2, factorReduced: Int) = viewPager.reduceDragSensitivity(factorReduced)

/** A duration in milliseconds as "1h 5m", "5m 3s" or "3s". */
fun Long.formatMillisecondsToTime(): String {
    // Example: 3,903,000 ms gives 1 hour, 65 % 60 = 5 minutes and 3,903 % 60 = 3 seconds, so "1h
    // 5m"; seconds are dropped once there are hours.
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return when {
        hours > 0 -> "${hours}h ${minutes}m"
        minutes > 0 -> "${minutes}m ${seconds}s"
        else -> "${seconds}s"
    }
}
