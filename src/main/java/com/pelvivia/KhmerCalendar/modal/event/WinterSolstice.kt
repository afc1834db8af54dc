package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting

/** The winter solstice, the day the sun reaches 270 degrees (21-23 December). */
object WinterSolstice {
    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): IEventData? {
        if (applyIgnoreList && Setting.newInstance(context).ignoreEvent.contains(88)) return null
        return chineseEvent(88, 12, ChineseLunar.solarTermDay(year, 12, 270.0))
    }
}
