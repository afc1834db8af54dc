/*
 * Handles a tap on a push notification by parsing its additional data as JSON into
 * NotificationData and opening the splash screen with it, or with OPEN_NONE when Gson yields null,
 * as it does for a JSON null.
 */
package com.pelvivia.calendar2015.broadcast

import android.content.Context
import com.google.gson.Gson
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.model.NotificationData

class NotificationOpenedHandler(private val context: Context) : INotificationClickListener {
    override fun onClick(event: INotificationClickEvent) {
        val value = event.notification.additionalData.toString()
        val data = Gson().fromJson(value, NotificationData::class.java)
        val intent = if (data == null) SplashScreenIntent(context, SplashScreenIntent.OpenScreen.OPEN_NONE) else SplashScreenIntent(context, data)
        context.startActivity(intent)
    }
}
