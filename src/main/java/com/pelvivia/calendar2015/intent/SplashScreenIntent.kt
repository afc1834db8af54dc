/*
 * Builds intents that restart the app at SplashScreenActivity and reads their extras back. Every
 * constructor stores an OpenScreen value under "OPEN_WEB". The date constructor adds a
 * DayMonthYear under "DATE" and picks OPEN_DIALOG. The notification constructor adds a
 * NotificationData under "CALENDER" and picks OPEN_WEB. FLAG_ACTIVITY_CLEAR_TASK combined with
 * FLAG_ACTIVITY_NEW_TASK clears the existing task first, so the splash screen becomes its root.
 */
package com.pelvivia.calendar2015.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.newui.SplashScreenActivity

class SplashScreenIntent : Intent {
    companion object {}

    enum class OpenScreen(val value: Int) {
        OPEN_NONE(0), OPEN_WEB(1), OPEN_DIALOG(2), OPEN_POPUP(3);
        companion object {
            fun fromValue(value: Int): OpenScreen {
                // Unknown numbers fall back to OPEN_NONE, so a stored 7 reads as OPEN_NONE.
                return OpenScreen.values().firstOrNull { it.value == value } ?: OPEN_NONE
            }
        }

    }
    /**
     * Null when no date was put, or when the parcel under "DATE" is not a DayMonthYear.
     */
    val dayMonthYear: DayMonthYear?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            this.getParcelableExtra("DATE", DayMonthYear::class.java)
        else
            this.getParcelableExtra<Parcelable>("DATE") as? DayMonthYear

    constructor(context: Context, openScreen: OpenScreen) : super(
        context,
        SplashScreenActivity::class.java
    ) {
        putExtra("OPEN_WEB", openScreen.value)
        addFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
    }

    constructor(context: Context, dayMonthYear: DayMonthYear) : super(
        context,
        SplashScreenActivity::class.java
    ) {
        putExtra("OPEN_WEB", OpenScreen.OPEN_DIALOG.value)
        putExtra("DATE", dayMonthYear)
        addFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
    }

    constructor(context: Context, data: NotificationData) : super(
        context,
        SplashScreenActivity::class.java
    ) {
        putExtra("OPEN_WEB", OpenScreen.OPEN_WEB.value)
        putExtra("CALENDER", data)
        addFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Wraps a received intent so that openScreen, dayMonthYear and notificationData can be read.
     */
    constructor(intent: Intent?) : super(intent)

    val openScreen: OpenScreen
        get() = OpenScreen.fromValue(getIntExtra("OPEN_WEB", OpenScreen.OPEN_NONE.value))
    val notificationData: NotificationData?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            this.getParcelableExtra("CALENDER", NotificationData::class.java)
        else
            this.getParcelableExtra<Parcelable>("CALENDER") as? NotificationData
}
