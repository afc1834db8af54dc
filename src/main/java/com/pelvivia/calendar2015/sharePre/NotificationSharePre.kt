package com.pelvivia.calendar2015.sharePre

import android.content.Context

object NotificationSharePre {

    fun setDate(context: Context, value: Long) {
        val f = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
        f.edit().putLong("DATE", value).apply()
    }

    fun getDate(context: Context): Long {
        val f = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
        // Returns 0 when no date was ever stored.
        return f.getLong("DATE", 0)
    }
}
