/*
 * Robolectric tests for ReminderDb on Realm. They cover saving and querying by day, month and
 * year, the list order with newest first and its reordering by drag, soft deletion and purging,
 * and paging of ten below a given ordering. Due reminders are handed out only once. Months passed
 * to the queries are 0-based, so 2 is March.
 */
package com.pelvivia.calendar2015.database

import android.app.Application
import android.text.format.DateUtils
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import io.realm.Realm
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderDbTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun init() = Realm.init(context)

    /**
     * The time is 10:00:00 local time on the given date, and the milliseconds are kept from the
     * current time. The save must report success.
     */
    private fun save(title: String, year: Int, month: Int, day: Int): EventReminder {
        val r = EventReminder(mTitle = title)
        r.time = Calendar.getInstance().apply { set(year, month, day, 10, 0, 0) }.timeInMillis
        assertTrue(ReminderDb.save(context, r))
        return r
    }

    private fun titles(list: List<EventReminder>) = list.map { it.mTitle }

    @Test
    fun savedQueriedReorderedDeletedAndPurged() {
        val a = save("A", 2030, 2, 15)
        save("B", 2030, 2, 20)
        save("C", 2030, 6, 1)
        // The arguments are day, month and year, in that order.
        assertEquals(listOf("A"), titles(ReminderDb.queryByDay(context, 15, 2, 2030)))
        assertEquals(setOf("A", "B"), titles(ReminderDb.queryByMonth(context, 2, 2030)).toSet())
        assertEquals(3, ReminderDb.queryByYear(context, 2030).size)
        assertEquals(0, ReminderDb.queryByYear(context, 2031).size)

        // newest first; drag A (index 2) to the top as the management screen does
        val list = ReminderDb.query(context, ReminderStatus.List).toMutableList()
        assertEquals(listOf("C", "B", "A"), titles(list))
        // Moves A from the bottom to the top. The first two results looked up from list[1], C, are
        // passed with A to updateOrdering, and A then lists first.
        list.add(0, list.removeAt(2))
        val around = ReminderDb.findAfterAndBefore(context, list[1], 2, 0)
        ReminderDb.updateOrdering(context, list[0], around[0], around[1])
        assertEquals(listOf("A", "C", "B"), titles(ReminderDb.query(context, ReminderStatus.List)))

        // Deletion is a flag set on a reloaded copy and saved again: the reminder leaves the List
        // query and appears in the Delete query.
        val stored = ReminderDb.getById(context, a.mId!!)!!
        stored.mIsDelete = true
        ReminderDb.save(context, stored)
        assertEquals(listOf("C", "B"), titles(ReminderDb.query(context, ReminderStatus.List)))
        assertEquals(listOf("A"), titles(ReminderDb.query(context, ReminderStatus.Delete)))
        // Purging empties the Delete query and removes the row, so a lookup by id then returns
        // null.
        ReminderDb.deleteCurrentRemoved(context)
        assertTrue(ReminderDb.query(context, ReminderStatus.Delete).isEmpty())
        assertNull(ReminderDb.getById(context, a.mId!!))
    }

    @Test
    fun aReminderAtMidnightBelongsToItsDay() {
        val r = EventReminder(mTitle = "M")
        // Exactly midnight with zero milliseconds, the first instant of the day, must count in the
        // day, month and year queries.
        r.time = Calendar.getInstance().apply { set(2030, 2, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        assertTrue(ReminderDb.save(context, r))
        assertEquals(listOf("M"), titles(ReminderDb.queryByDay(context, 1, 2, 2030)))
        assertEquals(listOf("M"), titles(ReminderDb.queryByMonth(context, 2, 2030)))
        assertEquals(listOf("M"), titles(ReminderDb.queryByYear(context, 2030)))
    }

    @Test
    fun dueRemindersAreHandedOutOnce() {
        val now = System.currentTimeMillis()
        ReminderDb.save(context, EventReminder(mTitle = "due").apply { time = now + 2000 })
        ReminderDb.save(context, EventReminder(mTitle = "later").apply { time = now + DateUtils.HOUR_IN_MILLIS })
        // The next reminder time is the earliest one, 2 seconds ahead, and not the one an hour
        // ahead.
        assertEquals(now + 2000, ReminderDb.getNextReminder(context))
        // The due reminder is returned before its time has come, and a second call returns
        // nothing, so it is handed out once.
        assertEquals(listOf("due"), titles(ReminderDb.queryCurrentAlarm(context)))
        assertTrue(ReminderDb.queryCurrentAlarm(context).isEmpty())
    }

    @Test
    fun pagingContinuesBelowTheLastOrdering() {
        (1..12).forEach { save("R$it", 2030, 0, it) }
        val first = ReminderDb.query(context, ReminderStatus.List)
        // Twelve reminders on 1 to 12 January give a first page of ten, newest first, R12 down to
        // R3; asking below the last ordering returns R2 and R1.
        assertEquals(10, first.size)
        val next = ReminderDb.query(context, first.last().mOrdering, ReminderStatus.List)
        assertEquals(listOf("R2", "R1"), titles(next))
    }
}
