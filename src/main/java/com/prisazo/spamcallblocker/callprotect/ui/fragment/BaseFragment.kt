/*
 * Gives the app's fragments one place to reach activity-level services. Most methods forward
 * straight to the hosting activity, which must be a BaseClass. The fragment must be attached when
 * they are called, because host resolves the activity on each access. View models are built
 * through AppViewModelFactory with the app component, and remote config is returned after its
 * settings and defaults have been queued.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.models.PermissionResponse
import com.prisazo.spamcallblocker.callprotect.mvvm.di.AppViewModelFactory
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

/**
 * Base of the app's fragments. Permissions, default roles, calls and analytics go through the
 * hosting BaseClass activity, which owns the result launchers; remote config is read as BaseClass
 * reads it, since fragments ask for it while they are constructed.
 */
abstract class BaseFragment : Fragment() {

    open val TAG: String = javaClass.simpleName

    /**
     * requireActivity throws IllegalStateException while the fragment is detached, and the cast
     * throws ClassCastException when the host is not a BaseClass.
     */
    private val host: BaseClass<*> get() = requireActivity() as BaseClass<*>

    /**
     * The component comes from CallApp.instance and is null while that is unset; the framework's
     * own factory is passed along with it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(CallApp.instance?.component, super.defaultViewModelProviderFactory)

    fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        // Both setters are asynchronous and are queued again on every call, and nothing is fetched
        // here. A minimum fetch interval of 0 means a later fetch is not throttled.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 0 })
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = "",
    ) = host.logFirebaseAnalyticsEvent(eventName, eventKey, eventValue, description)

    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) =
        host.handlePermission(permissionId, callback)

    /**
     * The activity passed on belongs to the given fragment, which need not be this one.
     */
    fun handlePermissionRequest(
        fragment: Fragment,
        permissionId: Int,
        responseCallback: (PermissionResponse) -> Unit,
    ) = host.handlePermissionRequest(fragment.requireActivity(), permissionId, responseCallback)

    fun askDefaultSMSPermission(callback: (Boolean) -> Unit) = host.askDefaultSMSPermission(callback)

    fun askDefaultDialerPermission(callback: (Boolean) -> Unit) = host.askDefaultDialerPermission(callback)

    fun askDefaultSpamAppPermission(callback: (Boolean) -> Unit) = host.askDefaultSpamAppPermission(callback)

    fun startCallIntent(recipient: String) = host.startCallIntent(recipient)
}
