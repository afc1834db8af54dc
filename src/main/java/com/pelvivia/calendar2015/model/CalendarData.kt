/*
 * Holds a required current date and optional neighbouring dates on either side.
 */
package com.pelvivia.calendar2015.model

import com.pelvivia.KhmerCalendar.modal.CalendarDate

class CalendarData(var previousDate: CalendarDate? = null, val currentDate: CalendarDate, var nextDate: CalendarDate? = null)
