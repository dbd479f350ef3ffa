/*
 * Callback for the user-information update: it maps Retrofit's failure and response paths to
 * KResult variants on the LiveData built in UserProfileRepository.updateUserInformation, and
 * follows each with Loading(false).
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

class UpdateUserInformationCallback(private val result: MutableLiveData<KResult<UserResponseObject>>) :
    Callback<UserResponseObject> {
    override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
        // For example, airplane mode produces an IOException, so observers get a NetworkError
        // carrying the exception message.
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
        call: Call<UserResponseObject>,
        response: Response<UserResponseObject>
    ) {
        // A 400 reply fails this check even when it has a body, and is handled by
        // ErrorUtils.parseError below.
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
        // Must stay after the branch so that the loading flag is the final value.
        result.value = KResult.Loading(false)
    }
}
