/*
 * Robolectric tests of the remote config fetch and of Home's server fetches, run against a
 * StubServer on port 8099 that serves files from a temporary folder. setUp clears the cached
 * Setting and remote event config, sets English and empties the stored notifications and server
 * menu entries. It also writes the config, fengshui and daily notification files, and points the
 * remote.config system property at the config file. tearDown stops the server and clears that
 * property. The first test fetches the config and checks each part it stored; the second lets Home
 * fetch on its own and follows the results to the badge, the drawer's server entry and the News
 * entry.
 */
package com.pelvivia.calendar2015.news

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivia.KhmerCalendar.modal.event.RemoteEventConfig
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.database.FengshuiDb
import com.pelvivia.calendar2015.database.NewsMenuDb
import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.database.RealmDb
import com.pelvivia.calendar2015.intent.MainIntent
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.model.NewsMenu
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.SettingInstance
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.newui.NewsListActivity
import com.pelvivia.calendar2015.newui.WebActivity
import com.pelvivia.local.MyLocal
import com.pelvivia.calendar2015.util.RemoteConfigUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Remote config and the server, and the drawer's server entries, badge and daily fetch. */
@RunWith(RobolectricTestRunner::class)
class RemoteServicesTest {
    @get:Rule val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StartApp.host()
        SettingInstance.setting = null
        SettingInstance.remoteEventConfig = null
        Setting.newInstance(app).setLanguage(app, LanguageData.ENGLISH.languageCode)
        RealmDb.getRealm(app).run {
            beginTransaction(); delete(NotificationData::class.java); delete(NewsMenu::class.java); commitTransaction()
        }
        // The config carries one drawer entry for every language, the app settings, one remote
        // event for 2025, and a fengshui source given as a file name with version 2.
        folder.newFile("config.json").writeText("""{
            "menu": [{"id": "prices", "title": "Gold prices", "url": "https://example.org/gold", "index": 99, "language": "*"}],
            "appConfig": {"isEnableInstance": true, "newsClickCount": 7},
            "remoteEvent": {"2025": [{"day": 3, "month": 4, "text": "Town fair", "isHoliday": true}]},
            "fengshuiData": {"url": "fengshui.json", "version": 2}}""")
        // The one fengshui entry is looked up below by its date field, 20250103, as a string key.
        folder.newFile("fengshui.json").writeText("""[{"date": 20250103, "wedding": 1}]""")
        folder.newFile("getCalendarServer.json").writeText("""{"id": 77, "title": "Visak Bochea", "link": "https://example.org/77"}""")
        // Points remote config at the local file by its path; tearDown clears it again.
        System.setProperty("remote.config", folder.root.resolve("config.json").path)
        server = StubServer(8099, folder.root)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("remote.config")
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun remoteConfigStoresMenuAppConfigAndEvents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var refreshed = false
        // The listener only records that the fetch finished.
        RemoteConfigUtil.fetch(activity, Setting.newInstance(app), object : OnCompleteListener<Any?> { override fun onComplete(o: Any?) { refreshed = true } })
        // Waits until the stored fengshui version becomes 2, then checks that the listener has
        // also run.
        idleUntil { Setting.newInstance(app).fengshuiVersion == 2 }
        assertTrue(refreshed)
        assertEquals(1, FengshuiDb.getFengShui(app, "20250103")?.wedding)
        assertEquals("https://example.org/gold", NewsMenuDb.getNewsMenu(app)[0].url)
        assertEquals(7, Setting.newInstance(app).appConfig.newsClickCount)
        assertTrue(Setting.newInstance(app).appConfig.isEnableInstance)
        assertEquals("Town fair", RemoteEventConfig.newInstance(app).remoteEvent!!["2025"]!![0].text)
    }

    @Test
    fun homeFetchesTheDailyNotificationAndShowsServerMenuEntries() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, MainIntent(app, DayMonthYear(1, 0, 2025))).setup()
        // Home fetches the daily notification and the server menu on its own, and the wait covers
        // both stores.
        idleUntil { NotificationDb.getData(app).isNotEmpty() && NewsMenuDb.getNewsMenu(app).isNotEmpty() }
        assertEquals("Visak Bochea", (NotificationDb.getData(app)[0] as NotificationData).mTitle)

        // The unread server entry and the new notification reach the badge.
        home.pause().resume()
        val badge = home.get().findViewById<View>(R.id.textViewBadge)
        // Polls until the badge shows, failing after 10 seconds.
        idleUntil { badge.visibility == View.VISIBLE }

        val menu = home.get().findViewById<RecyclerView>(R.id.recyclerViewMenu)
        // Laid out tall enough that the drawer's rows, the server entry among them, are created.
        menu.measure(0, 0); menu.layout(0, 0, 1080, 4000)
        StartApp.click(StartApp.find(menu, "Gold prices")!!)
        val page = shadowOf(home.get()).nextStartedActivity
        // The server entry opens its url in the web screen and is stored as read.
        assertEquals(WebActivity::class.java.name, page.component?.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
        assertEquals("https://example.org/gold", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(NewsMenuDb.getNewsMenu(app)[0].isRead)

        // The stored notification marks the drawer's News entry, which opens the list and clears the mark.
        val news = menu.findContainingItemView(StartApp.find(menu, MyLocal.getTextId(app, R.integer.read_news))!!)!!
        assertEquals(View.VISIBLE, news.findViewById<View>(R.id.text).visibility)
        StartApp.click(news)
        assertEquals(NewsListActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component?.className)
        assertEquals(false, Setting.newInstance(app).hasUnreadNews)
    }
}
