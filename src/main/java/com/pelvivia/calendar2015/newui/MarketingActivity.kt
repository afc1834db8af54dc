/*
 * Shows the market sections (gas, metal and money, going by the loading states) in a container
 * whose order the user can change, along with an inline banner and a two-way currency converter.
 * In onCreate the activity binds a MarketingViewModel and registers itself as that model's
 * completion listener. The model then calls back into it: onMoveTop lifts a section to the top and
 * saves the order, onExchangeRateCompleted stores the rate and fills the converter, and
 * onRefreshComplete stops the swipe spinner. Sections are matched to MarketingViewTag values
 * through their view tags. The two text watchers convert in opposite directions, and each is
 * detached while its field is written, so an update never loops back.
 */
package com.pelvivia.calendar2015.newui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.view.children
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityMarketingBinding
import com.pelvivia.calendar2015.model.MarketingSetting
import com.pelvivia.calendar2015.model.marketing.MarketLoadingState
import com.pelvivia.calendar2015.model.marketing.MarketingViewTag
import com.pelvivia.calendar2015.viewmodel.MarketingViewModel
import com.pelvivia.calendar2015.widget.MyAdsBanner
import com.pelvivia.local.MyLocal
import java.math.RoundingMode
import java.text.DecimalFormat

class MarketingActivity : AbsBindingActivity<ActivityMarketingBinding>(), MarketingViewModel.OnMarketingCompleteListener {
    override fun getLayoutRes(): Int = R.layout.activity_marketing

    override fun onMoveTop(tag: MarketingViewTag) {
        with(binding.container) {
            // Finds the section whose view tag equals the tag's tag value, detaches it and
            // reinserts it at index 0 so it becomes the first child.
            val view = children.find { it.tag == tag.tag }
            removeView(view)
            addView(view, 0)
            // Persist the new order of the sections as shown on screen
            val list = children.map { child ->
                MarketingViewTag.values().find { it.tag == child.tag }
            }.filterNotNull().toMutableList()
            // rearrangeView reads MarketingSetting.ordering at start-up to restore an order.
            MarketingSetting.newInstance(this@MarketingActivity).setOrdering(this@MarketingActivity, list)
        }
    }

    /**
     * Keeps the current banner so the lifecycle methods can pause, resume and destroy it; null
     * until loadBanner runs.
     */
    private var adView: MyAdsBanner? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(binding.layoutToolbar.toolbarHeader, true)
        binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(getThis(), R.integer.marketing_title))
        setVariable(BR.viewModel, MarketingViewModel(this, this))
        // Sections are ordered before the banner is inserted, so the banner lands at index 1, just
        // below whichever section is first; in the opposite order the section moves would push it
        // further down.
        rearrangeView()
        loadBanner()
        with(binding.moneyExchange) {
            firstMoney.addTextChangedListener(firstTextWatcher)
            secondMoney.addTextChangedListener(secondTextWatcher)
        }
        binding.swiperefresh.setOnRefreshListener {
            binding.viewModel?.onRefresh(false)
        }
    }

    private fun loadBanner() {
        adView?.destroy()
        adView = MyAdsBanner(this, this)
        binding.container.addView(adView, 1)
        adView?.loadInLineAds()
    }

    /**
     * Units of the second currency per unit of the first (second = first * rate); 0.0 means no
     * rate has arrived yet, and both watchers then do nothing.
     */
    private var lastRate = 0.0
    override fun onExchangeRateCompleted(lastRate: Double) {
        this.lastRate = lastRate
        // Setting "1" already fires firstTextWatcher, which now sees a non-zero rate; the explicit
        // call repeats this, so the second field shows the rate itself, e.g. rate 23.5 gives
        // "23.50".
        binding.moneyExchange.firstMoney.setText("1")
        calculateFirstMoney()
    }

    override fun onHideKeyboard() {
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val focusedView = currentFocus
        if (focusedView != null && mgr != null) {
            mgr.hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        }
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    override fun onRefreshComplete() {
        binding.viewModel?.let {
            // The spinner keeps turning while any of the three loads is still running and stops
            // only when none is LOADING.
            binding.swiperefresh.isRefreshing = it.gasLoadingState.get() == MarketLoadingState.LOADING
                    || it.metalLoadingState.get() == MarketLoadingState.LOADING
                    || it.moneyLoadingState.get() == MarketLoadingState.LOADING
        }
    }

    /**
     * The first pass moves each tagged view to the top in enum order, so the last enum value ends
     * up first and the default order is the reverse of the declaration order. A saved order is
     * then applied back to front: for saved [A, B, C], C is moved up, then B, then A, giving A, B,
     * C. Sections missing from the saved list stay below them.
     */
    private fun rearrangeView() {
        with(binding.container) {
            for (viewTag in MarketingViewTag.values()) {
                val view = children.find { it.tag == viewTag.tag }
                if (view != null) {
                    removeView(view)
                    addView(view, 0)
                }
            }
            val marketSetting = MarketingSetting.newInstance(this@MarketingActivity)
            marketSetting.ordering.let {
                if (it.isEmpty()) {
                    return@let
                }
                for (viewTag in it.asReversed()) {
                    children.find { child -> child.tag == viewTag.tag }?.let { found ->
                        removeView(found)
                        addView(found, 0)
                    }
                }
            }
        }
    }

    private val firstTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // Until a rate arrives, typing leaves the other field untouched.
            if (lastRate == 0.0) return
            calculateFirstMoney()
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }
    private val secondTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            if (lastRate == 0.0) return
            calculateSecondMoney()
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    private fun calculateFirstMoney() {
        try {
            val number = binding.moneyExchange.firstMoney.text.toString().toDouble() * lastRate
            // Results below 0.5 keep up to six decimals, larger ones two; CEILING always rounds
            // up, e.g. 0.1234567 gives "0.123457" and 2.468 gives "2.47".
            val decimal: DecimalFormat = if (number < 0.5) DecimalFormat("0.######") else DecimalFormat("0.00")
            decimal.roundingMode = RoundingMode.CEILING
            setSecondMoney(decimal.format(number))
        } catch (ex: Exception) {
            setSecondMoney("0")
        }
    }

    private fun calculateSecondMoney() {
        try {
            // Inverse of calculateFirstMoney, e.g. 47 / 23.5 = 2 gives "2.00"; the watcher's zero
            // check keeps the rate from being 0 here.
            val number = binding.moneyExchange.secondMoney.text.toString().toDouble() / lastRate
            val decimal: DecimalFormat = if (number < 0.5) DecimalFormat("0.######") else DecimalFormat("0.00")
            decimal.roundingMode = RoundingMode.CEILING
            setFirstMoney(decimal.format(number))
        } catch (ex: Exception) {
            setFirstMoney("0")
        }
    }

    /**
     * Detaching the watcher keeps this write from running calculateFirstMoney, which would
     * overwrite the second field while the user is typing in it.
     */
    private fun setFirstMoney(text: String) {
        binding.moneyExchange.apply {
            firstMoney.removeTextChangedListener(firstTextWatcher)
            firstMoney.setText(text)
            firstMoney.addTextChangedListener(firstTextWatcher)
        }
    }

    private fun setSecondMoney(text: String) {
        binding.moneyExchange.apply {
            secondMoney.removeTextChangedListener(secondTextWatcher)
            secondMoney.setText(text)
            secondMoney.addTextChangedListener(secondTextWatcher)
        }
    }
}
