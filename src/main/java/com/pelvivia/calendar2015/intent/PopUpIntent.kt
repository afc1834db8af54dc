/*
 * Opens PopUpEventActivity either with a KhmerDate under "BEFORE_A_DAY" or with no date. The third
 * constructor copies a received intent for reading.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.newui.PopUpEventActivity

class PopUpIntent : Intent {
    /**
     * Nullable, because the context-only constructor puts no date. A missing or mistyped extra
     * yields null rather than an exception.
     */
    val khmerDate: KhmerDate?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("BEFORE_A_DAY", KhmerDate::class.java)
        } else {
            getParcelableExtra("BEFORE_A_DAY") as? KhmerDate
        }

    constructor(context: Context, khmerDate: KhmerDate) :
            super(context, PopUpEventActivity::class.java) {
        putExtra("BEFORE_A_DAY", khmerDate)
    }

    /**
     * Builds the launch without any date, so khmerDate reads null.
     */
    constructor(context: Context) : super(context, PopUpEventActivity::class.java)
    constructor(intent: Intent) : super(intent)
}
