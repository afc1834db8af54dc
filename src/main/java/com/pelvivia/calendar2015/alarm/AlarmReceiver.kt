/*
 * Builds and posts the day's calendar notifications when the alarm fires, then schedules the next
 * alarm through CalendarNotificationService. init loads the Khmer lunar calendar for the current
 * year and collects notifications for today's events and seil day. When notify-before-a-day is on,
 * it also collects them for tomorrow. It then posts them on the main thread two seconds apart.
 * Each notification gets a numeric id made from a two-digit year, month and day, a kind code and
 * an index, so the same event on the same date reuses the same id. Setting decides which
 * notifications appear and which sound each one uses.
 */
package com.pelvivia.calendar2015.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.CalendarDate
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.NotificationSetting
import com.pelvivia.calendar2015.util.DayInfo
import com.pelvivia.calendar2015.util.NotificationUtils
import com.pelvivia.local.MyLocal

import java.util.ArrayList
import java.util.Calendar

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Both context and intent must be present; otherwise nothing is posted and no new alarm is
        // set.
        if (context != null && intent != null) {
            init(context)
            CalendarNotificationService.setAlarm(context)
        }
    }

    companion object {
        private fun generateIdInt(
            day: Int,
            month: Int,
            year: Int,
            kind: Int,
            index: Int
        ): Int {
            // Joins the date string, the kind code and the index as decimal digits and then parses
            // the result: day 5, month 3, year 2024, kind 1, index 0 gives "240305" + "1" + "0" =
            // 24030510. The kinds used below are 1 for tomorrow's events, 2 for tomorrow's seil
            // day, 3 for today's events and 4 for today's seil day.
            return Integer.parseInt(generateIdString(day, month, year) + kind + index)
        }

        private fun generateIdString(day: Int, month: Int, year: Int): String {
            // Day and month are zero-padded to two digits, and the year keeps everything after its
            // first two characters, so a four-digit year gives its last two digits.
            val d: String = if (day.toString().length < 2) "0$day" else day.toString()
            val m: String = if (month.toString().length < 2) "0$month" else month.toString()
            val y: String = year.toString().substring(2, year.toString().length)
            return y + m + d
        }

        private fun initTmr(
            context: Context,
            calendarDates: List<CalendarDate>,
            year: Int,
            month: Int,
            day: Int
        ): List<PushNotification> {
            var calendarDates: List<CalendarDate> = calendarDates
            val setting = Setting.newInstance(context)
            var tomorrowMonth = month
            var tomorrowDay = day
            var tomorrowYear = year
            val tmrNotis: MutableList<PushNotification> =
                ArrayList()

            //region tomorrow
            if (tomorrowDay >= calendarDates[tomorrowMonth].khmerDates.size) {
                tomorrowMonth++
                if (tomorrowMonth >= calendarDates.size) {
                    tomorrowMonth = 0
                    tomorrowYear++
                    calendarDates = KhmerLunarCalendar(context, tomorrowYear).calendarDates
                }
                tomorrowDay = 0
            }
            val tomorrow: KhmerDate =
                calendarDates[tomorrowMonth].khmerDates[tomorrowDay]
            if (setting.isNotifyHoliday && !tomorrow.eventDate.isEmpty()) { // normal festival
                for (i in tomorrow.eventDate.indices) {
                    val eventDate =
                        tomorrow.eventDate[i]
                    // Tomorrow's ids are built from the index values (the 0-based day and the
                    // possibly rolled-over month and year), not from tomorrow's printed date.
                    val notificationId: Int = generateIdInt(
                        tomorrowDay,
                        tomorrowMonth,
                        tomorrowYear,
                        1,
                        i
                    )
                    val eventName: String = eventDate.eventKhmer
                    var label: String
                    // With dot colour on, a red dot marks a holiday and a blue dot marks any other
                    // event; with it off, both get the plain label.
                    label = if (eventDate.isHoliday) {
                        if (setting.isShowNotificationDotColor) MyLocal.getTextId(
                            context,
                            R.integer.tomorrow
                        ) + " 🔴" else MyLocal.getTextId(
                            context,
                            R.integer.tomorrow
                        )
                    } else {
                        if (setting.isShowNotificationDotColor) MyLocal.getTextId(
                            context,
                            R.integer.tomorrow
                        ) + " 🔵" else MyLocal.getTextId(
                            context,
                            R.integer.tomorrow
                        )
                    }
                    // Event notifications carry no sound uri, which gives them the lower sort
                    // priority in PushNotification.
                    val noti = PushNotification(
                        id = notificationId,
                        title = label,
                        subTitle = eventName,
                        uri = null,
                        notificationSetting = NotificationSetting.BeforeADay
                    )
                    tmrNotis.add(noti)
                }
            }
            if (setting.isNotifySeilDay && tomorrow.isSeilDay) { // tmr is sel
                val title: String =
                    MyLocal.getTextId(context, R.integer.tomorrow_is_siel)
                // The day description is joined into one line by replacing newlines with spaces
                // before it becomes the body.
                val body: String = DayInfo.initDayMenu(
                    context,
                    tomorrow.englishDay,
                    tomorrow.englishMonth - 1,
                    tomorrow.englishYear,
                    tomorrow
                ).replace("\n", " ")
                // Seil notifications carry the configured before-seil sound uri, so they sort
                // after the event notifications.
                tmrNotis.add(
                    PushNotification(
                        generateIdInt(
                            tomorrowDay,
                            tomorrowMonth,
                            tomorrowYear,
                            2,
                            0
                        ),
                        title,
                        body,
                        setting.notificationBeforeSeilDaySound.getUri(context),
                        NotificationSetting.SeilBeforeADay
                    )
                )
            }
            //endregion
            return tmrNotis
        }


        private fun initToday(
            context: Context,
            calendarDates: List<CalendarDate>,
            year: Int,
            month: Int,
            day: Int
        ): List<PushNotification> {
            val setting = Setting.newInstance(context)
            val todayNotis: MutableList<PushNotification> =
                ArrayList()

            //region Today
            val today: KhmerDate = calendarDates[month].khmerDates[day - 1]
            if (setting.isNotifyHoliday && !today.eventDate.isEmpty()) { // notify today
                for (i in today.eventDate.indices) {
                    val eventDate =
                        today.eventDate[i]
                    val title: String
                    title = if (eventDate.isHoliday) {
                        if (setting.isShowNotificationDotColor) MyLocal.getTextId(
                            context,
                            R.integer.today
                        ) + " 🔴" else MyLocal.getTextId(
                            context,
                            R.integer.today
                        )
                    } else {
                        if (setting.isShowNotificationDotColor) MyLocal.getTextId(
                            context,
                            R.integer.today
                        ) + " 🔵" else MyLocal.getTextId(
                            context,
                            R.integer.today
                        )
                    }
                    val body: String = eventDate.eventKhmer
                    // Today's ids use kind 3 and the 1-based day as it is, so they differ from
                    // tomorrow's kind-1 ids in the kind digit.
                    val notificationId: Int = generateIdInt(day, month, year, 3, i)
                    val noti = PushNotification(
                        id = notificationId,
                        title = title,
                        subTitle = body,
                        uri = null,
                        notificationSetting = NotificationSetting.Festival
                    )
                    todayNotis.add(noti)
                }
            }
            if (setting.isNotifySeilDay && today.isSeilDay) { // today is sel
                val title: String =
                    MyLocal.getTextId(context, R.integer.today_is_siel)
                val body: String = DayInfo.initDayMenu(
                    context,
                    today.englishDay,
                    today.englishMonth - 1,
                    today.englishYear,
                    today
                ).replace("\n", " ")
                todayNotis.add(
                    PushNotification(
                        generateIdInt(day, month, year, 4, 0),
                        title,
                        body,
                        setting.notificationSielDaySound.getUri(context),
                        notificationSetting = NotificationSetting.SeilDay
                    )
                )
            }
            //endregion
            return todayNotis
        }

        fun init(context: Context) {
            // The notification channel is created before any notification is posted.
            NotificationUtils.initNotificationChannel(context)
            val now: Calendar = Calendar.getInstance()
            val year: Int = now.get(Calendar.YEAR)
            // Calendar.MONTH is 0-based and is used directly as the index into calendarDates.
            val month: Int = now.get(Calendar.MONTH)
            val day: Int = now.get(Calendar.DAY_OF_MONTH)
            try {
                val setting = Setting.newInstance(context)
                var calendarDates: List<CalendarDate> =
                    KhmerLunarCalendar(context, year).calendarDates
                // An empty calendar list produces no notifications.
                if (!calendarDates.isEmpty()) {
                    if (calendarDates[0].enYear != year) {
                        calendarDates = KhmerLunarCalendar(context, year).calendarDates
                    }

                    val notifications: MutableList<PushNotification> = ArrayList(
                        initToday(
                            context,
                            calendarDates,
                            year,
                            month,
                            day
                        )
                    )
                    // Tomorrow's notifications are added only when notify-before-a-day is on;
                    // today's are always built, then filtered by their own settings.
                    if (setting.isNotifyBeforeADay) {
                        notifications.addAll(
                            initTmr(
                                context,
                                calendarDates,
                                year,
                                month,
                                day
                            )
                        )
                    }
                    if (!notifications.isEmpty()) {
                        val spacingMs: Int = 2000
                        var delay = 0
                        val handler = Handler(Looper.getMainLooper())
                        // Sorting by PushNotification priority puts notifications without a sound
                        // uri before those with one; the sort is stable, so build order holds
                        // within each group.
                        notifications.sort()
                        for (noti in notifications) {
                            // Each notification is posted on the main looper at 0, 2000, 4000 ms
                            // and so on, in sorted order, so they arrive one at a time.
                            handler.postDelayed({
                                NotificationUtils.pushNotification(
                                    context,
                                    noti.title,
                                    noti.subTitle,
                                    noti.id,
                                    null,
                                    noti.uri,
                                    noti.notificationSetting
                                )
                            }, delay.toLong())
                            delay += spacingMs
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while building or scheduling the list is recorded to Crashlytics
                // and not rethrown, so onReceive still goes on to set the next alarm.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Holds one notification waiting to be posted; uri is the sound uri passed to pushNotification
     * and is null for event notifications.
     */
    class PushNotification(
        val id: Int,
        val title: String,
        val subTitle: String,
        val uri: Uri?,
        val notificationSetting: NotificationSetting
    ) : Comparable<PushNotification> {
        /**
         * Priority is 0 without a uri and 1 with one; compareTo subtracts them, so order depends
         * only on whether a sound uri is present.
         */
        private val priority: Int = if (uri == null) 0 else 1
        override fun compareTo(other: PushNotification): Int {
            return priority - other.priority
        }
    }
}
