/*
 * Helpers for showing, hiding and fading views, listening to text and layout changes, and raising
 * the keyboard in a dialog. The top-level functions marked @JvmName give Java callers plain static
 * calls next to the Kotlin extensions. showKeyboard relies on onGlobalLayout to wait until the
 * field is laid out.
 */
package com.prisazo.spamcallblocker.callprotect.commons.extensions

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.commons.SHORT_ANIMATION_DURATION

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/**
 * False means GONE, not INVISIBLE, so the view gives up its layout space.
 */
fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

@JvmName("beVisibleOf")
fun beVisible(view: View) = view.beVisible()

@JvmName("beInvisibleOf")
fun beInvisible(view: View) = view.beInvisible()

@JvmName("beGoneOf")
fun beGone(view: View) = view.beGone()

@JvmName("beVisibleIfOf")
fun beVisibleIf(view: View, beVisible: Boolean) = view.beVisibleIf(beVisible)

fun View.isVisible() = visibility == View.VISIBLE

/**
 * The JvmName keeps this getter's JVM signature from clashing with the isVisible() function above.
 */
val View.isVisible: Boolean
    @JvmName("isVisibleProperty") get() = visibility == View.VISIBLE

fun View.fadeIn(duration: Long = SHORT_ANIMATION_DURATION) {
    // Starting from alpha 0 makes the fade show even when the view was already fully visible.
    alpha = 0f
    beVisible()
    animate().alpha(1f).setDuration(duration).start()
}

fun View.fadeOut(duration: Long = SHORT_ANIMATION_DURATION) {
    // The view keeps its layout space until the fade ends; only then is it set GONE.
    animate().alpha(0f).setDuration(duration).withEndAction { beGone() }.start()
}

fun View.getBoundingBox(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

fun View.onGlobalLayout(callback: () -> Unit) {
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes the callback run once, on the next layout pass only.
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
            callback()
        }
    })
}

fun EditText.onTextChangeListener(onTextChangedAction: (newText: String) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onTextChangedAction(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

/** The trimmed text of the field. */
val EditText.value: String get() = text.toString().trim()

/** Types one character at the cursor (or over the selection). */
fun EditText.addCharacter(char: Char) {
    // selectionStart and selectionEnd are -1 when there is no cursor, and the clamp turns that
    // into an insert at 0. minOf and maxOf handle a backwards selection: start 5 and end 2 replace
    // the range 2..5.
    val start = selectionStart.coerceAtLeast(0)
    val end = selectionEnd.coerceAtLeast(0)
    text.replace(minOf(start, end), maxOf(start, end), char.toString())
}

/**
 * A key-down event for keyCode, with zero timestamps and a zero repeat count.
 */
fun getKeyEvent(keyCode: Int) = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0)

fun AlertDialog.showKeyboard(editText: EditText) {
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    editText.apply {
        requestFocus()
        onGlobalLayout {
            // Runs after layout, when the field is attached. The cursor moves to the end of any
            // existing text before the keyboard is requested.
            setSelection(text.toString().length)
            (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
