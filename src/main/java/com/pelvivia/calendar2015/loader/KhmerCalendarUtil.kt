/*
 * Builds one year of the Khmer lunar calendar and marks days with feng-shui statuses picked by the
 * user's settings. getCalendarDates gets the year's months from KhmerLunarCalendar, then asks
 * initFengShui for filter rows. initFengShui turns each enabled Setting flag into a search key and
 * queries FengshuiDb for that year. Each row's status is written onto the day at its 1-based month
 * and day. Errors are sent to Crashlytics and not rethrown, so the calendar is still returned,
 * with fewer or no marks.
 */
package com.pelvivia.calendar2015.loader

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.CalendarDate
import com.pelvivia.calendar2015.database.FengshuiDb
import com.pelvivia.calendar2015.model.FengShuiFilter
import com.pelvivia.calendar2015.model.Setting
import timber.log.Timber

object KhmerCalendarUtil {

    /**
     * Returns null if reading settings or the query throws, after recording the exception; with no
     * flag enabled, an empty key array is still passed to the query.
     */
    private fun initFengShui(context: Context, year: Int): List<FengShuiFilter>? {
        var filters: List<FengShuiFilter>? = null

        try {
            val setting = Setting.newInstance(context)
            val searches = ArrayList<String>()

            if (setting.isFSHairCut) {
                searches.add("babyHaircut")
            }

            if (setting.isFSBreakGround) {
                searches.add("breakGround")
            }

            if (setting.isFSBuildNewHouse) {
                searches.add("buildNewHouse")
            }

            if (setting.isFSBusinessTrading) {
                searches.add("businessTrading")
            }

            if (setting.isFSGetOnNewJob) {
                searches.add("getOnNewJob")
            }

            if (setting.isFSGrandOpening) {
                searches.add("grandOpening")
            }

            if (setting.isFSMovingBed) {
                searches.add("movingBed")
            }

            if (setting.isFSPrayForGoodLuck) {
                searches.add("prayForGoodLuck")
            }

            if (setting.isFSResidenceLocation) {
                searches.add("residenceRelocation")
            }

            if (setting.isFSShipMerchandise) {
                searches.add("shipMerchandise")
            }

            if (setting.isFSTearDownBuilding) {
                searches.add("tearDownBuilding")
            }

            if (setting.isFSTravel) {
                searches.add("travel")
            }

            if (setting.isFSWedding) {
                searches.add("wedding")
            }

            if (setting.isFSRepairHouse) {
                searches.add("repairHouse")
            }

            // Keys are added in the fixed order of the checks above, one per enabled flag.
            filters = FengshuiDb.getFilter(context, searches.toTypedArray(), year)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return filters
    }

    fun getCalendarDates(context: Context, year: Int): List<CalendarDate> {
        val calendarDates = KhmerLunarCalendar(context, year).calendarDates
        val filters = initFengShui(context, year)
        // A null or empty result leaves the dates unmarked and returns them as built.
        if (filters != null && !filters.isEmpty()) {
            for (filter in filters) {
                // Each row has its own try, so a row with month 13 or day 0 (index 12 or -1) is
                // recorded and skipped while the other rows are still applied.
                try {
                    val month = filter.month
                    val day = filter.day
                    val status = filter.status
                    // Month and day are 1-based: month 3, day 15 writes to
                    // calendarDates[2].khmerDates[14]. A later row for the same day overwrites the
                    // earlier status.
                    calendarDates[month - 1].khmerDates[day - 1].status = status
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    Timber.e(ex)
                }
            }
        }

        return calendarDates
    }
}
