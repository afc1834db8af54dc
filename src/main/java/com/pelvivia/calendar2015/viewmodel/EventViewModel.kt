/*
 * Turns one EventAdaptive row of the calendar list into display fields: name, colour, time text,
 * weekday and day number, highlight and visibility flags. The constructor branches on the row's
 * concrete type and, for every type but MonthTitle, finishes with initDay, which fills the day
 * column only for header rows. Clicks go back out through the optional listeners: onClick hands
 * the row to mListener, and onMonthClick gives mMonthTitleListener a month and year.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import android.view.View

import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.EventDate
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnMonthTitleClickListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.MonthTitle
import com.pelvivia.calendar2015.model.MyEvent
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.HighlightEvent
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import com.pelvivia.calendar2015.util.DateTimeFormat
import com.pelvivia.local.MyLocal

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EventViewModel(context: Context, today: Int, currentMonth: Int, private val mEventAdaptive: EventAdaptive, val mTheme: ThemeProperty, private val mListener: OnActionListener<EventAdaptive>?, private val mMonthTitleListener: OnMonthTitleClickListener? = null) {

    var mDate: String?
        private set
    var mDay: String?
        private set
    var mVisibleHour: Int = 0
        private set
    var mName: String?
        private set
    var mColor: Int
        private set
    var mHour: String?
        private set
    var mBg: HighlightEvent?
        private set
    var mVisibleDay: Int
        private set
    var mIsComplete: Boolean
        private set

    /**
     * Defaults come first so each branch only overrides what its type needs.
     */
    init {

        mDate = null
        mDay = null
        mVisibleDay = View.VISIBLE
        mVisibleHour = View.GONE //disable
        mBg = null
        mHour = null
        mColor = 0
        mName = null
        mIsComplete = false

        if (mEventAdaptive is EventDate) {
            mName = mEventAdaptive.eventKhmer
            mColor = mTheme.getHolidayColor(mEventAdaptive.isHoliday)
            mVisibleHour = View.GONE //disable
            initDay(context, today, currentMonth)
        } else if (mEventAdaptive is MonthTitle) {
            mName = mEventAdaptive.title
            mHour = mEventAdaptive.titleInEnglish
            mBg = HighlightEvent.None
            // MonthTitle rows skip initDay, so the day column stays INVISIBLE (keeping its space)
            // and mHour carries the English title rather than a time.
            mVisibleDay = View.INVISIBLE
        } else if (mEventAdaptive is EventReminder) {
            mName = mEventAdaptive.mTitle
            mHour = DateTimeFormat.formatTime(context, mEventAdaptive.time)
            mVisibleHour = View.VISIBLE
            mColor = mTheme.mTextFirstColor
            mIsComplete = mEventAdaptive.reminderStatus == ReminderStatus.Complete
            initDay(context, today, currentMonth)
        } else if (mEventAdaptive is MyEvent) {
            mName = mEventAdaptive.name
            mColor = mTheme.getHolidayColor(false)
            // Timed events show a start-end range in 24-hour form, e.g. 09:00 - 10:30; all-day
            // events keep mVisibleHour GONE and put a fixed label in mHour instead.
            if (!mEventAdaptive.isAllDay) {
                val f = SimpleDateFormat("HH:mm", Locale.getDefault())
                mHour = f.format(mEventAdaptive.startDate) + " - " + f.format(mEventAdaptive.endDate)
                mVisibleHour = View.VISIBLE
            } else {
                mHour = "ពេញមួយថ្ងៃ"
            }
            initDay(context, today, currentMonth)
        } else {
            initDay(context, today, currentMonth)
        }
    }

    /**
     * Only header rows get a weekday and day number; currentMonth must use Calendar's zero-based
     * months (January is 0) to match MONTH.
     */
    private fun initDay(context: Context, today: Int, currentMonth: Int) {
        if (mEventAdaptive.isHeader) {
            val c = Calendar.getInstance()
            c.setTimeInMillis(mEventAdaptive.time)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val headerMonth = c.get(Calendar.MONTH)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
            // Sunday-first name list: a Wednesday (4) reads entry 3.
            this.mDate = MyLocal.instance(context).days_begin_sunday[c.get(Calendar.DAY_OF_WEEK) - 1]
            this.mDay = day.toString()
            mBg = if (today == day && headerMonth == currentMonth) HighlightEvent.Today else HighlightEvent.NotToday
            mVisibleDay = View.VISIBLE
        } else {
            mBg = HighlightEvent.None
            mVisibleDay = View.INVISIBLE
        }
    }

    fun onClick() {
        if (mListener != null) mListener.onDoActon(mEventAdaptive)
    }

    fun onMonthClick() {
        if (mEventAdaptive is MonthTitle) {
            val c = Calendar.getInstance()
            c.setTimeInMillis(mEventAdaptive.time)
            // Shifting the stored time forward one minute before reading month and year means a
            // time of 23:59 on 31 January reports February (1) of that year.
            c.add(Calendar.MINUTE, 1)
            if (mMonthTitleListener != null) {
                mMonthTitleListener.onMonthTitleClick(c.get(Calendar.MONTH), c.get(Calendar.YEAR))
            }
        }
    }
}
