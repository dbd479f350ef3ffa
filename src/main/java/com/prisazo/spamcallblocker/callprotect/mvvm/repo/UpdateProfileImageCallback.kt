/*
 * Receives the reply to the profile image URL update sent by
 * UserProfileRepository.updateProfileImage and converts it into KResult values on the given
 * LiveData: the outcome first, then Loading(false).
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UpdateProfileUrlResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.ErrorUtils
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateProfileImageCallback(private val result: MutableLiveData<KResult<UpdateProfileUrlResponse>>) :
    Callback<UpdateProfileUrlResponse> {
    override fun onFailure(call: Call<UpdateProfileUrlResponse>, t: Throwable) {
        // The when expression yields a single KResult, so exactly one failure value is set before
        // the loading flag.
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
        call: Call<UpdateProfileUrlResponse>,
        response: Response<UpdateProfileUrlResponse>
    ) {
        // A 2xx reply becomes a Success carrying the UpdateProfileUrlResponse body; if the body is
        // missing, the !! throws.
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
        // Clears the loading state that the repository set to true before calling enqueue.
        result.value = KResult.Loading(false)
    }
}
