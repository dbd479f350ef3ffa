/*
 * Receives the response to the social-links list request and converts it into KResult states on
 * the caller's MutableLiveData. The instance holds no state beyond that LiveData, and the
 * repository creates one per request.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialLinksResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.ErrorUtils
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserSocialLinksCallback(private val result: MutableLiveData<KResult<SocialLinksResponse>>) :
    Callback<SocialLinksResponse> {
    override fun onFailure(call: Call<SocialLinksResponse>, t: Throwable) {
        // A timeout or a lost connection arrives as an IOException subclass and becomes
        // NetworkError.
        result.value = when (t) {
            is IOException -> KResult.Failure.NetworkError(
                call,
                t.message
            )
            else -> KResult.Failure.ConversionError(
                call,
                t.message
            )
        }
        result.value = KResult.Loading(false)
    }

    override fun onResponse(
        call: Call<SocialLinksResponse>,
        response: Response<SocialLinksResponse>
    ) {
        if (response.isSuccessful)
            result.value = KResult.Success(
                call,
                response,
                response.body()!!
            )
        else {
            // Only reached for non-2xx codes, where Retrofit leaves body() null and keeps the
            // payload in errorBody().
            val errorResponse = ErrorUtils.parseError(response)
            result.value = KResult.Failure.Error(
                call,
                errorResponse
            )
        }
        // Set on both branches so that observers end on Loading(false).
        result.value = KResult.Loading(false)
    }
}
