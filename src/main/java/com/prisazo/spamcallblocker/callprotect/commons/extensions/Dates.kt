package com.prisazo.spamcallblocker.callprotect.commons.extensions

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateUtils
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private fun Context.timeFormat() = if (baseConfig.use24HourFormat) "HH:mm" else "hh:mm a"

private fun dateFormatFor(pattern: String, showYear: Boolean) =
    if (showYear) pattern else pattern.replace(Regex("[-/. ,]*y+[-/. ,]*"), " ").trim()

private fun isThisYear(millis: Long): Boolean {
    val then = Calendar.getInstance().apply { timeInMillis = millis }
    return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
}

private fun Long.formatMillis(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Epoch seconds as the time of day when they fall on today, else as the date (and the time unless
 * [hideTimeAtOtherDays]); the year shows for other years, or always with [showYearEvenIfCurrent].
 */
fun Int.formatDateOrTime(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String =
    (this * 1000L).formatDateOrTime(context, hideTimeAtOtherDays, showYearEvenIfCurrent)

fun Long.formatDateOrTime(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String {
    if (DateUtils.isToday(this)) {
        return formatMillis(context.timeFormat())
    }
    val datePattern = dateFormatFor(context.baseConfig.dateFormat, showYearEvenIfCurrent || !isThisYear(this))
    return formatMillis(if (hideTimeAtOtherDays) datePattern else "$datePattern, ${context.timeFormat()}")
}

/** Epoch seconds as the time of day when today, else as the date only. */
fun Int.formatDateOnly(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String =
    formatDateOrTime(context, true, showYearEvenIfCurrent)

/** Epoch seconds as the date, today included. */
fun Int.showOnlyDate(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String {
    val millis = this * 1000L
    return millis.formatMillis(dateFormatFor(context.baseConfig.dateFormat, showYearEvenIfCurrent || !isThisYear(millis)))
}

/** A server date-time (epoch millis or ISO-8601, UTC) formatted as [formatDateOrTime]; null if unreadable. */
fun String.formatDateOrTimeServer(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String? {
    val millis = toLongOrNull() ?: listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
        .firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)?.time }.getOrNull()
        } ?: return null
    return millis.formatDateOrTime(context, hideTimeAtOtherDays, showYearEvenIfCurrent)
}

/** Seconds as m:ss, or h:mm:ss when an hour or more (or when [forceShowHours]). */
fun Int.getFormattedDuration(forceShowHours: Boolean = false): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0 || forceShowHours) {
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}

fun Context.isUsingSystemDarkTheme(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

@JvmName("isUsingSystemDarkThemeOf")
fun isUsingSystemDarkTheme(context: Context): Boolean = context.isUsingSystemDarkTheme()
