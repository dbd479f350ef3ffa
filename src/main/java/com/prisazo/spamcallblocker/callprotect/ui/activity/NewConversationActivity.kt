/*
 * Lets the user start a conversation from a contact or from a typed number, then looks up the
 * thread id off the main thread and hands over to ThreadActivity. Contacts load once, after
 * READ_CONTACTS is held or granted, into allContacts, which keeps only contacts with at least one
 * number. Each change of the search field reruns showContacts against that cached list, so
 * filtering never queries the contacts helper again. Both a contact tap and the confirm button end
 * in openThread, which finishes this screen once ThreadActivity has started.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisazo.spamcallblocker.callprotect.commons.PERMISSION_READ_CONTACTS
import com.prisazo.spamcallblocker.callprotect.commons.THREAD_ID
import com.prisazo.spamcallblocker.callprotect.commons.THREAD_NUMBER
import com.prisazo.spamcallblocker.callprotect.commons.THREAD_TITLE
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.commons.hasPermission
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisibleIf
import com.prisazo.spamcallblocker.callprotect.commons.extensions.onTextChangeListener
import com.prisazo.spamcallblocker.callprotect.commons.extensions.value
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityNewConversationBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ContactsAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Starts a new SMS conversation: pick a contact from the list, which the search field filters by
 * name or number, or type a number and confirm. Either way the conversation's thread opens.
 */
@AndroidEntryPoint
class NewConversationActivity : BaseClass<ActivityNewConversationBinding>() {
    /**
     * Unfiltered cache of contacts that have numbers; loadContacts replaces it as a whole and
     * showContacts reads it, so any search typed before contacts arrive runs against an empty
     * list.
     */
    private var allContacts = ArrayList<MyContact>()
    private var contactsAdapter: ContactsAdapter? = null

    override fun getViewBinding(): ActivityNewConversationBinding {
        return ActivityNewConversationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.suggestionsHolder.beGone()
        binding.suggestionsLabel.beGone()
        binding.suggestionsScrollview.beGone()
        binding.contactsList.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and is filled by showContacts. A tap opens the thread on the
        // contact's first number in normalized form, with the contact's name as title, and does
        // nothing if there is no such number.
        contactsAdapter = ContactsAdapter(this, ArrayList()) {
            val contact = it as MyContact
            val number = contact.phoneNumbers.firstOrNull()?.normalizedNumber ?: return@ContactsAdapter
            openThread(number, contact.name)
        }
        binding.contactsList.adapter = contactsAdapter

        binding.newConversationBackBtn.setOnClickListener { finish() }
        binding.newConversationConfirm.setOnClickListener {
            val number = binding.etSearch.value
            // Only an empty field is refused; the text goes on exactly as typed and also serves as
            // the thread title.
            if (number.isEmpty()) {
                toast("Enter a number")
            } else {
                openThread(number, number)
            }
        }
        binding.etSearch.onTextChangeListener { showContacts(it) }

        // When the permission is denied, showContacts("") runs over the still empty cache, so the
        // placeholder shows and only a typed number can start a conversation.
        if (hasPermission(PERMISSION_READ_CONTACTS)) {
            loadContacts()
        } else {
            handlePermission(PERMISSION_READ_CONTACTS) { granted ->
                if (granted) loadContacts() else showContacts("")
            }
        }
    }

    private fun loadContacts() {
        MyContactsHelper.getInstance(this).getAvailableContacts(false) { contacts ->
            runOnUiThread {
                // Assigned on the UI thread, so the cache never changes while showContacts reads
                // it. Showing with the current field value keeps any search the user typed while
                // contacts were loading.
                allContacts = ArrayList(contacts.filter { it.phoneNumbers.isNotEmpty() })
                showContacts(binding.etSearch.value)
            }
        }
    }

    private fun showContacts(searchText: String) {
        // An empty query shows the cache itself. Otherwise a contact stays when its name contains
        // the text, ignoring case, or one of its numbers matches; for example "ann" keeps
        // "Joanne".
        val shown = if (searchText.isEmpty()) {
            allContacts
        } else {
            ArrayList(allContacts.filter {
                it.name.contains(searchText, true) || it.doesContainPhoneNumber(searchText)
            })
        }
        contactsAdapter?.updateContacts(shown)
        // The placeholder and the heading swap on the same emptiness test, so exactly one of them
        // is visible.
        binding.noContactsPlaceholder.beVisibleIf(shown.isEmpty())
        binding.recyclerHeading.beVisibleIf(shown.isNotEmpty())
    }

    private fun openThread(number: String, title: String) {
        hideKeyboard()
        // getThreadId runs on a background thread and its result is used on the UI thread;
        // finishing after startActivity means Back from the thread does not return to this picker.
        ensureBackgroundThread {
            val threadId = getThreadId(number)
            runOnUiThread {
                startActivity(
                    Intent(this, ThreadActivity::class.java)
                        .putExtra(THREAD_ID, threadId)
                        .putExtra(THREAD_TITLE, title)
                        .putExtra(THREAD_NUMBER, number)
                )
                finish()
            }
        }
    }
}
