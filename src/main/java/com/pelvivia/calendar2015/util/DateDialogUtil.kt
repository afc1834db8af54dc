/*
 * Builds a day's text from DayInfo: get puts the date line first and each event on a line of its
 * own, colouring only events flagged color, and only when a theme is given. The three style
 * methods reuse that data: one without colour, one with just the date, one with just the events.
 */
package com.pelvivia.calendar2015.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.model.ThemeProperty

/** A day's text: the lunar date (DayInfo) and its events, holidays in the theme's holiday colour. */
object DateDialogUtil {
    fun get(context: Context, khmerDate: KhmerDate, themeProperty: ThemeProperty?): Spannable {
        val text = SpannableStringBuilder(getStyleTwo(context, khmerDate))
        for (info in DayInfo.initHolidayInArray(khmerDate)) {
            text.append("\n")
            // Taken after the newline, so the span covers the event text alone: in "date\nA\nB"
            // with only A flagged, just A is coloured.
            val start = text.length
            text.append(info.event)
            if (info.color && themeProperty != null) {
                text.setSpan(ForegroundColorSpan(themeProperty.mHolidayColor), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    /** The date and the events. */
    fun getStyleOne(context: Context, khmerDate: KhmerDate): CharSequence = get(context, khmerDate, null)

    /** The date alone. */
    fun getStyleTwo(context: Context, khmerDate: KhmerDate): String =
        DayInfo.initDayValue(context, khmerDate.englishDay, khmerDate.englishMonth - 1, khmerDate)

    /** The events alone. */
    fun getStyleThree(context: Context, khmerDate: KhmerDate): String =
        DayInfo.initHolidayInArray(khmerDate).joinToString("\n") { it.event }
}
