package com.prisazo.spamcallblocker.callprotect.serverSide

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ContactsSyncBody
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SyncContactsResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestionModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestionModelResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app's calls to its backend that answer through a plain callback (the profile calls go
 * through UserProfileRepository). Callbacks run on the main thread.
 */
object RemoteDatabase {

    /** The server's answer to the update check for the version the app sends. */
    data class UpdateResponse(
        @Expose @SerializedName("status") val status: Boolean,
        @Expose @SerializedName("update_required") val update_required: Boolean,
        @Expose @SerializedName("latest_version_code") val latest_version_code: Int,
        @Expose @SerializedName("latest_version_name") val latest_version_name: String?,
    )

    /** Looks the number up, first in the Room cache of earlier answers (see searchNumberTask). */
    fun searchNumber(context: Context, input: SearchNumberModel, onResult: (SearchedNumberResponseObject?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { searchNumberTask(context, input, onResult) }
    }

    /** The number's line type and country as one text, e.g. "Mobile, United Kingdom"; null on failure. */
    fun getNetworkInfo(context: Context, input: SearchNumberModel, onResult: (String?) -> Unit) {
        ApiService().searchNumberApi.getNetworkInfo(input).enqueue(NullOnFailure(onResult))
    }

    fun addNumberSuggestion(context: Context, input: SuggestionModel, onResult: (SuggestionModelResponse?) -> Unit) {
        ApiService().searchNumberApi.addNumberSuggestion(input).enqueue(NullOnFailure(onResult))
    }

    /** Answers true only when the server says this version must be updated; false on any failure. */
    fun checkForAppUpdate(context: Context, versionCode: String, versionName: String, onResult: (Boolean) -> Unit) {
        ApiService().searchNumberApi.checkForAppUpdate(versionCode, versionName)
            .enqueue(NullOnFailure { onResult(it?.update_required == true) })
    }

    fun syncContacts(body: ContactsSyncBody, onResult: (SyncContactsResponse) -> Unit) {
        ApiService().contactsApi.syncContacts(body).enqueue(SyncContactsCallback(onResult))
    }

    /** Hands on the body of a successful reply, and null for any other status or a failed call. */
    private class NullOnFailure<T>(private val onResult: (T?) -> Unit) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            onResult(if (response.isSuccessful) response.body() else null)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onResult(null)
        }
    }
}
