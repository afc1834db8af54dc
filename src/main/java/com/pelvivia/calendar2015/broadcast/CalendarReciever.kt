/*
 * Re-arms the calendar alarm through CalendarNotificationService.setAlarm on any broadcast with an
 * action, and after a boot also catches up on the daily notification if its time already passed
 * today. The companion's initValue takes incoming notification payloads: it stores the data, can
 * push a local notification, and creates a reminder when the payload has a reminder date.
 */
package com.pelvivia.calendar2015.broadcast

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.calendar2015.alarm.AlarmReceiver
import com.pelvivia.calendar2015.alarm.CalendarNotificationService
import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.NotificationSetting
import com.pelvivia.calendar2015.sharePre.NotificationSharePre
import com.pelvivia.calendar2015.util.NotificationUtils
import java.util.Calendar

@SuppressLint("UnsafeProtectedBroadcastReceiver")
class CalendarReciever : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (TextUtils.isEmpty(intent.action)) return
        try {
            if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
                val setting = Setting.newInstance(context)
                // Only the day of month is stored and compared, so a boot on the same day number
                // in a later month counts as already handled.
                val lastDayInMonth = setting.lastNotificationAfterBootComplete
                val now = Calendar.getInstance()
                val day = now.get(Calendar.DAY_OF_MONTH)
                // Fire the missed daily notification once per day after a reboot
                if (lastDayInMonth != day) {
                    val notification = now.clone() as Calendar
                    val time = setting.notificationTime
                    val cTime = Calendar.getInstance()
                    cTime.timeInMillis = time
                    // Only hour and minute come from the stored time; for a stored 08:30 and a
                    // boot at 10:00, today's 08:30 target is past, so AlarmReceiver.init runs.
                    notification.set(Calendar.HOUR_OF_DAY, cTime.get(Calendar.HOUR_OF_DAY))
                    notification.set(Calendar.MINUTE, cTime.get(Calendar.MINUTE))
                    notification.set(Calendar.SECOND, 0)
                    if (System.currentTimeMillis() > notification.timeInMillis) {
                        AlarmReceiver.init(context)
                    }
                    // Saved even when the time has not passed yet, so later boots that day skip
                    // this block.
                    setting.setLastNotificationAfterBootComplete(context, day)
                }
            }
            CalendarNotificationService.setAlarm(context)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }


    companion object {
        /**
         * A local notification is shown only when push is true and NotificationDb.addData returns
         * false; otherwise the data is only stored.
         */
        fun initValue(data: NotificationData, context: Context, push: Boolean) {
            if (data.mDate == 0L) data.mDate = System.currentTimeMillis()
            NotificationSharePre.setDate(context, System.currentTimeMillis())
            val alreadyStored = NotificationDb.addData(context, data)
            // Long.toInt keeps the low 32 bits of the current time, which become the notification
            // id.
            val id = System.currentTimeMillis().toInt()
            if (!alreadyStored && push) {
                NotificationUtils.pushNotification(context, data.mTitle, data.mSubTitle, id, data, NotificationSetting.News)
            }
            // The reminder step runs whatever push is, and a reminder keyed by mId is saved only
            // once.
            if (data.reminderDate == null) return
            val isExist = ReminderDb.isExist(context, data.mId.toString())
            if (!isExist) {
                ReminderDb.saveFromNotification(context, data)
            }
        }
    }
}
