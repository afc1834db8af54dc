/*
 * Holds metal prices parsed by Gson and turns them into display text. priceFormat converts a
 * per-ounce price into one of six units by way of the gram; getFullDate writes the reading time as
 * a local day, month and year in the event_title text.
 */
package com.pelvivia.calendar2015.model.marketing

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal
import java.text.DecimalFormat
import java.util.Calendar

/** Metal prices from the market service: US dollars per troy ounce, read at [timestamp] (ms). */
class MarketMetal {
    @Expose
    @SerializedName("timestamp")
    var timestamp: Long = 0L

    @Expose
    @SerializedName("gold")
    var gold: Double = 0.0

    @Expose
    @SerializedName("silver")
    var silver: Double = 0.0

    @Expose
    @SerializedName("platinum")
    var platinum: Double = 0.0

    /** The price of one [unit] of a metal costing [pricePerOz] dollars a troy ounce. */
    fun priceFormat(context: Context, pricePerOz: Double, unit: MetalUnit): String {
        // Grams per unit; each unit from domleng down is a tenth of the one above.
        val grams = when (unit) {
            MetalUnit.oz -> OUNCE_GRAMS
            MetalUnit.gram -> 1.0
            MetalUnit.domleng -> 37.5
            MetalUnit.chi -> 3.75
            MetalUnit.hun -> 0.375
            MetalUnit.ly -> 0.0375
        }
        // Dollars per gram times grams: pricePerOz 2000 in chi gives 2000 / 31.1034768 × 3.75 ≈
        // 241.13, shown as "$241.13"; in oz it shows "$2,000.00".
        return "$" + DecimalFormat("#,##0.00").format(pricePerOz / OUNCE_GRAMS * grams)
    }

    fun getFullDate(context: Context): String {
        val calendar = Calendar.getInstance()
        // The millisecond timestamp is split into fields in the device's default time zone.
        calendar.timeInMillis = timestamp
        return String.format(
            MyLocal.getTextId(context, R.integer.event_title),
            KhmerLunarCalendar.convertTimeStringToNum(calendar.get(Calendar.DATE).toString(), context),
            KhmerConvert.getMonthInKhmer(calendar.get(Calendar.MONTH), context),
            KhmerLunarCalendar.convertTimeStringToNum(calendar.get(Calendar.YEAR).toString(), context)
        )
    }

    companion object {
        private const val OUNCE_GRAMS = 31.1034768
    }
}
