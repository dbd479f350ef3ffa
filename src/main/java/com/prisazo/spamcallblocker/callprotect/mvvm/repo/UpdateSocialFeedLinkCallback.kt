/*
 * Writes the answer to a social-link update into the caller's LiveData. Unlike the add callback,
 * the success payload type here is SocialFeedModel, the same type the request sends. Observers
 * receive the outcome, then Loading(false).
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedModel
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.ErrorUtils
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateSocialFeedLinkCallback(private val result: MutableLiveData<KResult<SocialFeedModel>>) :
    Callback<SocialFeedModel> {
    override fun onFailure(call: Call<SocialFeedModel>, t: Throwable) {
        // IOException becomes NetworkError; any other throwable, for instance one thrown while
        // converting the body, becomes ConversionError.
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
        call: Call<SocialFeedModel>,
        response: Response<SocialFeedModel>
    ) {
        // isSuccessful is true only for codes 200 through 299.
        if (response.isSuccessful)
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
        // Set after either branch, so an observer that attaches later sees only this value.
        result.value = KResult.Loading(false)
    }
}
