package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting

/** The Kitchen God's day: the 24th of the last lunar month (the southern date), so in January or February of [year]. */
object KitchenGod {
    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): IEventData? {
        if (applyIgnoreList && Setting.newInstance(context).ignoreEvent.contains(42)) return null
        return chineseEvent(42, ChineseLunar.toSolar(year, 1, 24 - ChineseLunar.lastMonthDays(year)))
    }
}
