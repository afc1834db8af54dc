/*
 * Turns zero-based indices into localized calendar names and formats Buddhist-era year and month
 * headings. Most name arrays are read from MyLocal.instance once and cached in this object's
 * fields until reset clears them. The lunar month list is fetched on each call because a leap-year
 * check picks between two lists. Month lookups catch failures, report them and return an empty
 * string. Day, weekday, animal and sak lookups let an out-of-range index throw. DayInfo subtracts
 * one from one-based KhmerDate fields before calling.
 */
package com.pelvivia.calendar2015.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.CalendarDate
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.local.MyLocal
import timber.log.Timber

object KhmerConvert {
    /**
     * These caches are shared; a null or empty value means the next getter reloads from MyLocal.
     */
    private var mKhmerDays: Array<String>? = null
    private var mKhmerMonths: Array<String>? = null
    private var mDayInKhmer: Array<String>? = null
    private var mMonthInKhmers: Array<String>? = null
    private var mMonthInEnglishs: Array<String>? = null
    private var mAnimals: Array<String>? = null
    private var mSaks: Array<String>? = null

    /**
     * After this runs, each getter reads its array from MyLocal again on its next call; until then
     * the cached arrays stay in use.
     */
    fun reset() {
        mKhmerDays = null
        mKhmerMonths = null
        mDayInKhmer = null
        mMonthInKhmers = null
        mMonthInEnglishs = null
        mAnimals = null
        mSaks = null
    }

    private fun getKhmerDays(context: Context): Array<String> {
        // An empty cached array counts as not loaded, so it is fetched again on every call.
        if (mKhmerDays != null && mKhmerDays!!.isNotEmpty()) {
            return mKhmerDays!!
        }
        mKhmerDays = MyLocal.instance(context).khmer_days
        return mKhmerDays!!
    }

    // Leap years use a separate month name list.
    private fun getKhmerMonths(context: Context, year: Int): Array<String> {
        return if (KhmerLunarCalendar.isKhmerLeapMonth(year)) {
            MyLocal.instance(context).khmer_leap_month
        } else {
            MyLocal.instance(context).khmer_month
        }
    }

    private fun getDayInKhmer(context: Context): Array<String> {
        if (mDayInKhmer != null && mDayInKhmer!!.isNotEmpty()) {
            return mDayInKhmer!!
        }
        mDayInKhmer = MyLocal.instance(context).day_in_khmer
        return mDayInKhmer!!
    }

    @Suppress("SameParameterValue")
    fun getDayInKhmer(day: Int, context: Context): String {
        // DayInfo passes DAY_OF_WEEK minus one, so Sunday maps to the first entry of day_in_khmer.
        return getDayInKhmer(context)[day]
    }

    @Suppress("SameParameterValue")
    fun getKhmerDay(day: Int, context: Context): String {
        return getKhmerDays(context)[day]
    }

    fun getKhmerMonth(month: Int, year: Int, context: Context): String {
        // A negative index, such as a khmerMonth of 0 minus one, returns an empty string without
        // reading either list.
        if (month < 0) return ""
        return try {
            getKhmerMonths(context, year)[month]
        } catch (e: Exception) {
            AnalyticsLog.screenLog(context, "month: $month, year: $year")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
            ""
        }
    }

    private fun getMonthInKhmer(context: Context): Array<String> {
        if (mMonthInKhmers != null && mMonthInKhmers!!.isNotEmpty()) {
            return mMonthInKhmers!!
        }
        mMonthInKhmers = MyLocal.instance(context).month_in_khmer
        return mMonthInKhmers!!
    }

    fun getMonthInKhmer(month: Int, context: Context): String {
        return try {
            getMonthInKhmer(context)[month]
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
            ""
        }
    }

    private fun getMonthInEnglish(context: Context): Array<String> {
        if (mMonthInEnglishs != null && mMonthInEnglishs!!.isNotEmpty()) {
            return mMonthInEnglishs!!
        }
        mMonthInEnglishs = MyLocal.instance(context).month_in_english
        return mMonthInEnglishs!!
    }

    @Suppress("SameParameterValue")
    fun getMonthInEnglish(month: Int, context: Context): String {
        return try {
            getMonthInEnglish(context)[month]
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
            ""
        }
    }

    private fun getAnimals(context: Context): Array<String> {
        if (mAnimals != null && mAnimals!!.isNotEmpty()) {
            return mAnimals!!
        }
        mAnimals = MyLocal.instance(context).animals
        return mAnimals!!
    }

    fun getAnimal(animal: Int, context: Context): String {
        return getAnimals(context)[animal]
    }

    private fun getSaks(context: Context): Array<String> {
        if (mSaks != null && mSaks!!.isNotEmpty()) {
            return mSaks!!
        }
        mSaks = MyLocal.instance(context).saks
        return mSaks!!
    }

    fun getSak(sak: Int, context: Context): String {
        return getSaks(context)[sak]
    }

    fun getBuddhaYear(context: Context, mCalendarDate: CalendarDate): String {
        // Uses the last KhmerDate of the range, so khmerDates must not be empty.
        val upperKhmerYear = mCalendarDate.khmerDates[mCalendarDate.khmerDates.size - 1].khmerYear
        return java.lang.String.format(MyLocal.getTextId(context, R.integer.buddha_sak), KhmerLunarCalendar.convertEngToKhmerNumber(upperKhmerYear, context))
    }

    fun getBuddhaYearInKhmerDate(context: Context, khmerDate: KhmerDate): String {
        val upperKhmerYear = khmerDate.khmerYear
        return java.lang.String.format(MyLocal.getTextId(context, R.integer.buddha_sak), KhmerLunarCalendar.convertEngToKhmerNumber(upperKhmerYear, context))
    }

    fun getBuddhaMonthInEnMonth(mContext: Context, data: CalendarDate): String {
        // The first and last entries give the lunar months that the Gregorian month spans; for
        // example, khmerMonth 3 and 4 become indices 2 and 3, and the animal comes from the last
        // entry.
        val upperKhmerDate = data.khmerDates[data.khmerDates.size - 1]
        val lowerMonth = data.khmerDates[0].khmerMonth
        val upperMonth = data.khmerDates[data.khmerDates.size - 1].khmerMonth

        val animal = getAnimal(upperKhmerDate.animal - 1, mContext)
        val lowerKhmerMonth = getKhmerMonth(lowerMonth - 1, data.enYear, mContext)
        val upperKhmerMonth = getKhmerMonth(upperMonth - 1, data.enYear, mContext)

        return java.lang.String.format(MyLocal.getTextId(mContext, R.integer.year), lowerKhmerMonth, upperKhmerMonth, animal)
    }
}
