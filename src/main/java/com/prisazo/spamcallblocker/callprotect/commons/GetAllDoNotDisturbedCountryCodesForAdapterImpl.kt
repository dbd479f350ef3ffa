/*
 * Builds adapter-ready CountryModel entries from the do-not-disturb country codes stored in
 * baseConfig, and yields an empty list when that setting is null.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.models.CountryModel

internal fun getAllDoNotDisturbedCountryCodesForAdapterImpl(context: Context): ArrayList<CountryModel> {
    return if (context.baseConfig.doNotDisturbedCountryCodesList == null) {
        arrayListOf()
    } else {
        ArrayList(context.convertToArrayList(context.baseConfig.doNotDisturbedCountryCodesList!!)
            .map {
                // Each code goes into the middle CountryModel argument, the other two are empty
                // strings, and a null element makes it!! throw.
                CountryModel(
                    "", it!!, ""
                )
            })
    }
}
