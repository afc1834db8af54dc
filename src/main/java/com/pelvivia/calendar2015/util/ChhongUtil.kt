package com.pelvivia.calendar2015.util

import android.content.Context
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.model.ChineseZodiac
import com.pelvivia.calendar2015.model.Chhong

/**
 * khmerDate.chong (days since 1 Jan 2016, mod 12) is the animal the day clashes with (0 = rat):
 * 1 Jan 2016 is a horse day, and horse clashes with rat. The day's own animal is six places on.
 */
object ChhongUtil {
    fun initChhong(context: Context, khmerDate: KhmerDate): Chhong? {
        val clash = khmerDate.chong
        if (clash !in 0..11) return null
        val dayAnimal = (clash + 6) % 12
        val text = KhmerConvert.getAnimal(dayAnimal, context) + " - " + KhmerConvert.getAnimal(clash, context)
        return Chhong(text, ChineseZodiac.values()[dayAnimal].icons, ChineseZodiac.values()[clash].icons)
    }
}
