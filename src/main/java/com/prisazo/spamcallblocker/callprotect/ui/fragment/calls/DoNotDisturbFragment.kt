/*
 * Runs the do-not-disturb screen: a switch tied to the system's notification interruption filter,
 * plus a list of numbers added permanently, by counter or by timer. On view creation the fragment
 * registers with EventBus and gets the NotificationManager. initViews then observes the shared
 * view model's contacts and recents, and the live do-not-disturb table, and merges four sources
 * into one adapter list; handleClicks wires the switch and the three add buttons. onResume syncs
 * the switch from the system filter, and switchToggledByCode keeps that sync from writing the
 * filter back. Every add path ends in setDoNotDisturb, which picks the mode and stores the entry;
 * a RefreshDoNotDisturbedNumbers event reruns initViews and handleClicks.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AppOpenManager
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.setShowHideAppNotification
import com.prisazo.spamcallblocker.callprotect.commons.addDoNotDisturbedNumber
import com.prisazo.spamcallblocker.callprotect.commons.deleteDoNotDisturbedNumber
import com.prisazo.spamcallblocker.callprotect.commons.formatMillisecondsToTime
import com.prisazo.spamcallblocker.callprotect.commons.getAllDoNotDisturbedCountryCodesForAdapter
import com.prisazo.spamcallblocker.callprotect.commons.getAllDoNotDisturbedNumberSeries
import com.prisazo.spamcallblocker.callprotect.commons.getDoNotDisturbedMessageSenderNames
import com.prisazo.spamcallblocker.callprotect.commons.getDoNotDisturbedNumbersDB
import com.prisazo.spamcallblocker.callprotect.commons.refreshDoNotDisturbedNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.doNotDisturbDialogs.DoNotDisturbContactsDialog
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.doNotDisturbDialogs.DoNotDisturbRecentContactDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Events
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentDoNotDisturbBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialogContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DoNotDisturbRecentContactAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DoNotDisturbedContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.dialogs.AddNumberByCounterDialog
import com.prisazo.spamcallblocker.callprotect.ui.dialogs.AddNumberByTimerDialog
import com.prisazo.spamcallblocker.callprotect.ui.dialogs.AddNumberManuallyDialog
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * These are the mode names for stored entries. setDoNotDisturb writes the same text as literals in
 * the type position of DoNotDisturbedMessageNumber.
 */
const val DO_NOT_DISTURB_BY_COUNTER = "Counter"
const val DO_NOT_DISTURB_BY_TIME = "Timer"
const val DO_NOT_DISTURB_BY_PERMANENT = "Permanent"

@AndroidEntryPoint
class DoNotDisturbFragment : BaseFragment() {

    private lateinit var binding: FragmentDoNotDisturbBinding
    /**
     * Scoped to the host activity, so contacts and recents loaded there or by sibling fragments
     * reach this fragment without a reload.
     */
    private val viewModel: AppViewModel by activityViewModels()

    @Inject
    lateinit var contactsAdapter: DialogContactsAdapter

    @Inject
    lateinit var recentAdapter: DoNotDisturbRecentContactAdapter
    /**
     * Stays empty until the view model's contactsList first emits. Whatever it holds at click time
     * is what the contacts dialog shows.
     */
    var contacts: ArrayList<MyContact> = arrayListOf()
    private var recentsList: ArrayList<ItemClass> = arrayListOf()

    /**
     * Typed Any because it mixes stored numbers, sender names, number series and country codes.
     * The adapter has to handle each kind.
     */
    private var allDoNotDisturbedNumbersList: ArrayList<Any> = arrayListOf()
    @Inject
    lateinit var doNotDisturbedContactsAdapter: DoNotDisturbedContactsAdapter

    /**
     * Set in onViewCreated and read by onResume and the switch listener, which both need
     * notification policy access to read or change the filter.
     */
    private var mNotificationManager: NotificationManager? = null

    private var isLogged = false

    /**
     * True only while onResume sets the switch, so the listener updates the dimming but does not
     * set a filter.
     */
    private var switchToggledByCode = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDoNotDisturbBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Runs on the main thread because it touches views. It returns early when the view is gone,
     * since viewLifecycleOwner and the binding's views cannot be used then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDoNotDisturbedNumbers(event: Events.RefreshDoNotDisturbedNumbers) {

        Log.d("isNumberDoNotDisturbed","refreshDoNotDisturbedNumbers called")
        if (view == null) return
        initViews()
        handleClicks()
    }
    /**
     * Unregistering happens here, not in onDestroyView, so events can arrive while there is no
     * view. The view check in the event handler covers that window.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("hndhjdhddd","onDestroy")
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            Log.d("test1122", e.message.toString())
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Checked first because onViewCreated runs again each time the view is recreated on
            // the same instance, and EventBus throws when a subscriber is registered twice.
            val isRegistered = EventBus.getDefault().isRegistered(this)
            if (!isRegistered) EventBus.getDefault().register(this)
        } catch (e: Exception) {
            Log.d("hndhjdhddd", e.message.toString())
        }
        // Must be set before handleClicks and onResume run, since both read policy access from it.
        mNotificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        initViews()
        handleClicks()

    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("call_do_not_disturb_view")
            isLogged =true
        }
        // Without policy access the switch is left unchanged, because reading or setting the
        // filter needs that access.
        if (mNotificationManager?.isNotificationPolicyAccessGranted!!) {
            Log.d(TAG, "onResume:current Filter:${mNotificationManager?.currentInterruptionFilter}")
            val currentInterruptionFilter = mNotificationManager?.currentInterruptionFilter

            // The switch counts as on for INTERRUPTION_FILTER_ALARMS or INTERRUPTION_FILTER_NONE,
            // and off for PRIORITY or ALL. If this assignment changes the checked state, it runs
            // the listener from handleClicks, which then only updates the dimming and writes no
            // filter back to the system.
            switchToggledByCode = true
            binding.switchDoNotDisturbSetting.isChecked = (currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALARMS
                    || currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_NONE)
            switchToggledByCode = false
        }

        // Turns resume handling back on after the switch listener turned it off before sending the
        // user to settings.
        AppOpenManager.getInstance().enableAppResume()
    }

    private fun initViews() {
        // The controls are dimmed to half opacity while the switch is on. The add buttons' click
        // handlers ignore taps in that state.
        if (!binding.switchDoNotDisturbSetting.isChecked) {
            binding.addNumberManuallyC.alpha = 1f
            binding.fromCallHistoryC.alpha = 1f
            binding.fromContactsC.alpha = 1f
            binding.doNotDisturbedContactsList.alpha = 1f
        } else {
            binding.addNumberManuallyC.alpha = .5f
            binding.fromCallHistoryC.alpha = .5f
            binding.fromContactsC.alpha = .5f
            binding.doNotDisturbedContactsList.alpha = .5f
        }

        viewModel.contactsList.observe(viewLifecycleOwner) {
            contacts = it
        }
        viewModel.recentList.observe(viewLifecycleOwner) {
            recentsList = it
        }


        binding.doNotDisturbedContactsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.doNotDisturbedContactsList.adapter = doNotDisturbedContactsAdapter
        // Cleared here and again on every emission, so entries from an earlier observation never
        // carry over.
        allDoNotDisturbedNumbersList.clear()
        activity?.apply {


            val numbersLive = getDoNotDisturbedNumbersDB(this).getAllLive()

            // Only the numbers table is live here; the sender names, series and country codes are
            // read fresh each time it emits. For example, 2 numbers, 1 sender, 0 series and 3
            // country codes give the adapter 6 items in that order and keep the sample layout
            // hidden.
            numbersLive.observe(viewLifecycleOwner, Observer {

                allDoNotDisturbedNumbersList.clear()
                Log.d("dannn","senders size:"+it.size)
                allDoNotDisturbedNumbersList.addAll(it)

                val senders = getDoNotDisturbedMessageSenderNames(this)
                Log.d("dannn","senders size:"+senders.size)
                allDoNotDisturbedNumbersList.addAll(senders)

                val seriesList = getAllDoNotDisturbedNumberSeries(this)
                Log.d("dannn","seriesList size:"+seriesList.size)
                allDoNotDisturbedNumbersList.addAll(seriesList)

                val countryCodesList = getAllDoNotDisturbedCountryCodesForAdapter(this)
                Log.d("dannn","countryCodesList size:"+countryCodesList.size)
                allDoNotDisturbedNumbersList.addAll(countryCodesList)

                doNotDisturbedContactsAdapter.setData(this,allDoNotDisturbedNumbersList)
                Log.d("dannn","doNotDisturbedContactsAdapter size:"+allDoNotDisturbedNumbersList.size)
                binding.sampleBlockLyt.beVisibleIf(allDoNotDisturbedNumbersList.isEmpty())
            })
        }

    }


    private fun handleClicks() {
        // When the user checks the switch, the filter becomes ALARMS; when they uncheck it, the
        // filter becomes ALL. Without policy access, the listener opens the policy access
        // settings, hides the app notification and pauses AppOpenManager's resume handling until
        // onResume turns it back on.
        binding.switchDoNotDisturbSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d(TAG,"setOnCheckedChangeListener called")
            if (mNotificationManager?.isNotificationPolicyAccessGranted!!) {
                if (isChecked) {
                    Log.d(TAG, "isChecked=true...Filter: ${mNotificationManager?.currentInterruptionFilter}")
                    if (!switchToggledByCode) {
                        mNotificationManager?.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
                    }
                    binding.addNumberManuallyC.alpha = .5f
                    binding.fromCallHistoryC.alpha = .5f
                    binding.fromContactsC.alpha = .5f
                    binding.doNotDisturbedContactsList.alpha = .5f
                } else {
                    Log.d(TAG, "isChecked=false...Filter: ${mNotificationManager?.currentInterruptionFilter}")

                    if (!switchToggledByCode) {
                        mNotificationManager?.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
                    }
                    binding.addNumberManuallyC.alpha = 1f
                    binding.fromCallHistoryC.alpha = 1f
                    binding.fromContactsC.alpha = 1f
                    binding.doNotDisturbedContactsList.alpha = 1f
                }
            } else {
                AppOpenManager.getInstance().disableAppResume()
                setShowHideAppNotification(false)
                startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                requireActivity().toast(
                    getString(R.string.dont_have_permission_request_permission)
                )
                // The switch is put back off because no filter could be applied without access.
                buttonView.isChecked = false
            }
        }
        binding.addNumberManuallyC.setOnClickListener {
            // Adding is blocked while do-not-disturb is on, and the dimming shows this.
            if (binding.switchDoNotDisturbSetting.isChecked) return@setOnClickListener
            Log.d("addNumberManuallyC", "handleClicks: 0")
            setDoNotDisturb(null)
        }

        binding.fromCallHistoryC.setOnClickListener {
            if (binding.switchDoNotDisturbSetting.isChecked) return@setOnClickListener
            activity?.apply {
                DoNotDisturbRecentContactDialog(this, recentAdapter,recentsList) { recentContact ->
                    val newNum = normalizePhoneNumber(recentContact.phoneNumber)!!
                    if (newNum.isNotEmpty()) {
                        setDoNotDisturb(newNum)
                    }
                }
            }

        }
        binding.fromContactsC.setOnClickListener {
            if (binding.switchDoNotDisturbSetting.isChecked) return@setOnClickListener
            activity?.apply {
                DoNotDisturbContactsDialog(this, contactsAdapter,contacts) { contact ->
                    val number = contact.phoneNumbers.first().normalizedNumber
                    if (number.isNotEmpty()) {
                        setDoNotDisturb(number)
                    }
                }
            }

        }
    }

    /**
     * Pass null to let the user type a number, or a normalized number to prefill the dialog. The
     * option the dialog returns is a string resource id that chooses permanent, counter or timer
     * mode.
     */
    fun setDoNotDisturb(number: String?) {
        activity?.apply {
            Log.d("addNumberManuallyC", "handleClicks: 1")
            AddNumberManuallyDialog(this, number) { option, newNum ->
                if (option == R.string.permanently) {
                    if (newNum != newNum) {
                        deleteDoNotDisturbedNumber(this, newNum)
                    }
                    if (newNum.isNotEmpty()) {
                        // A wildcard pattern is stored with ".*" collapsed to "*". For example,
                        // "123.*" is stored as "123*".
                        val number = if (newNum.contains(".*")) newNum.replace(
                            ".*",
                            "*"
                        ) else newNum
                        // The arguments are positional: -1 for the third field, the mode text, and
                        // the creation time. The sixth slot holds a timer's duration and the
                        // seventh a counter's count. Both are zero for a permanent entry.
                        val numItem = DoNotDisturbedMessageNumber(
                            number, "", -1,
                            "Permanent", System.currentTimeMillis(), 0L, 0L, 0L
                        )
                        addDoNotDisturbedNumber(this, numItem)
                    }

                    // The toast and both refreshes run even when newNum was empty and nothing was
                    // stored.
                    toast("Number $newNum permanently added to Dont Disturb List")
                    refreshDoNotDisturbedNumbers()
                    refreshMessages()
                } else if (option == R.string.counter) {
                    // The counter dialog may return an edited number. An empty number stores
                    // nothing, shows no toast and triggers no refresh.
                    AddNumberByCounterDialog(this, newNum) { phoneNumber, counter ->
                        if (phoneNumber.isNotEmpty()) {
                            val numItem = DoNotDisturbedMessageNumber(
                                phoneNumber, "", -1,

                                "Counter",
                                System.currentTimeMillis(), 0L, counter, 0L
                            )
                            addDoNotDisturbedNumber(this, numItem)

                            toast("Number $phoneNumber added to Dont Disturb List with counter of $counter")
                            refreshDoNotDisturbedNumbers()
                            refreshMessages()
                        }
                    }
                } else if (option == R.string.timer) {
                    // The time returned is in milliseconds. It is stored in the sixth slot and
                    // formatted for the toast, and an empty number again stores nothing.
                    AddNumberByTimerDialog(this, newNum) { phoneNumber, time ->
                        if (phoneNumber.isNotEmpty()) {
                            val numItem = DoNotDisturbedMessageNumber(
                                phoneNumber, "", -1,
                                "Timer",
                                System.currentTimeMillis(), time, 0L, 0L
                            )
                            addDoNotDisturbedNumber(this, numItem)
                            toast(
                                "Number $phoneNumber added to Dont Disturb List with timer of ${
                                    time.formatMillisecondsToTime()
                                }"
                            )
                            refreshDoNotDisturbedNumbers()
                            refreshMessages()

                        }
                    }
                }
            }
        }
    }

}
