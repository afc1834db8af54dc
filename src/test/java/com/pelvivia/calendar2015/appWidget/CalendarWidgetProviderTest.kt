/*
 * Robolectric tests for AppWidget43Control, which draws a month only from the JSON the app stores
 * under "widget_data" and "widget_setting". With no data it shows a placeholder text. With data,
 * the test presses next or previous after setting the stored month and reads the month stored
 * afterwards. Months here are 1-based keys "1" to "12": paging wraps December to January and back,
 * but refuses a month the data lacks and shows a toast.
 */
package com.pelvivia.calendar2015.appWidget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import com.google.gson.Gson
import com.pelvivia.calendar2015.appWidget.model.CalendarData
import com.pelvivia.calendar2015.appWidget.model.Day
import com.pelvivia.calendar2015.appWidget.model.Month
import com.pelvivia.calendar2015.appWidget.model.OtherSharePre
import com.pelvivia.calendar2015.appWidget.model.Settings
import com.pelvivia.calendar2015.appWidget.model.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preferences.PreferencesProvider
import res.WidgetIds
import res.WidgetStrings
import util.WidgetLayouts

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Creates the control widget with its month layout and returns the rendered view.
     */
    private fun place() = widgets.getViewFor(widgets.createWidget(AppWidget43Control::class.java, WidgetLayouts.monthControlLayout))

    /**
     * Sets the starting month, sends the action to a new provider, and returns the month stored
     * afterwards.
     */
    private fun press(action: String, from: Int): Int {
        OtherSharePre.INSTANCE.setWidgetMonth(app, from)
        AppWidget43Control().onReceive(app, Intent(action))
        return OtherSharePre.INSTANCE.getWidgetMonth(app)
    }

    @Test
    fun withoutTheAppsDataTheWidgetShowsAPlaceholder() {
        assertEquals(app.getString(WidgetStrings.placeholderText), place().findViewById<TextView>(WidgetIds.monthText).text.toString())
    }

    @Test
    fun previousAndNextWrapRoundTheYearButOnlyToMonthsTheAppWrote() {
        // 42 days per month, each with four flags; only the third flag is set, and only for days
        // 31 to 42.
        val days = (1..42).map { Day(it, "$it", listOf(false, false, it > 30, false)) }
        // Every month except key "3" is written, so March is absent.
        val data = CalendarData((1..12).filter { it != 3 }.associate { "$it" to Month("m$it", "M$it", days) })
        val theme = Theme("#FFFFFFFF", "#FFFFE082", "#FF212121", "#FFD32F2F", "#FF1976D2", "#FFBDBDBD")
        // commit writes synchronously, so the data is in place before the widget is created.
        PreferencesProvider.getPreferences(app).edit().putString("widget_data", Gson().toJson(data))
            .putString("widget_setting", Gson().toJson(Settings(theme, false, "en", "", true, null, null))).commit()
        val view = place()
        assertEquals(1, press("NEXT_MONTH", 12))
        // The header shows the first name given to Month, here "m1".
        assertEquals("m1", view.findViewById<TextView>(WidgetIds.monthText).text.toString())
        assertEquals(12, press("PREVIOUS_MONTH", 1))
        // Next from February stays on 2 because March is absent, and the toast carries the error
        // message.
        assertEquals(2, press("NEXT_MONTH", 2))
        assertEquals(app.getString(WidgetStrings.errorMessage), ShadowToast.getTextOfLatestToast())
    }
}
