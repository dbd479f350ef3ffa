package com.prisazo.spamcallblocker.callprotect.serverSide.retrofit

import retrofit2.Call
import retrofit2.Response

/**
 * One outcome of a server call, posted to LiveData by the repository callbacks.
 */
sealed class KResult<out T> {
    data class Success<T>(val call: Call<T>, val response: Response<T>, val data: T) : KResult<T>()

    data class Loading(val isLoading: Boolean) : KResult<Nothing>()

    sealed class Failure : KResult<Nothing>() {
        data class NetworkError(val call: Call<*>, val message: String?) : Failure()
        data class ConversionError(val call: Call<*>, val message: String?) : Failure()
        data class Error(val call: Call<*>, val error: ErrorResponse) : Failure()
    }
}
