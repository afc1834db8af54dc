/*
 * Opens HomeActivity with an optional DayMonthYear stored under "DATE". Unlike the other payload
 * intents here, both writing and reading allow null.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.newui.HomeActivity

class MainIntent : Intent {

    /**
     * Returns null when the extra is absent or holds a different type, instead of throwing.
     */
    val dayMonthYear: DayMonthYear?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("DATE", DayMonthYear::class.java)
            } else {
                getParcelableExtra("DATE") as? DayMonthYear
            }
        }

    /**
     * A null dayMonthYear is stored as a null extra, so reading it gives null.
     */
    constructor(context: Context, dayMonthYear: DayMonthYear?) : super(context, HomeActivity::class.java) {
        putExtra("DATE", dayMonthYear)
    }

    constructor(intent: Intent?) : super(intent)
}
