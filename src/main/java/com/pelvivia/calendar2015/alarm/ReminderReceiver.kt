/*
 * Handles the reminder alarm. For each event ReminderDb reports as due, it posts a notification
 * and queues a detail-screen intent. It launches all queued intents in one call, then calls
 * setAlarm to arm the following reminder.
 */
package com.pelvivia.calendar2015.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.util.NotificationUtils
import java.util.ArrayList
import java.util.Random

class ReminderReceiver : BroadcastReceiver() {
    private val mRandom: Random = Random()

    private fun getRandom(min: Int, max: Int): Int {
        // Inclusive range: with 9 and 999, nextInt(991) gives 0..990, shifted to 9..999.
        return mRandom.nextInt(max - min + 1) + min
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }

        val activityIntents: ArrayList<Intent> = ArrayList()

        for (event in ReminderDb.queryCurrentAlarm(context)) {

            val notificationId = getRandom(9, 999)
            NotificationUtils.pushReminderNotification(context, notificationId, event)

            // open event detail
            if (!TextUtils.isEmpty(event.mId)) {
                val reminderIntent = ReminderIntent(context, event.mId)
                reminderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activityIntents.add(reminderIntent)
            }
        }

        if (!activityIntents.isEmpty()) {
            // startActivities stacks the intents in order, so the last event's detail screen ends
            // up on top.
            context.startActivities(activityIntents.toTypedArray())
        }
        // schedule the next reminder, as AlarmReceiver does for the daily alarm
        CalendarNotificationService.setAlarm(context)


    }

}
