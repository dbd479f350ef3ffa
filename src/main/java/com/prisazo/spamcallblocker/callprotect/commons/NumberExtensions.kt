package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telecom.TelecomManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsProvider
import com.prisazo.spamcallblocker.callprotect.commons.extensions.nameLetter
import java.util.Locale

/** Whether [number] is a valid phone number, read against the device's country when it has no leading +. */
fun Context.checkIsValidNumber(number: String): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        phoneUtil.isValidNumber(phoneUtil.parse(number, countryIso.uppercase(Locale.ROOT)))
    } catch (e: NumberParseException) {
        false
    }
}

@JvmName("checkIsValidNumberOf")
fun checkIsValidNumber(context: Context, number: String) = context.checkIsValidNumber(number)

fun Context.removeBrackets(number: String): String = number.replace("(", "").replace(")", "")

@JvmName("removeBracketsOf")
fun removeBrackets(context: Context, number: String) = context.removeBrackets(number)

/** The number in international format, read against the device's country; null when it is not valid. */
fun Context.formatNumber(number: String?): String? {
    if (number.isNullOrEmpty()) return null
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        val parsed = phoneUtil.parse(number, countryIso.uppercase(Locale.ROOT))
        if (phoneUtil.isValidNumber(parsed)) phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) else null
    } catch (e: NumberParseException) {
        null
    }
}

@JvmName("formatNumberOf")
fun formatNumber(context: Context, number: String?) = context.formatNumber(number)

/** The initials of the first two words of [name] ("John Smith" gives "JS"). */
fun Context.getDoubleNameLetter(name: String): String {
    val initials = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).map { it.nameLetter }
    return if (initials.isEmpty()) name.nameLetter else initials.joinToString("")
}

@JvmName("getDoubleNameLetterOf")
fun getDoubleNameLetter(context: Context, name: String) = context.getDoubleNameLetter(name)

/** The phone rows of the device's contacts (only starred ones with [favoritesOnly]); null without the permission. */
fun Context.getDeviceContactsCursor(favoritesOnly: Boolean): Cursor? {
    if (!hasPermission(PERMISSION_READ_CONTACTS)) return null
    val projection = arrayOf(
        Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.PHOTO_URI, Phone.NUMBER,
        Phone.NORMALIZED_NUMBER, Phone.TYPE, Phone.LABEL, Phone.IS_PRIMARY, Phone.STARRED
    )
    val selection = if (favoritesOnly) "${Phone.STARRED} = ?" else null
    val selectionArgs = if (favoritesOnly) arrayOf("1") else null
    return try {
        contentResolver.query(Phone.CONTENT_URI, projection, selection, selectionArgs, "${Phone.DISPLAY_NAME} ASC")
    } catch (e: Exception) {
        null
    }
}

/** The private contacts, which callers add to the device's (getAvailableContacts): the app keeps none, so null. */
fun Context.getMyContactsCursor(favoritesOnly: Boolean, withPhoneNumbersOnly: Boolean): Cursor? = null

@JvmName("getMyContactsCursorOf")
fun getMyContactsCursor(context: Context, favoritesOnly: Boolean, withPhoneNumbersOnly: Boolean) =
    context.getMyContactsCursor(favoritesOnly, withPhoneNumbersOnly)

fun Context.areMultipleSIMsAvailable(): Boolean = try {
    hasPermission(PERMISSION_READ_PHONE_STATE) &&
        (getSystemService(Context.TELECOM_SERVICE) as TelecomManager).callCapablePhoneAccounts.size > 1
} catch (e: Exception) {
    false
}

/** The label of a phone number type ("Mobile", "Work", or the custom [label]). */
fun Context.getPhoneNumberTypeText(type: Int, label: String): String =
    if (type == Phone.TYPE_CUSTOM) label else Phone.getTypeLabel(resources, type, label).toString()

@JvmName("getPhoneNumberTypeTextOf")
fun getPhoneNumberTypeText(context: Context, type: Int, label: String) = context.getPhoneNumberTypeText(type, label)

/** The name of the device's or [cursor]'s contact that has [address] among its numbers, else the address itself. */
fun Context.getNameFromAddress(address: String, cursor: Cursor?): String =
    (MyContactsProvider.getSimpleContacts(getDeviceContactsCursor(false)) + MyContactsProvider.getSimpleContacts(cursor))
        .firstOrNull { it.doesHavePhoneNumber(address) }?.name ?: address

fun Context.convertToArrayList(json: String): ArrayList<String> =
    Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf()

fun Context.convertToStringList(list: ArrayList<String>): String = Gson().toJson(list)
