/*
 * Shows the call-blocking settings screen: four switches mirror boolean flags in the base config,
 * and four rows open dialogs that add manual block entries. Switch states are loaded from the
 * config before any listener is attached. After that, each toggle logs an analytics event and
 * writes the new value straight back to the config. Each dialog callback ends by refreshing the
 * blocked numbers, and the country-code callback first appends the chosen code to a list stored in
 * the config as one string.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prisazo.spamcallblocker.callprotect.commons.convertToArrayList
import com.prisazo.spamcallblocker.callprotect.commons.convertToStringList
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.refreshBlockedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.AddBlockedNumberDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.BlockCountryCodeDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.BlockMessageSenderNameDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.blockDialogs.BlockNumberSeriesDialog
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentSettingBlockBinding
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingBlockFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so initViews and handleClicks can only run from onViewCreated or
     * later.
     */
    private lateinit var binding: FragmentSettingBlockBinding
    /**
     * Not saved in the bundle, so "setting_view" is logged once per fragment instance: not again
     * on later resumes, but again if the fragment is recreated.
     */
    private var isLogged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater instead of the passed inflater and attaches
        // nothing to container; the returned root becomes the fragment's view.
        binding = FragmentSettingBlockBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setting isChecked here before listeners exist keeps the initial load from
        // logging click events and rewriting the same values to the config.
        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("setting_view")
            isLogged = true
        }
    }

    private fun initViews() {
        // Each flag is read fresh from the config; the !! makes a missing context or config throw
        // here rather than leave the switch in its default state.
        binding.switchBlockTopSpammerSetting.isChecked = context?.getBaseConfig()?.blockTopSpammers!!
        binding.switchPrivateHiddenNumbersSetting.isChecked =
            context?.getBaseConfig()?.privateHiddenNumbers!!
        binding.switchNumbersNotContactsSetting.isChecked =
            context?.getBaseConfig()?.blockUnknownNumbers!!
        binding.switchBlockInternationalCallsSetting.isChecked =
            context?.getBaseConfig()?.blockInternationalCalls!!
    }

    private fun handleClicks() {
        // The four switch listeners share one pattern: the event name stays fixed and "status"
        // carries on or off. Setting isChecked to the value it already has does not fire the
        // listener again, because CompoundButton only notifies on a real change.
        binding.switchBlockTopSpammerSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                logFirebaseAnalyticsEvent("block_block_top_spammer_click", "status", "on")
                binding.switchBlockTopSpammerSetting.isChecked = true
                // With context?. the write is skipped when the fragment is detached, even though
                // the switch has already moved.
                context?.getBaseConfig()?.blockTopSpammers = true
            } else {
                logFirebaseAnalyticsEvent("block_block_top_spammer_click", "status", "off")
                binding.switchBlockTopSpammerSetting.isChecked = false
                context?.getBaseConfig()?.blockTopSpammers = false
            }
        }

        binding.switchPrivateHiddenNumbersSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                logFirebaseAnalyticsEvent("block_private_hidden_numbers_click", "status", "on")
                binding.switchPrivateHiddenNumbersSetting.isChecked = true
                context?.getBaseConfig()?.privateHiddenNumbers = true

            } else {
                logFirebaseAnalyticsEvent("block_private_hidden_numbers_click", "status", "off")
                binding.switchPrivateHiddenNumbersSetting.isChecked = false
                context?.getBaseConfig()?.privateHiddenNumbers = false
            }
        }

        binding.switchBlockInternationalCallsSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                logFirebaseAnalyticsEvent("block_block_international_calls_click", "status", "on")
                binding.switchBlockInternationalCallsSetting.isChecked = true
                context?.getBaseConfig()?.blockInternationalCalls = true
            } else {
                logFirebaseAnalyticsEvent("block_block_international_calls_click", "status", "off")
                binding.switchBlockInternationalCallsSetting.isChecked = false
                context?.getBaseConfig()?.blockInternationalCalls = false
            }
        }

        binding.switchNumbersNotContactsSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                logFirebaseAnalyticsEvent("block_numbers_not_in_contacts", "status", "on")
                binding.switchNumbersNotContactsSetting.isChecked = true
                context?.getBaseConfig()?.blockUnknownNumbers = true
            } else {
                logFirebaseAnalyticsEvent("block_numbers_not_in_contacts", "status", "off")
                binding.switchNumbersNotContactsSetting.isChecked = false
                context?.getBaseConfig()?.blockUnknownNumbers = false
            }
        }

        binding.phoneNumbersSetting.setOnClickListener {
            logFirebaseAnalyticsEvent("block_manually_phone_number_click")
            // The lambda is handed to the dialog, which decides when it runs; it only reloads the
            // blocked numbers.
            AddBlockedNumberDialog(requireActivity(), null) {
                refreshBlockedNumbers()
            }
        }

        binding.messageSenderNameSetting.setOnClickListener {
            logFirebaseAnalyticsEvent("block_manually_message_sender_click")
            BlockMessageSenderNameDialog(requireActivity()) {
                refreshBlockedNumbers()
            }
        }

        binding.countrycodeSetting.setOnClickListener {
            logFirebaseAnalyticsEvent("block_manually_country_code_click")
            // The stored code list is one string made by convertToStringList. A null value means
            // nothing is stored yet, so a one-element list is started. Otherwise the string is
            // decoded, the code is appended and the list is re-encoded, so stored [A] plus B
            // becomes [A, B]. Nothing checks for duplicates, so a code that is already stored is
            // appended again.
            BlockCountryCodeDialog(requireActivity()) { countryCode ->
                if (activity?.getBaseConfig()?.blockedCountryCodesList == null) {
                    val list: ArrayList<String> = ArrayList()
                    list.add(countryCode)
                    val tmp = requireActivity().convertToStringList(list)
                    activity?.getBaseConfig()?.blockedCountryCodesList = tmp
                } else {
                    val list: ArrayList<String> =
                        ArrayList(requireActivity().convertToArrayList(activity?.getBaseConfig()?.blockedCountryCodesList!!))
                    list.add(countryCode)
                    val tmp = requireActivity().convertToStringList(list)
                    activity?.getBaseConfig()?.blockedCountryCodesList = tmp
                }
                // Runs after either branch, so the refresh sees the list that was just saved.
                refreshBlockedNumbers()
            }
        }

        binding.numberSeriesSetting.setOnClickListener {
            logFirebaseAnalyticsEvent("block_manually_number_series_click")
            // Follows the same pattern as the phone number and sender name rows: the dialog owns
            // its input, and this screen only refreshes afterwards.
            BlockNumberSeriesDialog(requireActivity()) {
                refreshBlockedNumbers()
            }
        }
    }

}
