/*
 * Launches ThemeChoosenActivity with one boolean flag stored under the "ASK_MOVE_YEAR" key. The
 * intent-copying constructor wraps a received intent so that the flag can be read back through
 * isChoose.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import com.pelvivia.calendar2015.newui.ThemeChoosenActivity

class ChooseThemeSettingIntent : Intent {
    /**
     * Reads false when the extra is absent.
     */
    val isChoose: Boolean get() = getBooleanExtra("ASK_MOVE_YEAR", false)

    constructor(context: Context, isChoose: Boolean) : super(context, ThemeChoosenActivity::class.java) {
        putExtra("ASK_MOVE_YEAR", isChoose)
    }

    constructor(intent: Intent?) : super(intent)
}
