/*
 * Gives one yearly event with id 70 as an IEventData, or null when applyIgnoreList is true and the
 * user's ignore list holds 70. Its day and month come from two parallel tables indexed by year
 * minus 1900, so one index yields one full date.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting

object GhostFestival {
    /**
     * Holds the day of month for each year, with index 0 for 1900. It is always read together with
     * the month table at the same index.
     */
    val day = byteArrayOf(9, 28, 18, 6, 25, 15, 3, 23, 11, 30, 19, 7, 27, 16, 4, 25, 13, 1, 21, 10, 28, 18,
                                    6, 26, 15, 2, 22, 12, 29, 19, 7, 28, 16, 4, 24, 13, 31, 20, 10, 29, 18, 6, 26, 15, 2, 22, 11, 30, 19, 9, 28,
                                    17, 3, 24, 13, 1, 20, 10, 29, 18, 5, 25, 14, 2, 22, 11, 30, 20, 8, 27, 16, 4, 23, 13, 1, 21, 10, 29, 18, 6,
                                    25, 14, 2, 23, 11, 30, 20, 7, 26, 15, 3, 24, 13, 1, 21, 10, 28, 17, 5, 25, 14, 2, 23, 12, 30, 19, 8, 27, 15,
                                    3, 24, 14, 31, 21, 10, 28, 17, 5, 25, 15, 2, 22, 12, 30, 18, 6, 27, 16, 3, 24, 13, 1, 20, 9, 28, 18, 5, 25,
                                    15, 3, 22, 11, 30, 19, 8, 27, 16, 4, 24, 13, 31, 20, 9, 28, 18, 6, 25, 14, 2, 22, 10, 29, 19, 9, 27, 16, 4,
                                    24, 12, 31, 20, 10, 28, 18, 5, 26, 14, 1, 22, 11, 29, 19, 8, 27, 16, 3, 23, 13, 31, 20, 10, 29, 17, 5, 25,
                                    14, 1, 21, 11, 30, 20)
    /**
     * Holds the month for each year, parallel to day; for example, year 1905 reads index 5 of both
     * tables to form one date.
     */
    val month = byteArrayOf(8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 9, 8, 8, 9,
                                        8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 9, 8,
                                        8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8,
                                        9, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 9, 8, 8,
                                        8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 8,
                                        8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 9, 8, 8, 8, 8)

    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): IEventData? {
        // The ignore list is checked only when applyIgnoreList is true, so
        // IEventData.findHideableYear still receives this entry.
        if(applyIgnoreList && Setting.newInstance(context).ignoreEvent.contains(70)) {
            return null
        }
        val dateOfMonth = day[year - 1900]
        // This local shadows the month table. The month getter below reads this captured Byte,
        // because Kotlin resolves a local before a member of the anonymous object.
        val month = month[year - 1900]
        return object : IEventData {
            override val isHoliday: Boolean = false
            override val id: Byte = 70
            override val day: Int
                get() = dateOfMonth.toInt()
            override val month: Int
                get() = month.toInt()
            override val isEnglishDate: Boolean = true
            /**
             * text reuses the id, so the inherited text_2 resolves to localMapper data at index
             * 70.
             */
            override val text: Int
                get() = this.id.toInt()
            private val startYear: Int = 1900
            private val endYear: Int = 2100
        }
    }

}
