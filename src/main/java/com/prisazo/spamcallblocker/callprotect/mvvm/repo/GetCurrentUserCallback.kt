/*
 * Callback for the current-user lookup: it writes one outcome into the given LiveData and then
 * Loading(false). The repository has already set Loading(true), so observers see true, then the
 * outcome, then false.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UserResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.ErrorUtils
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCurrentUserCallback(private val result: MutableLiveData<KResult<UserResponseObject>>) :
    Callback<UserResponseObject> {
    override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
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
        // Order matters here: swapping these two assignments would leave the failure as the last,
        // sticky value instead of Loading(false).
        result.value = KResult.Loading(false)
    }

    override fun onResponse(
        call: Call<UserResponseObject>,
        response: Response<UserResponseObject>
    ) {
        // For example, a 500 fails isSuccessful and takes the else branch even though a response
        // arrived.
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
