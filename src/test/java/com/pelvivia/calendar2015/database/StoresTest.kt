/*
 * Robolectric tests for the smaller Realm stores: news notifications and their read state, news
 * menus filtered by language, themes, and feng shui rows with their filter. unread turns the
 * callback of getUnreadNewsCount into a plain return value by polling the main looper.
 */
package com.pelvivia.calendar2015.database

import android.app.Application
import android.os.Looper
import com.pelvivia.calendar2015.model.FengShui
import com.pelvivia.calendar2015.model.FengShuiFilter
import com.pelvivia.calendar2015.model.MenuReadStatus
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun init() = Realm.init(context)

    /**
     * Polls up to 500 times, sleeping 10 ms and idling the main looper until the callback has set
     * the result, about 5 seconds at most. If it never arrives, result!! throws.
     */
    private fun unread(): MenuReadStatus {
        var result: MenuReadStatus? = null
        NotificationDb.getUnreadNewsCount(context, object : NotificationDb.Callback {
            override fun onSuccess(status: MenuReadStatus) { result = status }
        })
        repeat(500) {
            if (result == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        }
        return result!!
    }

    @Test
    fun newsAddedMarkedReadAndCountedUnread() {
        val setting = Setting.newInstance(context)
        setting.setLanguage(context, "en")
        setting.setHasUnreadNews(context, false)
        // addData returns false for an id it does not know yet and true when it updates a stored
        // one.
        assertFalse(NotificationDb.addData(context, NotificationData(mId = 1, mTitle = "one", mDate = 100)))
        assertFalse(NotificationDb.addData(context, NotificationData(mId = 2, mTitle = "two", mDate = 200)))
        // a known id is updated in place, keeping its date and read state
        NotificationDb.setRead(context, NotificationData(mId = 1))
        assertTrue(NotificationDb.addData(context, NotificationData(mId = 1, mTitle = "one again")))
        val news = NotificationDb.getData(context).map { it as NotificationData }
        // Listed newest first by date: "two" at 200, then "one again", which keeps the date 100
        // and the read state set before the update.
        assertEquals(listOf("two" to false, "one again" to true), news.map { it.mTitle to it.mIsRead })
        NotificationDb.markAllAsRead(context)
        assertTrue(NotificationDb.getData(context).all { (it as NotificationData).mIsRead })

        val menus = """[{"id":"m1","title":"One","language":"en"},{"id":"m2","title":"Two","language":"km"},
            {"id":"m3","title":"All","language":"*"}]"""
        NewsMenuDb.insert(context, menus)
        // With the language set to "en", only the "en" menu and the "*" menu are listed; "km" is
        // left out.
        assertEquals(listOf("m1", "m3"), NewsMenuDb.getNewsMenu(context).map { it.getId() })
        assertTrue(unread().isNewsUnread)
        assertTrue(unread().isOtherUnread)
        // Reading every listed menu clears the other-unread flag, and inserting the same menus
        // again does not set it back.
        NewsMenuDb.getNewsMenu(context).forEach { NewsMenuDb.setRead(context, it) }
        assertFalse(unread().isOtherUnread)
        NewsMenuDb.insert(context, menus)
        assertFalse(unread().isOtherUnread)
        // Inserting an empty string leaves no menus.
        NewsMenuDb.insert(context, "")
        assertTrue(NewsMenuDb.getNewsMenu(context).isEmpty())
    }

    @Test
    fun themeSavedAndListed() {
        val theme = ThemeProperty("Night", "")
        // true inserts the theme; false updates the same id, so the list still holds one theme,
        // under its new name.
        assertTrue(ThemeDb.insertOrUpdate(context, true, theme))
        theme.mName = "Dark"
        assertTrue(ThemeDb.insertOrUpdate(context, false, theme))
        assertEquals(listOf("Dark" to theme.mId), ThemeDb.getThemeList(context).map { it.mName to it.mId })
        assertTrue(ThemeDb.isExist(context, "Dark"))
        assertFalse(ThemeDb.isExist(context, "Night"))
        assertEquals("Dark", ThemeDb.getThemeById(context, theme.mId)!!.mName)
        ThemeDb.delete(context, theme)
        assertEquals(0L, ThemeDb.getCount(context))
    }

    @Test
    fun fengShuiRowsInsertedAndFiltered() {
        // Rows are keyed by yyyymmdd numbers and saved with data version 3, which is then read
        // back from Setting.
        FengshuiDb.insert(context, 3, listOf(
            FengShui(date = 20300315, wedding = 2, travel = 1),
            FengShui(date = 20300316, travel = 2),
            FengShui(date = 20300317),
            FengShui(date = 20310101, wedding = 1)))
        assertEquals(3, Setting.newInstance(context).getFengshuiVersion())
        val filter = FengshuiDb.getFilter(context, arrayOf("wedding", "travel"), 2030)!!
        // For 2030 with wedding and travel, 15 March (wedding 2, travel 1) is FAIR_GOOD and 16
        // March (travel 2) is GOOD. 17 March, with no values given, is absent, and the 2031 row is
        // outside the year.
        assertEquals(listOf(15 to FengShuiFilter.FAIR_GOOD, 16 to FengShuiFilter.GOOD),
            filter.map { it.day to it.status })
        assertEquals(2, FengshuiDb.getFengShui(context, "20300316")!!.travel)
        // A year with no rows gives null, not an empty list.
        assertNull(FengshuiDb.getFilter(context, arrayOf("wedding"), 2029))
    }
}
