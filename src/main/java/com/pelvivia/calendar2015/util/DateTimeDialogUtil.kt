package com.pelvivia.calendar2015.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context

object DateTimeDialogUtil {
    /** Shows a time picker at hour:minute. */
    fun getTimeDialog(context: Context, listener: TimePickerDialog.OnTimeSetListener, hour: Int, minute: Int, is24Hour: Boolean): TimePickerDialog {
        val dialog = TimePickerDialog(context, listener, hour, minute, is24Hour)
        dialog.show()
        return dialog
    }

    /** A date picker at year/month (0-based)/day; the caller shows it. */
    fun getDateDialog(context: Context, listener: DatePickerDialog.OnDateSetListener, year: Int, month: Int, day: Int): DatePickerDialog =
        DatePickerDialog(context, listener, year, month, day)
}
