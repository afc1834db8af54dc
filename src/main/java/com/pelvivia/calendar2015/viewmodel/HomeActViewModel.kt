package com.pelvivia.calendar2015.viewmodel

import com.pelvivia.calendar2015.listener.OnActionListener

import java.util.Calendar

class HomeActViewModel constructor(private val listener: OnActionListener<Calendar>) :
    AbsBaseViewModel() {
    private var lastCalendar: Calendar

    init {
        lastCalendar = Calendar.getInstance()
    }

    /**
     * Fires only when the date has changed since the stored one, e.g. paused on the 14th
     * and resumed on the 15th.
     */
    override fun onResume() {
        super.onResume()
        val newCalendar = Calendar.getInstance()
        if (lastCalendar[Calendar.YEAR] != newCalendar[Calendar.YEAR] ||
            lastCalendar[Calendar.DAY_OF_YEAR] != newCalendar[Calendar.DAY_OF_YEAR]) {
            lastCalendar = newCalendar
            listener.onDoActon(newCalendar)
        }
    }
}
