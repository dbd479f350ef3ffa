package com.prisazo.spamcallblocker.callprotect.serverSide.retrofit

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.Response

/** The server's error body: its status flag and message, with the HTTP code of the reply. */
data class ErrorResponse(
    @SerializedName("status") val status: Boolean? = false,
    @SerializedName("message") val message: String? = null,
    val code: Int = 0
)

object ErrorUtils {
    /** Reads the error body of an unsuccessful reply; a body that is not the server's JSON keeps only the code. */
    fun parseError(response: Response<*>): ErrorResponse {
        val body = try { response.errorBody()?.string() } catch (e: Exception) { null }
        val parsed = try { Gson().fromJson(body, ErrorResponse::class.java) } catch (e: Exception) { null }
        return (parsed ?: ErrorResponse(message = response.message())).copy(code = response.code())
    }
}
