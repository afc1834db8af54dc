/*
 * Drives a date dialog whose pager pages are indexed within one year. It loads the page index for
 * a date through KhmerCalendarObserver, and reports page counts, titles and month changes to
 * OnDateDialogListener. Swipes past either end become a move to the neighbouring year. Months mix
 * bases: currentMonth and KhmerDate.englishMonth are 1-based, while nowMonth and the month passed
 * to moveTo are 0-based Calendar months.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.FindPageWrapper
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.calendar2015.widget.PelviviaViewPager.OnSwipeOutListener
import com.pelvivia.local.MyLocal
import java.util.Calendar

class DateDialogActViewModel(private val mContext: Context, khmerDate: KhmerDate, internal val listener: OnDateDialogListener)
    : AbsBaseViewModel(), OnSwipeOutListener {
    internal var currentYear: Int = 0
    private var currentMonth = 0
    private var currentDay = 0
    private val nowYear: Int
    private val nowMonth: Int
    private val nowDate: Int

    /**
     * Keeps the present time of day on the selected date, then adds 10 minutes; currentMonth is
     * turned back into Calendar's 0-based month.
     */
    fun getCurrentTime(): Long {
        val startTime = Calendar.getInstance()
        startTime.set(currentYear, currentMonth - 1, currentDay)
        startTime.add(Calendar.MINUTE, 10)
        return startTime.timeInMillis
    }

    fun moveTo(date: Int, month: Int, year: Int) {
        // Taken before currentYear changes. Within the same year the pager only jumps to the page;
        // a new year also reports the new total and reselects the page so the title updates.
        val isTheSameYear = year == currentYear

        currentYear = year
        currentMonth = month + 1
        val observable = KhmerCalendarObserver.findPage(mContext, date, month, year)
        addDisposable(ObserverHelper(observable).execute(object : OnCompleteListener<FindPageWrapper> {
            override fun onComplete(data: FindPageWrapper) {
                if (isTheSameYear) {
                    listener.moveToPage(data.currentPage)
                } else {
                    listener.onDataCompleted(data.currentPage, data.totalPage, currentYear)
                    onPageSelected(data.currentPage)
                }
            }
        })
        )
    }

    fun moveToCurrentDate() {
        // Pending lookups are dropped first, so an earlier, slower result cannot move the pager
        // after this one.
        clearDisposable()
        moveTo(nowDate, nowMonth, nowYear)
    }

    /**
     * Called by the pager and after each page lookup. It resolves the page to a KhmerDate, stores
     * currentDay and sets the title to the today text or a formatted Khmer date. It notifies
     * onMoveToMonth only when the month changes.
     */
    override fun onPageSelected(position: Int) {
        listener.onPageSelected(position)
        addDisposable(ObserverHelper(KhmerCalendarObserver.findKhmerDate(mContext, position, currentYear))
            .execute(object : OnCompleteListener<KhmerDate> {
                override fun onComplete(data: KhmerDate) {
                    currentDay = data.englishDay
                    if (nowMonth == data.englishMonth - 1 && nowDate == data.englishDay && nowYear == data.englishYear) {
                        listener.onInitTitle(MyLocal.getTextId(mContext, R.integer.today))
                    } else {
                        val format = String.format(MyLocal.getTextId(mContext, R.integer.event_title),
                            KhmerLunarCalendar.convertEngToKhmerNumber(data.englishDay, mContext),
                            KhmerConvert.getMonthInKhmer(data.englishMonth - 1, mContext),
                            KhmerLunarCalendar.convertEngToKhmerNumber(data.englishYear, mContext))

                        listener.onInitTitle(format)
                    }

                    if (currentMonth != data.englishMonth) {
                        currentMonth = data.englishMonth
                        listener.onMoveToMonth(currentMonth)
                    }
                }
            }))
    }

    init {
        val calendar = Calendar.getInstance()
        nowYear = calendar.get(Calendar.YEAR)
        nowMonth = calendar.get(Calendar.MONTH)
        nowDate = calendar.get(Calendar.DATE)
        refresh(khmerDate)
    }

    /**
     * Past the last page, January of the next year opens; past the first page, December of the
     * previous year opens.
     */
    override fun onSwipeOutAtEnd() {
        listener.onMoveToYear(Calendar.JANUARY, currentYear + 1)
    }

    override fun onSwipeOutAtStart() {
        listener.onMoveToYear(Calendar.DECEMBER, currentYear - 1)
    }

    interface OnDateDialogListener {
        fun onInitTitle(title: String?)
        fun onDataCompleted(currentPage: Int, totalPage: Int, year: Int)
        fun onMoveToMonth(month: Int)
        fun moveToPage(currentPage: Int)
        fun onPageSelected(position: Int)
        fun onMoveToYear(month: Int, year: Int)
    }

    /**
     * Sets year and month from the date, then loads its page, reports totals and selects the page;
     * the constructor calls this once.
     */
    fun refresh(khmerDate: KhmerDate) {
        currentYear = khmerDate.englishYear
        currentMonth = khmerDate.englishMonth

        addDisposable(ObserverHelper(KhmerCalendarObserver.findPage(mContext, khmerDate))
            .execute(object : OnCompleteListener<FindPageWrapper> {
                override fun onComplete(data: FindPageWrapper) {
                    listener.onDataCompleted(data.currentPage, data.totalPage, currentYear)
                    onPageSelected(data.currentPage)
                }
            }))
    }
}
