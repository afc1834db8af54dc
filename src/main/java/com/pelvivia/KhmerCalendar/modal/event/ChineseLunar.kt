package com.pelvivia.KhmerCalendar.modal.event

import java.util.Calendar
import java.util.TimeZone
import kotlin.math.sin

/**
 * The Chinese lunisolar calendar for 1900-2100, for the Chinese festivals: lunar dates to Gregorian
 * dates (the public month-length table; lunar 1900-01-01 is 31 January 1900) and the day of a
 * solar term in China time.
 */
internal object ChineseLunar {
    /** Per lunar year from 1900: bits 15..4 months 1..12 have 30 days, bits 3..0 the leap month, bit 16 a 30-day leap month. */
    private val info = intArrayOf(
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06aa0, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520,
    )

    private fun monthDays(year: Int, month: Int) = if (info[year - 1900] and (0x10000 shr month) != 0) 30 else 29

    private fun leapMonth(year: Int) = info[year - 1900] and 0xf

    private fun leapDays(year: Int) = if (leapMonth(year) == 0) 0 else if (info[year - 1900] and 0x10000 != 0) 30 else 29

    private fun yearDays(year: Int) = (1..12).sumOf { monthDays(year, it) } + leapDays(year)

    /** Days of the 12th month of the lunar year before [year]; lunar 1899 month 12 began on 1 January 1900. */
    fun lastMonthDays(year: Int) = if (year == 1900) 30 else monthDays(year - 1, 12) + if (leapMonth(year - 1) == 12) leapDays(year - 1) else 0

    /** The Gregorian date of [day] of the (non-leap) lunar [month] of lunar [year]; a day outside the month counts on from its first day. */
    fun toSolar(year: Int, month: Int, day: Int): Calendar {
        var offset = 0
        for (y in 1900 until year) offset += yearDays(y)
        for (m in 1 until month) offset += monthDays(year, m) + if (m == leapMonth(year)) leapDays(year) else 0
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(1900, Calendar.JANUARY, 31 + offset + day - 1)
        return calendar
    }

    /** The day of [year]'s [month] (1-12) on which, in China time (UTC+8), the sun reaches ecliptic [longitude] degrees. */
    fun solarTermDay(year: Int, month: Int, longitude: Double): Int {
        val start = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        start.clear()
        start.set(year, month - 1, 1)
        var jd = start.timeInMillis / 86400000.0 + 2440587.5
        repeat(6) {
            var diff = (longitude - sunLongitude(jd)) % 360.0
            if (diff < -180) diff += 360.0 else if (diff > 180) diff -= 360.0
            jd += diff / 360.0 * 365.2422
        }
        val china = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
        china.timeInMillis = ((jd - 2440587.5) * 86400000.0).toLong()
        return china.get(Calendar.DAY_OF_MONTH)
    }

    /** Apparent solar longitude in degrees (Meeus, Astronomical Algorithms, ch. 25, low accuracy). */
    private fun sunLongitude(jd: Double): Double {
        val t = (jd - 2451545.0) / 36525.0
        val m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t)
        val c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * sin(m) + (0.019993 - 0.000101 * t) * sin(2 * m) + 0.000289 * sin(3 * m)
        val omega = Math.toRadians(125.04 - 1934.136 * t)
        return (280.46646 + 36000.76983 * t + 0.0003032 * t * t + c - 0.00569 - 0.00478 * sin(omega)) % 360.0
    }

}
