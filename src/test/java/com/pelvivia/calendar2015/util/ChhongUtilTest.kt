/*
 * Checks ChhongUtil's result for two known dates. Each Gregorian year, month and day is turned
 * into its Khmer lunar date, and the day's animal icon and the clashing animal's icon are compared
 * with the ChineseZodiac entries.
 */
package com.pelvivia.calendar2015.util

import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.model.ChineseZodiac
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChhongUtilTest {
    private fun chhong(year: Int, month: Int, day: Int) = RuntimeEnvironment.getApplication().let {
        // Month and day are counted from one and turned into list indexes; the !! fails the test
        // if initChhong returns null.
        ChhongUtil.initChhong(it, KhmerLunarCalendar(it, year).calendarDates[month - 1].khmerDates[day - 1])!!
    }

    @Test
    fun dayAnimalAndTheAnimalItClashes() {
        // 1 Jan 2016 is a horse day (ren-wu), clashing with the rat; 10 Feb 2024 a dragon day (jia-chen), clashing with the dog
        val horseDay = chhong(2016, 1, 1)
        // Both icons are compared as one pair, so a swap of day animal and clashing animal also
        // fails.
        assertEquals(listOf(ChineseZodiac.c_horse.icons, ChineseZodiac.c_rat.icons), listOf(horseDay.iconOne, horseDay.iconTwo))
        val dragonDay = chhong(2024, 2, 10)
        assertEquals(listOf(ChineseZodiac.c_dragon.icons, ChineseZodiac.c_dog.icons), listOf(dragonDay.iconOne, dragonDay.iconTwo))
    }
}
