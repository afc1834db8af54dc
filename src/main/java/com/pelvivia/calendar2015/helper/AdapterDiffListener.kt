/*
 * Tells RecyclerView's DiffUtil how two lists of EventAdaptive items differ. It matches items by
 * their concrete type plus a key for each type, then compares selected fields to decide whether a
 * matched row needs rebinding. DiffUtil calls the size methods first, then areItemsTheSame for
 * candidate pairs, and calls areContentsTheSame only on pairs already judged to be the same item.
 */
package com.pelvivia.calendar2015.helper

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.EventDate
import com.pelvivia.calendar2015.model.CalendarHeader
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.KhmerDateDetail
import com.pelvivia.calendar2015.model.KhmerDateFengShui
import com.pelvivia.calendar2015.model.MonthTitle

/**
 * The constructor takes the new list before the old one, so callers must pass them in that order.
 */
class AdapterDiffListener(private val mNew: List<EventAdaptive>, private val mOld: List<EventAdaptive>) :
        DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return mOld.size
    }

    override fun getNewListSize(): Int {
        return mNew.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is type plus a key: CalendarHeader pairs always match, EventDate matches by
        // eventKhmer, EventReminder by mId and MonthTitle by title. KhmerDateDetail and
        // KhmerDateFengShui pairs match on type alone, and mixed types never match.
        return if (mOld[oldItemPosition] is CalendarHeader && mNew[newItemPosition] is CalendarHeader) {
            true
        } else if (mOld[oldItemPosition] is EventDate && mNew[newItemPosition] is EventDate) {
            val oldDate = mOld[oldItemPosition] as EventDate
            val newDate = mNew[newItemPosition] as EventDate
            TextUtils.equals(oldDate.eventKhmer, newDate.eventKhmer)
        } else if (mOld[oldItemPosition] is EventReminder && mNew[newItemPosition] is EventReminder) {
            val oldReminder = mOld[oldItemPosition] as EventReminder
            val newReminder = mNew[newItemPosition] as EventReminder
            oldReminder.mId == newReminder.mId
        } else if (mOld[oldItemPosition] is MonthTitle && mNew[newItemPosition] is MonthTitle) {
            val oldTitle = mOld[oldItemPosition] as MonthTitle
            val newTitle = mNew[newItemPosition] as MonthTitle
            TextUtils.equals(oldTitle.title, newTitle.title)
        } else {
            mOld[oldItemPosition] is KhmerDateDetail && mNew[newItemPosition] is KhmerDateDetail || mOld[oldItemPosition] is KhmerDateFengShui && mNew[newItemPosition] is KhmerDateFengShui
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (mOld[oldItemPosition] is EventDate && mNew[newItemPosition] is EventDate) {
            val oldDate = mOld[oldItemPosition] as EventDate
            val newDate = mNew[newItemPosition] as EventDate
            return (TextUtils.equals(oldDate.eventKhmer, newDate.eventKhmer)
                    && oldDate.isHeader
                    && newDate.isHeader)
        } else if (mOld[oldItemPosition] is EventReminder && mNew[newItemPosition] is EventReminder) {
            val oldReminder = mOld[oldItemPosition] as EventReminder
            val newReminder = mNew[newItemPosition] as EventReminder
            // Reminders with the same mId are rebound when the time, title, header flag or status
            // differs.
            return oldReminder.time == newReminder.time
                    && TextUtils.equals(oldReminder.mTitle, newReminder.mTitle)
                    && oldReminder.isHeader == newReminder.isHeader
                    && oldReminder.reminderStatus == newReminder.reminderStatus
        }
        // Any other pairing, including CalendarHeader, MonthTitle and the Khmer date types,
        // reports changed contents, so DiffUtil rebinds those rows on every diff.
        return false
    }
}
