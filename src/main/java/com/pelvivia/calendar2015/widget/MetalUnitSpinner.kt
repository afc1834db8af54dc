/*
 * A spinner listing every MetalUnit, labelled in Khmer or English according to the language
 * setting read once at construction. The adapter themes both the closed view and the drop-down
 * rows. A selection listener reports user changes through an OnActionListener, and mCurrentUnit
 * holds the last reported or programmatically set value so that repeats are not reported. Call
 * setCurrentValue to show a unit without triggering the callback.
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
import com.pelvivia.calendar2015.model.marketing.MetalUnit
import com.pelvivia.calendar2015.viewmodel.binding.TextViewBindingUtil
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil

class MetalUnitSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    private var mCurrentUnit: MetalUnit = MetalUnit.chi
    private var mAdapter: ArrayAdapter<MetalUnit>? = null
    private var mOnUnitSelectListener: OnActionListener<MetalUnit>? = null

    init {
        init()
    }
    private fun init() {
        // The language is captured here, so a later change to the setting only shows in a newly
        // created spinner.
        val language = Setting.newInstance(context).languageData
        val values = MetalUnit.values()
        // Labels are read from MetalUnit.values()[position] rather than from toString, which
        // matches because the adapter holds that same array in the same order.
        mAdapter = object : ArrayAdapter<MetalUnit>(context, R.layout.spinner_money_exchange_view, values) {
            override fun getDropDownView(
                position: Int, convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                val textView = view.findViewById<TextView>(android.R.id.text1)
                ThemeUtil.themeTextFirstColor(textView, null)
                // Only drop-down rows get a themed background; the closed view keeps the one from
                // its layout.
                ThemeUtil.themeBackground(view, null)
                if (language === LanguageData.KHMER) {
                    textView.text = MetalUnit.values()[position].kh
                } else {
                    textView.text = MetalUnit.values()[position].en
                }
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val textView = view.findViewById<TextView>(android.R.id.text1)
                ThemeUtil.themeTextFirstColor(textView, null)
                // Only the closed view shows the drop-down arrow on its right side.
                TextViewBindingUtil.setDrawableRight(textView,ContextCompat.getDrawable(textView.context, R.drawable.baseline_arrow_drop_down_24))
                if (language === LanguageData.KHMER) {
                    textView.text = MetalUnit.values()[position].kh
                } else {
                    textView.text = MetalUnit.values()[position].en
                }
                return view
            }
        }
        mAdapter!!.setDropDownViewResource(R.layout.spinner_money_exchange_dropdown)
        adapter = mAdapter
        onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // With no listener, the selection is not recorded in mCurrentUnit either.
                if (mOnUnitSelectListener == null) {
                    return
                }
                val unit: MetalUnit = MetalUnit.values()[position]
                // Only actual changes are reported. The initial automatic selection fires only if
                // it differs from mCurrentUnit.
                if (unit != mCurrentUnit) {
                    mCurrentUnit = unit
                    // The unit is stored before the listener is notified, so a listener that calls
                    // setCurrentValue with the same unit produces no second report.
                    mOnUnitSelectListener!!.onDoActon(unit)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * A linear search over the adapter items; enum constants are singletons, so === finds the same
     * constant that == would.
     */
    fun setCurrentValue(unit: MetalUnit) {
        var i = 0
        val n = mAdapter!!.count
        while (i < n) {
            val item = mAdapter!!.getItem(i)
            if (item != null && item === unit) {
                // mCurrentUnit is set before setSelection, so the resulting onItemSelected sees no
                // change and does not notify the listener. An absent value leaves the selection
                // unchanged.
                mCurrentUnit = unit
                setSelection(i)
                break
            }
            i++
        }
    }

    /**
     * Passing null turns reporting off; setCurrentValue still updates mCurrentUnit.
     */
    fun setOnMetalSelectListener(listener: OnActionListener<MetalUnit>?) {
        mOnUnitSelectListener = listener
    }
}
