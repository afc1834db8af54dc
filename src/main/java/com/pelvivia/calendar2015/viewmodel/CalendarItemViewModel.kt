/*
 * Binding model for one day cell of a month grid, built from a KhmerDate. The constructor fixes
 * the cell's alpha, today highlight, seil-day flag and text color. The two-line Khmer label is
 * built on request, the event dot and left indicator can change later through the setters, and
 * clicks pass the date to the listener.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.FengShuiFilter
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.BoundDirection
import com.pelvivia.calendar2015.model.enums.HighlightEvent
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal

class CalendarItemViewModel(private val mContext: Context, today: Int, private val mKhmerDate: KhmerDate, isInMonth: Boolean,
                            @JvmField val mIsSunday: Boolean, val mTheme: ThemeProperty?, val mDirection: BoundDirection, private val additionText: String?,
                            private val mListener: OnActionListener<KhmerDate>?) {
    /**
     * Days outside the shown month are drawn faded, at 10% opacity.
     */
    @JvmField
    val mAlpha = if (isInMonth) 1f else 0.1f
    @JvmField
    val mIsShowLeftIndicator = ObservableBoolean()
    @JvmField
    val mIsShowEvent = ObservableBoolean()
    private val mDay: Int
    @JvmField
    val mHighLight: HighlightEvent
    @JvmField
    val mIsVisibleBuddha: Boolean
    @JvmField
    var mColor: Int

    init {
        setShowEvent(mKhmerDate.isHasEventOrReminder, isInMonth)
        mDay = mKhmerDate.englishDay
        // Only the day of month is compared with today; cells outside the month never highlight.
        mHighLight = if (mDay == today && isInMonth) HighlightEvent.Today else HighlightEvent.NotToday
        mIsVisibleBuddha = mKhmerDate.isSeilDay

        // The holiday color is used if any event is a holiday, otherwise the non-holiday color;
        // days with no events use the main text color. mTheme must be non-null here.
        if (mKhmerDate.eventDate.isNotEmpty()) {
            var hasHoliday = false
            for (date in mKhmerDate.eventDate) {
                hasHoliday = date.isHoliday
                if (hasHoliday) break
            }
            mColor = if (hasHoliday) mTheme!!.mHolidayColor else mTheme!!.mNonHolidayColor
        } else {
            mColor = mTheme!!.mTextFirstColor
        }
    }

    private val firstLine: String
        get() {
            // Khmer month 6 day 16 shows the Buddhist-era year with spaces removed; khmerDay 1
            // shows the month name, wrapped by additionText as a format when given; other days
            // show the Khmer day label at index khmerDay - 1.
            return if (mKhmerDate.khmerMonth == 6 && mKhmerDate.khmerDay == 16)
                KhmerConvert.getBuddhaYearInKhmerDate(mContext, mKhmerDate).replace(" ", "")
            else if (mKhmerDate.khmerDay - 1 == 0) {
                if (TextUtils.isEmpty(additionText)) {
                    KhmerConvert.getKhmerMonth(mKhmerDate.khmerMonth - 1, mKhmerDate.englishYear, mContext)
                } else {
                    String.format(additionText!!, KhmerConvert.getKhmerMonth(mKhmerDate.khmerMonth - 1, mKhmerDate.englishYear, mContext))
                }
            } else
                KhmerConvert.getKhmerDay(mKhmerDate.khmerDay - 1, mContext)
        }

    fun getDay(): String {
        // Day 0 shows as blank.
        return if (mDay == 0) "" else mDay.toString()
    }

    fun getFirstLineText(): String {
        // khmerDay 0 marks an empty filler cell, which gets two blank lines instead of text.
        if (mKhmerDate.khmerDay == 0) {
            return " \n "
        }
        var text = " "
        // With no feng-shui status, a Pengboramei or Koar label is shown; otherwise the status
        // picks the label. Any unmatched case keeps a single space.
        if (mKhmerDate.status == FengShuiFilter.EMPTY) {
            if (mKhmerDate.isPengborameiDay) {
                text = MyLocal.getTextId(mContext, R.integer.penh_bo_mei)
            } else if (mKhmerDate.isKoarDay) {
                text = MyLocal.getTextId(mContext, R.integer.ngai_kor)
            }
        } else {
            val status = mKhmerDate.status
            if (status == FengShuiFilter.FAIR_GOOD) {
                text = MyLocal.getTextId(mContext, R.integer.fengshui_fair_good)
            } else if (status == FengShuiFilter.FAIR) {
                text = MyLocal.getTextId(mContext, R.integer.fengshui_fair)
            } else if (status == FengShuiFilter.GOOD) {
                text = MyLocal.getTextId(mContext, R.integer.fengshui_good)
            } else if (status == FengShuiFilter.BAD) {
                text = MyLocal.getTextId(mContext, R.integer.fengshui_not_good)
            }
        }
        return "$firstLine\n$text"
    }

    fun onClick() {
        // Empty cells ignore clicks; for real days the listener must be set.
        if (mKhmerDate.khmerDay == 0) return
        mListener!!.onDoActon(mKhmerDate)
    }

    fun setShowEvent(hasEvent: Boolean, isInMonth: Boolean) {
        mIsShowEvent.set(hasEvent && isInMonth)
    }

    fun setIsShowLeftIndicator(isShow: Boolean) {
        mIsShowLeftIndicator.set(isShow)
    }
}
