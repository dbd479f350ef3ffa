/*
 * Handles the reply to a business-profile update, which uses the same response type as
 * registration. It writes Success, Failure.Error, NetworkError or ConversionError into the
 * LiveData from UserProfileRepository.updateBusinessProfile, with Loading(false) as the last
 * assignment in each handler.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.BusinessProfileResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.ErrorUtils
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateBusinessProfileCallback(private val result: MutableLiveData<KResult<BusinessProfileResponseObject>>) :
    Callback<BusinessProfileResponseObject> {
    override fun onFailure(call: Call<BusinessProfileResponseObject>, t: Throwable) {
        // There is no HTTP status on this path, so the class of the throwable alone picks the
        // failure kind.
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
        call: Call<BusinessProfileResponseObject>,
        response: Response<BusinessProfileResponseObject>
    ) {
        if (response.isSuccessful)
            result.value = KResult.Success(
                call,
                response,
                response.body()!!
            )
        else {
            // A 4xx or 5xx reply reaches here; its error payload goes to ErrorUtils.parseError,
            // and the result is stored together with the call.
            val errorResponse = ErrorUtils.parseError(response)
            result.value = KResult.Failure.Error(
                call,
                errorResponse
            )
        }
        result.value = KResult.Loading(false)
    }
}
