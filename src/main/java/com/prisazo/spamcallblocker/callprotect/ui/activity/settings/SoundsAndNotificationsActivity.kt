/*
 * Shows a settings screen that mirrors five boolean preferences from getBaseConfig() into switches
 * and writes each toggle straight back. It also shows and changes the system default ringtone and
 * notification sound through the platform ringtone picker. onCreate fills the views in iniView
 * before handleOnclicks attaches listeners and registers the two result launchers. Registering
 * inside onCreate matters, because the Activity Result API requires launchers to be registered
 * before the activity reaches STARTED. Writes to the system sound defaults happen only while the
 * app holds the write-settings permission.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.settings

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ads.control.admob.AppOpenManager
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.databinding.ActivitySoundsAndNotificationsBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

class SoundsAndNotificationsActivity : BaseClass<ActivitySoundsAndNotificationsBinding>() {
    override fun getViewBinding(): ActivitySoundsAndNotificationsBinding =
        ActivitySoundsAndNotificationsBinding.inflate(layoutInflater)


    /**
     * Order matters: iniView sets the switch states before handleOnclicks attaches listeners, so
     * loading saved values never fires a listener or writes them back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        iniView()
        handleOnclicks()
    }

    /**
     * Copies the stored preferences into the switches and fills both sound labels.
     */
    private fun iniView() {
        binding.switchCallAlertNotificationSetting.isChecked =
            getBaseConfig().showCallAlertNotificationsSetting
        binding.switchMissedCallNotificationSetting.isChecked =
            getBaseConfig().showMissedCallNotificationSetting
        binding.switchRemindMeMiscallSetting.isChecked =
            getBaseConfig().remindMeOfMiscalls
        binding.switchMessageAlertNotificationSetting.isChecked =
            getBaseConfig().showMessageAlertNotificationSetting
        binding.switchVibrateHolder.isChecked =
            getBaseConfig().vibrateOnMessage

        // Titles are read only when the app may write system settings; otherwise both labels get a
        // fixed placeholder. getRingtone can return null, so the safe call leaves the title null,
        // which shows as empty text.
        if (Settings.System.canWrite(this)) {
            val sound =
                RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE))
            val name = sound?.getTitle(this)
            binding.tvRingtoneName.setText(name)

            val sound1 =
                RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION))
            val name1 = sound1?.getTitle(this)
            binding.tvMsgRingtoneName.setText(name1)
        } else {
            binding.tvRingtoneName.setText("Default(Unknown)")
            binding.tvMsgRingtoneName.setText("Default(Unknown)")
        }

    }

    /**
     * Wires the back button, the five preference switches and the two sound pickers.
     */
    private fun handleOnclicks() {
        binding.soundsNotificationBackBtn.setOnClickListener {
            finish()
        }

        // Each switch listener stores the new state under its own config key. Setting isChecked to
        // the value it already has does not call the listener again, because CompoundButton only
        // notifies on a real change.
        binding.switchCallAlertNotificationSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.switchCallAlertNotificationSetting.isChecked = true
                getBaseConfig().showCallAlertNotificationsSetting = true
            } else {
                binding.switchCallAlertNotificationSetting.isChecked = false
                getBaseConfig().showCallAlertNotificationsSetting = false
            }
        }


        binding.switchMissedCallNotificationSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.switchMissedCallNotificationSetting.isChecked = true
                getBaseConfig().showMissedCallNotificationSetting = true
            } else {
                binding.switchMissedCallNotificationSetting.isChecked = false
                getBaseConfig().showMissedCallNotificationSetting = false
            }
        }

        binding.switchRemindMeMiscallSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.switchRemindMeMiscallSetting.isChecked = true
                getBaseConfig().remindMeOfMiscalls = true
            } else {
                binding.switchRemindMeMiscallSetting.isChecked = false
                getBaseConfig().remindMeOfMiscalls = false
            }
        }


        binding.switchMessageAlertNotificationSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.switchMessageAlertNotificationSetting.isChecked = true
                getBaseConfig().showMessageAlertNotificationSetting = true
            } else {
                binding.switchMessageAlertNotificationSetting.isChecked = false
                getBaseConfig().showMessageAlertNotificationSetting = false
            }
        }


        /*
        * Ringtone On Click
        * */

        var ringtoneResultLauncher: ActivityResultLauncher<Intent>? = null
        // On RESULT_OK, reads the picked URI, shows its title and makes it the system default
        // ringtone if write permission is still granted. Any other result code, such as a
        // cancelled picker, leaves the label and the system setting unchanged.
        ringtoneResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Log.d("ringtoneResultLauncher", "initViews: on activity result")
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d("ringtoneResultLauncher", "initViews: 6 result okk")
                val uri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                val sound = RingtoneManager.getRingtone(this@SoundsAndNotificationsActivity, uri)
                val name = sound?.getTitle(this@SoundsAndNotificationsActivity)
                binding.tvRingtoneName.setText(name)
                if (Settings.System.canWrite(this)) {
                    RingtoneManager.setActualDefaultRingtoneUri(this@SoundsAndNotificationsActivity,
                        RingtoneManager.TYPE_RINGTONE,
                        uri)
                }
            }
        }
        // Tapping the ringtone row either sends the user to grant write permission or opens the
        // picker.
        binding.ringtoneHolder.setOnClickListener {
            // Called on every tap, before either outside screen can open.
            AppOpenManager.getInstance().disableAppResume()
            // Without the permission, the app shows a toast and opens the system "modify system
            // settings" page for this package, using a package: URI built from packageName. The
            // tap then ends, so the user must tap again after granting.
            if (!Settings.System.canWrite(this)) {
                toast(getString(R.string.allow_permission_to_change_ringtone))
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
                return@setOnClickListener
            }
            val uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)

            // The picker lists only ringtones, preselects the current default, hides the silent
            // entry and shows a default entry.
            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
                RingtoneManager.TYPE_RINGTONE)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select RingTone")
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            ringtoneResultLauncher.launch(intent)


        }

        // Same flow as the ringtone launcher, but it targets TYPE_NOTIFICATION and updates the
        // message sound label.
        var messageRingtoneResultLauncher: ActivityResultLauncher<Intent>? = null
        messageRingtoneResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked URI is used the same way as in the ringtone callback. Only the title
                // label and the notification type differ.
                val uri = result.data!!.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                val sound = RingtoneManager.getRingtone(this@SoundsAndNotificationsActivity, uri)
                val name = sound?.getTitle(this@SoundsAndNotificationsActivity)
                binding.tvMsgRingtoneName.setText(name)
                if (Settings.System.canWrite(this)) {
                    RingtoneManager.setActualDefaultRingtoneUri(this@SoundsAndNotificationsActivity,
                        RingtoneManager.TYPE_NOTIFICATION,
                        uri)
                }
            }
        }
        // Same permission gate and picker launch as the ringtone row, for the notification sound.
        binding.chatMessageHolder.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            if (!Settings.System.canWrite(this)) {
                toast(R.string.allow_permission_to_change_ringtone)
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
                return@setOnClickListener
            }
            // Passes the current default notification sound so the picker opens with it selected.
            val uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION)

            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
                RingtoneManager.TYPE_NOTIFICATION)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Notification Sound")
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            messageRingtoneResultLauncher.launch(intent)


        }

        // Stores the vibrate-on-message preference. It follows the same pattern as the other
        // switches.
        binding.switchVibrateHolder.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.switchVibrateHolder.isChecked = true
                getBaseConfig().vibrateOnMessage = true
            } else {
                binding.switchVibrateHolder.isChecked = false
                getBaseConfig().vibrateOnMessage = false
            }
        }


    }
}
