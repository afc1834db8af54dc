/*
 * Lists three pop-up modes, each pairing a stored int with a label resource id. fromValue turns a
 * stored int back into a mode, and getText turns the label id into a string through MyLocal.
 */
package com.pelvivia.calendar2015.model.enums

import android.content.Context

import com.pelvivia.calendar2015.R
import com.pelvivia.local.MyLocal

enum class NotificationPopUp(val value: Int, mLabel: Int) {
    Notification(0, R.integer.notification_popup),
    Screen(1, R.integer.screen_popup),
    NotificationAndScreen(2, R.integer.notification_screen_popup);

    private val mLabel: Int

    fun getText(context: Context): String {
        return MyLocal.getTextId(context, mLabel)
    }

    companion object {
        fun fromValue(value: Int): NotificationPopUp {
            for (notificationPopUp in values()) {
                if (notificationPopUp.value == value) {
                    return notificationPopUp
                }
            }
            // An unknown value, such as 5, falls back to Notification instead of failing.
            return Notification
        }
    }

    init {
        this.mLabel = mLabel
    }
}
