/*
 * Robolectric tests for the month-grid app widgets, rendered through the shadow AppWidgetManager.
 * The widgets' shown month and year live in OtherSharePre. Tests set them, deliver a paging action
 * to a new provider instance, and read back either the stored values or the rendered view. The
 * checks cover the month and year header, today's highlight (found by matching the theme's
 * highlight colour), paging limits of 1900 to 2100, and the date a day tap hands to
 * SplashScreenActivity. Months are 0-based throughout, so 11 is December.
 */
package com.pelvivia.calendar2015.appWidget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.newui.SplashScreenActivity
import com.pelvivia.calendar2015.sharePre.OtherSharePre
import com.pelvivia.calendar2015.sharePre.SettingSharePre
import com.pelvivia.calendar2015.util.KhmerConvert
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbsAppWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Creates a widget of the provider and returns its view. Later updates from the provider are
     * read from this same view.
     */
    private fun place(provider: Class<out AbsAppWidget>, layout: Int) = widgets.getViewFor(widgets.createWidget(provider, layout))

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Flattens the rows of R.id.container into one list of day cells, row by row.
     */
    private fun cells(view: View): List<View> {
        val rows = view.findViewById<ViewGroup>(R.id.container)
        return (0 until rows.childCount).flatMap { r -> (rows.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } } }
    }

    /**
     * The provider pages from the stored month and year, so these are written before the action
     * arrives.
     */
    private fun page(provider: AbsAppWidget, action: String, month: Int, year: Int) {
        OtherSharePre.setWidgetMonth(app, month)
        OtherSharePre.setWidgetYear(app, year)
        provider.onReceive(app, Intent(action))
    }

    @Test
    fun showsThisMonthWithTodayMarked() {
        // Realm has to be set up here, because the test runs with a plain Application.
        Realm.init(app)
        listOf("Dentist", "Pay rent").forEach { ReminderDb.save(app, EventReminder(mTitle = it, mTime = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS)) }
        val view = place(AppWidget43::class.java, R.layout.widget_layout_43)
        val today = Calendar.getInstance()
        assertEquals(KhmerConvert.getMonthInEnglish(today[Calendar.MONTH], app), text(view, R.id.textViewMonthEn))
        assertEquals(today[Calendar.YEAR].toString(), text(view, R.id.textViewYearEn))
        val highlight = SettingSharePre.getThemeProperty(app).mDayHighLight
        // A day counts as marked when its background is a ColorDrawable in the theme's highlight
        // colour.
        fun marked() = cells(view).filter { (it.background as? ColorDrawable)?.color == highlight }.map { text(it, R.id.textview_day) }
        assertEquals(listOf(today[Calendar.DAY_OF_MONTH].toString()), marked())
        // The same month a year on marks no day.
        OtherSharePre.setWidgetYear(app, today[Calendar.YEAR] + 1)
        // Re-renders with widget id 0 and no options, now reading the stored year one ahead.
        AppWidget43().onAppWidgetOptionsChanged(app, AppWidgetManager.getInstance(app), 0, null)
        assertEquals(emptyList<String>(), marked())
    }

    @Test
    fun previousAndNextChangeTheMonthWithin1900To2100() {
        val view = place(AppWidget43::class.java, R.layout.widget_layout_43)
        // November 2100 pages to December 2100, the last month allowed.
        page(AppWidget43(), "NEXT_MONTH", 10, 2100)
        assertEquals(KhmerConvert.getMonthInEnglish(11, app) + " 2100", text(view, R.id.textViewMonthEn) + " " + text(view, R.id.textViewYearEn))
        // Next from December 2100 and previous from January 1900 both leave the month and year
        // unchanged.
        page(AppWidget43(), "NEXT_MONTH", 11, 2100)
        assertEquals(11 to 2100, OtherSharePre.getWidgetMonth(app) to OtherSharePre.getWidgetYear(app))
        page(AppWidget43(), "PREVIOUS_MONTH", 0, 1900)
        assertEquals(0 to 1900, OtherSharePre.getWidgetMonth(app) to OtherSharePre.getWidgetYear(app))
        // Previous from January 2027 wraps back to December of the year before.
        page(AppWidget43(), "PREVIOUS_MONTH", 0, 2027)
        assertEquals(KhmerConvert.getMonthInEnglish(11, app) + " 2026", text(view, R.id.textViewMonthEn) + " " + text(view, R.id.textViewYearEn))
    }

    @Test
    fun aDayTapOpensTheSplashOnThatDay() {
        // The small widget keeps November 2026 while the big one pages on to January 2027: 2 Nov and 12 Jan
        // once shared the request code "112".
        val small = place(AppWidget42::class.java, R.layout.widget_layout_42)
        place(AppWidget43::class.java, R.layout.widget_layout_43)
        // The small widget pages from October to November 2026, and the big one from December 2026
        // to January 2027.
        page(AppWidget42(), "NEXT_MONTH", 9, 2026)
        page(AppWidget43(), "NEXT_MONTH", 11, 2026)
        cells(small).first { text(it, R.id.textview_day) == "2" }.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, started.component!!.className)
        val date = started.getParcelableExtra<DayMonthYear>("DATE")!!
        // Month 10 is November, so the tap carried the small widget's month and not the big
        // widget's.
        assertEquals(listOf(2, 10, 2026), listOf(date.day, date.month, date.year))
    }
}
