/*
 * Bindable row for choosing whether an event is shown. It exposes the event text and a color
 * chosen by holiday status, and reports the toggled state to the listener. isCheck is never
 * flipped here, so the caller must rebind the row with the new value.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.pelvivia.KhmerCalendar.modal.event.IEventData
import com.pelvivia.calendar2015.model.ThemeProperty

class ListItemShowHideEventViewModel(private val context: Context,
                                     private val themeProperty: ThemeProperty,
                                     val isCheck: Boolean,
                                     private val item: IEventData,
                                     private val listener: OnCheckListener
) {
    private val text = ObservableField<String>(item.text_2)
    private val color = ObservableInt()

    init {
        // Holidays take the theme's holiday color and all other events take the non-holiday color.
        color.set(if (item.isHoliday) themeProperty.mHolidayColor else themeProperty.mNonHolidayColor)
    }

    fun getColor() = color

    fun getText() = text

    fun onItemClick() {
        // Sends the opposite of the current state: if isCheck is true, the listener gets false.
        listener.onCheckChangeListener(item, !isCheck)
    }

    interface OnCheckListener {
        fun onCheckChangeListener(item: IEventData, isChecked: Boolean)
    }
}
