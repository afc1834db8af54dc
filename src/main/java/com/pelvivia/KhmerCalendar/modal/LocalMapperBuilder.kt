/*
 * Loads one event-name mapper and caches it in localMapper. init picks a language code from
 * Setting and reads the matching JSON through LocalSaving. Later init calls return early until
 * reset clears the cache, so a language change takes effect only after reset and then init.
 */
package com.pelvivia.KhmerCalendar.modal

import android.content.Context
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.local.LocalSaving

/**
 * Holds the event names of the current language (assets local/events_km.json, _en, _zh) until reset.
 */
object LocalMapperBuilder {
    var localMapper: LocalMapper? = null

    fun init(context: Context) {
        if (localMapper != null) return
        val language = Setting.newInstance(context).getLanguage()
        // Any language that is neither Khmer nor Chinese falls back to en; a Chinese setting reads
        // local/events_zh.json.
        val code = when {
            LanguageData.KHMER.isTheSame(language) -> "km"
            LanguageData.CHINESE.isTheSame(language) -> "zh"
            else -> "en"
        }
        localMapper = LocalSaving.read(context, "local/events_$code.json", LocalMapper::class.java)
    }

    fun reset() {
        localMapper = null
    }
}
