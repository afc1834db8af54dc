/*
 * Resolves the Khmer date for a pop-up and hands it to the listener through ObserverHelper. A
 * given date is emitted as is, while a null date triggers a lookup of today's date, and the
 * subscription is tracked with addDisposable.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import io.reactivex.Observable
import java.util.Calendar

class PopUpEventViewModel(context: Context, date: KhmerDate?, listener: OnCompleteListener<KhmerDate>) : AbsBaseViewModel() {
    init {
        val observable: Observable<KhmerDate>
        if (date == null) {
            val cal = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so January is passed as 0.
            observable = KhmerCalendarObserver.getSingle(context, cal[Calendar.DAY_OF_MONTH], cal[Calendar.MONTH], cal[Calendar.YEAR])
        } else {
            observable = Observable.just(date)
        }
        addDisposable(ObserverHelper(observable).execute(listener))
    }
}
