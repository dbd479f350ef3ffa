package com.prisazo.spamcallblocker.callprotect.serverSide.retrofit

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The shared Retrofit client that every ApiService initialises. Plain strings (Call<String>) go
 * through the scalars converter, everything else through Gson. Callbacks run on the main thread,
 * as the repositories' LiveData setValue calls need.
 */
object KRetrofitApi {
    lateinit var retrofit: Retrofit

    fun initialize(baseUrl: String, client: OkHttpClient) {
        val mainHandler = Handler(Looper.getMainLooper())
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
