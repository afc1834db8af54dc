/*
 * Shows a dialog with two themed number pickers for choosing a month and a year, and reports the
 * pick through OnMonthYearListener when the choose button is pressed. The constructor's month is
 * zero-based and its year is a calendar year. show() maps both onto one-based picker positions,
 * and the positive button maps them back. The init block loads the theme and font that initTheme
 * applies to each picker. Cancel has no handler, so it only dismisses the dialog.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.LayoutMonthYearBinding
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.local.MyLocal
import com.shawnlin.numberpicker.NumberPicker

class MonthYearPickerDialog(
    private val context: Context,
    private val month: Int,
    private val year: Int,
    private val listener: OnMonthYearListener
) {
    private val themeProperty: ThemeProperty
    private val font: Typeface?

    private fun initMonth(binding: LayoutMonthYearBinding) {
        // Builds one label per entry of month_in_khmer, so the month range follows that array's
        // size. Position i+1 shows i+1 converted by convertEngToKhmerNumber, then "- " and the
        // month name.
        val localInstance = MyLocal.instance(context)
        val monthInKhmerLen = localInstance.month_in_khmer.size
        val labelString = arrayOfNulls<String>(monthInKhmerLen)
        for (i in 0 until monthInKhmerLen) {
            labelString[i] = KhmerLunarCalendar.convertEngToKhmerNumber(
                i + 1,
                context
            ) + "- " + localInstance.month_in_khmer[i]
        }
        binding.month.minValue = 1
        binding.month.maxValue = monthInKhmerLen
        binding.month.displayedValues = labelString
    }

    private fun initTheme(picker: NumberPicker) {
        picker.setDividerColor(themeProperty.mTextFirstColor)
        picker.setTextColor(themeProperty.mTextSecondColor)
        picker.selectedTextColor = themeProperty.mTextFirstColor
        picker.typeface = font
        picker.setSelectedTextSize(R.dimen.text_18sp)
        picker.setTextSize(R.dimen.text_18sp)
        picker.setSelectedTypeface(font)
    }

    /**
     * Picker position p stands for year 1900 + p - 1, so the 201 positions run from 1900 (p = 1)
     * to 2100 (p = 201).
     */
    private fun initYear(binding: LayoutMonthYearBinding) {
        // Years 1900 through 2100
        val numYear = 2100 - 1900 + 1
        val yearAry = arrayOfNulls<String>(numYear)
        for (i in 0 until numYear) {
            yearAry[i] = (1900 + i).toString()
        }
        binding.year.minValue = 1
        binding.year.maxValue = numYear
        binding.year.displayedValues = yearAry
    }

    fun show() {
        val property: ThemeProperty = ThemeProperty.newInstance(context)
        val builder = AlertDialog.Builder(context)
        val binding: LayoutMonthYearBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_month_year, null, false
        )
        initTheme(binding.month)
        initTheme(binding.year)
        builder.setView(binding.root)
        initMonth(binding)
        initYear(binding)
        // Zero-based month 0 becomes picker value 1. Year 2015 becomes 2015 - 1900 + 1 = 116,
        // which displays "2015".
        binding.month.value = month + 1
        binding.year.value = year - 1900 + 1
        val forgroundColorSpan = ForegroundColorSpan(property.mTextFirstColor)
        var action: SpannableString = SpannableString(MyLocal.getTextId(context, R.integer.cancel))
        action.setSpan(forgroundColorSpan, 0, action.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setNegativeButton(action, null)
        action = SpannableString(MyLocal.getTextId(context, R.integer.choose))
        action.setSpan(forgroundColorSpan, 0, action.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Reverses the mapping: picker values 1 and 116 report month 0 and year 2015.
        builder.setPositiveButton(action
        ) { _, _ -> listener.onChoose(binding.month.value - 1, binding.year.value + 1900 - 1) }
        val dialog = builder.create()
        // Buttons are recolored once they exist, on show.
        dialog.setOnShowListener { _ ->
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(property.mTextFirstColor)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(property.mTextFirstColor)
        }
        dialog.show()
        if (dialog.window == null) return
        dialog.window!!.setBackgroundDrawable(ColorDrawable(property.mBackgroundColor))
    }

    interface OnMonthYearListener {
        fun onChoose(month: Int, year: Int)
    }

    /**
     * Runs at construction, so themeProperty and font are set before show() calls initTheme.
     */
    init {
        themeProperty = ThemeProperty.newInstance(context)
        font = ResourcesCompat.getFont(context,
            R.font.nato_serif_regular)
    }
}
