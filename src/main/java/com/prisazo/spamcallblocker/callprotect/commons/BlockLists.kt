@file:JvmName("BlockLists")

package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.prisazo.spamcallblocker.callprotect.commons.models.BlockedNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.BlockedSenderNameModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedMessageNumber
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedNumberSeriesModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.DoNotDisturbedSenderNameModel
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefix
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Prefixd
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber

/*
 * The block, do-not-disturb and spam lists. Numbers, number series and sender names live in the
 * app's Room database (Databases.kt), country codes in BaseConfig (CountryCodeLists.kt). Calls and
 * messages are checked against the same lists.
 */

/** The digits of a number, with its leading plus: "+1 (555) 123-4567" gives "+15551234567". */
private fun comparableNumber(number: String) = number.filter { it.isDigit() || it == '+' }

/**
 * A stored number matches the same number in any format; one with "*" is a pattern, "*" standing
 * for any digits ("+9180*" matches every number starting +9180).
 */
private fun matchesStoredNumber(stored: String, number: String): Boolean {
    if (stored.contains("*")) {
        val pattern = Regex(stored.split("*").joinToString(".*") { Regex.escape(comparableNumber(it)) })
        return pattern.matches(comparableNumber(number))
    }
    if (stored == number) {
        return true
    }
    return comparableNumber(stored).isNotEmpty() && comparableNumber(number).isNotEmpty() &&
        PhoneNumberUtils.compare(stored, number)
}

private fun isInSeries(series: String, startsWith: Boolean, number: String): Boolean {
    val digits = comparableNumber(series)
    val candidate = comparableNumber(number)
    if (digits.isEmpty() || candidate.isEmpty()) {
        return false
    }
    return if (startsWith) candidate.startsWith(digits) else candidate.endsWith(digits)
}

// ---- blocked numbers and number series ----

/** A number is blocked when it is on the block list or falls in a blocked number series. */
@JvmName("isNumberBlockedExt")
fun Context.isNumberBlocked(number: String): Boolean =
    blockedNumbersDB.getAll().any { matchesStoredNumber(it.normalize_Number, number) } ||
        blockedNumberSeriesDB.getAll().any { isInSeries(it.user_number, it.prefix == Prefix.STARTSWITH, number) }

fun isNumberBlocked(context: Context, number: String): Boolean = context.isNumberBlocked(number)

fun getBlockedNumbers(context: Context): ArrayList<BlockedNumber> = ArrayList(
    context.blockedNumbersDB.getAll().mapIndexed { i, it -> BlockedNumber(i + 1L, it.normalize_Number, comparableNumber(it.normalize_Number)) }
)

@JvmName("addBlockedNumberExt")
fun Context.addBlockedNumber(number: String) = blockedNumbersDB.insertOrUpdate(BlockedMessageNumber(number))

fun addBlockedNumber(context: Context, number: String) = context.addBlockedNumber(number)

@JvmName("deleteBlockedNumberExt")
fun Context.deleteBlockedNumber(number: String) = blockedNumbersDB.delete(number)

fun deleteBlockedNumber(context: Context, number: String) = context.deleteBlockedNumber(number)

fun Context.addToBlockedNumberSeries(series: BlockedNumberSeriesModel, callback: () -> Unit) =
    addToBlockedNumberSeriesImpl(this, series, callback)

fun Context.getAllBlockedNumberSeries(): ArrayList<BlockedNumberSeriesModel> = getAllBlockedNumberSeriesImpl(this)

fun Context.deleteBlockedNumberSeries(series: BlockedNumberSeriesModel) = blockedNumberSeriesDB.delete(series)

// ---- blocked sender names ----

fun Context.addToBlockMessageSenderName(senderName: String, callback: () -> Unit) =
    addToBlockMessageSenderNameImpl(this, senderName, callback)

fun Context.getBlockedMessageSenderNames(): List<BlockedSenderNameModel> = blockedSenderNamesDB.getAll()

@JvmName("deleteBlockMessageSenderNameExt")
fun Context.deleteBlockMessageSenderName(senderName: String) = blockedSenderNamesDB.delete(senderName)

fun deleteBlockMessageSenderName(context: Context, senderName: String) = context.deleteBlockMessageSenderName(senderName)

/** Sender names are matched whole, ignoring case. */
fun Context.isSenderNameBlocked(senderName: String): Boolean =
    blockedSenderNamesDB.getAll().any { it.user_name.trim().equals(senderName.trim(), ignoreCase = true) }

// ---- do not disturb ----

/** The do-not-disturb entry of a number (matched like the block list), or null. */
fun Context.getDoNotDisturb(number: String): DoNotDisturbedMessageNumber? =
    doNotDisturbedNumbersDB.getNumberData(number, Long.MIN_VALUE)
        ?: doNotDisturbedNumbersDB.getAll().firstOrNull { matchesStoredNumber(it.normalize_Number, number) }

@JvmName("addDoNotDisturbedNumberExt")
fun Context.addDoNotDisturbedNumber(item: DoNotDisturbedMessageNumber) = doNotDisturbedNumbersDB.insertOrUpdate(item)

fun addDoNotDisturbedNumber(context: Context, item: DoNotDisturbedMessageNumber) = context.addDoNotDisturbedNumber(item)

@JvmName("deleteDoNotDisturbedNumberExt")
fun Context.deleteDoNotDisturbedNumber(item: DoNotDisturbedMessageNumber) = doNotDisturbedNumbersDB.delete(item)

fun deleteDoNotDisturbedNumber(context: Context, item: DoNotDisturbedMessageNumber) = context.deleteDoNotDisturbedNumber(item)

fun deleteDoNotDisturbedNumber(context: Context, number: String) = context.doNotDisturbedNumbersDB.delete(number)

/**
 * A number is not to be disturbed while its entry holds (a "Timer" entry until its time has run
 * out; a "Counter" entry is removed by the call screening once its calls are used up) or while it
 * falls in a do-not-disturbed number series.
 */
fun Context.isNumberDoNotDisturbed(number: String): Boolean {
    val entry = getDoNotDisturb(number)
    val entryHolds = entry != null && (entry.doNotDisturbType != "Timer" ||
        System.currentTimeMillis() - entry.currentDoNotDisturbTime < entry.doNotDisturbedTime)
    return entryHolds ||
        doNotDisturbedNumberSeriesDB.getAll().any { isInSeries(it.user_number, it.prefix == Prefixd.STARTSWITH, number) }
}

fun Context.addToDoNotDisturbedNumberSeries(series: DoNotDisturbedNumberSeriesModel, callback: () -> Unit) =
    addToDoNotDisturbedNumberSeriesImpl(this, series, callback)

fun getAllDoNotDisturbedNumberSeries(context: Context): ArrayList<DoNotDisturbedNumberSeriesModel> =
    getAllDoNotDisturbedNumberSeriesImpl(context)

fun deleteDoNotDisturbedNumberSeries(context: Context, series: DoNotDisturbedNumberSeriesModel) =
    context.doNotDisturbedNumberSeriesDB.delete(series)

fun Context.addToDoNotDisturbedMessageSenderName(senderName: String, callback: () -> Unit) =
    addToDoNotDisturbedMessageSenderNameImpl(this, senderName, callback)

fun getDoNotDisturbedMessageSenderNames(context: Context): List<DoNotDisturbedSenderNameModel> =
    context.doNotDisturbedSenderNamesDB.getAll()

fun deleteDoNotDisturbedMessageSenderName(context: Context, senderName: String) =
    context.doNotDisturbedSenderNamesDB.delete(senderName)

fun Context.isSenderNameDoNotDisturbed(senderName: String): Boolean =
    doNotDisturbedSenderNamesDB.getAll().any { it.user_name.trim().equals(senderName.trim(), ignoreCase = true) }

// ---- spam numbers ----

fun Context.addToSpamNumbers(spamNumber: SpamNumber) {
    addToSpamNumbersImpl(this, spamNumber)
}

/** A thread is spam when a sender marked as spam wrote in it. */
fun Context.isFromSpam(threadId: Long): Boolean = spamNumbersDB.getAll().any { it.threadId == threadId }

/** Numbers marked as spam are muted: their messages are kept but bring no notification. */
fun Context.isNumberMuted(number: String): Boolean =
    spamNumbersDB.getAll().any { matchesStoredNumber(it.normalize_Number, number) }
