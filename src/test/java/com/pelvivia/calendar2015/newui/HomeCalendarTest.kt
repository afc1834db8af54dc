/*
 * Drives HomeActivity under Robolectric with the language set to Khmer. Each test opens Home on a
 * day, month and year through MainIntent, waits until the header's English month title matches,
 * and then checks the fragment's current month and year, swiping, go to date, the drawer, the year
 * bounds and the month grid. Months passed in and read back are zero-based, so open(15, 2, 2025)
 * shows "March 2025". Every controller that is opened is recorded so tearDown can close it. The
 * last test calls KhmerCalendarObserver directly and opens no screen.
 */
package com.pelvivia.calendar2015.newui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.drawerlayout.widget.DrawerLayout
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.intent.MainIntent
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.newui.fragment.HomeFragment
import com.pelvivia.calendar2015.viewmodel.HomeFragmentViewModel
import com.pelvivia.local.MyLocal
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The month calendar and go to date: the home screen, its pager and the month-year picker. */
@RunWith(RobolectricTestRunner::class)
class HomeCalendarTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartApp.host()
        Setting.newInstance(app).setLanguage(app, LanguageData.KHMER.languageCode)
    }

    /**
     * Controllers in the order they were opened; tearDown pauses, stops and destroys each one.
     */
    private val opened = ArrayList<ActivityController<HomeActivity>>()

    /** Closes each screen, so that a load still running can't lay out its views in the next test. */
    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    /**
     * The controller is added to opened before setup runs, so tearDown still closes it if setup
     * throws.
     */
    private fun open(day: Int, month: Int, year: Int): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, MainIntent(app, DayMonthYear(day, month, year))).also { opened.add(it) }.setup().get()

    private fun home(activity: HomeActivity) = activity.supportFragmentManager.findFragmentByTag(HomeFragment.TAG) as HomeFragment

    /** Runs the main looper until the header shows [title] (the year loads on a worker thread). */
    private fun waitFor(activity: HomeActivity, title: String) {
        // Polls for up to 30 seconds, idling the main looper and sleeping 20 ms between checks.
        // The final assertEquals turns a timeout into a failure that names the expected and the
        // actual title.
        val vm = home(activity).binding.viewModel!!
        val end = System.currentTimeMillis() + 30_000
        while (vm.mEnglishMonth.get() != title && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(title, vm.mEnglishMonth.get())
    }

    @Test
    fun homeShowsTheMonthOfTheGivenDate() {
        // Month 2 is March, so the header should read "March 2025" and getCurrentMonth should
        // return 2.
        val activity = open(15, 2, 2025)
        waitFor(activity, "March 2025")
        assertEquals(2, home(activity).getCurrentMonth())
        assertEquals(2025, home(activity).getCurrentYear())
    }

    @Test
    fun swipePastDecemberShowsJanuaryOfTheNextYear() {
        val activity = open(20, 11, 2025)
        waitFor(activity, "December 2025")
        // From December (11), swiping out at the end wraps to January (0) of the next year, and
        // swiping out at the start wraps back again.
        home(activity).binding.viewModel!!.onSwipeOutAtEnd()
        waitFor(activity, "January 2026")
        assertEquals(0, home(activity).getCurrentMonth())
        home(activity).binding.viewModel!!.onSwipeOutAtStart()
        waitFor(activity, "December 2025")
        assertEquals(11, home(activity).getCurrentMonth())
    }

    @Test
    fun goToDateMovesThere() {
        val activity = open(1, 0, 2025)
        waitFor(activity, "January 2025")
        activity.findViewById<View>(R.id.fab2).performClick()
        // Idling lets the dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(MyLocal.getTextId(app, R.integer.go_to_any_date), dialog.findViewById<TextView>(R.id.textViewTitle)!!.text.toString())
        // The month picker counts from 1, so 9 gives September, which the fragment later reports
        // as 8.
        dialog.findViewById<NumberPicker>(R.id.month)!!.value = 9
        // The year picker counts 1900 as 1, so 2030 - 1900 + 1 = 131 selects 2030.
        dialog.findViewById<NumberPicker>(R.id.year)!!.value = 2030 - 1900 + 1
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(activity, "September 2030")
        assertEquals(8, home(activity).getCurrentMonth())
        assertEquals(2030, home(activity).getCurrentYear())
    }

    @Test
    fun drawerOpensWithTheMenu() {
        val activity = open(1, 0, 2025)
        waitFor(activity, "January 2025")
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val states = ArrayList<Int>()
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // Records every state change so the test can check the exact sequence one tap
            // produces.
            override fun onDrawerStateChanged(newState: Int) { states.add(newState) }
        })
        activity.findViewById<View>(R.id.imageViewMenu).performClick()
        // Right after the tap, the only state seen is settling: the drawer has begun to move and
        // has not yet settled.
        assertEquals(listOf(DrawerLayout.STATE_SETTLING), states)
        val texts = StartApp.texts(activity.findViewById(R.id.recyclerViewMenu))
        assertTrue(texts.toString(), texts.contains(MyLocal.getTextId(app, R.integer.go_to_any_date)))
        assertTrue(texts.toString(), texts.contains(MyLocal.getTextId(app, R.integer.setting)))
    }

    @Test
    fun drawerHeaderShowsADayThatIsNotASeilDay() {
        val activity = open(1, 0, 2025)
        waitFor(activity, "January 2025")
        // 2 January 2025 is no Seil day: the header shows the calendar icon and the day's text.
        val day = KhmerCalendarObserver.getSingle(app, 2, 0, 2025).blockingFirst()
        assertFalse(day.isSeilDay)
        // The header is fed this day directly; the drawer is then opened and the looper idled so
        // the header row is bound before it is read.
        activity.onNavHeaderUpdate(day)
        activity.findViewById<View>(R.id.imageViewMenu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val header = activity.findViewById<RecyclerView>(R.id.recyclerViewMenu).findViewHolderForAdapterPosition(0)!!.itemView
        // createdFromResId tells which drawable resource the header icon came from.
        assertEquals(R.drawable.popup_calendar_icon_2, shadowOf(header.findViewById<ImageView>(R.id.imageView).drawable).createdFromResId)
        assertTrue(StartApp.texts(header).isNotEmpty())
    }

    @Test
    fun yearsStayWithin1900And2100() {
        // 1900 is the lowest year: swiping back from January 1900 leaves mCurrentYear at 1900.
        // Likewise, 2100 is the highest year, and swiping forward from December 2100 stays there.
        val activity = open(1, 0, 1900)
        waitFor(activity, "January 1900")
        val vm: HomeFragmentViewModel = home(activity).binding.viewModel!!
        vm.onSwipeOutAtStart()
        assertEquals(1900, vm.mCurrentYear)
        vm.moveTo(11, 2100)
        waitFor(activity, "December 2100")
        vm.onSwipeOutAtEnd()
        assertEquals(2100, vm.mCurrentYear)
    }

    @Test
    fun monthGridStartsOnSundayOrMonday() {
        // 1 March 2025 is a Saturday.
        val sunday = KhmerCalendarObserver.getKhmerDates(app, 2, 2025, emptyList()).blockingFirst()
        assertEquals(42, sunday.size)
        assertEquals(23, sunday[0].englishDay)
        assertEquals(1, sunday[6].englishDay)
        // The setting is saved first and read by the next getKhmerDates call. With a Monday start,
        // 1 March moves to index 5 and the grid begins on 24 February. englishMonth reads 3 for
        // March, so unlike the month argument it is one-based.
        Setting.newInstance(app).setStartDayWithMonday(app, true)
        val monday = KhmerCalendarObserver.getKhmerDates(app, 2, 2025, emptyList()).blockingFirst()
        assertEquals(24, monday[0].englishDay)
        assertEquals(1, monday[5].englishDay)
        assertEquals(3, monday[5].englishMonth)
    }
}
