/*
 * Completes the business-profile registration started by
 * UserProfileRepository.registerBusinessProfile. On success it sets the server's
 * BusinessProfileResponseObject on that method's LiveData, and otherwise a typed failure. Each
 * handler makes two writes: the outcome, then Loading(false).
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

class RegisterBusinessProfileCallback(private val result: MutableLiveData<KResult<BusinessProfileResponseObject>>) :
    Callback<BusinessProfileResponseObject> {
    override fun onFailure(call: Call<BusinessProfileResponseObject>, t: Throwable) {
        // Failures that happen before any HTTP response land here; IOException maps to
        // NetworkError and everything else to ConversionError.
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
        // A 201 counts as successful, so a creation reply with a body becomes a Success holding
        // both the Response and the body.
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
        result.value = KResult.Loading(false)
    }
}
