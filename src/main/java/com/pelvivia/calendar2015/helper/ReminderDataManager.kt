/*
 * Loads reminders by status in pages and keeps the last item's mOrdering as the cursor for
 * loadMore, so getData must run first for a status.
 */
package com.pelvivia.calendar2015.helper

import android.content.Context
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.enums.ReminderStatus

class ReminderDataManager(private val mContext: Context) {
    private var mLastOrdering: Double = 0.0

    private fun checkPage(list: List<EventReminder>) {
        // Fewer than 10 results reset the cursor to 0.0; ten items whose last has mOrdering 5.0
        // make the next loadMore query from 5.0.
        mLastOrdering = if (list.isEmpty() || list.size < 10) 0.0 else list[list.size - 1].mOrdering
    }

    fun getData(status: ReminderStatus): List<EventReminder> {
        val list = ReminderDb.query(mContext, status)
        checkPage(list)
        return list
    }

    fun loadMore(status: ReminderStatus): List<EventReminder> {
        val list = ReminderDb.query(mContext, mLastOrdering, status)
        checkPage(list)
        return list
    }
}
