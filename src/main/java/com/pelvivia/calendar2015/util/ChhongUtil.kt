package com.pelvivia.calendar2015.util

import android.content.Context
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.model.Chhong

/** The day's animal (khmerDate.chong, 0 = rat) and the animal it clashes with, six places on. */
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
