/*
 * Handles dial and call intents by making sure the app holds the default dialer role and then
 * placing the call through the telecom service. onCreate keeps the intent's number and either asks
 * for the dialer role through setDefaultResultLauncher or goes straight to initOutgoingCall; a
 * granted role leads back to that same call. initOutgoingCall gets a phone account from
 * getHandleToUse, which first passes through handlePermission. When the permission must be
 * requested, the callback waits in actionOnPermissionHandlePermission until
 * onRequestPermissionsResult runs it.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import android.view.Menu

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_PHONE_STATE
import com.prisazo.spamcallblocker.callprotect.commons.getAvailableSIMCardLabels
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getPermissionString
import com.prisazo.spamcallblocker.callprotect.commons.telecomManager
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.isDefaultDialer
import com.prisazo.spamcallblocker.callprotect.commons.showErrorToast
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.isQPlus
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.SelectSIMDialog

class CallDialerActivity : AppCompatActivity() {
    /**
     * Number taken from the launching intent's data; its string form is also the key for the
     * per-number SIM lookup.
     */
    private var callNumber: Uri? = null

    /**
     * Request code that onRequestPermissionsResult matches before it runs the stored callback.
     */
    private val GENERIC_PERM_HANDLER = 100
    /**
     * Cleared at the start of each handlePermission call and set only when a runtime request is
     * made; it is not reset after being invoked.
     */
    var actionOnPermissionHandlePermission: ((Boolean) -> Unit)? = null
    var isAskingPermissionsHandlePermission = false

    val TAG = "CallDialerActivity"

    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the activity is started.
     */
    var setDefaultResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.d(TAG, "initViews: on activity result")
        // A cancelled or refused role request closes the activity without calling.
        if (result.resultCode == RESULT_OK) {
            // If RESULT_OK comes back but the role is still not held, the user is sent to this
            // app's settings page and the activity closes.
            if (!isDefaultDialer()) {
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                } catch (e: Exception) {
                }
                finish()
            } else {
                initOutgoingCall()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ACTION_DIAL and ACTION_CALL take the same path, so both place the call directly with no
        // dial pad; an intent without data is treated as an error.
        if (intent.action == Intent.ACTION_DIAL && intent.data != null) {
            callNumber = intent.data
            if (!isDefaultDialer()) {
                launchSetDefaultDialerIntent()
            } else {
                initOutgoingCall()
            }
        } else if (intent.action == Intent.ACTION_CALL && intent.data != null) {
            callNumber = intent.data
            if (!isDefaultDialer()) {
                launchSetDefaultDialerIntent()
            } else {
                initOutgoingCall()
            }
        } else {
            toast(R.string.unknown_error_occurred)
            finish()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    private fun initOutgoingCall() {
        // Exceptions from a handle callback that runs later, after a permission result or the SIM
        // dialog, are not caught here.
        return try {
            getHandleToUse(intent, callNumber.toString()) { handle ->
                if (handle != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
                    // The call starts audio-only with the speakerphone off.
                    bundle.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, false)
                    bundle.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false)
                    telecomManager.placeCall(callNumber, bundle)
                }
                finish()
            }
        } catch (e: Exception) {
            showErrorToast(e)
            finish()
        }

    }

    fun launchSetDefaultDialerIntent() {
        // On Android 10 and later the role manager is used; if the role is unavailable or already
        // held, no request is launched and nothing here finishes the activity.
        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)
            if (roleManager!!.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager!!.isRoleHeld(
                    RoleManager.ROLE_DIALER
                )
            ) {
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                setDefaultResultLauncher.launch(intent)
            }
        } else {
            // Before Android 10 the telecom change-default-dialer intent names this package; a
            // launch failure is swallowed.
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)

            try {
                setDefaultResultLauncher.launch(intent)
            } catch (e: Exception) {

            }
        }
    }

    fun getHandleToUse(intent: Intent?, phoneNumber: String, callback: (handle: PhoneAccountHandle?) -> Unit) {
        Log.d(TAG, "getHandleToUse1: ")
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            Log.d(TAG, "getHandleToUse2: ")
            if (it) {
                Log.d(TAG, "getHandleToUse: 3")
                val defaultHandle = telecomManager.getDefaultOutgoingPhoneAccount("tel")
                // Handle priority: an explicit handle in the intent, then a SIM saved for this
                // number, then the system default for tel calls, then asking the user.
                if (intent?.hasExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE) == true) {
                    callback(intent.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)!!)
                } else {
                    val useSIMIdAtNumber = baseConfig.getCustomSIM(phoneNumber)
                    if (useSIMIdAtNumber != null && useSIMIdAtNumber!!.length > 0) {

                        Log.d(TAG, "getHandleToUse: 4")
                        // The saved value is URI-decoded before it is compared with SIM labels, so
                        // a stored "SIM%201" matches a label "SIM 1".
                        val simId = Uri.decode(baseConfig.getCustomSIM(phoneNumber))
                        val availableSIMs = getAvailableSIMCardLabels()
                        // Falls back to the first SIM when no label matches
                        val simHandle =
                            availableSIMs.firstOrNull { it.label == simId }?.handle ?: availableSIMs.firstOrNull()?.handle
                        callback(simHandle)
                    } else if (defaultHandle != null) {
                        callback(defaultHandle)
                    } else {
                        Log.d(TAG, "getHandleToUse: 5")
                        SelectSIMDialog(this, phoneNumber) {
                            callback(it)
                        }
                    }
                }
            } else {
                // A denied phone-state permission yields a null handle, so no call is placed.
                callback(null)
            }
        }
    }

    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        // Clearing first means that when permission is already held, a late result from an earlier
        // request finds no callback to run.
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isAskingPermissionsHandlePermission = false
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            // Only the first result is checked, and 0 is PackageManager.PERMISSION_GRANTED; an
            // empty result array, as on a cancelled request, leaves the pending callback unrun.
            actionOnPermissionHandlePermission?.invoke(grantResults[0] == 0)
        }
    }
}
