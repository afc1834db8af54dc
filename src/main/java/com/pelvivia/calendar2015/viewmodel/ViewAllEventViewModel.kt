/*
 * Loads the events of one year through KhmerCalendarObserver.getEvent, runs that load with
 * ObserverHelper, and hands the list to the OnFilterCompleteListener given at construction.
 * Construction reads today's date and the stored filter year, then loads that year without a
 * message. Picking a year through onYearSelectListener reloads with a snackbar message. refresh
 * reloads the last picked year as a soft refresh, which shows no message. mCurrentSelectedYear is
 * the state shared between year picking and refresh, and each load's disposable is passed to
 * addDisposable.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.local.MyLocal
import java.util.Calendar

class ViewAllEventViewModel(
    internal val mContext: Context,
    internal val mListOnCompleteListener: OnFilterCompleteListener
) : AbsBaseViewModel() {
    val mYearSelect = ObservableInt()
    val mSnackBarMessage = ObservableField<String>()
    /**
     * Day, month and year come from the device clock once, at construction. The month is
     * zero-based as in java.util.Calendar, so January is 0.
     */
    internal val mCurrentDay: Int
    internal val mCurrentMonth: Int
    internal val mCurrentYear: Int
    /**
     * Only onYearSelectListener changes this field after init, and refresh reads it back.
     */
    private var mCurrentSelectedYear: Int = 0

    init {
        val c = Calendar.getInstance()
        mCurrentDay = c[Calendar.DAY_OF_MONTH]
        mCurrentMonth =  c[Calendar.MONTH]
        mCurrentYear =  c[Calendar.YEAR]
        val selectYear = KhmerCalendarObserver.currentFilterYear
        mYearSelect.set(selectYear)
        mCurrentSelectedYear = selectYear
        // The first load passes isShowMessage and isSoftRefresh as false, so opening the screen
        // never posts a snackbar.
        setSelectYear(selectYear,false,false)
    }

    private fun setSelectYear(year: Int, isShowMessage: Boolean, isSoftRefresh: Boolean) {
        val disposable =
            ObserverHelper(KhmerCalendarObserver.getEvent(mContext, year))
                .execute(object : OnCompleteListener<List<EventAdaptive>> {
                    override fun onComplete(data: List<EventAdaptive>) {
                        // Today's day is passed only when the loaded year is the current one, so
                        // the listener can mark it. Example: on a current year of 2024 with 2023
                        // selected, day is -1 and the month is still the current month.
                        if (year == mCurrentYear) {
                            mListOnCompleteListener.onComplete(
                                data,
                                mCurrentDay,
                                mCurrentMonth,
                                isSoftRefresh
                            )
                        } else {
                            mListOnCompleteListener.onComplete(
                                data,
                                -1,
                                mCurrentMonth,
                                isSoftRefresh
                            )
                        }
                        // Year selection passes (true, false) and shows the message. refresh
                        // passes (true, true), so it never does.
                        if (isShowMessage && !isSoftRefresh) {
                            // The template is looked up through MyLocal.getTextId using
                            // R.integer.move_date, and the year is filled in as Khmer digits.
                            val messageStr = String.format(
                                MyLocal.getTextId(mContext, R.integer.move_date),
                                KhmerLunarCalendar.convertEngToKhmerNumber(year, mContext)
                            )
                            mSnackBarMessage.set(
                                messageStr
                            )
                        }
                    }
                })
        addDisposable(disposable)
    }

    /**
     * The getter builds a new listener object on every read, so two reads never return the same
     * instance.
     */
    val onYearSelectListener: OnActionListener<Int>
        get() = object : OnActionListener<Int> {
            override fun onDoActon(value: Int) {
                mCurrentSelectedYear = value
                setSelectYear(value, true, false)
            }
        }
    fun refresh() {
        setSelectYear(mCurrentSelectedYear, true, true)
    }

    interface OnFilterCompleteListener {
        /**
         * day is -1 when the loaded year is not the current year. month is always the current
         * zero-based month.
         */
        fun onComplete(data: List<EventAdaptive>, day: Int, month: Int, isSoftRefresh: Boolean)
    }
}
