/*
 * Robolectric tests of the news feature, run against a StubServer on port 8099 that serves the
 * JSON files written into a temporary folder. setUp sets English, empties the stored
 * NotificationData and writes a two-item list. Each test then syncs or builds screens and checks
 * both what NotificationDb stores and what is shown. The tests cover the list and its read marks,
 * the row menu's reminder and share, the native article and its full-screen image, and how
 * WebIntentUtil picks a screen. They also cover a pushed notification opened from the splash, the
 * unread flags and the store's size limit. idleUntil polls the main looper and fails if its
 * condition is not met within 10 seconds.
 */
package com.pelvivia.calendar2015.news

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.database.NewsMenuDb
import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.database.RealmDb
import com.pelvivia.calendar2015.intent.InstantIntent
import com.pelvivia.calendar2015.intent.NewsListIntent
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.model.AppConfig
import com.pelvivia.calendar2015.model.MenuReadStatus
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.SettingInstance
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.newui.FullScreenImageActivity
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.newui.InstanceNewsActivity
import com.pelvivia.calendar2015.newui.NewsListActivity
import com.pelvivia.calendar2015.newui.SplashScreenActivity
import com.pelvivia.calendar2015.newui.WebActivity
import com.pelvivia.calendar2015.util.WebIntentUtil
import com.pelvivia.local.MyLocal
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
import org.robolectric.fakes.RoboMenuItem
import stubserver.StubServer

/** The news list synced from the server stand-in, the native and web article screens, the full-screen image. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * Holds the files the stub server serves; the rule deletes them after each test.
     */
    @get:Rule val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StartApp.host()
        // Drops the cached Setting before setting English, so the titles and localized menu labels
        // below match.
        SettingInstance.setting = null
        Setting.newInstance(app).setLanguage(app, LanguageData.ENGLISH.languageCode)
        // Deletes every stored NotificationData in one Realm transaction, so stored() sees only
        // what this test syncs or adds.
        RealmDb.getRealm(app).run { beginTransaction(); delete(NotificationData::class.java); commitTransaction() }
        // Item 1 is an instant page with a subtitle, an image and one more image URL; item 2 has
        // only a title, a date and a link.
        folder.newFile("getCalendarServerList.json").writeText("""[
            {"id": 1, "title": "Water festival", "subTitle": "Boats", "date": 1700000000000, "link": "https://example.org/1",
             "imageUrl": "https://example.org/1.png", "isInstance": true, "urls": ["https://example.org/1b.png"]},
            {"id": 2, "title": "Rice prices", "date": 1700100000000, "link": "https://example.org/2"}]""")
        server = StubServer(8099, folder.root)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Unlike a bare wait, this asserts the condition after the loop, so a 10-second timeout fails
     * the test right here.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Pops the next intent the activity started, in the order they were started.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun stored() = NotificationDb.getData(app).map { it as NotificationData }

    @Test
    fun listSyncsTheServedItemsAndMarksThemRead() {
        val activity = Robolectric.buildActivity(NewsListActivity::class.java, NewsListIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter?.itemCount == 2 }
        // Giving the RecyclerView a 1080×1920 size makes it create and bind its rows, so their
        // texts can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val texts = StartApp.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Rice prices", "Water festival")))
        // Stored newest first: item 2's date, 1700100000000, is later than item 1's,
        // 1700000000000.
        assertEquals(listOf(2L, 1L), stored().map { it.mId })
        assertTrue(Setting.newInstance(app).hasUnreadNews)

        // Instant pages are off by default: a tap opens the web screen and marks that item read.
        StartApp.click(StartApp.find(list, "Rice prices")!!)
        assertEquals(WebActivity::class.java.name, next(activity).component?.className)
        // Only the tapped item, the first in the store, is now read.
        assertEquals(listOf(true, false), stored().map { it.mIsRead })
        // Idles so the adapter's refresh lands, lays the list out again, and returns the read
        // marker of the row holding title.
        fun marker(title: String): Int {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            return list.findContainingItemView(StartApp.find(list, title)!!)!!.findViewById<View>(R.id.imageViewRead).visibility
        }
        // The marker shows on unread rows: the read Rice prices row hides it, while the unread
        // Water festival row shows it.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(marker("Rice prices"), marker("Water festival")))

        // The toolbar's read action marks every stored item read.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_read))
        assertEquals(listOf(true, true), stored().map { it.mIsRead })
        assertEquals(View.GONE, marker("Water festival"))

        // A row's menu makes a reminder of the item, or shares its link.
        fun choose(text: String): Intent {
            // Opens the Rice prices row's menu and lays out the popup's ListView so its rows
            // exist. It then taps the row whose text matches and returns the intent that tap
            // started.
            list.findContainingItemView(StartApp.find(list, "Rice prices")!!)!!.findViewById<View>(R.id.textviewMore).performClick()
            val popup = shadowOf(app).latestPopupWindow.contentView as ListView
            popup.measure(0, 0); popup.layout(0, 0, 1080, 400)
            val row = (0 until popup.childCount).first { StartApp.texts(popup.getChildAt(it)).contains(text) }
            popup.performItemClick(popup.getChildAt(row), row, 0)
            return next(activity)
        }
        // The reminder intent carries an event titled with the item's title.
        assertEquals("Rice prices", ReminderIntent(choose(MyLocal.getTextId(app, R.integer.reminder))).getEventReminder(app)?.mTitle)
        // Sharing starts a chooser; the share intent sits in its EXTRA_INTENT and carries the
        // item's link as its text.
        val share = choose(MyLocal.getTextId(app, R.integer.share)).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.org/2", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun nativeArticleShowsRelatedItemsAndOpensItsImageFullScreen() {
        // Instant pages are turned on here, so a tap on item 1, which is marked isInstance, opens
        // the native article.
        Setting.newInstance(app).setAppConfig(app, AppConfig(isEnableInstance = true), false)
        val news = Robolectric.buildActivity(NewsListActivity::class.java, NewsListIntent(app)).setup().get()
        val list = news.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        StartApp.click(StartApp.find(list, "Water festival")!!)
        val intent = next(news)
        assertEquals(InstanceNewsActivity::class.java.name, intent.component?.className)

        val article = Robolectric.buildActivity(InstanceNewsActivity::class.java, intent).setup().get()
        val view = article.findViewById<RecyclerView>(R.id.recyclerView)
        view.measure(0, 0); view.layout(0, 0, 1080, 4000)
        val texts = StartApp.texts(view)
        // The article shows the item's title and subtitle, and lists the other item, Rice prices,
        // as well.
        assertTrue(texts.toString(), texts.containsAll(listOf("Water festival", "Boats", "Rice prices")))

        val image = (0 until view.childCount).map { view.getChildAt(it) }.first { view.getChildViewHolder(it).itemViewType == -2 }
        image.findViewById<View>(R.id.imageView).performClick()
        // The tap on the picture started the full-screen image screen, which is built here from
        // that intent.
        val full = Robolectric.buildActivity(FullScreenImageActivity::class.java, next(article)).setup().get()
        val pager = full.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(1, pager.adapter?.itemCount)
        val root = full.window.decorView
        // Lays the window out at a fixed size so the pager and photo views have a size before they
        // are tapped.
        root.measure(0, 0); root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // A tap on the picture hides the controls.
        val control = full.findViewById<View>(R.id.layoutControl)
        full.findViewById<View>(R.id.photoView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, control.visibility)
    }

    @Test
    fun webIntentUtilPicksTheScreen() {
        // A plain activity serves only as the launcher whose started intents are read.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val instant = NotificationData(mId = 5, mLink = "https://example.org/5", isInstance = true)
        // With the default config, instant pages are off, so even an instant item goes to the web
        // screen.
        WebIntentUtil.startScreen(activity, instant, false)
        assertEquals(WebActivity::class.java.name, next(activity).component?.className)
        Setting.newInstance(app).setAppConfig(app, AppConfig(isEnableInstance = true), false)
        WebIntentUtil.startScreen(activity, instant, false)
        assertEquals(InstanceNewsActivity::class.java.name, next(activity).component?.className)

        // With a browser that serves custom tabs, the page opens there instead.
        val packages = shadowOf(app.packageManager)
        // Registers an activity that handles http VIEW intents and a service that answers the
        // custom tabs action. A browser found with both counts as one that serves custom tabs.
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "Main" } })
        val tabs = ComponentName("org.browser", "Tabs")
        packages.addServiceIfNotPresent(tabs)
        packages.addIntentFilterForService(tabs, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        WebIntentUtil.startScreen(activity, instant, true)
        val tab = next(activity)
        // The custom tab is opened as an intent aimed at that browser's package, with the item's
        // link as its data.
        assertEquals("org.browser", tab.`package`)
        assertEquals("https://example.org/5", tab.dataString)
    }

    @Test
    fun pushedNotificationOpensItsPageFromTheSplash() {
        val data = NotificationData(mId = 9, mTitle = "Holiday", mLink = "https://example.org/9")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, SplashScreenIntent(app, data)).setup().get()
        // The splash starts two screens; they are keyed by class name, so the order they were
        // started in does not matter.
        val opened = listOf(next(splash), next(splash)).associateBy { it.component?.className }
        assertTrue(opened.keys.toString(), opened.containsKey(HomeActivity::class.java.name))
        val web = Robolectric.buildActivity(WebActivity::class.java, opened[WebActivity::class.java.name]).setup().get()
        // The web screen, built from the splash's intent, loads the pushed link and shows its
        // title.
        assertEquals("https://example.org/9", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("Holiday", web.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun unreadCountCoversNewsAndServerEntriesOfTheLanguage() {
        // Asks NotificationDb for the unread status, waits for its callback, and returns the news
        // flag and the flag for other entries.
        fun status(): Pair<Boolean, Boolean> {
            var got: MenuReadStatus? = null
            NotificationDb.getUnreadNewsCount(app, object : NotificationDb.Callback { override fun onSuccess(status: MenuReadStatus) { got = status } })
            idleUntil { got != null }
            return got!!.isNewsUnread to got!!.isOtherUnread
        }
        // The only server entry is for Khmer while the language is English, so it does not count
        // and both flags are false.
        NewsMenuDb.insert(app, """[{"id": "km", "title": "Khmer page", "language": "km"}]""")
        assertEquals(false to false, status())
        // An entry with language * counts in every language, so the flag for other entries turns
        // true.
        NewsMenuDb.insert(app, """[{"id": "km", "title": "Khmer page", "language": "km"}, {"id": "all", "title": "All", "language": "*"}]""")
        assertEquals(false to true, status())
        // A newly added notification is stored unread, which sets the news flag.
        NotificationDb.addData(app, NotificationData(mId = 3))
        assertEquals(true to true, status())
    }

    @Test
    fun theStoreKeepsAtMost1000Items() {
        // Ids and dates both run from 1 to 1001, so item 1 is the oldest.
        for (i in 1..1001) NotificationDb.addData(app, NotificationData(mId = i.toLong(), mDate = i.toLong()))
        val ids = stored().map { it.mId }
        // One item over the limit is added, and the one dropped is the oldest, id 1.
        assertEquals(1000, ids.size)
        assertEquals(false, ids.contains(1L))
    }
}
