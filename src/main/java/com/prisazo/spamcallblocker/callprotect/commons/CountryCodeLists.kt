@file:JvmName("CountryCodeLists")

package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.models.CountryModel

/*
 * The blocked and do-not-disturbed country codes. They live in BaseConfig as the list text that
 * convertToStringList makes; each code is kept with its leading plus ("+44").
 */

private fun sameDialCode(a: String, b: String) = a.trim().removePrefix("+") == b.trim().removePrefix("+")

fun Context.getAllBlockedCountryCodesForAdapter(): ArrayList<CountryModel> = getAllBlockedCountryCodesForAdapterImpl(this)

/** The code may come with or without its plus: the call screening passes 44 for +44. */
fun Context.isCountryCodeBlocked(code: String): Boolean =
    getAllBlockedCountryCodesForAdapter().any { sameDialCode(it.dialCode, code) }

fun Context.deleteBlockedCountryCode(dialCode: String) {
    val left = getAllBlockedCountryCodesForAdapter().map { it.dialCode }.filterNot { sameDialCode(it, dialCode) }
    baseConfig.blockedCountryCodesList = convertToStringList(ArrayList(left))
}

fun getAllDoNotDisturbedCountryCodesForAdapter(context: Context): ArrayList<CountryModel> =
    getAllDoNotDisturbedCountryCodesForAdapterImpl(context)

fun deleteDoNotDisturbedCountryCode(context: Context, dialCode: String) {
    val left = getAllDoNotDisturbedCountryCodesForAdapter(context).map { it.dialCode }.filterNot { sameDialCode(it, dialCode) }
    context.baseConfig.doNotDisturbedCountryCodesList = context.convertToStringList(ArrayList(left))
}
