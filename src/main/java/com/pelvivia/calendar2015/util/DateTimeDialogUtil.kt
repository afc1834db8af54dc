package com.pelvivia.calendar2015.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context

/** The time picker (shown at once) and the date picker (shown by the caller). */
object DateTimeDialogUtil {
    fun getTimeDialog(context: Context, listener: TimePickerDialog.OnTimeSetListener, hour: Int, minute: Int, is24Hour: Boolean): TimePickerDialog {
        val dialog = TimePickerDialog(context, listener, hour, minute, is24Hour)
        dialog.show()
        return dialog
    }

    fun getDateDialog(context: Context, listener: DatePickerDialog.OnDateSetListener, year: Int, month: Int, day: Int): DatePickerDialog =
        DatePickerDialog(context, listener, year, month, day)
}
