/*
 * Opens WebActivity with one of three payloads: a URL string under "DATE", a NewsMenu under
 * "DAILY", or a NotificationData under "CALENDER". Each constructor sets only its own key, so on
 * the receiving side the getters for the other two return null. The parcel getters use the typed
 * API on version 33 and above, and a cast on older versions, which also yields null for a parcel
 * of another type.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.pelvivia.calendar2015.model.NewsMenu
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.newui.WebActivity

class WebIntent : Intent {
    val url: String?
        get():String? {
            return getStringExtra("DATE")
        }

    val newsMenu: NewsMenu?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra("DAILY", NewsMenu::class.java)
            else
                getParcelableExtra<Parcelable>("DAILY") as? NewsMenu
        }
    val calendarNotificationData: NotificationData?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra("CALENDER", NotificationData::class.java)
            else
                getParcelableExtra<Parcelable>("CALENDER") as? NotificationData
        }

    constructor(context: Context, notificationData: NotificationData) : super(
        context,
        WebActivity::class.java
    ) {
        putExtra("CALENDER", notificationData)
    }
    constructor(context: Context, newsMenu: NewsMenu) : super(
        context,
        WebActivity::class.java
    ) {
        putExtra("DAILY", newsMenu)
    }

    constructor(context: Context, url: String) : super(context, WebActivity::class.java) {
        putExtra("DATE", url)
    }

    /**
     * Wraps a received intent so that url, newsMenu and calendarNotificationData can be checked in
     * turn.
     */
    constructor(intent: Intent?) : super(intent)
}
