/*
 * Opens InstanceNewsActivity with a NotificationData stored under "CALENDER". The activity rewraps
 * its intent with the copying constructor and reads the payload through calendarNotificationData.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.newui.InstanceNewsActivity

class InstantIntent : Intent {

    /**
     * API 33 and newer use the class-checked lookup, and older releases use a safe cast. Either
     * way, an absent or mistyped extra ends in NullPointerException at the final !!.
     */
    val calendarNotificationData: NotificationData
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("CALENDER", NotificationData::class.java)!!
        } else {
            (getParcelableExtra("CALENDER") as? NotificationData)
        }!!

    constructor(context: Context, notificationData: NotificationData) : super(
        context,
        InstanceNewsActivity::class.java
    ) {
        putExtra("CALENDER", notificationData)
    }

    constructor(intent: Intent?) : super(intent)
}
