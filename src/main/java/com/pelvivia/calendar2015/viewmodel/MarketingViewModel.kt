/*
 * Loads and shows three market cards (gasoline prices, currency exchange and metal prices) through
 * ObservableFields that a data-bound layout reads. Construction restores the saved metal unit and
 * hide flags from MarketingSetting, then calls onRefresh, which fetches only the visible cards.
 * Each fetch runs through ObserverHelper and is registered with addDisposable. Exchange and metal
 * results may come from a saved cache, emitted after a short timer, instead of the network, and
 * every result is saved back. Results and UI requests (rate value, hiding the keyboard, moving a
 * card to the top, refresh finished) go out through OnMarketingCompleteListener.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnCallbackListener
import com.pelvivia.calendar2015.model.MarketingSetting
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.marketing.Gasoline
import com.pelvivia.calendar2015.model.marketing.MarketLoadingState
import com.pelvivia.calendar2015.model.marketing.MarketVisibilityState
import com.pelvivia.calendar2015.model.marketing.MarketingCurrency
import com.pelvivia.calendar2015.model.marketing.MarketingViewTag
import com.pelvivia.calendar2015.model.marketing.MetalUnit
import com.pelvivia.calendar2015.model.marketing.MoneyExchange
import com.pelvivia.calendar2015.widget.MarketingMenuPopUp
import com.pelvivia.local.MyLocal
import com.scottyab.aescrypt.AESCrypt

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import com.pelvivia.calendar2015.model.marketing.MarketMetal

/**
 * Every finished fetch, whether it succeeds or fails, ends in listener.onRefreshComplete. A full
 * refresh with all three cards visible can therefore call it up to three times.
 */
class MarketingViewModel(val context: Context, val listener: OnMarketingCompleteListener) : AbsBaseViewModel() {
    private val marketingSetting = MarketingSetting.newInstance(context)
    private val appSetting = Setting.newInstance(context).appConfig

    /**
     * Each card's loading state starts as LOADING, so progress shows before the first results from
     * init's onRefresh arrive.
     */
    val gasLoadingState = ObservableField<MarketLoadingState>(MarketLoadingState.LOADING)
    val gasVisibilityState = ObservableField<MarketVisibilityState>(MarketVisibilityState.SHOW)
    val gasDate = ObservableField<String>("")
    val gas = ObservableField<String>("")
    val diesel = ObservableField<String>("")

    val moneyLoadingState = ObservableField<MarketLoadingState>(MarketLoadingState.LOADING)
    val moneyVisibilityState = ObservableField<MarketVisibilityState>(MarketVisibilityState.SHOW)
    /**
     * This starts as the label text alone; calculateExchangeRate later appends the quote date to
     * it.
     */
    val moneyDate = ObservableField<String>(MyLocal.getTextId(context, R.integer.exchange_rate))
    /**
     * The pair defaults to USD to KHR. The two select listeners swap the values when needed, so
     * the two sides always hold different currencies.
     */
    val firstRate = ObservableField(MarketingCurrency.USD)
    val secondRate = ObservableField(MarketingCurrency.KHR)
    /**
     * Set true only after a rate has been computed and delivered. onMoneyMoreClick reads it to
     * decide whether showing the card again needs a fetch.
     */
    private var isMoneyDataLoad = false

    val metalLoadingState = ObservableField<MarketLoadingState>(MarketLoadingState.LOADING)
    val metalVisibilityState = ObservableField<MarketVisibilityState>(MarketVisibilityState.SHOW)
    val metalDate = ObservableField<String>("")
    val metalUnit = ObservableField(MetalUnit.chi)
    val goldPrice = ObservableField<String>("")
    val silverPrice = ObservableField<String>("")
    val platinumPrice = ObservableField<String>("")

    /**
     * These are decrypted while the object is built, so any exception from getUrl propagates out
     * of the constructor.
     */
    private var gasolineUrl = getUrl("")
    private var moneyExchangeUrl = getUrl("")
    private var metalUrl = getUrl("")

    /**
     * Keeps the last metal result so that a unit change can reformat the prices without fetching
     * again.
     */
    private var lastMarketMetal: MarketMetal? = null

    /**
     * Choosing the currency already on the first side does nothing. Choosing the one on the second
     * side swaps them: with USD to KHR, picking KHR gives KHR to USD. Any change then fetches
     * again with the spinner shown.
     */
    val onFirstRateSelectListener = object : OnActionListener<MarketingCurrency> {
        override fun onDoActon(data: MarketingCurrency) {
            if (firstRate.get() == data) {
                return
            }

            if (data == secondRate.get()) {
                secondRate.set(firstRate.get())
                firstRate.set(data)
            } else {
                firstRate.set(data)
            }

            onHideKeyboard()
            getMoneyExchangeData(showLoading = true)
        }
    }

    /**
     * Mirrors onFirstRateSelectListener with the two sides exchanged.
     */
    val onSecondRateSelectListener = object : OnActionListener<MarketingCurrency> {
        override fun onDoActon(data: MarketingCurrency) {
            if (secondRate.get() == data) {
                return
            }

            if (data == firstRate.get()) {
                firstRate.set(secondRate.get())
                secondRate.set(data)
            } else {
                secondRate.set(data)
            }

            onHideKeyboard()
            getMoneyExchangeData(showLoading = true)
        }
    }

    /**
     * Saves the unit and reformats the prices from lastMarketMetal with no network call. Before
     * any metal data has loaded, only the unit changes.
     */
    val onMetalSelectListener = object : OnActionListener<MetalUnit> {
        override fun onDoActon(data: MetalUnit) {
            metalUnit.set(data)
            marketingSetting.setMetalUnit(context, data)
            calculateMetal()
            onHideKeyboard()
        }
    }

    /**
     * The unit and the visibility states must be restored before onRefresh runs, because onRefresh
     * reads the visibility states to skip hidden cards.
     */
    init {
        if (marketingSetting.metalUnit != null) {
            metalUnit.set(marketingSetting.metalUnit)
        }

        gasVisibilityState.set(if (marketingSetting.isGasolineHided) MarketVisibilityState.HIDE else MarketVisibilityState.SHOW)
        moneyVisibilityState.set(if (marketingSetting.isExchangeHided) MarketVisibilityState.HIDE else MarketVisibilityState.SHOW)
        metalVisibilityState.set(if (marketingSetting.isMetalHided) MarketVisibilityState.HIDE else MarketVisibilityState.SHOW)
        onRefresh(showLoading = true)
    }

    /**
     * Does nothing while lastMarketMetal is null. Each price is formatted by
     * MarketMetal.priceFormat using the currently selected unit.
     */
    private fun calculateMetal() {
        lastMarketMetal?.let {
            goldPrice.set(it.priceFormat(context, it.gold, metalUnit.get()!!))

            silverPrice.set(it.priceFormat(context, it.silver, metalUnit.get()!!))

            platinumPrice.set(it.priceFormat(context, it.platinum, metalUnit.get()!!))
        }
    }

    /**
     * When showLoading is false, a failure leaves the card's state and values as they were, so a
     * quiet refresh keeps the old prices on screen.
     */
    private fun getGasolineData(showLoading: Boolean) {
        if (showLoading) {
            gasLoadingState.set(MarketLoadingState.LOADING)
        }

        val observable = CalendarApplication.getService(context).loadGasoline(gasolineUrl)
        addDisposable(ObserverHelper(observable).execute(object : OnCallbackListener<Gasoline> {
            override fun onFail(ex: Throwable) {
                if (showLoading) {
                    gasLoadingState.set(MarketLoadingState.FAIL)
                }
                listener.onRefreshComplete()
            }

            override fun onComplete(data: Gasoline) {
                // A success always sets SUCCESS, even when the fetch started without showing
                // loading.
                gasLoadingState.set(MarketLoadingState.SUCCESS)
                gasDate.set(data.getDate(context))
                gas.set("${data.gasValue} ៛")
                diesel.set("${data.dieselValue} ៛")
                listener.onRefreshComplete()
            }
        }))
    }

    private fun getMetal(showLoading: Boolean) {
        if (showLoading) {
            metalLoadingState.set(MarketLoadingState.LOADING)
        }

        // A cached value is emitted after a short delay instead of hitting the network
        val observable = if (marketingSetting.shouldGetMetalCache()) {
            // The timer emits once after one second and concatMap replaces that tick with the
            // saved value. The non-null assertion expects a cache whenever shouldGetMetalCache is
            // true.
            Observable.timer(1, TimeUnit.SECONDS).concatMap { Observable.just(marketingSetting.metalCache!!) }
        } else {
            CalendarApplication.getService(context).loadMetal(metalUrl)
        }

        addDisposable(ObserverHelper(observable).execute(object : OnCallbackListener<MarketMetal> {
            override fun onFail(ex: Throwable) {
                if (showLoading) {
                    metalLoadingState.set(MarketLoadingState.FAIL)
                }
                listener.onRefreshComplete()
            }

            override fun onComplete(data: MarketMetal) {
                // Every result is written back to the cache, including one that was just read from
                // it.
                marketingSetting.setMetalCache(context, data)
                handleMetal(data)
                listener.onRefreshComplete()
            }
        }))
    }

    /**
     * Follows the same pattern as getMetal but with a 300 ms cache delay. Its onComplete leaves
     * the onRefreshComplete call to calculateExchangeRate.
     */
    private fun getMoneyExchangeData(showLoading: Boolean) {
        if (showLoading) {
            moneyLoadingState.set(MarketLoadingState.LOADING)
        }

        val observale = if (marketingSetting.shouldGetMoneyExchangeRateCache()) {
            Observable.timer(300, TimeUnit.MILLISECONDS).concatMap { Observable.just(marketingSetting.moneyExchangeCache!!) }
        } else {
            CalendarApplication.getService(context).loadMoneyExchange(moneyExchangeUrl)
        }

        addDisposable(ObserverHelper(observale).execute(object : OnCallbackListener<MoneyExchange> {

            override fun onFail(ex: Throwable) {
                if (showLoading) {
                    moneyLoadingState.set(MarketLoadingState.FAIL)
                }
                listener.onRefreshComplete()
            }

            override fun onComplete(data: MoneyExchange) {
                marketingSetting.setMoneyExchangeCache(context, data)
                calculateExchangeRate(data)
            }
        }))
    }

    // Endpoint URLs are kept encrypted
    private fun getUrl(u: String): String {
        // AESCrypt decrypts the value with a fixed password and returns the plain text.
        return AESCrypt.decrypt("1", u)
    }

    /**
     * lastMarketMetal is assigned before calculateMetal, so the prices are built from this result
     * and not the previous one.
     */
    private fun handleMetal(metal: MarketMetal) {
        onHideKeyboard()
        metalLoadingState.set(MarketLoadingState.SUCCESS)
        metalDate.set(metal.getFullDate(context))
        this.lastMarketMetal = metal
        calculateMetal()
    }

    fun onHideKeyboard() {
        listener.onHideKeyboard()
    }

    /**
     * A hidden card is marked SUCCESS without fetching, so no spinner stays behind it. With
     * showLoading false, visible cards keep their current display until new data arrives.
     */
    fun onRefresh(showLoading: Boolean) {
        if (gasVisibilityState.get() == MarketVisibilityState.SHOW) {
            getGasolineData(showLoading)
        } else {
            gasLoadingState.set(MarketLoadingState.SUCCESS)
        }

        if (moneyVisibilityState.get() == MarketVisibilityState.SHOW) {
            getMoneyExchangeData(showLoading)
        } else {
            moneyLoadingState.set(MarketLoadingState.SUCCESS)
        }

        if (metalVisibilityState.get() == MarketVisibilityState.SHOW) {
            getMetal(showLoading)
        } else {
            metalLoadingState.set(MarketLoadingState.SUCCESS)
        }
    }

    /**
     * The popup starts from the current visibility. Move-to-top is only forwarded to the listener
     * with this card's tag.
     */
    fun onGasMoreClick(view: View) {
        val isShow = this.gasVisibilityState.get() == MarketVisibilityState.SHOW
        MarketingMenuPopUp(context, view, isShow).show(object : MarketingMenuPopUp.OnMenuSelectedListener {
            override fun onMoveToTopClick() {
                listener.onMoveTop(MarketingViewTag.Gasoline)
            }

            override fun onShowOrHideClick(show: Boolean) {
                // The saved flag is the inverse of show.
                marketingSetting.setGasolineHided(context, !show)
                if (show) {
                    gasVisibilityState.set(MarketVisibilityState.SHOW)
                    // Fetches again only when no gasoline value has ever been set, meaning the
                    // card has not loaded yet.
                    if (gas.get() == null || gas.get()!!.isEmpty()) {
                        onHideKeyboard()
                        getGasolineData(true)
                    }
                } else {
                    gasVisibilityState.set(MarketVisibilityState.HIDE)
                }
            }
        })
    }

    fun onMoneyMoreClick(view: View) {
        val isShow = this.moneyVisibilityState.get() == MarketVisibilityState.SHOW
        MarketingMenuPopUp(context, view, isShow).show(object : MarketingMenuPopUp.OnMenuSelectedListener {
            override fun onMoveToTopClick() {
                listener.onMoveTop(MarketingViewTag.MoneyExchange)
            }

            override fun onShowOrHideClick(show: Boolean) {
                marketingSetting.setExchangeHided(context, !show)
                if (show) {
                    moneyVisibilityState.set(MarketVisibilityState.SHOW)
                    // This card's result goes to the listener rather than into a field here, so
                    // isMoneyDataLoad tells whether it has loaded.
                    if (!isMoneyDataLoad) {
                        getMoneyExchangeData(true)
                    }
                } else {
                    moneyVisibilityState.set(MarketVisibilityState.HIDE)
                }
            }
        })
    }

    fun onMetalMoreClick(view: View) {
        val isShow = this.metalVisibilityState.get() == MarketVisibilityState.SHOW
        MarketingMenuPopUp(context, view, isShow).show(object : MarketingMenuPopUp.OnMenuSelectedListener {
            override fun onMoveToTopClick() {
                listener.onMoveTop(MarketingViewTag.Metal)
            }

            override fun onShowOrHideClick(show: Boolean) {
                marketingSetting.setMetalHided(context, !show)
                if (show) {
                    metalVisibilityState.set(MarketVisibilityState.SHOW)
                    // An empty gold price is taken to mean metal data has not loaded yet.
                    if (goldPrice.get() == null || goldPrice.get()!!.isEmpty()) {
                        onHideKeyboard()
                        getMetal(true)
                    }
                } else {
                    metalVisibilityState.set(MarketVisibilityState.HIDE)
                }
            }
        })
    }

    /**
     * Each quote is stored under "USD" plus a currency code and is used as that currency's amount
     * per one USD. The rate is always from the first currency to the second. For example, with
     * USDKHR = 4000 and USDTHB = 32, USD to KHR gives 4000, KHR to USD gives 1/4000, and THB to
     * KHR gives 1/32 × 4000 = 125.
     */
    private fun calculateExchangeRate(exchange: MoneyExchange) {
        onHideKeyboard()
        moneyLoadingState.set(MarketLoadingState.SUCCESS)
        moneyDate.set("${MyLocal.getTextId(context, R.integer.exchange_rate)} ${exchange.getFullDate(context)}")
        val firstKey = firstRate.get()!!.key
        val secondKey = secondRate.get()!!.key
        // Quotes are all relative to USD
        if (firstKey == "USD") {
            val rate = exchange.quotes["USD${secondKey}"]!!
            listener.onExchangeRateCompleted(rate)
        } else if (secondKey == "USD") {
            val rate = 1 / exchange.quotes["USD${firstKey}"]!!
            listener.onExchangeRateCompleted(rate)
        } else {
            val rate = exchange.quotes["USD${firstKey}"]!!
            val exchangeRate = 1 / rate * exchange.quotes["USD${secondKey}"]!!
            listener.onExchangeRateCompleted(exchangeRate)
        }
        // The flag and the refresh callback are set only after the rate has been passed to the
        // listener.
        isMoneyDataLoad = true
        listener.onRefreshComplete()
    }

    fun isMoneyDataLoad(): Boolean {
        return isMoneyDataLoad
    }

    /**
     * Callbacks the host gives to receive the exchange rate, requests to hide the keyboard,
     * requests to move a card to the top, and the end of each fetch.
     */
    interface OnMarketingCompleteListener {
        fun onExchangeRateCompleted(rate: Double)
        fun onHideKeyboard()
        fun onMoveTop(tag: MarketingViewTag)
        fun onRefreshComplete()
    }
}
