/*
 * Callbacks for a reminder insert or update, whose reminder may be null, and for an ads purchase.
 */
package com.pelvivia.calendar2015.listener

import com.pelvivia.calendar2015.model.EventReminder

interface ReminderListener {
    fun onReminderInsertOrUpdate(reminder: EventReminder?)
    fun onUserPurchaseAds()
}
