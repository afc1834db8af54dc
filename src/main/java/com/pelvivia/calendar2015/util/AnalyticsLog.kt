package com.pelvivia.calendar2015.util

import android.content.Context
import com.pelvivia.calendar2015.model.Setting
import timber.log.Timber

/** Usage events (screens shown, menu taps, database migrations), written to the log. */
object AnalyticsLog {
    fun screenLog(context: Context, screen: String) = Timber.tag("screen").i(screen)

    fun menuClick(context: Context, menu: String) = Timber.tag("menu").i(menu)

    fun logFirstAppLaunch(context: Context, setting: Setting) = Timber.tag("launch").i("app launch, language %s", setting.language)

    fun migrationDb(context: Context, message: String) = Timber.tag("migration").i(message)
}
