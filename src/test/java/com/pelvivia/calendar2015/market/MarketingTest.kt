/*
 * Robolectric tests of the market prices screen. The first test seeds the exchange-rate and metal
 * caches and reaches the screen through Home's drawer. It then checks money conversion both ways
 * and across currencies, and metal prices per chi and per gram. It also checks that hidden and
 * reordered cards are stored and shown again by a new screen. The second test opens the screen
 * with nothing seeded and checks that both loads fail, the error shows, and a failed pull to
 * refresh stops its spinner. setUp drops the setting held in SettingInstance before each test, and
 * the helpers poll the main looper because results arrive asynchronously.
 */
package com.pelvivia.calendar2015.market

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.model.MarketingSetting
import com.pelvivia.calendar2015.model.SettingInstance
import com.pelvivia.calendar2015.model.marketing.MetalUnit
import com.pelvivia.calendar2015.widget.MetalUnitSpinner
import com.pelvivia.calendar2015.widget.CurrencySpinner
import com.pelvivia.calendar2015.model.marketing.MarketingCurrency
import com.pelvivia.calendar2015.model.marketing.MarketMetal
import com.pelvivia.calendar2015.model.marketing.MarketLoadingState
import com.pelvivia.calendar2015.model.marketing.MarketVisibilityState
import com.pelvivia.calendar2015.model.marketing.MarketingViewTag
import com.pelvivia.calendar2015.model.marketing.MoneyExchange
import com.pelvivia.calendar2015.newui.MarketingActivity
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

/** The market prices screen, opened from Home's drawer. */
@RunWith(RobolectricTestRunner::class)
class MarketingTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the drawer entry titled with text id [title] and starts the screen it asks for. */
    private fun fromDrawer(title: Int): Activity {
        // Home's menu icon opens the drawer, and the entry is found by its localized text, so it
        // matches whatever language is set.
        val home = StartApp.launch()!!
        home.findViewById<View>(R.id.imageViewMenu).performClick()
        StartApp.click(StartApp.find(home.findViewById(R.id.recyclerViewMenu), MyLocal.getTextId(app, title))!!)
        // The drawer only records the intent it started, so the target class is read from that
        // intent and built with setup(), which runs it up to the resumed state.
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /**
     * Each round runs the queued main-thread work, then sleeps 20 ms so background loads can post
     * back, for at most 10 seconds. It does not fail on timeout, so the caller's next assertion
     * reports it.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun setUp() {
        // Drops the in-memory marketing setting so values from another test do not carry over.
        SettingInstance.marketingSetting = null
    }

    @Test
    fun convertsHidesAndMovesCards() {
        // Quotes are dollar based: 1 USD is 4100 KHR and 0.5 EUR. This timestamp is the current
        // time in seconds, while the metal one below is in milliseconds.
        val rate = """{"timestamp":${System.currentTimeMillis() / 1000},"quotes":{"USDKHR":4100.0,"USDEUR":0.5}}"""
        MarketingSetting.newInstance(app).setMoneyExchangeCache(app, Gson().fromJson(rate, MoneyExchange::class.java))
        // Gold is 3110.34768 per troy ounce of 31.1034768 g, which is 100 per gram; silver is 1
        // per gram.
        val metal = """{"timestamp":${System.currentTimeMillis()},"gold":3110.34768,"silver":31.1034768,"platinum":0}"""
        MarketingSetting.newInstance(app).setMetalCache(app, Gson().fromJson(metal, MarketMetal::class.java))
        val market = fromDrawer(R.integer.marketing_title) as MarketingActivity
        val vm = market.binding.viewModel!!
        waitUntil { vm.moneyLoadingState.get() == MarketLoadingState.SUCCESS && vm.metalLoadingState.get() == MarketLoadingState.SUCCESS }
        val money = market.binding.moneyExchange
        money.firstMoney.setText("100")
        // 100 USD × 4100 = 410000, shown with two decimals; the reverse edit below divides back to
        // 100.00.
        assertEquals("410000.00", money.secondMoney.text.toString())
        money.secondMoney.setText("410000")
        assertEquals("100.00", money.firstMoney.text.toString())
        // Picking KHR first swaps the pair (rate 1/4100); then EUR to KHR goes through the dollar.
        val (first, second) = views<CurrencySpinner>(market.binding.moneyExchange.root)
        first.setSelection(MarketingCurrency.KHR.ordinal)
        // Waits until the pair has swapped, leaving USD in the second spinner, and the rate has
        // loaded again.
        waitUntil { vm.secondRate.get() == MarketingCurrency.USD && vm.moneyLoadingState.get() == MarketLoadingState.SUCCESS }
        money.firstMoney.setText("100")
        assertEquals("0.024391", money.secondMoney.text.toString())
        first.setSelection(MarketingCurrency.EUR.ordinal)
        second.setSelection(MarketingCurrency.KHR.ordinal)
        waitUntil { vm.secondRate.get() == MarketingCurrency.KHR && vm.moneyLoadingState.get() == MarketLoadingState.SUCCESS }
        money.firstMoney.setText("100")
        // 1 EUR is 1 / 0.5 = 2 USD, which is 2 × 4100 = 8200 KHR, so 100 EUR shows 820000.00.
        assertEquals("820000.00", money.secondMoney.text.toString())
        // Metal prices come per troy ounce: 1 chi is 3.75 g, shown first; then the user picks grams.
        assertEquals("$375.00", vm.goldPrice.get())
        views<MetalUnitSpinner>(market.binding.metal.root).single().setSelection(MetalUnit.gram.ordinal)
        // Lets the spinner's selection callback run before the prices are read.
        shadowOf(Looper.getMainLooper()).idle()
        // 3110.34768 / 31.1034768 = 100 per gram for gold, and 31.1034768 / 31.1034768 = 1 for
        // silver.
        assertEquals("$100.00", vm.goldPrice.get())
        assertEquals("$1.00", vm.silverPrice.get())
        assertEquals(MetalUnit.gram, MarketingSetting.newInstance(app).metalUnit)

        // Hiding is checked through the view model's state rather than through the card's view.
        menu(market, "gasoline", R.integer.hide)
        assertEquals(MarketVisibilityState.HIDE, vm.gasVisibilityState.get())
        menu(market, "metal", R.integer.moveToTop)
        menu(market, "money_exchange", R.integer.moveToTop)
        // Moving metal to the top and then money to the top leaves money, metal, gasoline,
        // whatever order the three cards started in.
        assertEquals(listOf(MarketingViewTag.MoneyExchange, MarketingViewTag.Metal, MarketingViewTag.Gasoline), MarketingSetting.newInstance(app).ordering)
        // The order and the hidden card are saved: a new screen, from the stored setting, shows them so.
        SettingInstance.marketingSetting = null
        val again = Robolectric.buildActivity(MarketingActivity::class.java).setup().get()
        // The cards are checked through their tags, as children of the container of a screen built
        // after the in-memory setting was dropped.
        assertEquals("money_exchange", again.binding.container.getChildAt(0).tag)
        assertEquals("metal", again.binding.container.getChildAt(2).tag)
        assertEquals(MarketVisibilityState.HIDE, again.binding.viewModel!!.gasVisibilityState.get())
    }

    @Test
    fun withNoCacheAndNoServerItShowsTheErrorAndPullToRefreshEnds() {
        // Nothing is seeded here, and the test waits for both loads to end in FAIL.
        val market = Robolectric.buildActivity(MarketingActivity::class.java).setup().get()
        val vm = market.binding.viewModel!!
        waitUntil { vm.metalLoadingState.get() == MarketLoadingState.FAIL && vm.moneyLoadingState.get() == MarketLoadingState.FAIL }
        assertEquals(View.VISIBLE, market.binding.errorContainer.root.visibility)
        assertTrue(StartApp.texts(market.binding.errorContainer.root).contains(MyLocal.getTextId(app, R.integer.refresh)))
        // A pull to refresh that fails again stops its spinner and keeps the error.
        val swipe = market.binding.swiperefresh
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection and called the way a finished pull would call it.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { !swipe.isRefreshing }
        assertFalse(swipe.isRefreshing)
        assertEquals(View.VISIBLE, market.binding.errorContainer.root.visibility)
    }

    /**
     * Every view of type T in the tree under root, root included, in depth-first order.
     */
    private inline fun <reified T> views(root: View): List<T> = all(root).filterIsInstance<T>()

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the card's more button, then the popup menu's entry titled with text id [label]. */
    private fun menu(market: Activity, card: String, label: Int) {
        // The card is found by its tag under the window's decor view, and its more button opens a
        // popup menu in a window of its own.
        market.window.decorView.findViewWithTag<View>(card).findViewById<View>(R.id.textview_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is not in the activity's view tree. So WindowManagerGlobal is reached by
        // reflection, and the root of its last named window, the one added most recently, is
        // searched.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val root = global.javaClass.getMethod("getRootView", String::class.java).invoke(global, names.last()) as View
        var row = StartApp.find(root, MyLocal.getTextId(app, label))!!
        // Climbs from the label's text view to the row that is a direct child of the ListView,
        // since performItemClick needs that row and its position.
        while (row.parent !is ListView) row = row.parent as View
        val list = row.parent as ListView
        list.performItemClick(row, list.getPositionForView(row), 0)
        // Lets the menu's click handler, and the changes it makes, run before the caller checks
        // them.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
