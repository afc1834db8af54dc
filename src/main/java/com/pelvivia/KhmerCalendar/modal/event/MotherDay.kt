/*
 * Supplies the event with id 89 for a given year, always in month 5, with the day read from a
 * table of 193 entries for 1908 to 2100 at index year - 1908. get returns null for years before
 * 1908, or when the ignore list excludes id 89.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting

object MotherDay {
    private val day = byteArrayOf(
        10, 9, 8, 14, 12, 11, 10, 9, 14, 13,
        12, 11, 9, 8, 14, 13, 11, 10, 9, 8,
        13, 12, 11, 10, 8, 14, 13, 12, 10, 9,
        8, 14, 12, 11, 10, 9, 14, 13, 12, 11,
        9, 8, 14, 13, 11, 10, 9, 8, 13, 12,
        11, 10, 8, 14, 13, 12, 10, 9, 8, 14,
        12, 11, 10, 9, 14, 13, 12, 11, 9, 8,
        14, 13, 11, 10, 9, 8, 13, 12, 11, 10,
        8, 14, 13, 12, 10, 9, 8, 14, 12, 11,
        10, 9, 14, 13, 12, 11, 9, 8, 14, 13,
        11, 10, 9, 8, 13, 12, 11, 10, 8, 14,
        13, 12, 10, 9, 8, 14, 12, 11, 10, 9,
        14, 13, 12, 11, 9, 8, 14, 13, 11, 10,
        9, 8, 13, 12, 11, 10, 8, 14, 13, 12,
        10, 9, 8, 14, 12, 11, 10, 9, 14, 13,
        12, 11, 9, 8, 14, 13, 11, 10, 9, 8,
        13, 12, 11, 10, 8, 14, 13, 12, 10, 9,
        8, 14, 12, 11, 10, 9, 14, 13, 12, 11,
        9, 8, 14, 13, 11, 10, 9, 8, 13, 12,
        11, 10, 9,
    )

    /**
     * Years after 2100 pass the early return and throw when day is indexed, because the table ends
     * at index 192.
     */
    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): IEventData? {
        if (year < 1908) {
            return null
        }
        if (applyIgnoreList && Setting.newInstance(context).ignoreEvent.contains(89.toByte())) {
            return null
        }
        return object : IEventData {
            override val isHoliday: Boolean = false
            override val id: Byte = 89
            /**
             * For 1908 this reads index 0, so the event falls on day 10 of month 5.
             */
            override val day: Int = MotherDay.day[year - 1908].toInt()
            override val month: Int = 5
            override val isEnglishDate: Boolean = true
            override val text: Int = 89
            // years covered by the day table
            private val startYear = 1908
            private val endYear = 2100
        }
    }
}
