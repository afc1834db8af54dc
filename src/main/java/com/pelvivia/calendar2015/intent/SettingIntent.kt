/*
 * Explicit intent that opens SettingActivity and carries no extras.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.SettingActivity

class SettingIntent : Intent {
    constructor(context: Context) : super(context, SettingActivity::class.java)
}
