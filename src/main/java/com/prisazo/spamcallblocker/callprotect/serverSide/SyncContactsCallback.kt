/*
 * Retrofit callback for contact sync: a 2xx response hands its body to onResult, while a non-2xx
 * response or a failed call is just logged under the syncresult tag and onResult is not called.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide

import android.util.Log

import com.prisazo.spamcallblocker.callprotect.serverSide.models.SyncContactsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SyncContactsCallback(private val onResult: (SyncContactsResponse) -> Unit) : Callback<SyncContactsResponse> {
    override fun onResponse(call: Call<SyncContactsResponse>, response: Response<SyncContactsResponse>) {
        Log.d("syncresult", "${response}")
        if (response.isSuccessful) {
            onResult(response.body()!!)
        }
    }

    override fun onFailure(call: Call<SyncContactsResponse>, t: Throwable) {
        Log.d("syncresult", "${t.message}")
    }
}
