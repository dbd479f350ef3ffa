/*
 * Retrofit callback for a spam-report request: a 2xx response hands its body to onResult, a failed
 * call shows the throwable's message as a toast through context, and a non-2xx response triggers
 * neither path.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide

import android.content.Context

import com.prisazo.spamcallblocker.callprotect.commons.toast
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.ReportSpamResponseObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportNumberAsSpamCallback(private val onResult: (ReportSpamResponseObject) -> Unit, private val context: Context) : Callback<ReportSpamResponseObject> {
    override fun onResponse(call: Call<ReportSpamResponseObject>, response: Response<ReportSpamResponseObject>) {
        if (response.isSuccessful) {
            onResult(response.body()!!)
        }
    }

    override fun onFailure(call: Call<ReportSpamResponseObject>, t: Throwable) {
        context.toast(t.message.toString())
    }
}
