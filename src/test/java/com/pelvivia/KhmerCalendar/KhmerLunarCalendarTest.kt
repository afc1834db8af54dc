package com.pelvivia.KhmerCalendar

import org.robolectric.RuntimeEnvironment
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KhmerLunarCalendarTest {
    private fun year(y: Int) = KhmerLunarCalendar(RuntimeEnvironment.getApplication(), y)

    private fun KhmerLunarCalendar.day(month: Int, day: Int): KhmerDate = calendarDates[month - 1].khmerDates[day - 1]

    /** The days ("month/day") carrying a holiday. */
    private fun KhmerLunarCalendar.holidays() = calendarDates.flatMap { m -> m.khmerDates.filter { d -> d.eventDate.any { it.isHoliday } } }
        .map { "${it.englishMonth}/${it.englishDay}" }

    @Test
    fun holidaysOf2024() {
        val c = year(2024)
        val days = c.holidays()
        // Khmer New Year 13-16 April, Visak Bochea 22 May, Royal Ploughing 26 May, Pchum Ben 1-3 October, Water Festival 14-16 November
        for (d in listOf("4/13", "4/14", "4/15", "4/16", "5/22", "5/26", "10/1", "10/2", "10/3", "11/14", "11/15", "11/16"))
            assertTrue(d, d in days)
        // the new year's first day tells the hour the new year comes in
        assertTrue(c.day(4, 13).eventDate.single().eventKhmer.contains("22:17"))
    }

    @Test
    fun leapMonthYear2023() {
        assertTrue(KhmerLunarCalendar.isKhmerLeapMonth(2023))
        assertFalse(KhmerLunarCalendar.isKhmerLeapMonth(2024))
        val c = year(2023)
        // Visak Bochea 4 May, then a second month of Asadha: Pchum Ben 13-15 October, Water Festival 26-28 November
        val days = c.holidays()
        for (d in listOf("5/4", "10/13", "10/14", "10/15", "11/26", "11/27", "11/28")) assertTrue(d, d in days)
        // a three-day new year, 14-16 April
        assertEquals(listOf("4/14", "4/15", "4/16"), days.filter { it.startsWith("4/") })
        assertEquals(15, c.day(5, 4).khmerDay)
        assertTrue(c.day(5, 4).isSeilDay)
    }
}
