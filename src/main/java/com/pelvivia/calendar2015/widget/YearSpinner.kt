/*
 * A year picker spinner that lists 1900 to 2100 and reports user-chosen years to a registered
 * listener. setCurrentYear records the year before selecting its row, so the selection callback
 * sees no change and stays silent for programmatic updates. When the user picks a different year,
 * the stored year is updated and the listener is notified.
 */
package com.pelvivia.calendar2015.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil

class YearSpinner(context: Context, attributeSet: AttributeSet?) : AppCompatSpinner(context, attributeSet) {

    private var mAdapter: ArrayAdapter<Int>? = null
    private var mCurrentYear: Int = 0
    private var mOnYearSelectListener: OnActionListener<Int>? = null

    init {
        init()
    }

    private fun init() {
        // The 201 slots map index i to 1900 + i, so index 0 is 1900 and index 200 is 2100.
        val data = arrayOfNulls<Int>(201)
        for (i in data.indices) {
            data[i] = 1900 + i
        }

        mAdapter = object : ArrayAdapter<Int>(context, R.layout.spinner_dropdown_layout, data) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                ThemeUtil.themeTextFirstColor(view!!.findViewById(android.R.id.text1), null)
                ThemeUtil.themeBackground(view, null)
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                ThemeUtil.themeTextFirstColor(view.findViewById(android.R.id.text1), null)
                return view
            }
        }
        mAdapter!!.setDropDownViewResource(R.layout.spinner_dropdown_layout)
        adapter = mAdapter

        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // With no listener, the stored year is left unchanged, so a later pick is compared
                // against the last year that was set or notified.
                if (mOnYearSelectListener == null) {
                    return
                }
                // The selected Integer is round-tripped through its string form. For example,
                // picking 2024 while mCurrentYear is 2023 stores 2024 and calls onDoActon(2024),
                // whereas reselecting 2023 does nothing.
                if (Integer.parseInt(selectedItem.toString()) != mCurrentYear) {
                    mCurrentYear = Integer.parseInt(selectedItem.toString())
                    mOnYearSelectListener!!.onDoActon(mCurrentYear)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    fun setCurrentYear(currentYear: Int) {
        val count = mAdapter!!.count
        // A linear scan over the 201 items. A year outside 1900 to 2100 matches nothing, so both
        // the selection and mCurrentYear stay as they were.
        for (i in 0 until count) {
            val year = mAdapter!!.getItem(i)
            if (year != null && year == currentYear) {
                mCurrentYear = currentYear
                setSelection(i)
                break
            }
        }
    }

    fun setOnYearSelectListener(actionListener: OnActionListener<Int>?){
        mOnYearSelectListener = actionListener
    }

}
