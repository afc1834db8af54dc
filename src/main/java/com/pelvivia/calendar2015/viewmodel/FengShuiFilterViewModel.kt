/*
 * Loads the Khmer calendar dates for KhmerCalendarObserver.currentFilterYear through
 * ObserverHelper and passes the resulting list of CalendarDate to the caller's listener. The
 * handle returned by execute is given to addDisposable, tying the load to this view model's base
 * class.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context

import com.pelvivia.KhmerCalendar.modal.CalendarDate
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver

class FengShuiFilterViewModel constructor(private val mContext: Context) : AbsBaseViewModel() {

    fun filter(listener: OnCompleteListener<Any>) {
        val observerable = KhmerCalendarObserver.initYear(mContext, KhmerCalendarObserver.currentFilterYear)
        this.addDisposable(ObserverHelper(observerable).execute(object : OnCompleteListener<List<CalendarDate>> {
            override fun onComplete(data: List<CalendarDate>) {
                listener.onComplete(data)
            }
        }))
    }
}
