/*
 * Builds the rows of a date-detail dialog for one Khmer calendar date and hands them to an
 * OnDateDetailListener. The first constructor takes a ready KhmerDate, builds its rows and sends a
 * formatted title. The second constructor looks the date up asynchronously by day index and year,
 * then builds its rows once the lookup completes. refresh stores the date and builds the list
 * inside an Observable run through ObserverHelper, with its subscription tracked via
 * addDisposable. refreshCurrent repeats the build for the stored date.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context

import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.AdsItem
import com.pelvivia.calendar2015.model.BillingItem
import com.pelvivia.calendar2015.model.KhmerDateDetail
import com.pelvivia.calendar2015.model.KhmerDateFengShui
import com.pelvivia.calendar2015.model.MonthTitle
import com.pelvivia.calendar2015.util.AnalyticsLog
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal

import io.reactivex.Observable

class DateDialogViewModel : AbsBaseViewModel {
    private val mContext: Context
    private var shouldShowBilling = false
    private val mListener: OnDateDetailListener
    private var shouldShowAds = false
    private var mKhmerDate: KhmerDate? = null

    /**
     * A new feng shui row is built from the current date on each read, so mKhmerDate must already
     * be set.
     */
    private val khmerDateFengShui: KhmerDateFengShui
        get() = KhmerDateFengShui(0, mKhmerDate!!, false)

    interface OnDateDetailListener {
        fun onListComplete(data: List<EventAdaptive>)

        fun onSetTitle(title: String)
    }


    constructor(
        context: Context,
        khmerDate: KhmerDate,
        shouldShowAds: Boolean,
        listener: OnDateDetailListener
    ) {
        mContext = context
        mListener = listener
        this.shouldShowAds = shouldShowAds
        // refresh assigns mKhmerDate, which the non-null assertions below depend on.
        refresh(khmerDate)

        val day = mKhmerDate!!.englishDay
        val month = mKhmerDate!!.englishMonth
        val year = mKhmerDate!!.englishYear

        val titleFormat = MyLocal.getTextId(context, R.integer.event_title)
        // Day and year become Khmer numerals, and the month name takes a zero-based index, so
        // englishMonth 1 maps to index 0.
        val title = String.format(
            titleFormat,
            KhmerLunarCalendar.convertEngToKhmerNumber(mKhmerDate!!.englishDay, context),
            KhmerConvert.getMonthInKhmer(mKhmerDate!!.englishMonth - 1, context),
            KhmerLunarCalendar.convertEngToKhmerNumber(mKhmerDate!!.englishYear, context)
        )
        listener.onSetTitle(title)
        AnalyticsLog.screenLog(context, "Date Detail $day/$month/$year")


    }

    constructor(
        context: Context,
        dayIndex: Int,
        year: Int,
        shouldShowBilling: Boolean,
        shouldShowAds: Boolean,
        listener: OnDateDetailListener
    ) {
        this.mContext = context
        this.mListener = listener
        this.shouldShowBilling = shouldShowBilling
        this.shouldShowAds = shouldShowAds
        // The date is unknown until this lookup completes, and billing rows appear only when this
        // constructor is given true.
        val observable = KhmerCalendarObserver.findKhmerDate(context, dayIndex, year)
        addDisposable(ObserverHelper(observable).execute(object : OnCompleteListener<KhmerDate> {
            override fun onComplete(data: KhmerDate) {
                val day = data.englishDay
                val englishYear = data.englishYear
                val month = data.englishMonth
                AnalyticsLog.screenLog(context, "Date Details $day/$month/$englishYear")
                refresh(data)
            }

        }))
    }

    fun refresh(khmerDate: KhmerDate) {
        // Clears subscriptions registered through addDisposable before starting a new build.
        clearDisposable()
        this.mKhmerDate = khmerDate
        val observable = Observable.create<List<EventAdaptive>> { emitter ->
            val viewTypeList = ArrayList<EventAdaptive>()

            // The detail row always comes first, then optional billing, ads and feng shui rows,
            // then any reminders under a header.
            viewTypeList.add(KhmerDateDetail(0, khmerDate, false, null))
            if (shouldShowBilling) {
                viewTypeList.add(BillingItem())
            }
            if (shouldShowAds) {
                viewTypeList.add(AdsItem())
            }
            // Feng shui applies only from 2016 onward, so a date in 2015 gets no such row.
            if (mKhmerDate!!.englishYear >= 2016) {
                viewTypeList.add(khmerDateFengShui)
            }
            // reminders are queried with a zero-based month
            val reminderList =
                ReminderDb.queryByDay(mContext, khmerDate.englishDay, khmerDate.englishMonth - 1, khmerDate.englishYear)
            // The header is added only when at least one reminder exists for that day.
            if (reminderList.isNotEmpty()) {
                viewTypeList.add(MonthTitle())
                viewTypeList.addAll(reminderList)
            }
            emitter.onNext(viewTypeList)
            emitter.onComplete()
        }
        addDisposable(ObserverHelper(observable).execute(object : OnCompleteListener<List<EventAdaptive>> {
            override fun onComplete(data: List<EventAdaptive>) {
                mListener.onListComplete(data)
            }

        }))
    }

    fun refreshCurrent() {
        // This does nothing until a date has been stored, for example while the second
        // constructor's lookup is still pending.
        if (mKhmerDate == null) {
            return
        }
        refresh(mKhmerDate as KhmerDate)

    }
}
