/*
 * Loads message conversations and hands them to callers through callbacks. Each method reads on
 * the IO dispatcher into a local variable, then, once that coroutine completes, delivers it on the
 * Main dispatcher. The two cached readers take every row from the conversation or
 * spam-conversation database and fall back to an empty list on any exception. The combined reader
 * builds a simple-contact list from the contacts cursor and passes it to getBothConversations,
 * which fills four lists. Nothing is kept between calls, and each call starts its own new scopes.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import android.content.Context
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.getBothConversations
import com.prisazo.spamcallblocker.callprotect.commons.getConversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.getMyContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.getSpamConversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsProvider
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds only the context used to reach the databases and contacts, and results leave only through
 * the callbacks.
 */
class MessagesRepo(val context: Context) {
    fun getCashedConversations(callback: (ArrayList<Conversation>) -> Unit) {
        var conversations = ArrayList<Conversation>()
        CoroutineScope(Dispatchers.IO).launch {
            conversations = try {
                context.getConversationsDB().getAll().toMutableList() as ArrayList<Conversation>
            } catch (e: Exception) {
                ArrayList()
            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                callback(conversations)
            }
        }

    }

    fun getBothConversations(callback: (
        ArrayList<Conversation>,
        ArrayList<SpamConversation>,
        ArrayList<Conversation>,
        ArrayList<Conversation>
    ) -> Unit) {
        // These start empty, so the callback still receives four lists if the lambda below never
        // assigns them.
        var simpleConversations = ArrayList<Conversation>()
        var spamConversations = ArrayList<SpamConversation>()
        var blockedConversations = ArrayList<Conversation>()
        var doNotDisturbedConversations = ArrayList<Conversation>()
        CoroutineScope(Dispatchers.IO).launch {
            val myContactsCursor = getMyContactsCursor(context, false, true)
            val simpleContacts = MyContactsProvider.getSimpleContacts(myContactsCursor)

                // Results reach the caller only if this lambda runs before the IO block returns,
                // because the completion handler reads these variables as soon as the block ends.
                context.getBothConversations(simpleContacts) {simple,spam,blocked,doNotDisturbed ->
                   simpleConversations=simple
                    spamConversations=spam
                    blockedConversations=blocked
                    doNotDisturbedConversations=doNotDisturbed


            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {

                // Log tag and sizes only, for tracing which of the four lists came back filled.
                Log.d("MessagesRepoLog11", "3  conversations=${simpleConversations.size}")
                Log.d("MessagesRepoLog11", "3  spam conversations=${spamConversations.size}")
                Log.d("MessagesRepoLog11", "3  blockedConversations=${blockedConversations.size}")
                Log.d("MessagesRepoLog11", "4  doNotDisturbedConversations=${doNotDisturbedConversations.size}")

                callback(simpleConversations,spamConversations,
                    blockedConversations,doNotDisturbedConversations)
            }
        }

    }


    fun getCashedSpamConversations(callback: (ArrayList<SpamConversation>) -> Unit) {
        var conversations = ArrayList<SpamConversation>()

        CoroutineScope(Dispatchers.IO).launch {

            // Any failure while reading or casting gives an empty list, so the caller sees an
            // empty table and an error the same way.
            conversations = try {

                context.getSpamConversationsDB().getAll().toMutableList() as ArrayList<SpamConversation>

            } catch (e: Exception) {
                ArrayList()
            }


        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                callback(conversations)
            }
        }

    }
}
