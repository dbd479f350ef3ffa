/*
 * Saves a spam number through the spamNumbersDB insert-or-update call, then logs that it finished.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import android.util.Log
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber

internal fun addToSpamNumbersImpl(context: Context, spamNumber: SpamNumber): Int {

    context.spamNumbersDB.insertOrUpdate(spamNumber)

    // The returned Int is whatever Log.d returns, not a database row id.
    return Log.d("AddNewSpamNmberTag","addToSpamNumbers completed")

}
