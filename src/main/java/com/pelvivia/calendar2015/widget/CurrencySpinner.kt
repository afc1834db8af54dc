/*
 * Shows every MarketingCurrency in a spinner and reports a newly chosen currency to a single
 * listener. The adapter is built from MarketingCurrency.values(), so an adapter position and
 * values()[position] name the same currency, and both the closed view and the drop-down rows
 * relabel it in Khmer or by key. mCurrentCurrency, starting at KHR, is the last reported value:
 * the selection listener fires the callback only when the pick differs from it, and
 * setCurrentValue updates it first so a programmatic selection stays silent.
 */
package com.pelvivia.calendar2015.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.model.marketing.MarketingCurrency
import com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil

class CurrencySpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    /**
     * Starts as KHR, so picking KHR before any other change never reaches the listener.
     */
    private var mCurrentCurrency: MarketingCurrency = MarketingCurrency.KHR
    private var mAdapter: ArrayAdapter<MarketingCurrency>? = null
    private var mOnCurrencySelectListener: OnActionListener<MarketingCurrency>? = null

    init {
        init()
    }

    private fun init() {
        // Read once here; a later language change in Setting does not relabel this spinner's rows.
        val languageData = Setting.newInstance(context).languageData
        mAdapter = object : ArrayAdapter<MarketingCurrency>(context, R.layout.spinner_money_exchange_view, MarketingCurrency.values()) {
            // Drop-down rows get the theme text color and background, and the text from super is
            // replaced by the language-specific label.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                val textView = view.findViewById<TextView>(android.R.id.text1)
                ThemeUtil.themeTextFirstColor(textView, null)
                ThemeUtil.themeBackground(view, null)
                if (languageData == LanguageData.KHMER) {
                    textView.text = MarketingCurrency.values()[position].kh
                } else {
                    textView.text = MarketingCurrency.values()[position].key
                }
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val result = super.getView(position, convertView, parent)
                val textView = result.findViewById<TextView>(android.R.id.text1)
                ThemeUtil.themeTextFirstColor(textView, null)
                // Only the closed view carries the drop-down arrow on its right.
                TextViewBindingUtil.setDrawableRight(textView, ContextCompat.getDrawable(textView.context, R.drawable.baseline_arrow_drop_down_24))

                if (languageData == LanguageData.KHMER) {
                    textView.text = MarketingCurrency.values()[position].kh
                } else {
                    textView.text = MarketingCurrency.values()[position].key
                }
                return result
            }
        }
        mAdapter!!.setDropDownViewResource(R.layout.spinner_money_exchange_dropdown)
        adapter = mAdapter
        onItemSelectedListener = object : OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selections before a listener is set are ignored and do not update mCurrentCurrency.
                if (mOnCurrencySelectListener == null) return

                val selectItem = MarketingCurrency.values()[position]
                // Equal picks, such as reselecting the current currency, are dropped.
                if (selectItem != mCurrentCurrency) {
                    mCurrentCurrency = selectItem
                    mOnCurrencySelectListener!!.onDoActon(selectItem)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * mCurrentCurrency is set before setSelection, so the resulting onItemSelected sees no change and
     * the listener is not called. A currency not in the adapter leaves the selection unchanged.
     */
    fun setCurrentValue(currency: MarketingCurrency) {
        // mAdapter is assigned in init, which the constructor runs, so it is set by the time this
        // is called.
        val count = mAdapter!!.count
        for (i in 0 until count) {
            val item = mAdapter!!.getItem(i)
            if (item != null && item == currency) {
                mCurrentCurrency = currency
                setSelection(i)
                break
            }
        }
    }

    /**
     * Replacing the listener does not reset mCurrentCurrency; passing null makes later selections
     * ignored.
     */
    fun setOnRateSelectListener(mOnCurrencySelectListener: OnActionListener<MarketingCurrency>?) {
        this.mOnCurrencySelectListener = mOnCurrencySelectListener
    }

}
