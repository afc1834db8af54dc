/*
 * Sets every count in the app config to 0, then opens Home on a date so its day detail shows. It
 * swipes the detail once, goes back and pages Home's month pager three times, checking that the
 * pager still moves.
 */
package com.pelvivia.calendar2015.newui

import android.os.Looper
import com.google.gson.Gson
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.intent.MainIntent
import com.pelvivia.calendar2015.model.AppConfig
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.newui.fragment.DayDetailFragment
import com.pelvivia.calendar2015.newui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Interstitials come every N swipes or detail opens from the remote config; 0 there turns them off. */
@RunWith(RobolectricTestRunner::class)
class AdsCountTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A fixed wait of 40 rounds of idling plus 20 ms sleeps, about 0.8 s, with no condition.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun zeroCountsInTheRemoteConfigDoNotStopSwipesOrDetails() {
        StartApp.launch()
        val config = """{"slideCount":0,"dateDetailClickCount":0,"dateDetailSlideCount":0,"bannerDetailShowCount":0}"""
        Setting.newInstance(app).setAppConfig(app, Gson().fromJson(config, AppConfig::class.java), false)
        // A date given to Home opens its day detail, as a reminder or widget does.
        val home = Robolectric.buildActivity(HomeActivity::class.java, MainIntent(app, DayMonthYear(15, 2, 2025))).setup().get()
        idle()
        // single() fails unless exactly one day detail fragment is present.
        val detail = home.supportFragmentManager.fragments.filterIsInstance<DayDetailFragment>().single()
        detail.binding.viewPager.currentItem += 1
        idle()
        home.supportFragmentManager.popBackStack()
        idle()
        val pager = (home.supportFragmentManager.findFragmentByTag(HomeFragment.TAG) as HomeFragment).binding.viewPager2
        repeat(3) { pager.currentItem += 1; idle() }
        // Three moves that all took effect end at item 5, so the pager started at item 2.
        assertEquals(5, pager.currentItem)
    }
}
