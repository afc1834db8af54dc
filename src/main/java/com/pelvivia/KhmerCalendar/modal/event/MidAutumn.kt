/*
 * Supplies the event with id 76 for a given year, reading its day and month from two parallel
 * tables of 201 entries for 1900 to 2100 at index year - 1900. get checks the ignore list from
 * Setting first, then returns an anonymous IEventData whose day and month both come from that one
 * index.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting

object MidAutumn {
    /**
     * Day of month per year, paired by index with month: year 1900 reads index 0, which gives day
     * 8 of month 9.
     */
    val day = byteArrayOf(
        8, 27, 16, 5, 24, 13, 2, 22, 10, 28, 18, 6, 25, 15, 4, 23,
        12, 30, 19, 8, 26, 16, 5, 25, 13, 2, 21, 10, 28, 17, 6, 26,
        15, 4, 23, 12, 30, 18, 8, 27, 16, 5, 24, 14, 1, 20, 10, 29,
        17, 6, 26, 15, 3, 22, 11, 30, 19, 8, 27, 17, 5, 24, 13, 2,
        20, 10, 29, 18, 6, 26, 15, 3, 22, 11, 30, 20, 8, 27, 17, 5,
        23, 12, 1, 21, 10, 29, 18, 7, 25, 14, 3, 22, 11, 30, 20, 9,
        27, 16, 5, 24, 12, 1, 21, 11, 28, 18, 6, 25, 14, 3, 22, 12,
        30, 19, 8, 27, 15, 4, 24, 13, 1, 21, 10, 29, 17, 6, 25, 15,
        3, 22, 12, 1, 19, 8, 27, 16, 4, 24, 13, 2, 20, 10, 28, 17,
        5, 25, 15, 4, 22, 11, 30, 19, 7, 26, 16, 5, 24, 13, 2, 21,
        9, 28, 17, 6, 25, 15, 3, 23, 11, 29, 19, 8, 26, 16, 5, 24,
        12, 1, 20, 10, 28, 17, 6, 26, 14, 3, 22, 11, 29, 18, 8, 27,
        16, 5, 24, 13, 30, 20, 9, 29, 18
    )

    /**
     * Month number per year, each entry either 9 or 10, in the same year - 1900 order as day, so
     * the two tables must keep the same length.
     */
    val month = byteArrayOf(
        9, 9, 9, 10, 9, 9, 10, 9, 9, 9, 9, 10, 9, 9, 10, 9,
        9, 9, 9, 10, 9, 9, 10, 9, 9, 10, 9, 9, 9, 9, 10, 9,
        9, 10, 9, 9, 9, 9, 10, 9, 9, 10, 9, 9, 10, 9, 9, 9,
        9, 10, 9, 9, 10, 9, 9, 9, 9, 9, 9, 9, 10, 9, 9, 10,
        9, 9, 9, 9, 10, 9, 9, 10, 9, 9, 9, 9, 9, 9, 9, 10,
        9, 9, 10, 9, 9, 9, 9, 10, 9, 9, 10, 9, 9, 9, 9, 9,
        9, 9, 10, 9, 9, 10, 9, 9, 9, 9, 10, 9, 9, 10, 9, 9,
        9, 9, 9, 9, 9, 10, 9, 9, 10, 9, 9, 9, 9, 10, 9, 9,
        10, 9, 9, 10, 9, 9, 9, 9, 10, 9, 9, 10, 9, 9, 9, 9,
        10, 9, 9, 10, 9, 9, 9, 9, 9, 9, 9, 10, 9, 9, 10, 9,
        9, 9, 9, 10, 9, 9, 10, 9, 9, 9, 9, 9, 9, 9, 10, 9,
        9, 10, 9, 9, 9, 9, 10, 9, 9, 10, 9, 9, 9, 9, 9, 9,
        9, 10, 9, 9, 9, 9, 9, 9, 9
    )

    /**
     * Returns null only when applyIgnoreList is set and id 76 is among the ignored events. day and
     * month are read while the object is built, so a year outside 1900 to 2100 throws here.
     */
    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): IEventData? {
        // Setting is read only when applyIgnoreList is true, because && stops at a false left
        // side; the id checked here is the same 76 the returned object reports.
        if (applyIgnoreList && Setting.newInstance(context).ignoreEvent.contains(76.toByte())) {
            return null
        }
        // The object captures year, so each call builds a new event; text holds the same value 76
        // as id.
        return object : IEventData {
            override val isHoliday: Boolean = false
            override val id: Byte = 76
            override val day: Int = MidAutumn.day[year - 1900].toInt()
            override val month: Int = MidAutumn.month[year - 1900].toInt()
            override val isEnglishDate: Boolean = true
            override val text: Int = 76
            // years covered by the date tables
            private val startYear = 1900
            private val endYear = 2100
        }
    }
}
