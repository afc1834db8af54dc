/*
 * Serves Khmer calendar data for one Gregorian year at a time as RxJava Observables. Each builder
 * obtains the year's list of CalendarDate months, either from the shared cache or fresh from
 * KhmerCalendarUtil, and emits one result before completing. The loading happens when the
 * Observable is subscribed, not when it is built. Month indexes are zero-based and day numbers
 * one-based. getKhmerDates chains getCalendar into a 42-cell month grid that is padded from
 * neighbouring months and flags days that have events. The two getEvent feeds merge items, sort
 * them by time, and mark the first item of each day as a header.
 */
package com.pelvivia.calendar2015.loader

import android.content.Context
import com.pelvivia.KhmerCalendar.modal.CalendarDate
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.model.CalendarData
import com.pelvivia.calendar2015.model.FindPageWrapper
import com.pelvivia.calendar2015.model.MonthTitle
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.util.KhmerConvert
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds one year's month list in memory, and currentFilterYear records which year it belongs to.
 * findKhmerDate, getSingle, findPage and getEvent(context, year) load another year without
 * replacing this cache. init, getSingleMonth, getCalendar and getEvent(context, index, year,
 * extraEvents) replace it.
 */
object KhmerCalendarObserver {

    /**
     * Cached months of currentFilterYear, stays null until a caching builder or init first loads a
     * year.
     */
    private var sCalendarDates: List<CalendarDate>? = null
    /**
     * A value of 0 means no year is bound to the cache, so the next caching call for a real year
     * reloads.
     */
    var currentFilterYear: Int = 0
        private set

    /**
     * index is a zero-based day position across the whole year. If index is at or past the year's
     * total day count, nothing is emitted and the Observable never completes.
     */
    fun findKhmerDate(context: Context, index: Int, year: Int): Observable<KhmerDate> {
        return Observable.create { e ->
            val dates: List<CalendarDate>
            dates = if (currentFilterYear != year || sCalendarDates == null) {
                KhmerCalendarUtil.getCalendarDates(context, year)
            } else {
                sCalendarDates!!
            }

            var rangeMonth = 0
            for (date in dates) {
                // Walks the months while keeping a running total of the days already passed. With
                // a 31-day January and index 33, January is skipped and rangeMonth becomes 31.
                // February then matches because 28 + 31 > 33, so the emitted date is February's
                // khmerDates[2].
                if (date.khmerDates.size + rangeMonth > index) {
                    e.onNext(date.khmerDates[index - rangeMonth])
                    e.onComplete()
                    break
                }
                rangeMonth += date.khmerDates.size
            }
        }
    }

    fun findPage(context: Context, khmerDate: KhmerDate): Observable<FindPageWrapper> {
        // englishMonth on KhmerDate is one-based and is shifted to the zero-based month that
        // findPage expects.
        return findPage(context, khmerDate.englishDay, khmerDate.englishMonth - 1, khmerDate.englishYear)
    }

    /**
     * Neighbours come only from the same year's list, so January gets no previousDate and December
     * gets no nextDate. The month < 11 bound assumes the list holds 12 months.
     */
    fun getCalendarData(month: Int, calendarDates: List<CalendarDate>): CalendarData {
        val data = CalendarData(null, calendarDates[month], null)
        if (month > 0) {
            data.previousDate = calendarDates[month - 1]
        }
        if (month < 11) {
            data.nextDate = calendarDates[month + 1]
        }
        return data
    }

    /**
     * Collects the events of every day in month index, adds extraEvents, and emits them in time
     * order with header flags. The year is loaded into the cache if it is not already there.
     */
    fun getEvent(context: Context, index: Int, year: Int, extraEvents: List<EventAdaptive>): Observable<List<EventAdaptive>> {
        return Observable.create { e ->
            if (currentFilterYear != year || sCalendarDates == null) {
                this.currentFilterYear = year
                sCalendarDates = KhmerCalendarUtil.getCalendarDates(context, year)
            }
            val currentDate = Calendar.getInstance()
            val previousDate = Calendar.getInstance()
            val data: MutableList<EventAdaptive> = ArrayList()
            for (date in sCalendarDates!![index].khmerDates) {
                data.addAll(date.eventDate)
            }
            data.addAll(extraEvents)
            // The header pass below compares neighbours, so the list must be sorted first.
            data.sortWith { o1, o2 -> o1.time.compareTo(o2.time) }
            // Walks from the end and compares only the day of month with the preceding item. Items
            // on the 5th, 5th and 7th get header flags true, false and true. The first item is
            // always a header.
            var i = data.size - 1
            while (i >= 0) {
                currentDate.timeInMillis = data[i].time
                val d = currentDate.get(Calendar.DAY_OF_MONTH)
                var isDiff = true
                if (i > 0) {
                    previousDate.timeInMillis = data[i - 1].time
                    val pd = previousDate.get(Calendar.DAY_OF_MONTH)
                    if (d == pd) {
                        isDiff = false
                    }
                }
                data[i].isHeader = isDiff
                i--
            }
            e.onNext(data)
            e.onComplete()
        }
    }

    /**
     * Reads one date without changing the cache. month is zero-based and day is one-based.
     * Out-of-range values throw inside the Observable.
     */
    fun getSingle(context: Context, day: Int, month: Int, year: Int): Observable<KhmerDate> {
        return Observable.create { e ->
            val dates: List<CalendarDate> = if (currentFilterYear != year || sCalendarDates == null) {
                KhmerCalendarUtil.getCalendarDates(context, year)
            } else {
                sCalendarDates!!
            }
            e.onNext(dates[month].khmerDates[day - 1])
            e.onComplete()
        }
    }

    /**
     * Unlike getSingle, this loads the year into the cache when it differs.
     */
    fun getSingleMonth(context: Context, index: Int, year: Int): Observable<CalendarDate> {
        return Observable.create { e ->
            if (currentFilterYear != year || sCalendarDates == null) {
                currentFilterYear = year
                sCalendarDates = KhmerCalendarUtil.getCalendarDates(context, year)
            }
            e.onNext(sCalendarDates!![index])
            e.onComplete()
        }
    }

    /**
     * Loads synchronously on the calling thread, unlike the Observable builders, which load on
     * subscription.
     */
    fun init(context: Context, currentFilterYear: Int) {
        this.currentFilterYear = currentFilterYear
        sCalendarDates = KhmerCalendarUtil.getCalendarDates(context, currentFilterYear)
    }

    /**
     * Always reloads, even if the year is already cached.
     */
    fun initYear(context: Context, year: Int): Observable<List<CalendarDate>> {
        return Observable.create { e ->
            init(context, year)
            e.onNext(sCalendarDates!!)
            e.onComplete()
        }
    }

    /**
     * Only the year marker is cleared and the list stays in memory. The next caching call for any
     * year other than 0 reloads the list.
     */
    fun reset() {
        currentFilterYear = 0
    }

    /**
     * Builds a year-long feed that combines every day's events, one MonthTitle per month, and the
     * ReminderDb reminders for the year. All of it is sorted by time and given header flags.
     */
    fun getEvent(context: Context, year: Int): Observable<List<EventAdaptive>> {
        return Observable.create { e ->
            val dates: List<CalendarDate>
            val setting = Setting.newInstance(context)
            val isEnglish = setting.languageData == LanguageData.ENGLISH
            dates = if (currentFilterYear != year || sCalendarDates == null) {
                KhmerCalendarUtil.getCalendarDates(context, year)
            } else {
                sCalendarDates!!
            }

            val currentDate = Calendar.getInstance()
            val previousDate = Calendar.getInstance()
            val data: MutableList<EventAdaptive> = ArrayList()
            for (date in dates) {
                for (d in date.khmerDates) {
                    data.addAll(d.eventDate)
                }
                var title: MonthTitle
                // With the English language setting, the title gets only the Khmer month name.
                // Otherwise it gets both the Khmer and the English names.
                title = if (isEnglish) {
                    MonthTitle(0, KhmerConvert.getMonthInKhmer(date.enMonth - 1, context), "", false, null)
                } else {
                    MonthTitle(0, KhmerConvert.getMonthInKhmer(date.enMonth - 1, context), KhmerConvert.getMonthInEnglish(date.enMonth - 1, context), false, null)
                }
                // The title time is set to the first instant of the month and then moved back one
                // second. For enMonth 3 that is 1 March 00:00:00 minus 1 s, which is the last
                // second of February. After sorting, each title therefore lands just before every
                // item of its own month.
                currentDate.set(year, date.enMonth - 1, 1, 0, 0, 0)
                currentDate.add(Calendar.SECOND, -1)
                title.time = currentDate.timeInMillis
                data.add(title)
            }
            data.addAll(ReminderDb.queryByYear(context, year))
            data.sortWith { o1, o2 -> o1.time.compareTo(o2.time) }
            var i = data.size - 1
            while (i >= 0) {
                currentDate.timeInMillis = data[i].time
                val d = currentDate.get(Calendar.DAY_OF_MONTH)
                var isDiff = true
                if (i > 0) {
                    previousDate.timeInMillis = data[i - 1].time
                    val pd = previousDate.get(Calendar.DAY_OF_MONTH)
                    // A title's day of month is the last day of the prior month, so it usually
                    // becomes a header and differs from the first item of its month.
                    isDiff = d != pd
                }
                data[i].isHeader = isDiff
                i--
            }
            e.onNext(data)
            e.onComplete()
        }
    }

    /**
     * Resolves the month's CalendarData through getCalendar, which also updates the cache, and
     * then builds the grid with the synchronous overload.
     */
    fun getKhmerDates(context: Context, month: Int, year: Int, events: List<EventAdaptive>): Observable<List<KhmerDate>> {
        return getCalendar(context, month, year).concatMap { data ->
            Observable.create { e: ObservableEmitter<List<KhmerDate>> ->
                e.onNext(getKhmerDates(context, month, year, data, events))
                e.onComplete()
            }
        }
    }

    /**
     * Returns 42 cells, six rows of seven. The current month's KhmerDate objects are shared with
     * the cache, and their isHasEventOrReminder flags are rewritten on every call.
     */
    fun getKhmerDates(context: Context, month: Int, year: Int, data: CalendarData, events: List<EventAdaptive>): List<KhmerDate> {
        val khmerDates: MutableList<KhmerDate> = ArrayList()

        val calendar = Calendar.getInstance()

        // get year data
        calendar[Calendar.YEAR] = year
        // The day is set to 1 so that DAY_OF_WEEK below gives the weekday the month starts on.
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = 1

        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDay = calendar[Calendar.DAY_OF_WEEK]

        // Stepping back one month gives the previous month's length, which the leading cells need.
        calendar.add(Calendar.MONTH, -1)
        val maxPreviousMonthMax = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val blankDate: Int
        val startWithMonday = Setting.newInstance(context).isStartDayWithMonday
        // blankDate is the number of leading cells before day 1. With a Monday start and a month
        // that begins on a Wednesday it is 2, for the Monday and Tuesday cells.
        blankDate = if (startWithMonday) {
            when (firstDay) {
                Calendar.SUNDAY -> 6
                Calendar.TUESDAY -> 1
                Calendar.WEDNESDAY -> 2
                Calendar.THURSDAY -> 3
                Calendar.FRIDAY -> 4
                Calendar.SATURDAY -> 5
                else -> 0
            }
        } else {
            when (firstDay) {
                Calendar.MONDAY -> 1
                Calendar.TUESDAY -> 2
                Calendar.WEDNESDAY -> 3
                Calendar.THURSDAY -> 4
                Calendar.FRIDAY -> 5
                Calendar.SATURDAY -> 6
                else -> 0
            }
        }

        for (i in 0 until blankDate) {
            // If the previous month has 31 days and blankDate is 2, this fills days 30 and 31.
            val day = maxPreviousMonthMax - blankDate + i + 1
            if (data.previousDate != null) {
                khmerDates.add(data.previousDate!!.khmerDates[day - 1])
            } else {
                val khmerDate = KhmerDate()
                khmerDate.englishDay = day
                khmerDates.add(khmerDate)
            }
        }

        var cell = 1
        var dayOfMonth = 1
        var nextDay = 1
        // Fills the remaining 42 - blankDate cells, and dayOfMonth runs past maxDay into the next
        // month. A 31-day month with blankDate 2 takes 40 cells, 9 of them from the next month.
        while (cell <= 42 - blankDate) {
            if (dayOfMonth > maxDay) {
                // NEXT MONTH CONFIG
                val exceedDay = dayOfMonth - maxDay
                if (data.nextDate != null) {
                    khmerDates.add(data.nextDate!!.khmerDates[exceedDay - 1])
                } else {
                    val khmerDate = KhmerDate()
                    khmerDate.englishDay = nextDay
                    khmerDates.add(khmerDate)
                    ++nextDay
                }
            } else {
                // CURRENT MONTH CONFIG
                khmerDates.add(data.currentDate.khmerDates[dayOfMonth - 1])
            }
            ++cell
            ++dayOfMonth
        }
        // Stale flags from an earlier call are cleared before the empty check, so passing no
        // events leaves every day unflagged.
        for (khmerDate in data.currentDate.khmerDates) {
            khmerDate.isHasEventOrReminder = false
        }

        if (events.isEmpty()) {
            return khmerDates
        }

        val eventCalendar = Calendar.getInstance()
        val eventDays: MutableList<Int> = ArrayList()
        // Only the day of month of each event is kept, so the events are matched to this month's
        // days by day number alone.
        for (event in events) {
            eventCalendar.timeInMillis = event.time
            val day = eventCalendar[Calendar.DAY_OF_MONTH]
            if (!eventDays.contains(day)) eventDays.add(day)
        }
        var i = 0
        val size = data.currentDate.khmerDates.size
        while (i < size) {
            val khmerDate = data.currentDate.khmerDates[i]
            // Position i in the month list is day i + 1.
            khmerDate.isHasEventOrReminder = eventDays.contains(i + 1)
            i++
        }
        return khmerDates
    }

    /**
     * Loads the year into the cache when needed, then wraps the month with its neighbours.
     */
    private fun getCalendar(context: Context, month: Int, year: Int): Observable<CalendarData> {
        return Observable.create { e ->
            if (currentFilterYear != year || sCalendarDates == null) {
                this.currentFilterYear = year
                sCalendarDates = KhmerCalendarUtil.getCalendarDates(context, year)
            }
            e.onNext(getCalendarData(month, sCalendarDates!!))
            e.onComplete()
        }
    }

    /**
     * month is zero-based and day is one-based. A month outside the list leaves page at 0.
     */
    fun findPage(context: Context, day: Int, month: Int, year: Int): Observable<FindPageWrapper> {
        return Observable.create { e ->
            val dates: List<CalendarDate> = if (currentFilterYear != year || sCalendarDates == null) {
                KhmerCalendarUtil.getCalendarDates(context, year)
            } else {
                sCalendarDates!!
            }

            var dayCount = 0
            var page = 0
            val size = dates.size
            var i = 0
            while (i < size) {
                if (month == i) {
                    // page is the zero-based index of the date across the whole year. For day 3 of
                    // month 1 after a 31-day January, page is 31 + 2 = 33. dayCount ends as the
                    // year's total day count.
                    page = dayCount + day - 1
                }
                dayCount += dates[i].khmerDates.size
                i++
            }
            e.onNext(FindPageWrapper(dayCount, page))
            e.onComplete()
        }
    }
}
