package com.prisazo.spamcallblocker.callprotect.commons.callHelper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.widget.ImageView
import android.widget.TextView
import com.prisazo.spamcallblocker.callprotect.commons.contactBackgroundImagesIds
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.extensions.nameLetter
import com.prisazo.spamcallblocker.callprotect.commons.getDeviceContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.letterBackgroundColors
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import kotlin.math.abs

/** The device's contacts: listing, lookups by number, favourites, deleting, and their letter icons. */
class MyContactsHelper(val context: Context) {

    companion object {
        /** A helper over the application context; it keeps no state of its own. */
        fun getInstance(context: Context): MyContactsHelper = MyContactsHelper(context.applicationContext ?: context)
    }

    /** All contacts with a number (only starred ones with [favoritesOnly]), sorted by name, to [callback] before this returns. */
    fun getAvailableContacts(favoritesOnly: Boolean, callback: (ArrayList<MyContact>) -> Unit) {
        val contacts = MyContactsProvider.getSimpleContacts(context.getDeviceContactsCursor(favoritesOnly))
        contacts.sort()
        callback(contacts)
    }

    /** Whether a contact of the device's or of [cursor] has [number]. */
    fun exists(number: String, cursor: Cursor?, callback: (Boolean) -> Unit) {
        val contacts = MyContactsProvider.getSimpleContacts(context.getDeviceContactsCursor(false)) +
            MyContactsProvider.getSimpleContacts(cursor)
        callback(contacts.any { it.doesHavePhoneNumber(number) })
    }

    private fun lookup(number: String, column: String): String {
        if (number.isEmpty()) return ""
        return try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) ?: "" else ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The name of the contact that has [number], or "" when none has it. */
    fun getNameFromPhoneNumber(number: String): String = lookup(number, ContactsContract.PhoneLookup.DISPLAY_NAME)

    /** The photo uri of the contact that has [number], or "". */
    fun getPhotoUriFromPhoneNumber(number: String): String = lookup(number, ContactsContract.PhoneLookup.PHOTO_URI)

    private fun colorFor(name: String) = letterBackgroundColors[abs(name.hashCode()) % letterBackgroundColors.size].toInt()

    /** Puts the placeholder background that [name] picks behind its letter, which is drawn in white. */
    fun loadContactImageWithTextColor(imageView: ImageView, letterTv: TextView, name: String) {
        imageView.setImageResource(contactBackgroundImagesIds[abs(name.hashCode()) % contactBackgroundImagesIds.size])
        letterTv.setTextColor(Color.WHITE)
    }

    /** A round icon in the colour that the group's [title] picks. */
    fun getColoredGroupIcon(title: String): Drawable? =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colorFor(title))
        }

    /** A round icon in the colour that [name] picks, with the name's letter on it. */
    fun getContactLetterIcon(name: String): Bitmap {
        val size = 128
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorFor(name) })
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = size / 2f
            textAlign = Paint.Align.CENTER
        }
        canvas.drawText(name.nameLetter, size / 2f, size / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        return bitmap
    }

    /** Stars ([starred] 1) or unstars (0) the contact. */
    fun makeAddOrRemoveFavContactCursor(context: Context, contactId: Int, starred: Int) {
        val values = ContentValues().apply { put(ContactsContract.Contacts.STARRED, starred) }
        try {
            context.contentResolver.update(ContactsContract.Contacts.CONTENT_URI, values,
                "${ContactsContract.Contacts._ID} = ?", arrayOf(contactId.toString()))
        } catch (e: Exception) {
        }
    }

    /** Deletes the contact's raw contacts, then calls [callback], off the main thread. */
    fun deleteContact(contact: MyContact, callback: () -> Unit) {
        ensureBackgroundThread {
            try {
                context.contentResolver.delete(ContactsContract.RawContacts.CONTENT_URI,
                    "${ContactsContract.RawContacts.CONTACT_ID} = ?", arrayOf(contact.contactId.toString()))
            } catch (e: Exception) {
                return@ensureBackgroundThread
            }
            callback()
        }
    }
}
