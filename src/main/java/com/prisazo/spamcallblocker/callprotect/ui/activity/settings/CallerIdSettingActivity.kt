/*
 * Shows caller ID settings and keeps three switches, a screen-size radio group and three
 * popup-position radio buttons in step with the values stored in the base config. onCreate fills
 * the controls from the stored values first and only then attaches listeners. Because of that
 * order, the initial setup writes nothing back, and later user changes are saved at once.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.settings

import android.os.Bundle
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityCallerIdSettingBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

class CallerIdSettingActivity : BaseClass<ActivityCallerIdSettingBinding>() {

    override fun getViewBinding(): ActivityCallerIdSettingBinding {
        return ActivityCallerIdSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        initViews()
        handleOnClicks()

    }

    private fun initViews() {

        binding.switchShowCallerIdSetting.isChecked = getBaseConfig().showCallerId
        binding.switchShowPhonebookContactsSetting.isChecked = getBaseConfig().showCallerIdForContacts
        binding.switchShowAfterCallDetailSetting.isChecked = getBaseConfig().showAfterCallDetail
        // Full screen is checked first as a default, so a stored size other than 1 or 2 leaves it
        // selected.
        binding.chooseScreenSizeRadioGroup.check(R.id.full_screen_radio_button)

        // popup position: 1 = top, 2 = center, 3 = bottom
        when (getBaseConfig().popupPosition) {
            1 -> binding.topPositionRadioButton.isChecked = true
            2 -> binding.centerPositionRadioButton.isChecked = true
            3 -> binding.bottomPositionRadioButton.isChecked = true
        }
        // screen size: 1 = classic, 2 = full screen
        when (getBaseConfig().callerIdScreenSize) {
            1 -> binding.chooseScreenSizeRadioGroup.check(R.id.classic_radio_button)
            2 -> binding.chooseScreenSizeRadioGroup.check(R.id.full_screen_radio_button)
        }

    }

    /**
     * Must run after initViews; if the listeners were attached earlier, setting the initial
     * checked states would fire them and rewrite the same values into the config.
     */
    private fun handleOnClicks() {

        binding.callerIdBackBtn.setOnClickListener {
            finish()
        }

        binding.switchShowCallerIdSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Assigning the state the switch already holds does not change it, so this does
                // not fire the listener again.
                binding.switchShowCallerIdSetting.isChecked = true
                getBaseConfig().showCallerId = true
            } else {
                binding.switchShowCallerIdSetting.isChecked = false
                getBaseConfig().showCallerId = false
            }
        }

        binding.switchShowPhonebookContactsSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchShowPhonebookContactsSetting.isChecked = true
                getBaseConfig().showCallerIdForContacts = true
            } else {
                binding.switchShowPhonebookContactsSetting.isChecked = false
                getBaseConfig().showCallerIdForContacts = false
            }
        }

        binding.switchShowAfterCallDetailSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchShowAfterCallDetailSetting.isChecked = true
                getBaseConfig().showAfterCallDetail = true
            } else {
                binding.switchShowAfterCallDetailSetting.isChecked = false
                getBaseConfig().showAfterCallDetail = false
            }
        }

        // The group allows one checked id at a time, so only the selected button's value (1
        // classic, 2 full screen) is stored; any other id stores nothing.
        binding.chooseScreenSizeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.classic_radio_button) {
                getBaseConfig().callerIdScreenSize = 1

            } else if (checkedId == R.id.full_screen_radio_button) {

                getBaseConfig().callerIdScreenSize = 2

            }
        }

        // The position buttons are handled one by one rather than through a group, so each checked
        // button unchecks the other two by hand.
        binding.topPositionRadioButton.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    // Unchecking the others fires their listeners with isChecked false, which
                    // their when blocks ignore. Only a checked event writes a position.
                    binding.centerPositionRadioButton.isChecked = false
                    binding.bottomPositionRadioButton.isChecked = false
                    // Stores 1 for top, matching what initViews reads back.
                    getBaseConfig().popupPosition = 1
                }
            }
        }
        binding.centerPositionRadioButton.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    binding.topPositionRadioButton.isChecked = false
                    binding.bottomPositionRadioButton.isChecked = false
                    // Stores 2 for center.
                    getBaseConfig().popupPosition = 2
                }
            }
        }
        binding.bottomPositionRadioButton.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    binding.topPositionRadioButton.isChecked = false
                    binding.centerPositionRadioButton.isChecked = false
                    // Stores 3 for bottom. Choosing bottom after top therefore ends with
                    // popupPosition 3 and only the bottom button checked.
                    getBaseConfig().popupPosition = 3
                }
            }
        }
    }
}
