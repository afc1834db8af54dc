/*
 * Holds one fuel-price record that Gson fills from the startDate, endDate, gasValue and
 * dieselValue keys. getDate splits both dates, formats each through getFullDate, drops the shared
 * year and month from the start, then joins the two texts.
 */
package com.pelvivia.calendar2015.model.marketing

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal

class Gasoline {

    @SerializedName("startDate")
    private lateinit var startDate: String

    @SerializedName("endDate")
    private lateinit var endDate: String

    @SerializedName("gasValue")
    lateinit var gasValue: String
        private set

    @SerializedName("dieselValue")
    lateinit var dieselValue: String
        private set

    /**
     * Expects day, month, year parts; the one-based month is lowered by one because
     * getMonthInKhmer also takes the zero-based Calendar.MONTH in MoneyExchange.
     */
    private fun getFullDate(context: Context, dates: List<String>) : String {
        return String.format(
            MyLocal.getTextId(context, R.integer.event_title),
            KhmerLunarCalendar.convertTimeStringToNum(dates[0], context),
            KhmerConvert.getMonthInKhmer(Integer.parseInt(dates[1]) - 1, context),
            KhmerLunarCalendar.convertTimeStringToNum(dates[2], context)
        )
    }

    fun getDate(context: Context): String {
        return try {
            val startDates = startDate.split("-")
            val endDates = endDate.split("-")

            var startSring = getFullDate(context, startDates)
            var endString = getFullDate(context, endDates)


            // A shared year is cut from the start text so it shows once; this only works if the
            // gas_year text appears inside event_title after a space.
            if (startDates[2] == endDates[2]) {
                startSring = startSring.replace(" " + String.format(MyLocal.getTextId(context, R.integer.gas_year), KhmerLunarCalendar.convertTimeStringToNum(startDates[2], context)) ,"")
            }

            if (startDates[1] == endDates[1]) {
                startSring = startSring.replace(" " + String.format(MyLocal.getTextId(context, R.integer.gas_month), KhmerConvert.getMonthInKhmer(Integer.parseInt(startDates[1]) - 1, context)), "")
            }

            return String.format(MyLocal.getTextId(context, R.integer.gas_date),
                startSring,
                endString
            )
        }catch (ex: Exception) {
            // Too few parts, a non-numeric month or an unset lateinit field lands here and yields
            // an empty string.
            FirebaseCrashlytics.getInstance().recordException(ex)
            ""
        }
    }


}
