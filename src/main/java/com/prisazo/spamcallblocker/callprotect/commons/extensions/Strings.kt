package com.prisazo.spamcallblocker.callprotect.commons.extensions

import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.prisazo.spamcallblocker.callprotect.commons.normalizeRegex
import java.text.Normalizer

/** The number reduced to its dialable characters (digits, a leading +, * and #). */
fun String.normalizePhoneNumber(): String = PhoneNumberUtils.normalizeNumber(this)

@JvmName("normalizePhoneNumberOf")
fun normalizePhoneNumber(number: String): String = number.normalizePhoneNumber()

/** The text without accents (decomposed, with the combining marks removed). */
fun String.normalizeString(): String = Normalizer.normalize(this, Normalizer.Form.NFD).replace(normalizeRegex, "")

@JvmName("normalizeStringOf")
fun normalizeString(text: String): String = text.normalizeString()

/** The upper-case first letter of a name, or "A" when it starts with no letter. */
val String.nameLetter: String
    get() = normalizeString().firstOrNull()?.takeIf { it.isLetter() }?.uppercase() ?: "A"

@JvmName("getNameLetterExt")
fun String.getNameLetter(): String = nameLetter

@JvmName("getNameLetterOf")
fun getNameLetter(name: String): String = name.nameLetter

/** Network info "network, country" split into its two parts (the second empty when missing). */
fun String.splitNetworkInfo(): Pair<String, String> {
    val parts = split(",", limit = 2)
    return Pair(parts[0].trim(), parts.getOrElse(1) { "" }.trim())
}

@JvmName("splitNetworkInfoOf")
fun splitNetworkInfo(info: String): Pair<String, String> = info.splitNetworkInfo()

/** The text with each occurrence of [textToHighlight] (case and accents ignored) in [color]. */
fun String.highlightTextPart(textToHighlight: String, color: Int, highlightAll: Boolean = false): SpannableString {
    val spannableString = SpannableString(this)
    if (textToHighlight.isEmpty()) {
        return spannableString
    }
    val source = normalizeString().lowercase()
    val target = textToHighlight.normalizeString().lowercase()
    var startIndex = source.indexOf(target)
    while (startIndex >= 0 && startIndex + target.length <= length) {
        spannableString.setSpan(ForegroundColorSpan(color), startIndex, startIndex + target.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        if (!highlightAll) break
        startIndex = source.indexOf(target, startIndex + target.length)
    }
    return spannableString
}

@JvmName("highlightTextPartOf")
fun highlightTextPart(text: String, textToHighlight: String, color: Int): SpannableString =
    text.highlightTextPart(textToHighlight, color)

/**
 * The text with the part that matches the digits of [textToHighlight] in [color]; the digits are
 * matched ignoring the other characters of the text (spaces, dashes, brackets).
 */
fun String.highlightTextFromNumbers(textToHighlight: String, color: Int): SpannableString {
    val spannableString = SpannableString(this)
    val digits = textToHighlight.filter { it.isDigit() }
    if (digits.isEmpty()) {
        return spannableString
    }
    val positions = indices.filter { this[it].isDigit() }
    val numbers = positions.map { this[it] }.joinToString("")
    val start = numbers.indexOf(digits)
    if (start >= 0) {
        val from = positions[start]
        val to = positions[start + digits.length - 1] + 1
        spannableString.setSpan(ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    return spannableString
}

@JvmName("highlightTextFromNumbersOf")
fun highlightTextFromNumbers(text: String, textToHighlight: String, color: Int): SpannableString =
    text.highlightTextFromNumbers(textToHighlight, color)
