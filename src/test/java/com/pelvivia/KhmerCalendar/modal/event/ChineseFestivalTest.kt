/*
 * Checks the Chinese festival events against known 2024 dates under Robolectric. Each event is
 * fetched by index syntax with the context, a flag and the year. With the flag false every event
 * comes back; with it true the test expects the hidden-event setting to be honoured. A last test
 * checks that the Khmer calendar puts the new year's localized text on its day.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.LocalMapperBuilder
import com.pelvivia.calendar2015.model.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChineseFestivalTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Formats an event as month/day for comparison; a null event throws here instead of comparing.
     */
    private fun IEventData?.date() = "${this!!.month}/${this.day}"

    @Test
    fun festivalsOf2024() {
        assertEquals(listOf("2/9", "2/10", "2/11", "2/12"), CNNY[context, false, 2024].map { it.date() })
        assertEquals("4/4", QingMing[context, false, 2024].date())
        assertEquals("6/10", Zongzi[context, false, 2024].date())
        assertEquals("12/21", WinterSolstice[context, false, 2024].date())
        assertEquals("2/3", KitchenGod[context, false, 2024].date())
        assertEquals("9/17", MidAutumn[context, false, 2024].date())
    }

    @Test
    fun hiddenEventsAreLeftOut() {
        // After hiding ids 4 and 48, the filtered calls are expected to keep only 9 February of
        // the new year and to return no Qing Ming event.
        Setting.newInstance(context).setIgnoranceEvent(context, listOf(4.toByte(), 48.toByte()))
        assertEquals(listOf("2/9"), CNNY[context, true, 2024].map { it.date() })
        assertNull(QingMing[context, true, 2024])
        // the hideable list keeps every event, and the eve and first day of the new year only
        val hideable = IEventData.findHideableYear(context)
        // Ids 3 and 4 together appear twice and id 48 once in the hideable list, matching its
        // inline rule.
        assertEquals(2, hideable.count { it.id == 3.toByte() || it.id == 4.toByte() })
        assertEquals(1, hideable.count { it.id == 48.toByte() })
        // Restores an empty hidden list so the setting does not stay in effect for code that runs
        // after this test.
        Setting.newInstance(context).setIgnoranceEvent(context, emptyList())
    }

    @Test
    fun calendarShowsTheChineseNewYear() {
        val february = KhmerLunarCalendar(context, 2024).calendarDates[1]
        // Index 1 is February and index 9 its tenth day, 10 February, which the first test gives
        // as a new-year day.
        val day = february.khmerDates[9]
        // Expects the day's single event text to equal entry 4 of the loaded local mapper.
        assertEquals(LocalMapperBuilder.localMapper!!.data[4], day.eventDate.single().eventKhmer)
    }
}
