package com.prisazo.spamcallblocker.callprotect.commons.msgUtil

import com.google.gson.annotations.SerializedName

/*
 * The backup file that MessagesExporter writes and MessagesImporter reads: a JSON array of
 * messages, each an SMS or an MMS ("backupType"), in the provider's own columns.
 */

/** One message of the backup; the SMS fields or the MMS fields are filled, as backupType says. */
data class MessageBackup(
    @SerializedName("backupType") val backupType: String,
    @SerializedName("address") val address: String = "",
    @SerializedName("body") val body: String = "",
    @SerializedName("subject") val subject: String = "",
    @SerializedName("date") val date: Long = 0,
    @SerializedName("date_sent") val dateSent: Long = 0,
    @SerializedName("read") val read: Int = 0,
    @SerializedName("status") val status: Int = -1,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("sub_id") val subscriptionId: Int = -1,
    @SerializedName("m_type") val mmsType: Int = 0,
    @SerializedName("addresses") val addresses: List<MmsAddressBackup> = emptyList(),
    @SerializedName("parts") val parts: List<MmsPartBackup> = emptyList()
) {
    companion object {
        const val SMS = "sms"
        const val MMS = "mms"
    }
}

/** An MMS address: type 137 is the sender, 151 a recipient. */
data class MmsAddressBackup(
    @SerializedName("address") val address: String,
    @SerializedName("type") val type: Int,
    @SerializedName("charset") val charset: Int
)

/** An MMS part: its text, or its bytes in Base64. */
data class MmsPartBackup(
    @SerializedName("ct") val contentType: String,
    @SerializedName("name") val name: String,
    @SerializedName("text") val text: String,
    @SerializedName("data") val data: String
)
