package com.onesignal.notifications

import org.json.JSONObject

/**
 * This interface allows developers to access all parameters OneSignal uses to display a push
 * notification on Android OS.
 */
interface IDisplayableNotification : INotification {
    /**
     * The notification identifier, which can be used to cancel a server side push notification.
     */
    override val notificationId: String?

    /**
     * The title of the push notification.
     */
    override val title: String?

    /**
     * The body of the push notification.
     */
    override val body: String?

    /**
     * The additional data you included with the push notification.
     */
    override val additionalData: JSONObject?

    /**
     * The full object containing all runtime properties of the push notification.
     */
    override val rawPayload: String

    /**
     * Non-nullable, so every displayable notification must supply a value. The same holds for
     * lockScreenVisibility, androidNotificationId, priority and ttl.
     */
    override val sentTime: Long

    override val groupKey: String?

    override val groupMessage: String?

    override val smallIcon: String?

    override val largeIcon: String?

    override val bigPicture: String?

    override val smallIconAccentColor: String?

    override val launchURL: String?

    override val sound: String?

    override val ledColor: String?

    override val lockScreenVisibility: Int

    /**
     * Nullable rather than empty, so callers must handle null as well as an empty list. The same
     * holds for actionButtons.
     */
    override val groupedNotifications: List<INotification>?

    override val androidNotificationId: Int

    override val backgroundImageLayout: BackgroundImageLayout?

    /**
     * The collapse key / Web Push Topic set on this message.
     */
    override val collapseId: String?

    override val templateId: String?

    override val templateName: String?

    override val priority: Int

    override val ttl: Int

    override val actionButtons: List<IActionButton>?

    override val fromProjectNumber: String?

    fun display()
}
