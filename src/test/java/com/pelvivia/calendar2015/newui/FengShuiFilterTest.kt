/*
 * Tests the feng-shui filter end to end. A loopback HTTP server serves the rating rows, and a
 * temporary remote-config file, named through the "remote.config" system property, points
 * "fengshuiData" at that server with version 1. The first test launches Home and waits for that
 * version to be stored. It then moves to November, opens the filter screen from the drawer, ticks
 * one activity and hands the screen's result back to Home by hand, then reads the marks from the
 * data-bound calendar cells and the day page. The second test loads the same rows straight into
 * FengshuiDb and compares each day's status for one and for two columns.
 */
package com.pelvivia.calendar2015.newui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.database.FengshuiDb
import com.pelvivia.calendar2015.databinding.ListItemCalendarBinding
import com.pelvivia.calendar2015.model.FengShui
import com.pelvivia.calendar2015.model.FengShuiFilter
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.newui.fragment.DayDetailFragment
import com.pelvivia.calendar2015.newui.fragment.HomeFragment
import com.pelvivia.local.MyLocal
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Calendar

/** The feng-shui filter: rows from remote config's "fengshuiData", the filter screen, Home's marks. */
@RunWith(RobolectricTestRunner::class)
class FengShuiFilterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The current year is put in front of each row's date, so the rows fall on 17, 18 and 19
     * November of the year Home opens on.
     */
    private val year = Calendar.getInstance()[Calendar.YEAR]
    // The file that remote config's "fengshuiData" names: 0 bad, 1 fair, 2 good for each activity.
    private val rows = """[{"date": ${year}1117, "tearDownBuilding": 2, "wedding": 1}, {"date": ${year}1118, "tearDownBuilding": 1},
        {"date": ${year}1119, "wedding": 2}]"""
    /**
     * Port 0 lets the system pick a free port, which setUp reads back through server.address.port;
     * a backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @Before
    fun setUp() {
        DayDetailTest.english()
        // A response length of 0 in sendResponseHeaders means a body of any length, sent chunked,
        // so the rows can be written without counting their bytes first.
        server.createContext("/fengshui.json") { it.sendResponseHeaders(HttpURLConnection.HTTP_OK, 0); it.responseBody.use { out -> out.write(rows.toByteArray()) } }
        server.start()
        // Only the file's path reaches the app, through the system property set below; the file
        // itself is removed when the JVM exits.
        val config = File.createTempFile("remote", ".json").apply { deleteOnExit() }
        config.writeText("""{"appConfig": {}, "fengshuiData": {"url": "http://localhost:${server.address.port}/fengshui.json", "version": 1}}""")
        System.setProperty("remote.config", config.path)
    }

    @After
    fun tearDown() {
        // Clearing the property keeps later tests in the same JVM from reading this config.
        System.clearProperty("remote.config")
        server.stop(0)
    }

    /**
     * Polls for up to 10 seconds, running queued main-looper tasks and then sleeping 20 ms, so
     * results posted from worker threads can land. It returns quietly on timeout and leaves the
     * next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Walks the view tree depth first, in child order, and keeps each view bound to a
     * ListItemCalendarBinding; views with other bindings or none add nothing.
     */
    private fun cells(v: View): List<ListItemCalendarBinding> =
        listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(v) as? ListItemCalendarBinding) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) } else emptyList()

    /** The second line (the mark) of the November cell of each of [days], as Home shows it. */
    private fun marks(home: HomeActivity, vararg days: Int) = days.map { day ->
        cells(home.window.decorView).map { it.viewModel!! }.filter { it.getDay() == "$day" && it.mAlpha == 1f }
            .map { it.getFirstLineText().substringAfter("\n") }.firstOrNull { it.isNotBlank() } ?: ""
    }

    @Test
    fun filterOnTearingDownMarksItsDaysOnHome() {
        val home = StartApp.launch() as HomeActivity
        // The stored version reaches 1, the value in setUp's config, only after the app has
        // handled "fengshuiData".
        idleUntil { Setting.newInstance(app).fengshuiVersion == 1 }
        val homeFragment = home.supportFragmentManager.findFragmentByTag(HomeFragment.TAG) as HomeFragment
        // Months are zero-based here: 10 is November, as the getCurrentMonth check confirms.
        homeFragment.moveTo(10, year)
        idleUntil { homeFragment.getCurrentMonth() == 10 }
        home.onNavClick()
        StartApp.click(StartApp.find(home.findViewById(R.id.recyclerViewMenu), "Feng shui filter")!!)
        // Robolectric only records the request, so the filter activity is built from the recorded
        // intent, and that same intent is reused for receiveResult below.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(FengShuiFilterActivity::class.java, request).setup().get()
        filter.findViewById<CheckBox>(R.id.tearDownBuilding).performClick()
        filter.findViewById<View>(R.id.button_start_filter).performClick()
        idleUntil { filter.isFinishing }
        assertEquals(true, Setting.newInstance(app).isFSTearDownBuilding)
        // Delivers the filter's result intent to Home as if the filter screen had returned, which
        // is what makes Home redraw its marks.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        idleUntil { marks(home, 17)[0].isNotEmpty() }
        val good = MyLocal.getTextId(app, R.integer.fengshui_good)
        val fair = MyLocal.getTextId(app, R.integer.fengshui_fair)
        // For tearDownBuilding the rows rate day 17 as 2 and day 18 as 1, and day 19 has no value,
        // so the expected marks are good, fair and empty.
        assertEquals(listOf(good, fair, ""), marks(home, 17, 18, 19))
        // The day's page lists the activities it is good and fair for.
        StartApp.click(cells(home.window.decorView).first { it.viewModel!!.getFirstLineText().endsWith("\n$good") }.root)
        // Evaluated again on each call, because the resumed child fragment of the day page can
        // change while the page settles.
        val detail = { home.supportFragmentManager.findFragmentByTag(DayDetailFragment.TAG)?.childFragmentManager?.fragments?.firstOrNull { it.isResumed } }
        idleUntil { detail()?.view?.let { StartApp.texts(it).size > 4 } == true }
        val lines = listOf(R.integer.good, R.integer.tearDownBuilding, R.integer.fair, R.integer.wedding).map { MyLocal.getTextId(app, it) }
        // The first text is skipped; day 17 is good for tearDownBuilding (2) and fair for wedding
        // (1), so four lines follow in that order.
        assertEquals(lines, StartApp.texts(detail()!!.requireView()).subList(1, 5))
    }

    @Test
    fun filterOfAColumnRatesEachDay() {
        // Goes around the server and the launch: the rows are parsed with Gson and stored as
        // version 1.
        FengshuiDb.insert(app, 1, Gson().fromJson(rows, Array<FengShui>::class.java).toList())
        fun statuses(vararg columns: String) = FengshuiDb.getFilter(app, arrayOf(*columns), year)!!.associate { it.day to it.status }
        assertEquals(mapOf(17 to FengShuiFilter.GOOD, 18 to FengShuiFilter.FAIR), statuses("tearDownBuilding"))
        assertEquals(mapOf(17 to FengShuiFilter.FAIR, 19 to FengShuiFilter.GOOD), statuses("wedding"))
        // With both columns, day 17 has 2 and 1, so FAIR_GOOD; day 18 has only tearDownBuilding at
        // 1 (FAIR); day 19 has only wedding at 2 (GOOD).
        assertEquals(mapOf(17 to FengShuiFilter.FAIR_GOOD, 18 to FengShuiFilter.FAIR, 19 to FengShuiFilter.GOOD), statuses("tearDownBuilding", "wedding"))
    }
}
