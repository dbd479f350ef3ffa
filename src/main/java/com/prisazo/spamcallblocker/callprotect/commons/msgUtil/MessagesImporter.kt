/*
 * Loads a whole backup file with Gson, keeps the entries the import settings allow, and inserts
 * each into the system provider. Each message gets its thread through Threads.getOrCreateThreadId.
 * An MMS is written as its message row first, then its address and part rows under the new id. A
 * failing message is skipped, and the result says whether all, some or none of the wanted messages
 * got in.
 */
package com.prisazo.spamcallblocker.callprotect.commons.msgUtil

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import android.provider.Telephony.Threads
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import java.io.File

/** Reads a JSON backup (as MessagesExporter writes it) into the provider, as the import settings choose. */
class MessagesImporter(private val activity: Activity) {
    enum class ImportResult {
        IMPORT_FAIL, IMPORT_OK, IMPORT_PARTIAL
    }

    private val resolver get() = activity.contentResolver

    /**
     * A null insert result becomes an exception, so importMessages counts this message as failed.
     */
    private fun importSms(backup: MessageBackup) {
        val values = ContentValues().apply {
            put(Sms.ADDRESS, backup.address)
            put(Sms.BODY, backup.body)
            put(Sms.SUBJECT, backup.subject)
            put(Sms.DATE, backup.date)
            put(Sms.DATE_SENT, backup.dateSent)
            put(Sms.READ, backup.read)
            put(Sms.STATUS, backup.status)
            put(Sms.TYPE, backup.type)
            put(Sms.SUBSCRIPTION_ID, backup.subscriptionId)
            put(Sms.THREAD_ID, Threads.getOrCreateThreadId(activity, backup.address))
        }
        resolver.insert(Sms.CONTENT_URI, values) ?: throw IllegalStateException("SMS not written")
    }

    private fun importMms(backup: MessageBackup) {
        // All addresses, sender and recipients alike, form the thread's address set, and a
        // repeated address counts once.
        val recipients = backup.addresses.map { it.address }.toSet()
        val values = ContentValues().apply {
            put(Mms.THREAD_ID, Threads.getOrCreateThreadId(activity, recipients))
            put(Mms.SUBJECT, backup.subject)
            put(Mms.DATE, backup.date)
            put(Mms.DATE_SENT, backup.dateSent)
            put(Mms.READ, backup.read)
            put(Mms.MESSAGE_BOX, backup.type)
            put(Mms.MESSAGE_TYPE, backup.mmsType)
            put(Mms.SUBSCRIPTION_ID, backup.subscriptionId)
            put(Mms.CONTENT_TYPE, "application/vnd.wap.multipart.related")
        }
        val id = resolver.insert(Mms.CONTENT_URI, values)?.lastPathSegment ?: throw IllegalStateException("MMS not written")
        // Only the message row's insert is checked. An address or part insert that returns null
        // does not stop the message from counting as imported.
        backup.addresses.forEach {
            resolver.insert(Uri.parse("content://mms/$id/addr"), ContentValues().apply {
                put("address", it.address)
                put("type", it.type)
                put("charset", it.charset)
            })
        }
        backup.parts.forEach { part ->
            val partUri = resolver.insert(Uri.parse("content://mms/$id/part"), ContentValues().apply {
                put("mid", id)
                put("ct", part.contentType)
                put("name", part.name)
                put("text", part.text)
            })
            // Parts exported without bytes (text and SMIL) carry their content in text, so nothing
            // is streamed for them.
            if (part.data.isNotEmpty() && partUri != null) {
                // Base64.DEFAULT also decodes the exporter's NO_WRAP output. Bad Base64 throws and
                // the message counts as failed, but the rows already inserted stay.
                resolver.openOutputStream(partUri)?.use { it.write(Base64.decode(part.data, Base64.DEFAULT)) }
            }
        }
    }

    /**
     * Unreadable or malformed JSON gives IMPORT_FAIL before anything is written. An empty file
     * makes Gson return null, which becomes an empty list.
     */
    fun importMessages(path: String, callback: (ImportResult) -> Unit) {
        val backups: List<MessageBackup> = try {
            File(path).bufferedReader().use {
                Gson().fromJson(it, object : TypeToken<List<MessageBackup>>() {}.type)
            } ?: emptyList()
        } catch (e: Exception) {
            callback(ImportResult.IMPORT_FAIL)
            return
        }
        // Entries with any other backupType, or whose type has its import setting off, are
        // dropped.
        val wanted = backups.filter {
            (it.backupType == MessageBackup.SMS && activity.baseConfig.importSms) ||
                (it.backupType == MessageBackup.MMS && activity.baseConfig.importMms)
        }
        var imported = 0
        // Each message has its own try, so a failure skips only that message.
        wanted.forEach {
            try {
                if (it.backupType == MessageBackup.SMS) importSms(it) else importMms(it)
                imported++
            } catch (e: Exception) {
            }
        }
        // Screens reload only when at least one message went in.
        if (imported > 0) {
            refreshMessages()
        }
        // For example, with 10 wanted, 10 written gives IMPORT_OK, 7 gives IMPORT_PARTIAL and 0
        // gives IMPORT_FAIL. An empty wanted list is also IMPORT_FAIL.
        callback(
            when {
                wanted.isEmpty() || imported == 0 -> ImportResult.IMPORT_FAIL
                imported < wanted.size -> ImportResult.IMPORT_PARTIAL
                else -> ImportResult.IMPORT_OK
            }
        )
    }
}
