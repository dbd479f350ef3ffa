/*
 * Publishes the result of a delete-account request into the caller's LiveData as a KResult: a
 * success, an HTTP error, a network error or a conversion error, followed by Loading(false).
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

class DeleteUserAccountCallback(private val result: MutableLiveData<KResult<UserResponseObject>>) :
    Callback<UserResponseObject> {
    override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
        // IOException means no usable response arrived, for example because there is no
        // connection; every other throwable is reported as ConversionError with its message.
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
        // Each setValue reaches active observers at once, so they see the failure before this
        // value; an observer that attaches later gets only Loading(false).
        result.value = KResult.Loading(false)
    }

    override fun onResponse(
        call: Call<UserResponseObject>,
        response: Response<UserResponseObject>
    ) {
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
