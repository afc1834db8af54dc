/*
 * Drives settings the way a user does from Home: opening the drawer's settings entry, tapping rows
 * and dialog options, then checking what Home shows afterwards. Robolectric only records started
 * activities and results, so each one is replayed by hand, either built from its intent or fed
 * back with receiveResult. Shared singletons (SettingInstance, MyLocal, KhmerCalendarObserver) are
 * reset before each test. The system properties the tests set for the language answer and the
 * remote config are cleared after each test, so every test starts as a fresh install. The helpers
 * find views by type or text, wait out the main looper and reach the rows of the list dialog.
 */
package com.pelvivia.calendar2015.setting

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.OneSignal
import com.pelvivia.KhmerCalendar.modal.event.IEventData
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.SettingInstance
import com.pelvivia.calendar2015.model.enums.BuddhaImage
import com.pelvivia.calendar2015.model.enums.NotificationSound
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.newui.LanguageActivity
import com.pelvivia.calendar2015.newui.dialog.ListDialogFragment
import com.pelvivia.calendar2015.newui.fragment.SettingNotificationFragment
import com.pelvivia.calendar2015.service.MediaPlayerService
import com.pelvivia.calendar2015.widget.CalendarView
import com.pelvivia.local.MyLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/** Settings, language and show/hide events as a user runs them from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SettingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // These are held statically and would otherwise carry one test's setting and remote events
        // into the next.
        SettingInstance.setting = null
        SettingInstance.remoteEventConfig = null
        MyLocal.reset()
        KhmerCalendarObserver.reset()
    }

    @After
    fun clearProperties() {
        // System properties are JVM-wide, so leaving them set would feed this test's language and
        // remote config into the next start.
        System.clearProperty("remote.config")
        System.clearProperty("start.language")
    }

    /**
     * Idles the main looper 50 times with a 20 ms sleep each time, about one second in all. This
     * lets background work that posts back to the main thread land; a single idle would miss
     * anything posted after it.
     */
    private fun idle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Depth-first search that stops at a match: a ViewGroup of the wanted type is returned without
     * its children being searched. Any other non-group view gives an empty list.
     */
    private fun <T : View> all(v: View, type: Class<T>): List<T> = when {
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Builds the recorded intent's component class with that same intent and runs it through setup
     * (create, start, resume). It throws if the intent names no component.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Home after the start (or after [intent], the app's restart), answering the language form with [language]. */
    private fun home(language: String = "en", intent: Intent? = null): HomeActivity {
        System.setProperty("start.language", language)
        // Idles before returning so Home's loads have finished before callers read its views.
        return (StartApp.launch(intent) as HomeActivity).also { idle() }
    }

    /** Home's drawer's settings entry. */
    private fun settings(home: HomeActivity = home()): Pair<HomeActivity, Activity> {
        // Opens the drawer first so the menu recycler has laid-out rows, and the settings row can
        // be found by its localized text.
        home.findViewById<View>(R.id.imageViewMenu).performClick()
        StartApp.click(StartApp.find(home.findViewById(R.id.recyclerViewMenu), MyLocal.getTextId(app, R.integer.setting))!!)
        // Home is returned with the settings screen so callers can hand the settings result back
        // to it.
        return home to open(shadowOf(home).nextStartedActivity)
    }

    /**
     * True only when the action bar shows the up arrow; it throws if the activity has no support
     * action bar.
     */
    private fun hasBack(activity: Activity) = (activity as AppCompatActivity).supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0

    /** The rows of the list dialog that [host] shows. */
    private fun dialogRows(host: Any): RecyclerView {
        // The dialog fragment's transaction must be committed first, or findFragmentByTag returns
        // null and the cast fails.
        idle()
        // A dialog shown from a fragment lives in that fragment's child manager, while one shown
        // from an activity lives in its support manager.
        val fm = if (host is Fragment) host.childFragmentManager else (host as AppCompatActivity).supportFragmentManager
        val dialog = fm.findFragmentByTag(ListDialogFragment.TAG) as ListDialogFragment
        return dialog.requireDialog().findViewById(R.id.listview_langauge)
    }

    /**
     * Asserts a holder exists, and only laid-out rows have one, so a position outside the visible
     * rows fails here.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun weekStartAndBuddhaImageRedrawHome() {
        val (home, setting) = settings()
        setting.findViewById<View>(R.id.settingStartDayOfWeek).performClick()
        // Picks the first start-day option; row 2 below is the third Buddha image.
        dialogRows(setting).tap(0)
        setting.findViewById<View>(R.id.settingBuddhaImage).performClick()
        dialogRows(setting).tap(2)
        idle()
        // Null here means each list dialog dismissed itself after its row was tapped.
        assertNull((setting as AppCompatActivity).supportFragmentManager.findFragmentByTag(ListDialogFragment.TAG))
        setting.finish()
        // Hands the settings result back to Home as if the screen had returned; without this Home
        // never redraws with the new choices.
        shadowOf(home).receiveResult(setting.intent, shadowOf(setting).resultCode, null)
        idle()
        val grids = all(home.window.decorView, CalendarView::class.java)
        val monday = MyLocal.instance(app).days_begin_monday[0]
        // Builds one expected value per grid, so every month grid's first text must be the first
        // name of the Monday-first day list.
        assertEquals(grids.map { monday }, grids.map { all(it, TextView::class.java)[0].text.toString() })
        // The Buddha image shows as the left compound drawable of a grid text; every one found
        // must come from the chosen image's resource.
        val buddha = grids.flatMap { all(it, TextView::class.java) }.mapNotNull { it.compoundDrawables[0] }
        assertTrue(buddha.isNotEmpty())
        buddha.forEach { assertEquals(BuddhaImage.Buddha2.value, shadowOf(it).createdFromResId) }
    }

    @Test
    fun notificationSettingsMoveTheAlarm() {
        // The notification permission and exact-alarm ability are granted so the time choice can
        // schedule an alarm.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val (_, setting) = settings()
        setting.findViewById<View>(R.id.settingNotification).performClick()
        val screen = open(shadowOf(setting).nextStartedActivity) as AppCompatActivity
        idle()
        val fragment = screen.supportFragmentManager.findFragmentByTag(SettingNotificationFragment.TAG)!!
        screen.findViewById<View>(R.id.chooseTime).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(6, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Peeks without removing; the !! fails the test if choosing a time set no alarm.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        // The trigger time is turned back into local hour and minute, which must be the 6:45
        // picked above.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(6 to 45, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))

        // The row is a container, so the switch inside it is found by type. The click must leave
        // holiday notification off, as read from a fresh Setting.
        all(screen.findViewById(R.id.checkboxNotificationForHoliday), SwitchCompat::class.java)[0].performClick()
        assertFalse(Setting.newInstance(app).isNotifyHoliday)
        val news = all(screen.findViewById(R.id.checkboxNotificationForNews), SwitchCompat::class.java)[0]
        // The state is read before the click so the check holds whichever way the subscription
        // started.
        val optedIn = OneSignal.User.pushSubscription.optedIn
        news.performClick()
        assertEquals(!optedIn, OneSignal.User.pushSubscription.optedIn)

        screen.findViewById<View>(R.id.soundSeilDay).performClick()
        // Picks the first sound that differs from the stored one, so the tap is a real change. For
        // example, if the stored sound is index 0, the tap goes to index 1.
        val other = NotificationSound.values().indexOfFirst { it != Setting.newInstance(app).notificationSielDaySound }
        dialogRows(fragment).tap(other)
        assertEquals(NotificationSound.values()[other], Setting.newInstance(app).notificationSielDaySound)
        // Drains every recorded service start into class names; choosing a sound must have started
        // MediaPlayerService among them.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), started.contains(MediaPlayerService::class.java.name))
    }

    @Test
    fun eachLanguageChangesHomeTexts() {
        // The language form built directly shows no up arrow, while the one opened from settings
        // must show it (checked below).
        assertFalse(hasBack(Robolectric.buildActivity(LanguageActivity::class.java).setup().get()))
        var home = home("en")
        val seen = HashSet<List<String>>()
        // km, zh, then en again, so each step switches away from the language currently on screen.
        for (language in listOf("km", "zh", "en")) {
            val (_, setting) = settings(home)
            setting.findViewById<View>(R.id.settingLanguage).performClick()
            val form = open(shadowOf(setting).nextStartedActivity)
            assertTrue(hasBack(form))
            // Set before answering so the form picks this language.
            System.setProperty("start.language", language)
            StartApp.answerLanguage(form)
            // The restart intent may be recorded on the form or on the application, so whichever
            // is present is used.
            home = home(language, shadowOf(form).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
            val texts = StartApp.texts(home.window.decorView)
            // MyLocal.instance is read after the switch, so the expected day name is in the new
            // language.
            assertTrue(texts.toString(), texts.contains(MyLocal.instance(app).days_begin_sunday[0]))
            // add returns false for a repeat, so each language's Home texts must differ from those
            // of every earlier step in the loop.
            assertTrue(seen.add(texts))
        }
    }

    /**
     * Substring match, so the text also counts when it is part of a longer label.
     */
    private fun shows(home: Activity, text: String) = StartApp.texts(home.window.decorView).any { it.contains(text) }

    @Test
    fun hiddenEventsLeaveHomeAndShownOnesComeBack() {
        val now = Calendar.getInstance()
        val file = File.createTempFile("remote", ".json").apply { deleteOnExit() }
        // One remote event on day 28 of the current month and year; one is added because
        // Calendar.MONTH counts from zero.
        file.writeText("""{"menu": [], "appConfig": {}, "remoteEvent": {"${now.get(Calendar.YEAR)}":
            [{"day": 28, "month": ${now.get(Calendar.MONTH) + 1}, "text": "Remote test event", "isHoliday": false}]}}""")
        System.setProperty("remote.config", file.path)
        home("km")
        // Remote config arrives while the first Home loads; the next start shows its events.
        var home = home("km", SplashScreenIntent(app, SplashScreenIntent.OpenScreen.OPEN_NONE))
        assertTrue(shows(home, "Remote test event"))
        val onHome = StartApp.texts(home.window.decorView)
        var setting = settings(home).second
        setting.findViewById<View>(R.id.settingShowHideEvent).performClick()
        var screen = open(shadowOf(setting).nextStartedActivity)
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The first hideable event that Home shows this month, whichever month it is
        val event = (0 until rows.adapter!!.itemCount).firstNotNullOf { position ->
            rows.scrollToPosition(position)
            // After a scroll the holder for this position only exists once the list is measured
            // and laid out again.
            rows.measure(0, 0); rows.layout(0, 0, rows.width, rows.height)
            // Takes the first text in the row that Home also shows; a row with no holder or no
            // such text gives null, and the search moves to the next row. firstNotNullOf throws if
            // no row matches.
            rows.findViewHolderForAdapterPosition(position)?.let { StartApp.texts(it.itemView).firstOrNull { t -> t in onHome } }
        }
        // Tapping the event's row takes it out of the shown set; the filter button then restarts
        // Home with the new filter.
        StartApp.click(StartApp.find(rows, event)!!)
        screen.findViewById<View>(R.id.button_start_filter).performClick()
        home = home("km", shadowOf(screen).nextStartedActivity)
        assertFalse(shows(home, event))

        setting = settings(home).second
        setting.findViewById<View>(R.id.settingShowHideEvent).performClick()
        screen = open(shadowOf(setting).nextStartedActivity)
        // No rows are tapped here, only the choose action; after filtering, the hidden event must
        // be back on Home.
        shadowOf(screen).clickMenuItem(R.id.action_choose)
        screen.findViewById<View>(R.id.button_start_filter).performClick()
        home = home("km", shadowOf(screen).nextStartedActivity)
        assertTrue(shows(home, event))

        // First hides and then shows the remote events, each time checking a restarted Home for
        // the remote event's text.
        for (hide in listOf(true, false)) {
            setting = settings(home).second
            setting.findViewById<View>(R.id.settingShowHideRemoteEvent).performClick()
            screen = open(shadowOf(setting).nextStartedActivity)
            StartApp.click(StartApp.find(screen.window.decorView, MyLocal.getTextId(app, if (hide) R.integer.hide else R.integer.show))!!)
            // This screen's restart is recorded on the application, not on the screen.
            home = home("km", shadowOf(app).nextStartedActivity)
            assertEquals(!hide, shows(home, "Remote test event"))
        }
    }

    @Test
    fun ignoredEventsAreFilteredFromTheYear() {
        val hideable = IEventData.findHideableYear(app)
        val year = IEventData.findYear(app, 2026)
        // Takes the first three hideable events that also fall in 2026; the next line fails the
        // test if there are fewer.
        val ignored = hideable.map { it.id }.filter { id -> year.any { it.id == id } }.take(3)
        assertEquals(3, ignored.size)
        Setting.newInstance(app).setIgnoranceEvent(app, ignored)
        val left = IEventData.findYear(app, 2026)
        // Only the ignored events may drop out, with the rest kept in their original order.
        assertEquals(year.filter { it.id !in ignored }.map { it.id }, left.map { it.id })
        // Holidays must survive the filter.
        assertTrue(left.any { it.isHoliday })
        // The hideable list is unchanged, so ignored events can still be offered to show again.
        assertEquals(hideable.map { it.id }, IEventData.findHideableYear(app).map { it.id })
    }
}
