/*
 * Lists the SIM accounts that can place calls as SIMAccount entries to choose a SIM from, reading
 * them through the telecom manager without checking the phone-state permission first.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.prisazo.spamcallblocker.callprotect.commons.models.appModels.SIMAccount

/** The SIMs that can place calls, numbered from 1, each labelled with its number when the SIM tells it. */
@SuppressLint("MissingPermission")
fun Context.getAvailableSIMCardLabels(): ArrayList<SIMAccount> {
    val simAccounts = ArrayList<SIMAccount>()
    try {
        // Numbers come from the position in the full handle list, so a handle with no account
        // leaves a gap in the numbering; a SecurityException ends the loop and keeps the entries
        // made so far.
        telecomManager.callCapablePhoneAccounts.forEachIndexed { index, handle ->
            val phoneAccount = telecomManager.getPhoneAccount(handle) ?: return@forEachIndexed
            var label = phoneAccount.label.toString()
            val address = Uri.decode(phoneAccount.address?.toString()?.substringAfter("tel:") ?: "")
            if (address.isNotEmpty()) {
                label += " ($address)"
            }
            simAccounts.add(SIMAccount(index + 1, phoneAccount.accountHandle, label, address))
        }
    } catch (ignored: SecurityException) {
    }
    return simAccounts
}

@JvmName("getAvailableSIMCardLabelsOf")
fun getAvailableSIMCardLabels(context: Context) = context.getAvailableSIMCardLabels()
