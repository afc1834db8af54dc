/*
 * Runs under Robolectric and checks that, for Khmer, English and Chinese in turn, a resource
 * label, the full description of 9 November 2024 and the holiday names on 9 November and 13 April
 * 2024 come out in the chosen language. Each pass calls use() first, which stores the language and
 * calls reset on MyLocal, KhmerConvert and KhmerLunarCalendar before any text is read. Each pass
 * also builds a new 2024 calendar after that switch.
 */
package com.pelvivia.local

import android.content.Context
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.util.DayInfo
import com.pelvivia.calendar2015.util.KhmerConvert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyLocalTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // Same resets as LanguageViewModel does when the language changes.
    private fun use(language: String) {
        Setting.newInstance(context).setLanguage(context, language)
        MyLocal.reset()
        KhmerConvert.reset()
        KhmerLunarCalendar.reset()
    }

    @Test
    fun textDayAndHolidaysInEachLanguage() {
        val expected = mapOf(
            "km" to listOf("ការកំណត់",
                "ថ្ងៃសៅរ៍ ៩កើត ខែកត្តិក ឆ្នាំរោង ឆស័ក ព.ស.២៥៦៨ ត្រូវនឹងថ្ងៃទី៩ ខែវិច្ឆិកា ឆ្នាំ២០២៤",
                "ពិធីបុណ្យឯករាជ្យជាតិ", "មហាសង្ក្រាន្ត ថ្ងៃចូលឆ្នាំថ្មី (ទេវតាឆ្នាំថ្មីយាងចុះនៅម៉ោង ២២:១៧)"),
            "en" to listOf("Settings",
                "Saturday, 9 Kert of Kadeuk, Year of the Dragon, Chha Sak, B.E. 2568, which is November 9, 2024",
                "Independence Day", "Khmer New Year, Moha Songkran (the new Tevoda arrives at 22:17)"),
            "zh" to listOf("设置",
                "星期六，柬历十二月初九，龙年，第六纪，佛历2568年，即公历2024年11月9日",
                "独立节", "柬埔寨新年第一天（Moha Songkran），新年天神于22:17降临"))
        for ((language, texts) in expected) {
            use(language)
            assertEquals(texts[0], MyLocal.getTextId(context, R.integer.setting))
            val calendar = KhmerLunarCalendar(context, 2024)
            // Both indexes count from zero: [10] is the eleventh month, November, and [8] is its
            // ninth day. initDayMenu below is given month 10 in the same zero-based form.
            val nov9 = calendar.calendarDates[10].khmerDates[8]
            assertEquals(texts[1], DayInfo.initDayMenu(context, 9, 10, 2024, nov9))
            // Comparing whole lists means 9 November must carry exactly one event, and that event
            // must have this name.
            assertEquals(listOf(texts[2]), nov9.eventDate.map { it.eventKhmer })
            val apr13 = calendar.calendarDates[3].khmerDates[12]
            // 13 April may carry several events, so any one with the expected name passes; on
            // failure the message lists all the names found.
            assertTrue(apr13.eventDate.map { it.eventKhmer }.toString(), apr13.eventDate.any { it.eventKhmer == texts[3] })
        }
    }
}
