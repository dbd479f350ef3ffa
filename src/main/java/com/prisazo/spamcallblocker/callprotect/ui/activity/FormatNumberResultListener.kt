/*
 * Stores the formatted number and its two-letter country code on the contact detail activity, then
 * starts a search with those values.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import com.prisazo.spamcallblocker.callprotect.commons.callHelper.NumberDetailsHelper

internal class FormatNumberResultListener(private val activity: ContactDetailActivity) : NumberDetailsHelper.FormatNumberListener {
    override fun onResult(iso2: String, number: String) {
        activity.numberSearch = number
        activity.iso2Search = iso2
        activity.searchForNumber(iso2,number)
    }
}
