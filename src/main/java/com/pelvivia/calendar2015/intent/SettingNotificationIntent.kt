/*
 * Explicit intent that opens SettingNotificationActivity and carries no extras at all.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.SettingNotificationActivity

class SettingNotificationIntent : Intent {
    constructor(context: Context) : super(context, SettingNotificationActivity::class.java)
}
