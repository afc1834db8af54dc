/*
 * Drives MainActivity the way the Dart side would and prints what comes back instead of asserting.
 * The channels test seeds two reminders and starts the activity. It then sends method calls
 * through the engine's messenger, checking the sound player between calls. The widget test
 * computes the current month's Khmer dates and stores them with display settings as the JSON the
 * widget reads. It then creates a widget and prints its month title, weekday header and grid of
 * day cells.
 */
package com.pelvivia.calendar2015

import android.app.Application
import android.appwidget.AppWidgetManager
import android.graphics.drawable.ColorDrawable
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.appWidget.AppWidget43Control
import com.pelvivia.calendar2015.appWidget.model.CalendarData
import com.pelvivia.calendar2015.appWidget.model.Day
import com.pelvivia.calendar2015.appWidget.model.Month
import com.pelvivia.calendar2015.appWidget.model.Settings
import com.pelvivia.calendar2015.appWidget.model.Theme
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.util.KhmerConvert
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.realm.Realm
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import preferences.PreferencesProvider
import res.WidgetIds
import util.WidgetLayouts
import java.util.Calendar

/** Plays the Dart side of the Flutter version: calls MainActivity's channels, then writes the widget data and shows a widget. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlutterSideExample {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Hands the call to the engine's messenger for the channel and prints a success or
     * not-implemented reply, labelled with the channel and method.
     */
    private fun call(activity: MainActivity, channel: String, method: String, args: Map<String, Any?>? = null) {
        activity.flutterEngine.dartExecutor.binaryMessenger.send(channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) = println("$channel.$method -> $result")
            override fun notImplemented() = println("$channel.$method -> not implemented")
        })
    }

    @Test
    fun channels() {
        // Realm must be initialised before ReminderDb saves. Each reminder is due one day from
        // now, so getReminderDb has entries to return.
        Realm.init(app)
        listOf("Dentist", "Pay rent").forEach { ReminderDb.save(app, EventReminder(mTitle = it, mTime = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS)) }
        // Gives every media source a 3000 ms duration, so Robolectric's media player can prepare
        // and start the raw sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        call(activity, "appStatus", "isComeFromUpdatingApp")
        call(activity, "appStatus", "getReminderDb")
        call(activity, "localSound", "playSound", mapOf("file" to "notify1"))
        // Prints whether the player runs after playSound; after stopSound it is released and set
        // to null, so the second line prints false.
        println("playing: ${activity.soundPlayer.player?.isPlaying == true}")
        call(activity, "localSound", "stopSound")
        println("playing: ${activity.soundPlayer.player?.isPlaying == true}")
        call(activity, "appStatus", "openSettings")
    }

    @Test
    fun widget() {
        val today = Calendar.getInstance()
        val m = today[Calendar.MONTH]
        val y = today[Calendar.YEAR]
        // m is Calendar's zero-based month. The lunar year's data is narrowed to that month before
        // getKhmerDates lays out its grid.
        val dates = KhmerCalendarObserver.getKhmerDates(app, m, y, KhmerCalendarObserver.getCalendarData(m, KhmerLunarCalendar(app, y).calendarDates), emptyList())
        // 42 cells make six weeks of seven days, enough for any month's grid.
        val days = dates.take(42).map {
            // A cell whose englishYear is 0 gets an empty Khmer day. The flags are holiday, any
            // event, outside this month (englishMonth is one-based, hence m + 1) and Seil day.
            Day(it.englishDay, if (it.englishYear == 0) "" else KhmerConvert.getKhmerDay(it.khmerDay - 1, app), listOf(it.eventDate.any { e -> e.isHoliday }, it.eventDate.isNotEmpty(), it.englishMonth != m + 1, it.isSeilDay))
        }
        val month = Month(KhmerConvert.getMonthInKhmer(m, app), KhmerConvert.getMonthInEnglish(m, app), days)
        // The second theme colour, #FFFFE082, is the one the grid printout matches to mark a cell
        // with an asterisk.
        val settings = Settings(Theme("#FFFFFFFF", "#FFFFE082", "#FF212121", "#FFD32F2F", "#FF1976D2", "#FFBDBDBD"), false, "km", "assets/images/buddha_place.png", true, null, 1f)
        // The month is keyed by its one-based number as text, for example "3" for March. commit
        // writes synchronously, so the data is stored before the widget is created.
        PreferencesProvider.getPreferences(app).edit().putString("widget_data", Gson().toJson(CalendarData(mapOf("${m + 1}" to month))))
            .putString("widget_setting", Gson().toJson(settings)).commit()

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creating the widget runs the provider's update, which reads the preferences just
        // written, so they must be written first.
        val view = widgets.getViewFor(widgets.createWidget(AppWidget43Control::class.java, WidgetLayouts.monthControlLayout))
        fun text(v: View, id: Int) = v.findViewById<TextView>(id)?.text ?: ""
        // Lists a group's direct children. The lookup runs over the whole widget by default, or
        // inside one week row for that week's day cells.
        fun children(id: Int, v: View = view) = v.findViewById<ViewGroup>(id).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        println("${text(view, WidgetIds.monthText)} / ${text(view, WidgetIds.monthEnText)}")
        println(children(WidgetIds.weekDayRow).joinToString(" ") { (it as TextView).text.padStart(5) })
        for (week in children(WidgetIds.weekRows)) println(children(WidgetIds.dayRow, week).joinToString(" ") {
            // A cell gets a star only when its background is a plain colour equal to the theme's
            // second colour; any other background prints a space.
            val mark = if ((it.background as? ColorDrawable)?.color == 0xFFFFE082.toInt()) "*" else " "
            "$mark${text(it, WidgetIds.dayText)}/${text(it, WidgetIds.kmDayText)}".padStart(5)
        })
    }
}
