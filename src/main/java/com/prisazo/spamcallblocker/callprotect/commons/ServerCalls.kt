package com.prisazo.spamcallblocker.callprotect.commons

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.prisazo.spamcallblocker.callprotect.serverSide.ReportNumberAsSpamCallback
import com.prisazo.spamcallblocker.callprotect.serverSide.UploadImageCallback
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.ReportSpamResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Reports the number as spam; onResult gets the server's reply (a failed call shows a toast). */
fun Context.reportSpamNumber(context: Context, addSpamModel: AddSpamModel, onResult: (ReportSpamResponseObject) -> Unit) {
    ApiService().spamApi.reportNumberAsSpam(addSpamModel).enqueue(ReportNumberAsSpamCallback(onResult, context))
}

/**
 * Uploads the picked image as the "image" part and hands on, on the activity's UI thread, the URL
 * the server serves it at, or null when the image can't be read or the upload fails.
 */
fun Context.uploadImageToServer(activity: Activity, uri: Uri, callback: (String?) -> Unit) {
    val bytes = try {
        contentResolver.openInputStream(uri)?.use { it.readBytes() }
    } catch (e: Exception) {
        null
    }
    if (bytes == null) {
        activity.runOnUiThread { callback(null) }
        return
    }
    val type = contentResolver.getType(uri) ?: "image/jpeg"
    val part = MultipartBody.Part.createFormData(
        "image", uri.lastPathSegment ?: "profile.jpg", bytes.toRequestBody(type.toMediaTypeOrNull())
    )
    ApiService().userApi.uploadProfileImage(part).enqueue(UploadImageCallback { response ->
        activity.runOnUiThread { callback(response?.url) }
    })
}

@JvmName("uploadImageToServerFrom")
fun uploadImageToServer(context: Context, activity: Activity, uri: Uri, callback: (String?) -> Unit) {
    context.uploadImageToServer(activity, uri, callback)
}
