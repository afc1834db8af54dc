/*
 * Formats times and dates with Locale.US patterns, so digits and AM/PM stay the same in any device
 * language; formatTime(context, time) follows the device's 24-hour setting, while getTimeText
 * takes it as a flag.
 */
package com.pelvivia.calendar2015.util

import android.content.Context
import com.pelvivia.calendar2015.R
import com.pelvivia.local.MyLocal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date and time texts in the device's 12/24-hour form. */
object DateTimeFormat {
    fun formatTime(context: Context, time: Long): String =
        formatTime(time, if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a")

    fun formatTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(time))

    fun formatDate(context: Context, time: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(time))

    fun formatDateTime(context: Context, time: Long): String = formatDate(context, time) + " " + formatTime(context, time)

    /**
     * Uses today's date with the given hour and minute: 13 and 5 give "01:05 PM" when is24Hour is
     * false and "13:05" when true, with the tomorrow text in brackets after it when isNextDay.
     */
    fun getTimeText(context: Context, hour: Int, minute: Int, is24Hour: Boolean, isNextDay: Boolean): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        val text = formatTime(calendar.timeInMillis, if (is24Hour) "HH:mm" else "hh:mm a")
        return if (isNextDay) text + " (" + MyLocal.getTextId(context, R.integer.tomorrow) + ")" else text
    }
}
