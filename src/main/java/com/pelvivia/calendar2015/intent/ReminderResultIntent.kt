/*
 * Result intent holding a reminder id and a ReminderType ordinal, where -1 stands for a null type.
 */
package com.pelvivia.calendar2015.intent

import android.content.Intent

class ReminderResultIntent : Intent {
    enum class ReminderType {
        NOTHING,
        DELETE,
        COMPLETE
    }

    constructor(id: String?, type: ReminderType?) : super() {
        putExtra("ID", id)
        putExtra("ASK_MOVE_YEAR", type?.ordinal ?: -1)
    }
}
