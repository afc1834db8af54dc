/*
 * Explicit intent that opens ThemeScheduleActivity and carries no extras at all.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.ThemeScheduleActivity

class ThemeScheduleIntent : Intent {
    constructor(context: Context) : super(context, ThemeScheduleActivity::class.java)
}
