/*
 * Opens links either in a Custom Tab whose toolbar uses the theme color, or in the app's own web
 * screen, or in the instant screen for notifications that allow it. Each Custom Tab path asks
 * CustomTabsHelper for a package to use. When it returns null, or when any step throws, the path
 * falls back to WebIntent. Notification and news-menu entries are marked read in their databases,
 * but a news-menu entry is marked read only on the Custom Tab route.
 */
package com.pelvivia.calendar2015.util

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.pelvivia.calendar2015.database.NewsMenuDb
import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.intent.InstantIntent
import com.pelvivia.calendar2015.intent.WebIntent
import com.pelvivia.calendar2015.model.NewsMenu
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty

object WebIntentUtil {

    /**
     * Reached from startScreen, which has already marked the notification read; the Custom Tab
     * branch marks it read again before launching.
     */
    private fun openNewsInBrowser(context: Context, data: NotificationData) {
        try {
            val themeProperty = ThemeProperty.newInstance(context)

            val intentBuilder = CustomTabsIntent.Builder()
            intentBuilder.setToolbarColor(themeProperty.mToolBarBg)
            val customTabsIntent = intentBuilder.setShowTitle(true).build()

            val packageName = CustomTabsHelper.getPackageNameToUse(context)

            // A null package means CustomTabsHelper found nothing to launch a Custom Tab with, so
            // the app's own web screen opens instead.
            if (packageName == null) {
                context.startActivity(WebIntent(context, data))
            } else {
                NotificationDb.setRead(context, data)

                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(context, Uri.parse(data.mLink))
            }
        } catch (e: Exception) {
            context.startActivity(WebIntent(context, data))
        }
    }

    /**
     * Marks the notification read before choosing a route. inBrowser always takes the Custom Tab
     * path; otherwise the instant screen opens only when both the notification and the app config
     * allow it.
     */
    fun startScreen(context: Context, data: NotificationData, inBrowser: Boolean) {
        NotificationDb.setRead(context, data)

        if (inBrowser) {
            openNewsInBrowser(context, data)
        } else {
            val enableInstance = Setting.newInstance(context).appConfig.isEnableInstance
            if (data.isInstance && enableInstance) {
                context.startActivity(InstantIntent(context, data))
            } else {
                openNewsInBrowser(context, data)
            }
        }
    }

    /**
     * Same flow as openNewsInBrowser, but for a news-menu entry. The entry is marked read only
     * when a Custom Tab launches, not on either WebIntent fallback.
     */
    fun startScreen(context: Context, data: NewsMenu) {
        try {
            val themeProperty = ThemeProperty.newInstance(context)

            val intentBuilder = CustomTabsIntent.Builder()
            intentBuilder.setToolbarColor(themeProperty.mToolBarBg)
            val customTabsIntent = intentBuilder.setShowTitle(true).build()

            val packageName = CustomTabsHelper.getPackageNameToUse(context)

            if (packageName == null) {
                context.startActivity(WebIntent(context, data))
            } else {
                NewsMenuDb.setRead(context, data)

                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(context, Uri.parse(data.url))
            }
        } catch (e: Exception) {
            context.startActivity(WebIntent(context, data))
        }
    }

    /**
     * Plain-URL variant: there is no read state to update, and it falls back to WebIntent in the
     * same cases.
     */
    fun startScreen(context: Context, url: String) {
        try {
            val themeProperty = ThemeProperty.newInstance(context)

            val intentBuilder = CustomTabsIntent.Builder()
            intentBuilder.setToolbarColor(themeProperty.mToolBarBg)
            val customTabsIntent = intentBuilder.setShowTitle(true).build()

            val packageName = CustomTabsHelper.getPackageNameToUse(context)

            if (packageName == null) {
                context.startActivity(WebIntent(context, url))
            } else {
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(context, Uri.parse(url))
            }
        } catch (e: Exception) {
            context.startActivity(WebIntent(context, url))
        }
    }
}
