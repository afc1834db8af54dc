/*
 * Shows a themed dialog for picking one date and time, starting from a given instant or from five
 * minutes after now. The picked value lives in a single Calendar: the date and time labels open
 * picker dialogs whose callbacks write into that Calendar and refresh the label text. The choose
 * button then hands the Calendar's epoch milliseconds to the listener set through
 * setOnChooseTimeListener. That listener has to be set before show() is called and the user taps
 * choose.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.DateTimeDialogUtil
import com.pelvivia.calendar2015.util.DateTimeFormat
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal
import java.util.Calendar

/**
 * A null timeInMillis means no preset value, so the Calendar starts from the current time.
 */
class DateTimePickerDialog(private val mContext: Context, timeInMillis: Long?) {
    private val mCalendar: Calendar = Calendar.getInstance()
    /**
     * Read with !! in the positive-button handler, so tapping choose while this is still null
     * throws.
     */
    private var mDateOnActionListener: OnActionListener<Long>? = null
    private val mThemeProperty: ThemeProperty?

    init {
        if (timeInMillis != null) {
            mCalendar.timeInMillis = timeInMillis
        } else {
            // With no preset, the start is pushed five minutes ahead, so 10:58 opens as 11:03.
            mCalendar.add(Calendar.MINUTE, 5)
        }
        mThemeProperty = ThemeProperty.newInstance(mContext)
    }

    fun setOnChooseTimeListener(listener: OnActionListener<Long>): DateTimePickerDialog {
        mDateOnActionListener = listener
        return this
    }

    /**
     * Builds and shows a new AlertDialog on each call, but all of them share mCalendar, so a
     * second call starts from whatever was picked before.
     */
    fun show() {
        val themeProperty = ThemeProperty.newInstance(mContext)
        val textColorSpan =
            ForegroundColorSpan(themeProperty.mTextFirstColor)
        val builder = AlertDialog.Builder(mContext)
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_date_time, null)
        val textViewTitle = contentView.findViewById<TextView>(R.id.textViewTitle)
        val textViewDate = contentView.findViewById<TextView>(R.id.textViewDate)
        val textViewTime = contentView.findViewById<TextView>(R.id.textViewTime)
        ThemeUtil.themeTextFirstColor(textViewTitle, mThemeProperty)
        ThemeUtil.themeTextFirstColor(textViewDate, mThemeProperty)
        ThemeUtil.themeTextFirstColor(textViewTime, mThemeProperty)
        ThemeUtil.themeStrokeCorner(textViewDate, mThemeProperty)
        ThemeUtil.themeStrokeCorner(textViewTime, mThemeProperty)
        builder.setView(contentView)
        // Both labels are filled from the same Calendar before the dialog appears, so they show
        // the starting instant.
        textViewTime.text = DateTimeFormat.formatTime(mContext, mCalendar.timeInMillis)

        textViewDate.text = DateTimeFormat.formatDate(mContext, mCalendar.timeInMillis)

        // The hour and minute of the Calendar seed the time picker, and its 12- or 24-hour display
        // follows the device setting.
        textViewTime.setOnClickListener {
            DateTimeDialogUtil.getTimeDialog(mContext, { view: TimePicker?, hourOfDay: Int, minute: Int ->
                mCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
                mCalendar[Calendar.MINUTE] = minute
                // Zeroing the seconds makes the result land on the chosen minute, although the
                // milliseconds of the starting instant are kept.
                mCalendar[Calendar.SECOND] = 0
                textViewTime.text = DateTimeFormat.formatTime(mContext, mCalendar.timeInMillis)
            }, mCalendar[Calendar.HOUR_OF_DAY], mCalendar[Calendar.MINUTE],
                android.text.format.DateFormat.is24HourFormat(mContext))
        }
        textViewDate.setOnClickListener {
            DateTimeDialogUtil.getDateDialog(mContext, { view: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                mCalendar[Calendar.YEAR] = year
                // The picker's month is zero-based like Calendar.MONTH, so it is stored without
                // any shift.
                mCalendar[Calendar.MONTH] = month
                mCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                mCalendar[Calendar.SECOND] = 0
                textViewDate.text = DateTimeFormat.formatDate(mContext, mCalendar.timeInMillis)
            }, mCalendar[Calendar.YEAR],
                mCalendar[Calendar.MONTH], mCalendar[Calendar.DAY_OF_MONTH]).show()
        }
        var spannable = SpannableString(MyLocal.getTextId(mContext, R.integer.cancel))
        // The span covers the whole label, from 0 to its length, so the full cancel text takes the
        // theme's text colour.
        spannable.setSpan(
            textColorSpan, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setNegativeButton(spannable, null)
        spannable = SpannableString(MyLocal.getTextId(mContext, R.integer.choose))
        spannable.setSpan(
            textColorSpan, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Sends the Calendar's current milliseconds, so any picks made earlier in this dialog are
        // included.
        builder.setPositiveButton(spannable) { dialog, which -> mDateOnActionListener!!.onDoActon(mCalendar.timeInMillis) }
        val dialog = builder.create()
        // AlertDialog buttons only exist once the dialog is shown, so their colour is set inside
        // the show listener.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                themeProperty.mTextFirstColor
            )
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(themeProperty.mTextFirstColor)
        }
        dialog.show()

        // Without a window there is nothing to paint, so the themed background is skipped.
        if (dialog.window == null) {
            return
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(themeProperty.mBackgroundColor))
    }
}
