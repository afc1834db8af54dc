// Stand-in for OneSignal 5's notification types (com.onesignal:OneSignal, whose notifications module
// needs firebase-messaging, not served by Maven Central). INotification carries what the project's
// IDisplayableNotification.kt overrides; the listener and event types are those the project implements
// or receives. No push server here, so nothing raises these events but a test.
package com.onesignal.notifications

import android.content.Context
import org.json.JSONObject

interface INotification {
    val notificationId: String?
    val title: String?
    val body: String?
    val additionalData: JSONObject?
    val rawPayload: String
    val sentTime: Long
    val groupKey: String?
    val groupMessage: String?
    val smallIcon: String?
    val largeIcon: String?
    val bigPicture: String?
    val smallIconAccentColor: String?
    val launchURL: String?
    val sound: String?
    val ledColor: String?
    val lockScreenVisibility: Int
    val groupedNotifications: List<INotification>?
    val androidNotificationId: Int
    val backgroundImageLayout: BackgroundImageLayout?
    val collapseId: String?
    val templateId: String?
    val templateName: String?
    val priority: Int
    val ttl: Int
    val actionButtons: List<IActionButton>?
    val fromProjectNumber: String?
}

class BackgroundImageLayout

interface IActionButton

interface INotificationClickEvent {
    val notification: INotification
}

interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}

interface INotificationReceivedEvent {
    val context: Context
    val notification: IDisplayableNotification
}

interface INotificationServiceExtension {
    fun onNotificationReceived(event: INotificationReceivedEvent)
}
