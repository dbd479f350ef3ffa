/*
 * Small helpers on any Context: its private shared preferences, a dimension, a BaseConfig, and
 * toasts that can be raised from any thread, each also offered as a plain function for Java
 * callers.
 */
package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.prisazo.spamcallblocker.callprotect.BaseConfig
import com.prisazo.spamcallblocker.callprotect.R

fun Context.getSharedPrefs(): SharedPreferences = getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

fun Context.getDefaultKeyboardHeight(): Int = resources.getDimensionPixelSize(R.dimen.default_keyboard_height)

/**
 * Calls BaseConfig.newInstance on every read; nothing is kept here.
 */
val Context.baseConfig: BaseConfig get() = BaseConfig.newInstance(this)

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    // Off the main thread the toast is posted to the main looper, so it appears later and this
    // call returns at once.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(applicationContext, msg, length).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(applicationContext, msg, length).show() }
    }
}

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

@JvmName("getBaseConfigExt")
fun Context.getBaseConfig(): BaseConfig = baseConfig

@JvmName("getBaseConfigOf")
fun getBaseConfig(context: Context): BaseConfig = context.baseConfig

/**
 * Both plain overloads share the JVM name toastOf; their second parameter types (String and Int)
 * keep the JVM signatures apart.
 */
@JvmName("toastOf")
fun toast(context: Context, msg: String, length: Int = Toast.LENGTH_SHORT) = context.toast(msg, length)

@JvmName("toastOf")
fun toast(context: Context, id: Int, length: Int = Toast.LENGTH_SHORT) = context.toast(id, length)
