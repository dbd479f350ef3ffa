/*
 * Posts the outcome of a user registration into the LiveData created by
 * UserProfileRepository.registerUser, then sets Loading(false) on both the failure path and the
 * response path.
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

class RegisterUserCallback(private val result: MutableLiveData<KResult<UserResponseObject>>) :
    Callback<UserResponseObject> {

    override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
        // Network-level IOException is kept apart from every other throwable, so observers can
        // tell a connection problem from a conversion problem.
        result.value = when (t) {
            is IOException -> KResult.Failure.NetworkError(call, t.message)
            else -> KResult.Failure.ConversionError(call, t.message)
        }
        result.value=KResult.Loading(false)
    }

    override fun onResponse(call: Call<UserResponseObject>, response: Response<UserResponseObject>) {
        if (response.isSuccessful)
            // Throws NullPointerException if a 2xx reply has no body, and the trailing
            // Loading(false) is then not set.
            result.value = KResult.Success(call, response,response.body()!!)
        else {
            val errorResponse = ErrorUtils.parseError(response)
            result.value = KResult.Failure.Error(call, errorResponse)
        }
        result.value=KResult.Loading(false)
    }
}
