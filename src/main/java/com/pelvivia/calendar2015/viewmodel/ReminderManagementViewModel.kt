/*
 * Loads reminders of one status from ReminderDataManager and delivers them synchronously. The
 * constructor sends the getData result to its listener before returning, and loadMore sends
 * whatever the manager's loadMore returns to the listener given for that call. The add action
 * opens the reminder screen with Normal redirection.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import com.pelvivia.calendar2015.helper.ReminderDataManager
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.enums.ReminderRedirection
import com.pelvivia.calendar2015.model.enums.ReminderStatus

class ReminderManagementViewModel(
        private val mContext: Context,
        private val mReminderStatus: ReminderStatus,
        listener: OnCompleteListener<List<EventReminder>>
) : AbsBaseViewModel() {

    private val mReminderDataManager: ReminderDataManager = ReminderDataManager(mContext)

    init {
        listener.onComplete(mReminderDataManager.getData(mReminderStatus))
    }

    fun loadMore(listener: OnCompleteListener<List<EventReminder>>) {
        listener.onComplete(mReminderDataManager.loadMore(mReminderStatus))
    }

    fun onAddReminderClick() {
        mContext.startActivity(ReminderIntent(mContext, ReminderRedirection.Normal))
    }
}
