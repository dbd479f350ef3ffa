/*
 * Opens an activity that edits the contact behind the given URI, and can be called from any
 * Context.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import android.content.Intent
import android.net.Uri

internal fun editOverlayContactsImpl(publicUri: Uri?, context: Context) {

    Intent(Intent.ACTION_EDIT).apply {
        // NEW_TASK lets startActivity run from a Context that is not an Activity, such as a
        // service.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        setDataAndType(publicUri, "vnd.android.cursor.item/contact")
        context.startActivity(this)
    }

}
