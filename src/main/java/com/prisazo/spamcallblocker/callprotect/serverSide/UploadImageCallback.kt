/*
 * Retrofit callback for an image upload: a 2xx response hands its body to onResult, and a non-2xx
 * response or a failed call hands null to onResult instead.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide

import com.prisazo.spamcallblocker.callprotect.serverSide.models.ImageResponseObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadImageCallback(private val onResult: (ImageResponseObject?) -> Unit) : Callback<ImageResponseObject> {
    override fun onResponse(call: Call<ImageResponseObject>, response: Response<ImageResponseObject>) {
        if (response.isSuccessful) {
            onResult(response.body()!!)
        } else {
            onResult(null)
        }
    }

    override fun onFailure(call: Call<ImageResponseObject>, t: Throwable) {
        onResult(null)
    }
}
