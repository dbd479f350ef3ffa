/*
 * Receives the asynchronous answer to the business-user fetch started in
 * UserProfileRepository.getBusinessUser and writes it into that method's LiveData, ending both
 * handlers with Loading(false).
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ResponseBusinessProfile
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.ErrorUtils
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBusinessUserCallback(private val result: MutableLiveData<KResult<ResponseBusinessProfile>>) :
    Callback<ResponseBusinessProfile> {
    override fun onFailure(call: Call<ResponseBusinessProfile>, t: Throwable) {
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
        call: Call<ResponseBusinessProfile>,
        response: Response<ResponseBusinessProfile>
    ) {
        // isSuccessful covers status codes 200 to 299; anything else, such as a 404, goes to the
        // error branch.
        if (response.isSuccessful)
            result.value = KResult.Success(
                call,
                response,
                response.body()!!
            )
        else {
            // The raw error response goes to ErrorUtils.parseError, and whatever it returns is
            // wrapped together with the call in Failure.Error.
            val errorResponse = ErrorUtils.parseError(response)
            result.value = KResult.Failure.Error(
                call,
                errorResponse
            )
        }
        // Runs after either branch, so an observer sees the result first and then Loading(false).
        result.value = KResult.Loading(false)
    }
}
