/*
 * Turns one EventReminder into bindable title, description, description visibility and time for a
 * reminder management row, and hands the reminder to the listener on click. All values are set
 * once in init and do not follow later changes to the model.
 */
package com.pelvivia.calendar2015.viewmodel

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.EventReminder

class ListItemReminderManagementViewModel(private val mEventReminder: EventReminder,
                                          private val mListener: OnActionListener<EventReminder>) {
    @JvmField
    val mDateReminder : ObservableField<Long> = ObservableField()
    @JvmField
    val mText : ObservableField<String> = ObservableField()
    @JvmField
    val mDesc: ObservableField<String> = ObservableField()
    @JvmField
    val mIsShowDesc : ObservableInt = ObservableInt(View.GONE)

    init {
        mText.set(mEventReminder.mTitle)
        mDesc.set(mEventReminder.mDescription)

        // A null or empty description hides the description view instead of leaving a blank line.
        if (TextUtils.isEmpty(mEventReminder.mDescription)) {
            mIsShowDesc.set(View.GONE)
        }else {
            mIsShowDesc.set(View.VISIBLE)
        }

        // A time of 0 counts as no time and is stored as null. Any other value is passed on
        // unchanged.
        if (mEventReminder.time != 0L) {
            mDateReminder.set(mEventReminder.time)
        } else {
            mDateReminder.set(null)
        }
    }

    fun onClick() {
        mListener.onDoActon(mEventReminder)
    }

}
