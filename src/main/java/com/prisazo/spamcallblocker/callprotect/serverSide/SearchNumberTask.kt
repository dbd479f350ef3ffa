/*
 * Looks up a phone number, answering from the local server-response store when it holds an entry
 * for input.mobile_number and otherwise asking the server through Retrofit. A 2xx answer whose
 * body has status true is saved to that store on a background thread, so a later lookup for the
 * same number skips the request. Each path hands its result to onResult from a coroutine on the
 * main dispatcher: the stored entry rebuilt as a SearchedNumberResponseObject, the response body,
 * or null on a non-2xx response or network failure.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide

import android.content.Context
import android.util.Log

import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getServerResponseDB
import com.prisazo.spamcallblocker.callprotect.dao.serverCall.ServerNumberResponseModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Returns once the request is enqueued or the coroutine is launched; the result arrives later
 * through onResult, not as a return value.
 */
internal suspend fun searchNumberTask(context: Context, input: SearchNumberModel, onResult: (SearchedNumberResponseObject?) -> Unit) {
    Log.d(
        "NumberInfo33", "serverResponseDB size:" +
                "${context.getServerResponseDB().all.size}"
    )

    // A cached server answer for this number is returned without a new request
    val existingResponse = context.getServerResponseDB().getResponseByPhoneNumber(input.mobile_number)
    // Null means nothing is stored yet for this number, so the server must be asked.
    if (existingResponse == null){
        Log.d(
            "NumberInfo33", "No existingResponse call for:" +
                    "${input.mobile_number} , code:${input.iso2}"
        )


        // enqueue runs the call asynchronously, and Retrofit later invokes either onResponse or
        // onFailure on the object below.
        ApiService()
            .searchNumberApi
            .searchNumber(input)
            .enqueue(object : Callback<SearchedNumberResponseObject> {
                override fun onResponse(
                    call: Call<SearchedNumberResponseObject>,
                    response: Response<SearchedNumberResponseObject>
                ) {
                    Log.w("NumberInfo33", "onResponse: for :${input.mobile_number}, ${input.iso2}")
                    Log.w("NumberInfo33", "onResponse: ${response.body().toString()}")

                    // The try wraps just the caching step; an exception there is logged and the
                    // onResult call further down still runs.
                    try {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                Log.d(
                                    "NumberInfo33", "onResponse: " +
                                            "isSuccessful"
                                )

                                response.body()?.apply {
                                    // A body with status false is not cached, yet it still reaches
                                    // onResult below, because that step checks only isSuccessful.
                                    if (!status){
                                        Log.d(
                                            "NumberInfo33", "onResponse: " +
                                                    "status: false"
                                        )
                                    }else {

                                        // phoneNumber comes from the request input rather than the
                                        // response, so the stored key is the same value
                                        // getResponseByPhoneNumber is queried with on the next
                                        // lookup.
                                        val data = ServerNumberResponseModel(
                                            phoneNumber = input.mobile_number,
                                            status = status,
                                            appUser = appUser,
                                            message = message,
                                            user_result = user_result,
                                            results = results,
                                            location_info = location_info,
                                        )

                                        // Retrofit on Android delivers callbacks on the main
                                        // thread, so the database write and the count read are
                                        // moved off it.
                                        ensureBackgroundThread {
                                            context.getServerResponseDB().insertOrIgnore(data)
                                            Log.d(
                                                "NumberInfo33",
                                                "after save :serverResponseDB: " +
                                                        "${context.getServerResponseDB().all.size}"
                                            )
                                        }

                                    }
                                }

                            }
                        }
                    }catch (e: Exception) {
                        Log.w("NumberInfo33", "onResponse Exception: ${e.message}")
                    }

                    // Run the code on the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        Log.d("searchtesting11", "response1: ${response}")
                        // A non-2xx status yields null; a 2xx body is passed on as is, whether or
                        // not its status flag is true and whether or not it was cached.
                        if (response.isSuccessful) {
                            onResult(response.body())
                        } else {
                            onResult(null)
                        }

                    }
                }

                // Network or conversion failures end here, and the caller receives null just as
                // for a non-2xx response.
                override fun onFailure(call: Call<SearchedNumberResponseObject>, t: Throwable) {

                    // Run the code on the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        Log.d("searchtesting11", "response1: ${t.message}")
                        onResult(null)
                    }
                }
            })

    }else {
        Log.d(
            "NumberInfo33", "return existingResponse: " +
                    existingResponse
        )
        // Run the code on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // Copies the stored fields back into the response type, so callers receive the same
            // type whichever path answered.
            val data = existingResponse?.let {
                SearchedNumberResponseObject(
                    it.status,
                    it.appUser,
                    it.message,
                    it.user_result,
                    it.results,
                    it.location_info,
                )
            }
            onResult(data)
        }
    }

}
