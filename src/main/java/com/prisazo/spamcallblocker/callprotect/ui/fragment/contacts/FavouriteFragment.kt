/*
 * Shows the user's favourite contacts in a list and filters them live from the search text held in
 * the activity-shared view model. Contacts, recent calls and search text all arrive through
 * LiveData observers set up in onViewCreated, and each one replaces the matching field. A tap on a
 * row builds a detail model from the contact and the cached recent calls, runs it through the
 * interstitial gate in showInterstitial, and then opens the contact detail screen. When the list
 * is empty, the placeholder and the permission button depend on whether contact access has been
 * granted.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts

import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.prisazo.spamcallblocker.callprotect.aperoAds.setPreviousAdClosedTimeDetailNumber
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
import com.prisazo.spamcallblocker.callprotect.databinding.FragmentFavouriteBinding
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.adapter.FavoritesContactsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavouriteFragment : Hilt_FavouriteFragment() {

    private lateinit var binding: FragmentFavouriteBinding
    /**
     * Holds the latest favourites from the view model, sorted, and is what the search filters and
     * what an empty query restores.
     */
    private var favoritesContacts = ArrayList<MyContact>()
    private var searchedContacts = ArrayList<MyContact>()
    /**
     * Recent call items, passed to NumberDetailsHelper so the detail model can include call
     * history for the tapped contact.
     */
    private var recentList = ArrayList<ItemClass>()
    /**
     * Makes the view event log only once per fragment instance, even though onResume runs again
     * after each return to the screen.
     */
    private var isLogged = false

    private val sharedViewModel: AppViewModel by activityViewModels()

    @Inject
    lateinit var favoritesContactsAdapter: FavoritesContactsAdapter
    /**
     * Filled in initViews; a missing app instance or default country makes it the text "null",
     * because toString is called on a nullable value.
     */
    private var mDCC = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavouriteBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("call_favorite_view")
            isLogged = true
        }
    }

    /**
     * Latest interstitial published by MainActivity; it stays null until that LiveData emits, and
     * in that case showInterstitial reports the ad as not ready.
     */
    private var interDetailNumber: ApInterstitialAd? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MainActivity.interDetailNumberAd?.observe(viewLifecycleOwner) {
            interDetailNumber = it
            Log.d(TAG, "InterFavoriteFrag: observe ad=$interDetailNumber")
        }

        // initViews must run before the search observer is registered, because it attaches the
        // adapter and starts filling favoritesContacts.
        initViews()
        handleClicks()


        sharedViewModel.searchText.observe(viewLifecycleOwner) {
            // The adapter is told about every change, including an empty one, before any filtering
            // happens.
            favoritesContactsAdapter.textChanged(it)
            if (it.isNotEmpty()) {
                // Whitespace-only text passes the isNotEmpty check but trims to "", and every name
                // contains "", so all favourites stay listed.
                val query = it.trim().lowercase()
                Log.d("searchContactLog", "query word:$query")

                searchForContactsWithT9(query) { contacts ->
                    searchedContacts = contacts
                    Log.d(
                        "searchContactLog",
                        "searched contacts list size: ${searchedContacts.size}"
                    )
                    if (searchedContacts.isEmpty()) {
                        binding.llNoContactsSearch.beVisible()
                    } else {
                        binding.llNoContactsSearch.beGone()
                    }
                    favoritesContactsAdapter.updateContacts(searchedContacts)
                }

            } else {
                // Clearing the search restores the full sorted favourites and hides the no-results
                // view.
                binding.llNoContactsSearch.beGone()
                favoritesContactsAdapter.updateContacts(favoritesContacts)
            }
        }

    }

    /**
     * Matching runs synchronously and the callback fires before this method returns; the callback
     * shape only lets callers handle the result in a lambda.
     */
    private fun searchForContactsWithT9(
        searchString: String,
        callBack: (ArrayList<MyContact>) -> Unit
    ) {
        Log.d("searchContactLog", "searchForContactsWithT9: word: $searchString")
        val contactList = ArrayList<MyContact>()
        for (contact in this@FavouriteFragment.favoritesContacts) {
            // A contact matches if any normalized number contains the query, or if the name
            // matches it raw, against the normalized query, or in normalized form.
            if (contact.phoneNumbers.any {
                    it.normalizedNumber.contains(
                        searchString,
                        ignoreCase = true
                    )
                } || contact.name.contains(searchString, ignoreCase = true)
                || contact.name.contains(searchString.normalizeString(), ignoreCase = true)
                || contact.name.normalizeString().contains(searchString, ignoreCase = true)
            ) {
                Log.d(
                    "searchContactLog",
                    "searchForContactsWithT9 matched  contact: ${contact.name}"
                )
                contactList.add(contact)
            }
        }
        // The sort key is false for names that start with the query, so they come first, and the
        // stable sortBy keeps the original order in each group. For example, with "an", Anna comes
        // before Dan.
        contactList.sortBy { !it.name.startsWith(searchString, ignoreCase = true) }
        callBack(contactList)
    }

    private fun initViews() {
        binding.apply {
            favContactsList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            favContactsList.adapter = favoritesContactsAdapter
        }

        sharedViewModel.recentList.observe(viewLifecycleOwner) {
            recentList = it
        }

        sharedViewModel.favContactList.observe(viewLifecycleOwner) {
            // The view model's own list object is kept here, so sort() reorders that shared
            // instance in place, using MyContact's natural ordering.
            favoritesContacts = it
            favoritesContacts.sort()
            setupAdapter(favoritesContacts)
        }

        mDCC = CallApp.instance?.getDefaultCountry()?.code.toString()
    }

    /**
     * Sets the empty-state views from the list size and the contact permission, then gives the
     * list to the adapter.
     */
    private fun setupAdapter(contacts: ArrayList<MyContact>) {
        val hasContacts = contacts.isNotEmpty()
        // The placeholder text only changes when the list is empty: "no favourites" when access
        // has been granted, otherwise "no access".
        if (!hasContacts) {
            val placeholder =
                if (activity?.hasPermission(PERMISSION_READ_CONTACTS)!!) R.string.no_favorite_contacts else R.string.no_access_to_contacts
            binding.noContactsPlaceholder.text = getString(placeholder)
        }

        if(hasContacts){
            binding.sampleContactLyt.beGone()
            binding.llNoContacts.beGone()
            binding.btnEnablePermission.beGone()
        }else{
            binding.sampleContactLyt.beVisible()

            // With an empty list, the sample layout is always shown, and the permission prompt and
            // its button appear only while contact access is missing.
            if(requireActivity().hasPermission(PERMISSION_READ_CONTACTS)){
                binding.llNoContacts.beGone()
                binding.btnEnablePermission.beGone()
            }else{
                binding.llNoContacts.beVisible()
                binding.btnEnablePermission.beVisible()
            }
        }

        favoritesContactsAdapter.setData(requireActivity(), contacts)
    }

    private fun handleClicks() {
        favoritesContactsAdapter.setOnViewMoreClickListener { contact, _ ->
            logFirebaseAnalyticsEvent("call_contact_call_click")
            // Calls the first number in normalized form, so the contact needs at least one number,
            // since first() throws on an empty list.
            startCallIntent(contact.phoneNumbers.first().normalizedNumber)
        }

        favoritesContactsAdapter.setOnItemClickListener { contact, _ ->
            logFirebaseAnalyticsEvent("call_detail_number_click")
            val contactModel = contact
            // The helper builds the detail model from the contact and the cached recent calls, and
            // returns it through the listener, possibly as null.
            val numberDetailsHelper = NumberDetailsHelper.getInstance(requireActivity())
            numberDetailsHelper.getRecentDetailModelForContact(
                requireActivity(), contactModel,
                recentList,
                object : NumberDetailsHelper.NumberDetailObjectListener {
                    override fun onResult(recentDetailModel: RecentDetailModel?) {
                        Log.d("contactAdapter", "onResult: recentDetailModel: $recentDetailModel")
                        showInterstitial {
                            // A non-null model goes to the detail screen as a RecentDetailModel
                            // extra; otherwise the raw contact is sent under a different key.
                            if (recentDetailModel != null) {

                                startActivity(
                                    Intent(
                                        context,
                                        ContactDetailActivity::class.java
                                    ).putExtra("Extra_RecentDetailModel", recentDetailModel)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        context,
                                        ContactDetailActivity::class.java
                                    ).putExtra("Extra_ContactModel", contactModel)
                                )
                            }
                        }

                    }
                })
        }

        binding.btnEnablePermission.setOnClickListener {
            handlePermissionRequest(this@FavouriteFragment, PERMISSION_READ_CONTACTS) { response ->
                if (response == PermissionResponse.GRANTED) {
                    // After the permission is granted, the view model is asked to reload contacts;
                    // the favourites observer then rebuilds the list if it emits.
                    sharedViewModel.getContacts()
                }
            }
        }
    }

    /**
     * Passes true once the ad flow finishes or the time gate skips the ad, and false when no ready
     * ad exists or the first-click check blocks it.
     */
    fun showInterstitial(callback: (Boolean) -> Unit) {
        Log.i(TAG, "showInterstitial: MainScreen")
        if (interDetailNumber?.isReady == true && isAdNotFirstTimeClicked()) {

            // The time check only runs when the fragment is attached to an activity; with no
            // activity, the lambda and the callback never run.
            activity?.isAdShownTimeIsOkInterDetail {
                if (it) {
                    AperoAd.getInstance().forceShowInterstitial(
                        requireActivity(),
                        interDetailNumber,
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                Log.i(TAG, "onNextAction: inter MainScreen")
                                // The close time is saved before continuing, so the next time
                                // check measures from this ad.
                                setPreviousAdClosedTimeDetailNumber(System.currentTimeMillis())
                                callback.invoke(true)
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
                    // Too little time since the last ad, so navigation goes ahead without showing
                    // one.
                    callback.invoke(true)
                }
            }

        } else {
            Log.i(TAG, "inter home: Ad is not ready")
            callback.invoke(false)
        }
    }
}
