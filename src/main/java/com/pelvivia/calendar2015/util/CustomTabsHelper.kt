package com.pelvivia.calendar2015.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient

/** Finds the browser to open Custom Tabs in: the default one if it supports them, else the first that does. */
object CustomTabsHelper {
    fun getPackageNameToUse(context: Context): String? {
        val browsers = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
        return CustomTabsClient.getPackageName(context, browsers.map { it.activityInfo.packageName })
    }
}
