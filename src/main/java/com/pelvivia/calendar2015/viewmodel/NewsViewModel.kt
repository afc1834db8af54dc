/*
 * Fetches the notification list from the calendar service as soon as it is built and again on each
 * retry. Every item is saved to NotificationDb before the list is emitted, and the
 * OnCompleteListener is told when the work ends.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCallbackListener
import com.pelvivia.calendar2015.model.NotificationData
import io.reactivex.Observable

class NewsViewModel(private val context: Context, val listener: OnCompleteListener) : AbsLoadingViewModel() {
    init {
        onRetryClick()
    }

    override fun onRetryClick() {
        super.onRetryClick()

        val observable: Observable<List<NotificationData>> = CalendarApplication.getService(context).calendarServerList
            .concatMap { data ->
                data.forEach {
                    NotificationDb.addData(context, it)
                }
                Observable.just(data)
            }
        addDisposable(ObserverHelper(observable).execute(object : OnCallbackListener<List<NotificationData>> {
            // Failure is handled exactly like success: loading stops, no error message is shown
            // and the listener is still notified, so the caller cannot tell the two apart.
            override fun onFail(ex: Throwable) {
                isLoading.set(false)
                errorMessage.set(null)
                listener.onComplete()
            }

            override fun onComplete(data: List<NotificationData>) {
                isLoading.set(false)
                errorMessage.set(null)
                listener.onComplete()
            }
        }))
    }

    interface OnCompleteListener {
        fun onComplete()
    }
}
