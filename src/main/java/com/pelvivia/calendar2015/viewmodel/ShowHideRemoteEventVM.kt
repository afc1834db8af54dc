/*
 * Builds a flat list for a screen that previews remote events and lets the user turn them on or
 * off. The list is built once in init from RemoteEventConfig. It is a DayInfo header, then a title
 * row per year followed by that year's events as EventDate rows. With no remote events the
 * LiveData holds an empty list. Confirming stores the choice in Setting, resets
 * KhmerCalendarObserver and starts the splash screen.
 */
package com.pelvivia.calendar2015.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.EventDate
import com.pelvivia.KhmerCalendar.modal.enums.ViewType
import com.pelvivia.KhmerCalendar.modal.event.RemoteEventConfig
import com.pelvivia.KhmerCalendar.modal.event.RemoteEventItem
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.MonthTitle
import com.pelvivia.calendar2015.model.Setting
import java.util.Calendar

class ShowHideRemoteEventVM(private val app: Application) : AndroidViewModel(app) {

    private val data = MutableLiveData<List<EventAdaptive>>()

    init {
        val remoteEvent = RemoteEventConfig.newInstance(app).remoteEvent
        if (remoteEvent.isNullOrEmpty()) {
            data.value = emptyList()
        } else {
            val items = arrayListOf<EventAdaptive>()
            // The header row is added only when there are events to list.
            items.add(MonthTitle(0, "", "", false, ViewType.DayInfo))
            // each entry key is a year, its value the events of that year
            remoteEvent.forEach { entry ->
                items.add(MonthTitle(0, "", entry.key, false, null))
                entry.value.forEach {
                    // The key must parse as an Int or toInt throws. Calendar months are
                    // zero-based, hence month - 1, so month 4, day 14 becomes April 14. The time
                    // of day stays the current clock time.
                    val mCalendar =
                        Calendar.getInstance()
                            .apply{set(entry.key.toInt(), it.month - 1, it.day)}
                    items.add(
                        EventDate(
                            mCalendar.timeInMillis,
                            it.text,
                            it.isHoliday,
                            true
                        )
                    )
                }
            }
            data.value = items
        }
    }

    fun getData(): MutableLiveData<List<EventAdaptive>> = data

    fun onConfirmClick(shouldHide: Boolean) {
        Setting.newInstance(app).setEnableRemoteEvent(app, shouldHide)
        KhmerCalendarObserver.reset()
        // Started from the application context with OPEN_NONE once the setting and observer are
        // reset.
        app.startActivity(SplashScreenIntent(app, SplashScreenIntent.OpenScreen.OPEN_NONE))
    }

}
