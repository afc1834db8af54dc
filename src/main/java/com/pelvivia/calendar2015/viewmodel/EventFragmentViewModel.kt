/*
 * Loads one month's reminders, calendar events and Khmer dates for a fragment and delivers them to
 * mListener. The load runs in onComplete from OnQueueCompleteListener. init and refresh register
 * for it only when the context is a HomeActivity, so in any other context nothing is queued.
 * Reminders for mMonth and mYear are queried first, and both event sources are then built from
 * them and zipped into one EventData.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.listener.OnQueueCompleteListener
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.newui.HomeActivity
import io.reactivex.Observable
import java.util.ArrayList

class EventFragmentViewModel(
    private val mContext: Context,
    private val mMonth: Int,
    private val mYear: Int,
    private val mListener: OnCompleteListener<EventData>
) : AbsBaseViewModel(), OnQueueCompleteListener {

    init {
        if (mContext is HomeActivity) mContext.addQueueListener(this, "EventFragmentViewModel $mMonth, $mYear")
    }

    override fun onComplete() {
        val observable = Observable.create<List<EventReminder>> { emitter ->
            emitter.onNext(ReminderDb.queryByMonth(mContext, mMonth, mYear))
            emitter.onComplete()
        }.concatMap { myEvents: List<EventReminder> ->
            Observable.zip(KhmerCalendarObserver.getEvent(mContext, mMonth, mYear, ArrayList(myEvents)),
                KhmerCalendarObserver.getKhmerDates(mContext, mMonth, mYear, ArrayList(myEvents))
            ) { events: List<EventAdaptive>, khmerDates: List<KhmerDate> -> EventData(events, khmerDates) }
        }
        // The listener receives the zipped EventData, and the disposable is tracked by the base
        // class.
        addDisposable(ObserverHelper(observable).execute(mListener))
    }

    fun refresh() {
        // Requeues the whole load under a different label. The reminder query and both sources run
        // again.
        if (mContext is HomeActivity) mContext.addQueueListener(this, "EventFragmentViewModel refresh")
    }

    /**
     * Being an inner class, each EventData also holds a reference to its view model.
     */
    inner class EventData(
        val mEventAdaptives: List<EventAdaptive>,
        val mKhmerDates: List<KhmerDate>
    )
}
