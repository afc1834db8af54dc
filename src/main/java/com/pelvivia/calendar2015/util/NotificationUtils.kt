/*
 * Builds and posts the app's notifications and keeps its notification channels in step with the
 * NotificationSetting enum. Each push first calls initNotificationChannel, which gets the
 * NotificationManager and, on Android O and above, removes a fixed set of channel ids and then
 * creates one channel per NotificationSetting value. Both push paths then build a high-priority,
 * big-text notification whose tap opens an activity through a PendingIntent keyed by the
 * notification id. initUpdateNotification hands each setting the manager so the setting can decide
 * which notifications to remove.
 */
package com.pelvivia.calendar2015.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.alarm.CalendarNotificationService
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.enums.NotificationSetting

import java.util.ArrayList

object NotificationUtils {

    /**
     * Returns null when the notification service can't be obtained; callers then skip posting.
     */
    fun initNotificationChannel(context: Context) : NotificationManager? {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: return null

        // Channels exist only from Android O, so older versions just get the manager back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // These fixed channel ids are removed on every call, before the current channels are
            // created.
            notificationManager.deleteNotificationChannel("newsId")
            notificationManager.deleteNotificationChannel("daily")

            notificationManager.deleteNotificationChannel("1")
            notificationManager.deleteNotificationChannel("2")
            notificationManager.deleteNotificationChannel("3")
            notificationManager.deleteNotificationChannel("4")
            notificationManager.deleteNotificationChannel("5")

            val notificationChannelList = ArrayList<NotificationChannel>()
            // Produces one channel for each NotificationSetting value, in enum order, and creates
            // them all in a single call.
            for(noti in NotificationSetting.values()) {
                notificationChannelList.add(noti.getNotificationChannel(context))
            }
            notificationManager.createNotificationChannels(notificationChannelList)
        }
        return notificationManager
    }

    /**
     * Lets each NotificationSetting decide, with the manager, which of its notifications to
     * remove; it does nothing below Android O or when the service is missing.
     */
    fun initUpdateNotification(context: Context) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            for(noti in NotificationSetting.values()) {
                noti.shouldDeleteNotification(context,notificationManager)
            }

        }
    }

    /**
     * Overload that passes a null sound, so the default notification sound is used.
     */
    fun pushNotification(context: Context, title: String, subtitle: String,
                         notificationId: Int, notificationData: NotificationData, setting: NotificationSetting) {

        pushNotification(context, title, subtitle, notificationId, notificationData, null, setting)

    }

    /**
     * Posts a reminder whose tap opens the reminder screen for reminder.mId, on the Reminder
     * channel.
     */
    fun pushReminderNotification(context: Context, notificationId: Int, reminder: EventReminder) {

        // The notification id doubles as the PendingIntent request code, so reminders with
        // different ids keep separate intents.
        val pendingIntent = PendingIntent.getActivity(context,
                notificationId, ReminderIntent(context, reminder.mId),
                CalendarNotificationService.pendingFlag)


        // Get the Notification channel
        val notificationChannelId = NotificationSetting.Reminder.getNotificationId(context)

        // Initial Notification Manager
        val notificationManager = NotificationUtils.initNotificationChannel(context)
                ?: return

        // Auto-cancel is on here, so tapping the reminder removes it.
        val notificationStyleBuilder = NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(reminder.mTitle)
                .setContentText(reminder.mDescription)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setColor(ContextCompat.getColor(context, R.color.green_dark))



        // High priority matters below Android O, where the channel importance does not apply.
        notificationStyleBuilder.priority = NotificationCompat.PRIORITY_HIGH

        // The big-text style shows the full description when the notification is expanded, not
        // just the single collapsed line.
        val bigTextStyle = NotificationCompat.BigTextStyle(notificationStyleBuilder)

        bigTextStyle.bigText(reminder.mDescription)

        // Push Notification
        notificationManager.notify(notificationId, bigTextStyle.build())
    }

    /**
     * Falls back to opening the splash screen with no target screen when notificationData is null;
     * otherwise the splash intent carries the data.
     */
    fun pushNotification(context: Context, title: String, subtitle: String, notificationId: Int,
                         notificationData: NotificationData?, sound: Uri?, notificationChannel: NotificationSetting) {

        val pendingIntent = PendingIntent.getActivity(context,
                notificationId,
                if(notificationData == null) SplashScreenIntent(context, SplashScreenIntent.OpenScreen.OPEN_NONE) else SplashScreenIntent(context, notificationData),
                CalendarNotificationService.pendingFlag)

        // Get the Notification channel
        val notificationChannelId = notificationChannel.getNotificationId(context)

        // Initial Notification Manager
        val notificationManager = NotificationUtils.initNotificationChannel(context)
                ?: return

        // Use sound, or the default notification sound when none is given
        val notificationSound = sound ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Auto-cancel is off, so this notification stays after it is tapped until it is cleared.
        val notificationStyleBuilder = NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(subtitle)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)
                .setSound(notificationSound)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setColor(ContextCompat.getColor(context, R.color.green_dark))

        notificationStyleBuilder.priority = NotificationCompat.PRIORITY_HIGH

        val bigTextStyle = NotificationCompat.BigTextStyle(notificationStyleBuilder)

        bigTextStyle.bigText(subtitle)

        // Push Notification
        notificationManager.notify(notificationId, bigTextStyle.build())


    }

    /**
     * Every notification from this object uses the same small icon.
     */
    private fun getNotificationIcon(): Int {
        return R.drawable.ic_moon
    }

}
