/*
 * Stores and reads a single long under DATE in the SETTING_FILE preferences; getDate returns 0
 * when nothing was saved, and setDate writes asynchronously through apply.
 */
package com.pelvivia.calendar2015.sharePre

import android.content.Context

object NotificationSharePre {

    fun setDate(context: Context, value: Long) {
        val prefs = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
        prefs.edit().putLong("DATE", value).apply()
    }

    fun getDate(context: Context): Long {
        val prefs = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
        return prefs.getLong("DATE", 0)
    }
}
