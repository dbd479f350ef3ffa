/*
 * Turns the outcome of an add-social-feed-link request into KResult values on the LiveData it was
 * given, so the caller sees the result followed by Loading(false). Both handlers set the result
 * first and the loading flag last.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.ErrorUtils
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddSocialFeedLinkCallback(private val result: MutableLiveData<KResult<SocialFeedResponseObject>>) :
    Callback<SocialFeedResponseObject> {
    override fun onFailure(call: Call<SocialFeedResponseObject>, t: Throwable) {
        // Retrofit reports transport problems as IOException; any other throwable here, such as
        // one raised while converting the body, becomes ConversionError.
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
        call: Call<SocialFeedResponseObject>,
        response: Response<SocialFeedResponseObject>
    ) {
        if (response.isSuccessful)
            // If a successful response has no body, the !! throws NullPointerException before
            // anything is set.
            result.value = KResult.Success(
                call,
                response,
                response.body()!!
            )
        else {
            val errorResponse = ErrorUtils.parseError(response)
            result.value = KResult.Failure.Error(
                call,
                errorResponse
            )
        }
        result.value = KResult.Loading(false)
    }
}
