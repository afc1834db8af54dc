package com.pelvivia.calendar2015.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date and time texts of a millisecond time; time follows the device's 12/24-hour setting. */
object DateTimeFormat {
    fun formatTime(context: Context, time: Long): String =
        android.text.format.DateFormat.getTimeFormat(context).format(Date(time))

    fun formatDate(context: Context, time: Long): String =
        android.text.format.DateFormat.getMediumDateFormat(context).format(Date(time))

    fun formatDateTime(context: Context, time: Long): String = formatDate(context, time) + " " + formatTime(context, time)

    fun formatTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** "18:30" or "06:30 PM"; a time on the next day gets " (+1)". */
    @Suppress("UNUSED_PARAMETER")
    fun getTimeText(context: Context, hour: Int, minute: Int, is24Hour: Boolean, isNextDay: Boolean): String {
        val text = if (is24Hour) String.format(Locale.US, "%02d:%02d", hour, minute)
        else String.format(Locale.US, "%02d:%02d %s", (hour + 11) % 12 + 1, minute, if (hour < 12) "AM" else "PM")
        return if (isNextDay) "$text (+1)" else text
    }
}
