/*
 * Robolectric tests on a fixed 360×640 dp xxhdpi screen that drive Home as a user would. They move
 * to a month of 2026, tap a day cell and use the day page's menu. They also go through the pop-up
 * and full-screen text, the all-events list with its reminders and month picks, and the day text
 * itself. Each test starts in English through english(), which also resets the cached text and
 * calendar helpers so no other language's strings remain. Helpers wait for fixed times rather than
 * conditions, find calendar cells through their data bindings, and reach popup menus through
 * WindowManagerGlobal, since a popup lives in a window of its own.
 */
package com.pelvivia.calendar2015.newui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.databinding.ListItemCalendarBinding
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.SettingInstance
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.newui.fragment.DayDetailFragment
import com.pelvivia.calendar2015.newui.fragment.HomeFragment
import com.pelvivia.calendar2015.util.DateDialogUtil
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import java.util.Calendar

/** Day detail, the day pop-up and full-screen text and all events, driven from Home as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class DayDetailTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Expected text for 24 November 2026, the cell tapped in month 10, with a holy-day line and a
     * moon-phase line before the holiday.
     */
    private val waterFestival = "Tuesday, 15 Kert of Kadeuk, Year of the Horse, Attha Sak, B.E. 2570, which is November 24, 2026\n" +
            "Seil day (Buddhist holy day)\nFull moon day\nWater Festival"
    private val genocideDay = "Wednesday, 4 Roch of Bos, Year of the Snake, Sapta Sak, B.E. 2569, which is January 7, 2026\n" +
            "Victory over Genocide Day"

    @Before
    fun setUp() = english()

    /**
     * Kept in the companion so it can be called without a test instance.
     */
    companion object {
        /** English, with the texts that earlier tests cached dropped, as the language screen does. */
        fun english() {
            SettingInstance.setting = null
            Setting.newInstance(RuntimeEnvironment.getApplication()).setLanguage(RuntimeEnvironment.getApplication(), LanguageData.ENGLISH.languageCode)
            // MyLocal and the calendar and conversion helpers are reset after the language
            // changes, so any texts they cached are rebuilt in English.
            MyLocal.reset()
            KhmerCalendarObserver.reset()
            KhmerConvert.reset()
            KhmerLunarCalendar.reset()
        }
    }

    /**
     * Runs the main looper for a fixed time, 1.5 s by default, whatever state the screen is in.
     */
    private fun idle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Starts the app and moves Home to [month] (0-based) of 2026, as "go to date" does. */
    private fun home(month: Int): HomeActivity {
        val home = StartApp.launch() as HomeActivity
        idle()
        (home.supportFragmentManager.findFragmentByTag(HomeFragment.TAG) as HomeFragment).moveTo(month, 2026)
        // The move to month, 0-based so 10 is November, gets a longer settle of 2.5 s.
        idle(2500)
        return home
    }

    /**
     * True only for a view that is shown and has some part inside the window, which rules out
     * cells laid out off screen.
     */
    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /**
     * Collects the ListItemCalendarBinding of this view and of every descendant, in depth-first
     * order.
     */
    private fun cells(v: View): List<ListItemCalendarBinding> =
        listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(v) as? ListItemCalendarBinding) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) } else emptyList()

    /** Taps the shown cell of [day] and returns the day page that opens. */
    private fun tapDay(home: HomeActivity, day: Int): View {
        // A day number can match more than one cell, so only the one on screen is tapped.
        StartApp.click(cells(home.window.decorView).first { it.viewModel?.getDay() == "$day" && onScreen(it.root) }.root)
        idle()
        val detail = home.supportFragmentManager.findFragmentByTag(DayDetailFragment.TAG)!!
        // The day detail holds one child fragment per page, and the resumed one is the page on
        // screen.
        return detail.childFragmentManager.fragments.first { it.isResumed }.requireView()
    }

    private fun text(view: View) = StartApp.texts(view)

    /** Opens the page's "more" menu (a popup window) and taps [label] in it. */
    private fun menu(page: View, label: String) {
        page.findViewById<View>(R.id.imageViewMore).performClick()
        idle(300)
        // The popup menu is a separate window, so WindowManagerGlobal's private mViews list is
        // read. Its last view, the root of the most recently added window, is searched for the
        // label.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        var row = StartApp.find(views.last() as View, label)!!
        // Climbs to the row that is a direct child of the ListView, since performItemClick needs
        // that row and its position.
        while (row.parent !is ListView) row = row.parent as View
        val list = row.parent as ListView
        list.performItemClick(row, list.getPositionForView(row), 0)
        idle(300)
    }

    @Test
    fun tappingADayShowsItsDetail() {
        val home = home(10)
        val page = tapDay(home, 24)
        assertTrue(text(page).contains(waterFestival))
        // Edit and copy opens a dialog, and its positive button puts the day text on the
        // clipboard.
        menu(page, "Edit and copy")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(waterFestival, clipboard.primaryClip!!.getItemAt(0).text.toString())
        menu(page, "Share")
        // Share starts a chooser, and the shared text is in the intent it wraps.
        assertEquals(waterFestival, shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Back first closes the day detail, so the next tap lands on Home's month again.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        val ordinary = text(tapDay(home, 18))
        assertTrue(ordinary.contains("Wednesday, 9 Kert of Kadeuk, Year of the Horse, Attha Sak, B.E. 2570, which is November 18, 2026"))
        // 18 November 2026 is a Monkey day (it clashes with the Tiger); the sun is in Scorpio.
        assertTrue(ordinary.containsAll(listOf("Monkey - Tiger", "Scorpio")))
        // Back still closes the drawer once it has closed a day.
        home.onBackPressedDispatcher.onBackPressed()
        // The drawer opens without animation, so it is already open for the next back.
        home.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        home.onBackPressedDispatcher.onBackPressed()
        assertFalse(home.isFinishing)
    }

    @Test
    fun dayPopUpAndFullScreenTextCycle() {
        val home = home(10)
        val page = tapDay(home, 24)
        StartApp.click(StartApp.find(page, waterFestival)!!)
        val popUp = Robolectric.buildActivity(PopUpEventActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // The pop-up puts each holiday in a paragraph of its own.
        assertEquals(waterFestival.replace("\nWater", "\n\nWater"), popUp.findViewById<TextView>(R.id.textView).text.toString())
        popUp.findViewById<View>(R.id.layoutControl).performClick()
        val full = Robolectric.buildActivity(DateDetailFullScreenActivity::class.java, shadowOf(popUp).nextStartedActivity).setup().get()
        val shown = full.findViewById<TextView>(R.id.textView)
        // Each change-style action switches the text: first without the holiday line, then the
        // holiday alone, then the full text again.
        val styles = (1..3).map { shadowOf(full).clickMenuItem(R.id.action_changing); shown.text.toString() }
        assertEquals(listOf(waterFestival.substringBeforeLast("\n"), "Water Festival", waterFestival), styles)
    }

    @Test
    fun allEventsOpensDaysRemindersAndMonths() {
        // Calendar months are 0-based, so this is 7 January 2026 at 10:00, the same day as
        // genocideDay.
        val visit = EventReminder(mTitle = "Visit").apply { time = Calendar.getInstance().apply { set(2026, 0, 7, 10, 0) }.timeInMillis }
        ReminderDb.save(app, visit)
        val home = home(0)
        home.onNavClick()
        idle(500)
        StartApp.click(StartApp.find(home.findViewById(R.id.recyclerViewMenu), "All events")!!)
        // The drawer's All events entry starts the list for a result, which Home receives at the
        // end.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val all = Robolectric.buildActivity(ViewAllEventActivity::class.java, request).setup().get()
        idle()
        StartApp.click(StartApp.find(all.window.decorView, "Victory over Genocide Day")!!)
        val day = Robolectric.buildActivity(DayDetailActivity::class.java, shadowOf(all).nextStartedActivity).setup().get()
        idle()
        assertTrue(text(day.window.decorView).contains(genocideDay))
        day.findViewById<View>(R.id.fab).performClick()
        val editorIntent = shadowOf(day).nextStartedActivity
        // The editor gets the day as milliseconds under the CALENDER key, and it must fall on 7
        // January 2026, the day that was opened.
        val reminderDate = Calendar.getInstance().apply { timeInMillis = editorIntent.getLongExtra("CALENDER", 0) }
        assertEquals(listOf(2026, 0, 7), listOf(reminderDate[Calendar.YEAR], reminderDate[Calendar.MONTH], reminderDate[Calendar.DAY_OF_MONTH]))
        // A reminder saved from there shows in the list as soon as the user is back on it.
        val host = ShadowInstrumentation.getInstrumentation()
        // Pausing the list first lets the resume below stand for the user's return to it.
        host.callActivityOnPause(all)
        val editor = Robolectric.buildActivity(ReminderActivity::class.java, editorIntent).setup().get()
        editor.findViewById<EditText>(R.id.textViewTitle).setText("Pay rent")
        editor.finish()
        // Robolectric only records started services, so each queued service intent is passed to
        // the reminder service in turn until none is left.
        while (true) StartApp.reminderService!!.onStartCommand(shadowOf(app).nextStartedService ?: break, 0, 1)
        host.callActivityOnResume(all)
        idle()
        assertTrue(text(all.window.decorView).contains("Pay rent"))
        StartApp.click(StartApp.find(all.window.decorView, "Visit")!!)
        assertEquals(ReminderActivity::class.java.name, shadowOf(all).nextStartedActivity.component!!.className)
        StartApp.click(StartApp.find(all.window.decorView, "February")!!)
        // Picking a month finishes the list, and its result is then handed to Home as the answer
        // to the earlier request.
        assertTrue(all.isFinishing)
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(all).resultIntent)
        idle()
        val homeFragment = home.supportFragmentManager.findFragmentByTag(HomeFragment.TAG) as HomeFragment
        // Home has moved to the picked month: 1 is February, as months are 0-based.
        assertEquals(listOf(1, 2026), listOf(homeFragment.getCurrentMonth(), homeFragment.getCurrentYear()))
    }

    @Test
    fun dayTextOfASeilDayAndAHoliday() {
        // getSingle takes the day, the 0-based month and the year, and blockingFirst waits for its
        // first value.
        val seil = KhmerCalendarObserver.getSingle(app, 17, 10, 2026).blockingFirst()
        assertEquals("Tuesday, 8 Kert of Kadeuk, Year of the Horse, Attha Sak, B.E. 2570, which is November 17, 2026\n" +
                "Seil day (Buddhist holy day)", DateDialogUtil.getStyleOne(app, seil).toString())
        // 7 January 2026 has its holiday line but no holy-day line.
        assertEquals(genocideDay, DateDialogUtil.getStyleOne(app, KhmerCalendarObserver.getSingle(app, 7, 0, 2026).blockingFirst()).toString())
    }
}
