package com.pelvivia.calendar2015.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.model.ThemeProperty

/** Texts of one day: its date (lunar and solar) and its events, one per paragraph. */
object DateDialogUtil {
    /** The full text with each event in its holiday or non-holiday colour. */
    fun get(context: Context, khmerDate: KhmerDate, themeProperty: ThemeProperty?): Spannable {
        val text = getStyleOne(context, khmerDate)
        val spannable = SpannableString(text)
        val property = themeProperty ?: ThemeProperty.newInstance(context)
        var from = text.length - getStyleThree(context, khmerDate).length
        for (event in DayInfo.initHolidayInArray(khmerDate)) {
            val start = text.indexOf(event.event, from)
            if (start < 0) continue
            from = start + event.event.length
            spannable.setSpan(ForegroundColorSpan(property.getHolidayColor(event.color)), start, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** Date and events. */
    fun getStyleOne(context: Context, khmerDate: KhmerDate): String {
        val events = getStyleThree(context, khmerDate)
        return if (events.isEmpty()) getStyleTwo(context, khmerDate) else getStyleTwo(context, khmerDate) + "\n\n" + events
    }

    /** The date only. */
    fun getStyleTwo(context: Context, khmerDate: KhmerDate): String =
        DayInfo.initDayValue(context, khmerDate.englishDay, khmerDate.englishMonth - 1, khmerDate)

    /** The events only. */
    @Suppress("UNUSED_PARAMETER")
    fun getStyleThree(context: Context, khmerDate: KhmerDate): String =
        DayInfo.initHolidayInArray(khmerDate).joinToString("\n\n") { it.event }
}
