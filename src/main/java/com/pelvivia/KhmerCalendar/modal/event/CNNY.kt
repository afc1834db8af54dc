package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting
import java.util.Calendar

/**
 * Chinese New Year: the eve (id 3) and the first three days of the lunar year (id 4). The hideable
 * list keeps the eve and the first day only.
 */
object CNNY {
    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): List<IEventData> {
        val ignore = if (applyIgnoreList) Setting.newInstance(context).ignoreEvent else emptyList<Byte>()
        val result = ArrayList<IEventData>()
        for (day in 0..3) {
            val id: Byte = if (day == 0) 3 else 4
            if (!ignore.contains(id)) result.add(chineseEvent(id, ChineseLunar.toSolar(year, 1, day)))
        }
        return result
    }
}

/** A Gregorian-dated, non-holiday Chinese festival whose text index is its id. */
internal fun chineseEvent(id: Byte, month: Int, day: Int): IEventData = object : IEventData {
    override val isHoliday: Boolean = false
    override val id: Byte = id
    override val day: Int = day
    override val month: Int = month
    override val isEnglishDate: Boolean = true
    override val text: Int = id.toInt()
}

internal fun chineseEvent(id: Byte, date: Calendar) = chineseEvent(id, date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
