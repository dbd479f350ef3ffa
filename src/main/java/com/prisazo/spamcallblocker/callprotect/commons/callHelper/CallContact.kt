package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.telecom.Call
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.getDeviceContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.getPhoneNumberTypeText

/** Who is on a call: the contact's name, photo and number label when the number is a contact's. */
data class CallContact(var name: String, var photoUri: String, var number: String, var numberLabel: String)

/** Finds the contact of [call]'s number (off the main thread) and hands it to [callback]. */
fun getCallContact(context: Context, call: Call?, callback: (CallContact) -> Unit) {
    val number = call?.details?.handle?.schemeSpecificPart ?: ""
    ensureBackgroundThread {
        val callContact = CallContact("", "", number, "")
        if (number.isNotEmpty()) {
            MyContactsProvider.getSimpleContacts(context.getDeviceContactsCursor(false))
                .firstOrNull { it.doesHavePhoneNumber(number) }?.let { contact ->
                    callContact.name = contact.name
                    callContact.photoUri = contact.photoUri
                    contact.phoneNumbers.firstOrNull { it.value == number || it.normalizedNumber == number }?.let {
                        callContact.numberLabel = context.getPhoneNumberTypeText(it.type, it.label)
                    }
                }
        }
        callback(callContact)
    }
}

class CallContactAvatarHelper(private val context: Context) {
    /** The contact's photo, or null when it has none or it cannot be read. */
    fun getCallContactAvatar(callContact: CallContact?): Bitmap? {
        val photoUri = callContact?.photoUri
        if (photoUri.isNullOrEmpty()) return null
        return try {
            context.contentResolver.openInputStream(Uri.parse(photoUri))?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** The centre square of [bitmap] cut to a circle. */
    fun getCircularBitmap(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val left = (bitmap.width - size) / 2
        val top = (bitmap.height - size) / 2
        canvas.drawBitmap(bitmap, Rect(left, top, left + size, top + size), Rect(0, 0, size, size), paint)
        return output
    }
}
