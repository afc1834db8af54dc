/*
 * Returns Qingming as an April date with id 48, or null when the ignore list is applied and
 * contains 48.
 */
package com.pelvivia.KhmerCalendar.modal.event

import android.content.Context
import com.pelvivia.calendar2015.model.Setting

/** Qingming, the day the sun reaches 15 degrees (4-6 April). */
object QingMing {
    operator fun get(context: Context, applyIgnoreList: Boolean, year: Int): IEventData? {
        if (applyIgnoreList && Setting.newInstance(context).ignoreEvent.contains(48)) return null
        return chineseEvent(48, 4, ChineseLunar.solarTermDay(year, 4, 15.0))
    }
}
