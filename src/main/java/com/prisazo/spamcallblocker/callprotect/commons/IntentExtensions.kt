/*
 * Opens the screens that the contact, number and overlay features reach: calling through a chosen
 * SIM, dialing, texting, sharing, adding or editing a contact, and a chat link. Most of them go
 * through launch, which adds the new-task flag outside an activity and turns a missing handler
 * into a toast and a false result. callContactWithSim places the call through TelecomManager
 * instead and falls back to the dialer, while editOverlayContacts hands its contact URI to
 * editOverlayContactsImpl.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.TelecomManager
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact

/** Starts [intent] (in a new task from a non-activity context); false when nothing can handle it. */
private fun Context.launch(intent: Intent): Boolean {
    // Starting an activity from a context that is not an activity (a service, the application, an
    // overlay window) needs FLAG_ACTIVITY_NEW_TASK; the intent passed in is changed in place.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        // Callers see only the false result; the user sees the exception text.
        toast(e.toString())
        false
    }
}

/** Calls [recipient] through the first SIM's account, or the second one's. */
@SuppressLint("MissingPermission")
fun Activity.callContactWithSim(recipient: String, useSimOne: Boolean) {
    // Reading the call-capable accounts needs the phone state permission; without it the
    // SecurityException counts as no accounts, and the number goes to the dialer.
    val accounts = try {
        telecomManager.callCapablePhoneAccounts
    } catch (e: SecurityException) {
        emptyList()
    }
    // Index 0 is taken as the first SIM and 1 as the second; with a single account and useSimOne
    // false, getOrNull gives null and the dialer opens instead.
    val handle = accounts.getOrNull(if (useSimOne) 0 else 1)
    // placeCall needs CALL_PHONE; without it, or without the chosen account, the dialer opens with
    // the number filled in and the user places the call.
    if (handle == null || !hasPermission(PERMISSION_CALL_PHONE)) {
        dialNumber(recipient)
        return
    }
    // The handle put under EXTRA_PHONE_ACCOUNT_HANDLE chooses the SIM account the call goes out
    // on.
    telecomManager.placeCall(Uri.fromParts("tel", recipient, null), Bundle().apply {
        putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
    })
}

/** Opens the contact's details screen. */
fun Activity.startContactDetailsIntent(contact: MyContact) {
    // The contact detail screen is named by its class string, and the contact rides along as the
    // Extra_ContactModel extra.
    launch(Intent().setClassName(this, "com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity")
        .putExtra(Extra_ContactModel, contact))
}

fun Context.launchAddNewContactIntent(number: String) {
    // ACTION_INSERT_OR_EDIT lets the contacts app either create a contact or add the number to an
    // existing one, with the number filled in.
    launch(Intent(Intent.ACTION_INSERT_OR_EDIT).apply {
        type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
        putExtra(ContactsContract.Intents.Insert.PHONE, number)
    })
}

@JvmName("launchAddNewContactIntentOf")
fun launchAddNewContactIntent(context: Context, number: String) = context.launchAddNewContactIntent(number)

@JvmName("launchEditContactIntentOf")
fun launchEditContactIntent(context: Context, contact: MyContact?) {
    // A null contact opens nothing.
    contact ?: return
    context.launch(Intent(Intent.ACTION_EDIT).apply {
        // The contact id is widened to Long for the contacts URI: id 42 gives the contact URI
        // ending in /42.
        setDataAndType(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.contactId.toLong()),
            ContactsContract.Contacts.CONTENT_ITEM_TYPE)
    })
}

/** Shares the contact's name and numbers as text; [callback] tells whether a share screen opened. */
@JvmName("launchShareContactIntentOf")
fun launchShareContactIntent(context: Context, contact: MyContact, callback: (isSuccess: Boolean) -> Unit = {}) {
    // The name comes first, then each number's value on its own line: a contact with two numbers
    // gives three lines.
    val text = (listOf(contact.name) + contact.phoneNumbers.map { it.value }).joinToString("\n")
    // The callback gets true only when the chooser was started.
    callback(context.launch(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)))
}

fun Context.launchSendSMSIntent(number: String) {
    // An smsto URI opens a messaging app composing to the number.
    launch(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)))
}

@JvmName("launchSendSMSIntentOf")
fun launchSendSMSIntent(context: Context, number: String) = context.launchSendSMSIntent(number)

@JvmName("launchWhatsAppCallIntentOf")
fun launchWhatsAppCallIntent(context: Context, number: String) {
    // Only digits are kept in the link: "+1 555-0100" becomes 15550100.
    context.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=${number.filter { it.isDigit() }}")))
}

fun Context.shareTextIntent(text: String) {
    launch(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
}

@JvmName("shareTextIntentOf")
fun shareTextIntent(context: Context, text: String) = context.shareTextIntent(text)

fun Context.dialNumber(number: String) {
    // ACTION_DIAL only opens the dialer with the number, so it needs no call permission.
    launch(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))
}

@JvmName("dialNumberOf")
fun dialNumber(context: Context, number: String) = context.dialNumber(number)

/** The overlay forms start from a service or window context, in a new task. */
@JvmName("dialOverlayNumberOf")
fun dialOverlayNumber(context: Context, number: String) = context.dialNumber(number)

@JvmName("launchOverlaySendSMSIntentOf")
fun launchOverlaySendSMSIntent(context: Context, number: String) = context.launchSendSMSIntent(number)

@JvmName("addOverlayNumberToContactsOf")
fun addOverlayNumberToContacts(context: Context, number: String) = context.launchAddNewContactIntent(number)

/**
 * It builds the same contact URI as launchEditContactIntent but passes it to
 * editOverlayContactsImpl rather than to launch.
 */
@JvmName("editOverlayContactsOf")
fun editOverlayContacts(context: Context, contact: MyContact) =
    editOverlayContactsImpl(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.contactId.toLong()), context)
