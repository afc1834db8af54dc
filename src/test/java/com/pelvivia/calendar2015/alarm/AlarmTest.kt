/*
 * Robolectric tests for when reminder alarms and the daily calendar alarm are scheduled, and what
 * their receivers post when fired. Before each test, the setting held in SettingInstance is
 * dropped, the reminder table is emptied, and posting and exact alarms are granted. Saving a
 * reminder alone leaves an alarm aimed at ReminderReceiver; CalendarNotificationService.setAlarm
 * leaves one aimed at AlarmReceiver. A test fires the last matching alarm and reads the
 * notifications posted. The holiday and seil tests swap the default time zone so the local date
 * lands on a Khmer day that meets a condition, and @After puts the original zone back.
 */
package com.pelvivia.calendar2015.alarm

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.text.format.DateUtils
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.CalendarDate
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.RealmDb
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.SettingInstance
import com.pelvivia.calendar2015.model.enums.NotificationSetting
import com.pelvivia.calendar2015.newui.ReminderActivity
import com.pelvivia.local.MyLocal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the shadow of the current AlarmManager service.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * Captured when the test object is built, before any test changes the default zone;
     * restoreZone and moveToDay both rely on it being the real zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun allow() {
        // Clears the setting held in SettingInstance, so a test does not start from a setting
        // object changed by an earlier test.
        SettingInstance.setting = null
        // Deletes every reminder in one transaction, so a reminder left by another test cannot
        // become the next alarm.
        RealmDb.getRealm(context).run { beginTransaction(); delete(EventReminder::class.java); commitTransaction() }
        // Grants posting and exact alarms, so a missing alarm or notification comes from the code
        // under test and not from a refused permission.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Takes the last entry in the shadow's list whose PendingIntent targets the receiver class,
     * and throws NoSuchElementException when none does.
     */
    private fun alarmOf(receiver: Class<*>) =
        alarms.scheduledAlarms.last { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun fire(receiver: Class<*>) {
        alarms.fireAlarm(alarmOf(receiver))
        // Advances the main looper by 30 seconds of fake time, so work the receiver queued runs
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
    }

    /**
     * Saves the reminder at once, with its time measured from the real clock; a negative offset
     * gives a reminder already in the past.
     */
    private fun reminder(title: String, inMillis: Long) = EventReminder().apply {
        mTitle = title
        mDescription = "$title text"
        time = System.currentTimeMillis() + inMillis
        ReminderDb.save(context, this)
    }

    /**
     * Holds one lunar calendar per Gregorian year, because the search in moveToDay can cross into
     * the next or the previous year.
     */
    private val years = HashMap<Int, List<CalendarDate>>()
    /**
     * The 0-based Calendar month picks the month entry, and the day minus one picks the date, so
     * 15 March reads it[2].khmerDates[14].
     */
    private fun dayOf(c: Calendar): KhmerDate = years.getOrPut(c[Calendar.YEAR]) { KhmerLunarCalendar(context, c[Calendar.YEAR]).calendarDates }
        .let { it[c[Calendar.MONTH]].khmerDates[c[Calendar.DAY_OF_MONTH] - 1] }

    /** Moves the local date (a time zone whole days ahead or behind) to the nearest day whose today and tomorrow match. */
    private fun moveToDay(match: (today: KhmerDate, tomorrow: KhmerDate) -> Boolean): KhmerDate {
        // Tries offsets 0, 0, 1, -1, 2, -2 and so on up to ±24, so the nearest matching day wins.
        for (days in (0..24).flatMap { listOf(it, -it) }) {
            val c = Calendar.getInstance(zone).apply { add(Calendar.DAY_OF_MONTH, days) }
            val today = dayOf(c)
            // The apply moves c itself on by one day, after today has already been read from it.
            if (match(today, dayOf(c.apply { add(Calendar.DAY_OF_MONTH, 1) }))) {
                // Sets a fixed-offset zone whose offset is the real zone's current offset plus
                // whole days. For UTC+7 and days = 2 it is 7 + 48 = 55 hours ahead, so any local
                // calendar now reads the matched date.
                TimeZone.setDefault(SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + days * 86_400_000, "Moved"))
                return today
            }
        }
        // A failed assumption skips the test instead of failing it when no day within ±24 days
        // matches; the throw after it only satisfies the return type.
        assumeTrue("no such day near today", false)
        throw IllegalStateException()
    }

    private fun titles() = posted.map { it.extras.getString(Notification.EXTRA_TITLE) }
    private fun texts() = posted.map { it.extras.getString(Notification.EXTRA_TEXT) }

    @Test
    fun reminderIsPostedWhenItsTimeComes() {
        val due = reminder("Pay the rent", 2_500)
        val next = reminder("Call the bank", DateUtils.HOUR_IN_MILLIS)
        // The reminder alarm is set 1800 ms before the reminder's own time.
        assertEquals(due.time - 1800, alarmOf(ReminderReceiver::class.java).triggerAtTime)
        // Waits on the real clock until the due time has passed, because the reminder time was
        // taken from System.currentTimeMillis.
        while (System.currentTimeMillis() < due.time) Thread.sleep(50)
        fire(ReminderReceiver::class.java)
        // Only the due reminder is posted; the one an hour ahead is not.
        assertEquals(listOf("Pay the rent"), titles())
        assertEquals(NotificationSetting.Reminder.notificationID, posted[0].channelId)
        assertEquals(ReminderActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
        // Once it has fired, the alarm is set again for the next reminder, with the same 1800 ms
        // lead.
        assertEquals(next.time - 1800, alarmOf(ReminderReceiver::class.java).triggerAtTime)
    }

    @Test
    fun nextReminderIsTheEarliestUpcomingOne() {
        // A past reminder and a deleted one an hour ahead must both be passed over. The deleted
        // one is saved a second time with mIsDelete set, so the 2-hour reminder wins over the
        // 3-hour one.
        reminder("past", -DateUtils.MINUTE_IN_MILLIS)
        val later = reminder("later", 7_200_000)
        reminder("deleted", DateUtils.HOUR_IN_MILLIS).apply { mIsDelete = true; ReminderDb.save(context, this) }
        reminder("last", 10_800_000)
        assertEquals(later.time - 1800, alarmOf(ReminderReceiver::class.java).triggerAtTime)
    }

    @Test
    fun dailyNotificationAtTheSetTimeNextIfPassed() {
        // A notification time five minutes ago has already passed today, so the alarm must fall on
        // the same clock time tomorrow.
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, -5) }
        Setting.newInstance(context).setNotificationTime(context, at.timeInMillis)
        CalendarNotificationService.setAlarm(context)
        at.add(Calendar.DAY_OF_MONTH, 1)
        // Compares whole minutes, so only differences in seconds and milliseconds are ignored.
        assertEquals(at.timeInMillis / DateUtils.MINUTE_IN_MILLIS, alarmOf(AlarmReceiver::class.java).triggerAtTime / DateUtils.MINUTE_IN_MILLIS)
    }

    @Test
    fun holidayNotificationOnAHolidayOnly() {
        // Turns off the day-before notice, so only holiday notifications can appear.
        Setting.newInstance(context).setNotifyBeforeADay(context, false)
        val holiday = moveToDay { today, _ -> today.eventDate.isNotEmpty() && !today.isSeilDay }
        CalendarNotificationService.setAlarm(context)
        fire(AlarmReceiver::class.java)
        // Sorted on both sides, so the order in which the events are posted does not matter.
        assertEquals(holiday.eventDate.map { it.eventKhmer }.sorted(), texts().sorted())
        assertEquals(setOf(NotificationSetting.Festival.notificationID), posted.map { it.channelId }.toSet())

        context.getSystemService(NotificationManager::class.java).cancelAll()
        // Fires the same alarm again after moving to a day with no events and no seil, which must
        // post nothing.
        moveToDay { today, _ -> today.eventDate.isEmpty() && !today.isSeilDay }
        fire(AlarmReceiver::class.java)
        assertEquals(0, posted.size)
    }

    @Test
    fun seilDayNotificationTodayAndTheDayBefore() {
        val setting = Setting.newInstance(context)
        // Turns holidays off, so only seil notices are posted.
        setting.setNotifyHoliday(context, false)
        moveToDay { today, tomorrow -> !today.isSeilDay && tomorrow.isSeilDay }
        CalendarNotificationService.setAlarm(context)
        fire(AlarmReceiver::class.java)
        assertEquals(listOf(MyLocal.getTextId(context, R.integer.tomorrow_is_siel)), titles())

        context.getSystemService(NotificationManager::class.java).cancelAll()
        // With the day-before notice off, firing again on the day before the seil posts nothing.
        // The same setting stays off for the seil day itself, which still posts the today notice.
        setting.setNotifyBeforeADay(context, false)
        fire(AlarmReceiver::class.java)
        assertEquals(0, posted.size)

        moveToDay { today, _ -> today.isSeilDay }
        fire(AlarmReceiver::class.java)
        assertEquals(listOf(MyLocal.getTextId(context, R.integer.today_is_siel)), titles())
    }
}
