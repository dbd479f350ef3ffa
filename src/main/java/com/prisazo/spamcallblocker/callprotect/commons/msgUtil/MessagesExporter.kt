/*
 * Builds an in-memory list of MessageBackup objects from the system SMS and MMS tables and writes
 * it as one JSON array. exportMessages picks the sources from baseConfig, SMS first and then MMS.
 * rows() runs every query, and the two Cursor helpers read columns leniently. Each MMS triggers
 * two more queries, for its addresses and its parts, and part bodies are embedded as Base64.
 */
package com.prisazo.spamcallblocker.callprotect.commons.msgUtil

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import android.util.Base64
import com.google.gson.Gson
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import java.io.OutputStream

/** Writes the SMS and MMS of the provider (as the export settings choose) to a JSON backup. */
class MessagesExporter(private val context: Context) {
    enum class ExportResult {
        EXPORT_FAIL, EXPORT_OK
    }

    /**
     * A missing column (index -1) and a null value both give an empty string, so a provider
     * without, say, SUBJECT still exports.
     */
    private fun Cursor.text(column: String): String = getColumnIndex(column).let { if (it < 0) "" else getString(it) ?: "" }
    private fun Cursor.number(column: String): Long = getColumnIndex(column).let { if (it < 0) 0 else getLong(it) }

    /**
     * Queries all columns with no sort order and maps each row through read. A null cursor gives
     * an empty list, and use closes the cursor even when read throws.
     */
    private fun <T> rows(uri: Uri, selection: String?, args: Array<String>?, read: (Cursor) -> T): List<T> {
        val result = ArrayList<T>()
        context.contentResolver.query(uri, null, selection, args, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
        }
        return result
    }

    private fun smsBackups() = rows(Sms.CONTENT_URI, null, null) {
        MessageBackup(
            MessageBackup.SMS, address = it.text(Sms.ADDRESS), body = it.text(Sms.BODY), subject = it.text(Sms.SUBJECT),
            date = it.number(Sms.DATE), dateSent = it.number(Sms.DATE_SENT), read = it.number(Sms.READ).toInt(),
            status = it.number(Sms.STATUS).toInt(), type = it.number(Sms.TYPE).toInt(), subscriptionId = it.number(Sms.SUBSCRIPTION_ID).toInt()
        )
    }

    private fun mmsBackups() = rows(Mms.CONTENT_URI, null, null) { mms ->
        val id = mms.number(Mms._ID).toString()
        val addresses = rows(Uri.parse("content://mms/$id/addr"), null, null) {
            MmsAddressBackup(it.text("address"), it.number("type").toInt(), it.number("charset").toInt())
        }
        val parts = rows(Uri.parse("content://mms/part"), "mid = ?", arrayOf(id)) { part ->
            val partId = part.number("_id")
            val type = part.text("ct")
            // Text and SMIL parts keep their content in the text column, so only the other parts
            // have their bytes read. NO_WRAP keeps the Base64 on one line inside the JSON string.
            val data = if (type.startsWith("text/") || type == "application/smil") "" else
                context.contentResolver.openInputStream(Uri.parse("content://mms/part/$partId"))?.use {
                    Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)
                } ?: ""
            MmsPartBackup(type, part.text("name"), part.text("text"), data)
        }
        // address, body and status keep their defaults, and type carries the MESSAGE_BOX value,
        // which the importer writes back to MESSAGE_BOX.
        MessageBackup(
            MessageBackup.MMS, subject = mms.text(Mms.SUBJECT), date = mms.number(Mms.DATE), dateSent = mms.number(Mms.DATE_SENT),
            read = mms.number(Mms.READ).toInt(), type = mms.number(Mms.MESSAGE_BOX).toInt(),
            subscriptionId = mms.number(Mms.SUBSCRIPTION_ID).toInt(), mmsType = mms.number(Mms.MESSAGE_TYPE).toInt(),
            addresses = addresses, parts = parts
        )
    }

    /**
     * Calls back once, on the calling thread. A null stream or any exception while reading or
     * writing gives EXPORT_FAIL. Otherwise it gives EXPORT_OK, even with both settings off, when
     * it writes an empty array.
     */
    fun exportMessages(outputStream: OutputStream?, callback: (ExportResult) -> Unit) {
        if (outputStream == null) {
            callback(ExportResult.EXPORT_FAIL)
            return
        }
        try {
            val backups = ArrayList<MessageBackup>()
            if (context.baseConfig.exportSms) {
                backups += smsBackups()
            }
            if (context.baseConfig.exportMms) {
                backups += mmsBackups()
            }
            // use closes the writer and, with it, the given stream.
            outputStream.bufferedWriter().use { Gson().toJson(backups, it) }
            callback(ExportResult.EXPORT_OK)
        } catch (e: Exception) {
            callback(ExportResult.EXPORT_FAIL)
        }
    }
}
