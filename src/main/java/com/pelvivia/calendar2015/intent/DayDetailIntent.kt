/*
 * Opens DayDetailActivity with one KhmerDate stored under "ASK_MOVE_YEAR". The receiving side
 * wraps its intent with the nullable-intent constructor and then reads the date through khmerDate.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.newui.DayDetailActivity

class DayDetailIntent : Intent {

    /**
     * Picks the typed getParcelableExtra overload on API 33 and newer. Older releases fall back to
     * a cast, and both paths throw if the extra is missing.
     */
    val khmerDate: KhmerDate
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("ASK_MOVE_YEAR", KhmerDate::class.java)!!
        } else {
            getParcelableExtra("ASK_MOVE_YEAR") as? KhmerDate
        }!!

    constructor(context: Context, khmerDate: KhmerDate) : super(context, DayDetailActivity::class.java) {
        putExtra("ASK_MOVE_YEAR", khmerDate)
    }

    constructor(intent: Intent?) : super(intent)

}
