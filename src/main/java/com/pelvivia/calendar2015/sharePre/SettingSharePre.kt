/*
 * Keeps the chosen theme id in SETTING_FILE and resolves it to a ThemeProperty.
 */
package com.pelvivia.calendar2015.sharePre

import android.content.Context
import android.text.TextUtils
import com.pelvivia.calendar2015.database.ThemeDb
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.ThemeType

object SettingSharePre {

    // Stores the theme id
    fun getThemeId(context: Context, id: String?) {
        val prefs = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
        prefs.edit().putString("THEME_CHANGE", id).apply()
    }

    fun getThemeId(context: Context): String? {
        val prefs = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
        // Null until an id has been stored.
        return prefs.getString("THEME_CHANGE", null)
    }

    fun getThemeProperty(context: Context): ThemeProperty {
        val id = getThemeId(context)
        // A stored id is first looked up in ThemeDb. When the id is null or empty, or the database
        // has no match, ThemeType.getTheme builds the property from the same id, which may be
        // null.
        if (!TextUtils.isEmpty(id)) {
            val property = ThemeDb.getThemeById(context, id!!)
            if (property != null) return property
        }

        return ThemeType.getTheme(context, id).getTheme(context)
    }
}
