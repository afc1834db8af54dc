package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting

/** The Dragon Boat Festival (Zongzi), the 5th day of the 5th lunar month. */
object Zongzi {
    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): IEventData? {
        if (applyIgnoreList && Setting.newInstance(context).ignoreEvent.contains(59)) return null
        return chineseEvent(59, ChineseLunar.toSolar(year, 5, 5))
    }
}
