/*
 * Wraps SharedPreferences for a rating counter and for the month and year a widget shows; every
 * setter writes asynchronously with apply.
 */
package com.pelvivia.calendar2015.sharePre

import android.content.Context

object OtherSharePre {

    fun getRateNumber(context: Context): Int {
        val prefs = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
        // Shares SETTING_FILE with the other preference helpers and reads 0 until a value is first
        // stored.
        return prefs.getInt("RATING1236", 0)
    }

    fun setRateNumber(context: Context, value: Int) {
        val prefs = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
        prefs.edit().putInt("RATING1236", value).apply()
    }

    fun getWidgetMonth(context: Context): Int {
        // Month and year live in separate files, so both can use the key TIME without clashing; -1
        // means the value was never stored.
        val prefs = context.getSharedPreferences("WIDGET_MONTH", Context.MODE_PRIVATE)
        return prefs.getInt("TIME", -1)
    }

    fun setWidgetMonth(context: Context, month: Int) {
        val prefs = context.getSharedPreferences("WIDGET_MONTH", Context.MODE_PRIVATE)
        prefs.edit().putInt("TIME", month).apply()
    }

    fun getWidgetYear(context: Context): Int {
        val prefs = context.getSharedPreferences("WIDGET_YEAR", Context.MODE_PRIVATE)
        return prefs.getInt("TIME", -1)
    }

    fun setWidgetYear(context: Context, year: Int) {
        val prefs = context.getSharedPreferences("WIDGET_YEAR", Context.MODE_PRIVATE)
        prefs.edit().putInt("TIME", year).apply()
    }
}
