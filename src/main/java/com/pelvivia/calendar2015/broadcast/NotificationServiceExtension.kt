/*
 * Parses each incoming push notification's additional data into NotificationData and passes it to
 * CalendarReciever.initValue with push false, so the payload is stored and any reminder created,
 * but no local notification is raised here.
 */
package com.pelvivia.calendar2015.broadcast

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import com.pelvivia.calendar2015.model.NotificationData
import timber.log.Timber

class NotificationServiceExtension : INotificationServiceExtension {
    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val notification = event.notification
        Timber.e("remoteNotificationReceived ${notification.additionalData}")
        try {
            val value = notification.additionalData.toString()
            val data = Gson().fromJson(value, NotificationData::class.java)
            CalendarReciever.initValue(data, event.context, false)
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
