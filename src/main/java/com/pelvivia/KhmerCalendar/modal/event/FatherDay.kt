/*
 * Gives one yearly event with id 90 as an IEventData, or null. A year from 1910 on takes its day
 * of month from a table indexed by year minus 1910, and the month is always 6.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting

object FatherDay {
    /**
     * Holds the day of month for each year, with index 0 for 1910; for example, year 1915 reads
     * index 5.
     */
    internal val day = byteArrayOf(19, 18, 16, 15, 21, 20, 18, 17, 16, 15, 20, 19, 18, 17, 15, 21, 20, 19, 17, 16, 15, 21,
                                    19, 18, 17, 16, 21, 20, 19, 18, 16, 15, 21, 20, 18, 17, 16, 15, 20, 19, 18, 17, 15, 21, 20, 19, 17, 16, 15,
                                    21, 19, 18, 17, 16, 21, 20, 19, 18, 16, 15, 21, 20, 18, 17, 16, 15, 20, 19, 18, 17, 15, 21, 20, 19, 17, 16,
                                    15, 21, 19, 18, 17, 16, 21, 20, 19, 18, 16, 15, 21, 20, 18, 17, 16, 15, 20, 19, 18, 17, 15, 21, 20, 19, 17,
                                    16, 15, 21, 19, 18, 17, 16, 21, 20, 19, 18, 16, 15, 21, 20, 18, 17, 16, 15, 20, 19, 18, 17, 15, 21, 20, 19,
                                    17, 16, 15, 21, 19, 18, 17, 16, 21, 20, 19, 18, 16, 15, 21, 20, 18, 17, 16, 15, 20, 19, 18, 17, 15, 21, 20,
                                    19, 17, 16, 15, 21, 19, 18, 17, 16, 21, 20, 19, 18, 16, 15, 21, 20, 18, 17, 16, 15, 20, 19, 18, 17, 15, 21,
                                    20, 19, 17, 16, 15, 21, 20)

    /**
     * Called with bracket syntax, as FatherDay[context, applyIgnoreList, year]. Years before 1910
     * give null because the table has no slot for them.
     */
    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): IEventData? {
        if (year < 1910) {
            return null
        }
        // The ignore list is applied only when applyIgnoreList is true, so the hideable-events
        // list still gets this entry.
        if(applyIgnoreList && Setting.newInstance(context).ignoreEvent.contains(90)) {
            return null
        }
        // Read once here, so the returned object's day getter always gives this year's value.
        val dateOfMonth = day[year - 1910]
        return object : IEventData {
            override val isHoliday: Boolean = false
            override val id: Byte = 90
            override val day: Int
                get() = dateOfMonth.toInt()
            override val month: Int
                get() = 6
            override val isEnglishDate: Boolean = true
            /**
             * text reuses the id, so the inherited text_2 looks up localMapper data at index 90.
             */
            override val text: Int
                get() = this.id.toInt()
            private val startYear: Int = 1910
            private val endYear: Int = 2100
        }
    }

}
