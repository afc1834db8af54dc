/*
 * Drives the home calendar screen: it loads a whole year of Khmer calendar data, then fills the
 * month and year fields for the selected pager page and reports navigation to the fragment through
 * OnHomeFrListener. Work that needs the year data is handed to addQueueListener, which queues it
 * until initYear's load completes for the year still in mCurrentYear, or runs it at once if that
 * load has already finished. Every year change goes through initYear, which clears the queue
 * first, so queued work from an earlier year is dropped. Swiping past either end of the pager
 * moves the year within 1900 to 2100. On creation it also fetches the daily notification when none
 * has been stored today.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import android.text.format.DateUtils

import androidx.databinding.ObservableField

import com.pelvivia.KhmerCalendar.modal.CalendarDate
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.broadcast.CalendarReciever
import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.listener.OnHomeFrListener
import com.pelvivia.calendar2015.listener.OnQueueCompleteListener
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.model.MenuReadStatus
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.sharePre.NotificationSharePre
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.calendar2015.widget.PelviviaViewPager

import io.reactivex.Observable

import java.util.Calendar
import java.util.concurrent.TimeUnit

class HomeFragmentViewModel(
    private val mContext: Context,
    dayMonthYear: DayMonthYear?,
    onHomeFrListener: OnHomeFrListener
): AbsBaseViewModel(), PelviviaViewPager.OnSwipeOutListener {

    val mBuddhaMonth = ObservableField<String>()
    val mBuddhaYear = ObservableField<String>()
    val mKhmerMonth = ObservableField<String>()
    val mEnglishMonth = ObservableField<String>()
    /**
     * Year whose data is shown; initYear results for any other year are ignored.
     */
    var mCurrentYear: Int = 0
        private set
    private val mOnHomeFrListener: OnHomeFrListener
    /**
     * Day of the year at the last initYear call, so onMoveToCurrentDate can tell when the date has
     * rolled over.
     */
    private var lastDayOfYear: Int = 0
    /**
     * Callbacks waiting for the current year's load; they are emptied after they run or when a new
     * year starts loading.
     */
    private val mQueueListener: MutableList<OnQueueCompleteListener> = mutableListOf()
    private var mIsCompleted = false
    private val setting = Setting.newInstance(mContext)

    init {
        mOnHomeFrListener = onHomeFrListener
        // This holds the real current date, so the nav header always shows today even when a
        // specific dayMonthYear was requested.
        val calendar = Calendar.getInstance()
        val month: Int
        if (dayMonthYear != null){
            mCurrentYear = dayMonthYear.year
            month = dayMonthYear.month
        } else {
            mCurrentYear = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
        }
        initYear(month, mCurrentYear)
        // Once the year has loaded, this sends today's Khmer date to the nav header and, if a date
        // was requested, opens that date's detail.
        addQueueListener(object : OnQueueCompleteListener{
            override fun onComplete() {
                val single = KhmerCalendarObserver.getSingle(mContext,
                    calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
                addDisposable(ObserverHelper(single).execute(object : OnCompleteListener<KhmerDate>{
                    override fun onComplete(data: KhmerDate) {
                        mOnHomeFrListener.onNavHeaderUpdate(data)
                    }
                }))
                // Without a requested date, only the nav header update is needed.
                if (dayMonthYear == null){
                    return
                }
                // Open the requested date's detail after a short delay
                addDisposable(
                    ObserverHelper(
                        Observable.timer(500, TimeUnit.MILLISECONDS)
                            .concatMap { KhmerCalendarObserver.getSingle(mContext, dayMonthYear.day, month, mCurrentYear) }
                    ).execute(object : OnCompleteListener<KhmerDate>{
                        override fun onComplete(data: KhmerDate) {
                            // The detail screen opens only when the context is a HomeActivity;
                            // otherwise the loaded date is discarded.
                            if (mContext is HomeActivity){
                                mContext.showDateDetailScreen(data)
                            }
                        }
                    })
                )
            }
        })
        // Queues the month fields for the starting page, so they fill in as soon as the year data
        // arrives.
        onPageSelected(month)
        // A stored date of 0 means no notification has been saved yet; a date that is not today
        // means the stored one is stale.
        if (NotificationSharePre.getDate(mContext) == 0L){
            fetchDailyNotification(mContext)
        } else if (!DateUtils.isToday(NotificationSharePre.getDate(mContext))){
            fetchDailyNotification(mContext)
        }
    }

    private fun fetchDailyNotification(context: Context) {
        addDisposable(ObserverHelper(CalendarApplication.getService(context).calendarServer)
            .execute(object : OnCompleteListener<NotificationData> {
                override fun onComplete(data: NotificationData) {
                    CalendarReciever.initValue(data, mContext, false)
                }
            }))
    }

    /**
     * The flag and queue are reset before the load starts, so addQueueListener calls made after
     * this point wait for the new year.
     */
    private fun initYear(month: Int, year: Int){
        mIsCompleted = false
        mQueueListener.clear()
        val observable = KhmerCalendarObserver.initYear(mContext, year)
        addDisposable(ObserverHelper(observable)
            .execute(object : OnCompleteListener<List<CalendarDate>>{
                override fun onComplete(data: List<CalendarDate>) {
                    // A slower load for a year the user has already left is ignored, and the flag
                    // stays false until the newer year finishes.
                    if (year != mCurrentYear) return
                    mIsCompleted = true
                    mQueueListener.forEach {
                        it.onComplete()
                    }
                    mQueueListener.clear()
                }
            }))
        // When the shown year is not this year, -1 is passed for both the day and the month.
        var currentDay = -1
        var currentMonth = -1
        val calendar = Calendar.getInstance()
        if (calendar.get(Calendar.YEAR) == year){
            currentDay = calendar.get(Calendar.DAY_OF_MONTH)
            currentMonth = calendar.get(Calendar.MONTH)
        }
        lastDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        mOnHomeFrListener.onPageChanged(currentDay, currentMonth, year)
        mOnHomeFrListener.moveToPage(month)
        // For January, page 0 is also selected explicitly after moving the pager.
        if (month == 0){
            onPageSelected(0)
        }
    }

    /**
     * Runs the listener synchronously if the current year is ready; otherwise it waits for
     * initYear's completion callback.
     */
    fun addQueueListener(listener: OnQueueCompleteListener){
        if (mIsCompleted){
            listener.onComplete()
            return
        }
        mQueueListener.add(listener)
    }

    /**
     * Jumps back to this year but keeps the pager's current month position.
     */
    fun forceRefresh(){
        mCurrentYear = Calendar.getInstance().get(Calendar.YEAR)
        initYear(mOnHomeFrListener.getCurrentPosition(), mCurrentYear)
    }

    /**
     * Within the same year only the page changes; another year triggers a full reload at that
     * month.
     */
    fun moveTo(position: Int, year: Int){
        if (mCurrentYear == year){
            mOnHomeFrListener.moveToPage(position)
        } else {
            mCurrentYear = year
            initYear(position, year);
        }
    }

    /**
     * Reloads even within the same year if the day has changed since the last load, for example
     * when the screen stays open past midnight, so today's position is refreshed.
     */
    fun onMoveToCurrentDate(){
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        if (mCurrentYear == year && dayOfYear == lastDayOfYear){
            mOnHomeFrListener.moveToPage(month)
        } else {
            mCurrentYear = year
            initYear(month, year)
        }
    }

    fun onNavClick(){
        mOnHomeFrListener.onNavClick()
    }

    /**
     * The position is a 0-based month index; the fields are filled only after the year data has
     * loaded.
     */
    override fun onPageSelected(position: Int) {
        mOnHomeFrListener.onPagePositionChange()
        addQueueListener(object : OnQueueCompleteListener{
            override fun onComplete() {
                val singleMonth = KhmerCalendarObserver.getSingleMonth(mContext, position, mCurrentYear)
                addDisposable(ObserverHelper(singleMonth).execute(object : OnCompleteListener<CalendarDate>{
                    override fun onComplete(calendarDate: CalendarDate) {
                        mBuddhaMonth.set(KhmerConvert.getBuddhaMonthInEnMonth(mContext, calendarDate))
                        mBuddhaYear.set(KhmerConvert.getBuddhaYear(mContext, calendarDate))
                        // enMonth is 1-based, so 1 is subtracted to get the 0-based index used for
                        // the Khmer name.
                        mKhmerMonth.set(KhmerConvert.getMonthInKhmer(calendarDate.enMonth - 1, mContext))
                        // With no saved language or with English, only the year is shown (for
                        // example "2024"); otherwise the English month name comes first, as in
                        // "January 2024".
                        if (setting.getLanguage() == null
                            || LanguageData.ENGLISH.isTheSame(setting.getLanguage()!!)){
                            mEnglishMonth.set("${calendarDate.enYear}")
                        } else {
                            mEnglishMonth.set(
                                "${KhmerConvert.getMonthInEnglish(calendarDate.enMonth - 1, mContext)} ${calendarDate.enYear}"
                            )
                        }
                    }

                }))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // When badges are hidden, the listener still gets a status with both flags set to false.
        if (setting.isBadgeVisible){
            NotificationDb.getUnreadNewsCount(mContext, object : NotificationDb.Callback{

                override fun onSuccess(status: MenuReadStatus) {
                    mOnHomeFrListener.onUnreadCount(status)
                }
            })
        } else {
            mOnHomeFrListener.onUnreadCount(MenuReadStatus(false, false))
        }
    }

    override fun onSwipeOutAtEnd() {
        // 2100 is the upper limit: from 2099 a swipe loads January 2100, and from 2100 the swipe
        // does nothing.
        if (mCurrentYear + 1 > 2100){
            return
        }
        mCurrentYear += 1;
        initYear(Calendar.JANUARY, mCurrentYear);
        onPageSelected(0);
    }

    /**
     * Moves to December of the previous year; from 1900 the swipe does nothing.
     */
    override fun onSwipeOutAtStart() {
        if (mCurrentYear - 1 < 1900){
            return
        }
        mCurrentYear -= 1;
        initYear(Calendar.DECEMBER, mCurrentYear);
    }
}
