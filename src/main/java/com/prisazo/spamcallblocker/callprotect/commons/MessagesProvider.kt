@file:JvmName("MessagesProvider")

package com.prisazo.spamcallblocker.callprotect.commons

import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import android.provider.Telephony.Threads
import android.util.Log
import com.google.gson.Gson
import com.klinker.android.send_message.Settings
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsProvider
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.PhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.models.SpamKeywords
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Attachment
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Conversation
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.MessageAttachment
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamConversation
import java.io.File

/*
 * The system's SMS/MMS provider as the app reads and writes it: threads, messages, drafts, and the
 * settings and keyword list that sending and spam filing use. Provider failures (no permission,
 * not the default SMS app) give empty results, as the callers expect.
 */

private const val TAG = "MessagesProvider"

/** Tag of the received-message notifications, whose count is the launcher badge. */
const val MESSAGE_NOTIFICATION_TAG = "received_message"

private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""
private fun Cursor.number(column: String): Long = getLong(getColumnIndexOrThrow(column))

private fun <T> Context.queryRows(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?, read: (Cursor) -> T): ArrayList<T> {
    val rows = ArrayList<T>()
    try {
        contentResolver.query(uri, projection, selection, args, sort)?.use { cursor ->
            while (cursor.moveToNext()) {
                rows.add(read(cursor))
            }
        }
    } catch (e: Exception) {
        Log.d(TAG, "query $uri failed: ${e.message}")
    }
    return rows
}

/** The provider's thread for an address, made if it has none; 0 when the provider refuses. */
fun Context.getThreadId(address: String): Long = try {
    Threads.getOrCreateThreadId(this, address)
} catch (e: Exception) {
    0L
}

/** Writes one SMS into the provider and gives its id (0 when it was not written). */
fun Context.insertNewSMS(
    address: String, subject: String, body: String, date: Long, read: Int, threadId: Long, type: Int, subscriptionId: Int
): Long {
    val values = ContentValues().apply {
        put(Sms.ADDRESS, address)
        put(Sms.SUBJECT, subject)
        put(Sms.BODY, body)
        put(Sms.DATE, date)
        put(Sms.READ, read)
        put(Sms.THREAD_ID, threadId)
        put(Sms.TYPE, type)
        put(Sms.SUBSCRIPTION_ID, subscriptionId)
    }
    return try {
        contentResolver.insert(Sms.CONTENT_URI, values)?.lastPathSegment?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        0L
    }
}

private fun Context.getThreadAddresses(recipientIds: String): List<String> = recipientIds.split(" ").filter { it.isNotBlank() }.mapNotNull { id ->
    queryRows(Uri.parse("content://mms-sms/canonical-addresses"), arrayOf("address"), "_id = ?", arrayOf(id), null) { it.text("address") }.firstOrNull()
}

/** The provider's threads, newest first (one thread when threadId is given); titles are the addresses. */
fun Context.getConversations(threadId: Long? = null): ArrayList<Conversation> {
    val uri = Uri.parse("${Threads.CONTENT_URI}?simple=true")
    val selection = if (threadId == null) "${Threads.MESSAGE_COUNT} > 0" else "${Threads._ID} = ?"
    val args = if (threadId == null) null else arrayOf(threadId.toString())
    val projection = arrayOf(Threads._ID, Threads.SNIPPET, Threads.DATE, Threads.READ, Threads.RECIPIENT_IDS)
    return queryRows(uri, projection, selection, args, "${Threads.DATE} DESC") { cursor ->
        val addresses = getThreadAddresses(cursor.text(Threads.RECIPIENT_IDS))
        val phoneNumber = addresses.joinToString(", ")
        Conversation(
            cursor.number(Threads._ID), cursor.text(Threads.SNIPPET), (cursor.number(Threads.DATE) / 1000).toInt(),
            cursor.number(Threads.READ) == 1L, phoneNumber, "", addresses.size > 1, phoneNumber
        )
    }
}

/**
 * All conversations, named after the device's contacts and the given ones, split into the simple,
 * spam, blocked and do-not-disturbed ones (the callback runs before this returns).
 */
fun Context.getBothConversations(
    contacts: ArrayList<MyContact>,
    callback: (ArrayList<Conversation>, ArrayList<SpamConversation>, ArrayList<Conversation>, ArrayList<Conversation>) -> Unit
) {
    val simple = ArrayList<Conversation>()
    val spam = ArrayList<SpamConversation>()
    val blocked = ArrayList<Conversation>()
    val doNotDisturbed = ArrayList<Conversation>()
    val spamThreads = spamConversationsDB.getAll().map { it.threadId }.toSet()
    val named = MyContactsProvider.getSimpleContacts(getDeviceContactsCursor(false)) + contacts
    getConversations().forEach { conversation ->
        named.firstOrNull { it.doesContainPhoneNumber(conversation.phoneNumber) }?.let {
            conversation.title = it.name
            conversation.photoUri = it.photoUri
        }
        when {
            conversation.threadId in spamThreads || isFromSpam(conversation.threadId) -> spam.add(
                SpamConversation(
                    conversation.threadId, conversation.snippet, conversation.date, conversation.read, conversation.title,
                    conversation.photoUri, conversation.isGroupConversation, conversation.phoneNumber
                )
            )
            isNumberBlocked(conversation.phoneNumber) || isSenderNameBlocked(conversation.title) -> blocked.add(conversation)
            isNumberDoNotDisturbed(conversation.phoneNumber) || isSenderNameDoNotDisturbed(conversation.title) -> doNotDisturbed.add(conversation)
            else -> simple.add(conversation)
        }
    }
    callback(simple, spam, blocked, doNotDisturbed)
}

private fun Context.getMmsParts(messageId: Long): Pair<String, ArrayList<Attachment>> {
    var text = ""
    val attachments = ArrayList<Attachment>()
    queryRows(Uri.parse("content://mms/part"), arrayOf("_id", "ct", "text", "name"), "mid = ?", arrayOf(messageId.toString()), null) {
        Triple(it.number("_id"), it.text("ct"), it.text("text") to it.text("name"))
    }.forEach { (partId, type, textAndName) ->
        when (type) {
            "text/plain" -> text += textAndName.first
            "application/smil" -> {}
            else -> attachments.add(Attachment(partId, messageId, "content://mms/part/$partId", type, textAndName.second))
        }
    }
    return text to attachments
}

private fun Context.getMmsSender(messageId: Long): String =
    queryRows(Uri.parse("content://mms/$messageId/addr"), arrayOf("address"), "type = ?", arrayOf("137"), null) { it.text("address") }
        .firstOrNull() ?: ""

/** The SMS and MMS of a thread, oldest first (dates in seconds). */
fun getMessages(context: Context, threadId: Long, getImageResolutions: Boolean): ArrayList<Message> = context.run {
    val projection = arrayOf(Sms._ID, Sms.BODY, Sms.TYPE, Sms.STATUS, Sms.DATE, Sms.READ, Sms.THREAD_ID, Sms.ADDRESS, Sms.SUBSCRIPTION_ID)
    val messages = queryRows(Sms.CONTENT_URI, projection, "${Sms.THREAD_ID} = ?", arrayOf(threadId.toString()), null) { cursor ->
        val address = cursor.text(Sms.ADDRESS)
        val sender = MyContact(0, 0, address, "", arrayListOf(PhoneNumber(address, 0, "", address)), ArrayList(), ArrayList())
        Message(
            cursor.number(Sms._ID), cursor.text(Sms.BODY), cursor.number(Sms.TYPE).toInt(), cursor.number(Sms.STATUS).toInt(),
            arrayListOf(sender), (cursor.number(Sms.DATE) / 1000).toInt(), cursor.number(Sms.READ) == 1L, threadId, false, null,
            address, address, cursor.number(Sms.SUBSCRIPTION_ID).toInt()
        )
    }
    val mmsProjection = arrayOf(Mms._ID, Mms.MESSAGE_BOX, Mms.DATE, Mms.READ, Mms.SUBSCRIPTION_ID)
    messages += queryRows(Mms.CONTENT_URI, mmsProjection, "${Mms.THREAD_ID} = ?", arrayOf(threadId.toString()), null) { cursor ->
        val id = cursor.number(Mms._ID)
        val (text, attachments) = getMmsParts(id)
        val address = getMmsSender(id)
        val sender = MyContact(0, 0, address, "", arrayListOf(PhoneNumber(address, 0, "", address)), ArrayList(), ArrayList())
        Message(
            id, text, cursor.number(Mms.MESSAGE_BOX).toInt(), -1, arrayListOf(sender), cursor.number(Mms.DATE).toInt(),
            cursor.number(Mms.READ) == 1L, threadId, true, MessageAttachment(id, text, attachments), address, address,
            cursor.number(Mms.SUBSCRIPTION_ID).toInt()
        )
    }
    messages.sortBy { it.date }
    messages
}

/** Caches a conversation; the cached copy is replaced when it changed (or when there is none). */
fun insertOrUpdateConversation(context: Context, conversation: Conversation, cachedConversation: Conversation? = null) {
    if (cachedConversation == null || conversation != cachedConversation) {
        context.conversationsDB.insertOrUpdate(conversation)
    }
}

/**
 * The launcher badge counts the received-message notifications: those of conversations that are
 * no longer unread are taken away.
 */
@JvmName("updateUnreadCountBadgeExt")
fun Context.updateUnreadCountBadge(conversations: List<Conversation>) {
    val unreadThreads = conversations.filter { !it.read }.map { it.threadId.hashCode() }.toSet()
    val manager = getSystemService(NotificationManager::class.java) ?: return
    manager.activeNotifications.filter { it.tag == MESSAGE_NOTIFICATION_TAG && it.id !in unreadThreads }.forEach {
        manager.cancel(it.tag, it.id)
    }
}

fun updateUnreadCountBadge(context: Context, conversations: List<Conversation>) = context.updateUnreadCountBadge(conversations)

fun Context.getUnreadMessages(threadId: Long): Int =
    queryRows(Sms.CONTENT_URI, arrayOf(Sms._ID), "${Sms.THREAD_ID} = ? AND ${Sms.READ} = ?", arrayOf(threadId.toString(), "0"), null) { 1 }.size

/** The unsent drafts by thread. */
fun Context.getAllDrafts(): HashMap<Long, String> {
    val drafts = HashMap<Long, String>()
    queryRows(Sms.Draft.CONTENT_URI, arrayOf(Sms.THREAD_ID, Sms.BODY), null, null, null) { it.number(Sms.THREAD_ID) to it.text(Sms.BODY) }
        .forEach { (thread, body) -> if (body.isNotEmpty()) drafts[thread] = body }
    return drafts
}

/** Empties the message cache once (BaseConfig.wasDbCleared), so it is filled again from the provider. */
fun Context.clearAllMessagesIfNeeded() {
    if (!baseConfig.wasDbCleared) {
        ensureBackgroundThread {
            messagesDB.deleteAll()
        }
        baseConfig.wasDbCleared = true
    }
}

/** The inbox cleaner: deletes every conversation from the provider and the app's caches. */
fun Context.deleteAllConversation() {
    try {
        contentResolver.delete(Uri.parse("content://mms-sms/conversations"), null, null)
    } catch (e: Exception) {
        Log.d(TAG, "deleting the conversations failed: ${e.message}")
    }
    conversationsDB.deleteAll()
    spamConversationsDB.deleteAll()
    messagesDB.deleteAll()
    refreshMessages()
}

/** A file in the app's cache folder (folderName made if missing), or null when it can't be made. */
fun getTempFile(context: Context, folderName: String, fileName: String): File? {
    val folder = File(context.cacheDir, folderName)
    if (!folder.exists() && !folder.mkdirs()) {
        return null
    }
    return File(folder, fileName)
}

/** How texts are sent, from the messaging settings. */
fun getSendMessageSettings(context: Context): Settings = Settings().apply {
    useSystemSending = true
    deliveryReports = context.baseConfig.enableDeliveryReports
    sendLongAsMms = context.baseConfig.sendLongMessageMMS
    group = context.baseConfig.sendGroupMessageMMS
    stripUnicode = context.baseConfig.useSimpleCharacters
}

/** The keyword lists of the asset fileName (".json" added when missing), or null when it can't be read. */
fun Context.getJson(fileName: String): SpamKeywords? = try {
    val asset = if (fileName.endsWith(".json")) fileName else "$fileName.json"
    assets.open(asset).bufferedReader().use { Gson().fromJson(it, SpamKeywords::class.java) }
} catch (e: Exception) {
    null
}

/** A body is spam when it holds one of the keywords as a whole word or phrase, in any case. */
fun checkForSpam(body: String, keywords: SpamKeywords): Boolean {
    val all = listOf(
        keywords.generalSpamKeywords, keywords.financialInvestmentKeywords, keywords.legalScamsKeywords,
        keywords.technicalSupportKeywords, keywords.miscellaneousSpamKeywords, keywords.otpRelated,
        keywords.promotionalKeywords, keywords.marketingKeywords, keywords.abusiveVulgarLanguage
    ).flatMap { it.orEmpty() }.filter { it.isNotBlank() }
    return all.any { keyword ->
        Regex("(?<![\\p{L}\\p{N}])" + Regex.escape(keyword.trim()) + "(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE).containsMatchIn(body)
    }
}
