/*
 * Passes UI requests to the contact, call-log and message repositories and stores each callback's
 * result in its own MutableLiveData for screens to observe. Contact and call-log results are set
 * inside viewModelScope.launch, which runs on the main dispatcher. Message results are assigned
 * directly in the callback, so they must already arrive on the main thread. Call-log deletions go
 * through RecentsHelper. Search text and the banner reload flag can only be changed through their
 * setters and are exposed as LiveData.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.viewModels

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prisazo.spamcallblocker.callprotect.commons.callHelper.RecentsHelper
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.ItemClass
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.RecentModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamConversation
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.ContactRepo
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.MessagesRepo
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.RecentRepo

import javax.inject.Inject

import kotlinx.coroutines.launch

class AppViewModel @Inject constructor(
    private val contactRepo: ContactRepo,
    private val recentRepo: RecentRepo,
    private val messageRepo: MessagesRepo
) : ViewModel() {
    val contactsList = MutableLiveData<ArrayList<MyContact>>();
    val favContactList = MutableLiveData<ArrayList<MyContact>>();
    val simpleRecentList = MutableLiveData<ArrayList<RecentModel>>();
    val recentList = MutableLiveData<ArrayList<ItemClass>>();
    val recentListOnly = MutableLiveData<ArrayList<ItemClass>>();
    val blockedCallsList = MutableLiveData<ArrayList<ItemClass>>();

    var conversationsList = MutableLiveData<ArrayList<Conversation>>()
    var blockedConversationsList = MutableLiveData<ArrayList<Conversation>>()
    var doNotDisturbedConversationsList = MutableLiveData<ArrayList<Conversation>>()
    var cashedConversationsList = MutableLiveData<ArrayList<Conversation>>()
    var spamConversationsList = MutableLiveData<ArrayList<SpamConversation>>()
    var spamCashedConversationsList = MutableLiveData<ArrayList<SpamConversation>>()

    /**
     * Holds a flag that screens read to decide whether contact search is active;
     * doSearchContactValue is its only setter here.
     */
    var doSearchContact = MutableLiveData<Boolean>()

    fun doSearchContactValue(value: Boolean) {
        doSearchContact.value = value
    }

    /**
     * The repository result replaces the whole list. The size log reads the value just assigned.
     */
    fun getCashedConversations() {
        messageRepo.getCashedConversations {
            cashedConversationsList.value = it
            Log.d(
                "AppViewModellogg",
                "ViewModel: cashedConversationsList size=${cashedConversationsList.value!!.size} "
            )
        }
    }

    fun getCashedSpamConversations() {
        messageRepo.getCashedSpamConversations {
            spamCashedConversationsList.value = it
            Log.d(
                "AppViewModellogg",
                "ViewModel: spamCashedConversationsList size=${spamCashedConversationsList.value!!.size} "
            )
        }
    }

    /**
     * One repository pass supplies four lists. They are assigned one after another, so each
     * observer fires separately and may briefly see the new list next to old values in the other
     * three.
     */
    fun getBothConversations() {
        messageRepo.getBothConversations { simpleList, spamList, blockedList, doNotDisturbList ->
            conversationsList.value = simpleList
            spamConversationsList.value = spamList
            blockedConversationsList.value = blockedList
            doNotDisturbedConversationsList.value = doNotDisturbList
            Log.d(
                "page3CheckLog",
                "ViewModel: simpleConversationsList size=${conversationsList.value!!.size} "
            )
            Log.d(
                "page3CheckLog",
                "ViewModel: spamConversationsList size=${spamConversationsList.value!!.size} "
            )
            Log.d(
                "page3CheckLog",
                "ViewModel: blockedConversationsList size=${blockedConversationsList.value!!.size} "
            )
            Log.d(
                "page3CheckLog",
                "ViewModel: doNotDisturbedConversationsList size=${doNotDisturbedConversationsList.value!!.size} "
            )
        }
    }

    /**
     * Issues two independent loads, favourites with true and all contacts with false. Their
     * callbacks can finish in either order, and each one updates only its own list.
     */
    fun getContacts() {
        contactRepo.getContacts(true) {
            viewModelScope.launch {
                favContactList.value = it
            }
        }
         contactRepo.getContacts(false) {
            viewModelScope.launch {
                contactsList.value = it
            }
        }
    }

    /**
     * Sets both lists to empty so observers show nothing instead of stale contacts.
     */
    fun setEmptyContactsRecord() {
        contactsList.value = arrayListOf()
        favContactList.value = arrayListOf()
    }

    /**
     * groupSubsequentCalls is passed straight to the repository, which decides how entries are
     * merged into ItemClass rows.
     */
    fun getRecent(groupSubsequentCalls: Boolean) {
        recentRepo.getRecentCalls(groupSubsequentCalls) {
            viewModelScope.launch {
                Log.w("recentRepo", "main viewmodel: recentList: $it")
                Log.w("recentRepo", "main viewmodel: recentList: ${it.size}")
                recentList.value = it
            }
        }
    }

    fun setEmptyRecentRecord() {
        recentList.value = arrayListOf()
    }

    fun getSimpleRecentCalls() {
        recentRepo.getSimpleRecentCalls {
            viewModelScope.launch {
                simpleRecentList.value = it
            }
        }
    }

    fun getOnlyRecent(groupSubsequentCalls: Boolean) {
        recentRepo.getOnlyRecentCalls(groupSubsequentCalls) {
            viewModelScope.launch {
                recentListOnly.value = it
            }
        }
    }

    fun getBlockedCalls(groupSubsequentCalls: Boolean) {
        recentRepo.getBlockedCalls(groupSubsequentCalls) {
            viewModelScope.launch {
                blockedCallsList.value = it
            }
        }
    }

    /**
     * Both recent lists are cleared only after the helper reports removal, and the caller's
     * callback runs after that. simpleRecentList and blockedCallsList are left unchanged.
     */
    fun deleteAllRecentCalls(context: Context, callback: () -> Unit) {
        RecentsHelper(context).removeAllRecentCalls(
            context,
        ) {
            recentListOnly.value = arrayListOf()
            recentList.value = arrayListOf()
            callback.invoke()
        }
    }

    /**
     * Removes each selected entry together with the calls merged into it. No list is refreshed
     * here, so the caller must reload from its callback.
     */
    fun deleteRecent(
        callsToRemove: ArrayList<RecentModel>,
        context: Context,
        callback: () -> Unit
    ) {
        // Holds call IDs, not list indices. For example, an entry with id 5 and neighbourIDs [6,
        // 7] adds 5, 6 and 7.
        val positions = ArrayList<Int>()
        callsToRemove.forEach {
            positions.add(it.id)
            it.neighbourIDs.forEach { id ->
                positions.add(id)
            }
        }
        RecentsHelper(context).removeRecentCalls(positions) {
            callback.invoke()
        }
    }

    /**
     * Carries Unit, so observers react to the event itself rather than to a value.
     */
    val triggerAction = MutableLiveData<Unit>()


    private val _searchText = MutableLiveData<String>()

    /**
     * This is a read-only view of _searchText, which only setSearchText writes.
     */
    var searchText: LiveData<String> = _searchText

    fun setSearchText(txt: String) {
        _searchText.value = txt
    }

    private val _shouldReloadAd = MutableLiveData<Boolean>()

    /**
     * This is a read-only view of _shouldReloadAd, which setReloadBannerAd writes.
     */
    var reloadBannerAd: LiveData<Boolean> = _shouldReloadAd

    fun setReloadBannerAd(value: Boolean) {
        _shouldReloadAd.value = value
    }


}
