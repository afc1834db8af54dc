/*
 * Holds Gson-read exchange data: a timestamp and a quotes map from string keys to rates.
 * getFullDate turns the timestamp into day, Khmer month and year through the same event_title
 * format as fuel dates.
 */
package com.pelvivia.calendar2015.model.marketing

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal

import java.util.Calendar

class MoneyExchange {

    @Expose
    @SerializedName("timestamp")
    var timestamp: Long = 0L
        private set

    @Expose
    @SerializedName("quotes")
    lateinit var quotes: Map<String, Double>
        private set

    fun getFullDate(context: Context): String {
        val myCalendar = Calendar.getInstance()
        // The timestamp is in seconds, so it is scaled to milliseconds; when it is left at 0, the
        // result is the epoch in the device's default time zone.
        myCalendar.timeInMillis = timestamp * 1000
        return String.format(
            MyLocal.getTextId(context, R.integer.event_title),
            KhmerLunarCalendar.convertTimeStringToNum(myCalendar.get(Calendar.DATE).toString(), context),
            KhmerConvert.getMonthInKhmer(myCalendar.get(Calendar.MONTH), context),
            KhmerLunarCalendar.convertTimeStringToNum(myCalendar.get(Calendar.YEAR).toString(), context)
        )
    }
}
