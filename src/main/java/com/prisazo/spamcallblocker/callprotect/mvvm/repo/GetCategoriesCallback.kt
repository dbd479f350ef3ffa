/*
 * Fills the LiveData from UserProfileRepository.getCategories with the outcome of the categories
 * request: a Success carrying the call, response and body, or one of three Failure kinds, then
 * Loading(false). setValue requires the main thread, which is where Retrofit's default Android
 * executor delivers these callbacks.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.categories.CategoriesResponseModel
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.ErrorUtils
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCategoriesCallback(private val result: MutableLiveData<KResult<CategoriesResponseModel>>) :
    Callback<CategoriesResponseModel> {
    override fun onFailure(call: Call<CategoriesResponseModel>, t: Throwable) {
        // The split is by throwable type: IOException gives NetworkError and anything else
        // ConversionError; both keep t.message, which may be null.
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
        call: Call<CategoriesResponseModel>,
        response: Response<CategoriesResponseModel>
    ) {
        if (response.isSuccessful)
            // body()!! assumes every 2xx reply has a body; an empty 204 reply would throw here.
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
