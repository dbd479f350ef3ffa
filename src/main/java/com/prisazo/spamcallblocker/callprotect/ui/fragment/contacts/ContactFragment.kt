/*
 * Lists the device's contacts with the injected adapter, filters them as the activity-scoped
 * AppViewModel's search text changes, and opens a detail screen when a contact is tapped. The
 * contact and recent-call lists arrive as LiveData from that shared view model and replace
 * allContacts and recentList, and every search is run against allContacts. A tap first resolves a
 * RecentDetailModel through NumberDetailsHelper, then goes through showInterstitial, and only then
 * starts ContactDetailActivity. When the list is empty, the layout shows either a permission
 * prompt or a placeholder, depending on whether READ_CONTACTS is held.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts

import android.content.Intent
import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.aperoAds.isAdNotFirstTimeClicked
import com.prisazo.spamcallblocker.callprotect.aperoAds.isAdShownTimeIsOkInterDetail
import com.prisazo.spamcallblocker.callprotect.aperoAds.previousAdClosedTimeDetailNumber
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.NumberDetailsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizeString
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.PermissionResponse
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentDetailModel
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentContactBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.MainContactsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

    private lateinit var binding: FragmentContactBinding
    /**
     * Latest interstitial published by MainActivity.interDetailNumberAd; it stays null until that
     * LiveData emits, and while it is null showInterstitial skips the ad.
     */
    private var interDetailNumber: ApInterstitialAd? = null
    /**
     * Makes the view event fire once per fragment instance rather than on every resume.
     */
    private var isLogged = false

    @Inject
    lateinit var contactsAdapter: MainContactsAdapter

    /**
     * Full sorted list from the view model; every search scans it, and it is shown again when the
     * query is cleared.
     */
    private var allContacts = ArrayList<MyContact>()
    private var searchedContacts = ArrayList<MyContact>()
    private var privateContacts = ArrayList<MyContact>()
    /**
     * Passed to NumberDetailsHelper on each item tap so the detail model can draw on recent calls.
     */
    private var recentList = ArrayList<ItemClass>()


    private val sharedViewModel: AppViewModel by activityViewModels()
    /**
     * Because toString is called on a nullable chain, this holds the text "null" when CallApp has
     * no instance or no default country.
     */
    private var mDCC: String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If MainActivity.interDetailNumberAd is null, nothing is observed and interDetailNumber
        // stays null, so taps never show an ad.
        MainActivity.interDetailNumberAd?.observe(viewLifecycleOwner) {
            interDetailNumber = it
            Log.d(TAG, "InterContactFrag: observe ad=$interDetailNumber")

        }
        initViews()

        handleClicks()

        // The adapter gets the raw query before the list is swapped, including when it is empty.
        sharedViewModel.searchText.observe(viewLifecycleOwner) { query ->

            contactsAdapter.textChanged(query)
            if (query.isNotEmpty()) {
                // For example, "  Ann " becomes "ann" before matching.
                val lowerCaseQuery = query.trim().lowercase()
                Log.d("searchContactLog", "query word:$lowerCaseQuery")

                // The callback runs synchronously, before searchForContactsWithT9 returns, so the
                // list update happens within this observer call.
                searchForContactsWithT9(lowerCaseQuery) { contacts ->
                    searchedContacts = contacts
                    Log.d("searchContactLog", "searched contacts list size: ${contacts.size}" )
                    if (searchedContacts.isEmpty()) {
                        binding.llNoContactsSearch.beVisible()
                    } else {
                        binding.llNoContactsSearch.beGone()
                    }
                    contactsAdapter.updateContacts(searchedContacts)
                }


            } else {
                // An empty query hides the no-results view and restores the full list.
                binding.llNoContactsSearch.beGone()
                contactsAdapter.updateContacts(allContacts)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("call_contacts_view")
            isLogged = true
        }
    }

    /**
     * Scans allContacts once and keeps a contact if, ignoring case, any normalized number contains
     * the query, the name contains the query or its normalized form, or the normalized name
     * contains the query. Matching is by substring only.
     */
    private fun searchForContactsWithT9(
        searchString: String, callBack: (ArrayList<MyContact>) -> Unit
    ) {
        Log.d("searchContactLog", "searchForContactsWithT9: word: $searchString")
        val matchedContacts = mutableListOf<MyContact>()

        allContacts.forEach { contact ->
            val MatchedWithPhoneNumber = contact.phoneNumbers.any { phoneNumber ->
                phoneNumber.normalizedNumber.contains(searchString, ignoreCase = true)
            }

            if (MatchedWithPhoneNumber || contact.name.contains(
                    searchString, ignoreCase = true
                ) || contact.name.contains(normalizeString(searchString), ignoreCase = true) || normalizeString(contact.name).contains(
                    searchString,
                    ignoreCase = true
                )
            ) {
                Log.d("searchContactLog", "searchForContactsWithT9 matched  contact: ${contact.name}")

                matchedContacts.add(contact)
            }
        }
        // Sorting by a Boolean puts false before true, and sortedBy is stable: with query "an",
        // "Anna" is placed above "Joan", and each group keeps its earlier order.
        val sortedContacts = matchedContacts.sortedBy { contact ->
            // Sort by contact name starting with the query word at the top
            !contact.name.startsWith(searchString, ignoreCase = true)
        }

        return callBack(ArrayList(sortedContacts))
    }

    private fun initViews() {
        var gridLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.contactsFragContactsList.layoutManager = gridLayoutManager
        binding.contactsFragContactsList.adapter = contactsAdapter

        sharedViewModel.recentList.observe(viewLifecycleOwner) {
            recentList = it
        }
        // Sorts the observed list itself, not a copy, which needs MyContact to be Comparable, and
        // then redraws the list and placeholders.
        sharedViewModel.contactsList.observe(viewLifecycleOwner) {
            allContacts = it
            allContacts.sort()
            setupAdapter(allContacts)
        }

        mDCC = CallApp.instance?.defaultCountry?.code.toString()
    }

    private fun handleClicks() {
        // The call button dials the first number of the contact, so every listed contact is
        // assumed to have at least one number.
        contactsAdapter.setOnMoreClickListener { contact, _ ->
            logFirebaseAnalyticsEvent("call_contact_call_click")
            val number = contact.phoneNumbers.first().normalizedNumber
            startCallIntent(number)
        }
        binding.btnEnablePermission.setOnClickListener {
            logFirebaseAnalyticsEvent("contact_detail_view")
            // On grant, contacts are reloaded; the contactsList observer then refreshes the list
            // and hides the prompt.
            handlePermissionRequest(this, PERMISSION_READ_CONTACTS) {
                if (it == PermissionResponse.GRANTED) {
                    sharedViewModel.getContacts()
                }
            }
        }
        contactsAdapter.setOnItemClickListener { contact, _ ->
            logFirebaseAnalyticsEvent("call_detail_number_click")

            // The detail model is delivered through the listener rather than returned, and
            // recentList is whatever the view model last emitted.
            val numberDetailsHelper = NumberDetailsHelper.getInstance(requireActivity())
            numberDetailsHelper.getRecentDetailModelForContact(
                requireActivity(),
                contact,
                recentList,
                object : NumberDetailsHelper.NumberDetailObjectListener {
                    override fun onResult(recentDetailModel: RecentDetailModel?) {
                        Log.d("contactAdapter", "onResult: recentDetailModel: $recentDetailModel")
                        // This caller ignores the Boolean, so the screen opens after the callback
                        // either way: with the recent-detail model when one was found, otherwise
                        // with the raw contact.
                        showInterstitial {
                            if (recentDetailModel != null) {
                                startActivity(
                                    Intent(context, ContactDetailActivity::class.java).putExtra(
                                        "Extra_RecentDetailModel",
                                        recentDetailModel
                                    )
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        context, ContactDetailActivity::class.java
                                    ).putExtra("Extra_ContactModel", contact)
                                )
                            }
                        }
                    }

                })


        }
    }

    /**
     * Sets the empty-state views from the list size and READ_CONTACTS, then hands the list to the
     * adapter.
     */
    private fun setupAdapter(contacts: ArrayList<MyContact>) {
        if (contacts.isEmpty()) {
            // With an empty list, the placeholder text depends on whether contacts access is held:
            // no contacts found versus no access.
            binding.noContactsPlaceholder.text =
                getString(if (activity?.hasPermission(PERMISSION_READ_CONTACTS)!!) R.string.no_contacts_found else R.string.no_access_to_contacts)
        }

        // Empty without permission shows the sample layout plus the enable prompt; empty with
        // permission shows only the sample layout; a non-empty list hides all three.
        if (contacts.isEmpty()) {
            binding.sampleContactLyt.beVisible()
            if (!requireActivity().hasPermission(PERMISSION_READ_CONTACTS)) {
                binding.llNoContacts.beVisible()
                binding.btnEnablePermission.beVisible()
            } else {
                binding.llNoContacts.beGone()
                binding.btnEnablePermission.beGone()
            }
        } else {
            binding.sampleContactLyt.beGone()
            binding.llNoContacts.beGone()
            binding.btnEnablePermission.beGone()
        }
        // The adapter is given the list even when it is empty, so any old rows are replaced.
        contactsAdapter.setData(requireActivity(), contacts)
    }

    /**
     * Shows the ad only when an ad is loaded, ready and isAdNotFirstTimeClicked holds, and then
     * only if isAdShownTimeIsOkInterDetail reports true. The callback gets true after the ad
     * closes or when the time check fails, and false when no ready ad exists.
     */
    fun showInterstitial(callback: (Boolean) -> Unit) {

        Log.i(TAG, "showInterstitial: MainScreen")

        if (interDetailNumber != null && interDetailNumber!!.isReady && isAdNotFirstTimeClicked) {
            activity?.let {
                isAdShownTimeIsOkInterDetail(it) { isTimeOk ->
                    if (isTimeOk) {
                        AperoAd.getInstance().forceShowInterstitial(
                            requireActivity(),
                            interDetailNumber,
                            object : AperoAdCallback() {
                                override fun onNextAction() {
                                    Log.i(TAG, "onNextAction: inter MainScreen")
                                    // Stores the close time in the shared
                                    // previousAdClosedTimeDetailNumber before handing control back
                                    // to the caller.
                                    previousAdClosedTimeDetailNumber = System.currentTimeMillis()
                                    callback(true)
                                }

                                override fun onAdFailedToShow(adError: ApAdError?) {
                                    super.onAdFailedToShow(adError)
                                    Log.i(TAG, "onAdFailedToShow: inter home")
                                }

                            },
                            true
                        )
                    } else {
                        Log.i(TAG, "inter MainScreen: timePass!=20 seconds")
                        callback(true)
                    }
                }
            }
        } else {
            Log.i(TAG, "inter home: Ad is not ready")
            callback(false)
        }
    }


}
