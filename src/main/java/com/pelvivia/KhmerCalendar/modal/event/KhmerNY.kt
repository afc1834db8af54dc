/*
 * Builds the dated entries for the new-year event around a given start day, using two per-year
 * tables for 1900 to 2100 that are read at index year - 1900. get steps back from startMonth and
 * startDay one day per pass. It makes two passes normally and three when isLeapYear marks the
 * year, moving into the previous month through KhmerLunarCalendar.getNumofdayInKmonth when needed,
 * then appends the start day. The earliest day gets a time from hour, formatted with a localMapper
 * pattern in the language set in Setting, and the other days take fixed localMapper strings.
 * LocalMapperBuilder.localMapper must be set before get runs, because every read of it uses !!.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.LocalMapperBuilder
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData

object KhmerNY {
    /**
     * One entry per year from 1900 to 2100 (201 entries), indexed by year - 1900. A true entry
     * makes get() emit one extra day before the start day.
     */
    private val isLeapYear = arrayOf(
        false, false, false, false, false, false, false, false, false, false,
        false, false, true, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, true,
        false, false, false, true, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, true, false, false, false,
        false, false, false, false, true, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, true, false, false,
        false, true, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, true, false, false, false,
        true, false, false, false, true, false, false, false, true, false,
        false, false, true, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, true, false, false, false, true,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, true, false, false, false, true, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false
    )

    /**
     * One time string per year from 1900 to 2100, in the same year - 1900 order as isLeapYear and
     * read through getHour; each entry must have the HH:MM shape, because get splits it on the
     * colon and reads both halves.
     */
    private val hour = arrayOf(
        "19:36", "02:48", "08:48", "14:48", "20:24", "03:36", "09:36", "15:36",
        "22:24", "04:24", "10:24", "16:24", "23:12", "05:12", "11:12", "17:12",
        "00:00", "06:00", "12:00", "18:00", "00:48", "06:48", "12:48", "18:48",
        "01:36", "07:36", "13:36", "19:36", "02:24", "08:24", "14:24", "20:24",
        "03:12", "09:12", "15:12", "22:00", "04:00", "10:00", "16:00", "22:48",
        "04:48", "10:48", "16:48", "23:36", "05:36", "11:36", "17:36", "00:48",
        "06:24", "12:24", "18:24", "01:36", "07:12", "13:12", "19:12", "02:24",
        "08:00", "14:00", "20:00", "03:12", "08:48", "14:48", "20:48", "04:00",
        "09:36", "15:36", "22:24", "04:48", "10:24", "16:24", "23:12", "05:36",
        "11:12", "17:12", "00:00", "06:24", "12:00", "18:00", "01:12", "07:12",
        "12:48", "18:48", "02:00", "08:00", "13:36", "19:36", "02:48", "08:48",
        "14:24", "20:24", "03:36", "09:36", "15:12", "22:00", "04:24", "10:24",
        "16:00", "22:48", "05:12", "11:12", "16:48", "23:36", "06:00", "12:00",
        "17:36", "00:48", "06:48", "12:48", "18:24", "01:36", "07:36", "13:36",
        "19:12", "02:24", "08:24", "14:24", "20:00", "03:12", "09:12", "15:12",
        "20:48", "04:00", "10:00", "16:00", "22:17", "04:48", "10:48", "16:48",
        "23:12", "05:36", "11:36", "17:36", "00:00", "06:24", "12:24", "18:24",
        "01:12", "07:12", "13:12", "19:12", "02:00", "08:00", "14:00", "20:00",
        "02:48", "08:48", "14:48", "20:48", "03:36", "09:36", "15:36", "22:24",
        "04:24", "10:24", "16:24", "23:12", "05:12", "11:12", "17:12", "00:00",
        "06:00", "12:00", "18:00", "00:48", "06:48", "12:48", "18:48", "01:36",
        "07:36", "13:36", "19:36", "02:24", "08:24", "14:24", "20:24", "03:12",
        "09:12", "15:12", "22:00", "04:00", "10:00", "16:00", "22:48", "04:48",
        "10:48", "16:48", "23:36", "05:36", "11:36", "17:36", "00:48", "06:24",
        "12:24", "18:24", "01:36", "07:12", "13:12", "19:12", "02:24", "08:00",
        "14:00"
    )

    operator fun get(context: Context, startMonth: Int, startDay: Int, year: Int): List<KNYDate> {
        val result = mutableListOf<KNYDate>()
        // Starting value of i: the loop runs while i > -1, so 1 gives two passes and 2 gives
        // three, and only the pass where i reaches 0 gets the time text.
        val ifKLeapYear = if (this.isLeapYear(year)) 2 else 1
        var i = ifKLeapYear
        var daysBack = 1
        var dayInMonth = 0
        while (i > -1) {
            // daysBack grows by one per pass, so the passes land on startDay - 1, startDay - 2
            // and, in a leap year, startDay - 3.
            var startDays = startDay - daysBack
            var monthInYear = startMonth
            // Once a step falls before day 1, the day counts down from the end of the previous
            // month, with dayInMonth tracking how far back: for startDay 1 in a leap year the
            // passes give N, N - 1 and N - 2, where N is getNumofdayInKmonth(startMonth - 1,
            // year).
            if (startDays <= 0) {
                // step back from the end of the previous month
                monthInYear = startMonth - 1
                startDays = KhmerLunarCalendar.getNumofdayInKmonth(monthInYear, year) - dayInMonth
                dayInMonth++
            }
            // Each pass but the last adds code 98 with the localMapper text data[1]; the last pass
            // is the earliest day and takes the else branch.
            if (i != 0) result.add(
                KNYDate(
                    98.toByte(), startDays, monthInYear, LocalMapperBuilder.localMapper!!.data[1]
                )
            ) else {
                val format = LocalMapperBuilder.localMapper!!.data[0]
                val hourText = getHour(year)
                val language = Setting.newInstance(context).language
                val parts = hourText.split(":".toRegex())
                val hh = parts[0].trim()
                val mm = parts[1].trim()
                // For 1900 the hour entry 19:36 gives the time " 19:36", with the leading space
                // kept.
                val time = " $hh:$mm"
                // English passes only the plain time to the data[0] format; other languages pass
                // the time converted by convertTimeStringToNum first and the plain time second.
                val text = if (LanguageData.ENGLISH.isTheSame(language)) {
                    String.format(format, time)
                } else {
                    val khmerTime = KhmerLunarCalendar.convertTimeStringToNum(hh, context) + ":" +
                            KhmerLunarCalendar.convertTimeStringToNum(mm, context)
                    String.format(format, khmerTime, time)
                }
                result.add(KNYDate(97.toByte(), startDays, monthInYear, text))
            }

            i--
            daysBack++
        }
        // The start day always comes last, after the earlier days in the order they were walked
        // back.
        val dateInfo = LocalMapperBuilder.localMapper!!.data[2]
        result.add(KNYDate(98.toByte(), startDay, startMonth, dateInfo))
        return result
    }

    /**
     * Both lookups index year - 1900, so a year outside 1900 to 2100 throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getHour(year: Int): String = this.hour[year - 1900]
    fun isLeapYear(year: Int): Boolean = this.isLeapYear[year - 1900]

}
