package com.pelvivia.KhmerCalendar.modal;

import android.content.Context;

import com.pelvivia.calendar2015.model.Setting;
import com.pelvivia.calendar2015.model.enums.LanguageData;
import com.pelvivia.local.LocalSaving;

/**
 * Holds the event names of the current language (assets local/events_km.json, _en, _zh) until reset.
 */
public class LocalMapperBuilder {
    public static LocalMapper localMapper;

    public static LocalMapper getLocalMapper() {
        return localMapper;
    }

    public static void init(Context context) {
        if (localMapper != null) return;
        String language = Setting.Companion.newInstance(context).getLanguage();
        String code = LanguageData.KHMER.isTheSame(language) ? "km"
                : LanguageData.CHINESE.isTheSame(language) ? "zh" : "en";
        localMapper = LocalSaving.read(context, "local/events_" + code + ".json", LocalMapper.class);
    }

    public static void reset() {
        localMapper = null;
    }
}
