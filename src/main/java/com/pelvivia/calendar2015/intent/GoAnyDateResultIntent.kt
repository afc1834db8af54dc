/*
 * Result intent carrying month under "BEFORE_A_DAY" and year under "ASK_MOVE_YEAR".
 */
package com.pelvivia.calendar2015.intent

import android.content.Intent

class GoAnyDateResultIntent : Intent {
    /**
     * Both getters return 0 when their extra is absent.
     */
    val month: Int get() = getIntExtra("BEFORE_A_DAY", 0)
    val year: Int get() = getIntExtra("ASK_MOVE_YEAR", 0)

    constructor(month: Int, year: Int) {
        putExtra("BEFORE_A_DAY", month)
        putExtra("ASK_MOVE_YEAR", year)
    }

    constructor(intent: Intent?) : super(intent)
}
