package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.content.Intent
import android.provider.Telephony
import java.io.ByteArrayOutputStream

/**
 * The SMS_DELIVER broadcast that the system gives the default SMS app: one 3GPP SMS-DELIVER PDU
 * (TS 23.040) from [sender] (a number, or a name of GSM letters) with [body] in UCS-2.
 */
fun smsDeliverIntent(sender: String, body: String): Intent = Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
    .putExtra("pdus", arrayOf<Any>(deliverPdu(sender, body)))
    .putExtra("format", "3gpp")

private fun deliverPdu(sender: String, body: String): ByteArray = ByteArrayOutputStream().apply {
    write(0x00) // no service centre address
    write(0x04) // SMS-DELIVER, no more messages
    val digits = sender.removePrefix("+")
    if (digits.all { it.isDigit() }) {
        write(digits.length)
        write(if (sender.startsWith("+")) 0x91 else 0x81)
        (digits + "F").chunked(2).filter { it.length == 2 }.forEach { write(Integer.parseInt("${it[1]}${it[0]}", 16)) }
    } else {
        val packed = gsm7Packed(sender)
        write((sender.length * 7 + 3) / 4) // semi-octets
        write(0xD0) // alphanumeric
        write(packed)
    }
    write(0x00) // protocol identifier
    write(0x08) // UCS-2
    write(byteArrayOf(0x62, 0x21, 0x51, 0x21, 0x03, 0x00, 0x00)) // service centre time stamp
    val text = body.toByteArray(Charsets.UTF_16BE)
    write(text.size)
    write(text)
}.toByteArray()

/** Letters and digits have their ASCII codes in the GSM 7-bit alphabet. */
private fun gsm7Packed(text: String): ByteArray {
    val out = ByteArrayOutputStream()
    var bits = 0
    var count = 0
    text.forEach { c ->
        bits = bits or (c.code shl count)
        count += 7
        while (count >= 8) {
            out.write(bits and 0xFF)
            bits = bits shr 8
            count -= 8
        }
    }
    if (count > 0) out.write(bits and 0xFF)
    return out.toByteArray()
}
