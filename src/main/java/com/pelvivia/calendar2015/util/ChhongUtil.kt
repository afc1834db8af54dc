package com.pelvivia.calendar2015.util

import android.content.Context
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.model.Chhong

/** khmerDate.chong (0 = rat) is the animal the day clashes with; the day's own animal is six places on. */
object ChhongUtil {
    private val icons = arrayOf("🐀", "🐂", "🐅", "🐇", "🐉", "🐍", "🐎", "🐐", "🐒", "🐓", "🐕", "🐖")

    fun initChhong(context: Context, khmerDate: KhmerDate): Chhong? {
        val day = khmerDate.chong
        if (day !in 0..11) return null
        val clash = (day + 6) % 12
        val text = KhmerConvert.getAnimal(day, context) + " - " + KhmerConvert.getAnimal(clash, context)
        return Chhong(text, icons[day], icons[clash])
    }
}
