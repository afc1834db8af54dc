/*
 * Sends a ReminderStatus to ReminderManagementActivity as its ordinal under "DAILY". remindScreen
 * maps it back and falls back to List when the extra is absent.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import com.pelvivia.calendar2015.newui.ReminderManagementActivity

class ReminderManagementIntent : Intent {
    val remindScreen: ReminderStatus
        get() {
            return getIntExtra("DAILY", ReminderStatus.List.ordinal).let {
                ReminderStatus.entries.toTypedArray()[it]
            }
        }

    /**
     * Wraps a received intent so that remindScreen can be read.
     */
    constructor(intent: Intent?) : super(intent)
    constructor(context: Context, screen: ReminderStatus) : super(
        context,
        ReminderManagementActivity::class.java
    ) {
        putExtra("DAILY", screen.ordinal)
    }

}
