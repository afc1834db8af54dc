/*
 * Builds a Khmer lunar calendar for one Gregorian year, clamped to 1900..2100, as twelve month
 * groups of per-day KhmerDate records. The constructor runs in a fixed order. It loads the year's
 * events, gets the new-year entries from KhmerNY and adds them to those events, sets the starting
 * index of the 12-day chong cycle, then walks every Gregorian day while advancing a lunar day and
 * month counter. The companion holds the leap-year arithmetic that decides month and year lengths,
 * plus a cached digit table used to write numbers in Khmer numerals.
 */
package com.pelvivia.KhmerCalendar

import android.content.Context
import com.pelvivia.KhmerCalendar.modal.CalendarDate
import com.pelvivia.KhmerCalendar.modal.EventDate
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.KhmerCalendar.modal.LocalMapperBuilder
import com.pelvivia.KhmerCalendar.modal.event.IEventData
import com.pelvivia.KhmerCalendar.modal.event.KhmerNY
import com.pelvivia.local.MyLocal
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * All the work is done once in init; calendarDates then exposes the result.
 */
class KhmerLunarCalendar(
    private val context: Context,
    year: Int
) {
    /**
     * One entry per Gregorian month, added in order from January to December by allDate.
     */
    private val mCalendarDates: MutableList<CalendarDate> = ArrayList()
    /**
     * Collects the current month's days and is replaced by a fresh list after each month is
     * stored, so each CalendarDate keeps its own list.
     */
    private var mKhmerDates: MutableList<KhmerDate> = ArrayList()
    /**
     * Events still waiting for a matching day; addHoliday removes each event once it is attached,
     * so an event lands on at most one day.
     */
    private val eventsList: MutableList<IEventData>
    private val mYear: Int
    /**
     * Lunar day and month on 1 January of mYear, set by startKhDateOfYear.
     */
    private var mStartDay = 0
    private var mStartMonth = 0
    /**
     * Day and month of the entry with id 97. If none is found they stay 0, and every day then
     * counts as after the new year in getAnimal and getSak.
     */
    private var khmerNewYearDay = 0
    private var khmerNewYearMonth = 0
    /**
     * Stays -1 until chhong() stores a value in 0..11; allDate then advances it once per day.
     */
    private var mChhong = -1

    /**
     * Order matters: leungsakDayOfWeek must add the new-year events and set khmerNewYearDay and
     * khmerNewYearMonth, and chhong must set mChhong, before allDate reads them.
     */
    init {
        mYear = getAppropriateYear(year)
        eventsList = IEventData.findYear(context, mYear)
        LocalMapperBuilder.init(context)
        leungsakDayOfWeek()
        chhong()
        allDate()
    }

    private fun addHoliday(
        date: KhmerDate,
        day: Int,
        month: Int,
        khmerDay: Int,
        khmerMonth: Int,
        year: Int
    ) {
        val calendar = Calendar.getInstance()
        // Sets the zero-based month, the day, and hour, minute and second to zero; this timestamp
        // goes on every event attached to the day.
        calendar[mYear, month - 1, day, 0, 0] = 0
        val miliSecond = calendar.timeInMillis
        var khmerM = khmerMonth
        // In a leap-month year every lunar month from 8 on is lowered by one before matching, so
        // month 9 matches events stored under month 8.
        if (isKhmerLeapMonth(mYear) && khmerM >= 8) khmerM--
        for (i in eventsList.indices.reversed()) {
            // Walks backwards so that removeAt(i) only shifts entries that were already visited.
            val iEventData = eventsList[i]
            // Gregorian-dated events match on Gregorian day and month; the others match on the
            // lunar day and the adjusted lunar month.
            if (iEventData.isEnglishDate) {
                if (iEventData.day == day && iEventData.month == month) {
                    val isHoliday = iEventData.isHoliday
                    val title = iEventData.text_2
                    val event = EventDate(miliSecond, title, isHoliday)
                    date.addEvent(event)
                    eventsList.removeAt(i)
                }
            } else {
                if (iEventData.day == khmerDay && iEventData.month == khmerM) {
                    val isHoliday = iEventData.isHoliday
                    val title = iEventData.text_2
                    val event = EventDate(miliSecond, title, isHoliday)
                    date.addEvent(event)
                    eventsList.removeAt(i)
                }
            }
        }
    }

    private fun allDate() {
        // Read only for its side effect of setting mStartDay and mStartMonth.
        startKhDateOfYear
        val calendar = Calendar.getInstance()
        var day = mStartDay
        var month = mStartMonth
        // Becomes true once the lunar month wraps past the last month; from then on convertADtoBE,
        // getAnimal and getSak use the later-year values.
        var isPrevYear = false
        // A leap-month year has 13 lunar months.
        val numMonth = if (isKhmerLeapMonth(mYear)) 13 else 12
        for (m in 1..12) {
            // Moves to the 1st of month m so that getActualMaximum gives its length, for example
            // 29 for February 2024.
            calendar[mYear, m - 1] = 1
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in 1..daysInMonth) {
                // Rolls over when the day passes the lunar month length, so day 30 in a 29-day
                // month becomes day 1 of the next month.
                if (day > getNumofdayInKmonth(month, mYear)) {
                    day = 1
                    month++
                    if (month > numMonth) {
                        isPrevYear = true
                        month = 1
                    }
                }

                // Get pengborameiDay
                val pengborameiDay = day == 15

                // Get koarDay
                val koarDay =
                    day == 14 || day == getNumofdayInKmonth(month, mYear) - 1

                // Get seilDay
                val seilDay = day == 8 || day == 15 || day == 23 ||
                    day == getNumofdayInKmonth(month, mYear)

                // Create date
                val khmerDate = KhmerDate()
                // Each day takes the next index in the 12-day cycle, wrapping from 11 back to 0.
                if (mChhong != -1) {
                    khmerDate.chong = mChhong
                    mChhong++
                    if (mChhong >= 12) mChhong = 0
                }

                // Set day, month, year
                khmerDate.englishYear = mYear
                khmerDate.englishMonth = m
                khmerDate.englishDay = i
                khmerDate.khmerDay = day
                khmerDate.khmerMonth = month
                khmerDate.khmerYear = convertADtoBE(day, month, isPrevYear)
                khmerDate.animal = getAnimal(day, month, isPrevYear)
                khmerDate.sak = getSak(day, month, isPrevYear)
                khmerDate.isPengborameiDay = pengborameiDay
                khmerDate.isSeilDay = seilDay
                khmerDate.isKoarDay = koarDay

                // Set event
                addHoliday(khmerDate, i, m, day, month, mYear)

                // Add day
                mKhmerDates.add(khmerDate)
                // The lunar day advances with each Gregorian day; overflow is handled at the top
                // of the next iteration.
                day++
            }
            val calendarDate = CalendarDate()
            calendarDate.khmerDates = mKhmerDates
            calendarDate.enMonth = m
            calendarDate.enYear = mYear
            mCalendarDates.add(calendarDate)
            mKhmerDates = ArrayList()
        }
    }

    /**
     * The days from 1 January 2016 to 1 January of mYear, taken modulo 12, give the cycle index of
     * the year's first day. For 2017 the span is 366 days, giving 6; for 2015 it is -365,
     * remainder -5, stored as 7.
     */
    private fun chhong() {
        val yearStart = Calendar.getInstance()
        val cycleStart = Calendar.getInstance()
        yearStart[mYear, Calendar.JANUARY] = 1
        cycleStart[2016, Calendar.JANUARY] = 1
        val diff = yearStart.timeInMillis - cycleStart.timeInMillis
        var chong = TimeUnit.MILLISECONDS.toDays(diff) % 12
        // Keep the cycle index in 0..11 for years before 2016
        if (chong < 0) chong += 12
        mChhong = chong.toInt()
    }

    /**
     * The index is (BE year + 5) mod 12, with 0 written as 12. Days before the new year, judged by
     * lunar month and day unless isPrevYear is set, take one less, and 0 wraps to 12. For 2017, BE
     * 2561 gives 10 after the new year and 9 before.
     */
    private fun getAnimal(day: Int, month: Int, isPrevYear: Boolean): Int {
        var animal = convertADtoBE(mYear) + 5
        animal %= 12
        if (animal == 0) animal = 12
        return Math.abs(
            if (isPrevYear || month > khmerNewYearMonth || month == khmerNewYearMonth && day >= khmerNewYearDay) animal else {
                animal -= 1
                if (animal != 0) animal else 12
            }
        )
    }

    /**
     * The index is (BE year - 2) mod 10, with 0 written as 10. Before the new year it is one less:
     * 1 becomes 10 and 0 becomes 9. For 2017, BE 2561 gives 9 after the new year and 8 before.
     */
    private fun getSak(day: Int, month: Int, isPrevYear: Boolean): Int {
        var sak = convertADtoBE(mYear) - 2
        sak %= 10
        return if (isPrevYear || month > khmerNewYearMonth || month == khmerNewYearMonth && day >= khmerNewYearDay) if (sak != 0) sak else 10 else {
            sak -= 1
            if (sak != 0) if (sak < 0) 9 else sak else 10
        }
    }

    /**
     * A bod of 6 or more looks up month 5 and adds one to bod only when the previous year's leap
     * code is 3. A smaller bod looks up month 6 and always adds one. The returned entries join
     * eventsList so they attach to days like other events.
     */
    private fun leungsakDayOfWeek() {
        var bod = calculateBod(mYear)
        val newYearMonth = if (bod >= 6) {
            val bodLeap = calculateBodLeap(mYear - 1)
            if (bodLeap == 3) bod++
            5
        } else {
            bod++
            6
        }
        val list = KhmerNY.get(context, newYearMonth, bod, mYear)
        for (iEventData in list) {
            if (iEventData.id == 97.toByte()) {
                khmerNewYearDay = iEventData.day
                khmerNewYearMonth = iEventData.month
                break
            }
        }
        eventsList.addAll(list)
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    val calendarDates: List<CalendarDate>
        get() = mCalendarDates

    /**
     * Before lunar month 6 day 16 the year is one less than 544 + mYear, unless the lunar year has
     * already wrapped. For 2017, month 5 gives 2560 and month 6 day 16 gives 2561.
     */
    fun convertADtoBE(day: Int, month: Int, isPreviousYear: Boolean): Int {
        var year = convertADtoBE(mYear)
        if (!isPreviousYear && (month < 6 || month == 6 && day <= 15)) year -= 1
        return year
    }

    /**
     * Starts from lunar day 1 of month 2 for 1900. For each later year it shifts the day by the
     * Gregorian length minus year i's lunar length, then brings it back within month bounds. A
     * shift of 365 - 354 turns day 1 into day 12; a 384-day year gives -19 and borrows from the
     * previous month.
     */
    val startKhDateOfYear: Unit
        get() {
            var day = 1
            var month = 2
            var i: Int
            i = 1900
            while (i < mYear) {
                day += getNumOfDayInEnYear(i) - getNumOfDayInKhYear(i)
                while (day > getNumofdayInKmonth(month, i)) {
                    day -= getNumofdayInKmonth(month, i)
                    month++
                }
                while (day <= 0) {
                    day += getNumofdayInKmonth(month - 1, i)
                    month--
                }
                i++
            }
            mStartDay = day
            mStartMonth = month
        }

    companion object {
        private var mKhmerNumber: Array<String>? = null
        private fun calculateBE(year: Int): Int {
        	// Called with a BE year; for the clamped range the product stays near 773 million,
        	// within Int.
        	return year * 292207 + 499
        }

        private fun calculateTemp(aharkun: Int): Int {
        	return aharkun * 11 + 25
        }

        private fun calculateAhakunMod(beYear: Int): Int {
        	return calculateBE(beYear) % 800
        }

        private fun calculateKrom(beYear: Int): Int {
        	// Solar leap when 800 minus the remainder is at most 207, as tested in
        	// isKhmerSolarLeap.
        	return 800 - calculateAhakunMod(beYear)
        }

        private fun calculateAharkun(year: Int): Int {
        	val beYear = convertADtoBE(year)
        	// Floor of the calculateBE value divided by 800, plus 4.
        	return Math.floor(calculateBE(beYear) / 800.0).toInt() + 4
        }

        private fun calculateAvoman(year: Int): Int {
        	// avoman = (11 * aharkun + 25) mod 692.
        	return calculateTemp(calculateAharkun(year)) % 692
        }

        /**
         * Returns 1 when avoman is at most 126 in a solar leap year, or at most 137 with a nonzero
         * avoman in the next year otherwise; else 0.
         */
        private fun calculateAvomanLeap(year: Int, avoman: Int): Int {
        	return if (isKhmerSolarLeap(year)) {
        		if (avoman <= 126) 1 else 0
        	} else {
        		if (avoman <= 137 && calculateAvoman(year + 1) != 0) 1 else 0
        	}
        }

        private fun calculateBod(year: Int): Int {
        	val aharkun = calculateAharkun(year)
        	// bod = (aharkun + floor((11 * aharkun + 25) / 692) + 29) mod 30, which is 0..29
        	// because aharkun is positive here.
        	val bod = aharkun + Math.floor(calculateTemp(aharkun) / 692.0)
        		.toInt() + 29
        	return bod % 30
        }

        fun isGregorianLeap(year: Int): Boolean {
        	return year % 400 == 0 || year % 4 == 0 && year % 100 != 0
        }

        fun calculateBodLeap(year: Int): Int {
        	val avomanLeap = calculateAvomanLeap(year, calculateAvoman(year))
        	val boditheyLeap = calculateBoditheyLeap(year, calculateBod(year))
        	// The leap code is 3 when both tests hold, 1 for bodithey only, 2 for avoman only, and
        	// 0 for neither.
        	return if (boditheyLeap == 1 && avomanLeap == 1) 3 else if (boditheyLeap == 1) 1 else if (avomanLeap == 1) 2 else 0
        }

        fun isKhmerLeapDay(year: Int): Boolean {
        	return getProtetinLeap(year) == 2
        }

        fun isKhmerLeapMonth(year: Int): Boolean {
        	return getProtetinLeap(year) == 1
        }

        private fun isKhmerSolarLeap(year: Int): Boolean {
        	val beYear = convertADtoBE(year)
        	return calculateKrom(beYear) <= 207
        }

        /**
         * The 29-day months are 1, 3, 5, 9 and 11 normally, and 1, 3, 5, 10 and 12 in a leap-month
         * year. Month 7 has 29 days unless the year has a leap day. Every other month has 30.
         */
        fun getNumofdayInKmonth(month: Int, year: Int): Int {
        	return if (isKhmerLeapMonth(year)) {
        		if (month == 1 || month == 3 || month == 5 || month == 10
        			|| month == 12 || month == 7 && !isKhmerLeapDay(year)
        		) {
        			29
        		} else {
        			30
        		}
        	} else {
        		if (month == 1 || month == 3 || month == 5 || month == 9
        			|| month == 11 || month == 7 && !isKhmerLeapDay(year)
        		) {
        			29
        		} else {
        			30
        		}
        	}
        }

        fun getNumOfDayInEnYear(enYear: Int): Int {
        	return if (isGregorianLeap(enYear)) 366 else 365
        }

        /**
         * These totals are the sums of the month lengths: 384 with a 13th month, 355 with a leap
         * day, else 354. getProtetinLeap never gives both.
         */
        fun getNumOfDayInKhYear(enYear: Int): Int {
        	return if (isKhmerLeapMonth(enYear)) {
        		384
        	} else {
        		if (isKhmerLeapDay(enYear)) 355 else 354
        	}
        }

        /**
         * Clears the cached digits so getKhmerNumber loads them again, and resets
         * LocalMapperBuilder.
         */
        fun reset() {
        	mKhmerNumber = null
        	LocalMapperBuilder.reset()
        }

        /**
         * Adds 544, so 2017 becomes 2561.
         */
        fun convertADtoBE(year: Int): Int {
        	return year + 544
        }

        private fun calculateBoditheyLeap(year: Int, bod: Int): Int {
        	// A bod of 6..24 is not leap and any other is, with two exceptions that look at the
        	// next year's bod: 25 followed by 5 is not leap, and 24 followed by 6 is.
        	var leap = if (bod < 25 && bod > 5) 0 else 1
        	if (bod == 25 && calculateBod(year + 1) == 5) leap = 0
        	if (bod == 24 && calculateBod(year + 1) == 6) leap = 1
        	return leap
        }

        private fun getKhmerNumber(context: Context): Array<String> {
        	// The table is cached in the companion, so it is shared by all instances; it is loaded
        	// on first use and loaded again while the stored array is empty.
        	if (mKhmerNumber == null) {
        		mKhmerNumber = MyLocal.instance(context).number
        	} else if (mKhmerNumber!!.isEmpty()) {
        		mKhmerNumber = MyLocal.instance(context).number
        	}
        	return mKhmerNumber!!
        }

        // Convert eng to Khmer number
        fun convertEngToKhmerNumber(number: Int, context: Context): String {
        	val digits = number.toString()
        	val stringBuilder = StringBuilder()
        	var index = 0
        	val length = digits.length
        	while (index < length) {
        		val c = digits[index]
        		// Each decimal digit indexes the table, so 25 becomes entry 2 followed by entry 5;
        		// a minus sign makes Integer.parseInt throw NumberFormatException.
        		stringBuilder.append(getKhmerNumber(context)[Integer.parseInt(c.toString())])
        		index++
        	}
        	return stringBuilder.toString()
        }

        // Convert a string of digits to Khmer number
        fun convertTimeStringToNum(numString: String, context: Context): String {
        	val stringBuilder = StringBuilder()
        	var index = 0
        	val length = numString.length
        	while (index < length) {
        		val c = numString[index]
        		// Every character must be a digit from 0 to 9; any other character throws
        		// NumberFormatException from Integer.parseInt.
        		stringBuilder.append(getKhmerNumber(context)[Integer.parseInt(c.toString())])
        		index++
        	}
        	return stringBuilder.toString()
        }

        /**
         * Codes 3 and 1 map to 1 (extra month) and code 2 maps to 2 (extra day). A code-0 year
         * gets the extra day when the previous year had code 3, so that year's leap day moves
         * forward a year.
         */
        private fun getProtetinLeap(year: Int): Int {
        	return when (calculateBodLeap(year)) {
        		3 -> 1
        		1 -> 1
        		2 -> 2
        		else -> if (calculateBodLeap(year - 1) == 3) 2 else 0
        	}
        }

        /**
         * Clamps to 1900..2100; 1900 is also the base year that startKhDateOfYear counts from.
         */
        private fun getAppropriateYear(year: Int): Int {
        	return if (year > 2100) {
        		2100
        	} else if (year < 1900) {
        		1900
        	} else {
        		year
        	}
        }
    }
}
