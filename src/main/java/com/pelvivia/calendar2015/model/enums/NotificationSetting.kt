/*
 * Defines the notification channels, each with a fixed id string and a name resource, and on
 * Android O and later getNotificationChannel builds a high-importance channel for an entry.
 * SeilDay and SeilBeforeADay differ from the rest: their channel id is read from the saved Setting
 * rather than the enum, their channel gets the custom sound chosen in Setting, and
 * shouldDeleteNotification removes their channels by that same resolved id.
 */
package com.pelvivia.calendar2015.model.enums

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build

import androidx.annotation.IntegerRes

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.local.MyLocal

enum class NotificationSetting(val notificationID: String, @IntegerRes private val mNotificationName: Int) {
    News("6", R.integer.notification_channel_news),
    Festival("7", R.integer.notification_channel_holiday),
    SeilDay("8", R.integer.notification_channel_siel),
    SeilBeforeADay("9", R.integer.notification_before_aday),
    BeforeADay("10", R.integer.notification_before_aday),
    Reminder("11", R.integer.reminder);

    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level before
     * calling this.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun getNotificationChannel(context: Context): NotificationChannel {
        val notificationChannel = NotificationChannel(
                getNotificationId(context), MyLocal.getTextId(context, mNotificationName), NotificationManager.IMPORTANCE_HIGH)
        val setting = Setting.newInstance(context)
        // Only SeilDay and SeilBeforeADay get a custom sound; every other channel keeps the system
        // default notification sound.
        if (notificationID == SeilDay.notificationID) {
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            notificationChannel.setSound(setting.notificationSielDaySound.getUri(context), audioAttributes)
        } else if (notificationID == SeilBeforeADay.notificationID) {
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            notificationChannel.setSound(setting.notificationBeforeSeilDaySound.getUri(context), audioAttributes)
        }
        return notificationChannel
    }

    /**
     * For example, Festival returns "7", while SeilDay returns whatever notificationSielDayId
     * Setting currently holds.
     */
    fun getNotificationId(context: Context): String {
        return if (notificationID == SeilDay.notificationID) {
            Setting.newInstance(context).notificationSielDayId
        } else if (notificationID == SeilBeforeADay.notificationID) {
            Setting.newInstance(context).notificationBeforeSeilDayId
        } else {
            notificationID
        }
    }

    /**
     * Only the two Seil channels are deleted, and only on O or later; for any other entry or an
     * older SDK this does nothing.
     */
    fun shouldDeleteNotification(context: Context, notificationManager: NotificationManager) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationID == SeilDay.notificationID) {
                notificationManager.deleteNotificationChannel(getNotificationId(context))
            } else if (notificationID == SeilBeforeADay.notificationID) {
                notificationManager.deleteNotificationChannel(getNotificationId(context))
            }
        }
    }
}
