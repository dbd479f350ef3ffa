/*
 * Wraps RemoteViews setters, which change views only through method calls applied later to the
 * real layout.
 */
package com.prisazo.spamcallblocker.callprotect.commons.extensions

import android.view.View
import android.widget.RemoteViews

fun RemoteViews.setText(id: Int, text: String) {
    setTextViewText(id, text)
}

fun RemoteViews.setVisibleIf(id: Int, beVisible: Boolean) {
    setViewVisibility(id, if (beVisible) View.VISIBLE else View.GONE)
}

fun RemoteViews.applyColorFilter(id: Int, color: Int) {
    setInt(id, "setColorFilter", color)
    // Also applies the color's alpha byte (0–255) as the image alpha; e.g. 0x80FF0000 gives alpha
    // 128.
    setInt(id, "setImageAlpha", android.graphics.Color.alpha(color))
}

fun RemoteViews.setBackgroundResource(id: Int, drawableId: Int) {
    setInt(id, "setBackgroundResource", drawableId)
}
