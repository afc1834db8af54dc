package com.pelvivia.KhmerCalendar.modal.event

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

class ChineseLunarTest {
    private fun iso(c: Calendar) = SimpleDateFormat("yyyy-MM-dd").format(c.time)

    @Test
    fun chineseFestivalsOf2024() {
        assertEquals("2024-02-10", iso(ChineseLunar.toSolar(2024, 1, 1)))
        assertEquals("2024-02-09", iso(ChineseLunar.toSolar(2024, 1, 0)))
        assertEquals("2024-06-10", iso(ChineseLunar.toSolar(2024, 5, 5)))
        assertEquals("2024-09-17", iso(ChineseLunar.toSolar(2024, 8, 15)))
        assertEquals(4, ChineseLunar.solarTermDay(2024, 4, 15.0))
        assertEquals(21, ChineseLunar.solarTermDay(2024, 12, 270.0))
    }

    @Test
    fun leapMonthsAndYearEnds() {
        // 2023 has a leap 2nd month, so its 5th month starts a month later: Dragon Boat on 22 June
        assertEquals("2023-06-22", iso(ChineseLunar.toSolar(2023, 5, 5)))
        assertEquals(22, ChineseLunar.solarTermDay(2023, 12, 270.0))
        // Kitchen God (12/24 of the year before) in 2024; lunar 1899's last month began 1 January 1900
        assertEquals("2024-02-03", iso(ChineseLunar.toSolar(2024, 1, 24 - ChineseLunar.lastMonthDays(2024))))
        assertEquals("1900-01-24", iso(ChineseLunar.toSolar(1900, 1, 24 - ChineseLunar.lastMonthDays(1900))))
    }
}
